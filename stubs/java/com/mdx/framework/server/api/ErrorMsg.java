// Stand-in for the mdx app framework (com.mdx.framework), written from how this app calls it.
package com.mdx.framework.server.api;

/** A server error's text, handed to an ErrorPrompt. */
public class ErrorMsg {
	public String value;

	public ErrorMsg(String value) {
		this.value = value;
	}
}
