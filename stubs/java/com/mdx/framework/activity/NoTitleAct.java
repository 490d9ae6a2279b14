// Stand-in for the mdx app framework (com.mdx.framework), written from how this app calls it.
package com.mdx.framework.activity;

import android.os.Bundle;

/** Hosts the fragment named by the extra "className", without a title bar. */
public class NoTitleAct extends MActivityActionbar {
	@Override
	protected void create(Bundle savedInstanceState) {
		host(getIntent().getStringExtra("className"), null);
	}
}
