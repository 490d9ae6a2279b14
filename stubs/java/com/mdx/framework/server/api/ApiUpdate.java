// Stand-in for the mdx app framework (com.mdx.framework), written from how this app calls it.
package com.mdx.framework.server.api;

import android.content.Context;

/** Base of the ApiM* request classes: callback name, context, parent, paging and the current request. */
public class ApiUpdate {
	private String method;
	private Context context;
	private Object parent;
	boolean hasPage;
	long page = 1;
	long pageSize = 10;
	private UpdateOne current;

	public void setMethod(String method) {
		this.method = method;
	}

	public void setContext(Context context) {
		this.context = context;
	}

	public void setParent(Object parent) {
		this.parent = parent;
	}

	public Context getContext() {
		return context;
	}

	public Object getParent() {
		return parent;
	}

	public void setHasPage(boolean hasPage) {
		this.hasPage = hasPage;
	}

	public void setPage(long page) {
		this.page = page;
	}

	public void setPageSize(long pageSize) {
		this.pageSize = pageSize;
	}

	/** Stamps the request with the callback name and this paging, and keeps it as the current one. */
	public UpdateOne initUpdateOne(UpdateOne updateOne) {
		updateOne.method = method;
		updateOne.api = this;
		current = updateOne;
		return updateOne;
	}

	/** The request built last (read by MPageListView). */
	public UpdateOne getUpdateOne() {
		return current;
	}
}
