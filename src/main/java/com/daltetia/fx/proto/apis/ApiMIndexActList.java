/*
 * Builds MIndexActList requests from a numeric type and a tag, or with no pairs. get stores
 * method, context and parent through the inherited setters and then builds the UpdateOne. load
 * calls get first and sends the result with ApiManager.Load, using the stored context and parent.
 */
package com.daltetia.fx.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.utility.Util;

public class ApiMIndexActList extends ApiUpdate {
	/**
	 * Util.number2String converts type to text, while tag is passed as given.
	 */
	public UpdateOne get(Context context, Object parent, String method,
			Double type, String tag) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		UpdateOne updateOne = new UpdateOne("MIndexActList", new String[][] {
				{ "type", Util.number2String(type) }, { "tag", tag } });
		return initUpdateOne(updateOne);
	}

	public UpdateOne load(Context context, Object parent, String method,
			Double type, String tag) {
		UpdateOne updateOne = get(context, parent, method, type, tag);
		ApiManager.Load(getContext(), getParent(),
				new UpdateOne[] { updateOne });
		return updateOne;
	}

	public ApiMIndexActList set(Double type, String tag) {
		get(null, null, null, type, tag);
		return this;
	}

	/**
	 * Builds the request with an empty pair array, so neither type nor tag is sent.
	 */
	public UpdateOne get(Context context, Object parent, String method) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		UpdateOne updateOne = new UpdateOne("MIndexActList", new String[][] {});
		return initUpdateOne(updateOne);
	}

	public UpdateOne load(Context context, Object parent, String method) {
		UpdateOne updateOne = get(context, parent, method);
		ApiManager.Load(getContext(), getParent(),
				new UpdateOne[] { updateOne });
		return updateOne;
	}

	public ApiMIndexActList set() {
		get(null, null, null);
		return this;
	}
}
