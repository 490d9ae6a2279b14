/*
 * Builds and dispatches the MToPay request for an order. The full form sends id, userMoney, cashId
 * and type, and the short form sends only id and type. In each form, get stores the handle,
 * context and parent and builds the UpdateOne. load calls get and then ApiManager.Load, and set
 * builds the request with nulls for the first three arguments.
 */
package com.daltetia.common.proto.apis;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.utility.Util;

@SuppressWarnings("unused")
public class ApiMToPay extends ApiUpdate {
	/**
	 * 确认付款
	 * @param id		订单id
	 * @param userMoney		使用的金额
	 * @param cashId		使用的代金券id
	 * @param type		支付类型
	 */
	public com.mdx.framework.server.api.UpdateOne get(android.content.Context ctx, Object parent, String handle, String id, Double userMoney, String cashId, Double type) {
		setMethod(handle);
		setContext(ctx);
		setParent(parent);
		// userMoney and type are Doubles, so each is turned into text with Util.number2String; id
		// and cashId are already strings and go in unchanged.
		UpdateOne mUpdateOne = new UpdateOne("MToPay", new String[][] { { "id", id }, { "userMoney", Util.number2String(userMoney) }, { "cashId", cashId }, { "type", Util.number2String(type) } });
		return initUpdateOne(mUpdateOne);
	}
	public com.mdx.framework.server.api.UpdateOne load(android.content.Context ctx, Object parent, String handle, String id, Double userMoney, String cashId, Double type) {
		// get must run first, because the getContext and getParent values used on the next line
		// are the ones it has just set.
		UpdateOne mUpdateOne = get(ctx, parent, handle, id, userMoney, cashId, type);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] { mUpdateOne });
		return mUpdateOne;
	}
	public ApiMToPay set(String id, Double userMoney, String cashId, Double type) {
		get(null, null, null, id, userMoney, cashId, type);
		return this;
	}
	/**
	 * 确认付款
	 * @param id		订单id
	 * @param type		支付类型
	 */
	public com.mdx.framework.server.api.UpdateOne get(android.content.Context ctx, Object parent, String handle, String id, Double type) {
		setMethod(handle);
		setContext(ctx);
		setParent(parent);
		// userMoney and cashId are left out of the pairs here, not sent as empty entries.
		UpdateOne mUpdateOne = new UpdateOne("MToPay", new String[][] { { "id", id }, { "type", Util.number2String(type) } });
		return initUpdateOne(mUpdateOne);
	}
	public com.mdx.framework.server.api.UpdateOne load(android.content.Context ctx, Object parent, String handle, String id, Double type) {
		UpdateOne mUpdateOne = get(ctx, parent, handle, id, type);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] { mUpdateOne });
		return mUpdateOne;
	}
	/**
	 * Passes null for context, parent and handle and returns this so the call can be chained.
	 */
	public ApiMToPay set(String id, Double type) {
		get(null, null, null, id, type);
		return this;
	}
}
