/*
 * Builds an inline adapter for each credit-log page, with one JiFen holder per row, and keeps
 * paging while a page brings 10 or more entries.
 */
package com.daltetia.fmjs.dataformat;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.util.DataFormat;
import com.daltetia.fmjs.item.JiFen;
import com.daltetia.common.proto.MCreditLog;
import com.daltetia.common.proto.MCreditLogList;

public class DfJiFen implements DataFormat {

	int size = 1;

	@Override
	public MAdapter<?> getAdapter(Context context, Son son, int page) {
		size = ((MCreditLogList) son.getBuild()).list.size();
		return new MAdapter<MCreditLog>(context, ((MCreditLogList) son.getBuild()).list) {
			// A new row is inflated through JiFen.getView, which tags the view with its holder; a
			// recycled row reuses that tag and is only rebound to the entry at this position.
			@Override
			public View getview(int position, View convertView, ViewGroup parent) {
				if (convertView == null)
					convertView = JiFen.getView(getContext(), parent);
				((JiFen) convertView.getTag()).set(get(position));
				return convertView;
			}
		};
	}

	/**
	 * Same page-size rule as the other formats: 10 entries give true, fewer give false.
	 */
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
