// Stand-in for the AMap route search SDK (com.amap.api.services), written from how this app calls it.
package com.amap.api.services.route;

import java.util.List;

public class BusPath extends Path {
	private final float walkDistance;
	private final List<BusStep> steps;

	BusPath(float distance, long duration, float walkDistance, List<BusStep> steps) {
		super(distance, duration);
		this.walkDistance = walkDistance;
		this.steps = steps;
	}

	public float getWalkDistance() {
		return walkDistance;
	}

	public List<BusStep> getSteps() {
		return steps;
	}
}
