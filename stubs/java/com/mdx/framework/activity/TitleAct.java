// Stand-in for the mdx app framework (com.mdx.framework), written from how this app calls it.
package com.mdx.framework.activity;

import android.os.Bundle;

import com.mdx.framework.widget.ActionBar;

/** Hosts the fragment named by the extra "className" under a title bar it hands to setActionBar. */
public class TitleAct extends MActivityActionbar {
	@Override
	protected void create(Bundle savedInstanceState) {
		host(getIntent().getStringExtra("className"), new ActionBar(this));
	}
}
