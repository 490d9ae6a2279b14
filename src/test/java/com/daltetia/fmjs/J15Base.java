package com.daltetia.fmjs;

import static org.junit.Assert.fail;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.mdx.framework.activity.IndexAct;
import com.mdx.framework.utility.Helper;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Helpers of the wallet, points, coupon, message and promoter tests (jobs J96-J117). */
public abstract class J15Base extends AppTest {

	/** Starts the app from its launcher as a user does and returns the home screen once it shows. */
	protected Activity launch() throws Exception {
		Intent it = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		Robolectric.buildActivity(IndexAct.class, it).setup();
		idle();
		return next();
	}

	/** Opens a fragment in its host as the app's callers do, and returns the host once its requests are answered. */
	protected Activity open(Class<?> frg, Class<?> host, Object... kv) throws Exception {
		Helper.startActivity(app, frg, host, kv);
		return next();
	}

	/** Clicks a view the way a tap does, then lets the requests it sends finish. */
	protected void tap(View v) throws Exception {
		v.performClick();
		idle();
	}

	/** The row views the list's adapter makes for its data, headers included. */
	protected static View row(ListView lv, int i) {
		return lv.getAdapter().getView(i, null, lv);
	}

	/** All text of the list's rows. */
	protected static String rows(ListView lv) {
		StringBuilder sb = new StringBuilder();
		ListAdapter a = lv.getAdapter();
		for (int i = 0; a != null && i < a.getCount(); i++)
			sb.append(text(row(lv, i)));
		return sb.toString();
	}

	protected static String toast() {
		return ShadowToast.getTextOfLatestToast();
	}

	protected static Dialog dialog() {
		return ShadowDialog.getLatestDialog();
	}

	/** Runs the looper until the toast shows (the app posts it from its own worker thread). */
	protected void awaitToast(String want) throws Exception {
		long end = System.nanoTime() + 5_000_000_000L;
		while (!want.equals(toast()) && System.nanoTime() < end) {
			idle();
			Thread.yield();
		}
		if (!want.equals(toast()))
			fail("toast " + want + " never showed; last: " + toast());
	}
}
