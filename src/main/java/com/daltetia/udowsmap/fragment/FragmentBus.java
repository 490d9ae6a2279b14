/*
 * Shows public-transit route options in a list, running between the current position and the
 * destination stored in the shared F fields. create() builds both endpoints and starts an
 * asynchronous bus query whose direction follows F.isChange. It also registers a receiver for
 * "change" broadcasts, which re-queries in the newly chosen direction. The search callback
 * onBusRouteSearched fills the list from the result paths. Tapping a row opens ActivityShowLine
 * with the endpoints as strings (ordered by F.isChange), route type 1 and the row index.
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
import com.amap.api.services.route.RouteSearch.BusRouteQuery;
import com.amap.api.services.route.RouteSearch.FromAndTo;
import com.amap.api.services.route.RouteSearch.OnRouteSearchListener;
import com.amap.api.services.route.WalkRouteResult;
import com.mdx.framework.activity.MFragment;
import com.daltetia.udowsmap.F;
import com.daltetia.udowsmap.R;
import com.daltetia.udowsmap.activity.ActivityShowLine;
import com.daltetia.udowsmap.adapter.BusAdapter;

public class FragmentBus extends MFragment implements OnRouteSearchListener {
	private RouteSearch routeSearch;
	private ListView lv_busline;
	/**
	 * Built from F.fromlat and F.fromlog in create(), and left null if the check there fails; the
	 * receiver reuses it for every later query.
	 */
	private LatLonPoint startPoint = null;
	/**
	 * Built from F.golat and F.golog in create(); like startPoint it is reused unchanged by the
	 * receiver.
	 */
	private LatLonPoint endPoint = null;
	
	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.frg_bus);
		routeSearch = new RouteSearch(getActivity());
		// The listener must be set before the query is sent, because results arrive only through
		// this fragment's callbacks.
		routeSearch.setRouteSearchListener(this);
		lv_busline = (ListView) findViewById(R.id.lv_busline);
		if (!TextUtils.isEmpty(new StringBuilder(String.valueOf(F.fromlat)).toString())
				&& !TextUtils.isEmpty(new StringBuilder(String.valueOf(F.fromlog)).toString()))
			startPoint = new LatLonPoint(F.fromlat, F.fromlog);
		if (!TextUtils.isEmpty(new StringBuilder(String.valueOf(F.golat)).toString())
				&& !TextUtils.isEmpty(new StringBuilder(String.valueOf(F.golog)).toString()))
			endPoint = new LatLonPoint(F.golat, F.golog);
		// When F.isChange is true the route runs from the stored position to the destination; when
		// it is false the two are swapped, matching the order the receiver uses for type 0 and
		// type 1.
		FromAndTo fromAndTo = F.isChange ? new FromAndTo(startPoint, endPoint) : new FromAndTo(endPoint, startPoint);
		BusRouteQuery query = new BusRouteQuery(fromAndTo, RouteSearch.BusDefault, "常州", 0);// 第一个参数表示路径规划的起点和终点，第二个参数表示公交查询模式，第三个参数表示公交查询城市区号，第四个参数表示是否计算夜班车，0表示不计算，1表示计算
		routeSearch.calculateBusRouteAsyn(query);
		// Unregistered in onDestroy, so the receiver does not outlive the fragment.
		getContext().registerReceiver(update, new IntentFilter("change"));
	}

	@Override
	public void onDestroy() {
		getContext().unregisterReceiver(update);
		super.onDestroy();
	}

	/**
	 * Rebuilds the query when FragmentCheckLine's swap button broadcasts "change". Type 0 searches
	 * from start to end and type 1 from end to start; any other type does nothing. The new result
	 * replaces the list in onBusRouteSearched.
	 */
	private BroadcastReceiver update = new BroadcastReceiver() {
		public void onReceive(final Context context, final Intent intent) {
			if (intent.getAction().equals("change")) {
				int what = intent.getExtras().getInt("type");
				switch (what) {
				case 0:
					FromAndTo fromAndTo = new FromAndTo(startPoint, endPoint);
					BusRouteQuery query = new BusRouteQuery(fromAndTo, RouteSearch.BusDefault, "常州", 0);// 第一个参数表示路径规划的起点和终点，第二个参数表示公交查询模式，第三个参数表示公交查询城市区号，第四个参数表示是否计算夜班车，0表示不计算，1表示计算
					routeSearch.calculateBusRouteAsyn(query);
					getContext().registerReceiver(update, new IntentFilter("UpdateUser"));
					break;
				case 1:
					fromAndTo = new FromAndTo(endPoint, startPoint);
					query = new BusRouteQuery(fromAndTo, RouteSearch.BusDefault, "常州", 0);// 第一个参数表示路径规划的起点和终点，第二个参数表示公交查询模式，第三个参数表示公交查询城市区号，第四个参数表示是否计算夜班车，0表示不计算，1表示计算
					routeSearch.calculateBusRouteAsyn(query);
					getContext().registerReceiver(update, new IntentFilter("UpdateUser"));
					break;

				default:
					break;
				}
			}
		}
	};
	
	/**
	 * rCode is not checked here; a null result is ignored.
	 */
	@Override
	public void onBusRouteSearched(BusRouteResult result, int rCode) {
		if (result == null) {
			return;
		}
		// Rows come from result.getPaths(), and the tapped row's position is forwarded unchanged
		// as the "position" extra.
		BusAdapter adapter = new BusAdapter(getContext(), result.getPaths());
		lv_busline.setAdapter(adapter);
		lv_busline.setOnItemClickListener(new OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				Intent intent = new Intent(getContext(), ActivityShowLine.class);
				// The extras hold the trip's actual start in the from keys and its end in the go
				// keys. When F.isChange is false, the stored destination becomes fromlat/fromlog,
				// mirroring the swapped query.
				if (F.isChange) {
					intent.putExtra("fromlat", new StringBuilder(String.valueOf(F.fromlat)).toString());
					intent.putExtra("fromlog", new StringBuilder(String.valueOf(F.fromlog)).toString());
					intent.putExtra("golat", new StringBuilder(String.valueOf(F.golat)).toString());
					intent.putExtra("golog", new StringBuilder(String.valueOf(F.golog)).toString());
				}else{
					intent.putExtra("fromlat", new StringBuilder(String.valueOf(F.golat)).toString());
					intent.putExtra("fromlog", new StringBuilder(String.valueOf(F.golog)).toString());
					intent.putExtra("golat", new StringBuilder(String.valueOf(F.fromlat)).toString());
					intent.putExtra("golog", new StringBuilder(String.valueOf(F.fromlog)).toString());
				}
				// 1 marks a bus route; FragmentCar sends 2 for driving.
				intent.putExtra("routeType", 1);
				intent.putExtra("position",position);
				getActivity().startActivity(intent);
			}
		});
	}

	@Override
	public void onDriveRouteSearched(DriveRouteResult result, int rCode) {
	}

	@Override
	public void onWalkRouteSearched(WalkRouteResult result, int rCode) {
	}
}
