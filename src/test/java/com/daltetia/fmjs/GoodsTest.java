/*
 * Opens goods and store detail pages against the seeded shop and checks what they show and what
 * each button does: spec choice, quantity limits, cart, buy now, collect, comments, dialling,
 * sharing and the store link. The spec picker is a dialog whose GoodsGuige row holds price, stock
 * and quantity; tests read that row through tag and click options by their text. For a signed-in
 * user the cart count tv_num starts at 4, so a successful add of two pieces shows 6 and a refused
 * one leaves 4. Signed out, the count is hidden and cart or order actions lead to sign-in.
 */
package com.daltetia.fmjs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.daltetia.fmjs.frg.FraLogin;
import com.daltetia.fmjs.frg.FrgComment;
import com.daltetia.fmjs.frg.FrgGoods;
import com.daltetia.fmjs.frg.FrgGoodsDetail;
import com.daltetia.fmjs.frg.FrgGoodsWebview;
import com.daltetia.fmjs.frg.FrgStoreDetail;
import com.daltetia.fmjs.item.GoodsGuige;
import com.daltetia.fmjs.item.GoodsPinlun;
import com.daltetia.fmjs.item.GoodsStore;
import com.daltetia.shoppingcar.act.ConfirmOrderAct;

import com.mdx.framework.Frame;
import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.banner.CirleCurr;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** J33-J40: the goods detail and what it leads to. */
public class GoodsTest extends ShopBase {

	@Test
	public void j33_goodsDetailShowsSpecsAndPrice() throws Exception {
		signIn();
		Activity a = openGoods("1");
		String s = shown(a);
		// The price, original price, sales, spec prompt, a comment, the store and a recommended
		// goods all appear on the page.
		for (String w : new String[] { "碎花连衣裙", "199.00", "￥299.00", "已售  120", "选择  颜色，尺码", "很合身，会回购", "优品服饰", "猜你喜欢", "纯棉T恤" })
			assertTrue(w + " in " + s, s.contains(w));
		assertEquals("4", live(FrgGoodsDetail.class).tv_num.getText().toString());
		// The banner pages through two entries.
		assertEquals(2, view(view(a.getWindow().getDecorView(), CirleCurr.class), ViewPager.class).getAdapter().getCount());
		click(a.getWindow().getDecorView(), "纯棉T恤");
		// A recommended goods opens its own detail, here with mid 2.
		assertEquals("2", shadowOf(app).getNextStartedActivity().getStringExtra("mid"));
	}

	/** Pages that the system rebuilds from their no-argument constructors keep their goods. */
	@Test
	public void goodsPagesRebuiltBySystemKeepTheirGoods() throws Exception {
		signIn();
		Helper.startActivity(app, FrgGoodsDetail.class, TitleAct.class, "mid", "1");
		// recreate rebuilds the activity, so its fragments come back through their no-argument
		// constructors and must find mid 1 again; FrgGoodsWebview reads it from the activity's
		// intent.
		build(nextIntent()).recreate();
		idle();
		for (Object o : Frame.HANDLES.getAll()) {
			if (o instanceof FrgGoods)
				assertEquals("1", ((FrgGoods) o).goodss.id);
			if (o instanceof FrgGoodsWebview)
				assertEquals(server.uri() + "/m/goods/1", shadowOf(((FrgGoodsWebview) o).mWebView).getLastLoadedUrl());
		}
	}

	@Test
	public void j34_chooseSpecAndAddToCart() throws Exception {
		signIn();
		Helper.startActivity(app, FrgGoodsDetail.class, TitleAct.class, "mid", "1");
		ActivityController<? extends Activity> left = build(nextIntent());
		shown(left.get());
		left.pause().stop().destroy(); // a goods page seen and left opens no picker later
		Activity a = openGoods("1");
		int dialogs = ShadowDialog.getShownDialogs().size();
		live(FrgGoodsDetail.class).btn_add.performClick();
		idle();
		// Exactly one new dialog appears, the picker opened by btn_add.
		assertEquals(dialogs + 1, ShadowDialog.getShownDialogs().size());
		View d = shownDialog();
		click(d, "黑色");
		click(d, "S");
		GoodsGuige g = tag(a.getWindow().getDecorView(), GoodsGuige.class);
		// 黑色 with S costs 209.00 against 199.00 for the goods, with 5 in stock.
		assertEquals("209.00", g.tv_price.getText().toString());
		assertEquals("库存：5", g.tv_kucun.getText().toString());
		// One plus tap raises the quantity from 1 to 2, so the cart count goes from 4 to 6.
		g.lin_jia.performClick();
		d.findViewById(R.id.btn_queding).performClick();
		idle();
		assertEquals("添加购物车成功", toast());
		assertEquals("6", live(FrgGoodsDetail.class).tv_num.getText().toString());
	}

