/*
 * Builds an MRechargeMoney request from a numeric type and a total. get records method, context
 * and parent before it builds the UpdateOne. load relies on that when it passes the UpdateOne to
 * ApiManager.Load.
 */
package com.daltetia.fx.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.utility.Util;

public class ApiMRechargeMoney extends ApiUpdate {
	/**
	 * type is a Double converted by Util.number2String, while total is already a String and goes
	 * in unchanged.
	 */
	public UpdateOne get(Context context, Object parent, String method,
			Double type, String total) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		UpdateOne updateOne = new UpdateOne("MRechargeMoney", new String[][] {
				{ "type", Util.number2String(type) }, { "total", total } });
		return initUpdateOne(updateOne);
	}

	public UpdateOne load(Context context, Object parent, String method,
			Double type, String total) {
		UpdateOne updateOne = get(context, parent, method, type, total);
		ApiManager.Load(getContext(), getParent(),
				new UpdateOne[] { updateOne });
		return updateOne;
	}

	public ApiMRechargeMoney set(Double type, String total) {
		get(null, null, null, type, total);
		return this;
	}
}
