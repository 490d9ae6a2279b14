/*
 * Drives the delivery-address list that the account page opens, for the seeded user 1. Each test
 * reaches DeliveryAddressAct through list() and acts on it: it adds or edits through
 * AddAddressAct, or taps delete or set-default in a row the adapter builds. After each action it
 * asserts the whole list as one string from rows(). The two seeded rows come first, and the first
 * one is the default.
 */
package com.daltetia.fmjs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.daltetia.fmjs.frg.FrgWode;
import com.daltetia.shoppingcar.act.AddAddressAct;
import com.daltetia.shoppingcar.act.DeliveryAddressAct;

import org.junit.Test;

/** J84-J86: add, edit, delete a delivery address and make one the default, from 我的 收货地址. */
public class AddressTest extends AccountBase {

	/** Signed in, 我的 -> 收货地址. */
	private Activity list() throws Exception {
		// Sign-in comes before the account page opens, so the page and the list belong to the
		// seeded user 1.
		signIn();
		Activity mine = mine();
		click(mine, R.id.clkrel_dizhi);
		Activity a = next();
		assertTrue(a instanceof DeliveryAddressAct);
		return a;
	}

	private static ListView listView(Activity a) {
		return (ListView) a.findViewById(R.id.deliveryaddress_listview);
	}

	/** "address[*]" per row, * marking the default. */
	private static String rows(Activity a) {
		// The count and each row come from the adapter, so the string follows the current data and
		// not views on screen; the seed gives "建国路1号*;漕溪北路2号;".
		ListAdapter ad = listView(a).getAdapter();
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < ad.getCount(); i++) {
			View r = row(listView(a), i);
			sb.append(((TextView) r.findViewById(R.id.itemdeliveryaddress_tvdetail)).getText())
					.append(r.findViewById(R.id.mTextView_moren).getVisibility() == View.VISIBLE ? "*" : "").append(';');
		}
		return sb.toString();
	}

	@Test
	public void j84_addAndEditAddress() throws Exception {
		Activity a = list();
		// This is the seeded state: two rows, and the first is the default.
		assertEquals("建国路1号*;漕溪北路2号;", rows(a));
		click(a, R.id.mButton_add);
		Activity e = next();
		assertTrue(e instanceof AddAddressAct);
		// The area must be picked before confirming; without it the form only toasts, as
		// addressFormChecksEachField shows.
		pickArea(e);
		assertFalse(((TextView) e.findViewById(R.id.addaddress_tvaddresschoice)).getText().toString().equals("选择区域"));
		fill(e, "中山路3号", "13800000003", "310000");
		((CheckBox) e.findViewById(R.id.addaddress_checkboxdefault)).setChecked(true);
		click(e, R.id.addaddress_btnconfrim);
		// A finishing form means the save was accepted, and the same list activity shows the new
		// row without being reopened.
		assertTrue(e.isFinishing());
		assertEquals("建国路1号;漕溪北路2号;中山路3号*;", rows(a));

		// Row 1 is the second seeded address, and its edit form opens already filled with its
		// detail and area.
		click(row(listView(a), 1).findViewById(R.id.itemdeliveryaddress_btnedit));
		Activity ed = next();
		assertEquals("漕溪北路2号", ((TextView) ed.findViewById(R.id.addaddress_edtaddress)).getText().toString());
		assertEquals("上海市徐汇区", ((TextView) ed.findViewById(R.id.addaddress_tvaddresschoice)).getText().toString());
		// Only the detail changes, so the star stays on the row added above.
		type(ed, R.id.addaddress_edtaddress, "漕溪北路20号");
		click(ed, R.id.addaddress_btnconfrim);
		assertTrue(ed.isFinishing());
		assertEquals("建国路1号;漕溪北路20号;中山路3号*;", rows(a));
	}

	@Test
	public void addressFormChecksEachField() throws Exception {
		Activity a = list();
		click(a, R.id.mButton_add);
		Activity e = next();
		// Each confirm fails on the first bad field, in the order area, detail, phone (seven
		// digits) and then postcode (four digits).
		click(e, R.id.addaddress_btnconfrim);
		assertEquals("请选择地址", toast());
		pickArea(e);
		fill(e, "", "13800000003", "310000");
		click(e, R.id.addaddress_btnconfrim);
		assertEquals("请填写详细地址", toast());
		fill(e, "中山路3号", "1380000", "310000");
		click(e, R.id.addaddress_btnconfrim);
		assertEquals("联系电话格式错误", toast());
		fill(e, "中山路3号", "13800000003", "3100");
		click(e, R.id.addaddress_btnconfrim);
		assertEquals("邮编格式错误", toast());
		// After four refusals the form is still open and the list still holds only the two seeded
		// rows.
		assertFalse(e.isFinishing());
		assertEquals(2, listView(a).getAdapter().getCount());
	}

	@Test
	public void j85_deleteAddressMovesDefault() throws Exception {
		Activity a = list();
		// Row 0 is the default; deleting it leaves one row, and that row becomes the default.
		click(row(listView(a), 0).findViewById(R.id.itemdeliveryaddress_delete));
		assertEquals("漕溪北路2号*;", rows(a));
	}

	@Test
	public void j86_makeAddressDefault() throws Exception {
		Activity a = list();
		// Ticking row 1's checkbox finishes the list, so the list is opened again to read it, and
		// the account page's address text follows the new default.
		click(row(listView(a), 1).findViewById(R.id.itemdeliveryaddress_chckbox));
		assertTrue(a.isFinishing());
		assertEquals("建国路1号;漕溪北路2号*;", rows(list()));
		assertEquals("漕溪北路2号", live(FrgWode.class).tv_address.getText().toString());
	}
}