	@Test
	public void j35_buyNowOpensOrderConfirm() throws Exception {
		signIn();
		openGoods("2");
		live(FrgGoodsDetail.class).btn_buy.performClick();
		View d = shownDialog();
		// Goods 2 is confirmed with no spec chosen; one plus tap sets the quantity to 2, which is
		// passed on as goodNum.
		d.findViewById(R.id.lin_jia).performClick();
		d.findViewById(R.id.btn_queding).performClick();
		Intent it = shadowOf(app).getNextStartedActivity();
		assertEquals(ConfirmOrderAct.class.getName(), it.getComponent().getClassName());
		assertEquals("2", it.getStringExtra("goods"));
		assertEquals("2", it.getStringExtra("goodNum"));
	}

	@Test
	public void j36_collectAndUncollectGoods() throws Exception {
		signIn();
		openGoods("2");
		live(FrgGoodsDetail.class).clklin_collect.performClick();
		idle();
		assertEquals("收藏商品成功", toast());
		live(FrgGoodsDetail.class).getActivity().finish();
		// Reopened, the goods shows as collected, so the same tap now cancels; the state is kept
		// by the server across pages.
		openGoods("2");
		live(FrgGoodsDetail.class).clklin_collect.performClick();
		idle();
		assertEquals("取消收藏商品成功", toast());
	}

	@Test
	public void j37_readAllComments() throws Exception {
		Activity a = openGoods("1");
		// The comment row's link opens FrgComment with the comments of goods 1.
		tag(a.getWindow().getDecorView(), GoodsPinlun.class).clklin_pingjia.performClick();
		Activity c = next();
		live(FrgComment.class);
		String s = shown(c);
		assertTrue(s, s.contains("很合身，会回购") && s.contains("面料舒服，颜色好看"));
	}

	@Test
	public void j38_callTheStore() throws Exception {
		openGoods("1");
		live(FrgGoodsDetail.class).lin_lianxi.performClick();
		Intent it = shadowOf(app).getNextStartedActivity();
		assertEquals(Intent.ACTION_DIAL, it.getAction());
		assertEquals("tel:01088886666", it.getDataString());
	}

