/*
 * Shows a paged credit log list under a "积分" title, with a balance line built from two intent
 * extras. create() binds the views, and loaddata() sets the text and then loads the list through
 * an ApiMCreditLogList request into mMPageListView with the DfJiFen format.
 */
package com.daltetia.fmjs.frg;

import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.MPageListView;
import com.daltetia.common.proto.apis.ApiMCreditLogList;
import com.daltetia.fmjs.R;
import com.daltetia.fmjs.dataformat.DfJiFen;
import com.daltetia.fmjs.view.Headlayout;
import com.daltetia.fx.proto.ApisFactory;

public class FrgJiFenRiZhi extends BaseFrg {
	public Headlayout head;
	public TextView tv_yue;
	public com.mdx.framework.widget.MPageListView mMPageListView;
	/**
	 * Raw intent strings, used only for the balance text.
	 */
	private String totle, now;

	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.frg_jifen_rizhi);
		initView();
		loaddata();
	}

	private void initView() {
		head = (Headlayout) findViewById(R.id.head);
		tv_yue = (TextView) findViewById(R.id.tv_yue);
		mMPageListView = (MPageListView) findViewById(R.id.mMPageListView);
	}

	public void loaddata() {
		totle = getActivity().getIntent().getStringExtra("totle");
		now = getActivity().getIntent().getStringExtra("now");
		// String concatenation turns an absent extra into "null", so missing extras show as
		// "null/null". For example, now "30" and totle "100" show "30/100".
		tv_yue.setText(now + "/" + totle);
		getMyMoneyLog();
	}

	private void getMyMoneyLog() {
		ApiMCreditLogList creditLog = ApisFactory.getApiMCreditLogList();
		creditLog.set(0.0);
		mMPageListView.setDataFormat(new DfJiFen());
		mMPageListView.setApiUpdate(creditLog);
		mMPageListView.reload();
	}

	@Override
	public void setActionBar(ActionBar actionBar, Context context) {
		// The title bar is a new Headlayout added to the framework action bar, not the head view
		// found in the layout.
		Headlayout mHeadlayout = new Headlayout(getContext());
		actionBar.addView(mHeadlayout);
		mHeadlayout.goBack(getActivity());
		mHeadlayout.setLeftBackground(R.drawable.bt_back);
		mHeadlayout.setTitle("积分");
	}
}
