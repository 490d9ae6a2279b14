/*
 * Prepares the MEditCollect request with three parameters: type, id and action. get turns the two
 * Double values into strings with Util.number2String, passes id as given, records method, context
 * and tag, and returns the initialised UpdateOne. load also submits it, and set prepares it
 * without sending.
 */
package com.daltetia.fx.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.utility.Util;

/**
 * Request wrapper for the MEditCollect call.
 */
public class ApiMEditCollect extends ApiUpdate {
	public UpdateOne get(Context context, Object tag, String method, Double type, String id, Double action) {
		setMethod(method);
		setContext(context);
		setParent(tag);
		// Parameter order in the array is type, id, action.
		UpdateOne updateOne = new UpdateOne("MEditCollect", new String[][] { { "type", Util.number2String(type) }, { "id", id }, { "action", Util.number2String(action) } });
		return initUpdateOne(updateOne);
	}

	public UpdateOne load(Context context, Object tag, String method, Double type, String id, Double action) {
		UpdateOne updateOne = get(context, tag, method, type, id, action);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] { updateOne });
		return updateOne;
	}

	/**
	 * Null method, context and tag: the request is built but ApiManager.Load is never called.
	 */
	public ApiMEditCollect set(Double type, String id, Double action) {
		get(null, null, null, type, id, action);
		return this;
	}
}
