/*
 * Shows an activity's goods in a paged list under a header row, with the list's data format and
 * API set up before the first load; the title bar comes from the layout instead of the host.
 */
package com.daltetia.fmjs.frg;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.MPageListView;
import com.daltetia.fmjs.R;
import com.daltetia.fmjs.dataformat.DfFxVipDetail;
import com.daltetia.fmjs.item.FxVip;
import com.daltetia.fmjs.view.Headlayout;
import com.daltetia.fx.proto.ApisFactory;
import com.daltetia.fx.proto.apis.ApiMActGoodsList;

/**
 * Goods of the VIP activity given by the extra "mid", under the activity's header.
 */
public class FrgFxVipDetail extends BaseFrg {

	public MPageListView mMPageListView;

	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.frg_fx_zhuanti_detail);
		// The layout's own Headlayout takes over the back button and title, because setActionBar
		// hides the host bar.
		Headlayout head = (Headlayout) findViewById(R.id.head);
		head.goBack(getActivity());
		head.setLeftBackground(R.drawable.bt_back);
		head.setTitle("VIP专享");
		mMPageListView = (MPageListView) findViewById(R.id.mMPageListView);
		// The header is an FxVip row inflated with no parent; it is both added to the list and
		// handed to DfFxVipDetail.
		View view_top = FxVip.getView(getContext(), null);
		mMPageListView.addHeaderView(view_top);
		mMPageListView.setDataFormat(new DfFxVipDetail(view_top));
		ApiMActGoodsList r = ApisFactory.getApiMActGoodsList();
		// Paging is on, with a page size of Integer.MAX_VALUE, and the activity id from the intent
		// is the request's argument.
		r.setHasPage(true);
		r.setPageSize(Integer.MAX_VALUE);
		r.set(getActivity().getIntent().getStringExtra("mid"));
		mMPageListView.setApiUpdate(r);
		// reload comes last, so the first request runs with the API and the data format already
		// set.
		mMPageListView.reload();
	}

	@Override
	public void setActionBar(ActionBar actionBar, Context context) {
		actionBar.setVisibility(View.GONE);
	}
}
