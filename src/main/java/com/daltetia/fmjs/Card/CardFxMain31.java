/*
 * Card that binds its public String item to an FxMain31 view, creating the view only when
 * convertView is null.
 */
package com.daltetia.fmjs.Card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.fmjs.item.FxMain31;

public class CardFxMain31 extends Card<String> {
	public String item;

	public CardFxMain31() {
		// Uses type 80, a code no other card class here shares.
		type = 80;
	}

	@Override
	public View getView(Context context, View convertView) {
		if (convertView == null)
			convertView = FxMain31.getView(context, null);
		FxMain31 mFxMain31 = (FxMain31) convertView.getTag();
		// item is never assigned in this class, so set receives null unless the field was filled.
		mFxMain31.set(item);
		return convertView;
	}
}
