/*
 * Tests the credit mall as seeded user 1, who has 800 points. Each test opens the mall through the
 * account page and finds each goods through its row holder, two goods to a row. Every exchange or
 * prize claim goes through a dialog that shows the default address. Accepting it sends the
 * request, and cancelling it opens the address list instead. Points, stock, the exchange history
 * and the prize list are all checked after each exchange.
 */
package com.daltetia.fmjs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;

import com.daltetia.fmjs.frg.FraLogin;
import com.daltetia.fmjs.frg.FrgFxDuihuanDetail;
import com.daltetia.fmjs.frg.FrgFxJifenduihuanHistory;
import com.daltetia.fmjs.frg.FrgFxJifenshangcheng;
import com.daltetia.fmjs.frg.FrgPtDetail;
import com.daltetia.fmjs.frg.FrgWode;
import com.daltetia.fmjs.frg.FrgZhongjiang;
import com.daltetia.fmjs.item.FxJifenshangcheng;
import com.daltetia.fmjs.item.Zhongjiang;
import com.daltetia.shoppingcar.act.DeliveryAddressAct;
import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.dialog.PhotoShow;

import java.time.LocalDate;

import org.junit.Test;

/** J101-J105: the credit mall, exchanging points, a credit goods detail, exchange history, claiming a prize. */
public class CreditTest extends AppTest {

	/**
	 * The mall is reached from the account page's credit link, so the FrgWode screen stays live
	 * and its points can be checked afterwards.
	 */
	private FrgFxJifenshangcheng mall() throws Exception {
		signIn();
		open(FrgWode.class, TitleAct.class);
		click(live(FrgWode.class).clkrel_jifen);
		next();
		return live(FrgFxJifenshangcheng.class);
	}

	/** Row n's holder (two goods a row). */
	private FxJifenshangcheng goodsRow(FrgFxJifenshangcheng m, int n) {
		// The row's tag is its holder, and each row holds two goods; row 0's exchange control is
		// the first goods.
		return (FxJifenshangcheng) row(m.mMPageListView, n).getTag();
	}

	/** Taps 确定 in the default-address dialog and lets the exchange finish. */
	private void confirmAddress() throws Exception {
		Dialog d = dialog();
		// The dialog must be open and show the default address, and tapping 确定 must close it.
		assertTrue(d.isShowing() && text(d.getWindow().getDecorView()).contains("建国路1号"));
		click(d.findViewById(R.id.tv_queding));
		assertFalse(d.isShowing());
	}

	@Test
	public void j101_creditMallShowsPointsAndGoods() throws Exception {
		FrgFxJifenshangcheng m = mall();
		assertEquals("800", m.mTextView_jifen.getText().toString());
		// Two rows hold the three goods, and one of them is out of stock.
		assertEquals(2, m.mMPageListView.getAdapter().getCount());
		String s = listText(m.mMPageListView);
		assertTrue(s, s.contains("保温杯") && s.contains("500积分") && s.contains("电影票") && s.contains("毛巾") && s.contains("库存：0"));
	}

	@Test
	public void j102_exchangePointsForGoods() throws Exception {
		FrgFxJifenshangcheng m = mall();
		click(goodsRow(m, 0).clk_mTextView_chou);
		confirmAddress();
		assertEquals("兑换成功", toast());
		// 800 - 500 = 300 points, the stock goes from 10 to 9, and the account page shows the same
		// 300.
		assertEquals("300", m.mTextView_jifen.getText().toString());
		assertTrue(listText(m.mMPageListView).contains("库存：9"));
		assertEquals("300", live(FrgWode.class).tv_jifen.getText().toString());
	}

	@Test
	public void j103_creditGoodsDetail() throws Exception {
		// Tapping the goods area opens its detail page rather than an exchange.
		click(goodsRow(mall(), 0).mLinearLayout_1);
		next();
		FrgFxDuihuanDetail d = live(FrgFxDuihuanDetail.class);
		assertEquals("保温杯", d.mTextView_title.getText().toString());
		assertEquals("市场价：￥  59.00", d.mTextView_price.getText().toString());
		assertEquals("500", d.mTextView_jifen.getText().toString());
		assertEquals("库存：10", d.tv_kucun.getText().toString());
		click(d.mMImageView);
		// Tapping the image opens a PhotoShow dialog.
		assertTrue(dialog() instanceof PhotoShow && dialog().isShowing());
		click(d.clik_mLinearLayout_chakan);
		next();
		// The "view more" link opens a web page whose URL ends with this goods' path.
		assertTrue(shadowOf(live(FrgPtDetail.class).mWebView).getLastLoadedUrl().endsWith("/m/credit/1"));
	}

