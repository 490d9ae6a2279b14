/*
 * Card that supplies an FxCityChooseItemTopSon view, building it through
 * FxCityChooseItemTopSon.getView only when convertView is null, and returns it without binding
 * data.
 */
package com.daltetia.fmjs.Card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.fmjs.item.FxCityChooseItemTopSon;

public class CardFxCityChooseItemTopSon extends Card<String> {
	public String item;

	public CardFxCityChooseItemTopSon() {
		type = 8014;
	}

	@Override
	public View getView(Context context, View convertView) {
		if (convertView == null)
			convertView = FxCityChooseItemTopSon.getView(context, null);
		// The tag of a reused view must be an FxCityChooseItemTopSon, or this cast throws
		// ClassCastException.
		FxCityChooseItemTopSon mFxCityChooseItemTopSon = (FxCityChooseItemTopSon) convertView
				.getTag();
		return convertView;
	}
}
