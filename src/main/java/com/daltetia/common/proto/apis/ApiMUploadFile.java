/*
 * Builds the MUploadFile request. The parameter array is empty and the file object goes in as a
 * third constructor argument. get stores method, context and tag, load sends what get built, and
 * set passes nulls and returns this.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

/**
 * Request wrapper for the MUploadFile call; the message goes as the update payload.
 */
public class ApiMUploadFile extends ApiUpdate {
	public UpdateOne get(Context context, Object tag, String method, Object file) {
		setMethod(method);
		setContext(context);
		setParent(tag);
		UpdateOne updateOne = new UpdateOne("MUploadFile", new String[][] {}, file);
		return initUpdateOne(updateOne);
	}

	public UpdateOne load(Context context, Object tag, String method, Object file) {
		UpdateOne updateOne = get(context, tag, method, file);
		// The context and parent come from the fields get just set, so these steps must stay in
		// order.
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] { updateOne });
		return updateOne;
	}

	public ApiMUploadFile set(Object file) {
		get(null, null, null, file);
		return this;
	}
}
