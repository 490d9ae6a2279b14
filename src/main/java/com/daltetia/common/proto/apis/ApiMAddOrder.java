/*
 * Wraps the MAddOrder request. get stores method, context and parent, then builds an UpdateOne
 * with an empty key/value array and passes orders as a separate constructor argument. load also
 * submits that UpdateOne through ApiManager.Load. set calls get with null context, tag and method
 * and returns this for chaining.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiMAddOrder extends ApiUpdate {
	public UpdateOne get(Context context, Object tag, String method,
			Object orders) {
		setMethod(method);
		setContext(context);
		setParent(tag);
		UpdateOne updateOne = new UpdateOne("MAddOrder", new String[][] {},
				orders);
		return initUpdateOne(updateOne);
	}

	public UpdateOne load(Context context, Object tag, String method,
			Object orders) {
		UpdateOne updateOne = get(context, tag, method, orders);
		// getContext() and getParent() return what get just stored, so get must run before this
		// line.
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] { updateOne });
		return updateOne;
	}

	public ApiMAddOrder set(Object orders) {
		get(null, null, null, orders);
		return this;
	}
}
