// Stand-in for the UnionPay plugin (com.unionpay): no payment is made; the pay screen answers "cancel".
package com.unionpay.uppay;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class PayActivity extends Activity {
	private static volatile String resultForTest = "cancel";

	/**
	 * Only a test calls this (e.g. "success"); the app never does.
	 */
	public static void setResultForTest(String payResult) {
		resultForTest = payResult;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setResult("success".equals(resultForTest) ? RESULT_OK : RESULT_CANCELED,
				new Intent().putExtra("pay_result", resultForTest));
		finish();
	}
}
