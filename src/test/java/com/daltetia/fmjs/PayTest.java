/*
 * Opens PayTypeAct as the order list does for order 1 (128.00 due), then picks a cash coupon, the
 * balance or one of three payment methods and presses 支付. Results are read from toasts, alert
 * dialogs and whether the page finishes. The order's stored state is read back through state(),
 * which starts a fresh MyOrderInfoAct. Balance and coupon use persist within a test, so a later
 * payOrder1 call shows the new balance.
 */
package com.daltetia.fmjs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.daltetia.shoppingcar.R;
import com.daltetia.shoppingcar.act.MyCashCouponAct;
import com.daltetia.shoppingcar.act.MyOrderInfoAct;
import com.daltetia.shoppingcar.act.PayTypeAct;
import com.unionpay.uppay.PayActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

/** J58-J63: the payment page, cash coupon, balance and the three billing stand-ins (which answer unpaid). */
public class PayTest extends ShopTest {

	/** The pay page as the order list's 付款 opens it for unpaid order 1 (128.00). */
	Activity payOrder1() throws Exception {
		return start(PayTypeAct.class, "ids", "1", "price", "128.00", "offline", "", "alltotal", "128.00");
	}

	static String shown(Activity a, int id) {
		View v = a.findViewById(id);
		// A hidden view reads as "(hidden)", so an assert can tell a hidden amount from a shown
		// one.
		return v.isShown() ? ((TextView) v).getText().toString() : "(hidden)";
	}

	String state(String id) throws Exception {
		return ((TextView) start(MyOrderInfoAct.class, "mid", id).findViewById(R.id.myorderinfo_tvzhuangtai)).getText().toString();
	}

	@Test
	public void j58_paymentPageShowsAmountsCouponBalanceAndMethods() throws Exception {
		Activity a = payOrder1();
		assertEquals("￥128.00", shown(a, R.id.paytype_tvheji));
		assertEquals("￥128.00", shown(a, R.id.paytype_tvonlinemoney));
		// The signed-in user starts with 500.00 of balance.
		assertEquals("500.00元", shown(a, R.id.paytype_tvmymoney));
		assertTrue(a.findViewById(R.id.paytype_relayoutxianjinquan).isShown());
		assertFalse(a.findViewById(R.id.paytype_relayoutoffline).isShown());
		for (int id : new int[] { R.id.paytype_radiobtnali, R.id.paytype_radiobtnyinlian, R.id.paytype_radiobtnweixin })
			assertTrue(a.findViewById(id).isShown());
		click(a.getWindow().getDecorView(), R.id.paytype_btnpay);
		// With neither a method nor the balance chosen, 支付 only shows a toast.
		assertEquals("请选择支付方式", toast());
	}

	@Test
	public void j59_useCashCouponLowersTheAmountToPay() throws Exception {
		Activity a = payOrder1();
		click(a.getWindow().getDecorView(), R.id.paytype_relayoutxianjinquan);
		Activity coupons = next();
		assertTrue(coupons instanceof MyCashCouponAct);
		// Tapping the first coupon finishes the list and returns the coupon to the pay page.
		rows(coupons.findViewById(R.id.mycashcoupon_listview)).get(0).performClick();
		idle();
		assertTrue(coupons.isFinishing());
		assertEquals("20.00元", shown(a, R.id.paytype_tvxianjinquan));
		// 128.00 − 20.00 coupon = 108.00 left to pay online.
		assertEquals("108.00", shown(a, R.id.paytype_tvonlinemoney));
	}

