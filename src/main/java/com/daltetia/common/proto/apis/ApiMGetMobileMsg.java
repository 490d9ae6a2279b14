/*
 * Prepares one MGetMobileMsg request with a phone pair and a type pair. get stores the method,
 * context and tag, and load sends the UpdateOne through ApiManager.Load.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.utility.Util;

/**
 * Request wrapper for the MGetMobileMsg call.
 */
public class ApiMGetMobileMsg extends ApiUpdate {
	public UpdateOne get(Context context, Object tag, String method, String phone, Double type) {
		setMethod(method);
		setContext(context);
		setParent(tag);
		// phone is sent as given. type is a Double that goes through Util.number2String to produce
		// the string value of the second pair.
		UpdateOne updateOne = new UpdateOne("MGetMobileMsg", new String[][] { { "phone", phone }, { "type", Util.number2String(type) } });
		return initUpdateOne(updateOne);
	}

	public UpdateOne load(Context context, Object tag, String method, String phone, Double type) {
		UpdateOne updateOne = get(context, tag, method, phone, type);
		// Dispatches a one-element array, so each load issues a single request.
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] { updateOne });
		return updateOne;
	}

	/**
	 * Runs get with nulls, ignores the UpdateOne and returns this.
	 */
	public ApiMGetMobileMsg set(String phone, Double type) {
		get(null, null, null, phone, type);
		return this;
	}
}
