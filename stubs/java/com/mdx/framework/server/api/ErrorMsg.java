// Stand-in for the mdx app framework (com.mdx.framework), written from how this app calls it.
package com.mdx.framework.server.api;

/** A server error code and its text, handed to an ErrorPrompt. */
public class ErrorMsg {
	public int code;
	public String value;

	public ErrorMsg(int code, String value) {
		this.code = code;
		this.value = value;
	}
}
