/*
 * Builds MModelStoreList requests from a numeric resource and type, or with no pairs. get stores
 * method, context and parent through the inherited setters before it builds the UpdateOne. load
 * runs get and then passes that UpdateOne, alone in an array, to ApiManager.Load with the stored
 * context and parent.
 */
package com.daltetia.fx.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.utility.Util;

public class ApiMModelStoreList extends ApiUpdate {
	/**
	 * Util.number2String converts both Double arguments, so the resource and type pairs are
	 * Strings.
	 */
	public UpdateOne get(Context context, Object parent, String method,
			Double resource, Double type) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		UpdateOne updateOne = new UpdateOne("MModelStoreList", new String[][] {
				{ "resource", Util.number2String(resource) },
				{ "type", Util.number2String(type) } });
		return initUpdateOne(updateOne);
	}

	public UpdateOne load(Context context, Object parent, String method,
			Double resource, Double type) {
		UpdateOne updateOne = get(context, parent, method, resource, type);
		ApiManager.Load(getContext(), getParent(),
				new UpdateOne[] { updateOne });
		return updateOne;
	}

	public ApiMModelStoreList set(Double resource, Double type) {
		get(null, null, null, resource, type);
		return this;
	}

	/**
	 * With no arguments the pair array is empty, so the request carries neither resource nor type.
	 */
	public UpdateOne get(Context context, Object parent, String method) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		UpdateOne updateOne = new UpdateOne("MModelStoreList", new String[][] {});
		return initUpdateOne(updateOne);
	}

	public UpdateOne load(Context context, Object parent, String method) {
		UpdateOne updateOne = get(context, parent, method);
		ApiManager.Load(getContext(), getParent(),
				new UpdateOne[] { updateOne });
		return updateOne;
	}

	public ApiMModelStoreList set() {
		get(null, null, null);
		return this;
	}
}
