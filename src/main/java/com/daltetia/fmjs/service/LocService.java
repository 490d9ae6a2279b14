package com.daltetia.fmjs.service;

import android.app.Service;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.IBinder;

import com.daltetia.fmjs.F;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

/**
 * Keeps F.lat, F.lng and F.city at the device's location (Android's LocationManager and
 * Geocoder).
 */
public class LocService extends Service implements LocationListener {

	private LocationManager lm;

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		lm = (LocationManager) getSystemService(LOCATION_SERVICE);
		try {
			for (String provider : lm.getProviders(true)) {
				Location last = lm.getLastKnownLocation(provider);
				if (last != null) {
					onLocationChanged(last);
				}
				lm.requestLocationUpdates(provider, 60000, 100, this);
			}
		} catch (SecurityException e) {
			// No location permission: the position stays unknown.
			stopSelf();
		}
		return START_STICKY;
	}

	@Override
	public void onLocationChanged(final Location location) {
		F.lat = String.valueOf(location.getLatitude());
		F.lng = String.valueOf(location.getLongitude());
		// The geocoder may wait on the network, so the city is looked up off the main thread.
		new Thread() {
			@Override
			public void run() {
				try {
					List<Address> list = new Geocoder(LocService.this, Locale.CHINA).getFromLocation(location.getLatitude(), location.getLongitude(), 1);
					if (list != null && !list.isEmpty() && list.get(0).getLocality() != null) {
						F.city = list.get(0).getLocality();
					}
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}.start();
	}

	@Override
	public void onDestroy() {
		if (lm != null) {
			lm.removeUpdates(this);
		}
		super.onDestroy();
	}
}
