/*
 * Builds the MCatchStoreCoupon request with a single "ids" key. load submits it through
 * ApiManager.Load using the context and parent stored by get, and set calls get with nulls and
 * returns this.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiMCatchStoreCoupon extends ApiUpdate {
	/**
	 * ids is passed through as one String; any list formatting inside it is the caller's
	 * responsibility.
	 */
	public UpdateOne get(Context context, Object tag, String method, String ids) {
		setMethod(method);
		setContext(context);
		setParent(tag);
		UpdateOne updateOne = new UpdateOne("MCatchStoreCoupon",
				new String[][] { new String[] { "ids", ids } });
		return initUpdateOne(updateOne);
	}

	public UpdateOne load(Context context, Object tag, String method, String ids) {
		UpdateOne updateOne = get(context, tag, method, ids);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] { updateOne });
		return updateOne;
	}

	public ApiMCatchStoreCoupon set(String ids) {
		get(null, null, null, ids);
		return this;
	}
}
