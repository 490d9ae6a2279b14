/*
 * City-list adapter over SortModel entries that also answers SectionIndexer queries, so a letter
 * index can jump to the first city under a letter. Only the position lookup by section is
 * computed; the section array is null and every position reports section 0.
 */
package com.daltetia.fmjs.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SectionIndexer;

import com.mdx.framework.adapter.MAdapter;
import com.daltetia.fmjs.item.FxCityChooseItem;
import com.daltetia.fmjs.list.SortModel;

import java.util.List;

public class AdaFxCityChooseItem extends MAdapter<SortModel> implements
		SectionIndexer {
	public AdaFxCityChooseItem(Context context, List<SortModel> list) {
		super(context, list);
	}

	@Override
	public View getview(final int position, View convertView, ViewGroup parent) {
		final SortModel item = get(position);
		if (convertView == null) {
			convertView = FxCityChooseItem.getView(getContext(), parent);
		}
		FxCityChooseItem mFxCityChooseItem = (FxCityChooseItem) convertView
				.getTag();
		// Unlike the other rows, binding passes the full list and this position along with the
		// entry.
		mFxCityChooseItem.set(item, getList(), position);
		return convertView;
	}

	@Override
	public Object[] getSections() {
		return null;
	}

	@Override
	public int getPositionForSection(int section) {
		// Linear scan: section is compared as a char code with the first character of each entry's
		// sort letters, e.g. section 66 matches the first entry starting with 'B'. Returns -1 when
		// none matches; each entry needs non-empty sort letters, or charAt(0) throws.
		for (int i = 0; i < getCount(); i++) {
			char firstChar = getList().get(i).getSortLetters().charAt(0);
				if (firstChar == section) {
				return i;
			}
		}
		return -1;
	}

	@Override
	public int getSectionForPosition(int position) {
		return 0;
	}
}
