/*
 * Each MMiniStoreList page becomes an AdaSheJiShi adapter, and its length is kept for the test of
 * whether more pages follow.
 */
package com.daltetia.fmjs.dataformat;

import android.content.Context;

import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.util.DataFormat;
import com.daltetia.fmjs.ada.AdaSheJiShi;
import com.daltetia.fx.proto.MMiniStoreList;

public class DfSheJiShi implements DataFormat {

	int size = 1;

	@Override
	public MAdapter<?> getAdapter(Context context, Son son, int page) {
		size = ((MMiniStoreList) son.getBuild()).list.size();
		return new AdaSheJiShi(context, ((MMiniStoreList) son.getBuild()).list);
	}

	/**
	 * Ten or more stores on the last page return true; an empty page returns false.
	 */
	@Override
	public boolean hasNext() {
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
