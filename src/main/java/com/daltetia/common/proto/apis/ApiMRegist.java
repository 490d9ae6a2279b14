/*
 * Builds and dispatches the MRegist request from registration fields. There are two overloads: the
 * longer sends phone, code, password, device, cid and inviteCode, and the shorter sends only the
 * first four. In both, get records the handle, context and parent before it builds the UpdateOne.
 * load relies on that order, because it reads getContext and getParent afterwards to call
 * ApiManager.Load.
 */
package com.daltetia.common.proto.apis;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

@SuppressWarnings("unused")
public class ApiMRegist extends ApiUpdate {
	/**
	 * 注册
	 * @param phone		手机号
	 * @param code		验证码 
	 * @param password	密码 
	 * @param device	设备类型
	 * @param cid		设备cid
	 * @param inviteCode	推广码
	 */
	public com.mdx.framework.server.api.UpdateOne get(android.content.Context ctx, Object parent, String handle, String phone, String code, String password, String device, String cid, String inviteCode) {
		setMethod(handle);
		setContext(ctx);
		setParent(parent);
		// Values go into the pairs exactly as passed, in the order phone, code, password, device,
		// cid, inviteCode; no field is checked or transformed here.
		UpdateOne mUpdateOne = new UpdateOne("MRegist", new String[][] { { "phone", phone }, { "code", code }, { "password", password }, { "device", device }, { "cid", cid }, { "inviteCode", inviteCode } });
		return initUpdateOne(mUpdateOne);
	}
	public com.mdx.framework.server.api.UpdateOne load(android.content.Context ctx, Object parent, String handle, String phone, String code, String password, String device, String cid, String inviteCode) {
		UpdateOne mUpdateOne = get(ctx, parent, handle, phone, code, password, device, cid, inviteCode);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] { mUpdateOne });
		return mUpdateOne;
	}
	/**
	 * Builds the six-field request with null context, parent and handle, and returns this.
	 */
	public ApiMRegist set(String phone, String code, String password, String device, String cid, String inviteCode) {
		get(null, null, null, phone, code, password, device, cid, inviteCode);
		return this;
	}
	/**
	 * 注册
	 * @param phone		手机号
	 * @param code		验证码 
	 * @param password	密码 
	 * @param device	设备类型
	 */
	public com.mdx.framework.server.api.UpdateOne get(android.content.Context ctx, Object parent, String handle, String phone, String code, String password, String device) {
		setMethod(handle);
		setContext(ctx);
		setParent(parent);
		// Uses the same request name as the six-field form, but leaves cid and inviteCode out of
		// the pair array entirely rather than sending them as empty values.
		UpdateOne mUpdateOne = new UpdateOne("MRegist", new String[][] { { "phone", phone }, { "code", code }, { "password", password }, { "device", device } });
		return initUpdateOne(mUpdateOne);
	}
	public com.mdx.framework.server.api.UpdateOne load(android.content.Context ctx, Object parent, String handle, String phone, String code, String password, String device) {
		UpdateOne mUpdateOne = get(ctx, parent, handle, phone, code, password, device);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] { mUpdateOne });
		return mUpdateOne;
	}
	/**
	 * Builds the four-field request only; nothing is sent to ApiManager.
	 */
	public ApiMRegist set(String phone, String code, String password, String device) {
		get(null, null, null, phone, code, password, device);
		return this;
	}
}
