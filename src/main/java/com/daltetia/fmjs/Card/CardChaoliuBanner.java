/*
 * Card that binds a list of MFocus entries, given to its constructor, to an FxChaoliuBanner view
 * on every getView call. It inflates that view only when no reusable view is passed in.
 */
package com.daltetia.fmjs.Card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.common.proto.MFocus;
import com.daltetia.fmjs.item.FxChaoliuBanner;
import com.daltetia.fmjs.view.ModelBanner;

import java.util.List;

public class CardChaoliuBanner extends Card<List<MFocus>> {
	public String item;
	public ModelBanner[] mModelBanner;
	List<MFocus> list;

	public CardChaoliuBanner(List<MFocus> item) {
		type = 8020;
		// Keeps the caller's list reference rather than a copy, so later changes to that list
		// appear on the next getView.
		list = item;
	}

	@Override
	public View getView(Context context, View convertView) {
		if (convertView == null)
			convertView = FxChaoliuBanner.getView(context, null);
		FxChaoliuBanner mFxChaoliuBanner = (FxChaoliuBanner) convertView
				.getTag();
		mFxChaoliuBanner.set(list);
		return convertView;
	}
}
