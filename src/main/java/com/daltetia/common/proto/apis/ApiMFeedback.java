/*
 * Prepares one MFeedback request whose single pair carries the feedback content. get stores the
 * method, context and tag, and load passes the UpdateOne to ApiManager.Load.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

/**
 * Request wrapper for the MFeedback call.
 */
public class ApiMFeedback extends ApiUpdate {
	public UpdateOne get(Context context, Object tag, String method, String content) {
		setMethod(method);
		setContext(context);
		setParent(tag);
		// content goes out unchanged as the value of the content pair. No length or null check
		// happens here.
		UpdateOne updateOne = new UpdateOne("MFeedback", new String[][] { { "content", content } });
		return initUpdateOne(updateOne);
	}

	public UpdateOne load(Context context, Object tag, String method, String content) {
		UpdateOne updateOne = get(context, tag, method, content);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] { updateOne });
		return updateOne;
	}

	/**
	 * Builds through get with nulls and returns this for chaining.
	 */
	public ApiMFeedback set(String content) {
		get(null, null, null, content);
		return this;
	}
}
