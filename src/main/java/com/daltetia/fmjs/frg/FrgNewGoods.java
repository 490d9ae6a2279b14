/*
 * Shows a list of goods for the merchant whose mid arrives in the launching intent, under a
 * Headlayout titled "新品" from the layout. create() binds the views, and loaddata() reads mid and
 * calls getStoreGoods(). getStoreGoods() sets an ApiMStoreGoodsList request and the DfNewGoods
 * format on mMPageListView and reloads it.
 */
package com.daltetia.fmjs.frg;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.MPageListView;
import com.daltetia.fmjs.R;
import com.daltetia.fmjs.dataformat.DfNewGoods;
import com.daltetia.fmjs.view.Headlayout;
import com.daltetia.fx.proto.ApisFactory;
import com.daltetia.fx.proto.apis.ApiMStoreGoodsList;

/* 新品 */
public class FrgNewGoods extends BaseFrg {
	public com.mdx.framework.widget.MPageListView mMPageListView;
	private Headlayout head;
	/**
	 * Null when the intent has no "mid" extra; it is passed to the request as is.
	 */
	private String mid;

	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.frg_new_goods);
		initView();
		loaddata();
	}

	private void initView() {
		mMPageListView = (MPageListView) findViewById(R.id.mMPageListView);
		head = (Headlayout) findViewById(R.id.head);
		head.setTitle("新品");
		head.goBack(getActivity());
		head.setLeftBackground(R.drawable.bt_back);
	}

	public void loaddata() {
		mid = getActivity().getIntent().getStringExtra("mid");
		getStoreGoods(mid);
	}

	@Override
	public void setActionBar(ActionBar actionBar, Context context) {
		// Hidden because the layout supplies its own head view.
		actionBar.setVisibility(View.GONE);
	}

	/* 获取商户商品 */
	private void getStoreGoods(String mid) {
		ApiMStoreGoodsList storeGoodsList = ApisFactory.getApiMStoreGoodsList();
		// Both the request and the data format are set before reload() is called.
		storeGoodsList.set(mid, 2.0);
		mMPageListView.setApiUpdate(storeGoodsList);
		mMPageListView.setDataFormat(new DfNewGoods());
		mMPageListView.reload();
	}
}
