// Stand-in for the AMap route search SDK (com.amap.api.services), written from how this app calls it.
package com.amap.api.services.route;

import java.util.List;

public class DrivePath extends Path {
	private final List<DriveStep> steps;

	DrivePath(float distance, long duration, List<DriveStep> steps) {
		super(distance, duration);
		this.steps = steps;
	}

	public List<DriveStep> getSteps() {
		return steps;
	}
}
