package com.daltetia.fmjs;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;

import com.daltetia.fmjs.frg.FrgGoodsDetail;
import com.daltetia.fmjs.frg.FrgStoreDetail;
import com.mdx.framework.activity.TitleAct;

/** Helpers of the goods and store tests: open a goods or store as its tiles do, lay screens out, find row holders. */
public abstract class ShopBase extends AppTest {

	Activity open(Class<?> frg, String mid) throws Exception {
		Activity a = open(frg, TitleAct.class, "mid", mid);
		// Lets the screen's requests answer before laying it out, so rows hold loaded data.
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
		// An exact 480 × 6000 size makes lists build every row. A screen-sized height would build
		// only the rows that fit.
		root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
		root.layout(0, 0, 480, 6000);
		return text(root);
	}

	static String shown(Activity a) {
		return shown(a.getWindow().getDecorView());
	}

	/** The first view under root whose tag is a c. */
	static <T> T tag(View v, Class<T> c) {
		// Searches depth first, checking a view's own tag before its children. Returns null when
		// no view's tag is a c.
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

	/** The latest dialog's view, laid out; the dialog must be showing. */
	static View shownDialog() {
		Dialog d = dialog();
		// Fails at once if the dialog has already closed.
		assertTrue(d.isShowing());
		View v = d.getWindow().getDecorView();
		shown(v);
		return v;
	}
}
