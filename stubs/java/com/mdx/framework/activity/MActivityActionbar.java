// Stand-in for the mdx app framework (com.mdx.framework), written from how this app calls it.
package com.mdx.framework.activity;

import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.mdx.framework.widget.ActionBar;

/** Base of the fragment hosts: shows the fragment named className under an optional ActionBar. */
public abstract class MActivityActionbar extends MActivity {

	protected void host(String className, ActionBar actionBar) {
		LinearLayout root = new LinearLayout(this);
		root.setOrientation(LinearLayout.VERTICAL);
		if (actionBar != null) {
			root.addView(actionBar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		}
		FrameLayout box = new FrameLayout(this);
		box.setId(View.generateViewId());
		root.addView(box, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
		setContentView(root);
		if (className == null) {
			return;
		}
		Fragment fragment;
		try {
			fragment = (Fragment) Class.forName(className).newInstance();
		} catch (Exception e) {
			throw new RuntimeException("cannot create fragment " + className, e);
		}
		getSupportFragmentManager().beginTransaction().add(box.getId(), fragment).commit();
		if (actionBar != null && fragment instanceof MFragment) {
			getSupportFragmentManager().executePendingTransactions();
			((MFragment) fragment).setActionBar(actionBar, this);
		}
	}
}
