/*
 * Prepares one MEditShopCartSn request with two pairs, id and sns. get records the method, context
 * and tag, and load then dispatches through ApiManager.Load.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

/**
 * Request wrapper for the MEditShopCartSn call.
 */
public class ApiMEditShopCartSn extends ApiUpdate {
	public UpdateOne get(Context context, Object tag, String method, String id, String sns) {
		setMethod(method);
		setContext(context);
		setParent(tag);
		// Both values are strings sent as given, with the pairs in parameter order: id first, then
		// sns.
		UpdateOne updateOne = new UpdateOne("MEditShopCartSn", new String[][] { { "id", id }, { "sns", sns } });
		return initUpdateOne(updateOne);
	}

	public UpdateOne load(Context context, Object tag, String method, String id, String sns) {
		UpdateOne updateOne = get(context, tag, method, id, sns);
		// Relies on the context and tag that get stored just before.
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] { updateOne });
		return updateOne;
	}

	/**
	 * Runs get with null context, tag and method, ignores the UpdateOne, and returns this.
	 */
	public ApiMEditShopCartSn set(String id, String sns) {
		get(null, null, null, id, sns);
		return this;
	}
}
