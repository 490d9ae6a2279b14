/*
 * Starts the cart module's own LoadingAct directly with Robolectric, signed in as the seeded user
 * 1. It checks that its buttons open the cart, the order list and the address list. The address
 * list is found among the live screens inside its NoTitleAct host. The other tests delete an
 * address there and add one through AddAddressAct, and check that the list reloads each time.
 */
package com.daltetia.fmjs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.ListView;

import com.daltetia.shoppingcar.F;
import com.daltetia.shoppingcar.R;
import com.daltetia.shoppingcar.act.AddAddressAct;
import com.daltetia.shoppingcar.act.LoadingAct;
import com.daltetia.shoppingcar.act.MyAddressListAct;
import com.daltetia.shoppingcar.act.OrderListAct;
import com.daltetia.shoppingcar.act.ShoppingCarAct;
import com.mdx.framework.activity.NoTitleAct;

import org.junit.Test;
import org.robolectric.Robolectric;

/** J125-J126: the cart module's own start, LoadingAct, and its address list. */
public class CartStartTest extends AccountBase {


	/**
	 * LoadingAct is built directly rather than taken from the started-activity queue, and sign-in
	 * comes first so its screens load user 1's data.
	 */
	private Activity start() throws Exception {
		signIn();
		return Robolectric.buildActivity(LoadingAct.class).setup().get();
	}

	private MyAddressListAct addresses(Activity loading) throws Exception {
		// F.goodsid must be set before buy is pressed; the host's "goods" extra is asserted to
		// carry this same value.
		F.goodsid = "1";
		loading.findViewById(R.id.btn_buy).performClick();
		Activity host = next();
		assertEquals(NoTitleAct.class, host.getClass());
		assertEquals("1", host.getIntent().getStringExtra("goods"));
		return live(MyAddressListAct.class);
	}

	private static ListView list(MyAddressListAct f) {
		return (ListView) f.findViewById(R.id.deliveryaddress_listview);
	}

	@Test
	public void j125_buttonsOpenCartOrdersAndAddresses() throws Exception {
		Activity loading = start();
		// Each button press is followed by next(), so each started activity is taken off the queue
		// before the next press.
		loading.findViewById(R.id.btn_shoppingcar).performClick();
		assertEquals(NoTitleAct.class, next().getClass());
		live(ShoppingCarAct.class);
		loading.findViewById(R.id.btn_myorder).performClick();
		assertEquals(OrderListAct.class, next().getClass());
		MyAddressListAct a = addresses(loading);
		assertTrue(text(a.getView()).contains("地址管理"));
		String rows = listText(list(a));
		assertTrue(rows, rows.contains("建国路1号") && rows.contains("漕溪北路2号"));
	}

	@Test
	public void j126_deletingAnAddressReloadsTheList() throws Exception {
		MyAddressListAct a = addresses(start());
		ListView lv = list(a);
		int before = lv.getAdapter().getCount();
		// The last row is the seeded second address, so the count must drop by one and that text
		// must leave the list.
		android.view.View row = row(lv, before - 1);
		assertTrue(text(row).contains("漕溪北路2号"));
		// performClick does not wait for requests, so idle() runs before the list is read again.
		row.findViewById(R.id.itemdeliveryaddress_delete).performClick();
		idle();
		assertEquals(before - 1, list(a).getAdapter().getCount());
		assertTrue(!listText(list(a)).contains("漕溪北路2号"));
	}

	@Test
	public void j126_newAddressOpensTheFormAndTheListShowsTheSave() throws Exception {
		MyAddressListAct a = addresses(start());
		click(a.findViewById(R.id.mButton_add));
		Activity e = next();
		assertEquals(AddAddressAct.class, e.getClass());
		pickArea(e);
		// An empty postcode gets its own toast, different from the one AddressTest gets for a
		// four-digit postcode.
		fill(e, "中山路3号", "13800000003", "");
		click(e, R.id.addaddress_btnconfrim);
		assertEquals("邮编不能为空", toast());
		assertFalse(e.isFinishing());
		// Only the postcode field is retyped; the area, detail and phone kept from before are
		// enough for the save to go through.
		type(e, R.id.addaddress_edtyoubian, "310000");
		click(e, R.id.addaddress_btnconfrim);
		assertTrue(e.isFinishing());
		String rows = listText(list(a));
		assertTrue(rows, rows.contains("建国路1号") && rows.contains("漕溪北路2号") && rows.contains("中山路3号"));
	}
}
