// Stand-in for the AMap route search SDK (com.amap.api.services), written from how this app calls it.
package com.amap.api.services.route;

/**
 * One leg of a bus path: a ride (with the walk to its stop, if any) or, without a line, a walk.
 */
public class BusStep {
	private final RouteBusLineItem busLine;
	private final RouteBusWalkItem walk;

	BusStep(RouteBusLineItem busLine, RouteBusWalkItem walk) {
		this.busLine = busLine;
		this.walk = walk;
	}

	public RouteBusLineItem getBusLine() {
		return busLine;
	}

	public RouteBusWalkItem getWalk() {
		return walk;
	}
}
