/*
 * Robolectric tests of the balance, top-up, withdrawal and points screens, reached from FrgWode.
 * The helpers chain: wode signs in and opens FrgWode, yue taps its balance row and moves on to
 * FrgYue, and rollOut goes one step further to FrgRollOut and fills its four fields. Every helper
 * starts again from sign-in, so a second call to yue() builds a fresh screen chain rather than
 * reusing the first. Balance checks read the label text, and log checks read the joined list text,
 * with the newest line first.
 */
package com.daltetia.fmjs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.alipay.sdk.app.PayTask;
import com.daltetia.fmjs.frg.FrgChongzhi;
import com.daltetia.fmjs.frg.FrgJiFenRiZhi;
import com.daltetia.fmjs.frg.FrgRollOut;
import com.daltetia.fmjs.frg.FrgTiXianJiLu;
import com.daltetia.fmjs.frg.FrgWode;
import com.daltetia.fmjs.frg.FrgYue;
import com.mdx.framework.activity.TitleAct;

import org.junit.Test;

/** J96-J100: balance and money log, top-up, withdrawal and its records, points log; reached from 我的 (FrgWode). */
public class WalletTest extends AppTest {

	private FrgWode wode() throws Exception {
		signIn();
		open(FrgWode.class, TitleAct.class);
		return live(FrgWode.class);
	}

	private FrgYue yue() throws Exception {
		click(wode().clklin_yue);
		next();
		return live(FrgYue.class);
	}

	/**
	 * Fills platform, account, user name and amount, in that order, without tapping submit.
	 */
	private FrgRollOut rollOut(String pt, String acc, String name, String amt) throws Exception {
		click(yue().clktv_zhuanchu);
		next();
		FrgRollOut r = live(FrgRollOut.class);
		r.et_pt.setText(pt);
		r.et_account.setText(acc);
		r.et_name.setText(name);
		r.et_jine.setText(amt);
		return r;
	}

	@Test
	public void j96_balanceAndMoneyLog() throws Exception {
		FrgYue y = yue();
		assertEquals("500.00", y.tv_yue.getText().toString());
		String log = listText(y.mMPageListView);
		// The withdrawal line comes before the top-up, so the log lists newest first. Amounts
		// carry their sign.
		assertTrue(log, log.indexOf("提现") < log.indexOf("充值") && log.contains("-100.00") && log.contains("+600.00"));
	}

	@Test
	public void j97_topUpStaysUnpaidWhenPaymentIsCancelled() throws Exception {
		click(yue().clktv_chongzhi);
		next();
		FrgChongzhi c = live(FrgChongzhi.class);
		c.et_jine.setText("50");
		click(c.btn_chongzhi);
		// The failure toast is awaited with until rather than read once after the tap. A fresh
		// yue() then shows that the balance has not changed.
		until(() -> "支付失败".equals(toast()));
		assertEquals("500.00", yue().tv_yue.getText().toString());
	}

	@Test
	public void j98_withdrawLowersBalance() throws Exception {
		FrgRollOut r = rollOut("支付宝", "me@example.com", "小美", "120");
		click(r.btn_roll_out);
		assertEquals("提交成功，我们会尽快处理", toast());
		FrgYue y = live(FrgYue.class);
		// 500.00 minus 120 leaves 380.00, on both the balance screen and 我的, where the label adds
		// 元.
		assertEquals("380.00", y.tv_yue.getText().toString());
		assertTrue(listText(y.mMPageListView).contains("-120.00"));
		assertEquals("380.00元", live(FrgWode.class).tv_yue.getText().toString());
	}

	@Test
	public void j99_withdrawalRecords() throws Exception {
		// The records button works with an empty form.
		click(rollOut("", "", "", "").btn_zhuanchujilu);
		next();
		String s = listText(live(FrgTiXianJiLu.class).mMPageListView);
		assertTrue(s, s.contains("（转至支付宝xiaomei@example.com）") && s.contains("-100") && s.contains("成功"));
	}

	@Test
	public void j100_pointsLog() throws Exception {
		click(wode().clklin_jifen);
		next();
		FrgJiFenRiZhi j = live(FrgJiFenRiZhi.class);
		assertEquals("800/1200", j.tv_yue.getText().toString());
		String s = listText(j.mMPageListView);
		assertTrue(s, s.indexOf("兑换保温杯") < s.indexOf("购物赠送积分") && s.contains("-400") && s.contains("+1190"));
	}

	/** The withdrawal form's checks run in order, one toast a tap; the server refuses more than the balance; nothing is sent for a refused form. */
	@Test
	public void withdrawChecksFormThenBalance() throws Exception {
		FrgRollOut r = rollOut("", "acc", "小美", "10");
		String[][] cases = { { "", "acc", "小美", "10", "请输入转出平台" }, { "支付宝", "", "小美", "10", "请输入转出账号" },
				{ "支付宝", "acc", "", "10", "请输入转出用户名" }, { "支付宝", "acc", "小美", "", "请输入转出金额" },
				{ "支付宝", "acc", "小美", "0", "请输入转出金额" }, { "支付宝", "acc", "小美", "501", "余额不足" } };
		for (String[] c : cases) {
			// All four fields are reset on each pass, so every case differs from a valid form in
			// exactly one field. An amount of 0 gets the same prompt as an empty one, and 501
			// exceeds the 500 balance.
			EditText[] f = { r.et_pt, r.et_account, r.et_name, r.et_jine };
			for (int i = 0; i < 4; i++)
				f[i].setText(c[i]);
			click(r.btn_roll_out);
			assertEquals(c[4], toast());
		}
		r.et_jine.setText("500");
		click(r.btn_roll_out);
		// The full 500 is accepted and leaves 0.00.
		assertEquals("0.00", live(FrgYue.class).tv_yue.getText().toString());
		click(r.btn_zhuanchujilu);
		next();
		String s = listText(live(FrgTiXianJiLu.class).mMPageListView);
		// The new -500 record is listed before the older -100 and is pending review. The refused
		// 501 left no record.
		assertTrue(s, s.indexOf("-500") < s.indexOf("-100") && s.contains("待审核") && !s.contains("-501"));
	}

	/** No amount: no order. A paid answer from the pay SDK only tells the screens; the server credits nothing without a payment. */
	@Test
	public void topUpNeedsAmountAndServerNeverCreditsWithoutPayment() throws Exception {
		click(yue().clktv_chongzhi);
		next();
		FrgChongzhi c = live(FrgChongzhi.class);
		click(c.btn_chongzhi);
		assertEquals("请输入充值金额", toast());
		c.et_jine.setText("0");
		click(c.btn_chongzhi);
		assertEquals("请输入充值金额", toast());
		// An empty amount, "0" and "." are each refused on the device, with the same prompt.
		c.et_jine.setText(".");
		click(c.btn_chongzhi);
		assertEquals("请输入充值金额", toast());
		// The flag is cleared in finally, so a paid answer cannot carry into other tests even when
		// the wait fails.
		PayTask.setPaidForTest(true);
		try {
			c.et_jine.setText("50");
			click(c.btn_chongzhi);
			until(() -> "充值成功".equals(toast()));
		} finally {
			PayTask.setPaidForTest(false);
		}
		// After the paid answer, the balance is still 500.00 and the log has no +50 line.
		assertEquals("500.00", live(FrgYue.class).tv_yue.getText().toString());
		assertTrue(!listText(live(FrgYue.class).mMPageListView).contains("+50"));
	}
}
