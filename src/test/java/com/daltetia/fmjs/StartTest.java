/*
 * Launches the app the way the system would, from the package's launch intent, through the splash
 * fragment to the home tabs. launchThroughSplash is shared by both tests: it checks that the
 * launcher is IndexAct, builds it, lets the splash run and returns the activity it started. The
 * first test also renders the home screen at 480×800 into target/start.png and prints its text.
 */
package com.daltetia.fmjs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.daltetia.fmjs.frg.FrgCxHome;
import com.daltetia.fmjs.frg.FrgFxMain;
import com.daltetia.fmjs.frg.Fraloading;
import com.daltetia.fmjs.frg.FraLogin;
import com.mdx.framework.Frame;
import com.mdx.framework.activity.IndexAct;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;

/** J01, J03: the launcher starts the splash, which opens the home tabs; also the README's start command (saves target/start.png). */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest extends AppTest {

	private Activity launchThroughSplash() throws Exception {
		Intent it = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		assertEquals(IndexAct.class.getName(), it.getComponent().getClassName());
		Robolectric.buildActivity(IndexAct.class, it).setup();
		live(Fraloading.class);
		// Without idle() the splash's queued work would not run, and next() would find no home
		// activity.
		idle();
		return next();
	}

	@Test
	public void startShowsHomeModulesFromServer() throws Exception {
		Activity home = launchThroughSplash();
		FrgCxHome cx = live(FrgCxHome.class);
		idle();
		FrgFxMain main = live(FrgFxMain.class);
		assertTrue(main.mMPageListView.getAdapter().getCount() > 0);
		View root = home.getWindow().getDecorView();
		// EXACTLY specs give the unattached decor view a definite size; without measure and layout
		// it would draw nothing.
		root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
		root.layout(0, 0, 480, 800);
		Bitmap bmp = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
		root.draw(new Canvas(bmp));
		// FileOutputStream throws if the target directory is missing.
		new File("target").mkdirs();
		try (FileOutputStream out = new FileOutputStream("target/start.png")) {
			bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("[start] reached " + cx.getClass().getSimpleName() + " showing:\n" + text(root));
		// Back on the home screen finishes the activity instead of emptying the screen.
		home.onBackPressed(); // back leaves the app rather than emptying the home screen
		assertTrue(home.isFinishing());
	}

	@Test
	public void cartTabSignedOutAsksForLogin() throws Exception {
		launchThroughSplash();
		live(FrgCxHome.class);
		// Signed out, this message to the FrgCxHome handlers makes the app start the login screen
		// once idle() runs it.
		Frame.HANDLES.sentAll("FrgCxHome", 10003, null);
		idle();
		Activity login = next();
		live(FraLogin.class);
		assertTrue(login != null);
	}
}
