/*
 * Shows the loading layout, then after 2000 ms starts FragmentMain hosted in IndexAct through
 * Helper and finishes the current activity.
 */
package com.daltetia.udowsmap.fragment;

import android.os.Bundle;
import android.os.Handler;

import com.mdx.framework.activity.IndexAct;
import com.mdx.framework.activity.MFragment;
import com.mdx.framework.utility.Helper;
import com.daltetia.udowsmap.R;

public class LoadingFragment extends MFragment {
	private Handler handler = new Handler();
	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.frg_loading);
		moveToFramAg();
	}
	private void moveToFramAg() {
		handler.postDelayed(new Runnable() {
			@Override
			public void run() {
				// The fragment may detach during the delay; without this check
				// getActivity().finish() would throw a NullPointerException.
				if (getActivity() == null) {
					return;
				}
				Helper.startActivity(getContext(), FragmentMain.class,
						IndexAct.class);
				getActivity().finish();
			}
		}, 2000);

	}
}
