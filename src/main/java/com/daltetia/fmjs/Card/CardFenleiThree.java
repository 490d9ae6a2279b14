/*
 * Card that binds its public MCate item to a FenleiThree view, inflating the view only when none
 * is passed in for reuse.
 */
package com.daltetia.fmjs.Card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.fmjs.item.FenleiThree;
import com.daltetia.fx.proto.MCate;

public class CardFenleiThree extends Card<MCate> {
	public MCate item;

	public CardFenleiThree() {
		// This fixed type code differs from the one set by every other card class here.
		type = 8007;
	}

	@Override
	public View getView(Context context, View convertView) {
		if (convertView == null)
			convertView = FenleiThree.getView(context, null);
		FenleiThree mFenleiThree = (FenleiThree) convertView.getTag();
		// item is not set in this class, so it is null here unless assigned through the public
		// field.
		mFenleiThree.set(item);
		return convertView;
	}
}
