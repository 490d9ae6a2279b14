/*
 * Builds MRecommendStoreList requests with a numeric type or with no pairs. get writes method,
 * context and parent to the inherited state and then builds the UpdateOne. load runs get and
 * passes that UpdateOne, alone in an array, to ApiManager.Load with the stored context and parent.
 */
package com.daltetia.fx.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.utility.Util;

public class ApiMRecommendStoreList extends ApiUpdate {
	/**
	 * type passes through Util.number2String so that the pair value is a String.
	 */
	public UpdateOne get(Context context, Object parent, String method,
			Double type) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		UpdateOne updateOne = new UpdateOne("MRecommendStoreList",
				new String[][] { { "type", Util.number2String(type) } });
		return initUpdateOne(updateOne);
	}

	public UpdateOne load(Context context, Object parent, String method,
			Double type) {
		UpdateOne updateOne = get(context, parent, method, type);
		ApiManager.Load(getContext(), getParent(),
				new UpdateOne[] { updateOne });
		return updateOne;
	}

	/**
	 * Calls get with null context, parent and method, then returns this for chaining.
	 */
	public ApiMRecommendStoreList set(Double type) {
		get(null, null, null, type);
		return this;
	}
	public UpdateOne get(Context context, Object parent, String method) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		UpdateOne updateOne = new UpdateOne("MRecommendStoreList", new String[][] {});
		return initUpdateOne(updateOne);
	}

	public UpdateOne load(Context context, Object parent, String method) {
		UpdateOne updateOne = get(context, parent, method);
		ApiManager.Load(getContext(), getParent(),
				new UpdateOne[] { updateOne });
		return updateOne;
	}

	public ApiMRecommendStoreList set() {
		get(null, null, null);
		return this;
	}
}
