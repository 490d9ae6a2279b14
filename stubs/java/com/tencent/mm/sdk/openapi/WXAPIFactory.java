// Stand-in for the WeChat SDK (com.tencent.mm.sdk): requests are taken, nothing is paid and no auth code comes back.
package com.tencent.mm.sdk.openapi;

import android.content.Context;

import com.tencent.mm.sdk.modelbase.BaseReq;

public final class WXAPIFactory {
	private WXAPIFactory() {
	}

	public static IWXAPI createWXAPI(Context context, String appId) {
		return createWXAPI(context, appId, false);
	}

	/**
	 * There is no WeChat app behind it: it reports none installed and sends nothing anywhere.
	 */
	public static IWXAPI createWXAPI(Context context, String appId, boolean checkSignature) {
		return new IWXAPI() {
			public boolean registerApp(String id) {
				// Accepts any id and ignores checkSignature, while the SDK registers the id with
				// WeChat.
				return true;
			}

			public boolean sendReq(BaseReq req) {
				return false;
			}

			public boolean isWXAppInstalled() {
				return false;
			}
		};
	}
}
