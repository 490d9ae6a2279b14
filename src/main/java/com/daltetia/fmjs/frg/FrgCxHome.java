/*
 * Builds the main tabbed shell: a SlidingFragment is added into the content layout, given five
 * pages, and reports page changes back to this class. It also installs the shared click handlers
 * the shopping-cart module calls to open a product or a store. Other screens switch tabs by
 * sending message types handled in disposeMsg. The cart page is guarded so that a user with no
 * stored id gets a login prompt and is sent back.
 */
package com.daltetia.fmjs.frg;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import com.framewidget.newMenu.OnCheckChange;
import com.framewidget.newMenu.OnPageSelset;
import com.framewidget.newMenu.SlidingFragment;
import com.mdx.framework.Frame;
import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.ActionBar;
import com.daltetia.fmjs.R;
import com.daltetia.shoppingcar.F;
import com.daltetia.shoppingcar.act.ShoppingCarAct;
import com.daltetia.shoppingcar.listener.OnListener2ShangJia;

public class FrgCxHome extends BaseFrg implements OnCheckChange, OnPageSelset {
	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.frg_cx_home);
		Frame.UpdateSelf(getContext(), false);
		initView();
		loaddata();
	}
	
	
	
	public LinearLayout mLinearLayout_content;

	public SlidingFragment mSlidingFragment;
	public FragmentManager fragmentManager;

	private void initView() {
		// F here is the shopping-cart module's class, not the app's own F, which is written out in
		// full below; this records FrgGoodsDetail as the cart's detail class.
		F.cartDetailName=FrgGoodsDetail.class;
		mLinearLayout_content = (LinearLayout) findViewById(R.id.mLinearLayout_content);

		mSlidingFragment = new SlidingFragment(this);
		fragmentManager = getActivity().getSupportFragmentManager();
		FragmentTransaction fragmentTransaction = fragmentManager
				.beginTransaction();
		fragmentTransaction.add(R.id.mLinearLayout_content, mSlidingFragment);
		fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
		fragmentTransaction.commit();

		// The order of these calls fixes the page indices: 0 home, 1 follow, 2 category, 3 cart, 4
		// mine. disposeMsg and both selection callbacks rely on these numbers, so reordering the
		// pages means updating them too.
		mSlidingFragment.addContentView(new FrgShouye(), "首页", R.drawable.btn_checked_main);
		mSlidingFragment.addContentView(new FrgFxGuanzhu(), "关注", R.drawable.btn_checked_guanzhu);
		mSlidingFragment.addContentView(new FrgFenlei(), "分类", R.drawable.btn_checked_fenlei);
		mSlidingFragment.addContentView(new ShoppingCarAct(), "购物车", R.drawable.btn_checked_card);
		mSlidingFragment.addContentView(new FrgWode(), "我的", R.drawable.btn_checked_wode);
		mSlidingFragment.setMode(0);
		//点击商品
		F.goodsClick=new F.OnGoodsClick() {
			@Override
			public void OnGoodsClick(String id) {
				com.daltetia.fmjs.F.GoGoods(getContext(), id);				
			}
		};
		// 商家点击事件
		F.mOnListener2ShangJia=new OnListener2ShangJia() {
			@Override
			public void goToShangJia(Object obj) {
				 // The store object is passed on as its toString() under the "mid" extra.
				 Helper.startActivity(getActivity(), FrgStoreDetail.class, TitleAct.class, "mid", obj.toString());
			}
		};
	}

	@Override
	public void disposeMsg(int type, Object obj) {
		super.disposeMsg(type, obj);
		// Type 10000 selects home, 10001 follow and 10003 the cart; 10002 and any other type fall
		// through after the base class has handled the message.
		switch (type) {
		case 10000:
			mSlidingFragment.goWhere(0);
			break;
		case 10001:
			mSlidingFragment.goWhere(1);
			break;
		case 10003:
			mSlidingFragment.goWhere(3);
			break;
		default:
			break;
		}
	}

	@Override
	public void OnPageSelseTed(int position) {
		// Page 0 sends type 2 with an empty payload to every handler registered as "FrgShouye";
		// page 3 without a stored user id shows the login prompt and goes back to the previous
		// page.
		switch (position) {
		case 0:
			Frame.HANDLES.sentAll("FrgShouye", 2, "");
			break;
		case 3:
			if (TextUtils.isEmpty(com.daltetia.fmjs.F.UserId)) {
				com.daltetia.fmjs.F.showToast2Login(getContext());
				mSlidingFragment.goBack();
			}
			break;
		default:
			break;
		}
	}

	@Override
	public void onCheckedChanged(int id, int position) {
		// Runs the same rules as OnPageSelseTed, so the cart stays guarded whichever of the two
		// callbacks reports the change.
		switch (position) {
		case 0:
			Frame.HANDLES.sentAll("FrgShouye", 2, "");
			break;
		case 3:
			if (TextUtils.isEmpty(com.daltetia.fmjs.F.UserId)) {
				com.daltetia.fmjs.F.showToast2Login(getContext());
				mSlidingFragment.goBack();
			}
			break;
		default:
			break;
		}
	}

	public void loaddata() {
		
	}

	@Override
	public void finish() {
		super.finish();
	}
	
	@Override
	public void setActionBar(ActionBar actionBar, Context context) {
		actionBar.setVisibility(View.GONE);
	}

}
