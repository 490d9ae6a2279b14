/*
 * Robolectric tests that walk the app's zone screens. Each screen is reached directly, from a
 * block in the home list, or by handing a web page's link to the page's WebViewClient. Each test
 * reads the text of the list rows and taps through, and every tap is checked by naming the screen
 * it must start and the extras it must carry. clearStarted comes before a tap whose start is
 * checked, and go is used where the test goes on to the started screen. Goods, store and topic
 * names are matched as they appear in the server's data, and some tests also check that a name is
 * absent.
 */
package com.daltetia.fmjs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.daltetia.fmjs.frg.FrgFxChaoLiu;
import com.daltetia.fmjs.frg.FrgFxFanliZhuanqu;
import com.daltetia.fmjs.frg.FrgFxGuanzhu;
import com.daltetia.fmjs.frg.FrgFxMain;
import com.daltetia.fmjs.frg.FrgFxMuBan3;
import com.daltetia.fmjs.frg.FrgFxMuBan3List;
import com.daltetia.fmjs.frg.FrgFxQiangGou;
import com.daltetia.fmjs.frg.FrgFxTejia;
import com.daltetia.fmjs.frg.FrgFxTuijiandian;
import com.daltetia.fmjs.frg.FrgFxVip;
import com.daltetia.fmjs.frg.FrgFxVipDetail;
import com.daltetia.fmjs.frg.FrgFxZhuantiDetail;
import com.daltetia.fmjs.frg.FrgFxZhuantiGoodsList;
import com.daltetia.fmjs.frg.FrgFxZhuantiSon;
import com.daltetia.fmjs.frg.FrgMuBan3;
import com.daltetia.fmjs.frg.FrgPinPaiTeMai;
import com.daltetia.fmjs.frg.FrgPtDetail;
import com.daltetia.fmjs.frg.FrgSheJiShi;
import com.daltetia.fmjs.frg.FrgShiShangZhuti;
import com.daltetia.fmjs.frg.FrgTagGoodslist;
import com.daltetia.fmjs.item.FxChaoliuBanner;
import com.daltetia.fmjs.item.FxMain31;
import com.daltetia.fmjs.item.FxMainQianggou;
import com.daltetia.fmjs.item.FxMainShiShangZhuti;
import com.daltetia.fmjs.item.MuBan3_ReMen;
import com.daltetia.fmjs.item.TeJia_ReMen;
import com.mdx.framework.activity.NoTitleAct;
import com.mdx.framework.activity.TitleAct;

import java.util.List;

import org.junit.Test;

/** J18-J32: flash sale, Follow feed, topics, brand sale, fashion themes, designers, rebate, web links, VIP, shops, topic list, the trend, special-price and template-3 channels, goods by tag. */
public class ZoneTest extends BrowseBase {

