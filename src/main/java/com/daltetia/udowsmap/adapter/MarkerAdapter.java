/*
 * Lists map stores with name, address and a star rating, and passes a tapped row's store id to the
 * static OnStoreClick handler on F. A new listener is set on every getView call, so a recycled
 * view reports the store it currently shows.
 */
package com.daltetia.udowsmap.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RatingBar;
import android.widget.TextView;

import com.daltetia.common.proto.MMapStore;
import com.daltetia.udowsmap.F;
import com.daltetia.udowsmap.R;

import java.util.List;

public class MarkerAdapter extends BaseAdapter {
	private Context context;
	private List<MMapStore> list;

	public MarkerAdapter(Context context, List<MMapStore> list) {
		this.context = context;
		this.list = list;
	}

	@Override
	public int getCount() {
		return list.size();
	}

	@Override
	public Object getItem(int position) {
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = View.inflate(context, R.layout.item_marker, null);
		}
		TextView tv_title = (TextView) convertView.findViewById(R.id.tv_title);
		TextView tv_info = (TextView) convertView.findViewById(R.id.tv_info);
		RatingBar rb_start = (RatingBar) convertView
				.findViewById(R.id.rb_start);
		tv_title.setText(list.get(position).name);
		tv_info.setText(list.get(position).address);
		// intValue drops any fraction before the rating is set, so a value such as 3.5 is shown as
		// 3 stars.
		rb_start.setRating(list.get(position).stars.intValue());
		convertView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// position is final so the anonymous listener can capture it. The list is read at
				// click time, so the id comes from whatever item is at that index when the row is
				// tapped.
				F.OnStoreClick.OnStoreClick(list.get(position).id);
			}
		});
		return convertView;
	}

}
