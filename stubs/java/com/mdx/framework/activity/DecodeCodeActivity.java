// Stand-in for the mdx app framework (com.mdx.framework), written from how this app calls it.
package com.mdx.framework.activity;

import android.app.Activity;
import android.os.Bundle;

/** QR scanner stand-in: there is no camera here, so it returns at once with no code (cancelled). */
public class DecodeCodeActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setResult(RESULT_CANCELED);
		finish();
	}
}
