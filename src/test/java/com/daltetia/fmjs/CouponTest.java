/*
 * Tests the coupon centre, which opens directly, and "my coupons", which opens from the account
 * page. A claim is a list item click on a row the adapter builds. Seeded user 2 starts with
 * nothing claimed, and user 1 already holds a platform coupon and a store coupon. claimRules walks
 * through the refusals in order: not signed in, already claimed, then out of stock.
 */
package com.daltetia.fmjs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.daltetia.fmjs.frg.FraLogin;
import com.daltetia.fmjs.frg.FrgFxYouhuiquan;
import com.daltetia.fmjs.frg.FrgWode;
import com.daltetia.fmjs.frg.FrgWodeYouhuiquan;
import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.widget.MPageListView;

import org.junit.Test;

/** J106-J107: claiming platform coupons in the coupon centre, my coupons in two tabs. */
public class CouponTest extends AppTest {

	/** The coupon centre as the home link type 6 opens it. */
	private MPageListView centre() throws Exception {
		// open() returns the host activity, so the list is read from the live fragment instead.
		open(FrgFxYouhuiquan.class, TitleAct.class);
		return live(FrgFxYouhuiquan.class).mMPageListView;
	}

	private void claim(MPageListView lv, int i) throws Exception {
		// The row is built by the adapter and passed with position i and id i, as a tap would pass
		// them; idle() lets the claim request answer.
		lv.performItemClick(row(lv, i), i, i);
		idle();
	}

	private FrgWodeYouhuiquan mine() throws Exception {
		open(FrgWode.class, TitleAct.class);
		click(live(FrgWode.class).clkrel_youhuiquan);
		next();
		return live(FrgWodeYouhuiquan.class);
	}

	@Test
	public void j106_claimPlatformCoupon() throws Exception {
		// User 2 has not yet claimed coupon 0, so this first claim succeeds.
		F.Login("2", "seedtoken2");
		MPageListView lv = centre();
		String s = listText(lv);
		assertTrue(s, s.contains("10.00") && s.contains("剩余100") && s.contains("使用时间：2024-01-01至2099-12-31"));
		claim(lv, 0);
		assertEquals("领取成功", toast());
		assertTrue(listText(mine().mMPageListView01).contains("10.00"));
	}

	@Test
	public void j107_myCouponsInTwoTabs() throws Exception {
		signIn();
		FrgWodeYouhuiquan y = mine();
		String pt = listText(y.mMPageListView01);
		// The platform tab shows user 1's 10.00 coupon but not the store coupon.
		assertTrue(pt, pt.contains("10.00") && pt.contains("2024-01-01-2099-12-31") && !pt.contains("15.00"));
		click(y.rbtn_sj);
		// Switching to the store tab hides the platform list and shows the second list.
		assertEquals(View.GONE, y.mMPageListView01.getVisibility());
		String sj = listText(y.mMPageListView02);
		assertTrue(sj, sj.contains("优品服饰") && sj.contains("15.00") && sj.contains("满150.00使用") && !sj.contains("20.00"));
	}

	/** One claim a user, none once the stock is gone, expired coupons not offered, sign-in first. */
	@Test
	public void claimRules() throws Exception {
		// No one is signed in here, because each test starts logged out; the list shows a coupon
		// with none left and leaves out the 50.00 coupon.
		MPageListView lv = centre();
		String s = listText(lv);
		assertTrue(s, s.contains("剩余0") && !s.contains("50.00"));
		claim(lv, 0);
		// Claiming while logged out gives a toast and starts the login screen, which next() takes.
		assertEquals("请先登录", toast());
		next();
		live(FraLogin.class);
		F.Login("2", "seedtoken2");
		// The first claim succeeds and the second claim of the same coupon is refused.
		claim(lv, 0);
		claim(lv, 0);
		assertEquals("您已领取过该优惠券", toast());
		claim(lv, 1);
		assertEquals("优惠券已领完", toast());
		// The centre is opened again, so the remaining count is re-read: one claim takes it from
		// 100 to 99.
		assertTrue(listText(centre()).contains("剩余99"));
	}
}
