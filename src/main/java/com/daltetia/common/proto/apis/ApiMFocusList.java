/*
 * Builds MFocusList requests either with restraint and location or with location alone. location
 * is a Double turned into text with Util.number2String. Each get stores method, context and
 * parent. Each load then submits the UpdateOne through ApiManager.Load using them. The set
 * variants call get with nulls and return this.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.utility.Util;

public class ApiMFocusList extends ApiUpdate {
	public UpdateOne get(Context context, Object tag, String method,
			String restraint, Double location) {
		setMethod(method);
		setContext(context);
		setParent(tag);
		UpdateOne updateOne = new UpdateOne("MFocusList", new String[][] {
				new String[] { "restraint", restraint },
				new String[] { "location", Util.number2String(location) } });
		return initUpdateOne(updateOne);
	}

	public UpdateOne load(Context context, Object tag, String method,
			String restraint, Double location) {
		UpdateOne updateOne = get(context, tag, method, restraint, location);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] { updateOne });
		return updateOne;
	}

	public ApiMFocusList set(String restraint, Double location) {
		get(null, null, null, restraint, location);
		return this;
	}

	/**
	 * The single-argument form leaves out the "restraint" key instead of sending it as null.
	 */
	public UpdateOne get(Context context, Object tag, String method,
			Double location) {
		setMethod(method);
		setContext(context);
		setParent(tag);
		UpdateOne updateOne = new UpdateOne("MFocusList", new String[][] { new String[] {
				"location", Util.number2String(location) } });
		return initUpdateOne(updateOne);
	}

	public UpdateOne load(Context context, Object tag, String method,
			Double location) {
		UpdateOne updateOne = get(context, tag, method, location);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] { updateOne });
		return updateOne;
	}

	/**
	 * Because the only argument is a Double, this can't be confused with the two-argument set,
	 * whose first parameter is a String.
	 */
	public ApiMFocusList set(Double location) {
		get(null, null, null, location);
		return this;
	}
}
