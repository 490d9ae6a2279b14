/*
 * Loads the exchange list on create and again on each message of type 1, replacing the list's
 * adapter each time a request succeeds; it uses the same API and callback name as
 * FrgFxJifenduihuanHistory but draws its rows with AdaZhongjiang.
 */
package com.daltetia.fmjs.frg;

import android.content.Context;
import android.os.Bundle;

import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.MPageListView;
import com.daltetia.fmjs.R;
import com.daltetia.fmjs.ada.AdaZhongjiang;
import com.daltetia.fx.proto.ApisFactory;
import com.daltetia.fx.proto.MCreditGoodsList;

/**
 * The signed-in user's prizes; message 1 reloads them.
 */
public class FrgZhongjiang extends BaseFrg {

	public MPageListView mMPageListView;

	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.frg_store_huodong);
		mMPageListView = (MPageListView) findViewById(R.id.mMPageListView);
		loaddata();
	}

	@Override
	public void disposeMsg(int type, Object obj) {
		// Other message types are ignored.
		if (type == 1) {
			loaddata();
		}
	}

	/**
	 * Each call sends a fresh request for the whole list, and the result lands in
	 * MCreditExchangeList.
	 */
	public void loaddata() {
		ApisFactory.getApiMCreditExchangeList().load(getActivity(), this, "MCreditExchangeList");
	}

	public void MCreditExchangeList(MCreditGoodsList data, Son s) {
		// Null data or an error keeps the current rows.
		if (data != null && s.getError() == 0) {
			mMPageListView.setAdapter(new AdaZhongjiang(getActivity(), data.list));
		}
	}

	@Override
	public void setActionBar(ActionBar actionBar, Context context) {
		// super builds mHeadlayout first.
		super.setActionBar(actionBar, context);
		mHeadlayout.setTitle("我的中奖");
	}
}
