// Stand-in for the AMap route search SDK (com.amap.api.services), written from how this app calls it.
package com.amap.api.services.route;

public class DriveStep extends Step {
	DriveStep(String road, String orientation, float distance, String action) {
		super(road, orientation, distance, action);
	}
}
