/*
 * Builds the MGoodsOnline request from an ids string and a type string, both passed through
 * exactly as given. get stores the handle, context and parent and returns the initialised
 * UpdateOne. load depends on get running first, because it reads getContext and getParent back to
 * dispatch the request.
 */
package com.daltetia.common.proto.apis;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

@SuppressWarnings("unused")
public class ApiMGoodsOnline extends ApiUpdate {
	/**
	 * 商品上下架
	 * @param ids		商品id列表
	 * @param type		操作类型
	 */
	public com.mdx.framework.server.api.UpdateOne get(android.content.Context ctx, Object parent, String handle, String ids, String type) {
		setMethod(handle);
		setContext(ctx);
		setParent(parent);
		UpdateOne mUpdateOne = new UpdateOne("MGoodsOnline", new String[][] { { "ids", ids }, { "type", type } });
		return initUpdateOne(mUpdateOne);
	}
	public com.mdx.framework.server.api.UpdateOne load(android.content.Context ctx, Object parent, String handle, String ids, String type) {
		UpdateOne mUpdateOne = get(ctx, parent, handle, ids, type);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] { mUpdateOne });
		return mUpdateOne;
	}
	/**
	 * Only builds the request and does not dispatch it; the UpdateOne that get returns is not kept
	 * here.
	 */
	public ApiMGoodsOnline set(String ids, String type) {
		get(null, null, null, ids, type);
		return this;
	}
}
