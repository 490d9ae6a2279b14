/*
 * Opens store detail screens through ShopBase.open with a "mid" extra and lays them out tall. Each
 * entry (category, new goods, activities, introduction, route, QR code) is followed to the screen
 * it starts. Collect and coupon checks click, then idle, so the server's answer shows as a toast
 * or as button text; reopening a store shows whether the server kept the change. Other tests reach
 * goods and store screens from cart, order and follow rows, and check sorting and how the collect
 * state follows sign-in.
 */
package com.daltetia.fmjs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

import com.daltetia.fmjs.frg.FraLogin;
import com.daltetia.fmjs.frg.FrgCxHome;
import com.daltetia.fmjs.frg.FrgErweima;
import com.daltetia.fmjs.frg.FrgGoodsDetail;
import com.daltetia.fmjs.frg.FrgNewGoods;
import com.daltetia.fmjs.frg.FrgStoreDetail;
import com.daltetia.fmjs.frg.FrgStoreFenlei;
import com.daltetia.fmjs.frg.FrgStoreGoodslist;
import com.daltetia.fmjs.frg.FrgStoreHuodong;
import com.daltetia.fmjs.frg.FrgStoreJianjie;
import com.daltetia.fmjs.item.GuanZhu_StoresList;
import com.daltetia.fmjs.item.StoreYouhuiquan;
import com.daltetia.shoppingcar.act.OrderListAct;
import com.daltetia.shoppingcar.widget.ItemOrderListLayout;
import com.daltetia.shoppingcar.widget.ItemStoreInfoLayout;
import com.daltetia.shoppingcar.widget.ItemStoreTitleLayout;
import com.daltetia.udowsmap.activity.ActivityRoute;
import com.mdx.framework.Frame;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

/** J41-J49: a store home and the screens it opens; jumps from cart and order rows. */
public class StoreTest extends ShopBase {

	@Test
	public void j41_storeHomeShowsGoodsAndEntries() throws Exception {
		Activity a = openStore("1");
		FrgStoreDetail f = live(FrgStoreDetail.class);
		// The tall layout builds every row, so each goods name is in the text.
		String s = shown(a);
		for (String w : new String[] { "优品服饰", "碎花连衣裙", "纯棉T恤", "商务衬衫", "休闲夹克" })
			assertTrue(w + " in " + s, s.contains(w));
		// Store 1 counts four goods, one new goods item and one activity; j45 and j46 each find a
		// single entry.
		assertEquals("4", f.tv_all.getText().toString());
		assertEquals("1", f.tv_new.getText().toString());
		assertEquals("1", f.tv_huodong.getText().toString());
		assertEquals(1, f.gv_youhuiquan.getAdapter().getCount());
		// The top image opens goods 2 in a goods detail fragment.
		f.iv_top.performClick();
		Intent it = shadowOf(app).getNextStartedActivity();
		assertEquals(FrgGoodsDetail.class.getName(), it.getStringExtra("className"));
		assertEquals("2", it.getStringExtra("mid"));
	}

	@Test
	public void j42_claimStoreCouponOnce() throws Exception {
		signIn();
		Activity a = openStore("3");
		// The first coupon found under store 3's layout.
		StoreYouhuiquan c = tag(a.getWindow().getDecorView(), StoreYouhuiquan.class);
		c.clkiv_img.performClick();
		idle();
		assertEquals("领取成功", toast());
		// A second claim on the same coupon is refused by the server.
		c.clkiv_img.performClick();
		idle();
		assertEquals("您已领取过该优惠券", toast());
	}

	@Test
	public void j43_collectAndUncollectStore() throws Exception {
		signIn();
		openStore("2");
		FrgStoreDetail f = live(FrgStoreDetail.class);
		assertEquals("收藏", f.btn_shoucang.getText().toString());
		f.btn_shoucang.performClick();
		idle();
		assertEquals("收藏商家成功", toast());
		// Finishing and reopening store 2 shows the collect state and count as the server now
		// reports them.
		f.getActivity().finish();
		openStore("2");
		f = live(FrgStoreDetail.class);
		assertEquals("已收藏", f.btn_shoucang.getText().toString());
		assertEquals("1", f.tv_shoucang.getText().toString());
		f.btn_shoucang.performClick();
		idle();
		assertEquals("取消收藏商家成功", toast());
		assertEquals("收藏", f.btn_shoucang.getText().toString());
	}

