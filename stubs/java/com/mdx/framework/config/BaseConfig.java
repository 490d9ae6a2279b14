// Stand-in for the mdx app framework (com.mdx.framework), written from how this app calls it.
package com.mdx.framework.config;

import android.content.Context;

import com.mdx.framework.Frame;

/** Server address: system property "fmjs.server", else string resource "server_uri", else local. */
public class BaseConfig {
	public static String getUri() {
		String uri = System.getProperty("fmjs.server");
		Context c = Frame.CONTEXT;
		if (uri == null && c != null) {
			int id = c.getResources().getIdentifier("server_uri", "string", c.getPackageName());
			if (id != 0) {
				uri = c.getString(id);
			}
		}
		return uri != null ? uri : "http://127.0.0.1:8090";
	}
}