	@Test
	public void j18_flashSaleCountsDownAndListsSlotGoods() throws Exception {
		home();
		// The flash-sale block is picked out of the home rows by its holder class; its countdown
		// must read hh:mm:ss and must differ after later(1000), which shows the timer is running
		// and not a fixed label.
		FxMainQianggou q = holder(rows(live(FrgFxMain.class).mMPageListView), FxMainQianggou.class);
		String t0 = q.mRushBuyCountDownTimerView.getText().toString();
		assertTrue(t0, t0.matches("\\d\\d:\\d\\d:\\d\\d"));
		later(1000);
		assertNotEquals(t0, q.mRushBuyCountDownTimerView.getText().toString());
		clearStarted();
		// Tapping anywhere on the block opens the full flash-sale screen.
		q.mLinearLayout_all.performClick();
		go(expect("FrgFxQiangGou"));
		FrgFxQiangGou f = live(FrgFxQiangGou.class);
		try {
			// the running or next session and the later ones of its day, in hour order (the seed's are 0, 10, 14 and 20)
			String[] slots = all(f.hlv_seckill_time).split("\n");
			// now is taken once, in seconds since midnight, and serves as the base for every
			// expected countdown; last starts below any real hour so the first slot always passes
			// the ordering check.
			int now = java.time.LocalTime.now().toSecondOfDay(), last = -1;
			assertTrue(f.timerView.getText().toString().matches("\\d\\d:\\d\\d:\\d\\d"));
			for (int at = 0; at < slots.length; at++) {
				// The hour is the text before the first colon, so "14:00" gives 14; requiring each
				// hour to be greater than the one before proves the slots are sorted and none
				// repeats.
				int hour = Integer.parseInt(slots[at].substring(0, slots[at].indexOf(':')));
				assertTrue(String.join(",", slots), hour > last);
				last = hour;
				// A slot is chosen by position with no view; idle lets the selection's reload
				// settle before the timer and list are read.
				f.hlv_seckill_time.performItemClick(null, at, at);
				idle();
				if (at > 0) { // a later session counts down to its own start
					assertEquals("即将开始", f.tv_zhuangtai.getText().toString());
					String[] hms = f.timerView.getText().toString().split(":");
					int left = Integer.parseInt(hms[0]) * 3600 + Integer.parseInt(hms[1]) * 60 + Integer.parseInt(hms[2]);
					// A later slot must count down to its own start, wrapping past midnight: at
					// 13:00:00 (46800 s) slot 14 expects 50400 - 46800 = 3600, and at 22:00:00
					// slot 0 expects floorMod(-79200, 86400) = 7200; the 5 s delta absorbs time
					// that passes between reading now and the timer's text.
					assertEquals(Math.floorMod(hour * 3600 - now, 86400), left, 5);
				}
				// Only the 10 and 14 sessions have a known single good; other slots get only the
				// order and countdown checks.
				String goods = hour == 10 ? "智能手机X" : hour == 14 ? "黄油饼干" : null;
				if (goods == null)
					continue;
				List<View> rows = rows(f.mMPageListView);
				String t = all(rows.get(0));
				assertTrue(t, t.contains(goods) && rows.size() == 1);
				clearStarted();
				tap(rows.get(0));
				// Goods opened from a flash-sale session must carry goodsType 3.
				expect("FrgGoodsDetail", "goodsType", "3");
			}
		} finally {
			// The fragment's private timer is cancelled through reflection in finally, so its
			// java.util.Timer thread stops even when an assertion above failed.
			java.lang.reflect.Field tm = FrgFxQiangGou.class.getDeclaredField("timer");
			tm.setAccessible(true);
			((java.util.Timer) tm.get(f)).cancel();
		}
	}

	@Test
	public void j19_followFeedTilesAndStores() throws Exception {
		open(FrgFxGuanzhu.class, NoTitleAct.class);
		FrgFxGuanzhu g = live(FrgFxGuanzhu.class);
		String t = rowsText(g.mMPageListView);
		// The follow feed lists only followed stores, so 数码之家 must be missing.
		assertTrue(t, t.contains("优品服饰") && t.contains("美味零食铺") && !t.contains("数码之家"));
		clearStarted();
		// The first tile opens a topic whose grid holds snacks and no floral dress; its first cell
		// leads to goods 8.
		g.mMImageView_01.performClick();
		go(expect("FrgFxZhuantiSon"));
		String son = all(live(FrgFxZhuantiSon.class).mFixGridLayout);
		assertTrue(son, son.contains("坚果礼盒") && son.contains("黄油饼干") && !son.contains("碎花"));
		tap(live(FrgFxZhuantiSon.class).mFixGridLayout.getChildAt(0));
		expect("FrgGoodsDetail", "mid", "8");
		// The third tile opens a different topic, shown by the laptop in its grid.
		g.mMImageView_03.performClick();
		go(expect("FrgFxZhuantiSon"));
		assertTrue(all(live(FrgFxZhuantiSon.class).mFixGridLayout).contains("轻薄笔记本"));
	}

