/*
 * Builds the MMyCashList request, whose single parameter is a numeric type sent as text, and can
 * also dispatch it. As in the other request builders, get stores the handle, context and parent,
 * and load forwards the built UpdateOne to ApiManager.Load.
 */
package com.daltetia.common.proto.apis;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.utility.Util;

@SuppressWarnings("unused")
public class ApiMMyCashList extends ApiUpdate {
	/**
	 * 取得我的cash列表
	 * @param type		类型
	 */
	public com.mdx.framework.server.api.UpdateOne get(android.content.Context ctx, Object parent, String handle, Double type) {
		setMethod(handle);
		setContext(ctx);
		setParent(parent);
		// The pair array holds only strings, so the Double is converted with Util.number2String
		// before it is added.
		UpdateOne mUpdateOne = new UpdateOne("MMyCashList", new String[][] { { "type", Util.number2String(type) } });
		return initUpdateOne(mUpdateOne);
	}
	public com.mdx.framework.server.api.UpdateOne load(android.content.Context ctx, Object parent, String handle, Double type) {
		UpdateOne mUpdateOne = get(ctx, parent, handle, type);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] { mUpdateOne });
		return mUpdateOne;
	}
	public ApiMMyCashList set(Double type) {
		get(null, null, null, type);
		return this;
	}
}
