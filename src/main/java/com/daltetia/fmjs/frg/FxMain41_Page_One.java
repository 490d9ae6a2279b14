/*
 * Same category grid as FxMain41_Page, but as a single page. The constructor starts the store tag
 * list request, and the reply, routed by name to MStoreTagList, refills the grid with one
 * FxMain41_Page_Son tile per category, without the extra 商家分类 tile.
 */
package com.daltetia.fmjs.frg;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.server.api.Son;
import com.daltetia.fmjs.R;
import com.daltetia.fmjs.item.BaseItem;
import com.daltetia.fmjs.item.FxMain41_Page_Son;
import com.daltetia.fmjs.view.FixGridLayout;
import com.daltetia.fx.proto.ApisFactory;
import com.daltetia.fx.proto.MCategoryList;

/**
 * 分类I页面
 */
public class FxMain41_Page_One extends BaseItem {
	public FixGridLayout mFixGridLayout;

	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup parent) {
		View contentView = LayoutInflater.from(context).inflate(
				R.layout.item_fx_main_4_1_page, null);
		contentView.setTag(new FxMain41_Page_One(contentView));
		return contentView;
	}

	public FxMain41_Page_One(View contentView) {
		this.contentview = contentView;
		this.context = contentview.getContext();
		initView();
		ApisFactory.getApiMStoreTagList().load(context, this, "MStoreTagList",
				null, 1.0);
	}

	
	private void initView() {
		contentview.setTag(this);
		mFixGridLayout = (FixGridLayout) contentview
				.findViewById(R.id.mFixGridLayout);
		mFixGridLayout.setDividerCol(0);
		mFixGridLayout.setDividerLine(0);
	}
	
	public void MStoreTagList(MCategoryList rent, Son son) {
		if (rent == null || son.getError() != 0) {
			return;
		}
		// Clearing first keeps a repeated reply from stacking tiles.
		mFixGridLayout.removeAllViews();
		// Both bounds apply: 3 categories give 3 tiles, 12 give the first 8, and an empty list
		// leaves the grid empty.
		for (int i = 0; i < 8 && i < rent.list.size(); i++) {
			View view = FxMain41_Page_Son.getView(context, null);
			FxMain41_Page_Son mFxMain41_Page_Son = (FxMain41_Page_Son) view
					.getTag();
			mFxMain41_Page_Son.set(rent.list.get(i));
			mFixGridLayout.addView(view);
		}
	}
}
