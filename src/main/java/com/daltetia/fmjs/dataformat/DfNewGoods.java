/*
 * Splits a goods-list response into two-goods rows for AdaNew. It keeps the item count of the
 * latest page so that hasNext can report whether more pages may follow.
 */
package com.daltetia.fmjs.dataformat;

import android.content.Context;

import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.util.DataFormat;
import com.daltetia.fmjs.ada.AdaNew;
import com.daltetia.fmjs.view.Model2SHangPin;
import com.daltetia.fx.proto.MMiniGoodsList;

import java.util.ArrayList;
import java.util.List;

public class DfNewGoods  implements DataFormat {
	int size = 1;
	@Override
	public boolean hasNext() {
		// Paging continues only after a page of 10 or more items; 9 or fewer, or no load yet,
		// returns false.
		return size>=10;
	}

	@Override
	public MAdapter<?> getAdapter(Context context, Son son, int page) {
		size=((MMiniGoodsList) son.getBuild()).list.size();
		List<Model2SHangPin> data=new ArrayList<Model2SHangPin>();
		for (int i = 0; i < ((MMiniGoodsList)son.getBuild()).list.size(); i++){
			// Row k holds items 2k and 2k+1; an odd total leaves the last row with only its first
			// good.
			if(i%2==0){
				Model2SHangPin mModel2SHangPin=new Model2SHangPin();
				mModel2SHangPin.setmMMiniGoods1(((MMiniGoodsList)son.getBuild()).list.get(i));
				if(((MMiniGoodsList) son.getBuild()).list.size()>i+1)
					mModel2SHangPin.setmMMiniGoods2(((MMiniGoodsList)son.getBuild()).list.get(i+1));
				data.add(mModel2SHangPin);
			}
		}
		return new AdaNew(context, data);
	}

	@Override
	public String[][] getPageNext() {
		return null;
	}

	@Override
	public void reload() {
	}

}
