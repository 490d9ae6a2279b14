// Stand-in for the WeChat SDK (com.tencent.mm.sdk): requests are taken, nothing is paid and no auth code comes back.
package com.tencent.mm.sdk.modelmsg;

import com.tencent.mm.sdk.modelbase.BaseReq;

public final class SendAuth {
	private SendAuth() {
	}

	public static class Req extends BaseReq {
		public String scope;
		public String state;
	}
}
