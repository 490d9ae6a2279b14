/*
 * Formats one page of an MMiniGoodsList: on the first page it fills the caller's header view from
 * the response's act, on every page it sends act.title to FrgFxZhuantiDetail, and it pairs goods
 * two per row into an AdaFxVipDetail adapter. hasNext is true only when the last page held at
 * least 10 goods.
 */
package com.daltetia.fmjs.dataformat;

import android.content.Context;
import android.view.View;

import com.mdx.framework.Frame;
import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.util.DataFormat;
import com.daltetia.fmjs.ada.AdaFxVipDetail;
import com.daltetia.fmjs.item.FxVip;
import com.daltetia.fmjs.item.FxZhuanti;
import com.daltetia.fmjs.view.Model2SHangPin;
import com.daltetia.fx.proto.MMiniGoodsList;

import java.util.ArrayList;
import java.util.List;

/**
 * vip专题 专题详情 DataFormat
 */
public class DfFxVipDetail implements DataFormat {

	int size = 1;
	/**
	 * Header view supplied by the caller; its tag decides whether it is bound as an FxZhuanti or
	 * an FxVip.
	 */
	View view_top;

	public DfFxVipDetail(View view_top) {
		this.view_top = view_top;
	}

	@Override
	public boolean hasNext() {
		if (size >= 10)
			return true;
		else
			return false;
	}

	@Override
	public MAdapter<?> getAdapter(Context parent, Son son, int Maxid) {
		// A Maxid of 1 or less counts as the first page, so the header is filled only then; a tag
		// of any other type leaves the header unchanged.
		if (Maxid <= 1) {// 第一页加载头
			if (view_top.getTag() instanceof FxZhuanti) {
				((FxZhuanti) view_top.getTag())
						.set(((MMiniGoodsList) son.getBuild()).act);
			} else if (view_top.getTag() instanceof FxVip) {
				((FxVip) view_top.getTag())
						.set(((MMiniGoodsList) son.getBuild()).act);
			}
		}
		// Saved for hasNext: a page of 10 or more goods makes it true, a shorter page false.
		size = ((MMiniGoodsList) son.getBuild()).list.size();
		// Sent as message 1 on every page, not just the first; a null act would throw here.
		Frame.HANDLES.sentAll("FrgFxZhuantiDetail", 1, ((MMiniGoodsList) son
				.getBuild()).act.title);
		List<Model2SHangPin> _data = new ArrayList<Model2SHangPin>();
		for (int i = 0; i < ((MMiniGoodsList) son.getBuild()).list.size(); i++) {
			// Even indexes start a row: goods 0 and 1 form the first row; with 3 goods the second
			// row holds good 2 alone.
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
		AdaFxVipDetail ada = new AdaFxVipDetail(parent, _data);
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