	@Test
	public void j60_payFromBalanceMarksOrderPaidAndLowersBalance() throws Exception {
		Activity a = payOrder1();
		a.findViewById(R.id.paytype_chckboxmymoney).performClick();
		// Ticking the balance hides the method chooser, since 500.00 covers the whole 128.00.
		assertFalse(a.findViewById(R.id.paytype_llayoutchoicetype).isShown());
		click(a.getWindow().getDecorView(), R.id.paytype_btnpay);
		assertEquals("支付成功！", toast());
		assertTrue(a.isFinishing());
		assertEquals("待发货", state("1"));
		// 500.00 − 128.00 = 372.00, read from a second pay page.
		assertEquals("372.00元", shown(payOrder1(), R.id.paytype_tvmymoney));
	}

	@Test
	public void balanceAndCouponTogetherUseTheCouponUp() throws Exception {
		// coupon 20 + balance 108 pay order 1 in full; the coupon is then used up
		Activity a = payOrder1();
		click(a.getWindow().getDecorView(), R.id.paytype_relayoutxianjinquan);
		rows(next().findViewById(R.id.mycashcoupon_listview)).get(0).performClick();
		idle();
		a.findViewById(R.id.paytype_chckboxmymoney).performClick();
		click(a.getWindow().getDecorView(), R.id.paytype_btnpay);
		assertEquals("支付成功！", toast());
		// The balance paid only the 108.00 left after the coupon: 500.00 − 108.00 = 392.00. The
		// used coupon's row is then hidden on the next page.
		assertEquals("392.00元", shown(payOrder1(), R.id.paytype_tvmymoney));
		assertFalse(payOrder1().findViewById(R.id.paytype_relayoutxianjinquan).isShown());
	}

	@Test
	public void j61_payWithAlipayStandInAnswersUnpaid() throws Exception {
		Activity a = payOrder1();
		a.findViewById(R.id.paytype_radiobtnali).performClick();
		click(a.getWindow().getDecorView(), R.id.paytype_btnpay);
		// Polls, because the payment answer and its toast arrive later than the click.
		until(() -> "支付失败".equals(toast()));
		assertFalse(a.isFinishing());
		assertEquals("待付款", state("1"));
		try {
			PayTask.setPaidForTest(true); // the test's own call: the paid answer closes the page
			click(a.getWindow().getDecorView(), R.id.paytype_btnpay);
			until(() -> "支付成功".equals(toast()));
			assertTrue(a.isFinishing());
		} finally {
			// Reset in finally, so later tests get the unpaid answer again even when an assert
			// above fails.
			PayTask.setPaidForTest(false);
		}
	}

	@Test
	public void j62_payWithUnionPayStandInAnswersCancelled() throws Exception {
		Activity a = payOrder1();
		a.findViewById(R.id.paytype_radiobtnyinlian).performClick();
		click(a.getWindow().getDecorView(), R.id.paytype_btnpay);
		ShadowActivity sa = shadowOf(a);
		until(() -> sa.peekNextStartedActivityForResult() != null);
		// The UnionPay screen is started for a result, with the order id as its "tn" extra.
		Intent req = sa.getNextStartedActivityForResult().intent;
		assertEquals("1", req.getStringExtra("tn"));
		Activity up = Robolectric.buildActivity(PayActivity.class, req).setup().get();
		// Builds the UnionPay activity and hands its result back to the pay page by hand, since
		// Robolectric does not deliver results between activities on its own.
		sa.receiveResult(req, shadowOf(up).getResultCode(), shadowOf(up).getResultIntent());
		idle();
		// The cancel answer appears in an alert dialog, and order 1 stays unpaid.
		assertEquals("用户取消了支付", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
		assertEquals("待付款", state("1"));
	}

	@Test
	public void j63_payWithWeChatStandInLeavesOrderUnpaid() throws Exception {
		Activity a = payOrder1();
		a.findViewById(R.id.paytype_radiobtnweixin).performClick();
		click(a.getWindow().getDecorView(), R.id.paytype_btnpay);
		// No toast at all follows the press.
		assertEquals(null, toast());
		assertFalse(a.isFinishing()); // no WeChat result screen exists: nothing more is shown
		assertEquals("待付款", state("1"));
	}
}