	@Test
	public void j20_topicListAndOneTopicsGoods() throws Exception {
		// Type 5 (passed as an int here) makes the topic screen list topics; below, type 6 makes
		// the same screen list one topic's goods.
		open(FrgFxZhuantiDetail.class, TitleAct.class, "mid", "6", "type", 5);
		FrgFxZhuantiDetail d = live(FrgFxZhuantiDetail.class);
		List<View> rows = rows(d.mMPageListView);
		String t = rowsText(d.mMPageListView);
		// Offline and ended topics must be filtered from the list.
		assertTrue(t, t.contains("时尚专题") && t.contains("零食专题") && !t.contains("已下线") && !t.contains("已结束"));
		clearStarted();
		// The second row is the snack topic, so its goods list holds the nut box and the milk-tea
		// voucher.
		tap(rows.get(1));
		go(expect("FrgFxZhuantiGoodsList"));
		String goods = rowsText(live(FrgFxZhuantiGoodsList.class).mMPageListView);
		assertTrue(goods, goods.contains("坚果礼盒") && goods.contains("奶茶代金券"));
		open(FrgFxZhuantiDetail.class, TitleAct.class, "mid", "6", "type", 6);
		d = live(FrgFxZhuantiDetail.class);
		// With type 6 the screen takes the topic's name as its title.
		assertEquals("时尚专题", d.title);
		t = rowsText(d.mMPageListView);
		assertTrue(t, t.contains("碎花连衣裙") && t.contains("设计款长裙") && t.contains("纯棉T恤"));
	}

	@Test
	public void j21_brandSaleTabsFilterActivities() throws Exception {
		open(FrgPinPaiTeMai.class, NoTitleAct.class, "mid", "1");
		FrgPinPaiTeMai p = live(FrgPinPaiTeMai.class);
		// The list and tab strip are found by view id from the fragment's root view.
		com.mdx.framework.widget.MPageListView list = (com.mdx.framework.widget.MPageListView) p.getView().findViewById(R.id.mMPageListView);
		ViewGroup tabs = (ViewGroup) p.getView().findViewById(R.id.mIndicator);
		// Three tabs are expected, each label followed by a newline in the joined text.
		assertEquals("全部\n服饰\n数码\n", all(tabs));
		String t = rowsText(list);
		assertTrue(t, t.contains("优品服饰品牌周") && t.contains("数码狂欢节"));
		// Child 2 is the third tab, 数码; after idle only the digital activity may remain.
		tap(tabs.getChildAt(2));
		idle();
		t = rowsText(list);
		assertTrue(t, t.contains("数码狂欢节") && !t.contains("优品服饰品牌周"));
		clearStarted();
		// The first row after filtering is the digital activity, so its goods are the phone and
		// laptop.
		tap(rows(list).get(0));
		go(expect("FrgFxZhuantiGoodsList"));
		String goods = rowsText(live(FrgFxZhuantiGoodsList.class).mMPageListView);
		assertTrue(goods, goods.contains("智能手机X") && goods.contains("轻薄笔记本"));
	}

	@Test
	public void j22_fashionThemesOnHomeAndAll() throws Exception {
		home();
		// The fashion-themes block of the home list; its first cell and the first row of the full
		// list must both open category 11.
		FxMainShiShangZhuti s = holder(rows(live(FrgFxMain.class).mMPageListView), FxMainShiShangZhuti.class);
		clearStarted();
		s.mLinearLayout_01.performClick();
		expect("FrgGoodslist", "cateCode", "11");
		s.mLinearLayout_gengduo.performClick();
		go(expect("FrgShiShangZhuti"));
		FrgShiShangZhuti all = live(FrgShiShangZhuti.class);
		List<View> rows = rows(all.mMPageListView);
		String t = all(rows.get(0));
		// The first row of the full list shows four categories at once: two clothing and two
		// digital.
		assertTrue(t, t.contains("女装") && t.contains("男装") && t.contains("手机") && t.contains("电脑"));
		tap(rows.get(0));
		expect("FrgGoodslist", "cateCode", "11");
	}

