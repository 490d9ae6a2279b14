/*
 * Shows each candidate walking route as a row titled with the road of its first step, followed by
 * duration and distance. This row format matches the driving route list. Rows reuse the item_walk
 * layout through convertView.
 */
package com.daltetia.udowsmap.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.amap.api.services.route.WalkPath;
import com.amap.api.services.route.WalkStep;
import com.daltetia.udowsmap.R;

import java.util.List;

public class WalkingAdapter extends BaseAdapter {
	private Context context;
	private List<WalkPath> list;

	public WalkingAdapter(Context context, List<WalkPath> list) {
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
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = View.inflate(context, R.layout.item_walk, null);
		}
		TextView tv_title = (TextView) convertView.findViewById(R.id.tv_title);
		TextView tv_info = (TextView) convertView.findViewById(R.id.tv_info);
		// Every path needs at least one step, since index 0 is read unconditionally and cast to
		// WalkStep.
		tv_title.setText("途经" + ((WalkStep) list.get(position).getSteps().get(0)).getRoad());
		tv_info.setText(time(list.get(position).getDuration()) + " | "
				+ (int) list.get(position).getDistance() + "米");
		return convertView;
	}

	/**
	 * Converts seconds to hours and minutes, discarding leftover seconds. For example, 5400 gives
	 * hour 1 and min 30, shown as "1小时30分钟"; 59 gives "0分钟".
	 */
	private String time(long time) {
		String message;
		int hour = (int) (time / 3600);
		int min = (int) ((time - hour * 3600) / 60);
		if (hour > 0 && min > 0) {
			message = hour + "小时" + min + "分钟";
		} else if (hour > 0 && min <= 0) {
			message = hour + "小时";
		} else {
			message = min + "分钟";
		}
		return message;
	}

}
