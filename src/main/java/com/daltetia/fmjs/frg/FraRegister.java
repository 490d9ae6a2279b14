/*
 * Runs the phone-number sign-up screen: the user requests an SMS code, enters the code and a
 * password twice, accepts the licence agreement and submits. Both buttons check their fields in a
 * fixed order and show a toast for the first failure only, so one problem is reported per tap.
 * Server replies arrive at the public MobileMsg and Register methods, whose names are passed as
 * strings to load. A successful code request starts a countdown that locks the code button. A
 * successful sign-up logs the account in, broadcasts an "update" intent and closes the activity.
 */
package com.daltetia.fmjs.frg;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.mdx.framework.activity.MFragment;
import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.commons.verify.Md5;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.ActionBar;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.MAccount;
import com.daltetia.common.proto.MRet;
import com.daltetia.fmjs.F;
import com.daltetia.fmjs.R;
import com.daltetia.fmjs.view.Headlayout;

public class FraRegister extends MFragment {

	private Headlayout head;
	private EditText et_phone, et_code, et_pwd, et_repwd;
	private Button btn_register, btn_get_code;
	private CheckBox cb_read;
	private TextView tv_read;
	/**
	 * Seconds left in the resend countdown; reset to 60 on each successful code request and
	 * lowered once per second by doTimer.
	 */
	private int times = 60;
	private Handler handler;
	private Runnable runnable;

	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.frg_register);
		LoadingShow = true;
		init();

	}

	void init() {
		head = (Headlayout) findViewById(R.id.head);
		et_phone = (EditText) findViewById(R.id.et_phone);
		et_code = (EditText) findViewById(R.id.et_code);
		et_pwd = (EditText) findViewById(R.id.et_pwd);
		et_repwd = (EditText) findViewById(R.id.et_repwd);
		btn_get_code = (Button) findViewById(R.id.btn_get_code);
		btn_register = (Button) findViewById(R.id.btn_register);
		cb_read = (CheckBox) findViewById(R.id.cb_read);
		tv_read = (TextView) findViewById(R.id.tv_read);
		head.setTitle("注册");
		head.goBack(getActivity());
		head.setLeftBackground(R.drawable.bt_back);
		tv_read.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); // 设置下划线
		tv_read.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Opens the licence agreement page in a titled activity, passing the page address
				// and the title as key/value extras.
				Helper.startActivity(getContext(), FrgPtDetail.class,TitleAct.class, "url", "http://app.vendor.example:82/version/privacy.html","title","软件许可协议");
			}
		});
		btn_get_code.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				if (TextUtils.isEmpty(et_phone.getText().toString())) {
					Helper.toast("请输入手机号码", getContext());
				} else {
					// The number must pass isMobileNO before a code is requested, so a malformed
					// number is never sent.
					if (!isMobileNO(et_phone.getText().toString())) {
						Helper.toast("请输入正确的手机号码", getContext());
					} else {
						getMobileMsg(et_phone.getText().toString());
					}
				}
			}
		});
		btn_register.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				if (TextUtils.isEmpty(et_phone.getText().toString())) {
					Helper.toast("请输入手机号码", getContext());
				} else if (TextUtils.isEmpty(et_code.getText().toString())) {
					Helper.toast("请输入获取的验证码", getContext());
				} else if (TextUtils.isEmpty(et_pwd.getText().toString())) {
					Helper.toast("请输入设置密码", getContext());
				} else if (TextUtils.isEmpty(et_repwd.getText().toString())) {
					Helper.toast("请输入确认密码", getContext());
				} else if(!et_pwd.getText().toString().equals(et_repwd.getText().toString())) {
					Helper.toast("两次输入的密码不一致", getContext());
				} else if (!cb_read.isChecked()) {
					Helper.toast("请选择“我已阅读软件许可协议”", getContext());
				} else {
					// The password is sent only as its MD5 hash; if hashing throws, the exception
					// is printed and no request is made.
					try {
						goRegister(et_phone.getText().toString(), et_code
								.getText().toString(), Md5.md5(et_pwd.getText()
								.toString()));
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			}
		});
	}

	@Override
	public void setActionBar(ActionBar actionBar, Context context) {
		actionBar.setVisibility(View.GONE);
	}

	/**
	 * Each tick lowers times by one, keeps the button unclickable with the pressed background and
	 * reposts itself after 1000 ms; when times reaches 0 the button and its text are restored.
	 * Starting from 60, the first tick shows 59 at once and the button comes back about 60 seconds
	 * later.
	 */
	private void doTimer() {
		handler = new Handler();
		runnable = new Runnable() {


			@Override
			public void run() {
				if (times > 0) {
					times--;
					btn_get_code.setText("(" + times +")重新获取验证码" );
					btn_get_code.setClickable(false);
					btn_get_code.setBackgroundResource(R.drawable.bt_yzm_h);
					handler.postDelayed(this, 1000);
				} else if (times == 0) {
					btn_get_code.setClickable(true);
					btn_get_code.setText("获取验证码");
					btn_get_code.setBackgroundResource(R.drawable.bt_yzm_n);
				}
			}
		};
		handler.post(runnable);
	}

	private void getMobileMsg(String phone) {
		// The "MobileMsg" argument matches the name of the callback method below that receives the
		// reply; keep the two in step if either is renamed.
		ApisFactory.getApiMGetMobileMsg().load(getActivity(), this,
				"MobileMsg", phone, 1.0);
	}

	public void MobileMsg(MRet rent, Son son) {
		// The countdown starts only on a non-null result with error code 0, so a failed request
		// leaves the button usable.
		if (rent != null && son.getError() == 0) {
			times = 60;
			doTimer();
		}
	}

	private void goRegister(String phone, String code, String password) {
		ApisFactory.getApiMRegist().load(getActivity(), this, "Register",	phone, code, password, "android", "", null);
	}

	public void Register(MAccount rent, Son son) {
		if (rent != null && son.getError() == 0) {
			// Stores the returned account id and verify value as the logged-in user, then sends
			// the "update" broadcast with success=1 before closing the screen.
			F.Login(rent.id,rent.verify);
			Intent intent = new Intent();
			intent.setAction("update");
			intent.putExtra("success", 1);
			getContext().sendBroadcast(intent);
			getActivity().finish();
		}
	}

	/**
	 * Accepts exactly 11 digits, a 1 followed by 3 to 9, because matches needs the whole string to
	 * fit: "13812345678" passes, "12812345678" fails on its second digit and a 12-digit number
	 * fails on length. Empty or null input returns false.
	 */
	public static boolean isMobileNO(String mobiles) {
		String telRegex = "[1][3456789]\\d{9}";
		if (TextUtils.isEmpty(mobiles))
			return false;
		else
			return mobiles.matches(telRegex);
	}

}
