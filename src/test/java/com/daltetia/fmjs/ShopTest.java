package com.daltetia.fmjs;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.daltetia.shoppingcar.R;
import com.daltetia.shoppingcar.act.ConfirmOrderAct;
import com.daltetia.shoppingcar.act.MyOrderInfoAct;
import com.daltetia.shoppingcar.act.ShoppingCarAct;
import com.mdx.framework.activity.NoTitleAct;
import com.mdx.framework.widget.spinnerwheel.AbstractWheel;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;

/** Helpers of the cart, order and pay tests (J50-J73). */
public abstract class ShopTest extends AppTest {

	/** Starts an activity as its caller's intent does (String and int extras), signed in. */
	protected Activity start(Class<? extends Activity> c, Object... extras) throws Exception {
		// Signs in before the activity is built, so it starts with a session.
		signIn();
		Intent it = new Intent(app, c);
		// Extras come as key, value pairs. A trailing key without a value is ignored. Integer
		// values become int extras; any other value is cast to String, so another type throws
		// ClassCastException.
		for (int i = 0; i + 1 < extras.length; i += 2)
			if (extras[i + 1] instanceof Integer)
				it.putExtra((String) extras[i], (int) (Integer) extras[i + 1]);
			else
				it.putExtra((String) extras[i], (String) extras[i + 1]);
		// setup() takes the activity through create, start and resume, as a real launch would.
		Activity a = Robolectric.buildActivity(c, it).setup().get();
		idle();
		return a;
	}

	/** ConfirmOrderAct as the goods detail's 立即购买 starts it. */
	Activity buyNow(String goods, String num, int virtual) throws Exception {
		return start(ConfirmOrderAct.class, "goods", goods, "guige", "", "guigeId", "", "goodNum", num, "isvirtual", virtual);
	}

	/** Picks tomorrow's first delivery time for the snack store, as the time dialog offers it. */
	String pickTomorrow(Activity a) throws Exception {
		View snacks = row((ListView) a.findViewById(R.id.confirmorder_listv), "美味零食铺");
		click(snacks, R.id.mRelativeLayout_time);
		((AbstractWheel) dialog().findViewById(R.id.mWheelVerticalView_1)).setCurrentItem(1);
		click(dialog().getWindow().getDecorView(), R.id.mTextView_sure);
		// LocalDate prints as yyyy-MM-dd, followed by the slot chosen at wheel item 1.
		String when = LocalDate.now().plusDays(1) + " 09:00-12:00";
		assertTrue(text(snacks), text(snacks).contains(when));
		return when;
	}

	/** Opens the cart screen as the home tab hosts it, signed in. */
	protected Activity openCart() throws Exception {
		signIn();
		return open(ShoppingCarAct.class, NoTitleAct.class);
	}

	/** The text of an order's detail page, as the order list opens it. */
	protected String detail(String id) throws Exception {
		return text(start(MyOrderInfoAct.class, "mid", id).getWindow().getDecorView());
	}

	/** Every row of a list, as its adapter draws it. */
	protected static List<View> rows(ListView lv) {
		List<View> l = new ArrayList<>();
		// When the list has header or footer views, getAdapter() returns the wrapping adapter, so
		// those views are counted as rows too.
		for (int i = 0; i < lv.getAdapter().getCount(); i++)
			l.add(row(lv, i));
		return l;
	}

	protected static View row(ListView lv, String contains) {
		for (View v : rows(lv))
			if (text(v).contains(contains))
				return v;
		// No match fails with the text of every row, to show what was there.
		throw new AssertionError("no row with " + contains + " in " + listText(lv));
	}

	/** Clicks the view with that id inside root, then lets the app and server answer. */
	protected void click(View root, int id) throws Exception {
		View v = root.findViewById(id);
		if (v == null)
			fail("no view " + id);
		click(v);
	}
}
