/*
 * Prepares one MEditShopCart request with an id pair and a num pair. get stores the method,
 * context and tag, and load sends the UpdateOne through ApiManager.Load.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.utility.Util;

/**
 * Request wrapper for the MEditShopCart call.
 */
public class ApiMEditShopCart extends ApiUpdate {
	public UpdateOne get(Context context, Object tag, String method, String id, Double num) {
		setMethod(method);
		setContext(context);
		setParent(tag);
		// num arrives as a Double and goes through Util.number2String before becoming the string
		// value of its pair. id is sent as given.
		UpdateOne updateOne = new UpdateOne("MEditShopCart", new String[][] { { "id", id }, { "num", Util.number2String(num) } });
		return initUpdateOne(updateOne);
	}

	public UpdateOne load(Context context, Object tag, String method, String id, Double num) {
		UpdateOne updateOne = get(context, tag, method, id, num);
		// Wraps the single update in a one-element array for ApiManager.Load.
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] { updateOne });
		return updateOne;
	}

	/**
	 * Builds through get with null context, tag and method, and returns this.
	 */
	public ApiMEditShopCart set(String id, Double num) {
		get(null, null, null, id, num);
		return this;
	}
}
