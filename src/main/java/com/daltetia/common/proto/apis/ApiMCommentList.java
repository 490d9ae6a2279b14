/*
 * Builds the MCommentList request with one "goodsId" key. get stores method, context and parent
 * first, because load reads those back when handing the UpdateOne to ApiManager.Load. set calls
 * get with nulls and returns this.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiMCommentList extends ApiUpdate {
	public UpdateOne get(Context context, Object tag, String method,
			String goodsId) {
		setMethod(method);
		setContext(context);
		setParent(tag);
		UpdateOne updateOne = new UpdateOne("MCommentList", new String[][] { new String[] {
				"goodsId", goodsId } });
		return initUpdateOne(updateOne);
	}

	public UpdateOne load(Context context, Object tag, String method,
			String goodsId) {
		UpdateOne updateOne = get(context, tag, method, goodsId);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] { updateOne });
		return updateOne;
	}

	/**
	 * The UpdateOne built by get is discarded, and the caller only gets this back for chaining.
	 */
	public ApiMCommentList set(String goodsId) {
		get(null, null, null, goodsId);
		return this;
	}
}
