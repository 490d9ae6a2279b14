/*
 * Keeps the context and the message passed to setMsg, but show displays no text. It only calls
 * Frame.HANDLES.sentAll with the name "FrgFxZhuantiDetail", 0 and null.
 */
package com.daltetia.fmjs.dialog;

import android.content.Context;

import com.mdx.framework.Frame;
import com.mdx.framework.prompt.ErrorPrompt;
import com.mdx.framework.server.api.ErrorMsg;

public class HasXiaXian implements ErrorPrompt {
	private Context context;
	private ErrorMsg errorMsg;

	public HasXiaXian(Context context) {
		this.context = context;
	}

	@Override
	public void setMsg(ErrorMsg msg) {
		errorMsg = msg;
	}

	@Override
	public void show() {
		Frame.HANDLES.sentAll("FrgFxZhuantiDetail", 0, null);
	}

	@Override
	public void dismiss() {
	}

}
