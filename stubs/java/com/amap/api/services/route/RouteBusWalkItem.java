// Stand-in for the AMap route search SDK (com.amap.api.services), written from how this app calls it.
package com.amap.api.services.route;

public class RouteBusWalkItem {
	private final float distance;

	RouteBusWalkItem(float distance) {
		this.distance = distance;
	}

	public float getDistance() {
		return distance;
	}
}
