/*
 * Fetches the activity list once on create and shows it through AdaFxVip when the MIndexActList
 * callback reports no error.
 */
package com.daltetia.fmjs.frg;

import android.content.Context;
import android.os.Bundle;

import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.MPageListView;
import com.daltetia.fmjs.R;
import com.daltetia.fmjs.ada.AdaFxVip;
import com.daltetia.fx.proto.ApisFactory;
import com.daltetia.fx.proto.MActList;

/**
 * VIP activities (MIndexActList type 7).
 */
public class FrgFxVip extends BaseFrg {

	public MPageListView mMPageListView;

	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.frg_store_huodong);
		mMPageListView = (MPageListView) findViewById(R.id.mMPageListView);
		// The type goes in as the double 7.0 with a null second argument; the string is the name
		// of the callback below.
		ApisFactory.getApiMIndexActList().load(getActivity(), this, "MIndexActList", 7.0, null);
	}

	public void MIndexActList(MActList data, Son s) {
		// With no data or with an error, the list stays empty.
		if (data != null && s.getError() == 0) {
			mMPageListView.setAdapter(new AdaFxVip(getActivity(), data.list));
		}
	}

	@Override
	public void setActionBar(ActionBar actionBar, Context context) {
		// mHeadlayout only exists after super has run.
		super.setActionBar(actionBar, context);
		mHeadlayout.setTitle("VIP专享");
	}
}
