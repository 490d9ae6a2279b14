// Stand-in for the mdx app framework (com.mdx.framework), written from how this app calls it.
package com.mdx.framework.server.api;

/** One server request: API name, {key, value} params, optional Wire payload; paging is read when sent. */
public class UpdateOne {
	final String name;
	final String[][] params;
	final Object body;
	String method;
	ApiUpdate api;
	Boolean hasPage;
	Long page;

	public UpdateOne(String name, String[][] params) {
		this(name, params, null);
	}

	public UpdateOne(String name, String[][] params, Object body) {
		this.name = name;
		this.params = params;
		this.body = body;
	}

	public UpdateOne setPage(long page) {
		this.page = page;
		return this;
	}

	public UpdateOne setHaspage(boolean hasPage) {
		this.hasPage = hasPage;
		return this;
	}

	/** The same request with another callback name. */
	public UpdateOne copy(String method) {
		UpdateOne u = new UpdateOne(name, params, body);
		u.method = method;
		u.api = api;
		return u;
	}
}