	@Test
	public void j23_designerStoresWithGoods() throws Exception {
		open(FrgSheJiShi.class, NoTitleAct.class, "mid", "4");
		FrgSheJiShi s = live(FrgSheJiShi.class);
		List<View> rows = rows(s.mMPageListView);
		String t = rowsText(s.mMPageListView);
		// Designer stores exclude 优品服饰, which appears in other store lists.
		assertTrue(t, t.contains("数码之家") && t.contains("美味零食铺") && t.contains("设计师工作室") && !t.contains("优品服饰"));
		// The first designer-store row: its button leads to the store and its first image to a
		// goods page.
		com.daltetia.fmjs.item.SheJiShi_StoresList r = holder(rows, com.daltetia.fmjs.item.SheJiShi_StoresList.class);
		clearStarted();
		r.btn_guangyiguang.performClick();
		expect("FrgStoreDetail");
		r.mMImageView_1.performClick();
		expect("FrgGoodsDetail");
	}

	/**
	 * Passes url to the WebViewClient the fragment installed, as a link tap inside the page would;
	 * the boolean result is ignored, and the tests judge by which activity started or what the
	 * WebView last loaded.
	 */
	private void follow(FrgPtDetail p, String url) {
		shadowOf(p.mWebView).getWebViewClient().shouldOverrideUrlLoading(p.mWebView, url);
	}

	@Test
	public void j25_webPageLinksOpenNativeScreens() throws Exception {
		String u = server.uri();
		open(FrgPtDetail.class, TitleAct.class, "url", u + "/m/goods/1", "title", "详情");
		FrgPtDetail p = live(FrgPtDetail.class);
		// The page given in the url extra must be the one loaded first.
		assertEquals(u + "/m/goods/1", shadowOf(p.mWebView).getLastLoadedUrl());
		clearStarted();
		// Store, goods, coupon, credit and goods-list links are each turned into a native screen,
		// taking the id from the path or the query.
		follow(p, u + "/m/store/1");
		expect("FrgStoreDetail", "mid", "1");
		follow(p, u + "/m/goods/5");
		expect("FrgGoodsDetail", "mid", "5");
		follow(p, u + "/m/coupon");
		expect("FrgFxYouhuiquan");
		follow(p, u + "/m/credit");
		expect("FrgFxJifenshangcheng");
		follow(p, u + "/m/goods?cateCode=21");
		expect("FrgGoodslist", "cateCode", "21");
		// The keyword is passed raw, not percent-encoded, and must reach the list as is.
		follow(p, u + "/m/goods?keyword=坚果");
		expect("FrgGoodslist", "keyword", "坚果");
		// A path with no native screen starts nothing and is loaded by the WebView itself.
		follow(p, u + "/m/lottery");
		assertNull(started());
		assertEquals(u + "/m/lottery", shadowOf(p.mWebView).getLastLoadedUrl());
	}

	/** Opens a server web page and taps its link to path; returns the screen it started. */
	private Intent link(String path) throws Exception {
		open(FrgPtDetail.class, TitleAct.class, "url", server.uri() + "/m/goods", "title", "详情");
		clearStarted();
		follow(live(FrgPtDetail.class), server.uri() + path);
		// peek leaves the intent queued, so the caller's expect can still check it.
		return shadowOf(app).peekNextStartedActivity();
	}

	@Test
	public void j24_rebateZone() throws Exception {
		link("/m/goods/flzq");
		go(expect("FrgFxFanliZhuanqu"));
		FrgFxFanliZhuanqu fl = live(FrgFxFanliZhuanqu.class);
		String t = rowsText(fl.mMPageListView);
		// The rebate is shown as "返利  ￥5.00" with two spaces; "null" must not appear, so missing
		// fields may not render as that text.
		assertTrue(t, t.contains("碎花连衣裙") && t.contains("返利  ￥5.00") && t.contains("奶茶代金券") && !t.contains("旧款耳机") && !t.contains("null"));
		clearStarted();
		tap(rows(fl.mMPageListView).get(0));
		expect("FrgGoodsDetail", "mid", "1");
		click(fl.c); // 销量: code 2, fewest sold first
		// Only the relative order of these three names is checked, not their positions.
		inOrder(rowsText(fl.mMPageListView), "设计款长裙", "轻薄笔记本", "智能手机X");
		click(fl.d); // 价格: code 3 (most sold first), then code 4 (cheapest first)
		inOrder(rowsText(fl.mMPageListView), "纯棉T恤", "手机保护壳", "坚果礼盒");
		click(fl.d);
		inOrder(rowsText(fl.mMPageListView), "黄油饼干", "奶茶代金券", "手机保护壳");
	}

