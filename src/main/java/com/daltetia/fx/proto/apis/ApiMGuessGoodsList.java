/*
 * Builds MGuessGoodsList requests carrying one id. get records method, context and parent before
 * it builds the UpdateOne. load depends on that because it reads them back for ApiManager.Load.
 */
package com.daltetia.fx.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiMGuessGoodsList extends ApiUpdate {
	public UpdateOne get(Context context, Object parent, String method,
			String mid) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		UpdateOne updateOne = new UpdateOne("MGuessGoodsList", new String[][] {
				{ "id", mid } });
		return initUpdateOne(updateOne);
	}

	public UpdateOne load(Context context, Object parent, String method,
			String mid) {
		UpdateOne updateOne = get(context, parent, method, mid);
		ApiManager.Load(getContext(), getParent(),
				new UpdateOne[] { updateOne });
		return updateOne;
	}

	/**
	 * Sends null for context, parent and method, and returns this for chaining.
	 */
	public ApiMGuessGoodsList set(String mid) {
		get(null, null, null, mid);
		return this;
	}
}
