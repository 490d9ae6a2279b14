// Stand-in for Baidu Frontia sign-in (com.baidu.frontia): authorisation always fails; no user is signed in.
package com.baidu.frontia.api;

import com.baidu.frontia.FrontiaUser;

public interface FrontiaAuthorizationListener {
	interface AuthorizationListener {
		void onSuccess(FrontiaUser user);

		void onFailure(int errCode, String errMsg);

		void onCancel();
	}

	interface UserInfoListener {
		void onSuccess(FrontiaUser.FrontiaUserDetail detail);

		void onFailure(int errCode, String errMsg);
	}
}
