/*
 * Runs the map module from its declared start activity. The path covers a splash that hands over
 * to the main screen after two seconds, the store map list, and the route screen. That screen's
 * bus, drive and walk pages list routes between the device position and a store. setLocation feeds
 * a GPS fix before the route screen opens, and main and route are the entry helpers the tests
 * chain. F in this file is com.daltetia.udowsmap.F, imported above, not the app's class of the
 * same name.
 */
package com.daltetia.fmjs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import com.daltetia.udowsmap.F;
import com.daltetia.udowsmap.activity.ActivityMap;
import com.daltetia.udowsmap.activity.ActivityShowLine;
import com.daltetia.udowsmap.fragment.FragmentBus;
import com.daltetia.udowsmap.fragment.FragmentCar;
import com.daltetia.udowsmap.fragment.FragmentCheckLine;
import com.daltetia.udowsmap.fragment.FragmentMain;
import com.daltetia.udowsmap.fragment.FragmentWalk;
import com.daltetia.udowsmap.fragment.LoadingFragment;
import com.mdx.framework.activity.IndexAct;
import com.mdx.framework.activity.MFragment;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;

/** J118-J124: the map module from its own start (splash, map, routes, swap, steps, hand-over). */
public class MapTest extends AppTest {


	/** The module's start declared in the manifest: splash, then after 2 s the main screen. */
	private FragmentMain main() throws Exception {
		// IndexAct is built with an intent naming the module's start component.
		Intent it = new Intent().setComponent(new ComponentName(app, "com.daltetia.udowsmap.MapStart"));
		Activity splash = Robolectric.buildActivity(IndexAct.class, it).setup().get();
		live(LoadingFragment.class);
		// Nothing is started before the splash delay, and peek leaves the queue untouched. Idling
		// the main looper for 2 s then finishes the splash.
		assertNull(shadowOf(app).peekNextStartedActivity());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
		assertTrue(splash.isFinishing());
		next();
		return live(FragmentMain.class);
	}

	private FragmentCheckLine route() throws Exception {
		main().findViewById(com.daltetia.udowsmap.R.id.btn_route).performClick();
		// idle after next lets the route pages compute their lists before a test reads them.
		next();
		idle();
		return live(FragmentCheckLine.class);
	}

	/**
	 * lv_busline is the list id on the map screen, on each route page and on the steps screen, so
	 * one helper serves them all.
	 */
	private static ListView list(MFragment f) {
		return (ListView) f.findViewById(com.daltetia.udowsmap.R.id.lv_busline);
	}

	private static String label(MFragment f, int id) {
		return ((TextView) f.findViewById(id)).getText().toString();
	}

