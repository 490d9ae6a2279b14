/*
 * Builds the MSysParamByCode request from a single code string. get stores method, context and
 * tag, then wraps the call. load sends the result through ApiManager, and set passes nulls and
 * returns this for chaining.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

/**
 * Request wrapper for the MSysParamByCode call.
 */
public class ApiMSysParamByCode extends ApiUpdate {
	public UpdateOne get(Context context, Object tag, String method, String code) {
		setMethod(method);
		setContext(context);
		setParent(tag);
		// The code goes into the request unchanged, under the key code.
		UpdateOne updateOne = new UpdateOne("MSysParamByCode", new String[][] { { "code", code } });
		return initUpdateOne(updateOne);
	}

	public UpdateOne load(Context context, Object tag, String method, String code) {
		UpdateOne updateOne = get(context, tag, method, code);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] { updateOne });
		return updateOne;
	}

	public ApiMSysParamByCode set(String code) {
		get(null, null, null, code);
		return this;
	}
}
