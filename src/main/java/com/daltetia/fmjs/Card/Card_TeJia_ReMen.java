package com.daltetia.fmjs.Card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.fmjs.item.TeJia_ReMen;

public class Card_TeJia_ReMen extends Card<String> {

	public Card_TeJia_ReMen() {
		type = 8030;
	}

	public String item;

	/**
	 * A recycled view made by TeJia_ReMen is reused as is; any other view is inflated anew before
	 * the item is bound.
	 */
	public View getView(Context context, View contentView) {
		if (contentView == null || !(contentView.getTag() instanceof TeJia_ReMen))
			contentView =TeJia_ReMen .getView(context, null);
		// The cast holds only for views made by TeJia_ReMen.getView, which is expected to store
		// its item holder as the tag.
		TeJia_ReMen mTeJia_ReMen = (TeJia_ReMen) contentView.getTag();
		mTeJia_ReMen.set(item);
		return contentView;
	}

}
