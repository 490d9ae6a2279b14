/*
 * Prepares one MChangePassword request with two name/value pairs. get stores the method, context
 * and tag, and load runs get and then dispatches the result through ApiManager.Load.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

/**
 * Request wrapper for the MChangePassword call.
 */
public class ApiMChangePassword extends ApiUpdate {
	public UpdateOne get(Context context, Object tag, String method, String oldPassword, String newPassword) {
		setMethod(method);
		setContext(context);
		setParent(tag);
		// Each inner array is one name/value pair, in the same order as the parameters. For
		// example, arguments "x" and "y" give {{"oldPassword","x"},{"newPassword","y"}}. A null
		// argument goes into its pair as null.
		UpdateOne updateOne = new UpdateOne("MChangePassword", new String[][] { { "oldPassword", oldPassword }, { "newPassword", newPassword } });
		return initUpdateOne(updateOne);
	}

	public UpdateOne load(Context context, Object tag, String method, String oldPassword, String newPassword) {
		UpdateOne updateOne = get(context, tag, method, oldPassword, newPassword);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] { updateOne });
		return updateOne;
	}

	/**
	 * Only builds through get with null context, tag and method, and returns this for chaining.
	 */
	public ApiMChangePassword set(String oldPassword, String newPassword) {
		get(null, null, null, oldPassword, newPassword);
		return this;
	}
}
