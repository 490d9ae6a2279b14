/*
 * Turns one MMiniGoodsList response into an AdaFxMainFenlei adapter with two goods per row.
 * getAdapter stores the number of goods returned, and hasNext reports true only when that count
 * reached 10.
 */
package com.daltetia.fmjs.dataformat;

import android.content.Context;

import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.util.DataFormat;
import com.daltetia.fmjs.ada.AdaFxMainFenlei;
import com.daltetia.fmjs.view.Model2SHangPin;
import com.daltetia.fx.proto.MMiniGoodsList;

import java.util.ArrayList;
import java.util.List;

/**
 * 模板3 商品列表
 */
public class DfFxMuBan3ShangpingList implements DataFormat {

	/**
	 * Starts at 1, so hasNext is false until a response of at least 10 goods has been formatted.
	 */
	int size = 1;

	@Override
	public boolean hasNext() {
		if (size >= 10)
			return true;
		else
			return false;
	}

	@Override
	public MAdapter<?> getAdapter(Context parent, Son son, int Maxid) {
		size = ((MMiniGoodsList) son.getBuild()).list.size();
		List<Model2SHangPin> _data = new ArrayList<Model2SHangPin>();
		for (int i = 0; i < ((MMiniGoodsList) son.getBuild()).list.size(); i++) {
			// Even indexes start a row: goods 0 and 1 share the first row; with 9 goods there are
			// 5 rows and the last holds good 8 alone.
			if (i % 2 == 0) {
				Model2SHangPin mModel2SHangPin = new Model2SHangPin();
				mModel2SHangPin
						.setmMMiniGoods1(((MMiniGoodsList) son.getBuild()).list
								.get(i));
				if (((MMiniGoodsList) son.getBuild()).list.size() > i + 1) {
					mModel2SHangPin
							.setmMMiniGoods2(((MMiniGoodsList) son.getBuild()).list
									.get(i + 1));
				}
				_data.add(mModel2SHangPin);
			}
		}
		AdaFxMainFenlei ada = new AdaFxMainFenlei(parent, _data);
		return ada;
	}

	@Override
	public String[][] getPageNext() {
		return null;
	}

	@Override
	public void reload() {
	}
}