	@Test
	public void j104_exchangeHistoryShowsTheExchangeDate() throws Exception {
		FrgFxJifenshangcheng m = mall();
		click(goodsRow(m, 0).clk_mTextView_chou); // 保温杯
		confirmAddress();
		click(m.clk_mTextView_jifenjilu);
		next();
		String s = listText(live(FrgFxJifenduihuanHistory.class).mMPageListView);
		// The history holds the new exchange with today's date next to the seeded 电影票 entry.
		assertTrue(s, s.contains("保温杯") && s.contains("(花费是500个积分)") && s.contains("兑换日期：" + LocalDate.now()) && s.contains("电影票"));
		open(FrgZhongjiang.class, TitleAct.class);
		// In the prize list the exchanged cup is row 2, and its button is disabled.
		Zhongjiang cup = (Zhongjiang) row(live(FrgZhongjiang.class).mMPageListView, 2).getTag();
		assertEquals("保温杯", cup.tv_title.getText().toString());
		assertEquals("兑换日期：" + LocalDate.now(), cup.tv_time.getText().toString());
		assertFalse(cup.btn_state.isEnabled());
	}

	@Test
	public void j105_claimPrizeWithTheDefaultAddress() throws Exception {
		signIn();
		open(FrgZhongjiang.class, TitleAct.class);
		FrgZhongjiang z = live(FrgZhongjiang.class);
		// Row 1 is a prize that was won and not yet claimed, so its button is enabled and it shows
		// a deadline; row 0's button is disabled.
		Zhongjiang won = (Zhongjiang) row(z.mMPageListView, 1).getTag();
		assertEquals("电影票", won.tv_title.getText().toString());
		assertEquals("截至日期：2099-12-31", won.tv_time.getText().toString());
		assertTrue(won.btn_state.isEnabled());
		assertFalse(((Zhongjiang) row(z.mMPageListView, 0).getTag()).btn_state.isEnabled());
		click(won.btn_state);
		confirmAddress();
		// The row is built again from the adapter; the claimed prize shows today's exchange date
		// and a disabled button.
		won = (Zhongjiang) row(z.mMPageListView, 1).getTag();
		assertFalse(won.btn_state.isEnabled());
		assertEquals("兑换日期：" + LocalDate.now(), won.tv_time.getText().toString());
		assertEquals("800", mall().mTextView_jifen.getText().toString()); // a won prize costs no points
	}

	/** The exchange needs sign-in, enough points, stock and a default address; a refused one changes no points. */
	@Test
	public void exchangeRefusedWithoutPointsStockOrAddress() throws Exception {
		FrgFxJifenshangcheng m = mall();
		click(goodsRow(m, 0).clk_mTextView_chou); // 保温杯 twice: 500 of 800, then 500 of 300
		confirmAddress();
		// The second exchange needs 500 points with only 300 left, so it is refused.
		click(goodsRow(m, 0).clk_mTextView_chou);
		confirmAddress();
		assertEquals("积分不足", toast());
		// Row 1's first goods has no stock left, so its exchange is refused even with the address
		// confirmed.
		click(goodsRow(m, 1).clk_mTextView_chou);
		confirmAddress();
		assertEquals("该商品已兑完", toast());
		assertEquals("300", m.mTextView_jifen.getText().toString());
		click(goodsRow(m, 0).clk_mTextView_chou);
		// Cancelling the address dialog starts the delivery-address list instead of exchanging,
		// and the points stay at 300.
		click(dialog().findViewById(R.id.tv_cancel));
		assertEquals(DeliveryAddressAct.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
		assertEquals("300", m.mTextView_jifen.getText().toString());
		// Once logged out, the tap gives a toast and starts the login screen instead of showing
		// the dialog.
		F.Login("", "");
		click(goodsRow(m, 0).clk_mTextView_chou);
		assertEquals("请先登录", toast());
		next();
		live(FraLogin.class);
	}
}
