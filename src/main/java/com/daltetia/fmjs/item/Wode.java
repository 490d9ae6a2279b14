/*
 * Builds and drives a profile card view: getView inflates item_wode and wraps it in a Wode, whose
 * constructor binds the child views, routes their clicks to onClick, and starts server requests
 * for a news flag (guarded by F.isEmpty(F.UserId)), the address list and, when F.UserId is
 * non-empty, the user details. Each request passes the name of a public method of this class that
 * handles its reply and fills the views. Three broadcast receivers, registered only while the view
 * is attached to a window, refresh or clear the user details on the JFUPDATE, LOGIN and LOGOUT
 * actions. Many taps open FraLogin instead of their target when the stored "verify" preference is
 * empty.
 */
package com.daltetia.fmjs.item;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mdx.framework.activity.NoTitleAct;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.MImageView;
import com.daltetia.common.proto.MRet;
import com.daltetia.common.proto.MUser;
import com.daltetia.common.proto.MUserAddressList;
import com.daltetia.fmjs.F;
import com.daltetia.fmjs.R;
import com.daltetia.fmjs.frg.FraLogin;
import com.daltetia.fmjs.frg.FrgFxJifenshangcheng;
import com.daltetia.fmjs.frg.FrgFxXiaoxi;
import com.daltetia.fmjs.frg.FrgGeren;
import com.daltetia.fmjs.frg.FrgJiFenRiZhi;
import com.daltetia.fmjs.frg.FrgWodeYouhuiquan;
import com.daltetia.fmjs.frg.FrgWodeshouchang;
import com.daltetia.fmjs.frg.FrgYue;
import com.daltetia.fx.proto.ApisFactory;
import com.daltetia.shoppingcar.act.DeliveryAddressAct;
import com.daltetia.shoppingcar.act.OrderListAct;

