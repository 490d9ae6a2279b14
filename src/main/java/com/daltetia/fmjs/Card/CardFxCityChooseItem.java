/*
 * Card that supplies an FxCityChooseItem view, built only when convertView is null, and returns it
 * without binding data.
 */
package com.daltetia.fmjs.Card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.fmjs.item.FxCityChooseItem;

public class CardFxCityChooseItem extends Card<String> {
	public String item;

	public CardFxCityChooseItem() {
		type = 8011;
	}

	@Override
	public View getView(Context context, View convertView) {
		if (convertView == null)
			convertView = FxCityChooseItem.getView(context, null);
		// The tag of a reused view must be an FxCityChooseItem, or this cast throws
		// ClassCastException.
		FxCityChooseItem mFxCityChooseItem = (FxCityChooseItem) convertView
				.getTag();
		return convertView;
	}
}
