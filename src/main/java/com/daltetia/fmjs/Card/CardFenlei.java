/*
 * Card that binds its String item to a Fenlei view, reusing convertView when one is given and
 * inflating a new one otherwise.
 */
package com.daltetia.fmjs.Card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.fmjs.item.Fenlei;

public class CardFenlei extends Card<String> {
	public String item;

	public CardFenlei() {
		type = 8006;
	}

	@Override
	public View getView(Context context, View convertView) {
		if (convertView == null)
			convertView = Fenlei.getView(context, null);
		// The cast assumes the reused view came from Fenlei.getView; any other tag class throws
		// ClassCastException.
		Fenlei mFenlei = (Fenlei) convertView.getTag();
		mFenlei.set(item);
		return convertView;
	}
}
