/*
 * Lists driving routes between the position and destination stored in F, and offers to hand the
 * same trip to an external map app. create() wires the tv_my_map click, builds both endpoints and
 * starts an asynchronous drive query ordered by F.isChange. It also registers a receiver that
 * re-queries when a "change" broadcast flips the direction. onDriveRouteSearched fills the list
 * only when the result code is zero. Each row opens ActivityShowLine with the ordered endpoints,
 * route type 2 and the row index.
 */
package com.daltetia.udowsmap.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ListView;
import android.widget.TextView;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.RouteSearch.DriveRouteQuery;
import com.amap.api.services.route.RouteSearch.FromAndTo;
import com.amap.api.services.route.RouteSearch.OnRouteSearchListener;
import com.amap.api.services.route.WalkRouteResult;
import com.mdx.framework.activity.MFragment;
import com.daltetia.udowsmap.F;
import com.daltetia.udowsmap.R;
import com.daltetia.udowsmap.activity.ActivityShowLine;
import com.daltetia.udowsmap.adapter.DriveAdapter;

import java.net.URISyntaxException;

public class FragmentCar extends MFragment implements OnRouteSearchListener {
	private RouteSearch routeSearch;
	private ListView lv_busline;
	private TextView tv_my_map;
	private LatLonPoint startPoint = null;
	private LatLonPoint endPoint = null;

	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.frg_car);
		routeSearch = new RouteSearch(getActivity());
		routeSearch.setRouteSearchListener(this);
		lv_busline = (ListView) findViewById(R.id.lv_busline);
		tv_my_map = (TextView) findViewById(R.id.tv_my_map);
		// The click sends the trip in the same direction the list uses: with F.isChange true it
		// goes from the current position, labelled 我的位置, to F.storeName; with it false it goes the
		// other way.
		tv_my_map.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				if (F.isChange) {
					Intent intent;
					try {
						// Intent.getIntent parses an intent: URI. The part after #Intent; sets the
						// scheme and the target package, and the query string carries origin,
						// destination, driving mode and region. A malformed URI throws
						// URISyntaxException, which is only printed.
						intent = Intent.getIntent("intent://map/direction?origin=latlng:" + F.fromlat + "," + F.fromlog + "|name:我的位置&destination=latlng:"
								+ F.golat + "," + F.golog + "|name:" + F.storeName
								+ "&mode=driving&region=常州&referer=Autohome|GasStation#Intent;scheme=bdapp;package=com.baidu.BaiduMap;end");
						// startActivity runs only when the package is present, so a missing app
						// leaves the click with just a log line instead of an
						// ActivityNotFoundException.
						if (isInstalled("com.baidu.BaiduMap")) {
							startActivity(intent); //启动调用
							Log.e("GasStation", "百度地图客户端已经安装");
						} else {
							Log.e("GasStation", "没有安装百度地图客户端");
						}
					} catch (URISyntaxException e) {
						e.printStackTrace();
					}
				}else{
					Intent intent;
					try {
						intent = Intent.getIntent("intent://map/direction?origin=latlng:" + F.golat + "," + F.golog + "|name:" + F.storeName +"&destination=latlng:"
								+ F.fromlat + "," + F.fromlog + "|name:我的位置&mode=driving&region=常州&referer=Autohome|GasStation#Intent;scheme=bdapp;package=com.baidu.BaiduMap;end");
						// Same installed check as the other branch; only the origin and
						// destination are swapped.
						if (isInstalled("com.baidu.BaiduMap")) {
							startActivity(intent); //启动调用
							Log.e("GasStation", "百度地图客户端已经安装");
						} else {
							Log.e("GasStation", "没有安装百度地图客户端");
						}
					} catch (URISyntaxException e) {
						e.printStackTrace();
					}
				}
			}
		});
		if (!TextUtils.isEmpty(new StringBuilder(String.valueOf(F.fromlat)).toString())
				&& !TextUtils.isEmpty(new StringBuilder(String.valueOf(F.fromlog)).toString()))
			startPoint = new LatLonPoint(F.fromlat, F.fromlog);
		if (!TextUtils.isEmpty(new StringBuilder(String.valueOf(F.golat)).toString())
				&& !TextUtils.isEmpty(new StringBuilder(String.valueOf(F.golog)).toString()))
			endPoint = new LatLonPoint(F.golat, F.golog);
		FromAndTo fromAndTo = F.isChange ? new FromAndTo(startPoint, endPoint) : new FromAndTo(endPoint, startPoint);
		// The two nulls and the empty string leave out waypoints, avoid areas and the avoid road,
		// so only the default driving strategy shapes the result.
		DriveRouteQuery query = new DriveRouteQuery(fromAndTo, RouteSearch.DrivingDefault, null, null, "");
		routeSearch.calculateDriveRouteAsyn(query);
		// Registered here and unregistered in onDestroy, and never registered again from the
		// receiver.
		getContext().registerReceiver(update, new IntentFilter("change"));
	}

	@Override
	public void onDestroy() {
		getContext().unregisterReceiver(update);
		super.onDestroy();
	}

	/**
	 * Follows the same direction rule as create(): type 0 searches from start to end and type 1
	 * from end to start, reusing the endpoints built there. Other types are ignored.
	 */
	private BroadcastReceiver update = new BroadcastReceiver() {
		public void onReceive(final Context context, final Intent intent) {
			if (intent.getAction().equals("change")) {
				int what = intent.getExtras().getInt("type");
				switch (what) {
				case 0:
					FromAndTo fromAndTo = new FromAndTo(startPoint, endPoint);
					DriveRouteQuery query = new DriveRouteQuery(fromAndTo, RouteSearch.DrivingDefault, null, null, "");
					routeSearch.calculateDriveRouteAsyn(query);
					break;
				case 1:
					fromAndTo = new FromAndTo(endPoint, startPoint);
					query = new DriveRouteQuery(fromAndTo, RouteSearch.DrivingDefault, null, null, "");
					routeSearch.calculateDriveRouteAsyn(query);
					break;

				default:
					break;
				}
			}
		}
	};
	
	@Override
	public void onBusRouteSearched(BusRouteResult arg0, int arg1) {

	}

	@Override
	public void onDriveRouteSearched(DriveRouteResult result, int rCode) {
		// A non-zero code leaves the list and its click handler as they were, so an earlier result
		// stays visible.
		if (rCode == 0) {
			DriveAdapter adapter = new DriveAdapter(getContext(), result.getPaths());
			lv_busline.setAdapter(adapter);
			lv_busline.setOnItemClickListener(new OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
					Intent intent;
					intent = new Intent(getContext(), ActivityShowLine.class);
					// The extras are swapped exactly as in FragmentBus, so the from keys always
					// name the trip's start for the drive list too.
					if (F.isChange) {
						intent.putExtra("fromlat", new StringBuilder(String.valueOf(F.fromlat)).toString());
						intent.putExtra("fromlog", new StringBuilder(String.valueOf(F.fromlog)).toString());
						intent.putExtra("golat", new StringBuilder(String.valueOf(F.golat)).toString());
						intent.putExtra("golog", new StringBuilder(String.valueOf(F.golog)).toString());
					} else {
						intent.putExtra("fromlat", new StringBuilder(String.valueOf(F.golat)).toString());
						intent.putExtra("fromlog", new StringBuilder(String.valueOf(F.golog)).toString());
						intent.putExtra("golat", new StringBuilder(String.valueOf(F.fromlat)).toString());
						intent.putExtra("golog", new StringBuilder(String.valueOf(F.fromlog)).toString());
					}
					// 2 marks driving, against 1 from the bus list.
					intent.putExtra("routeType", 2);
					intent.putExtra("position", position);
					getActivity().startActivity(intent);
				}
			});
		}
	}

	@Override
	public void onWalkRouteSearched(WalkRouteResult arg0, int arg1) {

	}

	/**
	 * Asks the package manager whether the app is installed.
	 */
	private boolean isInstalled(String packageName) {
		try {
			// getPackageInfo throws NameNotFoundException for an unknown package. Flags 0 ask for
			// no extra details, since only whether the package exists matters.
			getContext().getPackageManager().getPackageInfo(packageName, 0);
			return true;
		} catch (PackageManager.NameNotFoundException e) {
			return false;
		}
	}

}
