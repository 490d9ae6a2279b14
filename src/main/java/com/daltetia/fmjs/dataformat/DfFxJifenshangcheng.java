/*
 * Turns one MCreditGoodsList response into an AdaFxJifenshangcheng adapter whose rows each hold
 * two credit goods side by side. getAdapter records the number of goods returned, and hasNext
 * reports true only when that count reached 10.
 */
package com.daltetia.fmjs.dataformat;

import android.content.Context;

import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.util.DataFormat;
import com.daltetia.fmjs.ada.AdaFxJifenshangcheng;
import com.daltetia.fmjs.view.Model2ChouJiang;
import com.daltetia.fx.proto.MCreditGoodsList;

import java.util.ArrayList;
import java.util.List;

/**
 * 积分商城数据
 */
public class DfFxJifenshangcheng implements DataFormat {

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
		// Saved for hasNext: a page of 10 or more goods makes it true, a shorter page makes it
		// false.
		size = ((MCreditGoodsList) son.getBuild()).list.size();
		List<Model2ChouJiang> _data = new ArrayList<Model2ChouJiang>();
		for (int i = 0; i < ((MCreditGoodsList) son.getBuild()).list.size(); i++) {
			// Even indexes start a row: goods 0 and 1 form the first row; with 3 goods the second
			// row has good 2 only and no second item.
			if (i % 2 == 0) {
				Model2ChouJiang mModel2ChouJiang = new Model2ChouJiang();
				mModel2ChouJiang
						.setmMCreditGoods1(((MCreditGoodsList) son.getBuild()).list
								.get(i));
				if (((MCreditGoodsList) son.getBuild()).list.size() > i + 1) {
					mModel2ChouJiang
							.setmMCreditGoods2(((MCreditGoodsList) son.getBuild()).list
									.get(i + 1));
				}
				_data.add(mModel2ChouJiang);
			}
		}
		AdaFxJifenshangcheng ada = new AdaFxJifenshangcheng(parent, _data);
		return ada;
	}

	@Override
	public void reload() {
	}

	@Override
	public String[][] getPageNext() {
		return null;
	}
}
