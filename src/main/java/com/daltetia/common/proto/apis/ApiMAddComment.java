/*
 * Builds, and optionally sends, one MAddComment request. get records the method, context and
 * parent tag on the ApiUpdate base, then wraps the comment object in an UpdateOne. load calls get
 * and passes that single UpdateOne to ApiManager.Load.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

/**
 * Request wrapper for the MAddComment call; the message goes as the update payload.
 */
public class ApiMAddComment extends ApiUpdate {
	public UpdateOne get(Context context, Object tag, String method, Object comment) {
		setMethod(method);
		setContext(context);
		setParent(tag);
		UpdateOne updateOne = new UpdateOne("MAddComment", new String[][] {}, comment);
		return initUpdateOne(updateOne);
	}

	public UpdateOne load(Context context, Object tag, String method, Object comment) {
		UpdateOne updateOne = get(context, tag, method, comment);
		// getContext() and getParent() read back the values get just stored, so get has to run
		// first inside load.
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] { updateOne });
		return updateOne;
	}

	/**
	 * Calls get with null context, tag and method, ignores the UpdateOne it returns, and gives
	 * back this for chaining.
	 */
	public ApiMAddComment set(Object comment) {
		get(null, null, null, comment);
		return this;
	}
}
