/*
 * Prepares one MBindPhone request that carries no parameters. get stores the method, context and
 * tag and wraps the name in an UpdateOne. load calls get and then hands the result to
 * ApiManager.Load.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

/**
 * Request wrapper for the MBindPhone call.
 */
public class ApiMBindPhone extends ApiUpdate {
	public UpdateOne get(Context context, Object tag, String method) {
		setMethod(method);
		setContext(context);
		setParent(tag);
		// The empty String[][] means no name/value pairs go with this call.
		UpdateOne updateOne = new UpdateOne("MBindPhone", new String[][] {});
		return initUpdateOne(updateOne);
	}

	public UpdateOne load(Context context, Object tag, String method) {
		UpdateOne updateOne = get(context, tag, method);
		// Uses the context and parent that get stored a line earlier.
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] { updateOne });
		return updateOne;
	}

	public ApiMBindPhone set() {
		get(null, null, null);
		return this;
	}
}
