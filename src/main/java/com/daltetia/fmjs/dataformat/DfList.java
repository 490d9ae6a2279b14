/*
 * Converts a goods-list response into rows of two goods for AdaFxZhuantiDetail, with no header or
 * broadcast side effects. The page's item count is stored so that hasNext can stop paging after a
 * short page.
 */
package com.daltetia.fmjs.dataformat;

import android.content.Context;

import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.util.DataFormat;
import com.daltetia.fmjs.ada.AdaFxZhuantiDetail;
import com.daltetia.fmjs.view.Model2SHangPin;
import com.daltetia.fx.proto.MMiniGoodsList;

import java.util.ArrayList;
import java.util.List;

public class DfList implements DataFormat {
	
	int size = 1;
	
	@Override
	public boolean hasNext() {
		// True only after a page with 10 or more items; the initial size of 1 reports no next
		// page.
		return size >= 10;
	}

	@Override
	public MAdapter<?> getAdapter(Context context, Son son, int page) {
		size = ((MMiniGoodsList) son.getBuild()).list.size();
		List<Model2SHangPin> data = new ArrayList<Model2SHangPin>();
		for (int i = 0; i < ((MMiniGoodsList) son.getBuild()).list.size(); i++) {
			// Each even index opens a row, and its odd neighbour fills the second slot if it
			// exists, so 7 goods give 4 rows.
			if (i % 2 == 0) {
				Model2SHangPin mModel2SHangPin = new Model2SHangPin();
				mModel2SHangPin.setmMMiniGoods1(((MMiniGoodsList) son.getBuild()).list.get(i));
				if (((MMiniGoodsList) son.getBuild()).list.size() > i + 1)
					mModel2SHangPin.setmMMiniGoods2(((MMiniGoodsList) son.getBuild()).list.get(i + 1));
				data.add(mModel2SHangPin);
			}
		}
		return new AdaFxZhuantiDetail(context, data);
	}

	@Override
	public String[][] getPageNext() {
		return null;
	}

	@Override
	public void reload() {
	}

}
