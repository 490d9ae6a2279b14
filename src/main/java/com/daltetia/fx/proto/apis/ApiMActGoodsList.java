/*
 * Builds requests named MActGoodsList from an id and, in the longer overload, a store id. Each get
 * stores method, context and parent through the inherited setters before it builds the UpdateOne.
 * load runs get first, then passes that UpdateOne to ApiManager.Load with the context and parent
 * just stored. set fills only the parameters.
 */
package com.daltetia.fx.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiMActGoodsList extends ApiUpdate {
	/**
	 * mid is sent under the key id, so mid "7" and storeId "3" give the pairs id=7 and storeId=3.
	 */
	public UpdateOne get(Context context, Object parent, String method,
			String mid, String storeId) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		UpdateOne updateOne = new UpdateOne("MActGoodsList", new String[][] {
				{ "id", mid }, { "storeId", storeId } });
		return initUpdateOne(updateOne);
	}

	public UpdateOne load(Context context, Object parent, String method,
			String mid, String storeId) {
		UpdateOne updateOne = get(context, parent, method, mid, storeId);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] { updateOne });
		return updateOne;
	}

	public ApiMActGoodsList set(String mid, String storeId) {
		get(null, null, null, mid, storeId);
		return this;
	}
	/**
	 * The storeId pair is left out of the array entirely, rather than being sent with a null
	 * value.
	 */
	public UpdateOne get(Context context, Object parent, String method,
			String mid) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		UpdateOne updateOne = new UpdateOne("MActGoodsList", new String[][] {
				{ "id", mid } });
		return initUpdateOne(updateOne);
	}

	public UpdateOne load(Context context, Object parent, String method,
			String mid) {
		UpdateOne updateOne = get(context, parent, method, mid);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] { updateOne });
		return updateOne;
	}

	public ApiMActGoodsList set(String mid) {
		get(null, null, null, mid);
		return this;
	}
}
