/*
 * Builds MQuickGoodsList requests with one type pair. Here type is a String and is sent as given,
 * with no number conversion. get stores method, context and parent first, and load reads them back
 * for ApiManager.Load.
 */
package com.daltetia.fx.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiMQuickGoodsList extends ApiUpdate {
	public UpdateOne get(Context context, Object parent, String method,
			String type) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		UpdateOne updateOne = new UpdateOne("MQuickGoodsList",
				new String[][] { { "type", type } });
		return initUpdateOne(updateOne);
	}

	public UpdateOne load(Context context, Object parent, String method,
			String type) {
		UpdateOne updateOne = get(context, parent, method, type);
		ApiManager.Load(getContext(), getParent(),
				new UpdateOne[] { updateOne });
		return updateOne;
	}

	/**
	 * Passes nulls for context, parent and method, and returns this.
	 */
	public ApiMQuickGoodsList set(String type) {
		get(null, null, null, type);
		return this;
	}
}
