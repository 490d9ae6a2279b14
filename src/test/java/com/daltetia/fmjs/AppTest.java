package com.daltetia.fmjs;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.daltetia.server.StubServer;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.mdx.framework.Frame;
import com.mdx.framework.activity.IndexAct;
import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.utility.Helper;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Base of the app's tests: the server replacement on a free port (fresh seed data each test), the app pointed at it, and helpers that drive screens. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
	protected static StubServer server;
	protected Application app;

	@Before
	public void startServer() throws Exception {
		// Started once on a free port (0) and kept across tests; reset() below restores the seed
		// data each time.
		if (server == null)
			server = StubServer.start(0);
		// The app reads the server address from this property.
		System.setProperty("fmjs.server", server.uri());
		server.reset();
		// Forgets screens left by earlier tests, so live() finds only this test's.
		for (Object o : Frame.HANDLES.getAll())
			Frame.HANDLES.remove(o);
		app = RuntimeEnvironment.getApplication();
		Frame.CONTEXT = app;
		// F's fields are static and outlive a test: sign out and clear city, area and location
		// each time.
		F.Login("", "");
		F.city = "";
		F.areaCode = "0";
		F.lat = null;
		F.lng = null;
	}

	@After
	public void settle() throws Exception {
		idle();
	}

	/** Runs the main looper until no request is in flight. */
	protected void idle() throws Exception {
		// 4000 rounds with 5 ms sleeps give about 20 s before failing.
		for (int i = 0; i < 4000; i++) {
			shadowOf(Looper.getMainLooper()).idle();
			if (ApiManager.pending() == 0) {
				// Once nothing is pending, one more idle runs callbacks the last answer posted.
				shadowOf(Looper.getMainLooper()).idle();
				return;
			}
			Thread.sleep(5);
		}
		fail("requests still in flight");
	}

	/** Lets the looper clock run on by ms (more than 500 ms passes the click guard), then settles. */
	protected void later(long ms) throws Exception {
		// Advances the looper clock without real sleeping, so guards that compare times see ms
		// pass.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
		idle();
	}

	/** Runs the looper until cond holds (a billing stand-in or the app's worker answers on its own thread). */
	protected void until(BooleanSupplier cond) throws Exception {
		// About 2000 rounds of idle plus 5 ms before failing.
		for (int i = 0; i < 2000 && !cond.getAsBoolean(); i++) {
			idle();
			Thread.sleep(5);
		}
		if (!cond.getAsBoolean())
			fail("condition not reached; last toast " + toast());
	}

	/** Starts the app from its launcher as a user does and returns the home screen once it shows. */
	protected Activity launch() throws Exception {
		Intent it = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		// setup() runs create, start and resume; IndexAct then asks for the home screen, which
		// next() builds.
		Robolectric.buildActivity(IndexAct.class, it).setup();
		idle();
		return next();
	}

	/** Opens a fragment in its host as the app's Helper.startActivity callers do, and returns the host once its requests are answered. */
	protected Activity open(Class<?> frg, Class<?> host, Object... kv) throws Exception {
		// Under Robolectric this only queues the intent; next() builds the activity.
		Helper.startActivity(app, frg, host, kv);
		return next();
	}

	/** The intent of the activity the app asked for last, taken off the queue without starting it. */
	protected Intent nextIntent() {
		Intent it = shadowOf(app).getNextStartedActivity();
		// fail throws, so null is never returned.
		if (it == null)
			fail("no activity was started");
		return it;
	}

	/** Starts the activity that the app asked for last, as Android would. */
	protected Activity next() throws Exception {
		return go(nextIntent());
	}

	/** Starts the activity of an intent as Android would; the controller closes it as Android does. */
	protected ActivityController<? extends Activity> build(Intent it) throws Exception {
		// The class comes from the intent's component; idle answers requests sent while it was
		// created.
		ActivityController<? extends Activity> c = Robolectric.buildActivity(Class.forName(it.getComponent().getClassName()).asSubclass(Activity.class), it).setup();
		idle();
		return c;
	}

	protected Activity go(Intent it) throws Exception {
		return build(it).get();
	}

	/** Forgets the activities started so far. */
	protected void clearStarted() {
		shadowOf(app).clearNextStartedActivities();
	}

	/** Signs in as the seeded user 1 (the server's seed data holds its verify token). */
	protected void signIn() {
		// The token must match the seed data, or requests that need a user are refused.
		F.Login("1", "seedtoken1");
	}

	/** Clicks a view the way a tap does, then lets the requests it sends finish. */
	protected void click(View v) throws Exception {
		// performClick runs the listener at once; idle then waits for the requests it sent.
		v.performClick();
		idle();
	}

	protected static String toast() {
		// The newest toast of this test, or null if none was shown.
		return ShadowToast.getTextOfLatestToast();
	}

	protected static Dialog dialog() {
		return ShadowDialog.getLatestDialog();
	}

	/** The newest live screen (fragment or activity) of that class. */
	protected static <T> T live(Class<T> c) {
		// Keeps the last match in HANDLES' order.
		T last = null;
		for (Object o : Frame.HANDLES.getAll())
			if (c.isInstance(o))
				last = c.cast(o);
		if (last == null)
			fail("no live " + c.getSimpleName());
		return last;
	}

	/** The first view under root (root included) that is a c. */
	protected static <T> T view(View v, Class<T> c) {
		if (c.isInstance(v))
			return c.cast(v);
		if (v instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
				T t = view(((ViewGroup) v).getChildAt(i), c);
				if (t != null)
					return t;
			}
		return null;
	}

	/** Taps the visible text s under root: clicks its nearest clickable view, as a touch would. */
	protected static void click(View v, String s) {
		TextView t = find(v, s);
		assertNotNull("no " + s, t);
		View c = t;
		// Walks up to the nearest clickable ancestor; if none is clickable, the topmost view is
		// clicked.
		while (!c.isClickable() && c.getParent() instanceof View)
			c = (View) c.getParent();
		c.performClick();
	}

	/** The visible text view under root that shows s. */
	protected static TextView find(View v, String s) {
		// A hidden view hides all it holds, so its children are not searched.
		if (v.getVisibility() != View.VISIBLE)
			return null;
		if (v instanceof TextView && s.equals(((TextView) v).getText().toString()))
			return (TextView) v;
		if (v instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
				TextView t = find(((ViewGroup) v).getChildAt(i), s);
				if (t != null)
					return t;
			}
		return null;
	}

	/** Row i of the list, as its adapter makes it. */
	protected static View row(ListView lv, int i) {
		// A null convertView makes a fresh row each call, not the one on screen; its listeners are
		// the adapter's own.
		return lv.getAdapter().getView(i, null, lv);
	}

	/** All text of the list's rows, as its adapter makes them. */
	protected static String listText(ListView lv) {
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < lv.getAdapter().getCount(); i++)
			sb.append(text(row(lv, i)));
		return sb.toString();
	}

	/** All the text a view shows, children included. */
	protected static String text(View v) {
		StringBuilder sb = new StringBuilder();
		collect(v, sb, false);
		return sb.toString();
	}

	/** All text of a view, the rows of nested lists included (as their adapters make them). */
	protected static String all(View v) {
		StringBuilder sb = new StringBuilder();
		collect(v, sb, true);
		return sb.toString();
	}

	private static void collect(View v, StringBuilder sb, boolean rows) {
		// null is allowed and adds nothing.
		if (v == null || v.getVisibility() != View.VISIBLE)
			return;
		if (v instanceof TextView)
			sb.append(((TextView) v).getText()).append('\n');
		// With rows, an AdapterView's rows come from its adapter, so rows not laid out count too;
		// its laid-out children are skipped to avoid doubling.
		if (rows && v instanceof AdapterView && ((AdapterView<?>) v).getAdapter() != null) {
			Adapter a = ((AdapterView<?>) v).getAdapter();
			for (int i = 0; i < a.getCount(); i++)
				collect(a.getView(i, null, (ViewGroup) v), sb, rows);
		} else if (v instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
				collect(((ViewGroup) v).getChildAt(i), sb, rows);
	}

	/** The text of the QR code an image view shows. */
	protected static String qr(ImageView v) throws Exception {
		Bitmap b = ((BitmapDrawable) v.getDrawable()).getBitmap();
		// One int per pixel: a 300×300 code needs 90000.
		int[] px = new int[b.getWidth() * b.getHeight()];
		b.getPixels(px, 0, b.getWidth(), 0, 0, b.getWidth(), b.getHeight());
		return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(b.getWidth(), b.getHeight(), px)))).getText();
	}

	/** Asserts that the names appear in text in this order. */
	protected static void inOrder(String text, String... names) {
		// Starts at -1 so the first name only has to occur; a missing name gives -1 and fails.
		int at = -1;
		for (String n : names) {
			int i = text.indexOf(n);
			assertTrue(n + " out of order in " + text, i > at);
			at = i;
		}
	}
}
