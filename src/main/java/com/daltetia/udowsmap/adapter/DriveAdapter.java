/*
 * Shows each candidate driving route as a row titled with the road of its first step, with
 * duration and distance below. Rows reuse the item_walk layout through convertView, and every path
 * needs at least one step because step 0 is read unconditionally.
 */
package com.daltetia.udowsmap.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.DriveStep;
import com.daltetia.udowsmap.R;

import java.util.List;

public class DriveAdapter extends BaseAdapter {
	private Context context;
	private List<DrivePath> list;
	public DriveAdapter(Context context,List<DrivePath> list) {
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
		// Only step 0's road is named, so the title shows where the route begins, not every road
		// it passes.
		tv_title.setText("途经"+((DriveStep) list.get(position).getSteps().get(0)).getRoad());
		tv_info.setText(time(list.get(position).getDuration())+" | "+(int)list.get(position).getDistance()+"米");
		return convertView;
	}
	
	/**
	 * Uses the same seconds-to-text conversion as the other route adapters. For example, 7200
	 * gives hour 2 and min 0, so only "2小时" is shown.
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
