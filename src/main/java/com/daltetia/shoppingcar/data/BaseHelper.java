/*
 * Two static helpers. log writes at debug level through android.util.Log, and showDialog opens an
 * alert with an icon, a title, a message and one button that only closes it.
 */
package com.daltetia.shoppingcar.data;

import android.app.Activity;
import android.app.AlertDialog;
import android.util.Log;

/**
 * Small helpers of the Alipay payment flow.
 */
public class BaseHelper {

	public static void log(String tag, String msg) {
		Log.d(tag, msg);
	}

	public static void showDialog(Activity context, String title, String msg, int iconRes) {
		new AlertDialog.Builder(context).setIcon(iconRes).setTitle(title).setMessage(msg)
				.setPositiveButton("确定", null).show();
	}
}
