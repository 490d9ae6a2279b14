/*
 * Drives the order list activity and its per-state tabs, the row buttons, the order detail, goods
 * comments and the redeem-code list, checking list text and started intents after each step.
 * openOrders starts OrderListAct and selects a tab. tab records the index in a field that list()
 * uses to find that tab's fragment, so list() is valid only after tab has run. tap finds a row by
 * the text it shows and clicks a button inside it, which is how every row action below is reached.
 */
package com.daltetia.fmjs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.daltetia.shoppingcar.R;
import com.daltetia.shoppingcar.act.CardFrgPtDetail;
import com.daltetia.shoppingcar.act.CouponCodeList;
import com.daltetia.shoppingcar.act.GoodsCommentAct;
import com.daltetia.shoppingcar.act.MyOrderInfoAct;
import com.daltetia.shoppingcar.act.OrderListAct;
import com.daltetia.shoppingcar.act.PayTypeAct;
import com.daltetia.shoppingcar.fragment.OrderListFragment;
import com.daltetia.fmjs.frg.FrgComment;
import com.mdx.framework.activity.TitleAct;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

/** J64-J73: the order list by state, its row actions, the order detail, comments and redeem codes. */
public class OrderListTest extends ShopTest {

	/**
	 * Indexes 0 to 5 must match the pager positions, because tab() uses the same index both to
	 * click the radio button and to build the fragment tag.
	 */
	static final int[] TABS = { R.id.orderlist_rdiobtnall, R.id.orderlist_rdiobtndaifukuan, R.id.orderlist_rdiobtndaifahuo,
			R.id.orderlist_rdiobtndaishouhuo, R.id.orderlist_rdiobtndaipingjia, R.id.orderlist_rdiobtntuikuan };

	/**
	 * Shared by the helpers: orders is the open list activity and tab the selected index;
	 * openOrders sets both.
	 */
	Activity orders;
	int tab;

	/** 我的订单 opened on a tab (0 全部 ... 5 退款). */
	void openOrders(int t) throws Exception {
		orders = start(OrderListAct.class);
		tab(t);
	}

	void tab(int t) throws Exception {
		tab = t;
		// idle() lets the tab's fragment load its rows before list() reads them.
		orders.findViewById(TABS[t]).performClick();
		idle();
	}

	/** The list of the tab shown. */
	ListView list() {
		// FragmentPagerAdapter tags each page "android:switcher:" + container id + ":" + position.
		// If that page was never created, the lookup returns null and the cast call throws.
		OrderListFragment f = (OrderListFragment) ((FragmentActivity) orders).getSupportFragmentManager()
				.findFragmentByTag("android:switcher:" + R.id.frame_content + ":" + tab);
		return (ListView) f.findViewById(R.id.fragmentorderlist_listview);
	}

	void tap(String rowText, int id) throws Exception {
		click(row(list(), rowText), id);
	}

	@Test
	public void j64_payUnpaidOrderLaterFromTheList() throws Exception {
		openOrders(1);
		tap("待付款", R.id.itemorderlist_btnfukuan);
		Intent it = nextIntent();
		assertEquals(PayTypeAct.class.getName(), it.getComponent().getClassName());
		// Paying one row passes its id and its price as shown, with two decimals.
		assertEquals("1", it.getStringExtra("ids"));
		assertEquals("128.00", it.getStringExtra("price"));
		click(orders.getWindow().getDecorView(), R.id.confirmorder_btntijiao); // nothing ticked yet
		// A null next intent shows that submitting with no row ticked starts nothing.
		assertNull(shadowOf(app).getNextStartedActivity());
		// ticking rows sums them for the bottom button
		row(list(), "待付款").findViewById(R.id.itemorderlist_checkbox).performClick();
		idle();
		// The bottom total is formatted as a plain double ("128.0"), unlike the row button's
		// "128.00"; the intent below carries the same form.
		assertEquals("￥128.0", ((TextView) orders.findViewById(R.id.confirmorder_tvheji)).getText().toString());
		click(orders.getWindow().getDecorView(), R.id.confirmorder_btntijiao);
		it = nextIntent();
		assertEquals("1", it.getStringExtra("ids"));
		assertEquals("128.0", it.getStringExtra("price"));
	}

