/*
 * Builds MModelGoods requests with a numeric resource and a tag, or with no pairs. Each get sets
 * method, context and parent before it builds its UpdateOne. load relies on that order, since it
 * reads the context and parent back for ApiManager.Load.
 */
package com.daltetia.fx.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.utility.Util;

public class ApiMModelGoods extends ApiUpdate {
	/**
	 * resource goes through Util.number2String so that both pair values are Strings.
	 */
	public UpdateOne get(Context context, Object parent, String method,
			Double resource, String tag) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		UpdateOne updateOne = new UpdateOne("MModelGoods",
				new String[][] { { "resource", Util.number2String(resource) },
						{ "tag", tag } });
		return initUpdateOne(updateOne);
	}

	public UpdateOne load(Context context, Object parent, String method,
			Double resource, String tag) {
		UpdateOne updateOne = get(context, parent, method, resource, tag);
		ApiManager.Load(getContext(), getParent(),
				new UpdateOne[] { updateOne });
		return updateOne;
	}

	/**
	 * Passes the Double and String to get with null context, parent and method, and returns this
	 * so calls can chain.
	 */
	public ApiMModelGoods set(Double resource, String tag) {
		get(null, null, null, resource, tag);
		return this;
	}

	public UpdateOne get(Context context, Object parent, String method) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		UpdateOne updateOne = new UpdateOne("MModelGoods", new String[][] {});
		return initUpdateOne(updateOne);
	}

	public UpdateOne load(Context context, Object parent, String method) {
		UpdateOne updateOne = get(context, parent, method);
		ApiManager.Load(getContext(), getParent(),
				new UpdateOne[] { updateOne });
		return updateOne;
	}

	public ApiMModelGoods set() {
		get(null, null, null);
		return this;
	}
}
