/*
 * Exercises the shopping cart against the stub server's seeded cart. It checks the lines grouped
 * by store, quantity and spec edits, removing lines one at a time and by selection, and checkout
 * totals. Most tests open the cart with openCart(), read it through listText(list(a)), and open it
 * again to see what the server kept. The spec dialog is driven by pick(), which clicks a choice
 * among the dialog list's rows.
 */
package com.daltetia.fmjs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.daltetia.fmjs.frg.FrgGoodsDetail;
import com.daltetia.shoppingcar.R;
import com.daltetia.shoppingcar.act.ConfirmOrderAct;
import com.daltetia.shoppingcar.widget.ItemCartHeadLayout;
import com.daltetia.shoppingcar.widget.ItemStoreInfoLayout;
import com.mdx.framework.Frame;
import com.mdx.framework.activity.TitleAct;

import org.junit.Test;

/** J50-J53: the cart grouped by store, editing and removing lines, checking out. */
public class CartTest extends ShopTest {

	/**
	 * Static and package-visible, so other tests in the package can read the cart's ListView from
	 * any cart activity.
	 */
	static ListView list(Activity a) {
		return a.findViewById(R.id.shoppingcar_listview);
	}

	@Test
	public void j50_cartShowsGoodsByStoreAndDropsOffShelfGoods() throws Exception {
		Activity a = openCart();
		String s = listText(list(a));
		assertTrue(s, s.contains("优品服饰") && s.contains("碎花连衣裙") && s.contains("红色，S") && s.contains("美味零食铺") && s.contains("坚果礼盒"));
		// The off-shelf line is absent on the first open and again after reopening, so it is gone
		// from the cart and not just hidden once.
		assertFalse("off-shelf line removed", s.contains("旧款耳机"));
		assertFalse(listText(list(openCart())).contains("旧款耳机"));
	}

	@Test
	public void j50_cartTabSumsTickedLinesOfTwoStores() throws Exception {
		signIn();
		open(FrgGoodsDetail.class, TitleAct.class, "mid", "6"); // 3 × 手机保护壳 into the cart
		// Two taps on the plus control after the add button raise the quantity to 3 before the
		// choice is confirmed.
		live(FrgGoodsDetail.class).btn_add.performClick();
		View d = dialog().getWindow().getDecorView();
		d.findViewById(R.id.lin_jia).performClick();
		d.findViewById(R.id.lin_jia).performClick();
		click(d.findViewById(R.id.btn_queding));
		Activity home = launch();
		// The home screen opens on another tab, so this message to FrgCxHome is what switches it
		// to the cart.
		Frame.HANDLES.sentAll("FrgCxHome", 10003, null); // the 购物车 tab
		idle();
		View root = home.getWindow().getDecorView();
		for (String goods : new String[] { "手机保护壳", "坚果礼盒" }) {
			ShopBase.shown(root);
			View line = find(root, goods);
			// It climbs from the goods text to the ItemStoreInfoLayout that holds it, because that
			// line owns the checkbox that ticks it.
			while (!(line instanceof ItemStoreInfoLayout))
				line = (View) line.getParent();
			click(line.findViewById(R.id.itemstoreinfo_checkbox));
		}
		ShopBase.shown(root);
		idle();
		assertFalse(root.isLayoutRequested()); // settled: a rebind ticks nothing by itself
		// The total covers only the two lines ticked above, one from each store.
		assertEquals("￥265.70", ((TextView) home.findViewById(R.id.shoppingcar_tvheji)).getText().toString());
	}

