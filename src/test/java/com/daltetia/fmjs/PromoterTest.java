package com.daltetia.fmjs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;

import com.daltetia.fmjs.frg.FraLogin;
import com.daltetia.fmjs.frg.FrgPtDetail;
import com.daltetia.fmjs.frg.FrgShareGoods;
import com.daltetia.fmjs.frg.FrgStoreDetail;
import com.daltetia.fmjs.frg.FrgTgzy;
import com.daltetia.fmjs.frg.FrgTuiguang;
import com.daltetia.fmjs.frg.FrgTuiguangshouyi;
import com.daltetia.fmjs.frg.FrgWd;
import com.daltetia.fmjs.frg.FrgWodeTuiguangshang;
import com.daltetia.fmjs.frg.FrgYaoqing;
import com.daltetia.fmjs.item.ShareGoods;
import com.daltetia.fmjs.item.Tgzy;
import com.daltetia.fmjs.item.Wode1;
import com.daltetia.fmjs.view.Headlayout;
import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.server.api.ApiManager;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** J111-J117: the promotion centre (reached from the alternative 我的 page FrgWd, which only the debug list opens), invitation and membership. */
public class PromoterTest extends AppTest {

	/** FrgWd as the debug list opens it; its second card is the Wode1 menu. */
	private Wode1 menu() throws Exception {
		open(FrgWd.class, TitleAct.class);
		// Row 1 is the second card. Its view's tag holds the Wode1 holder with the menu's
		// clickable views.
		return (Wode1) row(live(FrgWd.class).mMPageListView, 1).getTag();
	}

	private FrgTuiguang centre() throws Exception {
		// Signing in first matters: signed out, the same click opens the login screen instead.
		signIn();
		click(menu().clkrel_tuiguang);
		// Brings up the started screen before its fragment is looked up.
		next();
		return live(FrgTuiguang.class);
	}

	private static String title(Activity a) {
		// The screen title is read from its Headlayout.
		return text(view(a.getWindow().getDecorView(), Headlayout.class));
	}

	@Test
	public void j111_promotionCentre() throws Exception {
		FrgTuiguang t = centre();
		String s = text(t.getView());
		assertTrue(s, s.contains("推广收益") && s.contains("推广成员") && s.contains("我是推广商"));
		assertTrue(title(t.getActivity()).contains("推广中心"));
	}

	/** Works only as far as written: the screen sets no request on its list, so no income rows and no total ever arrive. */
	@Test
	public void j112_promotionIncomeLoadsNothing() throws Exception {
		click(centre().clkrel_shouyi);
		Activity a = next();
		FrgTuiguangshouyi f = live(FrgTuiguangshouyi.class);
		assertTrue(title(a).contains("推广收益"));
		assertEquals(0, ApiManager.pending());
		// No adapter is ever set on the list.
		assertNull(f.mMPageListView.getListAdapter());
	}

	@Test
	public void j113_applyToBecomePromoter() throws Exception {
		click(centre().clkrel_zhuanyuan);
		next();
		FrgTgzy g = live(FrgTgzy.class);
		assertEquals("推广专区：分享商品与店铺，好友下单即得返利。", g.tv_info.getText().toString());
		String s = listText(g.mMPageListView);
		// Only some stores are offered for promotion.
		assertTrue(s, s.contains("优品服饰") && s.contains("数码之家") && !s.contains("美味零食铺"));
		Tgzy store = (Tgzy) row(g.mMPageListView, 1).getTag();
		click(store.rel_store);
		Intent it = shadowOf(app).getNextStartedActivity();
		// The generic host is told which fragment to show through the "className" extra.
		assertEquals(FrgStoreDetail.class.getName(), it.getStringExtra("className"));
		assertEquals("1", it.getStringExtra("mid"));
	}

	/** Works only as far as written: the screen sets no request on its list, so no promoter store (and no way on to J115) shows. */
	@Test
	public void j114_myPromoterStoresLoadNothing() throws Exception {
		click(centre().clkrel_tuiguangshang);
		Activity a = next();
		assertTrue(title(a).contains("我的推广商"));
		assertEquals(0, ApiManager.pending());
		assertNull(live(FrgWodeTuiguangshang.class).lv_renwu.getListAdapter());
	}

	/** Opened as a promoter store row's 分享商品 opens it; 分享 with goods ticked sends nothing, as getShareGoods is empty. */
	@Test
	public void j115_pickGoodsToPromote() throws Exception {
		signIn();
		open(FrgShareGoods.class, TitleAct.class, "mid", "1");
		FrgShareGoods f = live(FrgShareGoods.class);
		String s = listText(f.mMPageListView);
		assertTrue(s, s.contains("碎花连衣裙") && s.contains("休闲夹克") && !s.contains("智能手机X"));
		click(f.btn_share);
		assertEquals("请选择要推广的商品", toast());
		ShareGoods g = (ShareGoods) row(f.mMPageListView, 1).getTag();
		click(g.cb_chose);
		// Ticking and unticking returns to nothing chosen, which is refused again.
		click(g.cb_chose);
		click(f.btn_share);
		assertEquals("请选择要推广的商品", toast());
		click(g.cb_chose);
		// Clears earlier toasts so the null check below sees only this click.
		ShadowToast.reset();
		click(f.btn_share);
		assertNull(toast());
		// With goods ticked, sharing neither warns nor starts anything.
		assertNull(shadowOf(app).getNextStartedActivity());
	}

	@Test
	public void j116_inviteFriends() throws Exception {
		signIn();
		launch();
		click(menu().clkrel_yaoqing);
		Activity a = next();
		FrgYaoqing y = live(FrgYaoqing.class);
		assertEquals("1", y.tv_yaoqingma.getText().toString());
		String down = "http://app.vendor.example:82/version/downapp.do?id=" + app.getPackageName();
		// The QR image is decoded back into the link it encodes, built from the package name.
		assertEquals(down, qr(y.iv_guanzhu));
		assertEquals("http://www.baidu.com", qr(y.iv_xiazai));
		// Child 2 of the header is its share button.
		click(((ViewGroup) view(a.getWindow().getDecorView(), Headlayout.class)).getChildAt(2));
		Intent share = shadowOf(app).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, share.getAction());
		// The chooser wraps the share intent, whose text is the same download link.
		assertEquals(down, ((Intent) share.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void j117_membershipPrivileges() throws Exception {
		click(menu().clkrel_huiyuan);
		Activity a = next();
		assertTrue(text(a.getWindow().getDecorView()).contains("会员特权"));
		assertEquals(server.uri() + "/singlePage?code=vipInfo", shadowOf(live(FrgPtDetail.class).mWebView).getLastLoadedUrl());
	}

	/** Signed out, the promotion centre asks for sign-in first while the invitation shows no code. */
	@Test
	public void signedOutPromotionNeedsLogin() throws Exception {
		// No sign-in here, so the menu is used while signed out.
		Wode1 m = menu();
		click(m.clkrel_tuiguang);
		next();
		// Fails unless the login screen is the one now live.
		live(FraLogin.class);
		click(m.clkrel_yaoqing);
		next();
		// Signed out, the invitation code field stays empty.
		assertEquals("", live(FrgYaoqing.class).tv_yaoqingma.getText().toString());
	}
}
