/*
 * Banner holder that splits an array of shops into models of two per page and hands them to a
 * CirleCurr banner through AdaGoodShopRecommend.
 */
package com.daltetia.fmjs.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.widget.banner.CirleCurr;
import com.daltetia.fmjs.R;
import com.daltetia.fmjs.ada.AdaGoodShopRecommend;
import com.daltetia.fmjs.view.ModelBanner_GoodShop;
import com.daltetia.fmjs.view.ModelBanner_GoodShop_two;

import java.util.ArrayList;
import java.util.List;

/**
 * Good-shops banner: two shops per page.
 */
public class FxGoodShopRecommend extends BaseItem {

	public CirleCurr mCirleCurr;

	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup parent) {
		View view = LayoutInflater.from(context).inflate(R.layout.item_fx_main_banner, null);
		view.setTag(new FxGoodShopRecommend(view));
		return view;
	}

	public FxGoodShopRecommend(View view) {
		this.contentview = view;
		this.context = contentview.getContext();
		initView();
	}

	private void initView() {
		contentview.setTag(this);
		mCirleCurr = (CirleCurr) contentview.findViewById(R.id.mCirleCurr);
	}

	/**
	 * A null array changes nothing, so the banner keeps any earlier pages; an empty array gives an
	 * adapter with no pages.
	 */
	public void set(ModelBanner_GoodShop[] item) {
		if (item != null) {
			List<ModelBanner_GoodShop_two> list = new ArrayList<ModelBanner_GoodShop_two>();
			// Pairs are taken at even indexes: 5 shops make the pages (0,1), (2,3) and (4), and
			// the last page's second slot is left unset.
			for (int i = 0; i < item.length; i += 2) {
				ModelBanner_GoodShop_two two = new ModelBanner_GoodShop_two();
				two.setOne(item[i]);
				if (i + 1 < item.length)
					two.setTwo(item[i + 1]);
				list.add(two);
			}
			mCirleCurr.setFillColor(context.getResources().getColor(R.color.A));
			mCirleCurr.setPageColor(context.getResources().getColor(R.color.white));
			mCirleCurr.setAdapter(new AdaGoodShopRecommend(context, list));
		}
	}
}