	@Test
	public void j118_splashOpensMainWhoseButtonsOpenMapAndRoute() throws Exception {
		FragmentMain m = main();
		m.findViewById(com.daltetia.udowsmap.R.id.btn_map).performClick();
		assertEquals(ActivityMap.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
		m.findViewById(com.daltetia.udowsmap.R.id.btn_route).performClick();
		// The route button passes the target store's name and position as string extras.
		Intent r = shadowOf(app).getNextStartedActivity();
		assertEquals("示例餐厅", r.getStringExtra("storename"));
		assertEquals("31.810728", r.getStringExtra("storelat"));
	}

	@Test
	public void j119_mapListsStoresAndTapShowsTheStore() throws Exception {
		main().findViewById(com.daltetia.udowsmap.R.id.btn_map).performClick();
		Activity map = next();
		ListView lv = (ListView) map.findViewById(com.daltetia.udowsmap.R.id.lv_busline);
		// Four stores are listed. Row 1 has a 4-star rating, and tapping it shows that store's
		// name and address in tv_my_map.
		assertEquals(4, lv.getAdapter().getCount());
		android.view.View row = row(lv, 1);
		assertEquals(4f, ((android.widget.RatingBar) row.findViewById(com.daltetia.udowsmap.R.id.rb_start)).getRating(), 0);
		row.performClick();
		String shown = ((TextView) map.findViewById(com.daltetia.udowsmap.R.id.tv_my_map)).getText().toString();
		assertEquals("数码之家\n上海市徐汇区漕溪北路1号", shown);
	}

	@Test
	public void j120_routeScreenLabelsBothEndsAndTabsMovePages() throws Exception {
		FragmentCheckLine cl = route();
		assertEquals("我的位置", label(cl, com.daltetia.udowsmap.R.id.tv_from));
		assertEquals("示例餐厅", label(cl, com.daltetia.udowsmap.R.id.tv_go));
		cl.findViewById(com.daltetia.udowsmap.R.id.rbtn_walking).performClick();
		idle();
		// The walking tab moves the pager to page 2.
		assertEquals(2, ((android.support.v4.view.ViewPager) cl.findViewById(com.daltetia.udowsmap.R.id.frame_content)).getCurrentItem());
	}

	@Test
	public void j121_busDriveAndWalkPagesListRoutes() throws Exception {
		// The fix is set before route opens, so the routes start from it.
		setLocation(31.78, 119.95);
		route().findViewById(com.daltetia.udowsmap.R.id.rbtn_walking).performClick();
		idle();
		String bus = text(row(list(live(FragmentBus.class)), 1));
		// A bus row joins the line names with a dash and ends with the walking distance.
		assertTrue(bus, bus.startsWith("1路-2路\n") && bus.contains("米 | 步行"));
		assertEquals(2, list(live(FragmentBus.class)).getAdapter().getCount());
		assertEquals(1, list(live(FragmentCar.class)).getAdapter().getCount());
		assertEquals(1, list(live(FragmentWalk.class)).getAdapter().getCount());
	}

	@Test
	public void j122_swapFlipsLabelsAndRecomputesReversed() throws Exception {
		setLocation(31.78, 119.95);
		FragmentCheckLine cl = route();
		FragmentCar car = live(FragmentCar.class);
		// The drive text is read before and after a swap: going to the store heads 东北, and the
		// reversed route heads 西南.
		String there = text(stepOf(car));
		cl.findViewById(com.daltetia.udowsmap.R.id.btn_change).performClick();
		idle();
		assertEquals("示例餐厅", label(cl, com.daltetia.udowsmap.R.id.tv_from));
		assertEquals("我的位置", label(cl, com.daltetia.udowsmap.R.id.tv_go));
		assertTrue(!F.isChange);
		String back = text(stepOf(car));
		assertTrue(there + "/" + back, there.contains("东北") && back.contains("西南"));
		cl.findViewById(com.daltetia.udowsmap.R.id.rbtn_walking).performClick(); // the walk page is first built now, after the swap
		idle();
		String walk = text(stepOf(live(FragmentWalk.class)));
		assertTrue(walk, walk.contains("西南"));
		cl.findViewById(com.daltetia.udowsmap.R.id.btn_change).performClick();
		idle();
		assertEquals("我的位置", label(cl, com.daltetia.udowsmap.R.id.tv_from));
		// Swapping twice restores the first drive text exactly.
		assertEquals(there, text(stepOf(car)));
	}

	@Test
	public void j123_tappingARouteShowsItsSteps() throws Exception {
		setLocation(31.78, 119.95);
		route();
		ListView bus = list(live(FragmentBus.class));
		bus.performItemClick(null, 1, 1);
		// peek leaves the intent for next() to open. routeType 1 comes from the bus page, and the
		// origin is the fixed latitude as a string.
		Intent it = shadowOf(app).peekNextStartedActivity();
		assertEquals(ActivityShowLine.class.getName(), it.getComponent().getClassName());
		assertEquals(1, it.getIntExtra("routeType", 0));
		assertEquals("31.78", it.getStringExtra("fromlat"));
		Activity show = next();
		ListView steps = (ListView) show.findViewById(com.daltetia.udowsmap.R.id.lv_busline);
		// This bus route has three steps, and the middle one names 换乘站1.
		assertEquals(3, steps.getAdapter().getCount());
		assertTrue(text(row(steps, 1)).contains("换乘站1"));
	}

	@Test
	public void j124_driveHandOverOpensBaiduMapOnlyWhenInstalled() throws Exception {
		route();
		FragmentCar car = live(FragmentCar.class);
		car.findViewById(com.daltetia.udowsmap.R.id.tv_my_map).performClick();
		// Without the map app installed, the hand-over tap starts nothing. After the package is
		// installed, the same tap targets it.
		assertNull(shadowOf(app).getNextStartedActivity());
		PackageInfo baidu = new PackageInfo();
		baidu.packageName = "com.baidu.BaiduMap";
		shadowOf(app.getPackageManager()).installPackage(baidu);
		car.findViewById(com.daltetia.udowsmap.R.id.tv_my_map).performClick();
		assertEquals("com.baidu.BaiduMap", shadowOf(app).getNextStartedActivity().getPackage());
	}

	@Test
	public void routeWithoutKnownPositionStartsAtTheStore() throws Exception {
		route();
		ListView car = list(live(FragmentCar.class));
		assertEquals(1, car.getAdapter().getCount());
		// With no position known, the origin equals the store, so the single drive route takes 0
		// minutes over 0 metres.
		assertTrue(text(row(car, 0)).endsWith("0分钟 | 0米\n"));
		assertEquals(F.golat, F.fromlat, 0);
	}

	@Test
	public void busRowsNameEachLineOnceAndCountHours() throws Exception {
		// A distant fix makes the bus trip take over an hour. The single-line row must name 1路
		// once, give hours then minutes, and end with a 600 m walk.
		setLocation(31.0, 119.0);
		route();
		ListView bus = list(live(FragmentBus.class));
		String one = text(row(bus, 0)), two = text(row(bus, 1));
		assertTrue(one, one.matches("1路\n\\d+小时\\d+分钟 \\| \\d+米 \\| 步行600米\n"));
		assertTrue(two, two.startsWith("1路-2路\n"));
	}

	@Test
	public void stepsFollowTheShownDirection() throws Exception {
		setLocation(31.78, 119.95);
		FragmentCheckLine cl = route();
		cl.findViewById(com.daltetia.udowsmap.R.id.btn_change).performClick();
		idle();
		list(live(FragmentCar.class)).performItemClick(null, 0, 0);
		Intent it = shadowOf(app).peekNextStartedActivity();
		// After one swap the drive steps run from the store to the fix, so the first step heads
		// 西南. routeType 2 comes from the drive page.
		assertEquals("31.810728", it.getStringExtra("fromlat"));
		assertEquals("31.78", it.getStringExtra("golat"));
		assertEquals(2, it.getIntExtra("routeType", 0));
		ListView steps = (ListView) next().findViewById(com.daltetia.udowsmap.R.id.lv_busline);
		assertTrue(text(row(steps, 0)).contains("西南"));
		// A second swap restores the direction before the walk page is first built, so the walk
		// route starts from the fix with routeType 3.
		cl.findViewById(com.daltetia.udowsmap.R.id.btn_change).performClick();
		cl.findViewById(com.daltetia.udowsmap.R.id.rbtn_walking).performClick();
		idle();
		list(live(FragmentWalk.class)).performItemClick(null, 0, 0);
		it = shadowOf(app).getNextStartedActivity();
		assertEquals("31.78", it.getStringExtra("fromlat"));
		assertEquals(3, it.getIntExtra("routeType", 0));
	}

	/** The title of the drive page's first row (the road it goes along). */
	private TextView stepOf(MFragment page) throws Exception {
		return (TextView) row(list(page), 0).findViewById(com.daltetia.udowsmap.R.id.tv_title);
	}

	private void setLocation(double lat, double lng) {
		LocationManager lm = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
		Location l = new Location(LocationManager.GPS_PROVIDER);
		l.setLatitude(lat);
		l.setLongitude(lng);
		// The GPS provider is enabled before the fix is simulated on it.
		shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
		shadowOf(lm).simulateLocation(l);
	}
}