	@Test
	public void j65_listOrdersByState() throws Exception {
		openOrders(0);
		String s = listText(list());
		assertTrue(s, s.contains("待付款") && s.contains("待收货") && s.contains("交易完成") && s.contains("待发货") && s.contains("纯棉T恤"));
		tab(3);
		s = listText(list());
		// Tab 3 shows only orders awaiting receipt, so the unpaid and finished statuses must be
		// absent.
		assertTrue(s, s.contains("美味零食铺") && s.contains("坚果礼盒") && !s.contains("待付款") && !s.contains("交易完成"));
		tab(1);
		s = listText(list());
		assertTrue(s, s.contains("纯棉T恤") && !s.contains("坚果礼盒"));
	}

	@Test
	public void j66_cancelUnpaidOrder() throws Exception {
		openOrders(0);
		tap("待付款", R.id.itemorderlist_btnquxiao);
		String s = listText(list());
		// Cancelling rewrites the row's status in place instead of removing the row.
		assertTrue(s, s.contains("已取消") && !s.contains("待付款"));
	}

	@Test
	public void j67_askForRefundWithReason() throws Exception {
		openOrders(3);
		tap("待收货", R.id.itemorderlist_btntuikuan);
		((EditText) dialog().findViewById(R.id.mTextView_jiage)).setText("不想要了");
		click(dialog().getWindow().getDecorView(), R.id.clk_mTextView_sure);
		// Confirming the reason closes the dialog.
		assertFalse(dialog().isShowing());
		tab(5);
		assertTrue(listText(list()).contains("退款中"));
		String d = detail("2");
		// The reason also appears in the order's detail text, so it is stored with the order and
		// not only shown in the dialog.
		assertTrue(d, d.contains("不想要了"));
	}

	@Test
	public void j68_confirmReceipt() throws Exception {
		openOrders(3);
		tap("待收货", R.id.itemorderlist_btnshouhuo);
		tab(4);
		String s = listText(list());
		// After receipt, the order moves to tab 4 with the finished status.
		assertTrue(s, s.contains("坚果礼盒") && s.contains("交易完成"));
	}

	@Test
	public void j69_deleteFinishedOrder() throws Exception {
		openOrders(0);
		tap("交易完成", R.id.itemorderlist_btnshanchu);
		String s = listText(list());
		// Only the deleted order leaves the list; the other orders stay.
		assertTrue(s, !s.contains("手机保护壳") && s.contains("纯棉T恤"));
	}

