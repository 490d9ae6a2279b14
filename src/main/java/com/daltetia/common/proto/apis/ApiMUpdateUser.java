/*
 * Builds the MUpdateUser request from nickName, headImg and sex, each sent under its own key. get
 * stores method, context and tag before wrapping the call. load sends the result through
 * ApiManager, and set passes nulls and returns this.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

/**
 * Request wrapper for the MUpdateUser call.
 */
public class ApiMUpdateUser extends ApiUpdate {
	public UpdateOne get(Context context, Object tag, String method, String nickName, String headImg, String sex) {
		setMethod(method);
		setContext(context);
		setParent(tag);
		// All three values are strings and go in as given. sex is not converted from a number
		// here, unlike the Double fields in the other requests.
		UpdateOne updateOne = new UpdateOne("MUpdateUser", new String[][] { { "nickName", nickName }, { "headImg", headImg }, { "sex", sex } });
		return initUpdateOne(updateOne);
	}

	public UpdateOne load(Context context, Object tag, String method, String nickName, String headImg, String sex) {
		UpdateOne updateOne = get(context, tag, method, nickName, headImg, sex);
		// Reads back what get stored, so get must run before Load.
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] { updateOne });
		return updateOne;
	}

	public ApiMUpdateUser set(String nickName, String headImg, String sex) {
		get(null, null, null, nickName, headImg, sex);
		return this;
	}
}
