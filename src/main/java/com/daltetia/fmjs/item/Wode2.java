/*
 * Shows the signed-in user's card (avatar, nickname, balance, points, VIP level) with a daily
 * sign-in control, and turns taps into screen navigation. getView inflates the layout and stores
 * the holder as the view's tag, and the constructor binds the child views and registers click
 * handling. set(MUser) fills the views only when the "verify" preference is non-empty. onClick
 * sends every tap to the login screen while that preference is empty. A "logout" broadcast,
 * received only while the view is attached, and UserSign both rewrite the same sign-in views that
 * set() controls, so the three must agree on what the signed-in and signed-out states look like.
 */
package com.daltetia.fmjs.item;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mdx.framework.Frame;
import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.MImageView;
import com.daltetia.common.proto.MRet;
import com.daltetia.common.proto.MUser;
import com.daltetia.fmjs.R;
import com.daltetia.fmjs.frg.FraLogin;
import com.daltetia.fmjs.frg.FrgGeren;
import com.daltetia.fmjs.frg.FrgJiFenRiZhi;
import com.daltetia.fmjs.frg.FrgYue;

public class Wode2 extends BaseItem {

	public RelativeLayout clkrel_wode;
	/**
	 * Acts only on action "logout" whose int extra "success" is 1. It puts the views into the same
	 * sign-in state as isSign 0 in set(), blanks name-related fields and hides the VIP label. The
	 * item field keeps whatever set() last stored.
	 */
	private BroadcastReceiver logout = new BroadcastReceiver() {

		@Override
		public void onReceive(Context context, Intent intent) {
			if (intent.getAction().equals("logout")) {
				// Bundle.getInt returns 0 for a missing key, so a logout broadcast without
				// "success" leaves every view unchanged.
				int success = intent.getExtras().getInt("success");
				if (success == 1) {
					tv_name.setText("点击登录");
					iv_touxing.setObj("");
					tv_jifen.setText("");
					tv_yue.setText("");
					lin_yqd.setEnabled(true);
					tv_zhuangtai.setText("签到");
					iv_tubiao.setBackgroundResource(R.drawable.ic_meiqiandao);
					tv_vip.setVisibility(View.GONE);
				}
			}
		}
	};
	public MImageView iv_touxing;
	public TextView tv_yue, tv_jifen;
	public MUser item;
	public ImageView iv_tubiao;
	public TextView tv_zhuangtai, tv_name, tv_vip;
	public LinearLayout clklin_yue,clklin_jifen,  lin_yqd;