	@Test
	public void j44_browseStoreGoodsByCategory() throws Exception {
		openStore("1");
		live(FrgStoreDetail.class).clktv_fenlei.performClick();
		Activity c = next();
		live(FrgStoreFenlei.class);
		String s = shown(c);
		assertTrue(s, s.contains("连衣裙") && s.contains("夹克"));
		// Taps the category by its shown text.
		click(c.getWindow().getDecorView(), "衬衫");
		Activity l = next();
		String g = shown(l);
		// Only 商务衬衫 is in the 衬衫 category.
		assertTrue(g, g.contains("商务衬衫") && !g.contains("纯棉T恤"));
	}

	@Test
	public void j45_storeNewGoods() throws Exception {
		openStore("1");
		live(FrgStoreDetail.class).lin_new.performClick();
		Activity n = next();
		live(FrgNewGoods.class);
		String s = shown(n);
		assertTrue(s, s.contains("碎花连衣裙") && !s.contains("纯棉T恤"));
	}

	@Test
	public void j46_storeActivities() throws Exception {
		openStore("1");
		live(FrgStoreDetail.class).lin_huodong.performClick();
		Activity h = next();
		live(FrgStoreHuodong.class);
		assertTrue(shown(h).contains("优品服饰品牌周"));
	}

	@Test
	public void j47_storeIntroductionAndRoute() throws Exception {
		openStore("1");
		live(FrgStoreDetail.class).clktv_jieshao.performClick();
		Activity j = next();
		FrgStoreJianjie f = live(FrgStoreJianjie.class);
		String s = shown(j);
		assertTrue(s, s.contains("精选品牌服饰，七天无理由退换") && s.contains("北京市朝阳区建国路88号"));
		// The address row opens ActivityRoute, with a route from 我的位置 to the store.
		f.clkrel_address.performClick();
		Activity r = next();
		assertTrue(r instanceof ActivityRoute);
		String t = shown(r);
		assertTrue(t, t.contains("我的位置") && t.contains("优品服饰"));
	}

	@Test
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public void j48_storeQrCode() throws Exception {
		openStore("1");
		live(FrgStoreDetail.class).clktv_jieshao.performClick();
		next();
		live(FrgStoreJianjie.class).clkrel_ewm.performClick();
		next();
		FrgErweima e = live(FrgErweima.class);
		assertEquals("优品服饰", e.tv_store.getText().toString());
		assertEquals(300, ((BitmapDrawable) e.iv_ewm.getDrawable()).getBitmap().getWidth());
		assertEquals(server.uri() + "/m/store/1", qr(e.iv_ewm));
	}

	@Test
	public void j49_cartAndOrderRowsOpenGoodsAndStore() throws Exception {
		signIn();
		Activity home = launch();
		live(FrgCxHome.class);
		// Sends 10003 to every FrgCxHome handler, then idles, so the rows it brings up are drawn
		// before they are searched below.
		Frame.HANDLES.sentAll("FrgCxHome", 10003, null);
		idle();
		shown(home);
		View root = home.getWindow().getDecorView();
		// The first cart goods row opens goods 1, and its store title below opens store 1.
		view(root, ItemStoreInfoLayout.class).findViewById(R.id.mLinearLayout_front).performClick();
		Intent it = shadowOf(app).getNextStartedActivity();
		assertEquals(FrgGoodsDetail.class.getName(), it.getStringExtra("className"));
		assertEquals("1", it.getStringExtra("mid"));
		view(root, ItemStoreTitleLayout.class).findViewById(R.id.itemstoretitle_tvname).performClick();
		it = shadowOf(app).getNextStartedActivity();
		assertEquals(FrgStoreDetail.class.getName(), it.getStringExtra("className"));
		assertEquals("1", it.getStringExtra("mid"));
		home.startActivity(new Intent(home, OrderListAct.class));
		Activity orders = next();
		shown(orders);
		// An order list row's store name also opens the store detail.
		view(orders.getWindow().getDecorView(), ItemOrderListLayout.class).findViewById(R.id.itemorderlist_tvname).performClick();
		it = shadowOf(app).getNextStartedActivity();
		assertEquals(FrgStoreDetail.class.getName(), it.getStringExtra("className"));
	}

