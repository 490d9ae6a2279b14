/*
 * Renders each candidate bus route in a list row. The title is built from the bus line names of
 * the route's first one or two steps, and a summary line shows duration, total distance and
 * walking distance. The adapter keeps the caller's list and reads it on every getView call, so
 * changes to the list only appear after the owning view is refreshed. Rows are inflated from the
 * item_walk layout, which the walking and driving route lists also use, and are reused when
 * Android passes in a convertView.
 */
package com.daltetia.udowsmap.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.amap.api.services.route.BusPath;
import com.amap.api.services.route.BusStep;
import com.daltetia.udowsmap.R;

import java.util.List;

public class BusAdapter extends BaseAdapter {
	private Context context;
	private List<BusPath> list;
	
	public BusAdapter(Context context,List<BusPath> list){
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
		// A bus line on step 1 means a transfer, so both line names are joined with a dash;
		// otherwise only step 0's line is shown. Every path is expected to have at least two
		// steps, with a bus line on step 0, because both are read without checks.
		if (((BusStep) list.get(position).getSteps().get(1)).getBusLine() != null) {
			String lineOne;
			String lineTwo;
			// A name containing a parenthesis is cut at the first '(' and only the text before it
			// is kept, so a name like "5(North-South)" becomes "5".
			if (((BusStep) list.get(position).getSteps().get(0)).getBusLine().getBusLineName().contains("(")) {
				String[] busname = ((BusStep) list.get(position).getSteps().get(0)).getBusLine().getBusLineName().split("\\(");
				lineOne = busname[0];
			} else {
				 lineOne = ((BusStep) list.get(position).getSteps().get(0)).getBusLine().getBusLineName();
			}
			if (((BusStep) list.get(position).getSteps().get(1)).getBusLine().getBusLineName().contains("(")) {
				String[] busname = ((BusStep) list.get(position).getSteps().get(1)).getBusLine().getBusLineName().split("\\(");
				lineTwo = busname[0];
			} else {
				lineTwo = ((BusStep) list.get(position).getSteps().get(1)).getBusLine().getBusLineName();
			}
			tv_title.setText(lineOne + "-" + lineTwo);
		} else {
			if (((BusStep) list.get(position).getSteps().get(0)).getBusLine().getBusLineName().contains("(")) {
				String[] busname = ((BusStep) list.get(position).getSteps().get(0)).getBusLine().getBusLineName().split("\\(");
				tv_title.setText(busname[0]);
			} else {
				tv_title.setText(((BusStep) list.get(position).getSteps().get(0)).getBusLine().getBusLineName());
			}
		}
		// The int casts truncate both distances to whole meters, so 1234.9 shows as 1234.
		tv_info.setText(time(list.get(position).getDuration()) + " | "
				+ (int) list.get(position).getDistance() + "米 | " + "步行"
				+ (int) list.get(position).getWalkDistance() + "米");
		return convertView;
	}
	
	/**
	 * Formats a duration in seconds as hours and minutes and drops any leftover seconds. For
	 * example, 3725 gives hour 1 and min 2, shown as "1小时2分钟"; 3600 shows only "1小时"; anything
	 * under 60 shows "0分钟".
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
