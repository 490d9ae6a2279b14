/*
 * Card that binds its public MCategory item to a FenleiTwo view, inflating the view only when none
 * is passed in for reuse.
 */
package com.daltetia.fmjs.Card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.fmjs.item.FenleiTwo;
import com.daltetia.fx.proto.MCategory;

public class CardFenleiTwo extends Card<MCategory> {
	public MCategory item;

	public CardFenleiTwo() {
		// This fixed type code differs from the one set by every other card class here.
		type = 8008;
	}

	@Override
	public View getView(Context context, View convertView) {
		if (convertView == null)
			convertView = FenleiTwo.getView(context, null);
		FenleiTwo mFenleiTwo = (FenleiTwo) convertView.getTag();
		// item is not set in this class, so it is null here unless assigned through the public
		// field.
		mFenleiTwo.set(item);
		return convertView;
	}
}
