package com.daltetia.fmjs;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Helpers of the cart, order and pay tests (J50-J73). */
public abstract class ShopTest extends AppTest {

	/** Starts an activity as its caller's intent does (String and int extras), signed in. */
	protected Activity start(Class<? extends Activity> c, Object... extras) throws Exception {
		signIn();
		Intent it = new Intent(app, c);
		for (int i = 0; i + 1 < extras.length; i += 2)
			if (extras[i + 1] instanceof Integer)
				it.putExtra((String) extras[i], (int) (Integer) extras[i + 1]);
			else
				it.putExtra((String) extras[i], (String) extras[i + 1]);
		Activity a = Robolectric.buildActivity(c, it).setup().get();
		idle();
		return a;
	}

	/** The activity the app asked for last, with its controller (to close it as Android does). */
	protected ActivityController<? extends Activity> nextController() throws Exception {
		Intent it = shadowOf(app).getNextStartedActivity();
		if (it == null)
			fail("no activity was started");
		ActivityController<? extends Activity> c = Robolectric.buildActivity(Class.forName(it.getComponent().getClassName()).asSubclass(Activity.class), it).setup();
		idle();
		return c;
	}

	/** The extras of the activity the app asked for last, without starting it. */
	protected Intent nextIntent() {
		Intent it = shadowOf(app).getNextStartedActivity();
		if (it == null)
			fail("no activity was started");
		return it;
	}

	/** Every row of a list, as its adapter draws it. */
	protected static List<View> rows(ListView lv) {
		List<View> l = new ArrayList<>();
		for (int i = 0; i < lv.getAdapter().getCount(); i++)
			l.add(lv.getAdapter().getView(i, null, lv));
		return l;
	}

	protected static View row(ListView lv, String contains) {
		for (View v : rows(lv))
			if (text(v).contains(contains))
				return v;
		throw new AssertionError("no row with " + contains + " in " + all(lv));
	}

	protected static String all(ListView lv) {
		StringBuilder sb = new StringBuilder();
		for (View v : rows(lv))
			sb.append(text(v));
		return sb.toString();
	}

	/** Clicks the view with that id inside root, then lets the app and server answer. */
	protected void click(View root, int id) throws Exception {
		View v = root.findViewById(id);
		if (v == null)
			fail("no view " + id);
		v.performClick();
		idle();
	}

	protected static Dialog dialog() {
		return ShadowDialog.getLatestDialog();
	}

	protected static String toast() {
		return ShadowToast.getTextOfLatestToast();
	}

	/** Lets the looper clock run on by ms (debounced taps), then settles. */
	protected void later(long ms) throws Exception {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
		idle();
	}

	/** Runs the looper until cond holds (a billing stand-in answers on its own thread). */
	protected void until(BooleanSupplier cond) throws Exception {
		for (int i = 0; i < 2000 && !cond.getAsBoolean(); i++) {
			idle();
			Thread.sleep(5);
		}
		if (!cond.getAsBoolean())
			fail("condition not reached; last toast " + toast());
	}
}
