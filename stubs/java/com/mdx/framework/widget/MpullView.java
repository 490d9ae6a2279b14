// Stand-in for the mdx app framework (com.mdx.framework), written from how this app calls it.
package com.mdx.framework.widget;

import android.content.Context;
import android.view.View;

/** The pull-to-refresh header handed to MPageListView.setPullView. */
public class MpullView extends View {
	public MpullView(Context context) {
		super(context);
	}
}