public class Wode extends BaseItem {
	public TextView tv_name;
	public TextView tv_vip;
	public TextView tv_address;
	public MImageView iv_touxing;
	/**
	 * Static, so it is shared by every Wode; each initView overwrites it with its own card's view,
	 * and MHasNews and the clkrel_xiaoxi tap then act on the most recently built card.
	 */
	public static ImageView iv_hongdian;
	public LinearLayout clklin_jifen, clklin_yue;
	public RelativeLayout clkrel_dingdan, clkrel_dizhi, clkrel_rexian,
			clkrel_shouchang, clkrel_youhuiquan, clkrel_jifen, clkrel_wode,
			clkrel_xiaoxi;
	public TextView tv_yue, tv_jifen, tv_phone_number;
	/**
	 * Must be true for MHasNews to show iv_hongdian; it starts true and no shown code changes it.
	 */
	boolean xiaoxi = true;

	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup parent) {
		View convertView = LayoutInflater.from(context).inflate(
				R.layout.item_wode, null);
		// initView has already stored this same instance as the tag, so callers can fetch the
		// holder back with getTag.
		convertView.setTag(new Wode(convertView));
		return convertView;
	}

	/**
	 * initView must run before loadData, because the reply handlers that loadData's requests lead
	 * to write into the fields that initView fills.
	 */
	public Wode(View contentview) {
		this.contentview = contentview;
		this.context = contentview.getContext();
		initView();
		loadData();
	}

	private void loadData() {
		if (!F.isEmpty(F.UserId)) {
			ApisFactory.getApiMHasNews()
					.load(getActivity(), this, "MHasNews");
		}
		// The address list is requested whatever the F.UserId check above gives; its reply is
		// handled by MyAddress.
		getMyAddress();
	}

	private void initView() {
		contentview.setTag(this);
		clkrel_wode = (RelativeLayout) contentview
				.findViewById(R.id.clkrel_wode);
		tv_name = (TextView) contentview.findViewById(R.id.tv_name);
		tv_vip = (TextView) contentview.findViewById(R.id.tv_vip);
		tv_address = (TextView) contentview.findViewById(R.id.tv_address);
		tv_phone_number = (TextView) contentview
				.findViewById(R.id.tv_phone_number);
		iv_hongdian = (ImageView) contentview.findViewById(R.id.iv_hongdian);
		clklin_yue = (LinearLayout) contentview.findViewById(R.id.clklin_yue);
		tv_yue = (TextView) contentview.findViewById(R.id.tv_yue);
		clklin_jifen = (LinearLayout) contentview.findViewById(R.id.clklin_jifen);
		tv_jifen = (TextView) contentview.findViewById(R.id.tv_jifen);
		iv_touxing = (MImageView) contentview.findViewById(R.id.iv_touxing);
		clkrel_dingdan = (RelativeLayout) contentview
				.findViewById(R.id.clkrel_dingdan);
		clkrel_dizhi = (RelativeLayout) contentview
				.findViewById(R.id.clkrel_dizhi);
		clkrel_shouchang = (RelativeLayout) contentview
				.findViewById(R.id.clkrel_shouchang);
		clkrel_youhuiquan = (RelativeLayout) contentview
				.findViewById(R.id.clkrel_youhuiquan);
		clkrel_jifen = (RelativeLayout) contentview
				.findViewById(R.id.clkrel_jifen);
		clkrel_xiaoxi = (RelativeLayout) contentview
				.findViewById(R.id.clkrel_xiaoxi);
		clkrel_rexian = (RelativeLayout) contentview
				.findViewById(R.id.clkrel_rexian);
		iv_touxing.setCircle(true);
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
		// With an empty F.UserId, tv_name, tv_yue and tv_vip keep their layout values until a
		// LOGIN or JFUPDATE broadcast triggers getUse.
		if (!TextUtils.isEmpty(F.UserId)) {
			getUse();
		}
		// The three receivers are registered on the view's context while the view is attached to a
		// window, so a card that is gone stops receiving broadcasts.
		contentview.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {

			@Override
			public void onViewAttachedToWindow(View view) {
				// Registration happens on every attach and unregistration on every detach, so the
				// pairs stay balanced as long as attach and detach alternate.
				view.getContext().registerReceiver(jifen, new IntentFilter("JFUPDATE"));
				view.getContext().registerReceiver(logout, new IntentFilter("LOGOUT"));
				view.getContext().registerReceiver(login, new IntentFilter("LOGIN"));
			}

			@Override
			public void onViewDetachedFromWindow(View view) {
				view.getContext().unregisterReceiver(jifen);
				view.getContext().unregisterReceiver(logout);
				view.getContext().unregisterReceiver(login);
			}
		});
	}

	public void set(String item) {
	}

	@Override
	public void disposeMsg(int what, Object obj) {
		super.disposeMsg(what, obj);
		switch (what) {
		case 2:
			if (!F.isEmpty(F.UserId)) {
				ApisFactory.getApiMHasNews().load(getActivity(), this,
						"MHasNews");
			}
			break;
		case 101:
			getMyAddress();
			break;
		}
	}

	/**
	 * The dot shows only when the reply's code is exactly 1 and xiaoxi is true; any other code
	 * hides it, e.g. code 0 sets it to GONE.
	 */
	public void MHasNews(Son son) {
		MRet mMRet = (MRet) son.getBuild();
		if (mMRet.code == 1 && xiaoxi) {
			iv_hongdian.setVisibility(View.VISIBLE);
		} else {
			iv_hongdian.setVisibility(View.GONE);
		}
	}

	private void getMyAddress() {
		ApisFactory.getApiMMyAddressList()
				.load(getActivity(), this, "MyAddress");
	}

	/**
	 * Picks the first entry whose isDefault is 1, e.g. entries with isDefault 0, 1, 1 give the
	 * second entry's address. A null or empty list, no default entry, or a default entry with
	 * empty text all end with the fixed prompt string.
	 */
	public void MyAddress(MUserAddressList rent, Son son) {
		String address = "";
		if (rent.address != null && rent.address.size() > 0) {
			for (int i = 0; i < rent.address.size(); i++) {
				if (rent.address.get(i).isDefault == 1) {
					address = rent.address.get(i).address;
					break;
				}
			}
		} else {
			address = "请添加收货地址 ";
		}
		// Covers the case where the loop found no default entry and address is still the empty
		// string.
		if (TextUtils.isEmpty(address)) {
			address = "请添加收货地址 ";
		}
		tv_address.setText(address);
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.clkrel_wode) {
			// An empty or missing "verify" preference counts as not logged in; the same check
			// guards the next five branches.
			if (TextUtils.isEmpty(PreferenceManager.getDefaultSharedPreferences(context).getString("verify", ""))) {
				Helper.startActivity(context, FraLogin.class,
						NoTitleAct.class);
			} else {
				Helper.startActivity(context, FrgGeren.class, NoTitleAct.class);
			}
		} else if (v.getId() == R.id.clklin_yue) {
			if (TextUtils.isEmpty(PreferenceManager.getDefaultSharedPreferences(context).getString("verify", ""))) {
				Helper.startActivity(context, FraLogin.class,
						NoTitleAct.class);
			} else {
				Helper.startActivity(context, FrgYue.class, NoTitleAct.class);
			}
		} else if (v.getId() == R.id.clkrel_dingdan) {
			if (TextUtils.isEmpty(PreferenceManager.getDefaultSharedPreferences(context).getString("verify", ""))) {
				Helper.startActivity(context, FraLogin.class,
						NoTitleAct.class);
			} else {
				// Unlike the other targets here, the order list is a plain activity started on the
				// context rather than through Helper.
				context.startActivity(new Intent(context, OrderListAct.class));
			}
		} else if (v.getId() == R.id.clkrel_shouchang) {
			if (TextUtils.isEmpty(PreferenceManager.getDefaultSharedPreferences(context).getString("verify", ""))) {
				Helper.startActivity(context, FraLogin.class,
						NoTitleAct.class);
			} else {
				Helper.startActivity(context, FrgWodeshouchang.class,
						NoTitleAct.class);
			}
		} else if (v.getId() == R.id.clkrel_youhuiquan) {
			if (TextUtils.isEmpty(PreferenceManager.getDefaultSharedPreferences(context).getString("verify", ""))) {
				Helper.startActivity(context, FraLogin.class,
						NoTitleAct.class);
			} else {
				Helper.startActivity(context, FrgWodeYouhuiquan.class,
						NoTitleAct.class);
			}
		} else if (v.getId() == R.id.clkrel_jifen) {
			if (TextUtils.isEmpty(PreferenceManager.getDefaultSharedPreferences(context).getString("verify", ""))) {
				Helper.startActivity(context, FraLogin.class,
						NoTitleAct.class);
			} else {
				Helper.startActivity(context, FrgFxJifenshangcheng.class,
						NoTitleAct.class);
			}
		} else if (v.getId() == R.id.clkrel_rexian) {
			// ACTION_DIAL opens the dialer with the number filled in rather than placing the call;
			// the number is read from tv_phone_number at tap time.
			Intent it = new Intent();
			it.setAction(Intent.ACTION_DIAL);
			it.setData(Uri.parse("tel:" + tv_phone_number.getText().toString()));
			context.startActivity(it);
		} else if (v.getId() == R.id.clkrel_xiaoxi) {
			// This branch checks F.UserId instead of the "verify" preference, and hides the dot
			// before opening FrgFxXiaoxi with the extra type set to 1.
			if (!F.isEmpty(F.UserId)) {
				iv_hongdian.setVisibility(View.GONE);
				Helper.startActivity(context, FrgFxXiaoxi.class,
						NoTitleAct.class, "type", 1);
			} else {
				F.showToast2Login(context);
			}
		} else if (v.getId() == R.id.clkrel_dizhi) {
			// The address page opens with no login check.
			startActivity(new Intent(context, DeliveryAddressAct.class));
		}
	}

	private void getUse() {
		ApisFactory.getApiMGetUserInfo()
				.load(getActivity(), this, "UserInfo");
	}

	/**
	 * Replaces the clklin_jifen listener set in initView; onClick has no branch for clklin_jifen,
	 * so before a successful reply a tap there starts nothing.
	 */
	public void UserInfo(final MUser user, Son son) {
		// A null user or a non-zero error leaves every view as it was.
		if (user != null && son.getError() == 0) {
			clklin_jifen.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View arg0) {
					if (TextUtils.isEmpty(PreferenceManager.getDefaultSharedPreferences(context).getString("verify", ""))) {
						Helper.startActivity(context, FraLogin.class,
								NoTitleAct.class);
					} else {
						// Both extras are passed as strings, e.g. creditCnt 120 and credit 35
						// become "120" and "35".
						Helper.startActivity(context, FrgJiFenRiZhi.class,
								NoTitleAct.class, "totle", user.creditCnt + "", "now", user.credit + "");
					}
				}
			});
			tv_vip.setVisibility(View.VISIBLE);
			iv_touxing.setObj(user.headImg);
			tv_name.setText(user.nickName);
			tv_yue.setText(user.money + "");
			tv_jifen.setText(user.credit + "");
			tv_vip.setText(user.vip + "");
		}
	}

	/**
	 * Refetches user details only when the JFUPDATE broadcast carries a success extra of 1.
	 */
	private BroadcastReceiver jifen = new BroadcastReceiver() {

		@Override
		public void onReceive(Context arg0, Intent arg1) {
			if (arg1.getAction().equals("JFUPDATE")) {
				if (arg1.getExtras().getInt("success") == 1) {
					getUse();
				}
			}
		}
	};

	/**
	 * With success 1, resets the card to its logged-out look: fixed name text, empty avatar,
	 * cleared tv_jifen and tv_yue, hidden tv_vip.
	 */
	private BroadcastReceiver logout = new BroadcastReceiver() {

		@Override
		public void onReceive(Context arg0, Intent arg1) {
			if (arg1.getAction().equals("LOGOUT")) {
				if (arg1.getExtras().getInt("success") == 1) {
					tv_name.setText("未登录");
					iv_touxing.setObj("");
					tv_jifen.setText("");
					tv_yue.setText("");
					tv_vip.setVisibility(View.GONE);
				}
			}
		}
	};
	/**
	 * With success 1, makes tv_vip visible at once and refetches user details, whose reply fills
	 * its text.
	 */
	private BroadcastReceiver login = new BroadcastReceiver() {

		@Override
		public void onReceive(Context arg0, Intent arg1) {
			if (arg1.getAction().equals("LOGIN")) {
				if (arg1.getExtras().getInt("success") == 1) {
					tv_vip.setVisibility(View.VISIBLE);
					getUse();
				}
			}
		}
	};
}
