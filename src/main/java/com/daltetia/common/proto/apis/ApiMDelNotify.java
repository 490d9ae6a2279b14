/*
 * Prepares one MDelNotify request that carries no parameters. get stores the method, context and
 * tag, and load passes the UpdateOne to ApiManager.Load.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

/**
 * Request wrapper for the MDelNotify call.
 */
public class ApiMDelNotify extends ApiUpdate {
	public UpdateOne get(Context context, Object tag, String method) {
		setMethod(method);
		setContext(context);
		setParent(tag);
		// The empty array means only the call name identifies the request.
		UpdateOne updateOne = new UpdateOne("MDelNotify", new String[][] {});
		return initUpdateOne(updateOne);
	}

	public UpdateOne load(Context context, Object tag, String method) {
		UpdateOne updateOne = get(context, tag, method);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] { updateOne });
		return updateOne;
	}

	/**
	 * Builds through get with nulls, ignores its result and returns this.
	 */
	public ApiMDelNotify set() {
		get(null, null, null);
		return this;
	}
}
