/*
 * Builds a horizontal strip of goods cards that fills itself: constructing the holder starts a
 * network load, and when the response arrives MSingleGoods replaces the strip's children with one
 * MuBan3Horizontal_Son card per goods entry. set does nothing, so the row's content comes only
 * from that load.
 */
package com.daltetia.fmjs.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.mdx.framework.server.api.Son;
import com.daltetia.fmjs.R;
import com.daltetia.fx.proto.ApisFactory;
import com.daltetia.fx.proto.MMiniGoodsList;
import com.daltetia.fx.proto.apis.ApiMSingleGoods;

public class MuBan3Horizontal extends BaseItem {
	public LinearLayout mLinearLayout;

	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup viewGroup) {
		View view = LayoutInflater.from(context).inflate(
				R.layout.item_muban3_horizontal, null);
		view.setTag(new MuBan3Horizontal(view));
		return view;
	}

	public MuBan3Horizontal(View view) {
		contentview = view;
		context = contentview.getContext();
		initView();
	}

	private void initView() {
		// 设置item的数据
		contentview.setTag(this);
		// view中的各个组件
		mLinearLayout = (LinearLayout) contentview
				.findViewById(R.id.mLinearLayout);
		// 获取数据源
		ApiMSingleGoods mMSingleGoods = ApisFactory.getApiMSingleGoods();
		mMSingleGoods.setHasPage(true);
		// Paging is on with the page size at Integer.MAX_VALUE, so all entries are requested in a
		// single page.
		mMSingleGoods.setPageSize(Integer.MAX_VALUE);
		// 把 this和 网络请求的回调函数名称传递过去，接口
		mMSingleGoods.load(context, this, "MSingleGoods", 5.0);
	}

	/**
	 * 获取数据源 填充item
	 * 
	 * @param rent
	 * @param son
	 */
	public void MSingleGoods(MMiniGoodsList rent, Son son) {
		// A null result or a nonzero error code leaves the strip as it was.
		if (rent == null || son.getError() != 0)
			return;
		// Clearing first means a repeated callback rebuilds the strip instead of appending
		// duplicate cards.
		mLinearLayout.removeAllViews();
		for (int i = 0; i < rent.list.size(); i++) {
			View mView = MuBan3Horizontal_Son.getView(context, null);
			((MuBan3Horizontal_Son) mView.getTag()).set(rent.list.get(i));
			mLinearLayout.addView(mView);
		}
	}

	public void set(String item) {
	}
}
