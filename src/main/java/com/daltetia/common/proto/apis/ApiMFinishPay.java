/*
 * Prepares one MFinishPay request with a single ids pair. get stores the method, context and tag,
 * and load sends the UpdateOne through ApiManager.Load.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

/**
 * Request wrapper for the MFinishPay call.
 */
public class ApiMFinishPay extends ApiUpdate {
	public UpdateOne get(Context context, Object tag, String method, String ids) {
		setMethod(method);
		setContext(context);
		setParent(tag);
		// ids is one string, so several ids must already be joined by the caller in whatever form
		// the receiver expects.
		UpdateOne updateOne = new UpdateOne("MFinishPay", new String[][] { { "ids", ids } });
		return initUpdateOne(updateOne);
	}

	public UpdateOne load(Context context, Object tag, String method, String ids) {
		UpdateOne updateOne = get(context, tag, method, ids);
		// getContext() and getParent() return what get set a line before.
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] { updateOne });
		return updateOne;
	}

	public ApiMFinishPay set(String ids) {
		get(null, null, null, ids);
		return this;
	}
}