	@Test
	public void j43_followRowCollectsStore() throws Exception {
		F.Login("2", "seedtoken2"); // user 2 has collected no store
		Activity home = launch();
		// Sends 10001 to the FrgCxHome handlers so the follow rows can be laid out and searched.
		Frame.HANDLES.sentAll("FrgCxHome", 10001, null);
		idle();
		shown(home);
		idle();
		GuanZhu_StoresList row = tag(home.getWindow().getDecorView(), GuanZhu_StoresList.class);
		String name = row.tv_store_name.getText().toString();
		assertEquals("收藏", row.btn_shoucang.getText().toString());
		row.btn_shoucang.performClick();
		idle();
		assertEquals("已收藏", row.btn_shoucang.getText().toString());
		// Opening the same store by name shows 已收藏 there too, so the follow row's collect reached
		// the server.
		click(home.getWindow().getDecorView(), name);
		next();
		assertEquals("已收藏", live(FrgStoreDetail.class).btn_shoucang.getText().toString());
	}

	/** 销量 toggles sales high/low, 价格 toggles price low/high; taps 500 ms apart. */
	@Test
	public void storeGoodsSortBySalesAndPrice() throws Exception {
		open(FrgStoreFenlei.class, "1");
		live(FrgStoreFenlei.class).clkrel_all.performClick();
		Activity l = next();
		FrgStoreGoodslist f = live(FrgStoreGoodslist.class);
		// The list order before any tap.
		inOrder(shown(l), "纯棉T恤", "碎花连衣裙", "商务衬衫", "休闲夹克");
		// The first price tap sorts low to high and the second high to low; later(600) before each
		// tap keeps the taps more than 500 ms apart.
		String[][] expect = { { "纯棉T恤", "商务衬衫", "碎花连衣裙", "休闲夹克" }, { "休闲夹克", "碎花连衣裙", "商务衬衫", "纯棉T恤" } };
		for (String[] e : expect) {
			later(600);
			f.clklin_jg.performClick();
			idle();
			inOrder(shown(l), e);
		}
		later(600);
		f.clktv_xl.performClick();
		idle();
		inOrder(shown(l), "纯棉T恤", "碎花连衣裙", "商务衬衫", "休闲夹克");
		// This tap comes within 500 ms of the last one and leaves the order unchanged. The tap
		// after the next 600 ms pause reverses it.
		f.clktv_xl.performClick();
		idle();
		inOrder(shown(l), "纯棉T恤", "碎花连衣裙", "商务衬衫", "休闲夹克");
		later(600);
		f.clktv_xl.performClick();
		idle();
		inOrder(shown(l), "休闲夹克", "商务衬衫", "碎花连衣裙", "纯棉T恤");
	}

	@Test
	public void storeCollectStateFollowsLogin() throws Exception {
		openStore("3");
		FrgStoreDetail f = live(FrgStoreDetail.class);
		f.btn_shoucang.performClick();
		// Signed out, collect shows 请先登录 and starts FraLogin, and the coupon tap below starts it
		// too.
		assertEquals("请先登录", toast());
		assertEquals(FraLogin.class.getName(), shadowOf(app).getNextStartedActivity().getStringExtra("className"));
		tag(f.getActivity().getWindow().getDecorView(), StoreYouhuiquan.class).clkiv_img.performClick();
		assertEquals(FraLogin.class.getName(), shadowOf(app).getNextStartedActivity().getStringExtra("className"));
		signIn();
		// After signing in and sending 12 to FrgStoreDetail, collecting succeeds as the signed-in
		// user.
		Frame.HANDLES.sentAll("FrgStoreDetail", 12, null);
		idle();
		f.btn_shoucang.performClick();
		idle();
		assertEquals("已收藏", f.btn_shoucang.getText().toString());
		F.Login("", "");
		Frame.HANDLES.sentAll("FrgStoreDetail", 12, null);
		idle();
		// Signed out again, the button shows 收藏 while the count stays 1, so the collect made while
		// signed in is still counted.
		assertEquals("收藏", f.btn_shoucang.getText().toString());
		assertEquals("1", f.tv_shoucang.getText().toString());
	}
}