	@SuppressWarnings("static-access")
	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup parent) {
		// Inflating with a null parent means the layout root's own layout params are not resolved
		// against the list; the parent argument is not used.
		View v = LayoutInflater.from(context).inflate(R.layout.item_wode2, null);
		v.setTag(new Wode2(v));
		return v;
	}

	@SuppressWarnings("static-access")
	public Wode2(View view) {
		contentview = view;
		context = contentview.getContext();
		initView();
	}

	private void initView() {
		// The holder is stored as the tag so that code holding only the recycled row view can
		// retrieve it and call set().
		contentview.setTag(this);
		clkrel_wode = (RelativeLayout) contentview.findViewById(R.id.clkrel_wode);
		tv_name = (TextView) contentview.findViewById(R.id.tv_name);
		tv_vip = (TextView) contentview.findViewById(R.id.tv_vip);
		lin_yqd = (LinearLayout) contentview.findViewById(R.id.lin_yqd);
		iv_tubiao = (ImageView) contentview.findViewById(R.id.iv_tubiao);
		tv_zhuangtai = (TextView) contentview.findViewById(R.id.tv_zhuangtai);
		clklin_yue = (LinearLayout) contentview.findViewById(R.id.clklin_yue);
		tv_yue = (TextView) contentview.findViewById(R.id.tv_yue);
		clklin_jifen = (LinearLayout) contentview.findViewById(R.id.clklin_jifen);
		tv_jifen = (TextView) contentview.findViewById(R.id.tv_jifen);
		iv_touxing = (MImageView) contentview.findViewById(R.id.iv_touxing);
		iv_touxing.setCircle(true);
		clkrel_wode.setOnClickListener(this);
		clklin_yue.setOnClickListener(this);
		clklin_jifen.setOnClickListener(this);
		lin_yqd.setOnClickListener(this);
		// The receiver is registered on the context taken from the inflated view while the view is
		// attached to a window, and resets this card's fields when a logout broadcast arrives.
		contentview.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {

			@Override
			public void onViewAttachedToWindow(View view) {
				view.getContext().registerReceiver(logout, new IntentFilter("logout"));
			}

			@Override
			public void onViewDetachedFromWindow(View view) {
				view.getContext().unregisterReceiver(logout);
			}
		});
	}

	public void set(MUser item) {
		this.item = item;
		// When "verify" is missing or empty, or item is null, no view changes, so the card keeps
		// showing whatever it showed before, for example the reset state left by a logout
		// broadcast. The item reference is still stored in both cases.
		if (!TextUtils.isEmpty(PreferenceManager.getDefaultSharedPreferences(context).getString("verify", ""))) {
			if (item != null) {
				tv_vip.setVisibility(View.VISIBLE);
				iv_touxing.setObj(item.headImg);
				tv_name.setText(item.nickName);
				// Numbers are turned into text by string concatenation, so a credit of 120
				// displays as "120".
				tv_yue.setText(item.money + "");
				tv_jifen.setText(item.credit+"");
				tv_vip.setText(item.vip+"");
				// A value of 0 enables the sign-in control and 1 disables it. Any other value
				// leaves the sign-in views exactly as they were.
				switch (item.isSign) {
				case 0:
					lin_yqd.setEnabled(true);
					tv_zhuangtai.setText("签到");
					iv_tubiao.setBackgroundResource(R.drawable.ic_meiqiandao);
					break;
				case 1:
					lin_yqd.setEnabled(false);
					tv_zhuangtai.setText("已签到");
					iv_tubiao.setBackgroundResource(R.drawable.ic_qiandao);
					break;
				default:
					break;
				}
			}
		}
	}

	@Override
	public void onClick(View v) {
		// Every branch below checks the "verify" preference at the moment of the tap rather than
		// relying on the state captured by set().
		if (v.getId() == R.id.clkrel_wode) {
			if (TextUtils.isEmpty(PreferenceManager.getDefaultSharedPreferences(context).getString("verify", "")))
				Helper.startActivity(context, FraLogin.class, TitleAct.class);
			else {
				Helper.startActivity(context, FrgGeren.class, TitleAct.class);
			}
		} else if (v.getId() == R.id.clklin_yue) {
			if (TextUtils.isEmpty(PreferenceManager.getDefaultSharedPreferences(context).getString("verify", ""))) {
				Helper.startActivity(context, FraLogin.class, TitleAct.class);
			} else {
				Helper.startActivity(context, FrgYue.class, TitleAct.class);
			}

		}
		else if (v.getId() == R.id.clklin_jifen) {
			if (TextUtils.isEmpty(PreferenceManager.getDefaultSharedPreferences(context).getString("verify", ""))) {
				Helper.startActivity(context, FraLogin.class, TitleAct.class);
			} else if (item != null) {
				// Reads creditCnt and credit from the item last passed to set(); the tap is ignored
				// until set() has run with a non-null user.
				Helper.startActivity(context, FrgJiFenRiZhi.class, TitleAct.class ,"totle",item.creditCnt+"" , "now" ,item.credit+"");
			}
		} 
		
		else if (v.getId() == R.id.lin_yqd) {
			if (TextUtils.isEmpty(PreferenceManager.getDefaultSharedPreferences(context).getString("verify", ""))) {
				Helper.startActivity(context, FraLogin.class, TitleAct.class);
			} else {
				qiandao();
			}
		}
	}

	private void qiandao() {
	}

	/**
	 * Runs only when ret is non-null and son reports error 0. It notifies handles registered under
	 * "FrgWd" with code 8, then shows the signed-in state used for isSign 1 in set().
	 */
	public void UserSign(MRet ret, Son son) {
		if (ret != null && son.getError() == 0) {
			Frame.HANDLES.sentAll("FrgWd", 8, "");
			lin_yqd.setEnabled(false);
			tv_zhuangtai.setText("已签到");
			iv_tubiao.setBackgroundResource(R.drawable.ic_qiandao);
		}
	}

}
