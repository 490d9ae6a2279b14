/*
 * Lists the steps of one bus route, one row per step, each with an icon and a sentence. A step
 * with a bus line gets the bus icon and describes the ride from departure to arrival station with
 * the number of stations passed. When that step also has a walk part, the walk to the boarding
 * point comes first. A step without a bus line gets the walk icon and is read as the final walk to
 * the destination.
 */
package com.daltetia.udowsmap.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.amap.api.services.route.BusStep;
import com.daltetia.udowsmap.R;

import java.util.List;

public class BusStepAdapter extends BaseAdapter {
	private Context context;
	private List<BusStep> list;
	
	public BusStepAdapter(Context context, List<BusStep> list){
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
			convertView = View.inflate(context, R.layout.item_bus_item, null);
		}
		ImageView iv_step = (ImageView) convertView.findViewById(R.id.iv_step);
		TextView tv_step = (TextView) convertView.findViewById(R.id.tv_step);
		
		// A step with no bus line is treated as walking. Such a step is expected to carry a walk
		// part, since its distance is read without a null check.
		if (list.get(position).getBusLine() != null) {
			// setBackgroundDrawable sets the icon as the view's background, not as its image
			// content; both branches set it so that a recycled row never keeps the wrong icon.
			iv_step.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.icon_route_bus));
			if(list.get(position).getWalk() != null){
				tv_step.setText("步行"+list.get(position).getWalk().getDistance()+"米，到达起点，" +
						"从 "+list.get(position).getBusLine().getDepartureBusStation().getBusStationName()
						+"出发，经过"+list.get(position).getBusLine().getPassStationNum()
						+"站 到达 "+list.get(position).getBusLine().getArrivalBusStation().getBusStationName());
			} else {
				// Here only the ride itself is described, using the station names.
				tv_step.setText("从 "+list.get(position).getBusLine().getDepartureBusStation().getBusStationName()+"出发，经过"+
						list.get(position).getBusLine().getPassStationNum()+"站 到达 "+
						list.get(position).getBusLine().getArrivalBusStation().getBusStationName());
			}
		} else {
			iv_step.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.icon_route_walk));
			tv_step.setText("步行"+list.get(position).getWalk().getDistance()+"米 到达目的地");
		}
		
		return convertView;
	}

}
