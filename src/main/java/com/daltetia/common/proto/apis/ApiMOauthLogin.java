/*
 * Builds the MOauthLogin request in two forms. The shorter form sends type, openid, token and
 * device, and the longer form adds cid as a fifth pair. In each form, get stores method, context
 * and tag before wrapping the call, load sends what get built, and set passes nulls and returns
 * this.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

/**
 * Request wrapper for the MOauthLogin call.
 */
public class ApiMOauthLogin extends ApiUpdate {
	public UpdateOne get(Context context, Object tag, String method, String type, String openid, String token, String device) {
		setMethod(method);
		setContext(context);
		setParent(tag);
		UpdateOne updateOne = new UpdateOne("MOauthLogin", new String[][] { { "type", type }, { "openid", openid }, { "token", token }, { "device", device } });
		return initUpdateOne(updateOne);
	}

	public UpdateOne load(Context context, Object tag, String method, String type, String openid, String token, String device) {
		UpdateOne updateOne = get(context, tag, method, type, openid, token, device);
		// getContext and getParent read what the get above stored, so get has to run first.
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] { updateOne });
		return updateOne;
	}

	/**
	 * Passes null for context, tag and method, so only the request values are filled in, and
	 * returns this for chaining.
	 */
	public ApiMOauthLogin set(String type, String openid, String token, String device) {
		get(null, null, null, type, openid, token, device);
		return this;
	}

	/**
	 * Same as the four-value form except that cid is appended as a fifth pair. The first four keys
	 * keep the same names and order.
	 */
	public UpdateOne get(Context context, Object tag, String method, String type, String openid, String token, String device, String cid) {
		setMethod(method);
		setContext(context);
		setParent(tag);
		UpdateOne updateOne = new UpdateOne("MOauthLogin", new String[][] { { "type", type }, { "openid", openid }, { "token", token }, { "device", device }, { "cid", cid } });
		return initUpdateOne(updateOne);
	}

	public UpdateOne load(Context context, Object tag, String method, String type, String openid, String token, String device, String cid) {
		UpdateOne updateOne = get(context, tag, method, type, openid, token, device, cid);
		// Like the shorter load, this depends on the state that the matching get just wrote.
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] { updateOne });
		return updateOne;
	}

	/**
	 * The five-value counterpart of set: it calls the get that includes cid, with null for
	 * context, tag and method.
	 */
	public ApiMOauthLogin set(String type, String openid, String token, String device, String cid) {
		get(null, null, null, type, openid, token, device, cid);
		return this;
	}
}
