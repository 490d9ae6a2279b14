/*
 * Covers the message and notice screens and the unread dot on 我的 and on home page 1. wode() and
 * notices() open the two entry points, and the tests read list text to check order and contents.
 * The dot checks depend on which notices were read earlier in the same test, so each check opens a
 * fresh page.
 */
package com.daltetia.fmjs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.daltetia.fmjs.frg.FrgFxGonggao;
import com.daltetia.fmjs.frg.FrgFxMain;
import com.daltetia.fmjs.frg.FrgFxXiaoxi;
import com.daltetia.fmjs.frg.FrgWode;
import com.mdx.framework.activity.TitleAct;

import org.junit.Test;

/** J108-J110: my messages, notices in two tabs, the unread marker on the home page and on 我的. */
public class MessageTest extends AppTest {

	/**
	 * Each call opens a new FrgWode, so its dot reflects the current read state rather than a
	 * value from an earlier page.
	 */
	private FrgWode wode() throws Exception {
		open(FrgWode.class, TitleAct.class);
		return live(FrgWode.class);
	}

	/** Home page 1's message icon opens the notices at tab a. */
	private FrgFxGonggao notices() throws Exception {
		launch();
		click(live(FrgFxMain.class).mRelativeLayout_xiaoxi);
		next();
		return live(FrgFxGonggao.class);
	}

	@Test
	public void j108_readMyMessages() throws Exception {
		signIn();
		FrgWode w = wode();
		click(w.clkrel_xiaoxi);
		// The click hides the dot on this page at once, before the message list is built;
		// unreadMarkerRules shows that a newly opened page brings it back.
		assertEquals(View.GONE, w.iv_hongdian.getVisibility());
		next();
		String s = listText(live(FrgFxXiaoxi.class).mMPageListView);
		// The indexOf comparison requires 五一大促 to be listed above 新用户福利.
		assertTrue(s, s.indexOf("五一大促") < s.indexOf("新用户福利") && s.contains("全场满100减10，快来领券") && s.contains("2024-04-28 10:00:00"));
	}

	@Test
	public void j109_noticesInTwoTabs() throws Exception {
		signIn();
		FrgFxGonggao g = notices();
		assertTrue(g.a.isChecked());
		String a = listText(g.mMPageListView);
		// Tab a holds only the order and system notices, with 订单已发货 above 系统升级通知.
		assertTrue(a, a.indexOf("订单已发货") < a.indexOf("系统升级通知") && !a.contains("五一大促"));
		click(g.b);
		String b = listText(g.mMPageListView);
		assertTrue(b, b.contains("五一大促") && b.contains("新用户福利") && !b.contains("订单已发货"));
	}

	@Test
	public void j110_unreadMarkerClearsOnceNoticesAreRead() throws Exception {
		signIn();
		assertEquals(View.VISIBLE, wode().iv_hongdian.getVisibility());
		FrgFxGonggao g = notices();
		assertEquals(View.VISIBLE, live(FrgFxMain.class).mImageView_hot.getVisibility());
		click(g.b);
		// Tab a was read when notices() opened with it checked, and tab b by this click. With both
		// read, a freshly opened 我的 hides its dot.
		assertEquals(View.GONE, wode().iv_hongdian.getVisibility());
		// Relaunching rebuilds FrgFxMain, whose hot marker must now be hidden too.
		launch();
		assertEquals(View.GONE, live(FrgFxMain.class).mImageView_hot.getVisibility());
	}

	/** Reading one tab leaves the other unread; signed out there is no check. */
	@Test
	public void unreadMarkerRules() throws Exception {
		signIn();
		click(wode().clkrel_xiaoxi);
		next();
		assertEquals(View.VISIBLE, wode().iv_hongdian.getVisibility());
		F.Login("", "");
		launch();
		assertEquals(View.GONE, live(FrgFxMain.class).mImageView_hot.getVisibility());
	}
}
