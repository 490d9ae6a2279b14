/*
 * Turns each driving step into one instruction line. It combines whichever of road name and
 * orientation are present with the distance and the step's action. Four cases are told apart, by
 * whether road and orientation are each empty.
 */
package com.daltetia.udowsmap.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.amap.api.services.route.DriveStep;
import com.daltetia.udowsmap.R;

import java.util.List;

public class DriveStepAdapter extends BaseAdapter {
	private List<DriveStep> list;
	private Context context;
	
	public DriveStepAdapter(List<DriveStep> list,Context context){
		this.list = list;
		this.context = context;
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
			convertView = View.inflate(context, R.layout.item_drive_item, null);
		}
		TextView tv_step = (TextView) convertView.findViewById(R.id.tv_step);
		// TextUtils.isEmpty treats null and "" alike, so a missing field takes the same branch as
		// a blank one.
		if (TextUtils.isEmpty(list.get(position).getRoad()) && !TextUtils.isEmpty(list.get(position).getOrientation())) {//没有路名，有向
			// The distance is truncated to whole meters, and the action text is appended right
			// after the unit, so it reads as the end of the same sentence.
			tv_step.setText("向"+list.get(position).getOrientation()+"行驶"+(int)list.get(position).getDistance()+"米"+list.get(position).getAction());
		} else if (!TextUtils.isEmpty(list.get(position).getRoad()) && TextUtils.isEmpty(list.get(position).getOrientation())) {//有路名，没有向
			tv_step.setText("沿"+list.get(position).getRoad()+"行驶"+(int)list.get(position).getDistance()+"米"+list.get(position).getAction());
		} else if (TextUtils.isEmpty(list.get(position).getRoad()) && TextUtils.isEmpty(list.get(position).getOrientation())) {
			tv_step.setText("步行"+(int)list.get(position).getDistance()+"米"+list.get(position).getAction());
		} else {//路名，向 都有
			tv_step.setText("沿"+list.get(position).getRoad()+"向"+list.get(position).getOrientation()+
					"行驶"+(int)list.get(position).getDistance()+"米"+list.get(position).getAction());
		}
		return convertView;
	}

}
