package com.daltetia.fmjs.debug;

import android.app.ListActivity;
import android.os.Bundle;

/**
 * Debug screen listing every item card (DebugAda).
 */
public class DebugAdaActivity extends ListActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Everything shown comes from DebugAda; no layout is set.
		setListAdapter(new DebugAda(this));
	}
}