	@Test
	public void j51_editCartLineQuantityAndSpec() throws Exception {
		Activity a = openCart();
		View nuts = row(list(a), "坚果礼盒");
		nuts.findViewById(R.id.itemstoreinfo_btnjia).performClick();
		nuts.findViewById(R.id.itemstoreinfo_btnjia).performClick();
		// Two plus taps show 4, so the seeded quantity of this line is 2.
		assertEquals("4", ((TextView) nuts.findViewById(R.id.itemstoreinfo_edtnum)).getText().toString());
		// This waits past the 500 ms click guard so the next tap is not swallowed.
		later(600);
		click(nuts, R.id.mTextView_guige2);
		// Goods without specs give a toast instead of the spec dialog.
		assertEquals("暂无规格", toast());
		click(row(list(a), "碎花连衣裙"), R.id.mTextView_guige2);
		ListView specs = dialog().findViewById(R.id.mListView);
		click(dialog().getWindow().getDecorView(), R.id.mButton_sure);
		// Confirming before each spec group has a choice is refused.
		assertEquals("规格尚未选择完整", toast());
		pick(specs, "黑色");
		pick(specs, "S");
		// The price in the dialog follows the chosen spec.
		assertTrue(text(dialog().getWindow().getDecorView()).contains("￥209.00"));
		click(dialog().getWindow().getDecorView(), R.id.mButton_sure);
		String s = listText(list(openCart()));
		// The reopened cart shows the new spec and price and keeps the quantity of 4 set above.
		assertTrue(s, s.contains("黑色，S") && s.contains("￥209.00") && s.contains("x4"));
	}

	/** Taps a spec choice in the spec dialog's groups. */
	static void pick(ListView specs, String choice) {
		// It searches each row's touchable views for the first TextView showing exactly that
		// choice.
		for (View r : rows(specs))
			for (View v : r.getTouchables())
				if (v instanceof TextView && ((TextView) v).getText().toString().equals(choice)) {
					v.performClick();
					rows(specs); // the list redraws its rows, as after notifyDataSetChanged
					return;
				}
		// A choice shown by no row fails the test.
		throw new AssertionError("no choice " + choice);
	}

	@Test
	public void j52_removeCartLinesOneByOneAndSelected() throws Exception {
		Activity a = openCart();
		click(row(list(a), "坚果礼盒"), R.id.mImageButton_del);
		String s = listText(list(a));
		assertFalse(s, s.contains("坚果礼盒"));
		// Removing by selection goes in this order: tick the line, tap the header's right-hand
		// text, then tap mButton_del.
		row(list(a), "碎花连衣裙").findViewById(R.id.itemstoreinfo_checkbox).performClick();
		((ItemCartHeadLayout) a.findViewById(R.id.head_a)).getmTextView_right().performClick();
		idle();
		click(a.getWindow().getDecorView(), R.id.mButton_del);
		// Reopening shows the server dropped the line, not just the screen.
		assertFalse(listText(list(openCart())).contains("碎花连衣裙"));
	}

	@Test
	public void j53_checkOutCartShowsStoresAddressAndTotal() throws Exception {
		Activity a = openCart();
		click(a.getWindow().getDecorView(), R.id.shoppingcar_btnjiesuan);
		// Checkout with nothing ticked gives a toast and starts nothing.
		assertEquals("请选择商品", toast());
		// performClick does not wait, so idle() lets the select-all settle before the total is
		// read.
		a.findViewById(R.id.shoppingcar_checkboxall).performClick();
		idle();
		assertEquals("￥375.00", ((TextView) a.findViewById(R.id.shoppingcar_tvheji)).getText().toString());
		click(a.getWindow().getDecorView(), R.id.shoppingcar_btnjiesuan);
		Activity c = next();
		assertTrue(c instanceof ConfirmOrderAct);
		String s = listText((ListView) c.findViewById(R.id.confirmorder_listv));
		// The confirm screen shows the default address, both stores, one store's full-reduction
		// offer, and each store's delivery choice with its fee.
		assertTrue(s, s.contains("建国路1号") && s.contains("优品服饰") && s.contains("满150.00减15.00") && s.contains("美味零食铺")
				&& s.contains("顺丰快递(￥10.00)") && s.contains("同城配送(￥5.00)"));
		assertEquals("￥390.0", ((TextView) c.findViewById(R.id.confirmorder_tvheji)).getText().toString());
	}
}
