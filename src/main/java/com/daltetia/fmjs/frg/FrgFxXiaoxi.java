/*
 * Shows the notification list in a paged list formatted by DfFxXiaoxiSon. It uses a layout back
 * row that closes the screen, with the framework action bar hidden.
 */
package com.daltetia.fmjs.frg;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.MPageListView;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.apis.ApiMNotifyList;
import com.daltetia.fmjs.R;
import com.daltetia.fmjs.dataformat.DfFxXiaoxiSon;

public class FrgFxXiaoxi extends BaseFrg {
	public LinearLayout mLinearLayout_back;
	public MPageListView mMPageListView;
	public int type = 1;

	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.frg_fx_xiaoxi);
		initView();
	}

	private void initView() {
		mMPageListView = (MPageListView) findViewById(R.id.mMPageListView);
		mLinearLayout_back = (LinearLayout) findViewById(R.id.mLinearLayout_back);
		mLinearLayout_back.setOnClickListener(this);
		ApiMNotifyList notifylist = ApisFactory.getApiMNotifyList();
		notifylist.setHasPage(true);
		// Paging is on, but the page size is Integer.MAX_VALUE, so a single request asks for every
		// notification at once.
		notifylist.setPageSize(Integer.MAX_VALUE);
		notifylist.set(2.0,2.0);
		mMPageListView.setDataFormat(new DfFxXiaoxiSon());
		mMPageListView.setApiUpdate(notifylist);
		mMPageListView.reload();
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		// Only the back row is registered with this listener, so this is the only id handled.
		if (id == R.id.mLinearLayout_back) {
			finish();
		}
	}

	@Override
	public void setActionBar(ActionBar actionBar,Context context) {
		actionBar.setVisibility(View.GONE);
	}
}
