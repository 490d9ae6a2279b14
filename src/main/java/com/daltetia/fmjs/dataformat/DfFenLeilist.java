/*
 * Turns a loaded MCategoryList page into an inline adapter that shows each MCategory in a
 * FenLeilist row. getAdapter records the page's item count, and hasNext reports more pages only
 * when that count is at least 10. For example, 10 items give true and 4 give false.
 */
package com.daltetia.fmjs.dataformat;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.util.DataFormat;
import com.daltetia.fmjs.item.FenLeilist;
import com.daltetia.fx.proto.MCategory;
import com.daltetia.fx.proto.MCategoryList;

public class DfFenLeilist implements DataFormat {

	/**
	 * Starts at 1, so hasNext is false before the first page arrives.
	 */
	int size = 1;

	@Override
	public MAdapter<?> getAdapter(Context context, Son son, int page) {
		size = ((MCategoryList) son.getBuild()).list.size();
		return new MAdapter<MCategory>(context, ((MCategoryList) son.getBuild()).list) {
			@Override
			public View getview(int position, View convertView, ViewGroup parent) {
				// A row is created only when no view is recycled. The tag holder is rebound on
				// every call, so reused rows show the current item.
				if (convertView == null)
					convertView = FenLeilist.getView(getContext(), parent);
				((FenLeilist) convertView.getTag()).set(get(position));
				return convertView;
			}
		};
	}

	@Override
	public boolean hasNext() {
		return size >= 10;
	}

	@Override
	public String[][] getPageNext() {
		return null;
	}

	@Override
	public void reload() {
	}

}
