/*
 * Prepares the MGetTicket request with one parameter, id, sent under key "id". get records method,
 * context and tag and returns the initialised UpdateOne. load also submits that request, and set
 * only prepares it.
 */
package com.daltetia.fx.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

/**
 * Request wrapper for the MGetTicket call.
 */
public class ApiMGetTicket extends ApiUpdate {
	public UpdateOne get(Context context, Object tag, String method, String id) {
		setMethod(method);
		setContext(context);
		setParent(tag);
		UpdateOne updateOne = new UpdateOne("MGetTicket", new String[][] { { "id", id } });
		return initUpdateOne(updateOne);
	}

	/**
	 * The submit uses the context and tag that get has just stored on this object.
	 */
	public UpdateOne load(Context context, Object tag, String method, String id) {
		UpdateOne updateOne = get(context, tag, method, id);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] { updateOne });
		return updateOne;
	}

	public ApiMGetTicket set(String id) {
		get(null, null, null, id);
		return this;
	}
}
