/*
 * Builds two-goods rows of Model2StoreGoods for AdaStoreGoods from a goods-list response. While
 * doing so it sends coded messages to the handlers registered as "FrgStoreDetail": code 12 on
 * every call, and code 10086 as well when the page is empty. The page size is kept for hasNext.
 */
package com.daltetia.fmjs.dataformat;

import android.content.Context;

import com.mdx.framework.Frame;
import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.util.DataFormat;
import com.daltetia.fmjs.ada.AdaStoreGoods;
import com.daltetia.fmjs.view.Model2StoreGoods;
import com.daltetia.fx.proto.MMiniGoodsList;

import java.util.ArrayList;
import java.util.List;

public class DfStoreGoods implements DataFormat {
	/**
	 * Item count of the latest page; 1 until a page loads, which keeps hasNext false.
	 */
	int size = 1;

	@Override
	public boolean hasNext() {
		// Another page is expected only after a page of at least 10 goods.
		return size >= 10;
	}

	@Override
	public MAdapter<?> getAdapter(Context context, Son son, int page) {
		
		// Sent on every call before the response is read, so the handlers hear of each load, empty
		// or not.
		Frame.HANDLES.sentAll("FrgStoreDetail", 12, "");
		
		size = ((MMiniGoodsList) son.getBuild()).list.size();
		List<Model2StoreGoods> data = new ArrayList<Model2StoreGoods>();
		// An empty page, first or later, also triggers code 10086; the adapter is still built with
		// no rows.
		if(((MMiniGoodsList) son.getBuild()).list.size()==0){
			Frame.HANDLES.sentAll("FrgStoreDetail", 10086, "");
		}
		for (int i = 0; i < ((MMiniGoodsList) son.getBuild()).list.size(); i++) {
			// Even indices open a row: 4 goods give rows (0,1) and (2,3), while 5 add a row (4)
			// with no second good.
			if (i % 2 == 0) {
				Model2StoreGoods model2StoreGoods = new Model2StoreGoods();
				model2StoreGoods.setmMiniGoods1(((MMiniGoodsList) son.getBuild()).list.get(i));
				if (((MMiniGoodsList) son.getBuild()).list.size() > i + 1){
					model2StoreGoods.setmMiniGoods2(((MMiniGoodsList) son.getBuild()).list.get(i + 1));
				}
				data.add(model2StoreGoods);
			}	
		}
		return new AdaStoreGoods(context, data);
	}

	@Override
	public String[][] getPageNext() {
		return null;
	}

	@Override
	public void reload() {
	}

}
