/*
 * Shows a topic screen whose content depends on the launching intent. Type 6 lists the goods of
 * activity mid under a header view, and any other type lists category activities. The title row
 * comes from the layout rather than the action bar. disposeMsg lets other code close the screen or
 * change its title.
 */
package com.daltetia.fmjs.frg;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.MPageListView;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.fmjs.R;
import com.daltetia.fmjs.dataformat.DfFxZhuantiDetail;
import com.daltetia.fmjs.dataformat.DfMCateActList;
import com.daltetia.fmjs.item.FxZhuanti;
import com.daltetia.fmjs.view.Headlayout;
import com.daltetia.fx.proto.apis.ApiMActGoodsList;
import com.daltetia.fx.proto.apis.ApiMCateActList;

public class FrgFxZhuantiDetail extends BaseFrg {
	public String mid;
	public MPageListView mMPageListView;
	public int type = 5;
	public String title;
	private Headlayout head;

	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.frg_fx_zhuanti_detail);
		mid = getActivity().getIntent().getStringExtra("mid");
		// getExtras() must be non-null, so the intent needs at least one extra. A missing type key
		// reads as 0 and falls through to the default branch.
		type=getActivity().getIntent().getExtras().getInt("type");
		head = (Headlayout) findViewById(R.id.head);
		head.goBack(getActivity());
		head.setLeftBackground(R.drawable.bt_back);
		head.setTitle("专题活动");
		initView();
		loaddata();
	}

	@Override
	public void disposeMsg(int tag, Object obj) {
		switch (tag) {
		case 0:
			finish();
			break;
		case 1:
			// Tag 1 expects obj to carry the new title. Its toString is kept in title and shown in
			// the head.
			title = obj.toString();
			head.setTitle(title);
			break;
		default:
			break;
		}
	}

	private View view_top;

	private void initView() {
		mMPageListView = (MPageListView) findViewById(R.id.mMPageListView);
		view_top = FxZhuanti.getView(getContext(), null);
	}

	public void loaddata() {
		switch (type) {
		case 5:
			mMPageListView.setDataFormat(new DfMCateActList());
			ApiMCateActList rent = ApisFactory.getApiMCateActList();
			rent.setHasPage(true);
			rent.setPageSize(Integer.MAX_VALUE);
			rent.set();
			mMPageListView.setApiUpdate(rent);
			break;
		case 6:
			// The header is added before the data format is set, and DfFxZhuantiDetail receives
			// the same view_top instance.
			mMPageListView.addHeaderView(view_top);
			mMPageListView.setDataFormat(new DfFxZhuantiDetail(view_top));
			ApiMActGoodsList r = ApisFactory.getApiMActGoodsList();
			r.setHasPage(true);
			r.setPageSize(Integer.MAX_VALUE);
			r.set(mid);
			mMPageListView.setApiUpdate(r);
			break;

		default:
			mMPageListView.setDataFormat(new DfMCateActList());
			ApiMCateActList r1 = ApisFactory.getApiMCateActList();
			r1.setHasPage(true);
			r1.setPageSize(Integer.MAX_VALUE);
			r1.set();
			mMPageListView.setApiUpdate(r1);
			break;
		}
		// One reload starts the request for whichever branch ran. Type 5 and the default branch
		// are configured the same way.
		mMPageListView.reload();
	}

	@Override
	public void setActionBar(ActionBar actionBar,Context context) {
		actionBar.setVisibility(View.GONE);
	}
}
