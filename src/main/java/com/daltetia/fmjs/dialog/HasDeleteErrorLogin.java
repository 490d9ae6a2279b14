/*
 * Shows a server error's text as a long toast, then hands the context and the same ErrorMsg to
 * F.toLogin; setMsg stores the message that show reads.
 */
package com.daltetia.fmjs.dialog;

import android.content.Context;
import android.widget.Toast;

import com.mdx.framework.prompt.ErrorPrompt;
import com.mdx.framework.server.api.ErrorMsg;
import com.daltetia.fmjs.F;

public class HasDeleteErrorLogin implements ErrorPrompt {
	private Context context;
	private ErrorMsg errorMsg;

	public HasDeleteErrorLogin(Context context) {
		this.context = context;
	}

	@Override
	public void setMsg(ErrorMsg msg) {
		errorMsg = msg;
	}

	@Override
	public void show() {
		// setMsg must run before show, because both this line and the F.toLogin call use errorMsg.
		Toast.makeText(context, errorMsg.value, Toast.LENGTH_LONG).show();
		F.toLogin(context, errorMsg);
	}

	@Override
	public void dismiss() {
	}

}
