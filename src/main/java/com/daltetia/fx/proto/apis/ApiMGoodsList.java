/*
 * Builds MGoodsList requests, either filtered by category code, type, sort type, keyword and store
 * id, or with no pairs at all. Every method group follows the same sequence: get records method,
 * context and parent, builds the UpdateOne and passes it to initUpdateOne. load runs get and then
 * gives the result to ApiManager.Load, using the context and parent that get just stored.
 */
package com.daltetia.fx.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.utility.Util;

public class ApiMGoodsList extends ApiUpdate {
	/**
	 * type and sortType are Doubles converted by Util.number2String. The strings go into the pairs
	 * unchanged, in the order cateCode, type, sortType, keyword, storeId.
	 */
	public UpdateOne get(Context context, Object parent, String method,
			String cateCode, Double type, Double sortType, String keyword,
			String storeId) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		UpdateOne updateOne = new UpdateOne("MGoodsList", new String[][] {
				{ "cateCode", cateCode }, { "type", Util.number2String(type) },
				{ "sortType", Util.number2String(sortType) },
				{ "keyword", keyword }, { "storeId", storeId } });
		return initUpdateOne(updateOne);
	}

	public UpdateOne load(Context context, Object parent, String method,
			String cateCode, Double type, Double sortType, String keyword,
			String storeId) {
		UpdateOne updateOne = get(context, parent, method, cateCode, type,
				sortType, keyword, storeId);
		ApiManager.Load(getContext(), getParent(),
				new UpdateOne[] { updateOne });
		return updateOne;
	}

	public ApiMGoodsList set(String cateCode, Double type, Double sortType,
			String keyword, String storeId) {
		get(null, null, null, cateCode, type, sortType, keyword, storeId);
		return this;
	}

	public UpdateOne get(Context context, Object parent, String method) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		UpdateOne updateOne = new UpdateOne("MGoodsList", new String[][] {});
		return initUpdateOne(updateOne);
	}

	public UpdateOne load(Context context, Object parent, String method) {
		UpdateOne updateOne = get(context, parent, method);
		ApiManager.Load(getContext(), getParent(),
				new UpdateOne[] { updateOne });
		return updateOne;
	}

	public ApiMGoodsList set() {
		get(null, null, null);
		return this;
	}
}
