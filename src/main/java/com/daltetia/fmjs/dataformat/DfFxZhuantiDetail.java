/*
 * Builds the adapter for a goods list that carries an act record, placing two goods in each row
 * for AdaFxZhuantiDetail. On the first page it passes the response's act to the FxZhuanti or FxVip
 * object stored as the header view's tag. On every page it sends act.title to the handlers
 * registered as "FrgFxZhuantiDetail". The page's item count is kept in size, and hasNext reads it
 * to decide whether another page may exist.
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

public class DfFxZhuantiDetail implements DataFormat {
	View view_top;

	public DfFxZhuantiDetail(View view_top) {
		super();
		this.view_top = view_top;
	}

	/**
	 * Item count of the most recent page; starting at 1 keeps hasNext false until a page has
	 * loaded.
	 */
	int size = 1;

	@Override
	public boolean hasNext() {
		// A page of 10 or more items may have a successor; a page of 9 ends paging.
		return size >= 10;
	}

	@Override
	public MAdapter<?> getAdapter(Context context, Son son, int page) {
		// The header tag is filled only on the first page, so later pages leave it as it is; a tag
		// of any other type is ignored.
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
			// Even indices start a row holding item i and, if present, item i+1; 5 goods give rows
			// (0,1), (2,3) and (4) with an empty second slot.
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
