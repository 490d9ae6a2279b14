// Stand-in for the AMap route search SDK (com.amap.api.services), written from how this app calls it.
package com.amap.api.services.route;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.LatLonPoint;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Computes routes locally from the two points: great-circle distance, a duration from the mode's
 * speed, and paths with steps. Listeners are called on the main thread; code 0 is success.
 */
public class RouteSearch {
	public static final int BusDefault = 0;
	public static final int DrivingDefault = 0;
	public static final int WalkDefault = 0;

	static final int CODE_OK = 0;
	static final int CODE_NO_POINT = 1;
	private static final double WALK_SPEED = 1.2; // m/s
	private static final double BUS_SPEED = 5.5; // m/s, about 20 km/h with stops
	private static final double DRIVE_SPEED = 8.3; // m/s, about 30 km/h in town
	private static final long BUS_WAIT = 300; // s per boarding

	private final Handler handler = new Handler(Looper.getMainLooper());
	private OnRouteSearchListener listener;

	/**
	 * The context is ignored here; the AMap SDK uses it to reach its route service.
	 */
	public RouteSearch(Context context) {
	}

	public void setRouteSearchListener(OnRouteSearchListener listener) {
		this.listener = listener;
	}

	public void calculateBusRouteAsyn(BusRouteQuery query) {
		final double d = distance(query.fromAndTo);
		final List<BusPath> paths = new ArrayList<BusPath>();
		if (d >= 0) {
			float walkIn = (float) Math.min(300, d * 0.1), walkOut = walkIn;
			float ride = (float) Math.max(d - walkIn - walkOut, 100);
			paths.add(busPath(walkIn, walkOut, new float[] { ride }));
			paths.add(busPath(walkIn, walkOut, new float[] { ride * 0.55f, ride * 0.55f }));
		}
		final int code = d >= 0 ? CODE_OK : CODE_NO_POINT;
		handler.post(new Runnable() {
			public void run() {
				if (listener != null)
					listener.onBusRouteSearched(new BusRouteResult(paths), code);
			}
		});
	}

	public void calculateDriveRouteAsyn(DriveRouteQuery query) {
		final double d = distance(query.fromAndTo);
		final List<DrivePath> paths = new ArrayList<DrivePath>();
		if (d >= 0) {
			String dir = orientation(query.fromAndTo);
			DriveStep step = new DriveStep(dir + "向道路", dir, (float) d, "到达目的地");
			paths.add(new DrivePath((float) d, (long) (d / DRIVE_SPEED), Arrays.asList(step)));
		}
		final int code = d >= 0 ? CODE_OK : CODE_NO_POINT;
		handler.post(new Runnable() {
			public void run() {
				if (listener != null)
					listener.onDriveRouteSearched(new DriveRouteResult(paths), code);
			}
		});
	}

	public void calculateWalkRouteAsyn(WalkRouteQuery query) {
		final double d = distance(query.fromAndTo);
		final List<WalkPath> paths = new ArrayList<WalkPath>();
		if (d >= 0) {
			String dir = orientation(query.fromAndTo);
			WalkStep step = new WalkStep(dir + "向道路", dir, (float) d, "到达目的地");
			paths.add(new WalkPath((float) d, (long) (d / WALK_SPEED), Arrays.asList(step)));
		}
		final int code = d >= 0 ? CODE_OK : CODE_NO_POINT;
		handler.post(new Runnable() {
			public void run() {
				if (listener != null)
					listener.onWalkRouteSearched(new WalkRouteResult(paths), code);
			}
		});
	}

