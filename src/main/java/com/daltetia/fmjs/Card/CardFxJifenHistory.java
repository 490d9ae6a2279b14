/*
 * Card that supplies an FxJifenHistory view, building it through FxJifenHistory.getView only when
 * convertView is null, and returns it without binding data.
 */
package com.daltetia.fmjs.Card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.fmjs.item.FxJifenHistory;

public class CardFxJifenHistory extends Card<String> {
	public String item;

	public CardFxJifenHistory() {
		type = 8018;
	}

	@Override
	public View getView(Context context, View convertView) {
		if (convertView == null)
			convertView = FxJifenHistory.getView(context, null);
		// The tag of a reused view must be an FxJifenHistory, or this cast throws
		// ClassCastException.
		FxJifenHistory mFxJifenHistory = (FxJifenHistory) convertView.getTag();
		return convertView;
	}
}
