/*
 * Card that supplies an FxAll view, built through FxAll.getView when convertView is null, and
 * returns it without binding any data.
 */
package com.daltetia.fmjs.Card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.fmjs.item.FxAll;

public class CardFxAll extends Card<String> {
	public String item;

	public CardFxAll() {
		type = 8009;
	}

	@Override
	public View getView(Context context, View convertView) {
		if (convertView == null)
			convertView = FxAll.getView(context, null);
		// The cast throws ClassCastException if a reused view's tag is not an FxAll.
		FxAll mFxAll = (FxAll) convertView.getTag();
		return convertView;
	}
}
