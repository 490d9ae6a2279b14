/*
 * Base activity whose default onClick ignores every click; subclasses override it to react.
 */
package com.daltetia.fmjs.act;

import android.view.View;

import com.mdx.framework.activity.MActivity;

public abstract class BaseAct extends MActivity implements View.OnClickListener {

	@Override
	public void onClick(View v) {
	}

}
