/*
 * Settings screen that shows the app version, the combined size of three cache stores and a
 * message-push switch, and offers update checks, feedback, an about page, cache clearing and
 * logout. The push flag is kept under receive_message in the private "message" preferences. The
 * logout button is shown only when a non-empty verify value exists in the default preferences.
 * initView must run first because it finds the views and creates mRunnable for the clear-cache
 * dialog, and loaddata must run before any toggle click because it creates mysp and myeditor.
 */
package com.daltetia.fmjs.frg;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mdx.framework.Frame;
import com.mdx.framework.activity.NoTitleAct;
import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.cache.DataStoreCacheManage;
import com.mdx.framework.cache.FileStoreCacheManage;
import com.mdx.framework.cache.ImageStoreCacheManage;
import com.mdx.framework.config.BaseConfig;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.utility.UnitConver;
import com.mdx.framework.widget.ActionBar;
import com.daltetia.fmjs.F;
import com.daltetia.fmjs.R;

public class FrgSetting extends BaseFrg {
	private SharedPreferences mysp;
	private SharedPreferences.Editor myeditor;
	public ImageButton ib_message;
	public LinearLayout mLinearLayout_back;
	public RelativeLayout clkrel_update, clkrel_message, clkrel_wenti,
			clkrel_about, clkrel_huancun;
	public TextView tv_banben, tv_phone, tv_huancun;
	public Button btn_log_out;

	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.frg_setting);
		initView();
		loaddata();
	}

	private void initView() {
		mLinearLayout_back = (LinearLayout) findViewById(R.id.mLinearLayout_back);
		clkrel_update = (RelativeLayout) findViewById(R.id.clkrel_update);// 版本更新
		tv_banben = (TextView) findViewById(R.id.tv_banben);// 当前版本
		clkrel_message = (RelativeLayout) findViewById(R.id.clkrel_message);// 消息推送
		clkrel_wenti = (RelativeLayout) findViewById(R.id.clkrel_wenti);// 意见反馈
		clkrel_about = (RelativeLayout) findViewById(R.id.clkrel_about);// 关于我们
		clkrel_huancun = (RelativeLayout) findViewById(R.id.clkrel_huancun);// 清除缓存
		tv_phone = (TextView) findViewById(R.id.tv_phone);// 客户热线电话
		tv_huancun = (TextView) findViewById(R.id.tv_huancun);// 可清除缓存大小
		ib_message = (ImageButton) findViewById(R.id.ib_message);// 接收消息推送开关
		btn_log_out = (Button) findViewById(R.id.btn_log_out);// 退出登录
		mLinearLayout_back.setOnClickListener(this);
		clkrel_update.setOnClickListener(this);
		clkrel_message.setOnClickListener(this);
		clkrel_wenti.setOnClickListener(this);
		clkrel_about.setOnClickListener(this);
		clkrel_huancun.setOnClickListener(this);
		btn_log_out.setOnClickListener(this);
		ib_message.setOnClickListener(this);
		// Recomputes the cache label as the sum of the three stores' tempSize values, formatted by
		// UnitConver.getBytesSize; it is handed to each clear call in the cache dialog.
		mRunnable = new Runnable() {

			@Override
			public void run() {
				tv_huancun
						.setText(UnitConver
								.getBytesSize(DataStoreCacheManage.FILEMANAGER.TEMPFILES.tempSize
										+ FileStoreCacheManage.FILEMANAGER.TEMPFILES.tempSize
										+ ImageStoreCacheManage.FILEMANAGER.TEMPFILES.tempSize)
								+ "");

			}
		};
	}

	public void loaddata() {
		mysp = getActivity().getSharedPreferences("message",
				Activity.MODE_PRIVATE);
		// The editor is created once here and kept for the toggle in onClick.
		myeditor = mysp.edit();
		boolean receive_message = mysp.getBoolean("receive_message", true);// 是否接收消息   默认情况下  接收消息
		// bt_kaiguan_n marks the on state and bt_kaiguan_h the off state; onClick uses the same
		// mapping when it flips the flag.
		if(receive_message){
			ib_message.setBackgroundResource(R.drawable.bt_kaiguan_n);
		}else{
			ib_message.setBackgroundResource(R.drawable.bt_kaiguan_h);
		}
		String verify = PreferenceManager.getDefaultSharedPreferences(getContext()).getString(
				"verify", "");
		if (!TextUtils.isEmpty(verify)) {
			btn_log_out.setVisibility(View.VISIBLE);
		} else {
			btn_log_out.setVisibility(View.GONE);
		}
		try {
			// Shown with a "v" prefix; if the package cannot be found, the stack trace is printed
			// and the label keeps its layout text.
			tv_banben.setText("v"
					+ getActivity()
							.getPackageManager()
							.getPackageInfo(getActivity().getPackageName(), 0).versionName);
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		tv_huancun.setText(UnitConver
				.getBytesSize(DataStoreCacheManage.FILEMANAGER.TEMPFILES.tempSize
						+ FileStoreCacheManage.FILEMANAGER.TEMPFILES.tempSize
						+ ImageStoreCacheManage.FILEMANAGER.TEMPFILES.tempSize)
				+ "");
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.clkrel_update) {
			Frame.UpdateSelf(getContext(), true);
		} else if (v.getId() == R.id.ib_message) {
			// Reads the stored flag rather than the icon, flips it and commits at once, so the
			// icon and the stored value change together; both reads default to true when the key
			// is absent.
			if(mysp.getBoolean("receive_message", true)){//开启
				ib_message.setBackgroundResource(R.drawable.bt_kaiguan_h);
				myeditor.putBoolean("receive_message", false);
				myeditor.commit();
			}else{
				ib_message.setBackgroundResource(R.drawable.bt_kaiguan_n);
				myeditor.putBoolean("receive_message", true);
				myeditor.commit();
			}
		} else if (v.getId() == R.id.clkrel_wenti) {
			Helper.startActivity(getActivity(), FrgFeedback.class,
					NoTitleAct.class);
		} else if (v.getId() == R.id.clkrel_about) {
			Helper.startActivity(getActivity(), FrgPtDetail.class,
					TitleAct.class, "title", "关于我们", "url", BaseConfig.getUri()
							+ "/singlePage?code=about");
		} else if (v.getId() == R.id.clkrel_huancun) {
			// Nothing is cleared until the user confirms; the cancel button has no listener and
			// only closes the dialog.
			new AlertDialog.Builder(getActivity())
					.setMessage("确认清空缓存吗？")
					.setPositiveButton("确定",
							new DialogInterface.OnClickListener() {
								@Override
								public void onClick(DialogInterface dialog,
										int which) {
									DataStoreCacheManage.FILEMANAGER
											.clear(mRunnable);
									FileStoreCacheManage.FILEMANAGER
											.clear(mRunnable);
									ImageStoreCacheManage.FILEMANAGER
											.clear(mRunnable);
									dialog.dismiss();
								}
							}).setNegativeButton("取消", null).create().show();
		} else if(v.getId() == R.id.btn_log_out){
			// Logout runs in this order: hide the button, pass "FrgWode" and 9 to
			// Frame.HANDLES.sentAll, broadcast a "logout" intent with success 1, call F.Login,
			// close this screen, then open FraLogin with back_type 2.
			btn_log_out.setVisibility(View.GONE);
			Frame.HANDLES.sentAll("FrgWode",9,"");
			Intent intent = new Intent();
			intent.setAction("logout");
			intent.putExtra("success", 1);
			getContext().sendBroadcast(intent);
			F.Login("", "");
			finish();
			Helper.startActivity(getContext(), FraLogin.class,
					NoTitleAct.class, "back_type", 2);
		} else if( v.getId() == R.id.mLinearLayout_back ) {
			finish();
		}
	}

	@Override
	public void setActionBar(ActionBar actionBar, Context context) {
		// Unlike FrgSearch this does not call super first; it only hides the action bar, since the
		// layout has its own back row.
		actionBar.setVisibility(View.GONE);
	}

	/**
	 * Assigned in initView, so it is null until that has run.
	 */
	private Runnable mRunnable;
}