	@Test
	public void j70_trackShipmentOpensCourierPage() throws Exception {
		openOrders(3);
		tap("待收货", R.id.itemorderlist_chakanwuliu);
		Intent it = nextIntent();
		assertEquals(CardFrgPtDetail.class.getName(), it.getComponent().getClassName());
		String url = it.getStringExtra("url");
		// The courier page URL carries the delivery type and tracking number as query parameters.
		assertTrue(url, url.contains("m.kuaidi100.com") && url.contains("type=同城配送") && url.contains("postid=TC20240502"));
		Activity page = Robolectric.buildActivity(CardFrgPtDetail.class, it).setup().get(); // the WebView stand-in fetches nothing
		// Takes the first child of the content view as the WebView, so this cast depends on the
		// page setting the WebView as its whole content.
		WebView web = (WebView) ((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0);
		// The page loads the URL exactly as it received it in the intent.
		assertEquals(url, shadowOf(web).getLastLoadedUrl());
	}

	@Test
	public void j71_orderDetailShowsAddressGoodsAndTotals() throws Exception {
		openOrders(0);
		click(row(list(), "待付款"), R.id.itemorderlist_llayoutall);
		Activity d = next();
		assertTrue(d instanceof MyOrderInfoAct);
		String s = text(d.getWindow().getDecorView());
		assertTrue(s, s.contains("订单号：20240501000001") && s.contains("收货人:小美") && s.contains("北京市朝阳区建国路1号") && s.contains("纯棉T恤")
				&& s.contains("合计：￥128.00") && s.contains("运费：￥10.00") && s.contains("待付款"));
		click(d.getWindow().getDecorView(), R.id.mButton_1); // 取消订单
		assertTrue(d.isFinishing());
		// The list under the detail page is refreshed, so the cancellation shows there without
		// reopening.
		assertTrue(listText(list()).contains("已取消"));
	}

	@Test
	public void j72_commentBoughtGoodsWithPhoto() throws Exception {
		openOrders(4);
		tap("交易完成", R.id.itemorderlist_qupingjia);
		Activity c = next();
		assertTrue(c instanceof GoodsCommentAct);
		// Finds the comment row for the goods by name within the comment page's own list.
		View item = row(c.findViewById(R.id.mMPageListView), "手机保护壳");
		((RatingBar) item.findViewById(R.id.goodscomment_ratingbar)).setRating(4);
		((EditText) item.findViewById(R.id.goodscomment_edtcomment)).setText("质量不错");
		ViewGroup photos = item.findViewById(R.id.mLinearLayout_content);
		photos.getChildAt(0).performClick(); // the add tile
		AlertDialog pick = ShadowAlertDialog.getLatestAlertDialog();
		shadowOf(pick).clickOnItem(0); // 拍照
		ShadowActivity sa = shadowOf(c);
		Intent camera = sa.getNextStartedActivityForResult().intent;
		// Delivers a camera result carrying an 800×600 bitmap under "data", the extra the page
		// reads the photo from.
		sa.receiveResult(camera, Activity.RESULT_OK, new Intent().putExtra("data", Bitmap.createBitmap(800, 600, Bitmap.Config.ARGB_8888)));
		idle();
		assertEquals(2, photos.getChildCount()); // the photo and the add tile
		click(c.getWindow().getDecorView(), R.id.mButton_sub);
		assertEquals("评论成功", toast());
		// After commenting, the order leaves tab 4, which may then be empty.
		assertTrue(listText(list()).isEmpty() || !listText(list()).contains("手机保护壳"));
		tab(0);
		assertTrue(listText(list()).contains("已评价"));
		// Opens the comments page for goods id "6" to check that the text reached the server.
		String cm = text(open(FrgComment.class, TitleAct.class, "mid", "6").getWindow().getDecorView()); // the goods' comments
		assertTrue(cm, cm.contains("质量不错"));
	}

	@Test
	public void j73_redeemCodesOfVirtualOrder() throws Exception {
		Activity buy = buyNow("10", "3", 0); // 3 × 奶茶代金券
		pickTomorrow(buy);
		click(buy.getWindow().getDecorView(), R.id.confirmorder_btntijiao);
		Activity pay = next();
		// Pays from the account balance.
		pay.findViewById(R.id.paytype_chckboxmymoney).performClick();
		click(pay.getWindow().getDecorView(), R.id.paytype_btnpay);
		// Opens the detail for the ids the pay page received, with type 1; the redeem-code row
		// must then be shown.
		Activity d = start(MyOrderInfoAct.class, "mid", pay.getIntent().getStringExtra("ids"), "type", 1);
		assertTrue(d.findViewById(R.id.myorderinfo_relayoutquanma).isShown());
		// Clears earlier starts so next() returns the code list opened by the click.
		clearStarted();
		click(d.getWindow().getDecorView(), R.id.myorderinfo_relayoutquanma);
		Activity codes = next();
		assertTrue(codes instanceof CouponCodeList);
		String s = listText(codes.findViewById(R.id.couponcode_listv));
		// Counts occurrences of 未使用 by splitting with limit -1, which keeps trailing empty pieces:
		// "a未使用b未使用" splits into three pieces, giving 2. Three unused codes are expected for a
		// quantity of 3.
		assertEquals(s, 3, s.split("未使用", -1).length - 1);
		assertFalse(s, s.contains("已使用"));
	}

	@Test
	public void orderStateMovesRefuseWrongStates() throws Exception {
		// an unpaid order shows no refund or receipt button; a paid cash-on-delivery one can still be cancelled
		openOrders(0);
		View unpaid = row(list(), "待付款");
		// Both GONE and INVISIBLE pass; only VISIBLE fails.
		assertFalse(unpaid.findViewById(R.id.itemorderlist_btntuikuan).getVisibility() == View.VISIBLE);
		assertFalse(unpaid.findViewById(R.id.itemorderlist_btnshouhuo).getVisibility() == View.VISIBLE);
		tap("商务衬衫", R.id.itemorderlist_btnquxiao);
		assertTrue(text(row(list(), "商务衬衫")).contains("已取消"));
		// a row left stale after the order moved on: the server refuses the old move
		View stale = row(list(), "待付款");
		// Cancels order 1 from its detail page, so the row kept above now shows an outdated state.
		click(start(MyOrderInfoAct.class, "mid", "1").getWindow().getDecorView(), R.id.mButton_1); // 取消订单
		click(stale, R.id.itemorderlist_btnquxiao);
		// The server's refusal is shown to the user as a toast.
		assertEquals("当前订单不能取消", toast());
	}
}
