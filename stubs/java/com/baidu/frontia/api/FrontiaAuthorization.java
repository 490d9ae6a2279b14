// Stand-in for Baidu Frontia sign-in (com.baidu.frontia): authorisation always fails; no user is signed in.
package com.baidu.frontia.api;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class FrontiaAuthorization {
	private static final int ERR_UNAVAILABLE = -1;
	private static final String MSG_UNAVAILABLE = "sign-in is not available";

	private final Handler handler = new Handler(Looper.getMainLooper());

	public enum MediaType {
		QZONE, SINAWEIBO
	}

	/**
	 * Ignores activity and mediaType and posts a failure; Baidu Frontia instead opens the chosen
	 * platform's sign-in.
	 */
	public void authorize(Activity activity, String mediaType,
			final FrontiaAuthorizationListener.AuthorizationListener listener) {
		handler.post(new Runnable() {
			public void run() {
				listener.onFailure(ERR_UNAVAILABLE, MSG_UNAVAILABLE);
			}
		});
	}

	public void getUserInfo(String mediaType, final FrontiaAuthorizationListener.UserInfoListener listener) {
		handler.post(new Runnable() {
			public void run() {
				listener.onFailure(ERR_UNAVAILABLE, MSG_UNAVAILABLE);
			}
		});
	}
}
