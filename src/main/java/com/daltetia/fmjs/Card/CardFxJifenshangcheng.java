/*
 * Card that supplies an FxJifenshangcheng view, building it through FxJifenshangcheng.getView only
 * when convertView is null, and returns it without binding data.
 */
package com.daltetia.fmjs.Card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.fmjs.item.FxJifenshangcheng;

public class CardFxJifenshangcheng extends Card<String> {
	public String item;

	public CardFxJifenshangcheng() {
		type = 8017;
	}

	@Override
	public View getView(Context context, View convertView) {
		if (convertView == null)
			convertView = FxJifenshangcheng.getView(context, null);
		// The tag of a reused view must be an FxJifenshangcheng, or this cast throws
		// ClassCastException.
		FxJifenshangcheng mFxJifenshangcheng = (FxJifenshangcheng) convertView
				.getTag();
		return convertView;
	}
}
