/*
 * Card that supplies an FxCityChooseItemcenterSon view, building it through
 * FxCityChooseItemcenterSon.getView only when convertView is null, and returns it without binding
 * data.
 */
package com.daltetia.fmjs.Card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.fmjs.item.FxCityChooseItemcenterSon;

public class CardFxCityChooseItemcenterSon extends Card<String> {
	public String item;

	public CardFxCityChooseItemcenterSon() {
		// 8012 sits between the codes 8011 and 8013 that the other city-choose cards use; each
		// card class here has its own code.
		type = 8012;
	}

	@Override
	public View getView(Context context, View convertView) {
		if (convertView == null)
			convertView = FxCityChooseItemcenterSon.getView(context, null);
		FxCityChooseItemcenterSon mFxCityChooseItemcenterSon = (FxCityChooseItemcenterSon) convertView
				.getTag();
		return convertView;
	}
}
