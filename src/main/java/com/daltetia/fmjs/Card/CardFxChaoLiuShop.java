/*
 * Card whose getView passes its public String item to an FxChaoLiuShop view, creating that view
 * through FxChaoLiuShop.getView only when no view is supplied for reuse.
 */
package com.daltetia.fmjs.Card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.fmjs.item.FxChaoLiuShop;
import com.daltetia.fmjs.view.ModelMore;

public class CardFxChaoLiuShop extends Card<ModelMore> {
	public String item;

	public CardFxChaoLiuShop() {
		// Uses type 112; no other card class here uses this code.
		type = 112;
	}

	@Override
	public View getView(Context context, View convertView) {
		if (convertView == null)
			convertView = FxChaoLiuShop.getView(context, null);
		FxChaoLiuShop mFxChaoLiuShop = (FxChaoLiuShop) convertView.getTag();
		// item is never assigned in this class, so set receives null unless the public field was
		// filled.
		mFxChaoLiuShop.set(item);
		return convertView;
	}
}
