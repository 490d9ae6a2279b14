// Stand-in for Baidu Frontia sign-in (com.baidu.frontia): authorisation always fails; no user is signed in.
package com.baidu.frontia;

import android.content.Context;

import com.baidu.frontia.api.FrontiaAuthorization;

public final class Frontia {
	private static final FrontiaAuthorization AUTHORIZATION = new FrontiaAuthorization();

	private Frontia() {
	}

	public static boolean init(Context context, String apiKey) {
		return true;
	}

	public static FrontiaAuthorization getAuthorization() {
		return AUTHORIZATION;
	}
}
