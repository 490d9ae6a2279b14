// Stand-in for the mdx app framework (com.mdx.framework), written from how this app calls it.
package com.mdx.framework.widget.util;

import android.content.Context;

import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.server.api.Son;

/** Turns one page (1-based) of an MPageListView's answer into an adapter. */
public interface DataFormat {
	MAdapter<?> getAdapter(Context context, Son son, int page);

	boolean hasNext();

	String[][] getPageNext();

	void reload();
}
