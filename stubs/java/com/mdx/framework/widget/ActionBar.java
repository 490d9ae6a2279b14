// Stand-in for the mdx app framework (com.mdx.framework), written from how this app calls it.
package com.mdx.framework.widget;

import android.content.Context;
import android.widget.FrameLayout;

/** The TitleAct title bar; fragments fill it with addView or hide it in setActionBar. */
public class ActionBar extends FrameLayout {
	public ActionBar(Context context) {
		super(context);
	}
}
