package com.daltetia.fmjs;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.daltetia.server.StubServer;
import com.mdx.framework.Frame;
import com.mdx.framework.server.api.ApiManager;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Base of the app's tests: the server replacement on a free port (fresh seed data each test), the app pointed at it, and helpers that drive screens. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
	protected static StubServer server;
	protected Application app;

	@Before
	public void startServer() throws Exception {
		if (server == null)
			server = StubServer.start(0);
		System.setProperty("fmjs.server", server.uri());
		server.reset();
		for (Object o : Frame.HANDLES.getAll())
			Frame.HANDLES.remove(o);
		app = RuntimeEnvironment.getApplication();
		Frame.CONTEXT = app;
		F.Login("", "");
	}

	@After
	public void settle() throws Exception {
		idle();
	}

	/** Runs the main looper until no request is in flight. */
	protected void idle() throws Exception {
		for (int i = 0; i < 4000; i++) {
			shadowOf(Looper.getMainLooper()).idle();
			if (ApiManager.pending() == 0) {
				shadowOf(Looper.getMainLooper()).idle();
				return;
			}
			Thread.sleep(5);
		}
		fail("requests still in flight");
	}

	/** Starts the activity that the app asked for last, as Android would. */
	protected Activity next() throws Exception {
		Intent it = shadowOf(app).getNextStartedActivity();
		if (it == null)
			fail("no activity was started");
		Activity a = Robolectric.buildActivity(Class.forName(it.getComponent().getClassName()).asSubclass(Activity.class), it).setup().get();
		idle();
		return a;
	}

	/** Signs in as the seeded user 1 (the server's seed data holds its verify token). */
	protected void signIn() {
		F.Login("1", "seedtoken1");
	}

	/** The newest live screen (fragment or activity) of that class. */
	protected static <T> T live(Class<T> c) {
		T last = null;
		for (Object o : Frame.HANDLES.getAll())
			if (c.isInstance(o))
				last = c.cast(o);
		if (last == null)
			fail("no live " + c.getSimpleName());
		return last;
	}

	/** All the text a view shows, children included. */
	protected static String text(View v) {
		StringBuilder sb = new StringBuilder();
		collect(v, sb);
		return sb.toString();
	}

	private static void collect(View v, StringBuilder sb) {
		if (v == null || v.getVisibility() != View.VISIBLE)
			return;
		if (v instanceof TextView)
			sb.append(((TextView) v).getText()).append('\n');
		if (v instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
				collect(((ViewGroup) v).getChildAt(i), sb);
	}
}
