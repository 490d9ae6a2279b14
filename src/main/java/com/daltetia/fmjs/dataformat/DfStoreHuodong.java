/*
 * Turns a goods-list response that carries an act record into two-goods rows for
 * AdaFxZhuantiDetail. On page 1 it copies act into the FxZhuanti or FxVip object held as the
 * header view's tag. On every page it sends act.title to the handlers registered as
 * "FrgFxZhuantiDetail". The constructor must receive the header view before getAdapter runs, since
 * getAdapter reads that view's tag.
 */
package com.daltetia.fmjs.dataformat;

import android.content.Context;
import android.view.View;

import com.mdx.framework.Frame;
import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.util.DataFormat;
import com.daltetia.fmjs.ada.AdaFxZhuantiDetail;
import com.daltetia.fmjs.item.FxVip;
import com.daltetia.fmjs.item.FxZhuanti;
import com.daltetia.fmjs.view.Model2SHangPin;
import com.daltetia.fx.proto.MMiniGoodsList;

import java.util.ArrayList;
import java.util.List;

public class DfStoreHuodong implements DataFormat {
	View view_top;

	/**
	 * Last page's item count, read by hasNext; it starts at 1 so that no second page is assumed
	 * before loading.
	 */
	int size = 1;

	@Override
	public boolean hasNext() {
		// A page of 10 or more items may be followed by another; fewer ends paging.
		return size >= 10;
	}

	public DfStoreHuodong(View view_top) {
		super();
		this.view_top = view_top;
	}

	@Override
	public MAdapter<?> getAdapter(Context context, Son son, int page) {
		// Only the first page updates the header; a tag that is neither type is skipped.
		if (page <= 1) {
			if (view_top.getTag() instanceof FxZhuanti)// 专题
				((FxZhuanti) view_top.getTag()).set(((MMiniGoodsList) son.getBuild()).act);
			else if (view_top.getTag() instanceof FxVip)// 会员
				((FxVip) view_top.getTag()).set(((MMiniGoodsList) son.getBuild()).act);

		}
		size = ((MMiniGoodsList) son.getBuild()).list.size();
		Frame.HANDLES.sentAll("FrgFxZhuantiDetail", 1, ((MMiniGoodsList) son.getBuild()).act.title);
		List<Model2SHangPin> data = new ArrayList<Model2SHangPin>();
		for (int i = 0; i < ((MMiniGoodsList) son.getBuild()).list.size(); i++) {
			// Rows pair item i with item i+1 for even i; 1 good gives a single row with an empty
			// second slot.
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
