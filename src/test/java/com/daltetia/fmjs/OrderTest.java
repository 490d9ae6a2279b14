/*
 * Builds ConfirmOrderAct either from buyNow extras or through the cart's select-all and 结算, then
 * works its list rows and dialogs and reads the total text. submit presses 提交 and expects an
 * intent for PayTypeAct, whose "ids", "price", "offline" and "alltotal" extras are checked. The
 * comma-separated "ids" are then opened as order detail pages, to check what the server stored.
 */
package com.daltetia.fmjs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.daltetia.shoppingcar.R;
import com.daltetia.shoppingcar.act.DeliveryAddressAct;
import com.daltetia.shoppingcar.act.PayTypeAct;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

/** J54-J57: confirming an order (buy now or from the cart), its address and delivery options, submitting it. */
public class OrderTest extends ShopTest {

	/** ConfirmOrderAct as the cart's 结算 starts it, with every line ticked. */
	Activity checkOutAll() throws Exception {
		Activity cart = openCart();
		// Ticking select-all first makes 结算 carry every cart line; the 390.0 total in j56 depends
		// on it.
		cart.findViewById(R.id.shoppingcar_checkboxall).performClick();
		click(cart.getWindow().getDecorView(), R.id.shoppingcar_btnjiesuan);
		return next();
	}

	static ListView list(Activity a) {
		return a.findViewById(R.id.confirmorder_listv);
	}

	static String total(Activity a) {
		return ((TextView) a.findViewById(R.id.confirmorder_tvheji)).getText().toString();
	}

	/** Submits and returns the pay page's intent. */
	Intent submit(Activity a) throws Exception {
		click(a.getWindow().getDecorView(), R.id.confirmorder_btntijiao);
		Intent pay = nextIntent();
		// Only the target class is checked here; each test reads the extras it needs.
		assertEquals(PayTypeAct.class.getName(), pay.getComponent().getClassName());
		return pay;
	}

	@Test
	public void j54_confirmBuyNowOrderAndChangeQuantity() throws Exception {
		Activity a = buyNow("2", "1", 1);
		String s = listText(list(a));
		assertTrue(s, s.contains("建国路1号") && s.contains("优品服饰") && s.contains("纯棉T恤") && s.contains("顺丰快递(￥10.00)"));
		// ￥69.0 is one T-shirt plus the 10.00 shown for 顺丰快递, so one shirt is 59. Pressing + gives
		// 2 × 59 + 10 = 128, as asserted below.
		assertEquals("￥69.0", total(a));
		row(list(a), "纯棉T恤").findViewById(R.id.itemconfirmorder_btnjia).performClick();
		// Lets 600 ms of delayed work run before the total is read again.
		later(600);
		assertEquals("￥128.0", total(a));
		assertTrue(listText(list(a)).contains("共2件商品"));
	}

	@Test
	public void j55_pickDeliveryAddressForOrder() throws Exception {
		Activity a = buyNow("2", "1", 1);
		click(row(list(a), "建国路1号"), R.id.itemorderaddress_llayout);
		ActivityController<? extends Activity> addr = build(nextIntent());
		assertTrue(addr.get() instanceof DeliveryAddressAct);
		// Ticking an address row's checkbox picks that address and finishes DeliveryAddressAct.
		click(row((ListView) addr.get().findViewById(R.id.deliveryaddress_listview), "漕溪北路2号"), R.id.itemdeliveryaddress_chckbox);
		assertTrue(addr.get().isFinishing());
		// Drives the finished address screen through its lifecycle, then idles, so the
		// confirmation page receives and shows the chosen address.
		addr.pause().stop().destroy();
		idle();
		String s = listText(list(a));
		assertTrue(s, s.contains("漕溪北路2号") && !s.contains("建国路1号"));
		Intent pay = submit(a);
		// The stored order must hold the full new address, so the pick reached the submitted order
		// and not only the screen.
		assertTrue(detail(pay.getStringExtra("ids")).contains("上海市徐汇区漕溪北路2号"));
	}

