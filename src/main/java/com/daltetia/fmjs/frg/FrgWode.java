/*
 * Builds the account screen: initView binds the views, routes taps to onClick and registers three
 * broadcast receivers, then loaddata starts requests whose results come back to the handler
 * methods named by the string passed to each load call (MHasNews, MyAddress, MSysParamByCode,
 * UserInfo). Those handlers fill the name, avatar, money and credit values, default address, phone
 * number and the iv_hongdian marker. disposeMsg turns numbered commands into broadcasts, and the
 * receivers for JFUPDATE, LOGOUT and LOGIN refresh or clear the user fields. initView must run
 * before loaddata because the handlers write into the bound views, and onDestroy unregisters the
 * receivers.
 */
package com.daltetia.fmjs.frg;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.framewidget.newMenu.ICallback;
import com.mdx.framework.activity.NoTitleAct;
import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.MImageView;
import com.daltetia.common.proto.MRet;
import com.daltetia.common.proto.MUser;
import com.daltetia.common.proto.MUserAddressList;
import com.daltetia.fmjs.F;
import com.daltetia.fmjs.R;
import com.daltetia.fx.proto.ApisFactory;
import com.daltetia.shoppingcar.act.DeliveryAddressAct;
import com.daltetia.shoppingcar.act.OrderListAct;

