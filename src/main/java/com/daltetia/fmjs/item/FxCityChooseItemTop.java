/*
 * Fills the header sections of the city list: set() clears the grid, labels it by type and adds
 * one FxCityChooseItemTopSon per city. Type 0 is the located-city section and shows only the first
 * item; types 1 and 2 are the frequent and popular sections and show every item; any other type
 * leaves the grid empty and the label unchanged.
 */
package com.daltetia.fmjs.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.daltetia.fmjs.R;
import com.daltetia.fmjs.view.FixGridLayout;
import com.daltetia.fmjs.view.ModelCity;

import java.util.List;

public class FxCityChooseItemTop extends BaseItem {

	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup viewGroup) {
		View contentview = LayoutInflater.from(context).inflate(R.layout.item_fx_city_choose_item_top, null);
		contentview.setTag(new FxCityChooseItemTop(contentview));
		return contentview;
	}

	public TextView mTextView_zimu;
	public FixGridLayout mFixGridLayout;

	public FxCityChooseItemTop(View contentview) {
		this.contentview = contentview;
		context = contentview.getContext();
		initView();
	}

	private void initView() {
		contentview.setTag(this);
		mTextView_zimu = (TextView) contentview.findViewById(R.id.mTextView_zimu);
		mFixGridLayout = (FixGridLayout) contentview.findViewById(R.id.mFixGridLayout);
	}

	public void set(List<ModelCity> items, int type) {
		// Clearing first keeps a reused view from stacking a new section's cities on top of the
		// old ones.
		mFixGridLayout.removeAllViews();
		if (type == 0) {
			// Label means "located city"; items must hold at least one entry, since get(0) is read
			// without a check.
			mTextView_zimu.setText("定位城市");
			View view = FxCityChooseItemTopSon.getView(context, null);
			FxCityChooseItemTopSon mFxCityChooseItemTopSon = (FxCityChooseItemTopSon) view.getTag();
			mFxCityChooseItemTopSon.set(items.get(0), 0);
			mFixGridLayout.addView(view);
		} else if (type == 1) {
			// Label means "frequently used cities"; type 2 below uses "popular cities".
			mTextView_zimu.setText("常用城市");
			for (int i = 0; i < items.size(); i++) {
				View view = FxCityChooseItemTopSon.getView(context, null);
				FxCityChooseItemTopSon mFxCityChooseItemTopSon = (FxCityChooseItemTopSon) view.getTag();
				// Each child receives the same type as this section.
				mFxCityChooseItemTopSon.set(items.get(i), 1);
				mFixGridLayout.addView(view);
			}
		} else if (type == 2) {
			mTextView_zimu.setText("热门城市");
			for (int i = 0; i < items.size(); i++) {
				View view = FxCityChooseItemTopSon.getView(context, null);
				FxCityChooseItemTopSon mFxCityChooseItemTopSon = (FxCityChooseItemTopSon) view.getTag();
				mFxCityChooseItemTopSon.set(items.get(i), 2);
				mFixGridLayout.addView(view);
			}
		}

	}
}
