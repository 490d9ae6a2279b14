// Stand-in for the AMap route search SDK (com.amap.api.services), written from how this app calls it.
package com.amap.api.services.route;

public class BusStationItem {
	private final String busStationName;

	BusStationItem(String busStationName) {
		this.busStationName = busStationName;
	}

	public String getBusStationName() {
		return busStationName;
	}

	/**
	 * The station list concatenates the item itself, so it reads as its name.
	 */
	@Override
	public String toString() {
		return busStationName;
	}
}
