/*
 * Builds the MUpdateOrder request in two forms. The shorter form sends a numeric type and an id,
 * and the longer form adds a reason string. In each form, get stores method, context and tag,
 * converts type to text and wraps the call. load sends what get built, and set passes nulls and
 * returns this.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.utility.Util;

/**
 * Request wrapper for the MUpdateOrder call.
 */
public class ApiMUpdateOrder extends ApiUpdate {
	public UpdateOne get(Context context, Object tag, String method, Double type, String id) {
		setMethod(method);
		setContext(context);
		setParent(tag);
		// type goes through Util.number2String because request pairs hold only strings. id is
		// passed unchanged.
		UpdateOne updateOne = new UpdateOne("MUpdateOrder", new String[][] { { "type", Util.number2String(type) }, { "id", id } });
		return initUpdateOne(updateOne);
	}

	public UpdateOne load(Context context, Object tag, String method, Double type, String id) {
		UpdateOne updateOne = get(context, tag, method, type, id);
		// Uses the context and parent that get stored, so get has to run first.
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] { updateOne });
		return updateOne;
	}

	public ApiMUpdateOrder set(Double type, String id) {
		get(null, null, null, type, id);
		return this;
	}

	/**
	 * Same pairs as the two-value form, in the same order, with reason appended as a third pair.
	 */
	public UpdateOne get(Context context, Object tag, String method, Double type, String id, String reason) {
		setMethod(method);
		setContext(context);
		setParent(tag);
		UpdateOne updateOne = new UpdateOne("MUpdateOrder", new String[][] { { "type", Util.number2String(type) }, { "id", id }, { "reason", reason } });
		return initUpdateOne(updateOne);
	}

	public UpdateOne load(Context context, Object tag, String method, Double type, String id, String reason) {
		UpdateOne updateOne = get(context, tag, method, type, id, reason);
		// Depends on the state written by the three-value get just above.
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] { updateOne });
		return updateOne;
	}

	/**
	 * Three-value form of set: it calls the get that includes reason, with null for context, tag
	 * and method.
	 */
	public ApiMUpdateOrder set(Double type, String id, String reason) {
		get(null, null, null, type, id, reason);
		return this;
	}
}
