/*
 * Builds the MMyOrderList request in two forms: one sends a numeric state parameter and the other
 * sends no parameters. Each form has its own get, load and set. Within each form, load calls get
 * before ApiManager.Load so that the stored context and parent are current.
 */
package com.daltetia.common.proto.apis;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.utility.Util;

@SuppressWarnings("unused")
public class ApiMMyOrderList extends ApiUpdate {
	/**
	 * 获取我的订单列表
	 * @param state		状态标识
	 */
	public com.mdx.framework.server.api.UpdateOne get(android.content.Context ctx, Object parent, String handle, Double state) {
		setMethod(handle);
		setContext(ctx);
		setParent(parent);
		// Each parameter pair is a String array, so state is turned into text with
		// Util.number2String.
		UpdateOne mUpdateOne = new UpdateOne("MMyOrderList", new String[][] { { "state", Util.number2String(state) } });
		return initUpdateOne(mUpdateOne);
	}
	public com.mdx.framework.server.api.UpdateOne load(android.content.Context ctx, Object parent, String handle, Double state) {
		UpdateOne mUpdateOne = get(ctx, parent, handle, state);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] { mUpdateOne });
		return mUpdateOne;
	}
	public ApiMMyOrderList set(Double state) {
		get(null, null, null, state);
		return this;
	}
	/**
	 * 获取我的订单列表
	 */
	public com.mdx.framework.server.api.UpdateOne get(android.content.Context ctx, Object parent, String handle) {
		setMethod(handle);
		setContext(ctx);
		setParent(parent);
		// The empty pair array still targets MMyOrderList; it simply carries no state entry.
		UpdateOne mUpdateOne = new UpdateOne("MMyOrderList", new String[][] {  });
		return initUpdateOne(mUpdateOne);
	}
	public com.mdx.framework.server.api.UpdateOne load(android.content.Context ctx, Object parent, String handle) {
		UpdateOne mUpdateOne = get(ctx, parent, handle);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] { mUpdateOne });
		return mUpdateOne;
	}
	/**
	 * Like set(Double), this passes null context, parent and handle, then returns this for
	 * chaining.
	 */
	public ApiMMyOrderList set() {
		get(null, null, null);
		return this;
	}
}
