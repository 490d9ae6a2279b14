/*
 * Card that supplies an FxFanliZhuanqu view, building it through FxFanliZhuanqu.getView only when
 * convertView is null, and returns it without binding data.
 */
package com.daltetia.fmjs.Card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.fmjs.item.FxFanliZhuanqu;

public class CardFxFanliZhuanqu extends Card<String> {
	public String item;

	public CardFxFanliZhuanqu() {
		type = 8016;
	}

	@Override
	public View getView(Context context, View convertView) {
		if (convertView == null)
			convertView = FxFanliZhuanqu.getView(context, null);
		// The tag of a reused view must be an FxFanliZhuanqu, or this cast throws
		// ClassCastException.
		FxFanliZhuanqu mFxFanliZhuanqu = (FxFanliZhuanqu) convertView.getTag();
		return convertView;
	}
}
