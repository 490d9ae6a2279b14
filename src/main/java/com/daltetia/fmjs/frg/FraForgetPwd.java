/*
 * Password-reset screen: the user enters a phone number, requests an SMS code, then submits that
 * code with a new password typed twice. The get-code request passes the string "MobileMsg",
 * matching the callback method below; on success that callback starts a 60-second countdown that
 * disables the button. Submit checks the fields, hashes the new password with Md5 and sends it
 * with "Register" as the callback name; on success that callback closes the activity.
 */
package com.daltetia.fmjs.frg;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.mdx.framework.activity.MFragment;
import com.mdx.framework.commons.verify.Md5;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.ActionBar;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.MAccount;
import com.daltetia.common.proto.MRet;
import com.daltetia.common.proto.apis.ApiMForgetPassword;
import com.daltetia.common.proto.apis.ApiMGetMobileMsg;
import com.daltetia.fmjs.R;
import com.daltetia.fmjs.view.Headlayout;

public class FraForgetPwd extends MFragment {
	private Headlayout head;
	private EditText et_phone, et_code, et_pwd, et_repwd;
	private Button btn_get_code, btn_submit;
	private Handler handler;
	private Runnable runnable;
	/**
	 * Seconds left on the resend countdown; MobileMsg sets it back to 60 before each timer starts.
	 */
	private int times = 60;
	/**
	 * Static, so a value assigned before the fragment is created becomes the header title in init.
	 */
	public static String password = "";

	@Override
	protected void create(Bundle mSavedInstanceState) {
		setContentView(R.layout.frg_froget);
		init();
	}

	void init() {
		head = (Headlayout) findViewById(R.id.head);
		et_phone = (EditText) findViewById(R.id.et_phone);
		et_code = (EditText) findViewById(R.id.et_code);
		et_pwd = (EditText) findViewById(R.id.et_pwd);
		et_repwd = (EditText) findViewById(R.id.et_repwd);
		btn_get_code = (Button) findViewById(R.id.btn_get_code);
		btn_submit = (Button) findViewById(R.id.btn_submit);

		head.setTitle(password);
		head.goBack(getActivity());
		head.setLeftBackground(R.drawable.bt_back);

		btn_get_code.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				if (TextUtils.isEmpty(et_phone.getText().toString())) {
					Helper.toast("请输入手机号码", getContext());
				} else
					getMobileMsg(et_phone.getText().toString());
			}
		});

		btn_submit.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				// Checks run in this order, and only the first failing one shows its toast;
				// nothing is sent until all pass.
				if (TextUtils.isEmpty(et_phone.getText().toString())) {
					Helper.toast("请输入手机号码", getContext());
				} else if (TextUtils.isEmpty(et_code.getText().toString())) {
					Helper.toast("请输入获取的验证码", getContext());
				} else if (TextUtils.isEmpty(et_pwd.getText().toString())) {
					Helper.toast("请输入设置密码", getContext());
				} else if (TextUtils.isEmpty(et_repwd.getText().toString())) {
					Helper.toast("请输入确认密码", getContext());
				} else if (!et_pwd.getText().toString()
						.equals(et_repwd.getText().toString())) {
					Helper.toast("两次输入的密码不一致", getContext());
				} else {
					try {
						// Only the MD5 hash of the password is sent; any exception here is just
						// printed, so the tap does nothing visible.
						getForgetPassword(et_phone.getText().toString(), et_code
								.getText().toString(), Md5.md5(et_pwd.getText()
								.toString()));
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			}
		});
	}

	private void doTimer() {
		// The runnable reposts itself every second. It runs once at once, turning 60 into 59, and
		// again at each tick down to 0. One more tick then finds 0 and restores the button, so it
		// stays locked for about 60 seconds.
		handler = new Handler();
		runnable = new Runnable() {
			public void run() {
				if (times > 0) {
					times--;
					btn_get_code.setText("(" + times + ")" + "重新获取验证码");
					btn_get_code.setBackgroundResource(R.drawable.bt_yzm_h);
					btn_get_code.setClickable(false);
					handler.postDelayed(runnable, 1000); // 每秒执行一次runnable.
				} else if (times == 0) {
					btn_get_code.setClickable(true);
					btn_get_code.setText("获取验证码");
					btn_get_code.setBackgroundResource(R.drawable.bt_yzm_n);
				}
			}
		};
		handler.post(runnable); // 开始执行
	}

	private void getMobileMsg(String mobile) {
		ApiMGetMobileMsg api = ApisFactory.getApiMGetMobileMsg();
		api.load(getActivity(), this, "MobileMsg", mobile, 2.0);
	}

	public void MobileMsg(MRet rent, Son son) {
		// Both a non-null result and a zero error code are needed before the countdown starts.
		if (rent != null && son.getError() == 0) {
			times = 60;
			doTimer();
		}
	}

	private void getForgetPassword(String mobile, String code, String password) {
		ApiMForgetPassword api = ApisFactory.getApiMForgetPassword();
		api.load(getActivity(), this, "Register", mobile, code, password,
				"android");
	}

	public void Register(MAccount rent, Son son) {
		// On success the host activity is finished; on failure the screen stays open with its
		// input.
		if (rent != null && son.getError() == 0) {
			getActivity().finish();
		}
	}

	@Override
	public void setActionBar(ActionBar actionBar, Context context) {
		// The Headlayout in this layout supplies the title and back button, so the framework
		// action bar is hidden.
		actionBar.setVisibility(View.GONE);
	}

}
