/*
 * Drives the personal-centre pages through their click handlers and checks what they show and
 * which screen each row starts, both signed in and signed out. Most tests call signIn, reach the
 * FrgWode page with mine(), and go on to FrgSetting through the private setting helper that all
 * settings tests share. Assertions read views on the live fragment or the intents the app has
 * started. Since getNextStartedActivity takes one queued intent per call, tests read exactly one
 * per click and call clearStarted where earlier starts would otherwise be read first.
 */
package com.daltetia.fmjs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.daltetia.fmjs.frg.FraLogin;
import com.daltetia.fmjs.frg.FrgFeedback;
import com.daltetia.fmjs.frg.FrgPtDetail;
import com.daltetia.fmjs.frg.FrgSetting;
import com.daltetia.fmjs.frg.FrgWd;
import com.daltetia.fmjs.frg.FrgWode;
import com.daltetia.fmjs.frg.FrgWodeshouchang;
import com.daltetia.shoppingcar.act.DeliveryAddressAct;
import com.mdx.framework.activity.NoTitleAct;
import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.cache.FileStoreCacheManage;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

/** J82-J83, J87-J94: 我的 overview, hotline, favourites, settings (push, cache, version, about, feedback, sign out), FrgWd. */
public class MineTest extends AccountBase {

	/**
	 * Clicks the settings row on the given page and returns the activity that click opened. The
	 * live(FrgSetting.class) call fails the test early if the settings fragment is not up, so
	 * callers can use the result directly with click and findViewById.
	 */
	private Activity setting(Activity mine) throws Exception {
		click(mine, R.id.rel_setting);
		Activity a = next();
		live(FrgSetting.class);
		return a;
	}

