/*
 * Reads a top-up amount, asks the server for a recharge order through MRechargeMoney, then passes
 * the order's ids and price to Alipay's PayTask on a worker thread and reports the result back on
 * the UI thread. On success it notifies the FrgYue and FrgWode pages and closes; otherwise it
 * shows a failure toast and stays open.
 */
package com.daltetia.fmjs.frg;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.alipay.sdk.app.PayTask;
import com.mdx.framework.Frame;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.ActionBar;
import com.daltetia.common.proto.MPayMixOrder;
import com.daltetia.fmjs.R;
import com.daltetia.fx.proto.ApisFactory;

/**
 * Top-up: MRechargeMoney makes a recharge order, paid through Alipay (type 1).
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
			// Accepts digits with an optional fraction or a leading point: "12", "12." and ".5"
			// pass, while "" and "1.2.3" fail; "0" and "0.00" match the pattern but fail the
			// greater-than-zero test, so they get the same toast.
			if (!total.matches("\\d+\\.?\\d*|\\.\\d+") || Double.parseDouble(total) <= 0) {
				Helper.toast("请输入充值金额", getContext());
			} else {
				// The string names RechargeMoney below as the method that receives the order.
				ApisFactory.getApiMRechargeMoney().load(getActivity(), this, "RechargeMoney", 1.0, total);
			}
		}
	}

	public void RechargeMoney(final MPayMixOrder data, Son son) {
		if (data != null && son.getError() == 0) {
			final Activity activity = getActivity();
			// PayTask.pay blocks until the payment screen returns, so it runs off the main thread;
			// the toast and finish in paid then go back through runOnUiThread.
			new Thread() {
				@Override
				public void run() {
					final String result = new PayTask(activity).pay("out_trade_no=\"" + data.ids
							+ "\"&total_fee=\"" + data.price + "\"");
					activity.runOnUiThread(new Runnable() {
						@Override
						public void run() {
							paid(result.contains("resultStatus={9000}"));
						}
					});
				}
			}.start();
		}
	}

	private void paid(boolean ok) {
		if (ok) {
			Helper.toast("充值成功", getContext());
			Frame.HANDLES.sentAll("FrgYue,FrgWode", 11, "");
			finish();
		} else {
			Helper.toast("支付失败", getContext());
		}
	}

	@Override
	public void setActionBar(ActionBar actionBar, Context context) {
		super.setActionBar(actionBar, context);
		mHeadlayout.setTitle("充值");
	}
}
