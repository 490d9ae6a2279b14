/*
 * Builds MAddSingleOrder requests in a full eleven-key form and a five-key form. Each get stores
 * method, context and parent, then fills the UpdateOne's key/value pairs, converting the Double
 * arguments payType, num and showName with Util.number2String. Each load runs the matching get and
 * submits the result through ApiManager.Load with the context and parent just stored. Each set
 * calls get with null context, tag and method and returns this for chaining.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.utility.Util;

public class ApiMAddSingleOrder extends ApiUpdate {
	/**
	 * Keys are sent in this order: payType, goodsId, num, ticketId, showName, addressId,
	 * goodsInfo, info, expressId, fid, time. Seven of the String arguments sit next to each other,
	 * so a swap between them compiles without warning.
	 */
	public UpdateOne get(Context context, Object tag, String method,
			Double payType, String goodsId, Double num, String ticketId,
			Double showName, String addressId, String goodsInfo, String info,
			String expressId, String fid, String time) {
		setMethod(method);
		setContext(context);
		setParent(tag);
		UpdateOne updateOne = new UpdateOne("MAddSingleOrder",
				new String[][] {
						new String[] { "payType", Util.number2String(payType) },
						new String[] { "goodsId", goodsId },
						new String[] { "num", Util.number2String(num) },
						new String[] { "ticketId", ticketId },
						new String[] { "showName", Util.number2String(showName) },
						new String[] { "addressId", addressId },
						new String[] { "goodsInfo", goodsInfo },
						new String[] { "info", info },
						new String[] { "expressId", expressId },
						new String[] { "fid", fid },
						new String[] { "time", time } });
		return initUpdateOne(updateOne);
	}

	public UpdateOne load(Context context, Object tag, String method,
			Double payType, String goodsId, Double num, String ticketId,
			Double showName, String addressId, String goodsInfo, String info,
			String expressId, String fid, String time) {
		// The argument list mirrors get exactly. A new parameter has to be added to get, load and
		// set together, or the overloads drift apart.
		UpdateOne updateOne = get(context, tag, method, payType, goodsId, num,
				ticketId, showName, addressId, goodsInfo, info, expressId, fid,
				time);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] { updateOne });
		return updateOne;
	}

	public ApiMAddSingleOrder set(Double payType, String goodsId, Double num,
			String ticketId, Double showName, String addressId,
			String goodsInfo, String info, String expressId, String fid,
			String time) {
		get(null, null, null, payType, goodsId, num, ticketId, showName,
				addressId, goodsInfo, info, expressId, fid, time);
		return this;
	}

	/**
	 * The short form sends only payType, goodsId, num, showName and addressId. ticketId,
	 * goodsInfo, info, expressId, fid and time are absent from the request, not sent empty.
	 */
	public UpdateOne get(Context context, Object tag, String method,
			Double payType, String goodsId, Double num, Double showName,
			String addressId) {
		setMethod(method);
		setContext(context);
		setParent(tag);
		UpdateOne updateOne = new UpdateOne("MAddSingleOrder",
				new String[][] {
						new String[] { "payType", Util.number2String(payType) },
						new String[] { "goodsId", goodsId },
						new String[] { "num", Util.number2String(num) },
						new String[] { "showName", Util.number2String(showName) },
						new String[] { "addressId", addressId } });
		return initUpdateOne(updateOne);
	}

	public UpdateOne load(Context context, Object tag, String method,
			Double payType, String goodsId, Double num, Double showName,
			String addressId) {
		UpdateOne updateOne = get(context, tag, method, payType, goodsId, num,
				showName, addressId);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] { updateOne });
		return updateOne;
	}

	/**
	 * Chooses the five-key get, because this overload's parameter list matches it.
	 */
	public ApiMAddSingleOrder set(Double payType, String goodsId, Double num,
			Double showName, String addressId) {
		get(null, null, null, payType, goodsId, num, showName, addressId);
		return this;
	}
}
