/*
 * Hands the act list from an MActList response straight to AdaPinPaiTeMai, one entry per row, and
 * records its length for paging.
 */
package com.daltetia.fmjs.dataformat;

import android.content.Context;

import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.util.DataFormat;
import com.daltetia.fmjs.ada.AdaPinPaiTeMai;
import com.daltetia.fx.proto.MActList;

public class DfPinPaiTeMai implements DataFormat {

	int size = 1;

	@Override
	public MAdapter<?> getAdapter(Context context, Son son, int page) {
		size = ((MActList) son.getBuild()).list.size();
		return new AdaPinPaiTeMai(context, ((MActList) son.getBuild()).list);
	}

	@Override
	public boolean hasNext() {
		// True when the last page had 10 or more entries; false before the first load.
		return size >= 10;
	}

	@Override
	public String[][] getPageNext() {
		return null;
	}

	@Override
	public void reload() {
	}

}
