/*
 * Card that supplies an FxCitySousuo view, building it through FxCitySousuo.getView only when
 * convertView is null, and returns it without binding data.
 */
package com.daltetia.fmjs.Card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.fmjs.item.FxCitySousuo;

public class CardFxCitySousuo extends Card<String> {
	public String item;

	public CardFxCitySousuo() {
		type = 8015;
	}

	@Override
	public View getView(Context context, View convertView) {
		if (convertView == null)
			convertView = FxCitySousuo.getView(context, null);
		// The tag of a reused view must be an FxCitySousuo, or this cast throws
		// ClassCastException.
		FxCitySousuo mFxCitySousuo = (FxCitySousuo) convertView.getTag();
		return convertView;
	}
}
