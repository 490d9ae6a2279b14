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

import java.util.ArrayList;
import java.util.List;

/** Helpers of the home and browsing tests: the home screen, list rows laid out, what was started. */
public abstract class BrowseBase extends AppTest {

	/** Starts the app from its launcher and returns the home activity with its module list loaded. */
	protected Activity home() throws Exception {
		Activity a = launch();
		// live() fails unless FrgFxMain is alive; the second idle answers the module list's
		// requests.
		live(FrgFxMain.class);
		idle();
		return a;
	}

	/** The screen (fragment class simple name) of the next started activity, without taking it. */
	protected String started() {
		Intent it = shadowOf(app).peekNextStartedActivity();
		// Screens opened through Helper carry the fragment in "className"; the package is
		// stripped, so a.b.FrgX gives FrgX.
		return it == null ? null : it.getStringExtra("className") != null ? it.getStringExtra("className").replaceAll(".*\\.", "") : it.getComponent().getShortClassName().replaceAll(".*\\.", "");
	}

	/** Asserts that screen was started with the extra key = value, and takes it off the queue. */
	protected Intent expect(String screen, Object... kv) {
		assertEquals(screen, started());
		// Takes the same intent that started() peeked at.
		Intent it = shadowOf(app).getNextStartedActivity();
		for (int i = 0; i < kv.length; i += 2)
			assertEquals(kv[i].toString(), String.valueOf(kv[i + 1]), String.valueOf(it.getExtras().get(kv[i].toString())));
		return it;
	}

	/** Builds every row of the list (laid out, so pagers fill), lets their own requests answer, and returns them. */
	protected List<View> rows(AdapterView<?> lv) throws Exception {
		List<View> l = new ArrayList<>();
		Adapter a = lv.getAdapter();
		// A list without an adapter gives no rows.
		for (int i = 0; a != null && i < a.getCount(); i++)
			l.add(a.getView(i, null, lv));
		// The first idle answers requests sent while rows were made; the second answers those sent
		// during layout, such as pagers'.
		idle();
		for (View v : l)
			lay(v);
		idle();
		return l;
	}

	protected static void lay(View v) {
		// 480 px wide exactly, height unbounded, as in a scrolling list.
		v.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
		// At least 1 px high, so an empty row still gets a frame.
		v.layout(0, 0, 480, Math.max(1, v.getMeasuredHeight()));
	}

	/** Text of all rows of the list. */
	protected String rowsText(AdapterView<?> lv) throws Exception {
		StringBuilder sb = new StringBuilder();
		for (View v : rows(lv))
			sb.append(all(v));
		return sb.toString();
	}

	/** The view (under root, nested lists' rows included) that shows text exactly. */
	protected static View byText(View root, String text) {
		if (root instanceof TextView && text.contentEquals(((TextView) root).getText()))
			return root;
		// An AdapterView is searched through its adapter's rows, not its laid-out children.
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
		// AdapterViews are not entered; their rows react through item clicks.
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
		// The first row whose tag is a c wins.
		for (View v : rows)
			if (c.isInstance(v.getTag()))
				return c.cast(v.getTag());
		throw new AssertionError("no row " + c.getSimpleName());
	}

	/** The pages of the ViewPager under root (a banner), made by its adapter. */
	protected static List<View> pages(View root) {
		ViewPager p = view(root, ViewPager.class);
		assertNotNull("no ViewPager", p);
		List<View> l = new ArrayList<>();
		for (int i = 0; i < p.getAdapter().getCount(); i++)
			l.add((View) p.getAdapter().instantiateItem(p, i));
		return l;
	}
}
