/*
 * Card that wraps one shipping method together with a checked flag and a display string, and
 * renders it through ItemModeOfPayLayout, the same layout PayTypeCard fills through a different
 * setter.
 */
package com.daltetia.shoppingcar.card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.common.proto.MExpress;
import com.daltetia.shoppingcar.widget.ItemModeOfPayLayout;

public class ExpressCard extends Card<MExpress> {
	private MExpress info;
	private boolean ischecked;
	private String str_express;

	public String getStr_express() {
		return str_express;
	}

	public void setStr_express(String str_express) {
		this.str_express = str_express;
	}

	public boolean isIschecked() {
		return ischecked;
	}

	public void setIschecked(boolean ischecked) {
		this.ischecked = ischecked;
	}

	/**
	 * Unlike the other cards in this package, no type is assigned here, so type keeps the value
	 * Card gives it.
	 */
	public ExpressCard(MExpress info) {
		this.setData(info);
		this.info = info;
	}

	@Override
	public View getView(Context context, View view) {
		if (view == null) {
			ItemModeOfPayLayout item = new ItemModeOfPayLayout(context);
			view = item;
		}
		ItemModeOfPayLayout item = (ItemModeOfPayLayout) view;
		item.setValues(info,this);
		return view;
	}
}
