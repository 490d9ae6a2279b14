// Stand-in for Baidu Frontia sign-in (com.baidu.frontia): authorisation always fails; no user is signed in.
package com.baidu.frontia;

public class FrontiaUser {
	private String id;
	private String accessToken;

	FrontiaUser() {
	}

	public String getId() {
		return id;
	}

	public String getAccessToken() {
		return accessToken;
	}

	public static class FrontiaUserDetail {
		private String name;
		private String headUrl;

		FrontiaUserDetail() {
		}

		public String getName() {
			return name;
		}

		public String getHeadUrl() {
			return headUrl;
		}
	}
}
