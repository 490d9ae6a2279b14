/*
 * Builds requests named MCategoryList, either with a parent key and a numeric location or with no
 * pairs at all. Every get records method, context and parent through the inherited setters first,
 * because load reads them back with getContext and getParent when it passes the built UpdateOne to
 * ApiManager.Load.
 */
package com.daltetia.fx.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.utility.Util;

public class ApiMCategoryList extends ApiUpdate {
	/**
	 * mparent is sent under the key parent, which is separate from the Object parent given to
	 * setParent. location goes through Util.number2String so that every pair value is a String.
	 */
	public UpdateOne get(Context context, Object parent, String method,
			String mparent, Double location) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		UpdateOne updateOne = new UpdateOne("MCategoryList", new String[][] {
				{ "parent", mparent }, { "location", Util.number2String(location) } });
		return initUpdateOne(updateOne);
	}

	public UpdateOne load(Context context, Object parent, String method,
			String mparent, Double location) {
		UpdateOne updateOne = get(context, parent, method, mparent, location);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] { updateOne });
		return updateOne;
	}

	public ApiMCategoryList set(String mparent, Double location) {
		get(null, null, null, mparent, location);
		return this;
	}
	public UpdateOne get(Context context, Object parent, String method) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		UpdateOne updateOne = new UpdateOne("MCategoryList", new String[][] {});
		return initUpdateOne(updateOne);
	}

	public UpdateOne load(Context context, Object parent, String method) {
		UpdateOne updateOne = get(context, parent, method);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] { updateOne });
		return updateOne;
	}

	public ApiMCategoryList set() {
		get(null, null, null);
		return this;
	}
}
