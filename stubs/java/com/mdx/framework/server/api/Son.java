// Stand-in for the mdx app framework (com.mdx.framework), written from how this app calls it.
package com.mdx.framework.server.api;

/** A server answer: its error code (0 = success) and the decoded Wire message (may be null). */
public class Son {
	private final int error;
	private final Object build;

	public Son(int error, Object build) {
		this.error = error;
		this.build = build;
	}

	public int getError() {
		return error;
	}

	public Object getBuild() {
		return build;
	}
}
