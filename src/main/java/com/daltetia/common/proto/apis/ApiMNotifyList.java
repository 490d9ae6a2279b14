/*
 * Builds the MNotifyList request from two numeric values, type and kind. get stores method,
 * context and tag, then converts each Double to text before wrapping the call. load sends the
 * result, and set passes nulls and returns this.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.utility.Util;

/**
 * Request wrapper for the MNotifyList call.
 */
public class ApiMNotifyList extends ApiUpdate {
	public UpdateOne get(Context context, Object tag, String method, Double type, Double kind) {
		setMethod(method);
		setContext(context);
		setParent(tag);
		// Each Double goes through Util.number2String because every request pair holds two
		// strings. The order is type first, then kind.
		UpdateOne updateOne = new UpdateOne("MNotifyList", new String[][] { { "type", Util.number2String(type) }, { "kind", Util.number2String(kind) } });
		return initUpdateOne(updateOne);
	}

	public UpdateOne load(Context context, Object tag, String method, Double type, Double kind) {
		UpdateOne updateOne = get(context, tag, method, type, kind);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] { updateOne });
		return updateOne;
	}

	public ApiMNotifyList set(Double type, Double kind) {
		get(null, null, null, type, kind);
		return this;
	}
}
