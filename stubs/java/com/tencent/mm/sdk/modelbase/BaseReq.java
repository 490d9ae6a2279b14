// Stand-in for the WeChat SDK (com.tencent.mm.sdk): requests are taken, nothing is paid and no auth code comes back.
package com.tencent.mm.sdk.modelbase;

public abstract class BaseReq {
}