	@Test
	public void j56_setDeliveryOptionsPerStore() throws Exception {
		Activity a = checkOutAll();
		assertEquals("￥390.0", total(a));
		// store 1: pick-up in store (free), cash on delivery
		click(row(list(a), "优品服饰"), R.id.itemconfirmorder_relayoutpsfangshi);
		ListView choices = dialog().findViewById(R.id.mListView);
		// Choice 1 is 到店自提 at 0.00, which drops this store's 10.00 freight: 390 → 380.
		choices.performItemClick(null, 1, 1);
		idle();
		assertTrue(listText(list(a)).contains("到店自提(￥0.00)"));
		assertEquals("￥380.0", total(a));
		click(row(list(a), "优品服饰"), R.id.itemconfirmorder_relayoutzffangshi);
		((ListView) dialog().findViewById(R.id.mListView)).performItemClick(null, 1, 1);
		idle();
		assertTrue(text(row(list(a), "优品服饰")).contains("货到付款"));
		// store 3 asks for a delivery time; submitting without one is refused
		click(a.getWindow().getDecorView(), R.id.confirmorder_btntijiao);
		// Submit is refused while 美味零食铺 has no delivery time; pickTomorrow then supplies
		// tomorrow's first slot.
		assertEquals("请添加配送时间", toast());
		String when = pickTomorrow(a);
		click(row(list(a), "美味零食铺"), R.id.itemconfirmorder_edtmsg);
		((EditText) dialog().findViewById(R.id.dialog_editshuru)).setText("请放门口");
		click(dialog().getWindow().getDecorView(), R.id.dialog_btnqueding);
		Intent pay = submit(a);
		assertEquals("181.00", pay.getStringExtra("price"));
		assertEquals("184.00", pay.getStringExtra("offline"));
		// Order ids in "ids" follow the store order of the list: index 0 is 优品服饰 and index 1 is
		// 美味零食铺.
		String snacks = detail(pay.getStringExtra("ids").split(",")[1]);
		assertTrue(snacks, snacks.contains("请放门口") && snacks.contains(when));
		String clothes = detail(pay.getStringExtra("ids").split(",")[0]);
		// The cash-on-delivery order is stored as 待发货, not 待付款 as in j57, with free freight and
		// its 满150.00减15.00 discount.
		assertTrue(clothes, clothes.contains("待发货") && clothes.contains("免运费") && clothes.contains("满150.00减15.00"));
	}

	@Test
	public void j57_submitCartOrderOpensPaymentAndEmptiesCart() throws Exception {
		Activity cart = openCart();
		// Ticks only the 碎花连衣裙 line, so 坚果礼盒 stays out of the order.
		row(cart.findViewById(R.id.shoppingcar_listview), "碎花连衣裙").findViewById(R.id.itemstoreinfo_checkbox).performClick();
		click(cart.getWindow().getDecorView(), R.id.shoppingcar_btnjiesuan);
		Activity a = next();
		assertEquals("￥209.0", total(a));
		Intent pay = submit(a);
		// The pay "price" is 15.00 below the 209.0 total, while "alltotal" keeps the full 209.0.
		assertEquals("194.00", pay.getStringExtra("price"));
		assertEquals("209.0", pay.getStringExtra("alltotal"));
		String left = listText(cart.findViewById(R.id.shoppingcar_listview));
		// The submitted line leaves the cart and the unticked one stays.
		assertTrue(left, left.contains("坚果礼盒") && !left.contains("碎花连衣裙"));
		assertTrue(detail(pay.getStringExtra("ids")).contains("待付款"));
	}

	@Test
	public void virtualGoodsNeedNoAddressAndCarryNoFreight() throws Exception {
		// Goods 10, two of them; no address row appears for it.
		Activity a = buyNow("10", "2", 0);
		String s = listText(list(a));
		assertTrue(s, s.contains("奶茶代金券") && !s.contains("建国路1号"));
		// The snack store's delivery time is still required, so pickTomorrow runs before submit.
		pickTomorrow(a);
		assertEquals("40.00", submit(a).getStringExtra("price"));
	}

	@Test
	public void stockAndLimitErrorsStopTheOrder() throws Exception {
		// goods 3 may be bought 2 at a time: the + button stops at the limit
		Activity a = buyNow("3", "2", 1);
		row(list(a), "商务衬衫").findViewById(R.id.itemconfirmorder_btnjia).performClick();
		// The + press is refused with a toast, because quantity 2 is already the goods' limit.
		assertEquals("购买数量超出商品数量", toast());
		// goods 4 is sold out: the server refuses its confirmation, nothing to submit
		Activity b = buyNow("4", "1", 1);
		// The server refuses goods 4's confirmation, so its row never appears.
		assertFalse(listText(list(b)).contains("休闲夹克"));
	}
}
