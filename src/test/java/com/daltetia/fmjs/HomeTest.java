/*
 * Robolectric tests that drive the home screens against served test data and check the text shown,
 * the screen and extras that each tap starts, and the city state kept in F. Each test builds its
 * screens through inherited helpers such as home, open and live, then reaches tappable views
 * through the item holders kept as row tags. Taps that start a screen follow a call to
 * clearStarted, and taps that queue work are followed by idle or later before anything is
 * asserted. City tests save a city in F first, because the home screen, the chooser and the switch
 * offer all read it.
 */
package com.daltetia.fmjs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.daltetia.fmjs.frg.FrgCxHome;
import com.daltetia.fmjs.frg.FrgFxChooseCity;
import com.daltetia.fmjs.frg.FrgFxMain;
import com.daltetia.fmjs.frg.FrgFxMainShangpingList;
import com.daltetia.fmjs.frg.FrgFxZhuantiDetail;
import com.daltetia.fmjs.frg.FrgGoodsDetail;
import com.daltetia.fmjs.frg.FrgShouye;
import com.daltetia.fmjs.frg.FrgStoreDetail;
import com.daltetia.fmjs.frg.FraLogin;
import com.daltetia.fmjs.item.FxMain41;
import com.daltetia.fmjs.item.FxMainBanner;
import com.daltetia.fmjs.item.FxMainFenlei;
import com.daltetia.fmjs.item.FxMainTupian;
import com.daltetia.fmjs.item.FxMainXia4;
import com.daltetia.fmjs.item.FxMainZuo2You2;
import com.mdx.framework.activity.IndexAct;
import com.mdx.framework.activity.NoTitleAct;
import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.utility.Helper;

import java.util.List;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

/** J04-J11: the home module page, its links, recommended goods, city choice, the located-city switch, the scan, and the server's error codes. */
public class HomeTest extends BrowseBase {

	/**
	 * Rows of the live FrgFxMain page list. Each row's tag is read as the holder of one home
	 * module.
	 */
	private List<View> modules() throws Exception {
		return rows(live(FrgFxMain.class).mMPageListView);
	}

	@Test
	public void j02_actStartShowsItsLayoutAndLeadsNowhere() throws Exception {
		// The start activity is built and set up directly, with no extras.
		Activity a = org.robolectric.Robolectric.buildActivity(com.daltetia.fmjs.act.ActStart.class).setup().get();
		idle();
		assertTrue(((com.daltetia.fmjs.act.ActStart) a).mLinearLayout != null);
		// No screen was started once the main looper ran, so the start screen leads nowhere by
		// itself.
		assertNull(started());
	}

