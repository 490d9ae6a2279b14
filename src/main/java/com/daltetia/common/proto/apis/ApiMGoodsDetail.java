/*
 * Builds and sends the MGoodsDetail request, which carries a single id parameter. get records the
 * handle, context and parent on this object and wraps the id in an UpdateOne. load runs get first,
 * then hands that one request to ApiManager.Load.
 */
package com.daltetia.common.proto.apis;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

@SuppressWarnings("unused")
public class ApiMGoodsDetail extends ApiUpdate {
	/**
	 * 获取商品信息的接口
	 * @param id		商品id
	 */
	public com.mdx.framework.server.api.UpdateOne get(android.content.Context ctx, Object parent, String handle, String id) {
		setMethod(handle);
		setContext(ctx);
		setParent(parent);
		UpdateOne mUpdateOne = new UpdateOne("MGoodsDetail", new String[][] { { "id", id } });
		return initUpdateOne(mUpdateOne);
	}
	public com.mdx.framework.server.api.UpdateOne load(android.content.Context ctx, Object parent, String handle, String id) {
		UpdateOne mUpdateOne = get(ctx, parent, handle, id);
		// Reads back the context and parent that get just stored, so get has to run before this
		// call.
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] { mUpdateOne });
		return mUpdateOne;
	}
	/**
	 * Passes null for context, parent and handle, ignores the returned UpdateOne, and returns this
	 * for chaining.
	 */
	public ApiMGoodsDetail set(String id) {
		get(null, null, null, id);
		return this;
	}
}
