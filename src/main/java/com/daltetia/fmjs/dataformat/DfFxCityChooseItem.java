/*
 * Groups the cities of an MCityList under the uppercased first letter of the pinyin of each name's
 * first character, sorts the groups with PinyinComparator and wraps them in an AdaFxCityChooseItem
 * adapter. The full city list is also sent to FrgFxChooseCity as message 0. The group list is a
 * field cleared at the start of each getAdapter call, so it holds only the latest response.
 */
package com.daltetia.fmjs.dataformat;

import android.annotation.SuppressLint;
import android.content.Context;

import com.mdx.framework.Frame;
import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.util.DataFormat;
import com.daltetia.fmjs.ada.AdaFxCityChooseItem;
import com.daltetia.fmjs.list.CharacterParser;
import com.daltetia.fmjs.list.PinyinComparator;
import com.daltetia.fmjs.list.SortModel;
import com.daltetia.fx.proto.MCityList;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 选择城市
 */
@SuppressLint("DefaultLocale")
public class DfFxCityChooseItem implements DataFormat {

	int size = 1;
	List<SortModel> mSortModels = new ArrayList<SortModel>();

	@Override
	public boolean hasNext() {
		// size stays 1 and is never reassigned in this class, so this comparison is false and
		// hasNext returns false.
		if (size >= Integer.MAX_VALUE)
			return true;
		else
			return false;
	}

	@SuppressLint("DefaultLocale")
	@Override
	public MAdapter<?> getAdapter(Context context, Son son, int Maxid) {
		mSortModels.clear();

		SortModel mSortModel = null;
		for (int i = 0; i < ((MCityList) son.getBuild()).list.size(); i++) {
			// The name's first character goes through CharacterParser.getSelling, and the first
			// character of that result, uppercased, is the group key; an empty name would throw at
			// charAt(0).
			String first = CharacterParser.getInstance()
					.getSelling(
							new StringBuilder().append(
									((MCityList) son.getBuild()).list.get(i).name
											.charAt(0)).toString()).substring(
									0, 1).toUpperCase();
			// 判断有没有当前的城市首字母

			boolean isGO = true;// 是否执行添加新添加的

			// Linear search of the groups built so far; a city joins the first group whose letter
			// matches, so each letter appears in only one group.
			for (int j = 0; j < mSortModels.size(); j++) {

				if (mSortModels.get(j).getSortLetters()
						.equals(first.toUpperCase())) {
					// 存在
					mSortModels.get(j).getmMCitys()
							.add(((MCityList) son.getBuild()).list.get(i));
					isGO = false;
					break;
				}

			}

			// No group matched, so a new group is made with this city as its first entry.
			if (isGO) {

				// 不存在
				mSortModel = new SortModel();
				mSortModel.getmMCitys().add(
						((MCityList) son.getBuild()).list.get(i));
				mSortModel.setSortLetters(first.toUpperCase());
				mSortModels.add(mSortModel);
			}

		}
		// 根据a-z进行排序
		Collections.sort(mSortModels, new PinyinComparator());
		// 传送參數
		Frame.HANDLES.sentAll("FrgFxChooseCity", 0,
				((MCityList) son.getBuild()).list);
		AdaFxCityChooseItem ada = new AdaFxCityChooseItem(context, mSortModels);
		return ada;
	}

	@Override
	public void reload() {
	}

	@Override
	public String[][] getPageNext() {
		return null;
	}

}
