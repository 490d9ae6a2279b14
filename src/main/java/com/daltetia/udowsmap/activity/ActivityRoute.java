/*
 * Fills the shared map state in F for a route from the device to the store, then adds
 * FragmentCheckLine. The store point comes from string extras, and the start point comes from the
 * first enabled provider that has a last known location. The fragment goes into a FrameLayout that
 * is given a generated id.
 */
package com.daltetia.udowsmap.activity;

import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import com.mdx.framework.activity.MActivity;
import com.daltetia.udowsmap.F;
import com.daltetia.udowsmap.fragment.FragmentCheckLine;

/**
 * Routes from my position to a store (extras "storename", "storeinfo", "storelat", "storelog"),
 * shown by FragmentCheckLine.
 */
public class ActivityRoute extends MActivity {

	@Override
	protected void create(Bundle savedInstanceState) {
		Intent intent = getIntent();
		F.storeName = intent.getStringExtra("storename");
		// Double.valueOf throws NullPointerException when the extra is missing and
		// NumberFormatException when it is not a number.
		F.golat = Double.valueOf(intent.getStringExtra("storelat"));
		F.golog = Double.valueOf(intent.getStringExtra("storelog"));
		F.isChange = true;
		// My position: the last known location, else the store's own point.
		F.fromlat = F.golat;
		// The defaults are set first, so with no permission or no fix the route starts at the
		// store point.
		F.fromlog = F.golog;
		LocationManager manager = (LocationManager) getSystemService(LOCATION_SERVICE);
		try {
			// getProviders(true) lists only enabled providers. The first one with any last fix is
			// used, however old that fix is.
			for (String provider : manager.getProviders(true)) {
				Location location = manager.getLastKnownLocation(provider);
				if (location != null) {
					F.fromlat = location.getLatitude();
					F.fromlog = location.getLongitude();
					break;
				}
			}
		} catch (SecurityException e) {
			e.printStackTrace();
		}
		FrameLayout content = new FrameLayout(this);
		// add needs a container id, and generateViewId gives one that does not clash with the
		// app's resource ids.
		content.setId(View.generateViewId());
		setContentView(content);
		getSupportFragmentManager().beginTransaction().add(content.getId(), new FragmentCheckLine()).commit();
	}
}
