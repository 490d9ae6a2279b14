package com.daltetia.fmjs.frg;

import android.content.Context;
import android.view.View;

import com.mdx.framework.activity.MFragment;
import com.mdx.framework.widget.ActionBar;
import com.daltetia.fmjs.R;
import com.daltetia.fmjs.view.Headlayout;

/**
 * Base for the app's screens: a click listener with a back-button title bar in the host's
 * action bar.
 */
public abstract class BaseFrg extends MFragment implements View.OnClickListener {

	protected Headlayout mHeadlayout;

	@Override
	public void setActionBar(ActionBar actionBar, Context context) {
		super.setActionBar(actionBar, context);
		mHeadlayout = new Headlayout(context);
		actionBar.addView(mHeadlayout);
		mHeadlayout.goBack(getActivity());
		mHeadlayout.setLeftBackground(R.drawable.bt_back);
	}

	@Override
	public void onClick(View v) {
	}
}