	@Test
	public void j82_accountOverview() throws Exception {
		signIn();
		Activity a = mine();
		FrgWode w = live(FrgWode.class);
		assertEquals("小美", w.tv_name.getText().toString());
		assertEquals("500.00元", w.tv_yue.getText().toString());
		assertEquals("800", w.tv_jifen.getText().toString());
		assertEquals("建国路1号", w.tv_address.getText().toString());
		assertEquals("4008008888", w.tv_phone_number.getText().toString());
		// Signed in, the unread dot shows; the signed-out test below expects it GONE.
		assertEquals(View.VISIBLE, w.iv_hongdian.getVisibility());
		click(a, R.id.clkrel_dizhi);
		// The address row starts DeliveryAddressAct by component, unlike the sign-in redirects,
		// which carry the target fragment in a "className" extra.
		assertEquals(DeliveryAddressAct.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void signedOutMineRowsAskForSignIn() throws Exception {
		// Clears earlier starts so the null check after open shows that opening the page while
		// signed out starts nothing by itself.
		clearStarted();
		Activity a = open(FrgWode.class, NoTitleAct.class);
		assertEquals(null, shadowOf(app).getNextStartedActivity());
		FrgWode w = live(FrgWode.class);
		// The trailing space is part of the expected placeholder text.
		assertEquals("请添加收货地址 ", w.tv_address.getText().toString());
		assertEquals(View.GONE, w.iv_hongdian.getVisibility());
		// Signed out, each of these rows starts the login fragment instead of its own target. One
		// started intent is read per click, so the queue stays in step with the loop.
		for (int id : new int[] { R.id.iv_touxing, R.id.clklin_yue, R.id.clkrel_dingdan, R.id.clkrel_shouchang, R.id.clkrel_youhuiquan, R.id.clkrel_jifen, R.id.clkrel_xiaoxi }) {
			click(a, id);
			assertEquals(FraLogin.class.getName(), shadowOf(app).getNextStartedActivity().getStringExtra("className"));
		}
		// Only the message text is checked, not how many times it was shown.
		assertEquals("请先登录", toast());
		// The points block gets its handler only from a loaded user: signed out it does nothing.
		click(a, R.id.clklin_jifen);
		assertEquals(null, shadowOf(app).getNextStartedActivity());
	}

	@Test
	public void j83_callCustomerService() throws Exception {
		// No signIn here: the hotline row works signed out.
		Activity a = mine();
		click(a, R.id.clkrel_rexian);
		Intent it = shadowOf(app).getNextStartedActivity();
		// ACTION_DIAL only fills in the dialer, so the test needs no call permission.
		assertEquals(Intent.ACTION_DIAL, it.getAction());
		assertEquals("tel:4008008888", it.getDataString());
	}

	@Test
	public void j87_myFavourites() throws Exception {
		signIn();
		Activity m = mine();
		click(m, R.id.clkrel_shouchang);
		Activity a = next();
		FrgWodeshouchang f = live(FrgWodeshouchang.class);
		// The list text is passed as the failure message, so a failing run prints what the list
		// actually held.
		assertTrue(listText(f.mMPageListView), listText(f.mMPageListView).contains("碎花连衣裙"));
		click(f.rbtn_store);
		assertTrue(listText(f.mMPageListView), listText(f.mMPageListView).contains("优品服饰"));
		// The goods name must be gone, so switching tabs replaces the list rather than appending
		// to it.
		assertFalse(listText(f.mMPageListView).contains("碎花连衣裙"));
	}

	@Test
	public void j88_pushSwitchHidesUnreadDot() throws Exception {
		signIn();
		Activity m = mine();
		FrgWode w = live(FrgWode.class);
		Activity s = setting(m);
		click(s, R.id.ib_message);
		// getBoolean defaults to true here, so this passes only if the switch actually wrote
		// false.
		assertFalse(app.getSharedPreferences("message", Context.MODE_PRIVATE).getBoolean("receive_message", true));
		// Sends message 2 to the handlers registered as "FrgWode"; idle() lets them run before the
		// dot is read.
		com.mdx.framework.Frame.HANDLES.sentAll("FrgWode", 2, null);
		idle();
		assertEquals(View.GONE, w.iv_hongdian.getVisibility());
		// The second click turns receiving back on, and the same message brings the dot back.
		click(s, R.id.ib_message);
		com.mdx.framework.Frame.HANDLES.sentAll("FrgWode", 2, null);
		idle();
		assertEquals(View.VISIBLE, w.iv_hongdian.getVisibility());
	}

	@Test
	public void j89_clearCache() throws Exception {
		// Writes a 2048-byte file into the cache directory and registers it with added, so the
		// settings page cannot show "0B" at first.
		File f = new File(FileStoreCacheManage.FILEMANAGER.getDir(), "photo.jpg");
		try (FileOutputStream out = new FileOutputStream(f)) {
			out.write(new byte[2048]);
		}
		FileStoreCacheManage.FILEMANAGER.added(f);
		Activity s = setting(mine());
		TextView size = (TextView) s.findViewById(R.id.tv_huancun);
		assertFalse(size.getText().toString().equals("0B"));
		click(s, R.id.clkrel_huancun);
		// Clearing asks for confirmation first; idle() lets the clearing finish before the size is
		// read again.
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		idle();
		assertEquals("0B", size.getText().toString());
		// The file itself must be deleted, not only the shown size reset.
		assertFalse(f.exists());
	}

	@Test
	public void j90_checkVersion() throws Exception {
		Activity s = setting(mine());
		// The expected text is built from the installed versionName, so the test holds for any
		// version.
		String v = app.getPackageManager().getPackageInfo(app.getPackageName(), 0).versionName;
		assertEquals("v" + v, ((TextView) s.findViewById(R.id.tv_banben)).getText().toString());
		click(s, R.id.clkrel_update);
		assertEquals("已是最新版本", toast());
	}

	@Test
	public void j91_aboutUs() throws Exception {
		Activity s = setting(mine());
		click(s, R.id.clkrel_about);
		next();
		String url = shadowOf(live(FrgPtDetail.class).mWebView).getLastLoadedUrl();
		assertEquals(server.uri() + "/singlePage?code=about", url);
	}

	@Test
	public void j92_sendFeedback() throws Exception {
		signIn();
		Activity s = setting(mine());
		click(s, R.id.clkrel_wenti);
		Activity a = next();
		live(FrgFeedback.class);
		click(a, R.id.tv_wenti_tijiao);
		// An empty submission is refused before any length check.
		assertEquals("请输入反馈内容", toast());
		EditText et = (EditText) a.findViewById(R.id.et_content);
		// 121 single-character appends: the 121st is rejected, the length stays 120 and the limit
		// toast appears.
		for (int i = 0; i < 121; i++)
			et.append("好");
		assertEquals(120, et.length());
		assertEquals("您最多只能输入120个字", toast());
		et.append("一次粘贴的十个字太长了"); // a paste past the limit at once
		// With the field already full, the whole ten-character paste is dropped rather than cut.
		assertEquals(120, et.length());
		click(a, R.id.tv_wenti_tijiao);
		assertEquals("谢谢您的反馈意见", toast());
		assertTrue(a.isFinishing());
	}

	@Test
	public void j93_signOut() throws Exception {
		signIn();
		Activity m = mine();
		Activity s = setting(m);
		View out = s.findViewById(R.id.btn_log_out);
		assertEquals(View.VISIBLE, out.getVisibility());
		click(out);
		// Signing out empties F.UserId, which the mine page checks on refresh.
		assertEquals("", F.UserId);
		// The mine page still open under settings is refreshed to the signed-out name.
		assertEquals("未登录", live(FrgWode.class).tv_name.getText().toString());
		assertTrue(s.isFinishing());
		Activity l = next();
		// The default of 1 differs from the expected 2, so a missing extra fails the check.
		assertEquals(2, l.getIntent().getIntExtra("back_type", 1));
		live(FraLogin.class);
		// Reopening settings from the same page shows that the sign-out button is hidden when
		// signed out.
		assertEquals(View.GONE, setting(m).findViewById(R.id.btn_log_out).getVisibility());
	}

	/** The header's right-hand button (the gear). */
	private static View clickable(ViewGroup g) {
		// Scans only the direct children and keeps the last one with a click listener; it returns
		// null if none has one, and the click then fails.
		View found = null;
		for (int i = 0; i < g.getChildCount(); i++)
			if (g.getChildAt(i).hasOnClickListeners())
				found = g.getChildAt(i);
		return found;
	}

	@Test
	public void j94_alternativeMinePage() throws Exception {
		signIn();
		// Clears earlier starts so the intent read at the end is the one the gear started.
		clearStarted();
		open(FrgWd.class, TitleAct.class);
		FrgWd wd = live(FrgWd.class);
		assertEquals(2, wd.mMPageListView.getAdapter().getCount());
		assertTrue(listText(wd.mMPageListView), listText(wd.mMPageListView).contains("小美"));
		click(clickable(wd.head));
		// The gear opens settings through the "className" extra of its host activity.
		assertEquals(FrgSetting.class.getName(), shadowOf(app).getNextStartedActivity().getStringExtra("className"));
	}
}
