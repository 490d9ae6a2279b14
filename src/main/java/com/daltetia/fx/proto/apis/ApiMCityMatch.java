/*
 * Prepares the MCityMatch request with one parameter, the given city under key "city". get records
 * method, context and tag and returns the initialised UpdateOne. load also submits it, and set
 * only prepares it.
 */
package com.daltetia.fx.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

/**
 * Request wrapper for the MCityMatch call.
 */
public class ApiMCityMatch extends ApiUpdate {
	public UpdateOne get(Context context, Object tag, String method, String city) {
		setMethod(method);
		setContext(context);
		setParent(tag);
		UpdateOne updateOne = new UpdateOne("MCityMatch", new String[][] { { "city", city } });
		return initUpdateOne(updateOne);
	}

	/**
	 * The request goes out with the context and tag that get has just stored on this object.
	 */
	public UpdateOne load(Context context, Object tag, String method, String city) {
		UpdateOne updateOne = get(context, tag, method, city);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] { updateOne });
		return updateOne;
	}

	public ApiMCityMatch set(String city) {
		get(null, null, null, city);
		return this;
	}
}
