package com.daltetia.fmjs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.TextView;

import com.daltetia.fmjs.frg.FrgFxMain;
import com.mdx.framework.utility.Helper;

import java.util.ArrayList;
import java.util.List;

/** Helpers of the start, home and browsing tests: open screens as their callers do, render list rows, read what was started. */
public abstract class BrowseBase extends AppTest {

	/** The place the tests set stays out of later tests. */
	@org.junit.After
	public void forgetPlace() {
		F.city = "";
		F.areaCode = "0";
		F.lat = null;
		F.lng = null;
	}

	/** Starts the app from its launcher and returns the home activity with its module list loaded. */
	protected Activity home() throws Exception {
		Intent it = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		org.robolectric.Robolectric.buildActivity(Class.forName(it.getComponent().getClassName()).asSubclass(Activity.class), it).setup();
		idle();
		Activity a = next();
		live(FrgFxMain.class);
		idle();
		return a;
	}

	/** Opens fragment frg in host with extras, as Helper.startActivity callers do. */
	protected Activity open(Class<?> frg, Class<?> host, Object... kv) throws Exception {
		Helper.startActivity(app, frg, host, kv);
		return next();
	}

	/** The screen (fragment class simple name) of the next started activity, without taking it. */
	protected String started() {
		Intent it = shadowOf(app).peekNextStartedActivity();
		return it == null ? null : it.getStringExtra("className") != null ? it.getStringExtra("className").replaceAll(".*\\.", "") : it.getComponent().getShortClassName().replaceAll(".*\\.", "");
	}

	/** Asserts that screen was started with the extra key = value, and takes it off the queue. */
	protected Intent expect(String screen, Object... kv) {
		assertEquals(screen, started());
		Intent it = shadowOf(app).getNextStartedActivity();
		for (int i = 0; i < kv.length; i += 2)
			assertEquals(kv[i].toString(), String.valueOf(kv[i + 1]), String.valueOf(it.getExtras().get(kv[i].toString())));
		return it;
	}

	/** Builds the activity of an intent taken by expect. */
	protected Activity go(Intent it) throws Exception {
		Activity a = org.robolectric.Robolectric.buildActivity(Class.forName(it.getComponent().getClassName()).asSubclass(Activity.class), it).setup().get();
		idle();
		return a;
	}

	protected void clearStarted() {
		while (shadowOf(app).getNextStartedActivity() != null)
			;
	}

	/** Builds every row of the list (laid out, so pagers fill), lets their own requests answer, and returns them. */
	protected List<View> rows(AdapterView<?> lv) throws Exception {
		List<View> l = new ArrayList<>();
		Adapter a = lv.getAdapter();
		for (int i = 0; a != null && i < a.getCount(); i++)
			l.add(a.getView(i, null, lv));
		idle();
		for (View v : l)
			lay(v);
		idle();
		return l;
	}

	protected static void lay(View v) {
		v.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
		v.layout(0, 0, 480, Math.max(1, v.getMeasuredHeight()));
	}

	/** Text of all rows of the list. */
	protected String rowsText(AdapterView<?> lv) throws Exception {
		StringBuilder sb = new StringBuilder();
		for (View v : rows(lv))
			sb.append(all(v));
		return sb.toString();
	}

	/** All text of a view, the rows of nested lists included. */
	protected static String all(View v) {
		StringBuilder sb = new StringBuilder();
		collect(v, sb);
		return sb.toString();
	}

	private static void collect(View v, StringBuilder sb) {
		if (v == null || v.getVisibility() != View.VISIBLE)
			return;
		if (v instanceof TextView)
			sb.append(((TextView) v).getText()).append('\n');
		if (v instanceof AdapterView && ((AdapterView<?>) v).getAdapter() != null) {
			Adapter a = ((AdapterView<?>) v).getAdapter();
			for (int i = 0; i < a.getCount(); i++)
				collect(a.getView(i, null, (ViewGroup) v), sb);
		} else if (v instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
				collect(((ViewGroup) v).getChildAt(i), sb);
	}

	/** The first view under root of class c. */
	protected static <T extends View> T find(View root, Class<T> c) {
		List<T> l = finds(root, c);
		assertNotNull("no " + c.getSimpleName(), l.isEmpty() ? null : l.get(0));
		return l.get(0);
	}

	protected static <T extends View> List<T> finds(View root, Class<T> c) {
		List<T> l = new ArrayList<>();
		walk(root, c, l);
		return l;
	}

	private static <T extends View> void walk(View v, Class<T> c, List<T> l) {
		if (c.isInstance(v))
			l.add(c.cast(v));
		if (v instanceof ViewGroup && !(v instanceof AdapterView))
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
				walk(((ViewGroup) v).getChildAt(i), c, l);
	}

	/** The view (under root, nested lists' rows included) that shows text exactly. */
	protected static View byText(View root, String text) {
		if (root instanceof TextView && text.contentEquals(((TextView) root).getText()))
			return root;
		if (root instanceof AdapterView && ((AdapterView<?>) root).getAdapter() != null) {
			Adapter a = ((AdapterView<?>) root).getAdapter();
			for (int i = 0; i < a.getCount(); i++) {
				View r = byText(a.getView(i, null, (ViewGroup) root), text);
				if (r != null)
					return r;
			}
		} else if (root instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
				View r = byText(((ViewGroup) root).getChildAt(i), text);
				if (r != null)
					return r;
			}
		return null;
	}

	/** Taps the first view under root (root included) that reacts to clicks, as a finger on that tile would. */
	protected static void tap(View root) {
		View v = clickable(root);
		assertNotNull("nothing to tap", v);
		v.performClick();
	}

	private static View clickable(View v) {
		if (v.hasOnClickListeners())
			return v;
		if (v instanceof ViewGroup && !(v instanceof AdapterView))
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
				View r = clickable(((ViewGroup) v).getChildAt(i));
				if (r != null)
					return r;
			}
		return null;
	}

	/** The holder (row tag) of class c among rows. */
	protected static <T> T holder(List<View> rows, Class<T> c) {
		for (View v : rows)
			if (c.isInstance(v.getTag()))
				return c.cast(v.getTag());
		throw new AssertionError("no row " + c.getSimpleName());
	}

	/** The pages of a ViewPager, made by its adapter. */
	protected static List<View> pages(ViewPager p) {
		List<View> l = new ArrayList<>();
		for (int i = 0; i < p.getAdapter().getCount(); i++)
			l.add((View) p.getAdapter().instantiateItem(p, i));
		return l;
	}

	/** Asserts that the names appear in text in this order. */
	protected static void inOrder(String text, String... names) {
		int at = -1;
		for (String n : names) {
			int i = text.indexOf(n);
			org.junit.Assert.assertTrue(n + " out of order in " + text, i > at);
			at = i;
		}
	}

	/** Lets more than the 500 ms click guard pass. */
	protected static void later() {
		shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(600));
	}
}
