// Stand-in for the Alipay SDK's PayTask (com.alipay.sdk.app): no payment is made; it answers "cancelled" (6001).
package com.alipay.sdk.app;

import android.app.Activity;

public class PayTask {
	private static volatile boolean paidForTest;

	public PayTask(Activity activity) {
	}

	/**
	 * Only a test calls this, to see the app's paid path; the app never does.
	 */
	public static void setPaidForTest(boolean paid) {
		paidForTest = paid;
	}

	public String pay(String orderInfo) {
		if (paidForTest)
			return "resultStatus={9000};memo={};result={" + orderInfo + "}";
		// Always cancelled here; the real SDK runs a payment.
		return "resultStatus={6001};memo={用户中途取消};result={}";
	}
}
