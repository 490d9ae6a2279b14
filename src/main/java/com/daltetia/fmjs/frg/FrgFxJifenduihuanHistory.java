/*
 * Requests the exchange list once on create and shows it through AdaFxJifenHistory when the
 * MCreditExchangeList callback brings it back without error.
 */
package com.daltetia.fmjs.frg;

import android.content.Context;
import android.os.Bundle;

import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.MPageListView;
import com.daltetia.fmjs.R;
import com.daltetia.fmjs.ada.AdaFxJifenHistory;
import com.daltetia.fx.proto.ApisFactory;
import com.daltetia.fx.proto.MCreditGoodsList;

/**
 * The signed-in user's credit exchanges.
 */
public class FrgFxJifenduihuanHistory extends BaseFrg {

	public MPageListView mMPageListView;

	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.frg_store_huodong);
		mMPageListView = (MPageListView) findViewById(R.id.mMPageListView);
		// No id is passed here; the name "MCreditExchangeList" matches the callback below that
		// receives the result.
		ApisFactory.getApiMCreditExchangeList().load(getActivity(), this, "MCreditExchangeList");
	}

	public void MCreditExchangeList(MCreditGoodsList data, Son s) {
		// A null list or a nonzero error code leaves the list empty.
		if (data != null && s.getError() == 0) {
			mMPageListView.setAdapter(new AdaFxJifenHistory(getActivity(), data.list));
		}
	}

	@Override
	public void setActionBar(ActionBar actionBar, Context context) {
		// Calling super first builds mHeadlayout, which the title line needs.
		super.setActionBar(actionBar, context);
		mHeadlayout.setTitle("兑换记录");
	}
}
