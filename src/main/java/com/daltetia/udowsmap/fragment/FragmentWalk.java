/*
 * Shows walking route options between the two coordinates held in F. create builds a RouteSearch,
 * starts an asynchronous walk query and registers a receiver for "change" broadcasts, which reruns
 * the query in either direction. Results arrive in onWalkRouteSearched, which fills the list.
 * Tapping a path opens ActivityShowLine with the endpoints and the tapped position.
 */
package com.daltetia.udowsmap.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ListView;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.RouteSearch.FromAndTo;
import com.amap.api.services.route.RouteSearch.OnRouteSearchListener;
import com.amap.api.services.route.RouteSearch.WalkRouteQuery;
import com.amap.api.services.route.WalkRouteResult;
import com.mdx.framework.activity.MFragment;
import com.daltetia.udowsmap.F;
import com.daltetia.udowsmap.R;
import com.daltetia.udowsmap.activity.ActivityShowLine;
import com.daltetia.udowsmap.adapter.WalkingAdapter;

public class FragmentWalk extends MFragment implements OnRouteSearchListener{
	private RouteSearch routeSearch;
	private LatLonPoint startPoint = null; // 起始位置
	private LatLonPoint endPoint = null; // 终点位置
	private ListView lv_busline;

	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.frg_walk);
		// The listener is attached before any query is sent, so the asynchronous result always has
		// a callback to reach.
		routeSearch = new RouteSearch(getActivity());
		routeSearch.setRouteSearchListener(this);
		lv_busline = (ListView) findViewById(R.id.lv_busline);
		if (!TextUtils.isEmpty(F.fromlat + "") && !TextUtils.isEmpty(F.fromlog+"")) {
			startPoint = new LatLonPoint(F.fromlat,
					F.fromlog);
		}
		if (!TextUtils.isEmpty(F.golat + "") && !TextUtils.isEmpty(F.golog + "")) {
			endPoint = new LatLonPoint(F.golat,
					F.golog);
		}
		// When F.isChange is true the query runs from the start point to the end point; when
		// false, the go coordinates become the origin. The item click handler uses the same
		// orientation for its extras.
		FromAndTo fromAndTo = F.isChange ? new FromAndTo(startPoint, endPoint) : new FromAndTo(endPoint, startPoint);
		WalkRouteQuery query = new WalkRouteQuery(fromAndTo, RouteSearch.WalkDefault);
		routeSearch.calculateWalkRouteAsyn(query);
		// Registered here and unregistered in onDestroy; the pair must stay balanced, since
		// unregistering a receiver that was never registered throws IllegalArgumentException.
		getContext().registerReceiver(update, new IntentFilter("change"));
	}
	
	// Recalculates the walking route, type 1 swaps start and end
	private BroadcastReceiver update = new BroadcastReceiver() {

		@Override
		public void onReceive(Context context, Intent intent) {
			if(intent.getAction().equals("change")){
				// Any type other than 0 or 1 falls through the switch and sends no query.
				int what = intent.getExtras().getInt("type");
				switch (what) {
				case 0:
					FromAndTo fromAndTo = new FromAndTo(startPoint, endPoint);
					WalkRouteQuery query = new WalkRouteQuery(fromAndTo, RouteSearch.WalkDefault);
					routeSearch.calculateWalkRouteAsyn(query);
					break;
				case 1:
					FromAndTo fromAndTo2 = new FromAndTo(endPoint, startPoint);
					WalkRouteQuery query2 = new WalkRouteQuery(fromAndTo2, RouteSearch.WalkDefault);
					routeSearch.calculateWalkRouteAsyn(query2);
					break;
				}
			}
		}
	};

	@Override
	public void onDestroy() {
		getContext().unregisterReceiver(update);
		super.onDestroy();
	}

	@Override
	public void onBusRouteSearched(BusRouteResult result, int code) {
		
	}

	@Override
	public void onDriveRouteSearched(DriveRouteResult result, int code) {
		
	}

	@Override
	public void onWalkRouteSearched(final WalkRouteResult result, int code) {
		// Only code 0 replaces the adapter; any other code leaves whatever list was shown before.
		if (code == 0) {
			WalkingAdapter adapter = new WalkingAdapter(getContext(), result.getPaths());
			lv_busline.setAdapter(adapter);
			lv_busline.setOnItemClickListener(new OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> parent, View view,
						int position, long id) {
					Intent intent = new Intent(getContext(),ActivityShowLine.class);
					// Mirrors the orientation chosen in create, so the shown line starts where the
					// query started; coordinates are sent as strings.
					if(F.isChange){
						intent.putExtra("fromlat", F.fromlat + "");
						intent.putExtra("fromlog", F.fromlog + "");
						intent.putExtra("golat", F.golat+"");
						intent.putExtra("golog", F.golog + "");
					}else{
						intent.putExtra("fromlat", F.golat + "");
						intent.putExtra("fromlog", F.golog + "");
						intent.putExtra("golat", F.fromlat+"");
						intent.putExtra("golog", F.fromlog + "");
					}
					// position is the tapped row of the adapter built from result.getPaths(), sent
					// together with routeType 3.
					intent.putExtra("routeType", 3);
					intent.putExtra("position", position);
					getActivity().startActivity(intent);
				}
			});
		}
	}

}
