/*
 * Runs one asynchronous AMap route search between two points read from string extras. The activity
 * is its own OnRouteSearchListener: the result arrives in the callback for that query's kind,
 * which checks rCode and binds a step adapter to the list. The field position carries the path
 * index from the intent to whichever callback fires.
 */
package com.daltetia.udowsmap.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.RouteSearch.BusRouteQuery;
import com.amap.api.services.route.RouteSearch.DriveRouteQuery;
import com.amap.api.services.route.RouteSearch.FromAndTo;
import com.amap.api.services.route.RouteSearch.OnRouteSearchListener;
import com.amap.api.services.route.RouteSearch.WalkRouteQuery;
import com.amap.api.services.route.WalkRouteResult;
import com.mdx.framework.activity.MActivity;
import com.daltetia.udowsmap.R;
import com.daltetia.udowsmap.adapter.BusStepAdapter;
import com.daltetia.udowsmap.adapter.DriveStepAdapter;
import com.daltetia.udowsmap.adapter.WalkStepAdapter;

/**
 * The steps of one route: searches again between the points of the extras and lists the steps of
 * path "position" ("routeType" 1 bus, 2 car, 3 walk).
 */
public class ActivityShowLine extends MActivity implements OnRouteSearchListener {
	private ListView lv_busline;
	private int position;

	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.frg_walk);
		lv_busline = (ListView) findViewById(R.id.lv_busline);
		Intent intent = getIntent();
		// Defaults to 0, the first path.
		position = intent.getIntExtra("position", 0);
		FromAndTo fromAndTo = new FromAndTo(
				new LatLonPoint(Double.valueOf(intent.getStringExtra("fromlat")),
						Double.valueOf(intent.getStringExtra("fromlog"))),
				new LatLonPoint(Double.valueOf(intent.getStringExtra("golat")),
						Double.valueOf(intent.getStringExtra("golog"))));
		RouteSearch routeSearch = new RouteSearch(this);
		routeSearch.setRouteSearchListener(this);
		// A missing routeType falls back to 1, a bus search; any value other than 1 or 2 runs a
		// walk search.
		switch (intent.getIntExtra("routeType", 1)) {
		case 1:
			// Bus query with the default mode, a fixed city name and flag 0.
			routeSearch.calculateBusRouteAsyn(new BusRouteQuery(fromAndTo, RouteSearch.BusDefault, "常州", 0));
			break;
		case 2:
			// No passing points, no areas to avoid and no road to avoid.
			routeSearch.calculateDriveRouteAsyn(new DriveRouteQuery(fromAndTo, RouteSearch.DrivingDefault, null, null, ""));
			break;
		default:
			routeSearch.calculateWalkRouteAsyn(new WalkRouteQuery(fromAndTo, RouteSearch.WalkDefault));
			break;
		}
	}

	@Override
	public void onBusRouteSearched(BusRouteResult result, int rCode) {
		// Only rCode 0 binds a list; any other code leaves it empty. A position beyond the last
		// path throws IndexOutOfBoundsException.
		if (rCode == 0)
			lv_busline.setAdapter(new BusStepAdapter(this, result.getPaths().get(position).getSteps()));
	}

	@Override
	public void onDriveRouteSearched(DriveRouteResult result, int rCode) {
		// Same rule as the bus callback; the drive and walk adapters take the steps before the
		// context.
		if (rCode == 0)
			lv_busline.setAdapter(new DriveStepAdapter(result.getPaths().get(position).getSteps(), this));
	}

	@Override
	public void onWalkRouteSearched(WalkRouteResult result, int rCode) {
		if (rCode == 0)
			lv_busline.setAdapter(new WalkStepAdapter(result.getPaths().get(position).getSteps(), this));
	}
}
