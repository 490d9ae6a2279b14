// Stand-in for the mdx app framework (com.mdx.framework), written from how this app calls it.
package com.mdx.framework.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

import com.mdx.framework.server.api.Son;

/** A ListView; callers use its listener interfaces through MPageListView. */
public class MListView extends ListView {
	public interface OnDataLoaded {
		void onReload();

		void onDataLoaded(Son son);
	}

	public interface OnReLoad {
		boolean onReLoad();

		int getPage();
	}

	public MListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
