/*
 * Builds MSearchStore requests with a keyword or with no pairs. get records method, context and
 * parent before it builds the UpdateOne. load depends on that order because it reads the context
 * and parent back when it calls ApiManager.Load.
 */
package com.daltetia.fx.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiMSearchStore extends ApiUpdate {
	/**
	 * keyword is a String and goes into the pair without conversion.
	 */
	public UpdateOne get(Context context, Object parent, String method,
			String keyword) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		UpdateOne updateOne = new UpdateOne("MSearchStore", new String[][] { { "keyword", keyword } });
		return initUpdateOne(updateOne);
	}

	public UpdateOne load(Context context, Object parent, String method,
			String keyword) {
		UpdateOne updateOne = get(context, parent, method, keyword);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] { updateOne });
		return updateOne;
	}

	public ApiMSearchStore set(String keyword) {
		get(null, null, null, keyword);
		return this;
	}
	/**
	 * With no keyword the pair array is empty, so no keyword key is sent at all.
	 */
	public UpdateOne get(Context context, Object parent, String method) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		UpdateOne updateOne = new UpdateOne("MSearchStore", new String[][] {});
		return initUpdateOne(updateOne);
	}

	public UpdateOne load(Context context, Object parent, String method) {
		UpdateOne updateOne = get(context, parent, method);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] { updateOne });
		return updateOne;
	}

	public ApiMSearchStore set() {
		get(null, null, null);
		return this;
	}
}
