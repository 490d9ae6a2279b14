// Stand-in for the mdx app framework (com.mdx.framework), written from how this app calls it.
package com.mdx.framework.prompt;

import com.mdx.framework.server.api.ErrorMsg;

/** Shows a server error; registered per error code with ApiManager.setErrorPrompt. */
public interface ErrorPrompt {
	void setMsg(ErrorMsg msg);

	void show();

	void dismiss();
}
