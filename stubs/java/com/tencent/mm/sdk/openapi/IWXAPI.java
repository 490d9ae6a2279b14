// Stand-in for the WeChat SDK (com.tencent.mm.sdk): requests are taken, nothing is paid and no auth code comes back.
package com.tencent.mm.sdk.openapi;

import com.tencent.mm.sdk.modelbase.BaseReq;

public interface IWXAPI {
	boolean registerApp(String appId);

	boolean sendReq(BaseReq req);

	boolean isWXAppInstalled();
}
