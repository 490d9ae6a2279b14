/*
 * Builds MCatchGoodsCoupon requests either with id, num, fid and info or with only id and num.
 * Each get stores method, context and parent and then builds the UpdateOne. Each load submits it
 * through ApiManager.Load using that stored context and parent. The set variants call get with
 * nulls for those three and return this.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.utility.Util;

public class ApiMCatchGoodsCoupon extends ApiUpdate {
	/**
	 * mid goes out as "id" and num as text from Util.number2String. The parameter order is mid,
	 * num, fid, info, unlike ApiMAddShopCart's mid, num, info, fid.
	 */
	public UpdateOne get(Context context, Object tag, String method,
			String mid, Double num, String fid, String info) {
		setMethod(method);
		setContext(context);
		setParent(tag);
		UpdateOne updateOne = new UpdateOne("MCatchGoodsCoupon",
				new String[][] { new String[] { "id", mid },
						new String[] { "num", Util.number2String(num) },
						new String[] { "fid", fid },
						new String[] { "info", info } });
		return initUpdateOne(updateOne);
	}

	public UpdateOne load(Context context, Object tag, String method,
			String mid, Double num, String fid, String info) {
		UpdateOne updateOne = get(context, tag, method, mid, num, fid, info);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] { updateOne });
		return updateOne;
	}

	public ApiMCatchGoodsCoupon set(String mid, Double num, String fid,
			String info) {
		get(null, null, null, mid, num, fid, info);
		return this;
	}

	/**
	 * The two-argument form omits the fid and info keys entirely.
	 */
	public UpdateOne get(Context context, Object tag, String method,
			String mid, Double num) {
		setMethod(method);
		setContext(context);
		setParent(tag);
		UpdateOne updateOne = new UpdateOne("MCatchGoodsCoupon",
				new String[][] { new String[] { "id", mid },
						new String[] { "num", Util.number2String(num) } });
		return initUpdateOne(updateOne);
	}

	public UpdateOne load(Context context, Object tag, String method,
			String mid, Double num) {
		UpdateOne updateOne = get(context, tag, method, mid, num);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] { updateOne });
		return updateOne;
	}

	public ApiMCatchGoodsCoupon set(String mid, Double num) {
		get(null, null, null, mid, num);
		return this;
	}
}
