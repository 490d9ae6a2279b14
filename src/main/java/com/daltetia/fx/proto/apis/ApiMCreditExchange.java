/*
 * Builds a single MCreditExchange request carrying an id, name, phone and address. get records
 * method, context and parent before it builds the UpdateOne. load depends on that order because it
 * reads the context and parent back when it calls ApiManager.Load.
 */
package com.daltetia.fx.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiMCreditExchange extends ApiUpdate {
	public UpdateOne get(Context context, Object parent, String method,
			String mid, String name, String phone, String address) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		UpdateOne updateOne = new UpdateOne(
				"MCreditExchange",
				new String[][] { { "id", mid }, { "name", name },
						{ "phone", phone }, { "address", address } });
		return initUpdateOne(updateOne);
	}

	public UpdateOne load(Context context, Object parent, String method,
			String mid, String name, String phone, String address) {
		UpdateOne updateOne = get(context, parent, method, mid, name, phone,
				address);
		ApiManager.Load(getContext(), getParent(),
				new UpdateOne[] { updateOne });
		return updateOne;
	}

	/**
	 * Passes null for context, parent and method, and returns this so calls can be chained.
	 */
	public ApiMCreditExchange set(String mid, String name, String phone,
			String address) {
		get(null, null, null, mid, name, phone, address);
		return this;
	}
}
