// Stand-in for the UnionPay plugin (com.unionpay): no payment is made; the pay screen answers "cancel".
package com.unionpay;

import android.app.Activity;
import android.content.Intent;

public final class UPPayAssistEx {
	private UPPayAssistEx() {
	}

	/**
	 * Opens the pay screen for the transaction number; its result comes back to onActivityResult.
	 */
	public static int startPayByJAR(Activity activity, Class<?> payActivity, String spId, String sysProvider,
			String tn, String mode) {
		// Ignores spId, sysProvider and mode, which the UnionPay plugin uses to pick its server.
		activity.startActivityForResult(new Intent(activity, payActivity).putExtra("tn", tn), 10);
		return 0;
	}
}
