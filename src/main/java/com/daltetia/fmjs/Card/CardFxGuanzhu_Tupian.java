/*
 * Card that binds its public String item to an FxGuanzhu_Tupian view, creating the view only when
 * convertView is null.
 */
package com.daltetia.fmjs.Card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.fmjs.item.FxGuanzhu_Tupian;

public class CardFxGuanzhu_Tupian extends Card<String> {
	public String item;

	public CardFxGuanzhu_Tupian() {
		type = 8090;
	}

	@Override
	public View getView(Context context, View convertView) {
		if (convertView == null)
			convertView = FxGuanzhu_Tupian.getView(context, null);
		FxGuanzhu_Tupian mFxGuanzhu_Tupian = (FxGuanzhu_Tupian) convertView
				.getTag();
		// item is not assigned in this class, so set receives null unless the field was filled
		// from outside.
		mFxGuanzhu_Tupian.set(item);
		return convertView;
	}
}
