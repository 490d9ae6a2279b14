package com.daltetia.fmjs.frg;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.mdx.framework.Frame;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.ActionBar;
import com.daltetia.common.proto.MRet;
import com.daltetia.fmjs.R;
import com.daltetia.fx.proto.ApisFactory;

/**
 * Top-up: sends the amount as MRechargeMoney, then refreshes the balance screen.
 */
public class FrgChongzhi extends BaseFrg {

	public EditText et_jine;
	public Button btn_chongzhi;

	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.frg_chongzhi);
		LoadingShow = true;
		et_jine = (EditText) findViewById(R.id.et_jine);
		btn_chongzhi = (Button) findViewById(R.id.btn_chongzhi);
		btn_chongzhi.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.btn_chongzhi) {
			String total = et_jine.getText().toString();
			if (TextUtils.isEmpty(total) || Double.parseDouble(total) <= 0) {
				Helper.toast("请输入充值金额", getContext());
			} else {
				ApisFactory.getApiMRechargeMoney().load(getActivity(), this, "RechargeMoney", 1.0, total);
			}
		}
	}

	public void RechargeMoney(MRet data, Son son) {
		if (data != null && son.getError() == 0) {
			Helper.toast(data.msg, getContext());
			Frame.HANDLES.sentAll("FrgYue,FrgWode", 11, "");
			finish();
		}
	}

	@Override
	public void setActionBar(ActionBar actionBar, Context context) {
		super.setActionBar(actionBar, context);
		mHeadlayout.setTitle("充值");
	}
}