	@Test
	public void j39_shareGoodsAndStore() throws Exception {
		openGoods("1");
		live(FrgGoodsDetail.class).iv_share.performClick();
		Intent it = shadowOf(app).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, it.getAction());
		Intent send = it.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		// Both shares carry the app's download link in the text, sent through a chooser.
		assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("downapp?id=com.daltetia.fmjs"));
		openStore("1");
		live(FrgStoreDetail.class).mLinear_share.performClick();
		send = shadowOf(app).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
		assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("downapp?id=com.daltetia.fmjs"));
	}

	@Test
	public void j40_openTheGoodsStore() throws Exception {
		Activity a = openGoods("5");
		// Goods 5 belongs to 数码之家, whose detail opens from the store row.
		tag(a.getWindow().getDecorView(), GoodsStore.class).bt_go_store.performClick();
		Activity s = next();
		live(FrgStoreDetail.class);
		assertTrue(shown(s).contains("数码之家"));
	}

	@Test
	public void specChoiceSetsPriceAndStockAndLimitsQuantity() throws Exception {
		signIn();
		Activity a = openGoods("1");
		GoodsGuige g = tag(a.getWindow().getDecorView(), GoodsGuige.class);
		g.clkrel_guige.performClick();
		View d = shownDialog();
		// Without a spec the plus tap is refused.
		g.lin_jia.performClick();
		assertEquals("请选择规格", toast());
		click(d, "黑色");
		// With only the colour chosen, the row asks for the size and keeps the base price, and
		// confirm is refused.
		assertEquals("请选择：尺码", g.tv_gg.getText().toString());
		assertEquals("199.00", g.tv_price.getText().toString());
		d.findViewById(R.id.btn_queding).performClick();
		assertEquals("请选择商品规格", toast());
		click(d, "S");
		assertEquals("已选：黑色，S", g.tv_gg.getText().toString());
		assertEquals("209.00", g.tv_price.getText().toString());
		assertEquals("库存：5", g.tv_kucun.getText().toString());
		// From 1, four taps reach the stock of 5 and the fifth is refused with a toast.
		for (int i = 0; i < 5; i++)
			g.lin_jia.performClick();
		assertEquals("5", g.tv_num.getText().toString());
		assertEquals("已超过库存量", toast());
		// Switching colour resets the quantity to 1 and shows that combination's price and stock:
		// 10 pieces at 199.00.
		click(d, "红色");
		assertEquals("199.00", g.tv_price.getText().toString());
		assertEquals("库存：10", g.tv_kucun.getText().toString());
		assertEquals("1", g.tv_num.getText().toString());
		// Tapping the chosen colour again clears it, and F.GuiGeId with it.
		click(d, "红色");
		assertEquals("请选择：颜色", g.tv_gg.getText().toString());
		assertEquals("", F.GuiGeId);
	}

	@Test
	public void addToCartRefusedBeyondStockOrLimit() throws Exception {
		signIn();
		openGoods("2");
		FrgGoodsDetail f = live(FrgGoodsDetail.class);
		f.btn_add.performClick();
		View d = shownDialog();
		// The minus tap cannot go below 1; nothing is confirmed, so the count stays 4.
		d.findViewById(R.id.lin_jian).performClick(); // stays at 1
		assertEquals("1", ((TextView) d.findViewById(R.id.tv_buy_num)).getText().toString());
		assertEquals("4", f.tv_num.getText().toString());
		f.getActivity().finish();
		openGoods("8"); // 坚果礼盒, 2 already in the cart
		f = live(FrgGoodsDetail.class);
		f.btn_add.performClick();
		d = shownDialog();
		d.findViewById(R.id.lin_jian).performClick();
		assertEquals("1", ((TextView) d.findViewById(R.id.tv_buy_num)).getText().toString());
		assertEquals("4", f.tv_num.getText().toString());
		f.getActivity().finish();
		Activity a = openGoods("1");
		f = live(FrgGoodsDetail.class);
		f.btn_add.performClick();
		idle();
		d = shownDialog();
		click(d, "黑色");
		click(d, "M");
		GoodsGuige g = tag(a.getWindow().getDecorView(), GoodsGuige.class);
		// 黑色 with M has no stock, so confirm is refused and the picker stays open.
		assertEquals("库存：0", g.tv_kucun.getText().toString());
		d.findViewById(R.id.btn_queding).performClick();
		idle();
		assertEquals("库存不足", toast());
		assertTrue(dialog().isShowing());
		assertEquals("4", f.tv_num.getText().toString());
		f.getActivity().finish();
		openGoods("3");
		f = live(FrgGoodsDetail.class);
		f.btn_add.performClick();
		d = shownDialog();
		// Goods 3 allows 2 pieces: the first tap gives 2 and the next two are refused.
		for (int i = 0; i < 3; i++)
			d.findViewById(R.id.lin_jia).performClick();
		assertEquals("已超限购量", toast());
		assertEquals("2", ((TextView) d.findViewById(R.id.tv_buy_num)).getText().toString());
		d.findViewById(R.id.btn_queding).performClick();
		idle();
		// Adding the 2 allowed pieces brings the count to 6.
		assertEquals("6", f.tv_num.getText().toString());
	}

	@Test
	public void signedOutGoodsActionsAskForLogin() throws Exception {
		assertTrue(shown(openGoods("7")).contains("轻薄笔记本")); // a VIP-zone goods opens for a signed-out user too
		openGoods("1");
		FrgGoodsDetail f = live(FrgGoodsDetail.class);
		// Signed out, the cart count is hidden.
		assertEquals(View.GONE, f.tv_num.getVisibility());
		for (View v : new View[] { f.btn_add, f.btn_buy, f.clklin_collect, f.clklin_gouwuche }) {
			v.performClick();
			assertEquals("请先登录", toast());
			// Each of the four buttons toasts and starts the sign-in page, named in the className
			// extra.
			assertEquals(FraLogin.class.getName(), shadowOf(app).getNextStartedActivity().getStringExtra("className"));
		}
	}

	@Test
	public void flashSaleGoodsWithoutComments() throws Exception {
		Activity a = openGoods("5");
		FrgGoodsDetail f = live(FrgGoodsDetail.class);
		// A flash-sale goods has no add button, its buy button reads 立即抢购 and it has no comment
		// row.
		assertEquals(View.GONE, f.btn_add.getVisibility());
		assertEquals("立即抢购", f.btn_buy.getText().toString());
		assertNull(tag(a.getWindow().getDecorView(), GoodsPinlun.class));
		assertTrue(shown(a).contains("数码之家"));
	}

	@Test
	public void specChosenFirstThenAddAndBuyNow() throws Exception {
		signIn();
		Activity a = openGoods("1");
		GoodsGuige g = tag(a.getWindow().getDecorView(), GoodsGuige.class);
		// The spec is chosen from the row before any button, so add and buy reuse it without
		// asking again.
		g.clkrel_guige.performClick();
		View d = shownDialog();
		click(d, "红色");
		click(d, "M");
		g.lin_jia.performClick();
		d.findViewById(R.id.btn_queding).performClick();
		// Confirming a complete spec closes the dialog and writes the choice to the row.
		assertFalse(dialog().isShowing());
		assertEquals("已选：红色，M", g.tv_guige.getText().toString());
		FrgGoodsDetail f = live(FrgGoodsDetail.class);
		f.btn_add.performClick();
		idle();
		assertEquals("添加购物车成功", toast());
		f.btn_buy.performClick();
		Intent it = shadowOf(app).getNextStartedActivity();
		assertEquals(ConfirmOrderAct.class.getName(), it.getComponent().getClassName());
		assertEquals("红色，M", it.getStringExtra("guige"));
		// Buy now passes the chosen spec's name and id and the quantity 2 to ConfirmOrderAct.
		assertEquals("1-4", it.getStringExtra("guigeId"));
		assertEquals("2", it.getStringExtra("goodNum"));
		a.finish();
		openGoods("1");
		// The earlier add of 2 pieces shows as 6 when the goods is opened again.
		assertEquals("6", live(FrgGoodsDetail.class).tv_num.getText().toString());
	}
}
