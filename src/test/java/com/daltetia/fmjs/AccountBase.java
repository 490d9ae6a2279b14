package com.daltetia.fmjs;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import com.mdx.framework.activity.NoTitleAct;
import com.mdx.framework.utility.Helper;

import org.robolectric.shadows.ShadowToast;

/** Helpers of the account tests (J74-J95): open a screen as its callers do, type, click, read toasts. */
public abstract class AccountBase extends AppTest {

	/** Opens the fragment in NoTitleAct as the app's Helper.startActivity callers do; earlier starts are dropped. */
	protected Activity open(Class<?> frg, Object... extras) throws Exception {
		drain();
		Helper.startActivity(app, frg, NoTitleAct.class, extras);
		return next();
	}

	/** Forgets the activities started so far. */
	protected void drain() {
		while (shadowOf(app).getNextStartedActivity() != null)
			;
	}

	protected static void type(Activity a, int id, String s) {
		((EditText) a.findViewById(id)).setText(s);
	}

	protected void click(Activity a, int id) throws Exception {
		a.findViewById(id).performClick();
		idle();
	}

	protected void click(View v) throws Exception {
		v.performClick();
		idle();
	}

	protected static String toast() {
		return ShadowToast.getTextOfLatestToast();
	}
}
