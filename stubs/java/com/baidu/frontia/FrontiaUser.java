// Stand-in for Baidu Frontia sign-in (com.baidu.frontia): authorisation always fails; no user is signed in.
package com.baidu.frontia;

public class FrontiaUser {
	FrontiaUser() {
	}

	public String getId() {
		return null;
	}

	public String getAccessToken() {
		return null;
	}

	public static class FrontiaUserDetail {
		FrontiaUserDetail() {
		}

		public String getName() {
			return null;
		}

		public String getHeadUrl() {
			return null;
		}
	}
}
