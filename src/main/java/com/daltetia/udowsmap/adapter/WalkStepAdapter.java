/*
 * Builds one walking instruction per step of a walking route, using the same structure as the
 * driving step list but with the walking verb. Road name and orientation may each be absent, and
 * the text is chosen from the four empty or non-empty combinations. Distance is truncated to whole
 * meters and the step's action is appended.
 */
package com.daltetia.udowsmap.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.amap.api.services.route.WalkStep;
import com.daltetia.udowsmap.R;

import java.util.List;

public class WalkStepAdapter extends BaseAdapter {
	private List<WalkStep> list;
	private Context context;

	public WalkStepAdapter(List<WalkStep> list, Context context) {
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
			convertView = View.inflate(context, R.layout.item_step, null);
		}
		TextView tv_step = (TextView) convertView.findViewById(R.id.tv_step);
		// For example, an empty road, orientation "东", distance 120.7 and action "左转" give
		// "向东步行120米左转". TextUtils.isEmpty treats null as empty, so a missing field behaves like a
		// blank one.
		if (TextUtils.isEmpty(list.get(position).getRoad())
				&& !TextUtils.isEmpty(list.get(position).getOrientation())) {// 没有路名，有向
			tv_step.setText("向" + list.get(position).getOrientation() + "步行"
					+ (int) list.get(position).getDistance() + "米"
					+ list.get(position).getAction());
		} else if (!TextUtils.isEmpty(list.get(position).getRoad())
				&& TextUtils.isEmpty(list.get(position).getOrientation())) {// 有路名，没有向
			tv_step.setText("沿" + list.get(position).getRoad() + "步行"
					+ (int) list.get(position).getDistance() + "米"
					+ list.get(position).getAction());
		} else if (TextUtils.isEmpty(list.get(position).getRoad())
				&& TextUtils.isEmpty(list.get(position).getOrientation())) {
			tv_step.setText("步行" + (int) list.get(position).getDistance() + "米"
					+ list.get(position).getAction());
		} else {// 路名，向 都有
			tv_step.setText("沿" + list.get(position).getRoad() + "向"
					+ list.get(position).getOrientation() + "步行"
					+ (int) list.get(position).getDistance() + "米"
					+ list.get(position).getAction());
		}
		return convertView;
	}

}
