/*
 * Builds the MMyCouponList request with a single type value. get stores method, context and tag,
 * then turns the Double into text with Util.number2String before wrapping the call. load sends the
 * result, and set passes nulls and returns this.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.utility.Util;

/**
 * Request wrapper for the MMyCouponList call.
 */
public class ApiMMyCouponList extends ApiUpdate {
	public UpdateOne get(Context context, Object tag, String method, Double type) {
		setMethod(method);
		setContext(context);
		setParent(tag);
		// The request pairs are strings only, so the numeric type is converted here rather than
		// being passed as a Double.
		UpdateOne updateOne = new UpdateOne("MMyCouponList", new String[][] { { "type", Util.number2String(type) } });
		return initUpdateOne(updateOne);
	}

	public UpdateOne load(Context context, Object tag, String method, Double type) {
		UpdateOne updateOne = get(context, tag, method, type);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] { updateOne });
		return updateOne;
	}

	public ApiMMyCouponList set(Double type) {
		get(null, null, null, type);
		return this;
	}
}
