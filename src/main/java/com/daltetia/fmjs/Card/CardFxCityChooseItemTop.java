/*
 * Card that supplies an FxCityChooseItemTop view, building it through FxCityChooseItemTop.getView
 * only when convertView is null, and returns it without binding data.
 */
package com.daltetia.fmjs.Card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.fmjs.item.FxCityChooseItemTop;

public class CardFxCityChooseItemTop extends Card<String> {
	public String item;

	public CardFxCityChooseItemTop() {
		type = 8013;
	}

	@Override
	public View getView(Context context, View convertView) {
		if (convertView == null)
			convertView = FxCityChooseItemTop.getView(context, null);
		// The tag of a reused view must be an FxCityChooseItemTop, or this cast throws
		// ClassCastException.
		FxCityChooseItemTop mFxCityChooseItemTop = (FxCityChooseItemTop) convertView
				.getTag();
		return convertView;
	}
}
