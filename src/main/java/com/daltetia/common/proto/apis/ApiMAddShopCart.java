/*
 * Builds MAddShopCart requests in two forms: four keys (id, num, info, fid) or two keys (id, num).
 * Each get stores method, context and parent before building the UpdateOne. Each load then submits
 * that request through ApiManager.Load, reading back the context and parent that get stored, so
 * get must come first. The set variants pass null context, tag and method to get and return this.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.utility.Util;

public class ApiMAddShopCart extends ApiUpdate {
	/**
	 * mid travels under the key "id", and num is converted to text with Util.number2String. Note
	 * that info precedes fid here, the reverse of ApiMCatchGoodsCoupon. Both are Strings, so
	 * swapped arguments still compile.
	 */
	public UpdateOne get(Context context, Object tag, String method, String mid,
			Double num, String info, String fid) {
		setMethod(method);
		setContext(context);
		setParent(tag);
		UpdateOne updateOne = new UpdateOne("MAddShopCart", new String[][] {
				new String[] { "id", mid },
				new String[] { "num", Util.number2String(num) },
				new String[] { "info", info }, new String[] { "fid", fid } });
		return initUpdateOne(updateOne);
	}

	public UpdateOne load(Context context, Object tag, String method, String mid,
			Double num, String info, String fid) {
		UpdateOne updateOne = get(context, tag, method, mid, num, info, fid);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] { updateOne });
		return updateOne;
	}

	public ApiMAddShopCart set(String mid, Double num, String info, String fid) {
		get(null, null, null, mid, num, info, fid);
		return this;
	}

	/**
	 * The short form sends only id and num and leaves info and fid out of the request entirely.
	 */
	public UpdateOne get(Context context, Object tag, String method, String mid,
			Double num) {
		setMethod(method);
		setContext(context);
		setParent(tag);
		UpdateOne updateOne = new UpdateOne("MAddShopCart", new String[][] {
				new String[] { "id", mid },
				new String[] { "num", Util.number2String(num) } });
		return initUpdateOne(updateOne);
	}

	public UpdateOne load(Context context, Object tag, String method, String mid,
			Double num) {
		UpdateOne updateOne = get(context, tag, method, mid, num);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] { updateOne });
		return updateOne;
	}

	public ApiMAddShopCart set(String mid, Double num) {
		get(null, null, null, mid, num);
		return this;
	}
}