	/**
	 * One boarding per ride leg: walk to the first stop, ride (changing lines between legs), then a
	 * last walk step with no bus line.
	 */
	private static BusPath busPath(float walkIn, float walkOut, float[] rides) {
		List<BusStep> steps = new ArrayList<BusStep>();
		float total = walkIn + walkOut;
		long seconds = (long) ((walkIn + walkOut) / WALK_SPEED);
		for (int i = 0; i < rides.length; i++) {
			String from = i == 0 ? "起点附近站" : "换乘站" + i;
			String to = i == rides.length - 1 ? "终点附近站" : "换乘站" + (i + 1);
			int stops = Math.max(1, Math.round(rides[i] / 800));
			RouteBusLineItem line = new RouteBusLineItem((i + 1) + "路(" + from + "-" + to + ")",
					new BusStationItem(from), new BusStationItem(to), stops);
			steps.add(new BusStep(line, i == 0 ? new RouteBusWalkItem(walkIn) : null));
			total += rides[i];
			seconds += (long) (rides[i] / BUS_SPEED) + BUS_WAIT;
		}
		steps.add(new BusStep(null, new RouteBusWalkItem(walkOut)));
		return new BusPath(total, seconds, walkIn + walkOut, steps);
	}

	/**
	 * Great-circle (haversine) distance in metres, or -1 when a point is missing.
	 */
	static double distance(FromAndTo ft) {
		if (ft == null || ft.from == null || ft.to == null)
			return -1;
		double la1 = Math.toRadians(ft.from.getLatitude()), la2 = Math.toRadians(ft.to.getLatitude());
		double dLa = la2 - la1, dLo = Math.toRadians(ft.to.getLongitude() - ft.from.getLongitude());
		double h = Math.sin(dLa / 2) * Math.sin(dLa / 2)
				+ Math.cos(la1) * Math.cos(la2) * Math.sin(dLo / 2) * Math.sin(dLo / 2);
		return 2 * 6371000 * Math.asin(Math.min(1, Math.sqrt(h)));
	}

	private static String orientation(FromAndTo ft) {
		double dy = ft.to.getLatitude() - ft.from.getLatitude();
		double dx = (ft.to.getLongitude() - ft.from.getLongitude()) * Math.cos(Math.toRadians(ft.from.getLatitude()));
		int sector = (int) Math.round((Math.toDegrees(Math.atan2(dx, dy)) + 360) % 360 / 45) % 8;
		return new String[] { "北", "东北", "东", "东南", "南", "西南", "西", "西北" }[sector];
	}

	public static class FromAndTo {
		final LatLonPoint from;
		final LatLonPoint to;

		public FromAndTo(LatLonPoint from, LatLonPoint to) {
			this.from = from;
			this.to = to;
		}
	}

	public static class BusRouteQuery {
		final FromAndTo fromAndTo;

		/**
		 * Mode, city and night-bus flag are dropped in this stub, so every bus query gives the
		 * same two paths; the AMap SDK sends them with the search.
		 */
		public BusRouteQuery(FromAndTo fromAndTo, int mode, String city, int nightBus) {
			this.fromAndTo = fromAndTo;
		}
	}

	public static class DriveRouteQuery {
		final FromAndTo fromAndTo;

		/**
		 * Mode, passing points, avoided areas and avoided road are dropped in this stub, so a
		 * drive is always one straight step; the AMap SDK routes with them.
		 */
		public DriveRouteQuery(FromAndTo fromAndTo, int mode, List<LatLonPoint> passedBy,
				List<List<LatLonPoint>> avoidPolygons, String avoidRoad) {
			this.fromAndTo = fromAndTo;
		}
	}

	public static class WalkRouteQuery {
		final FromAndTo fromAndTo;

		/**
		 * The mode is dropped here, unlike the AMap SDK, which sends it with the query.
		 */
		public WalkRouteQuery(FromAndTo fromAndTo, int mode) {
			this.fromAndTo = fromAndTo;
		}
	}

	public interface OnRouteSearchListener {
		void onBusRouteSearched(BusRouteResult result, int rCode);

		void onDriveRouteSearched(DriveRouteResult result, int rCode);

		void onWalkRouteSearched(WalkRouteResult result, int rCode);
	}
}
