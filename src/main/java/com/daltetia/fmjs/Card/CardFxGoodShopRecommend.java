/*
 * Card that holds the ModelBanner_GoodShop array passed to its constructor and hands that same
 * array to an FxGoodShopRecommend view on every getView call, inflating the view only when none is
 * passed in.
 */
package com.daltetia.fmjs.Card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.fmjs.item.FxGoodShopRecommend;
import com.daltetia.fmjs.view.ModelBanner_GoodShop;

public class CardFxGoodShopRecommend extends Card<ModelBanner_GoodShop[]> {
	public String item;
	public ModelBanner_GoodShop[] mModelBanner_GoodShop;

	public CardFxGoodShopRecommend(ModelBanner_GoodShop[] item) {
		type = 8099;
		// The array is stored by reference, so element changes the caller makes later show up on
		// the next bind.
		mModelBanner_GoodShop = item;
	}

	@Override
	public View getView(Context context, View convertView) {
		if (convertView == null)
			convertView = FxGoodShopRecommend.getView(context, null);
		FxGoodShopRecommend mFxGoodShopRecommend = (FxGoodShopRecommend) convertView
				.getTag();
		mFxGoodShopRecommend.set(mModelBanner_GoodShop);
		return convertView;
	}
}
