package com.daltetia.fmjs;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.daltetia.fmjs.frg.FrgGoodsDetail;
import com.daltetia.fmjs.frg.FrgStoreDetail;
import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.utility.Helper;

import org.robolectric.shadows.ShadowDialog;

/** Helpers of the goods and store tests: open a goods or store as its tiles do, lay screens out, find and click views. */
public abstract class ShopBase extends AppTest {

	Activity open(Class<?> frg, String mid) throws Exception {
		Helper.startActivity(app, frg, TitleAct.class, "mid", mid);
		Activity a = next();
		idle();
		shown(a);
		return a;
	}

	Activity openGoods(String mid) throws Exception {
		return open(FrgGoodsDetail.class, mid);
	}

	Activity openStore(String mid) throws Exception {
		return open(FrgStoreDetail.class, mid);
	}

	/** Lays the view out tall, so every list row is built; returns what it shows. */
	static String shown(View root) {
		root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
		root.layout(0, 0, 480, 6000);
		return text(root);
	}

	static String shown(Activity a) {
		return shown(a.getWindow().getDecorView());
	}

	/** The first view under root whose tag is a c. */
	static <T> T tag(View v, Class<T> c) {
		if (c.isInstance(v.getTag()))
			return c.cast(v.getTag());
		if (v instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
				T t = tag(((ViewGroup) v).getChildAt(i), c);
				if (t != null)
					return t;
			}
		return null;
	}

	/** Taps the visible text s under root: clicks its nearest clickable view, as a touch would. */
	static void click(View v, String s) {
		TextView t = find(v, s);
		assertNotNull("no " + s, t);
		View c = t;
		while (!c.isClickable() && c.getParent() instanceof View)
			c = (View) c.getParent();
		c.performClick();
	}

	static TextView find(View v, String s) {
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

	static View dialog() {
		Dialog d = ShadowDialog.getLatestDialog();
		assertTrue(d.isShowing());
		View v = d.getWindow().getDecorView();
		shown(v);
		return v;
	}

	/** The first view under root that is a c. */
	static <T> T view(View v, Class<T> c) {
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
}
