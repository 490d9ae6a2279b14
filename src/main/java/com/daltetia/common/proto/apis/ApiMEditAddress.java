/*
 * Builds MEditAddress requests in two forms: one that includes an "id" key taken from mid, and one
 * without it. Both forms send area, address, phone, name, zipCode and isDefault, converting the
 * Double isDefault with Util.number2String. Each get stores method, context and parent before
 * building the UpdateOne. Each load submits that request through ApiManager.Load using the stored
 * context and parent. set calls get with nulls and returns this.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.utility.Util;

public class ApiMEditAddress extends ApiUpdate {
	/**
	 * Six String parameters come before isDefault, and mid is the last of them. A call that leaves
	 * out mid still fits the seven-argument overload below, because it also ends in Double.
	 */
	public UpdateOne get(Context context, Object tag, String method,
			String area, String address, String phone, String name,
			String zipCode, String mid, Double isDefault) {
		setMethod(method);
		setContext(context);
		setParent(tag);
		// mid is sent under "id", placed between zipCode and isDefault.
		UpdateOne updateOne = new UpdateOne("MEditAddress", new String[][] {
				new String[] { "area", area }, new String[] { "address", address },
				new String[] { "phone", phone }, new String[] { "name", name },
				new String[] { "zipCode", zipCode }, new String[] { "id", mid },
				new String[] { "isDefault", Util.number2String(isDefault) } });
		return initUpdateOne(updateOne);
	}

	public UpdateOne load(Context context, Object tag, String method,
			String area, String address, String phone, String name,
			String zipCode, String mid, Double isDefault) {
		UpdateOne updateOne = get(context, tag, method, area, address, phone,
				name, zipCode, mid, isDefault);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] { updateOne });
		return updateOne;
	}

	public ApiMEditAddress set(String area, String address, String phone,
			String name, String zipCode, String mid, Double isDefault) {
		get(null, null, null, area, address, phone, name, zipCode, mid,
				isDefault);
		return this;
	}

	/**
	 * Same keys as the overload above minus "id", so the request built here carries no id at all.
	 */
	public UpdateOne get(Context context, Object tag, String method,
			String area, String address, String phone, String name,
			String zipCode, Double isDefault) {
		setMethod(method);
		setContext(context);
		setParent(tag);
		UpdateOne updateOne = new UpdateOne("MEditAddress", new String[][] {
				new String[] { "area", area }, new String[] { "address", address },
				new String[] { "phone", phone }, new String[] { "name", name },
				new String[] { "zipCode", zipCode },
				new String[] { "isDefault", Util.number2String(isDefault) } });
		return initUpdateOne(updateOne);
	}

	public UpdateOne load(Context context, Object tag, String method,
			String area, String address, String phone, String name,
			String zipCode, Double isDefault) {
		UpdateOne updateOne = get(context, tag, method, area, address, phone,
				name, zipCode, isDefault);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] { updateOne });
		return updateOne;
	}

	/**
	 * Resolves to the id-less get, because there is one fewer String parameter.
	 */
	public ApiMEditAddress set(String area, String address, String phone,
			String name, String zipCode, Double isDefault) {
		get(null, null, null, area, address, phone, name, zipCode, isDefault);
		return this;
	}
}
