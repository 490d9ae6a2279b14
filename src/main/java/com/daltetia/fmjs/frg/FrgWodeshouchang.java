/*
 * Shows saved goods or saved stores in one shared paged list, switched by two radio buttons. Each
 * switch installs a new API from ApisFactory and the matching data format on the same list and
 * reloads it, so only one kind of row is shown at a time. Goods load first; the action bar is
 * hidden and mLinearLayout_back finishes the page.
 */
package com.daltetia.fmjs.frg;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.MPageListView;
import com.daltetia.fmjs.R;
import com.daltetia.fmjs.dataformat.DfCollectGoods;
import com.daltetia.fmjs.dataformat.DfCollectStore;
import com.daltetia.fx.proto.ApisFactory;
import com.daltetia.fx.proto.apis.ApiMGoodsCollectList;
import com.daltetia.fx.proto.apis.ApiMStoreCollectList;

public class FrgWodeshouchang extends BaseFrg {

	public RadioButton rbtn_store, rbtn_goods;
	public MPageListView mMPageListView;
	public LinearLayout mLinearLayout_back;

	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.frg_wodeshouchang);
		initView();
		loaddata();
	}

	private void initView() {
		rbtn_store = (RadioButton) findViewById(R.id.rbtn_store);
		rbtn_goods = (RadioButton) findViewById(R.id.rbtn_goods);
		mMPageListView = (MPageListView) findViewById(R.id.mMPageListView);
		mLinearLayout_back = (LinearLayout) findViewById(R.id.mLinearLayout_back);
	}

	public void loaddata() {
		getGoodsCollect();
		mLinearLayout_back.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				finish();
			}
		});
		rbtn_goods.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(CompoundButton arg0, boolean arg1) {
				// Fires on both check and uncheck; acting only on true means a switch between the
				// buttons reloads once, for the button just checked.
				if (arg1) {
					getGoodsCollect();
				}
			}
		});
		rbtn_store.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(CompoundButton arg0, boolean arg1) {
				if (arg1) {
					getStoreCollect();
				}
			}
		});

	}

	// 获取商品收藏
	private void getGoodsCollect() {
		ApiMGoodsCollectList apiApiMGoodsCollectList = ApisFactory.getApiMGoodsCollectList();

		apiApiMGoodsCollectList.setHasPage(true);
		// Paging is on but the page size is Integer.MAX_VALUE, so one page can hold as many rows
		// as an int allows.
		apiApiMGoodsCollectList.setPageSize(Integer.MAX_VALUE);
		apiApiMGoodsCollectList.set();
		// The list is reused, so the API and format must both be replaced before reload or the old
		// pair would drive it.
		mMPageListView.setApiUpdate(apiApiMGoodsCollectList);
		mMPageListView.setDataFormat(new DfCollectGoods());
		mMPageListView.reload();
	}

	// 获取店铺收藏
	private void getStoreCollect() {
		ApiMStoreCollectList apiApiMStoreCollectList = ApisFactory.getApiMStoreCollectList();
		apiApiMStoreCollectList.setHasPage(true);
		apiApiMStoreCollectList.setPageSize(Integer.MAX_VALUE);
		apiApiMStoreCollectList.set();
		mMPageListView.setApiUpdate(apiApiMStoreCollectList);
		mMPageListView.setDataFormat(new DfCollectStore());
		mMPageListView.reload();
	}

	@Override
	public void setActionBar(ActionBar actionBar, Context context) {
		actionBar.setVisibility(View.GONE);
	}
}
