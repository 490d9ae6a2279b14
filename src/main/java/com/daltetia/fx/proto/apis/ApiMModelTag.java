/*
 * Builds MModelTag requests with one numeric resource or with no pairs. get records method,
 * context and parent and then builds the UpdateOne. load calls get first because it reads that
 * context and parent back when it calls ApiManager.Load.
 */
package com.daltetia.fx.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.utility.Util;

public class ApiMModelTag extends ApiUpdate {
	/**
	 * Util.number2String converts resource to fill the single resource pair.
	 */
	public UpdateOne get(Context context, Object parent, String method,
			Double resource) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		UpdateOne updateOne = new UpdateOne("MModelTag", new String[][] { { "resource", Util.number2String(resource) } });
		return initUpdateOne(updateOne);
	}

	public UpdateOne load(Context context, Object parent, String method,
			Double resource) {
		UpdateOne updateOne = get(context, parent, method, resource);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] { updateOne });
		return updateOne;
	}

	/**
	 * Sends null context, parent and method into get, and returns this so calls can be chained.
	 */
	public ApiMModelTag set(Double resource) {
		get(null, null, null, resource);
		return this;
	}
	public UpdateOne get(Context context, Object parent, String method) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		UpdateOne updateOne = new UpdateOne("MModelTag", new String[][] {});
		return initUpdateOne(updateOne);
	}

	public UpdateOne load(Context context, Object parent, String method) {
		UpdateOne updateOne = get(context, parent, method);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] { updateOne });
		return updateOne;
	}

	public ApiMModelTag set() {
		get(null, null, null);
		return this;
	}
}