public class FrgWode extends BaseFrg implements ICallback {
	public ImageView title;
	public RelativeLayout rel_setting;
	private ImageView iv_setting;
	public RelativeLayout clkrel_wode;
	public TextView tv_name;
	public TextView tv_address;
	public LinearLayout clklin_yue;
	public TextView tv_yue;
	public LinearLayout clklin_jifen;
	public TextView tv_jifen;
	public RelativeLayout clkrel_dingdan;
	public RelativeLayout clkrel_dizhi, clkrel_shouchang, clkrel_youhuiquan, clkrel_jifen;
	public RelativeLayout clkrel_xiaoxi;
	public RelativeLayout clkrel_rexian;
	public TextView tv_phone_number;
	public ImageView iv_hongdian;
	public MImageView iv_touxing;

	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.frg_wode);
		initView();
		// loaddata comes after initView because its result handlers write into the views bound
		// there.
		loaddata();
	}

	@Override
	public void disposeMsg(int cmd, Object arg) {
		super.disposeMsg(cmd, arg);
		// Command 2 only rechecks the marker, and only when F.UserId is non-empty; commands 8, 9
		// and 10 broadcast actions that this class's receivers listen for, each with success set
		// to 1, which those receivers require.
		if (cmd == 2) {// 刷新
			if (!F.isEmpty(F.UserId)) {
				ApisFactory.getApiMHasNews().load(getActivity(), this, "MHasNews");
			}
		} else if (cmd == 8) {
			Intent it = new Intent();
			it.setAction("JFUPDATE");
			it.putExtra("success", 1);
			getContext().sendBroadcast(it);
		} else if (cmd == 9) {
			Intent it = new Intent();
			it.setAction("LOGOUT");
			it.putExtra("success", 1);
			getContext().sendBroadcast(it);
		} else if (cmd == 10) {
			// The LOGIN broadcast below also reaches the login receiver, which calls getUse as
			// well.
			getUse();
			Intent it = new Intent();
			it.setAction("LOGIN");
			it.putExtra("success", 1);
			getContext().sendBroadcast(it);

			loaddata();
		} else if (cmd == 11) {
			Intent it = new Intent();
			it.setAction("YEUPDATE");
			it.putExtra("success", 1);
			getContext().sendBroadcast(it);

			// initView runs again before loaddata, rebinding the views, resetting listeners and
			// registering the three receivers a second time; no receiver in this class listens for
			// YEUPDATE.
			initView();
			loaddata();
		} else if (cmd == 101) {
			// Command 101 refreshes only the address line.
			getMyAddress();
		}
	}

	private void initView() {
		title = (ImageView) findViewById(R.id.title);
		iv_setting = (ImageView) findViewById(R.id.iv_setting);
		iv_setting.setOnClickListener(FrgWode.this);
		clkrel_wode = (RelativeLayout) findViewById(R.id.clkrel_wode);
		tv_name = (TextView) findViewById(R.id.tv_name);
		tv_address = (TextView) findViewById(R.id.tv_address);
		tv_phone_number = (TextView) findViewById(R.id.tv_phone_number);
		iv_hongdian = (ImageView) findViewById(R.id.iv_hongdian);
		clklin_yue = (LinearLayout) findViewById(R.id.clklin_yue);
		tv_yue = (TextView) findViewById(R.id.tv_yue);
		clklin_jifen = (LinearLayout) findViewById(R.id.clklin_jifen);
		tv_jifen = (TextView) findViewById(R.id.tv_jifen);
		iv_touxing = (MImageView) findViewById(R.id.iv_touxing);
		clkrel_dingdan = (RelativeLayout) findViewById(R.id.clkrel_dingdan);
		clkrel_dizhi = (RelativeLayout) findViewById(R.id.clkrel_dizhi);
		clkrel_shouchang = (RelativeLayout) findViewById(R.id.clkrel_shouchang);
		clkrel_youhuiquan = (RelativeLayout) findViewById(R.id.clkrel_youhuiquan);
		clkrel_jifen = (RelativeLayout) findViewById(R.id.clkrel_jifen);
		clkrel_xiaoxi = (RelativeLayout) findViewById(R.id.clkrel_xiaoxi);
		clkrel_rexian = (RelativeLayout) findViewById(R.id.clkrel_rexian);
		rel_setting = (RelativeLayout) findViewById(R.id.rel_setting);
		iv_touxing.setCircle(true);
		// These views send taps to onClick; clkrel_wode and clklin_jifen have no branch there, and
		// clklin_jifen gets its own listener once UserInfo succeeds.
		iv_touxing.setOnClickListener(this);
		clkrel_wode.setOnClickListener(this);
		clklin_yue.setOnClickListener(this);
		clklin_jifen.setOnClickListener(this);
		clkrel_dingdan.setOnClickListener(this);
		clkrel_dizhi.setOnClickListener(this);
		clkrel_xiaoxi.setOnClickListener(this);
		clkrel_shouchang.setOnClickListener(this);
		clkrel_youhuiquan.setOnClickListener(this);
		clkrel_jifen.setOnClickListener(this);
		clkrel_rexian.setOnClickListener(this);
		rel_setting.setOnClickListener(this);
		// User info is requested only when F.UserId is non-empty, so otherwise the name, avatar
		// and numbers keep their layout values.
		if (!TextUtils.isEmpty(F.UserId)) {
			getUse();
		}
		// Registered every time initView runs; onDestroy unregisters each one once.
		getContext().registerReceiver(jifen, new IntentFilter("JFUPDATE"));
		getContext().registerReceiver(logout, new IntentFilter("LOGOUT"));
		getContext().registerReceiver(login, new IntentFilter("LOGIN"));
	}

	public void loaddata() {

		// The marker check needs F.UserId, but the address list and the parameter with code "1009"
		// are requested regardless.
		if (!F.isEmpty(F.UserId)) {
			ApisFactory.getApiMHasNews().load(getActivity(), this, "MHasNews");
		}
		getMyAddress();
		ApisFactory.getApiMSysParamByCode().load(getActivity(), this, "MSysParamByCode", "1009");

	}

	public void MHasNews(Son son) {
		MRet mMRet = (MRet) son.getBuild();
		SharedPreferences mysp = getActivity().getSharedPreferences("message", Context.MODE_PRIVATE);
		// The marker shows only when the server code is positive and the "receive_message" flag in
		// the "message" preferences is true, which it is by default when unset; e.g. code 2 with
		// nothing stored shows it, code 0 hides it.
		if (mMRet.code > 0 && mysp.getBoolean("receive_message", true)) {
			iv_hongdian.setVisibility(View.VISIBLE);
		} else {
			iv_hongdian.setVisibility(View.GONE);
		}
	}

	/**
	 * 获取我的地址
	 */
	private void getMyAddress() {
		ApisFactory.getApiMMyAddressList().load(getActivity(), this, "MyAddress");
	}

	/**
	 * Takes the address of the first entry whose isDefault is 1 and stops looking there.
	 */
	public void MyAddress(MUserAddressList userAddressList, Son son) {
		String address = "";
		if (userAddressList != null && userAddressList.address != null && userAddressList.address.size() > 0) {
			for (int i = 0; i < userAddressList.address.size(); i++) {
				if (userAddressList.address.get(i).isDefault == 1) {
					address = userAddressList.address.get(i).address;
					break;
				}
			}
		} else {
			address = "请添加收货地址 ";
		}

		// Also covers a non-empty list with no default entry or a default entry with an empty
		// address: e.g. two addresses both with isDefault 0 leave address empty, so the prompt
		// text is shown.
		if (TextUtils.isEmpty(address)) {
			address = "请添加收货地址 ";
		}
		tv_address.setText(address);
	}

	public void MSysParamByCode(Son son) {
		MRet mMRet = (MRet) son.getBuild();
		// The returned msg becomes the number that a tap on clkrel_rexian dials.
		tv_phone_number.setText(mMRet.msg);
	}

	// 获取个人信息
	private void getUse() {
		ApisFactory.getApiMGetUserInfo().load(getActivity(), this, "UserInfo");
	}

	public void UserInfo(final MUser user, Son son) {
		// On a null user or a non-zero error code the screen keeps what it already shows.
		if (user == null || son.getError() != 0) {
			return;
		}
		// Replaces the listener set in initView so the captured user's creditCnt and credit go to
		// FrgJiFenRiZhi as "totle" and "now"; each successful response captures the newest user.
		clklin_jifen.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				// Login gate: an empty or absent "verify" value in the default preferences opens
				// FraLogin instead.
				if (TextUtils.isEmpty(PreferenceManager.getDefaultSharedPreferences(getContext()).getString("verify", ""))) {
					Helper.startActivity(getContext(), FraLogin.class, NoTitleAct.class);
				} else {
					Helper.startActivity(getContext(), FrgJiFenRiZhi.class, TitleAct.class, "totle", user.creditCnt + "", "now", user.credit + "");
				}
			}
		});
		iv_touxing.setObj(user.headImg);
		// Only null falls back to the fixed anonymous label; an empty nickname is shown as empty.
		if (user.nickName == null) {
			tv_name.setText("匿名用户");
		} else {
			tv_name.setText(user.nickName);
		}

		// money gets the currency suffix, while credit is turned into text by concatenating it
		// with an empty string.
		tv_yue.setText(user.money + "元");
		tv_jifen.setText(user.credit + "");
	}

	@Override
	public void onClick(View v) {
		// Settings opens with no login check; most branches below repeat the "verify" gate used in
		// UserInfo before opening their page.
		if (v.getId() == R.id.iv_setting || v.getId() == R.id.rel_setting) {
			Helper.startActivity(getContext(), FrgSetting.class, TitleAct.class);
		} else if (v.getId() == R.id.iv_touxing) {
			if (TextUtils.isEmpty(PreferenceManager.getDefaultSharedPreferences(getContext()).getString("verify", ""))) {
				Helper.startActivity(getContext(), FraLogin.class, NoTitleAct.class);
			} else {
				Helper.startActivity(getContext(), FrgGeren.class, NoTitleAct.class);
			}
		} else if (v.getId() == R.id.clklin_yue) {
			if (TextUtils.isEmpty(PreferenceManager.getDefaultSharedPreferences(getContext()).getString("verify", ""))) {
				Helper.startActivity(getContext(), FraLogin.class, NoTitleAct.class);
			} else {
				Helper.startActivity(getContext(), FrgYue.class, TitleAct.class);
			}
		} else if (v.getId() == R.id.clkrel_dingdan) {
			if (TextUtils.isEmpty(PreferenceManager.getDefaultSharedPreferences(getContext()).getString("verify", ""))) {
				Helper.startActivity(getContext(), FraLogin.class, NoTitleAct.class);
			} else {
				getContext().startActivity(new Intent(getContext(), OrderListAct.class));
			}
		} else if (v.getId() == R.id.clkrel_shouchang) {
			if (TextUtils.isEmpty(PreferenceManager.getDefaultSharedPreferences(getContext()).getString("verify", ""))) {
				Helper.startActivity(getContext(), FraLogin.class, NoTitleAct.class);
			} else {
				Helper.startActivity(getContext(), FrgWodeshouchang.class, NoTitleAct.class);
			}
		} else if (v.getId() == R.id.clkrel_youhuiquan) {
			if (TextUtils.isEmpty(PreferenceManager.getDefaultSharedPreferences(getContext()).getString("verify", ""))) {
				Helper.startActivity(getContext(), FraLogin.class, NoTitleAct.class);
			} else {
				Helper.startActivity(getContext(), FrgWodeYouhuiquan.class, NoTitleAct.class);
			}
		} else if (v.getId() == R.id.clkrel_jifen) {
			if (TextUtils.isEmpty(PreferenceManager.getDefaultSharedPreferences(getContext()).getString("verify", ""))) {
				Helper.startActivity(getContext(), FraLogin.class, NoTitleAct.class);
			} else {
				Helper.startActivity(getContext(), FrgFxJifenshangcheng.class, NoTitleAct.class);
			}
		} else if (v.getId() == R.id.clkrel_rexian) {
			Intent it = new Intent();
			it.setAction(Intent.ACTION_DIAL);
			// Dials whatever text tv_phone_number holds at tap time, so before MSysParamByCode
			// answers it is the text the layout set.
			it.setData(Uri.parse("tel:" + tv_phone_number.getText().toString()));
			getContext().startActivity(it);
		} else if (v.getId() == R.id.clkrel_xiaoxi) {
			// This branch gates on F.UserId instead of the "verify" preference and hides the
			// marker before opening the page.
			if (!F.isEmpty(F.UserId)) {
				iv_hongdian.setVisibility(View.GONE);
				Helper.startActivity(getContext(), FrgFxXiaoxi.class, NoTitleAct.class, "type", 1);
			} else {
				F.showToast2Login(getContext());
			}
		} else if (v.getId() == R.id.clkrel_dizhi) {
			// The address page opens with no login check.
			startActivity(new Intent(getContext(), DeliveryAddressAct.class));
		}
	}

	private BroadcastReceiver jifen = new BroadcastReceiver() {
		public void onReceive(Context arg0, Intent arg1) {
			if (arg1.getAction().equals("JFUPDATE")) {
				// Bundle.getInt yields 0 when "success" is absent, so such broadcasts are ignored;
				// disposeMsg always puts 1.
				int success = arg1.getExtras().getInt("success");
				if (success == 1) {
					getUse();// 你需要的刷新个人信息的方法
				}
			}
		}
	};

	/**
	 * Clears the name, avatar, credit and money views but leaves the address, the marker and the
	 * clklin_jifen listener captured in UserInfo as they were.
	 */
	private BroadcastReceiver logout = new BroadcastReceiver() {
		public void onReceive(Context arg0, Intent arg1) {
			if (arg1.getAction().equals("LOGOUT")) {
				int success = arg1.getExtras().getInt("success");
				if (success == 1) {
					tv_name.setText("未登录");
					iv_touxing.setObj("");
					tv_jifen.setText("");
					tv_yue.setText("");

				}
			}
		}
	};

	private BroadcastReceiver login = new BroadcastReceiver() {
		public void onReceive(Context arg0, Intent arg1) {
			if (arg1.getAction().equals("LOGIN")) {
				int success = arg1.getExtras().getInt("success");
				// Same success check as the JFUPDATE receiver, then user info is fetched again.
				if (success == 1) {
					getUse();// 你需要的刷新个人信息的方法
				}
			}
		}
	};

	@Override
	public void onDestroy() {
		// Each receiver registered in initView is unregistered here, before the base class tears
		// down.
		getContext().unregisterReceiver(jifen);
		getContext().unregisterReceiver(logout);
		getContext().unregisterReceiver(login);
		super.onDestroy();
	}

	@Override
	public void dataLoad_ICallback() {

	}
}
