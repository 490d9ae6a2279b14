/*
 * Renders one letter group of the city list: set() writes the group's sort letter as a header and
 * rebuilds the grid with one FxCityChooseItemcenterSon per city of that group. It also keeps the
 * full list, which getPositionForSection() scans to map an index letter to the first row holding
 * it.
 */
package com.daltetia.fmjs.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.daltetia.fmjs.R;
import com.daltetia.fmjs.list.SortModel;
import com.daltetia.fmjs.view.FixGridLayout;
import com.daltetia.fx.proto.MCity;

import java.util.List;

public class FxCityChooseItem extends BaseItem {

	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup viewGroup) {
		View contentview = LayoutInflater.from(context).inflate(R.layout.item_fx_city_choose_item, null);
		contentview.setTag(new FxCityChooseItem(contentview));
		return contentview;
	}

	public TextView mTextView_zimu;
	public FixGridLayout mFixGridLayout;
	public List<SortModel> list;

	public FxCityChooseItem(View contentview) {
		this.contentview = contentview;
		context = contentview.getContext();
		initView();
	}

	private void initView() {
		contentview.setTag(this);
		mTextView_zimu = (TextView) contentview.findViewById(R.id.mTextView_zimu);
		mFixGridLayout = (FixGridLayout) contentview.findViewById(R.id.mFixGridLayout);
	}

	public void set(SortModel item, List<SortModel> list, int position) {
		this.list = list;
		mTextView_zimu.setText(item.getSortLetters());
		// Clearing first stops a reused row from keeping the cities of a group it showed before.
		mFixGridLayout.removeAllViews();
		for (int i = 0; i < item.getmMCitys().size(); i++) {
			View mview = FxCityChooseItemcenterSon.getView(context, null);
			mFixGridLayout.addView(mview);
			FxCityChooseItemcenterSon mFxCityChooseItemcenterSon = (FxCityChooseItemcenterSon) mview.getTag();
			mFxCityChooseItemcenterSon.set((MCity) item.getmMCitys().get(i));
		}
	}

	/**
	 * Compares the upper-cased first character of each row's sort letters with the section code
	 * and returns the first matching index, or -1 when none match; for section 'B' (66), a row
	 * whose letters start with "b" matches. It reads the list from the latest set(), which must
	 * run first.
	 */
	public int getPositionForSection(int section) {
		for (int i = 0; i < list.size(); i++) {
			String sortStr = list.get(i).getSortLetters();
			char firstChar = sortStr.toUpperCase().charAt(0);
			if (firstChar == section) {
				return i;
			}
		}
		return -1;
	}

}
