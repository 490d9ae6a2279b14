/*
 * Builds the MGetGoodsCodeList request, sending mid under the key "id". load submits it through
 * ApiManager.Load after get has stored context and parent, and set calls get with nulls and
 * returns this.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiMGetGoodsCodeList extends ApiUpdate {
	public UpdateOne get(Context context, Object tag, String method, String mid) {
		setMethod(method);
		setContext(context);
		setParent(tag);
		UpdateOne updateOne = new UpdateOne("MGetGoodsCodeList", new String[][] { new String[] {
				"id", mid } });
		return initUpdateOne(updateOne);
	}

	/**
	 * The context and tag passed here reach ApiManager.Load only through get's setContext and
	 * setParent calls.
	 */
	public UpdateOne load(Context context, Object tag, String method, String mid) {
		UpdateOne updateOne = get(context, tag, method, mid);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] { updateOne });
		return updateOne;
	}

	public ApiMGetGoodsCodeList set(String mid) {
		get(null, null, null, mid);
		return this;
	}
}
