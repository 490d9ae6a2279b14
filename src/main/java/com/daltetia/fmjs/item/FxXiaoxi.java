/*
 * Holder for a row that contains a paging list view. initView only looks the list up, and
 * set(String) leaves the row unchanged. The public mMPageListView field is the only handle to the
 * row's content.
 */
package com.daltetia.fmjs.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.widget.MPageListView;
import com.daltetia.fmjs.R;

public class FxXiaoxi extends BaseItem {

	public FxXiaoxi(View contentView) {
		this.contentview = contentView;
		this.context = contentview.getContext();
		initView();
	}

	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup vg) {
		View view = LayoutInflater.from(context).inflate(R.layout.item_fx_xiaoxi,
				null);
		view.setTag(new FxXiaoxi(view));
		return view;
	}

	public MPageListView mMPageListView;

	private void initView() {
		contentview.setTag(this);
		mMPageListView = (MPageListView) contentview
				.findViewById(R.id.mMPageListView);

	}

	/**
	 * Takes the item and does nothing with it, so rebinding leaves the row as it was.
	 */
	public void set(String item) {

	}

}
