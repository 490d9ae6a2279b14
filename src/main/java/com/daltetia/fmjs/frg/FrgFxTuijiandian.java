/*
 * Loads the recommended-store list once on create and, on a successful MRecommendStoreList
 * callback, shows its stores through AdaFxTuijiandian.
 */
package com.daltetia.fmjs.frg;

import android.content.Context;
import android.os.Bundle;

import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.MPageListView;
import com.daltetia.fmjs.R;
import com.daltetia.fmjs.ada.AdaFxTuijiandian;
import com.daltetia.fx.proto.ApisFactory;
import com.daltetia.fx.proto.MStoreList;

/**
 * Recommended offline stores (MRecommendStoreList type 2).
 */
public class FrgFxTuijiandian extends BaseFrg {

	public MPageListView mMPageListView;

	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.frg_store_huodong);
		mMPageListView = (MPageListView) findViewById(R.id.mMPageListView);
		// The type is passed as the double 2.0, and the string names the callback method below.
		ApisFactory.getApiMRecommendStoreList().load(getActivity(), this, "MRecommendStoreList", 2.0);
	}

	public void MRecommendStoreList(MStoreList data, Son s) {
		// Null data or an error code leaves the list unchanged.
		if (data != null && s.getError() == 0) {
			mMPageListView.setAdapter(new AdaFxTuijiandian(getActivity(), data.list));
		}
	}

	@Override
	public void setActionBar(ActionBar actionBar, Context context) {
		// super creates mHeadlayout, so it must run before setTitle.
		super.setActionBar(actionBar, context);
		mHeadlayout.setTitle("线下店推荐");
	}
}