	@Test
	public void j26_vipZone() throws Exception {
		link("/m/vipActivity");
		go(expect("FrgFxVip"));
		List<View> vip = rows(live(FrgFxVip.class).mMPageListView);
		// Exactly one VIP activity is listed.
		assertEquals(1, vip.size());
		assertTrue(all(vip.get(0)).contains("会员专享"));
		tap(vip.get(0));
		// Its detail screen must get mid 10 and list the laptop and designer dress but not the
		// floral dress.
		go(expect("FrgFxVipDetail", "mid", "10"));
		String t = rowsText(live(FrgFxVipDetail.class).mMPageListView);
		assertTrue(t, t.contains("轻薄笔记本") && t.contains("设计款长裙") && !t.contains("碎花连衣裙"));
	}

	@Test
	public void j27_recommendedShops() throws Exception {
		link("/m/storerecommend");
		go(expect("FrgFxTuijiandian"));
		List<View> shops = rows(live(FrgFxTuijiandian.class).mMPageListView);
		String t = rowsText(live(FrgFxTuijiandian.class).mMPageListView);
		// Only recommended shops are listed, so 美味零食铺 is absent; the first is store 1.
		assertTrue(t, t.contains("优品服饰") && t.contains("数码之家") && !t.contains("美味零食铺"));
		clearStarted();
		tap(shops.get(0));
		expect("FrgStoreDetail", "mid", "1");
	}

	@Test
	public void j28_topicList() throws Exception {
		// The /m/cateAct link opens the same topic screen as the type-5 case above, with the
		// offline topic hidden.
		link("/m/cateAct");
		go(expect("FrgFxZhuantiDetail"));
		FrgFxZhuantiDetail d = live(FrgFxZhuantiDetail.class);
		List<View> rows = rows(d.mMPageListView);
		String t = rowsText(d.mMPageListView);
		assertTrue(t, t.contains("时尚专题") && t.contains("零食专题") && !t.contains("已下线专题"));
		clearStarted();
		tap(rows.get(0));
		go(expect("FrgFxZhuantiGoodsList"));
		t = rowsText(live(FrgFxZhuantiGoodsList.class).mMPageListView);
		assertTrue(t, t.contains("碎花连衣裙") && t.contains("设计款长裙"));
	}

	@Test
	public void j29_trendChannel() throws Exception {
		open(FrgFxChaoLiu.class, NoTitleAct.class, "mid", "2");
		List<View> rows = rows(live(FrgFxChaoLiu.class).mMPageListView);
		// The trend channel has four rows; the banner, tag and shop rows are found among them by
		// holder class or position.
		assertEquals(4, rows.size());
		// The banner has two pages whose targets differ: the first opens goods 1, the second store
		// 1.
		List<View> banner = pages(holder(rows, FxChaoliuBanner.class).mCirleCurr);
		assertEquals(2, banner.size());
		clearStarted();
		banner.get(0).performClick();
		expect("FrgGoodsDetail", "mid", "1");
		banner.get(1).performClick();
		expect("FrgStoreDetail", "mid", "1");
		FxMain31 tags = holder(rows, FxMain31.class);
		assertEquals("潮流穿搭", tags.mTextView_1.getText().toString());
		tags.clk_mLinearLayout_1.performClick();
		// The tag cell must open tag 3 in model 2, and that list holds only clothing, no phones.
		go(expect("FrgTagGoodslist", "tag", "3", "model", "2"));
		String t = rowsText(live(FrgTagGoodslist.class).mMPageListView);
		assertTrue(t, t.contains("碎花连衣裙") && t.contains("设计款长裙") && !t.contains("手机"));
		// The third row is the trend-shops block.
		assertTrue(all(rows.get(2)).contains("潮流店铺"));
	}

