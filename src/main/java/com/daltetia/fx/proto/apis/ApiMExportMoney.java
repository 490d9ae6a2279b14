/*
 * Builds MExportMoney requests from a platform, an account, a numeric total and, in the longer
 * overload, a username. Each get writes method, context and parent into the inherited state before
 * it constructs the UpdateOne. load calls get and then passes that one UpdateOne, in an array, to
 * ApiManager.Load with the stored context and parent, so it relies on get having run first.
 */
package com.daltetia.fx.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.utility.Util;

public class ApiMExportMoney extends ApiUpdate {
	/**
	 * Util.number2String turns total into text, so the four pairs are platform, account, total and
	 * username, all as Strings.
	 */
	public UpdateOne get(Context context, Object parent, String method,
			String platform, String account, Double total, String username) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		UpdateOne updateOne = new UpdateOne("MExportMoney", new String[][] {
				{ "platform", platform }, { "account", account },
				{ "total", Util.number2String(total) },
				{ "username", username } });
		return initUpdateOne(updateOne);
	}

	public UpdateOne load(Context context, Object parent, String method,
			String platform, String account, Double total, String username) {
		UpdateOne updateOne = get(context, parent, method, platform, account,
				total, username);
		ApiManager.Load(getContext(), getParent(),
				new UpdateOne[] { updateOne });
		return updateOne;
	}

	public ApiMExportMoney set(String platform, String account, Double total,
			String username) {
		get(null, null, null, platform, account, total, username);
		return this;
	}

	/**
	 * Leaves out the username pair rather than sending it empty.
	 */
	public UpdateOne get(Context context, Object parent, String method,
			String platform, String account, Double total) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		UpdateOne updateOne = new UpdateOne("MExportMoney", new String[][] {
				{ "platform", platform }, { "account", account },
				{ "total", Util.number2String(total) } });
		return initUpdateOne(updateOne);
	}

	public UpdateOne load(Context context, Object parent, String method,
			String platform, String account, Double total) {
		UpdateOne updateOne = get(context, parent, method, platform, account,
				total);
		ApiManager.Load(getContext(), getParent(),
				new UpdateOne[] { updateOne });
		return updateOne;
	}

	/**
	 * Calls get with null context, parent and method, then returns this.
	 */
	public ApiMExportMoney set(String platform, String account, Double total) {
		get(null, null, null, platform, account, total);
		return this;
	}
}
