/*
 * Builds the MGetTwoPrice request with two keys, "id" from mid and "cashId". get stores method,
 * context and parent first, and load then reads them back when submitting through ApiManager.Load.
 * set calls get with nulls and returns this for chaining.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiMGetTwoPrice extends ApiUpdate {
	/**
	 * Both arguments are Strings in the order mid then cashId, so swapping them still compiles but
	 * sends each value under the wrong key.
	 */
	public UpdateOne get(Context context, Object tag, String method, String mid,
			String cashId) {
		setMethod(method);
		setContext(context);
		setParent(tag);
		UpdateOne updateOne = new UpdateOne("MGetTwoPrice", new String[][] {
				new String[] { "id", mid }, new String[] { "cashId", cashId } });
		return initUpdateOne(updateOne);
	}

	public UpdateOne load(Context context, Object tag, String method, String mid,
			String cashId) {
		UpdateOne updateOne = get(context, tag, method, mid, cashId);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] { updateOne });
		return updateOne;
	}

	public ApiMGetTwoPrice set(String mid, String cashId) {
		get(null, null, null, mid, cashId);
		return this;
	}
}