	@Test
	public void j30_specialPriceChannel() throws Exception {
		open(FrgFxTejia.class, NoTitleAct.class, "mid", "3");
		List<View> rows = rows(live(FrgFxTejia.class).mMPageListView);
		String t = "";
		for (View v : rows)
			t += all(v);
		// The rows' texts are joined into one string, so one check covers the recommendation,
		// hot-category and goods rows, and the nut box must be absent.
		assertTrue(t, t.contains("小美推荐") && t.contains("热门类别") && t.contains("碎花连衣裙") && t.contains("手机保护壳") && !t.contains("坚果礼盒"));
		clearStarted();
		pages(holder(rows, FxChaoliuBanner.class).mCirleCurr).get(0).performClick();
		// The first banner page opens a web page, not a native screen, with the coupon URL.
		expect("FrgPtDetail", "url", server.uri() + "/m/coupon");
		// The third row holds goods 1.
		tap(rows.get(2));
		expect("FrgGoodsDetail", "mid", "1");
		TeJia_ReMen hot = holder(rows, TeJia_ReMen.class);
		// The first hot category must open tag 4 in model 3.
		hot.mLineGridView.performItemClick(null, 0, 0);
		go(expect("FrgTagGoodslist", "tag", "4", "model", "3"));
		t = rowsText(live(FrgTagGoodslist.class).mMPageListView);
		assertTrue(t, t.contains("手机保护壳") && t.contains("坚果礼盒") && !t.contains("连衣裙"));
	}

	@Test
	public void j31_templateThreeChannelAndList() throws Exception {
		open(FrgMuBan3.class, NoTitleAct.class); // as the home block of type 17 opens it: the channel, and its list as the second page
		// The channel's list is read from FrgFxMuBan3 although FrgMuBan3 was opened, since the
		// container holds it as the first page.
		List<View> rows = rows(live(FrgFxMuBan3.class).mMPageListView);
		String t = "";
		for (View v : rows)
			t += all(v);
		assertTrue(t, t.contains("商务衬衫") && t.contains("坚果礼盒") && t.contains("美食精选") && !t.contains("纯棉T恤"));
		clearStarted();
		pages(holder(rows, FxChaoliuBanner.class).mCirleCurr).get(0).performClick();
		// Here the banner opens a topic with type 6, so that screen lists the topic's goods.
		expect("FrgFxZhuantiDetail", "mid", "1", "type", "6");
		holder(rows, MuBan3_ReMen.class).mGridView.performItemClick(null, 0, 0);
		// The first hot-grid cell must open tag 5 in model 5.
		expect("FrgTagGoodslist", "tag", "5", "model", "5");
		// The second page, FrgFxMuBan3List, holds the same goods with the recommendation row; its
		// second row is goods 1.
		rows = rows(live(FrgFxMuBan3List.class).mMPageListView);
		t = rowsText(live(FrgFxMuBan3List.class).mMPageListView);
		assertTrue(t, t.contains("小美推荐") && t.contains("商务衬衫") && t.contains("坚果礼盒") && !t.contains("纯棉T恤"));
		tap(rows.get(1));
		expect("FrgGoodsDetail", "mid", "1");
	}

	@Test
	public void j32_tagGoodsSorts() throws Exception {
		open(FrgTagGoodslist.class, TitleAct.class, "tag", "1", "model", "2");
		FrgTagGoodslist l = live(FrgTagGoodslist.class);
		// All four clothing goods of tag 1 must show before any sort.
		String t = rowsText(l.mMPageListView);
		for (String g : new String[] { "碎花连衣裙", "纯棉T恤", "商务衬衫", "休闲夹克" })
			assertTrue(t, t.contains(g));
		later(600);
		l.clklin_jg.performClick();
		idle();
		// Sorting by price must give this order; only the relative order of the four names is
		// checked.
		inOrder(rowsText(l.mMPageListView), "纯棉T恤", "商务衬衫", "碎花连衣裙", "休闲夹克");
		later(600);
		l.clklin_xl.performClick();
		idle();
		// Sorting by sales gives a different order of the same four goods.
		inOrder(rowsText(l.mMPageListView), "休闲夹克", "商务衬衫", "碎花连衣裙", "纯棉T恤");
	}
}