	@Test
	public void j09_locationServiceKeepsPosition() throws Exception {
		// Both location permissions and an enabled GPS provider are set before the service starts,
		// so LocService can read the last known fix.
		shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION);
		android.location.LocationManager lm = (android.location.LocationManager) app.getSystemService(android.content.Context.LOCATION_SERVICE);
		shadowOf(lm).setProviderEnabled(android.location.LocationManager.GPS_PROVIDER, true);
		android.location.Location here = new android.location.Location(android.location.LocationManager.GPS_PROVIDER);
		here.setLatitude(31.19);
		here.setLongitude(121.43);
		shadowOf(lm).setLastKnownLocation(android.location.LocationManager.GPS_PROVIDER, here);
		// Starting the command turns the last known fix into the strings in F, so 31.19 is stored
		// as "31.19".
		org.robolectric.Robolectric.buildService(com.daltetia.fmjs.service.LocService.class).create().startCommand(0, 1);
		assertEquals("31.19", F.lat);
		assertEquals("121.43", F.lng);
		android.location.Location moved = new android.location.Location(android.location.LocationManager.GPS_PROVIDER);
		moved.setLatitude(39.9);
		moved.setLongitude(116.4);
		// A simulated fix goes to the registered listeners. After idle, the stored latitude
		// follows it to "39.9".
		shadowOf(lm).simulateLocation(moved);
		idle();
		assertEquals("39.9", F.lat);
	}

	@Test
	public void j04_homeShowsEveryModuleType() throws Exception {
		home();
		List<View> rows = modules();
		StringBuilder sb = new StringBuilder();
		// Text comes from every module row and also from the view list of the FxMain41 holder.
		// Strings inside that module therefore count toward the checks.
		for (View v : rows)
			sb.append(all(v));
		for (View v : holder(rows, FxMain41.class).views)
			sb.append(all(v));
		String t = sb.toString();
		assertTrue(t, t.contains("热门推荐"));          // 104 title
		assertTrue(t, t.contains("五一大促，全场满100减10")); // 108 notice ticker
		assertTrue(t, t.contains("美食") && t.contains("火锅")); // 102 store tags from MStoreTagList
		assertTrue(t, t.contains("距离本次抢购")); // 107 flash-sale teaser from MQuickShopping
		assertTrue(t, t.contains("女装") && t.contains("男装")); // 111 fashion themes (MCategoryList location 1)
		// Pins the number of module rows built from the served module list at 15.
		assertEquals(15, rows.size());
	}

	@Test
	public void j05_bannerAndBlocksOpenTheirScreens() throws Exception {
		home();
		List<View> rows = modules();
		clearStarted();
		List<View> banner = pages(holder(rows, FxMainBanner.class).mCirleCurr);
		// The four banner pages, in order, open goods 1, store 3, a page given by URL and topic 6
		// of type 5.
		banner.get(0).performClick();
		expect("FrgGoodsDetail", "mid", "1");
		banner.get(1).performClick();
		expect("FrgStoreDetail", "mid", "3");
		banner.get(2).performClick();
		// The expected URL is built from the test server's own address.
		expect("FrgPtDetail", "url", server.uri() + "/singlePage?code=about");
		banner.get(3).performClick();
		expect("FrgFxZhuantiDetail", "mid", "6", "type", "5");
		// The three images of the two-plus-two block open two topics and a goods list for category
		// 2.
		FxMainZuo2You2 z = holder(rows, FxMainZuo2You2.class);
		z.mMImageView_1.performClick();
		expect("FrgFxZhuantiDetail", "mid", "1", "type", "6");
		z.mMImageView_2.performClick();
		expect("FrgFxZhuantiDetail", "mid", "6", "type", "5");
		z.mMImageView_3.performClick();
		expect("FrgGoodslist", "cateCode", "2");
		FxMainXia4 x = null;
		// The last FxMainXia4 row found wins. If there is none, x stays null and the clicks below
		// fail the test.
		for (View v : rows)
			if (v.getTag() instanceof FxMainXia4)
				x = (FxMainXia4) v.getTag();
		x.mMImageView_2.performClick();
		expect("FrgPinPaiTeMai");
		x.mMImageView_4.performClick();
		expect("FrgFxChaoLiu");
		x.mMImageView_5.performClick();
		expect("FrgFxTejia");
		x.mMImageView_6.performClick();
		expect("FrgSheJiShi");
		// The test relies on the final module row being the picture module that opens FrgMuBan3.
		FxMainTupian last = (FxMainTupian) rows.get(rows.size() - 1).getTag();
		last.mMImageView.performClick();
		expect("FrgMuBan3");
	}

	@Test
	public void j06_recommendedGoodsTwoPerRow() throws Exception {
		home();
		FrgFxMainShangpingList l = live(FrgFxMainShangpingList.class);
		List<View> rows = rows(l.mMPageListView);
		String t = rowsText(l.mMPageListView);
		// The recommended list must show these goods and the 59.0 price, and must not show the
		// laptop.
		assertTrue(t, t.contains("碎花连衣裙") && t.contains("坚果礼盒") && t.contains("￥59.0"));
		assertFalse(t, t.contains("轻薄笔记本"));
		assertEquals(1 + 3, rows.size()); // header + 6 recommended goods two per row
		clearStarted();
		((FxMainFenlei) rows.get(1).getTag()).mLinearLayout_2.performClick();
		expect("FrgGoodsDetail", "mid", "2");
	}

	@Test
	public void j07_chooseCityByListFilterAndHotCity() throws Exception {
		// 南京 is saved first, so that a pick in the chooser visibly replaces it on both home
		// screens.
		F.saveCity("南京");
		Activity home = home();
		clearStarted();
		live(FrgShouye.class).mTextView_city.performClick();
		assertEquals("FrgFxChooseCity", started());
		next();
		FrgFxChooseCity c = live(FrgFxChooseCity.class);
		String list = all(c.mMPageListView);
		assertTrue(list, list.contains("北京") && list.contains("上海") && list.contains("全国"));
		// A pinyin query matches 上海, so the filter matches on spelling as well as on characters.
		c.mEditText.setText("shang");
		String found = all(c.mMPageListView_2);
		assertEquals("上海\n", found);
		c.mEditText.setText("州");
		// 州 matches two cities, listed as 广州 then 杭州, one per line.
		assertEquals("广州\n杭州\n", all(c.mMPageListView_2));
		c.mEditText.setText("xyz");
		// A query with no match leaves the list empty and shows a toast.
		assertEquals("找不到该城市", toast());
		c.mEditText.setText("");
		// Clearing the query hides the search result list again.
		assertEquals(View.GONE, c.mMPageListView_2.getVisibility());
		c.mEditText.setText("成");
		// Picking the first match for 成 saves area code 510100, finishes the chooser and relabels
		// both home fragments.
		row(c.mMPageListView_2, 0).performClick();
		idle();
		assertEquals("510100", F.areaCode);
		assertTrue(c.getActivity().isFinishing());
		assertEquals("成都", live(FrgShouye.class).mTextView_city.getText().toString());
		assertEquals("成都", live(FrgFxMain.class).mTextView_city.getText().toString());
		live(FrgShouye.class).mTextView_city.performClick();
		next();
		// The second pass picks from the main list's hot-city cells rather than from the search
		// results, and stores 440300 with 深圳.
		byText(live(FrgFxChooseCity.class).mMPageListView, "深圳").performClick(); // a hot-city cell
		idle();
		assertEquals("440300", F.areaCode);
		assertEquals("深圳", F.getCity());
		assertEquals("深圳", live(FrgShouye.class).mTextView_city.getText().toString());
		assertEquals("深圳", live(FrgFxMain.class).mTextView_city.getText().toString());
	}

	@Test
	public void j07_nationwideReloadsHome() throws Exception {
		home();
		Activity pick = open(FrgFxChooseCity.class, TitleAct.class);
		FrgFxChooseCity c = live(FrgFxChooseCity.class);
		// 全国 stores area code "0" and the name 全国, then closes the chooser.
		byText(c.mMPageListView, "全国").performClick();
		idle();
		assertEquals("0", F.areaCode);
		assertEquals("全国", F.getCity());
		assertEquals("全国", live(FrgFxMain.class).mTextView_city.getText().toString());
		assertTrue(pick.isFinishing());
	}

	/** Home with 北京 saved and 上海市 located: the dialog that offers the switch. */
	private Dialog switchDialog() throws Exception {
		F.saveCity("北京");
		F.city = "上海市";
		home();
		// Lets 2.6 s of delayed work run, which in these tests is enough for the switch offer to
		// appear.
		later(2600);
		return dialog();
	}

	@Test
	public void j08_acceptLocatedCitySwitch() throws Exception {
		Dialog d = switchDialog();
		// The offer shows the located name with its 市 suffix.
		assertEquals("上海市", ((TextView) d.findViewById(R.id.tv_city)).getText().toString());
		d.findViewById(R.id.tv_queding).performClick();
		idle();
		// Accepting keeps the suffixed name 上海市 and sets area code 310100.
		assertEquals("上海市", F.getCity());
		assertEquals("310100", F.areaCode);
		assertEquals("上海市", live(FrgShouye.class).mTextView_city.getText().toString());
		assertFalse(d.isShowing());
	}

	@Test
	public void j08_cancelKeepsSavedCity() throws Exception {
		Dialog d = switchDialog();
		d.findViewById(R.id.tv_cancel).performClick();
		// Cancelling leaves both the saved name and 北京's area code 110100.
		assertEquals("北京", F.getCity());
		assertEquals("110100", F.areaCode);
	}

	@Test
	public void j08_leavingHomeBeforeTheOfferShowsNone() throws Exception {
		F.saveCity("北京");
		F.city = "上海市";
		Helper.startActivity(app, FrgCxHome.class, IndexAct.class);
		ActivityController<? extends Activity> c = build(nextIntent());
		live(FrgShouye.class);
		// The home activity is paused, stopped and destroyed before the delay runs out, so no
		// offer may appear afterward.
		c.pause().stop().destroy();
		later(2600);
		assertNull(dialog());
	}

	@Test
	public void j10_scanWithoutCodeOpensNothing() throws Exception {
		Activity a = home();
		clearStarted();
		live(FrgShouye.class).mRelativeLayout_saoyisao.performClick();
		// The scan button launches the framework's decode activity.
		Intent scan = shadowOf(app).getNextStartedActivity();
		assertEquals("com.mdx.framework.activity.DecodeCodeActivity", scan.getComponent().getClassName());
		Activity s = org.robolectric.Robolectric.buildActivity(com.mdx.framework.activity.DecodeCodeActivity.class, scan).setup().get();
		// Built from that intent with no camera result, the decode activity finishes at once.
		assertTrue(s.isFinishing());
		// Its own result code and result intent are fed back to home. After idle, no screen is
		// started.
		shadowOf(a).receiveResult(scan, shadowOf(s).getResultCode(), shadowOf(s).getResultIntent());
		idle();
		assertNull(started());
		// a scanned store code opens that store
		shadowOf(a).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("result", "2"));
		expect("FrgStoreDetail", "mid", "2");
	}

	@Test
	public void j11_serverErrorCodesReachTheirPrompts() throws Exception {
		// Goods 12 is answered as off sale, so its toast shows and the screen finishes.
		Activity g = open(FrgGoodsDetail.class, TitleAct.class, "mid", "12");
		assertEquals("该商品已下架", toast());
		assertTrue(g.isFinishing());
		Activity s = open(FrgStoreDetail.class, NoTitleAct.class, "mid", "99");
		assertEquals("该店铺已关闭", toast());
		assertTrue(s.isFinishing());
		// Topic 8 is offline. Only the finish is checked here, with no toast.
		Activity off = open(FrgFxZhuantiDetail.class, TitleAct.class, "mid", "8", "type", 6);
		assertTrue(off.isFinishing());
		Activity old = open(FrgFxZhuantiDetail.class, TitleAct.class, "mid", "9", "type", 6);
		assertEquals("活动已过期", toast());
		assertTrue(old.isFinishing());
		// A stored user with a token the server rejects: loading FrgFxMain shows the sign-in
		// prompt, clears F.UserId and opens FraLogin.
		F.Login("1", "stale");
		clearStarted();
		open(FrgFxMain.class, NoTitleAct.class);
		assertEquals("请先登录", toast());
		assertEquals("", F.UserId);
		expect("FraLogin");
	}

	@Test
	public void locatedCityMatching() throws Exception {
		F.saveCity("北京");
		F.city = "北京";
		home();
		later(2600);
		// The located and saved cities are equal, so after the delay no dialog is shown and 110100
		// stays.
		assertNull(dialog()); // same city: nothing to ask
		assertEquals("110100", F.areaCode);
		F.city = "拉萨市"; // a city the server does not serve
		open(FrgShouye.class, NoTitleAct.class);
		later(2600);
		// Accepting an unserved city saves its name, while the area code from the earlier match
		// stays.
		dialog().findViewById(R.id.tv_queding).performClick();
		idle();
		assertEquals("拉萨市", F.getCity());
		assertEquals("110100", F.areaCode); // no match: the area code stays
	}

	@Test
	public void cityLetterBarBringsThatLetterToTheTop() throws Exception {
		Activity a = open(FrgFxChooseCity.class, TitleAct.class);
		FrgFxChooseCity c = live(FrgFxChooseCity.class);
		View root = a.getWindow().getDecorView();
		// The decor view is measured and laid out at 480 by 300 so that the letter bar has a real
		// height to divide.
		root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
		root.layout(0, 0, 480, 300);
		// Aims at the centre of the seventh of 27 equal slots. With a 270 px bar, for example, y =
		// 6.5 / 27 × 270 = 65.
		float y = (6 + 0.5f) / 27 * c.sidrbar.getHeight(); // "G"
		c.sidrbar.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, 5, y, 0));
		// A second layout pass places the list after the jump, so that child 0 is the first
		// visible row.
		root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
		root.layout(0, 0, 480, 300);
		View top = c.mMPageListView.getChildAt(0);
		assertEquals("G", ((com.daltetia.fmjs.item.FxCityChooseItem) top.getTag()).mTextView_zimu.getText().toString());
	}
}
