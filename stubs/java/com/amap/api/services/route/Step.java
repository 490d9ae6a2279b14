// Stand-in for the AMap route search SDK (com.amap.api.services), written from how this app calls it.
package com.amap.api.services.route;

/** A drive or walk step. */
public class Step {
	private final String road;
	private final String orientation;
	private final float distance;
	private final String action;

	Step(String road, String orientation, float distance, String action) {
		this.road = road;
		this.orientation = orientation;
		this.distance = distance;
		this.action = action;
	}

	public String getRoad() {
		return road;
	}

	public String getOrientation() {
		return orientation;
	}

	public float getDistance() {
		return distance;
	}

	public String getAction() {
		return action;
	}
}
