/*
 * Turns a goods-list response into rows of two goods for AdaGoodslist_New and records the page
 * size so that hasNext can tell whether to request more. An empty first page also shows a "not
 * found" toast.
 */
package com.daltetia.fmjs.dataformat;

import android.content.Context;
import android.widget.Toast;

import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.util.DataFormat;
import com.daltetia.fmjs.ada.AdaGoodslist_New;
import com.daltetia.fmjs.view.Model2SHangPin;
import com.daltetia.fx.proto.MMiniGoodsList;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品列表，每个item放两个商品
 */
public class DfGoodsList_New implements DataFormat {
	/**
	 * Last page's item count; the initial 1 makes hasNext false before any load.
	 */
	int size = 1;

	@Override
	public boolean hasNext() {
		// At least 10 items on a page means another page may exist.
		return size >= 10;
	}

	@Override
	public MAdapter<?> getAdapter(Context context, Son son, int page) {
		size = ((MMiniGoodsList) son.getBuild()).list.size();
		// The toast appears only when page 1 is empty; an empty later page just ends paging
		// quietly. A duration of 0 is Toast.LENGTH_SHORT.
		if (size == 0 && page == 1)
			Toast.makeText(context, "找不到该商品", 0).show();
		List<Model2SHangPin> data = new ArrayList<Model2SHangPin>();
		for (int i = 0; i < ((MMiniGoodsList) son.getBuild()).list.size(); i++) {
			// Pairs neighbours: 3 goods become rows (0,1) and (2), the last row holding one item.
			if (i % 2 == 0) {
				Model2SHangPin mModel2SHangPin = new Model2SHangPin();
				mModel2SHangPin.setmMMiniGoods1(((MMiniGoodsList) son.getBuild()).list.get(i));
				if (((MMiniGoodsList) son.getBuild()).list.size() > i + 1)
					mModel2SHangPin.setmMMiniGoods2(((MMiniGoodsList) son.getBuild()).list.get(i + 1));
				data.add(mModel2SHangPin);
			}
		}
		return new AdaGoodslist_New(context, data);
	}

	@Override
	public String[][] getPageNext() {
		return null;
	}

	@Override
	public void reload() {
	}
}
