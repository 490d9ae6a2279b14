/*
 * Inflates a fixed bottom layout and tags it with its holder; there are no child views to bind,
 * and set accepts a string but changes nothing.
 */
package com.daltetia.fmjs.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.daltetia.fmjs.R;

public class MainBottom extends BaseItem {
	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup viewGroup) {
		View view = LayoutInflater.from(context).inflate(
				R.layout.item_main_bottom, null);
		view.setTag(new MainBottom(view));
		return view;
	}

	public MainBottom(View view) {
		contentview = view;
		context = contentview.getContext();
		initView();
	}

	private void initView() {
		// 设置item的数据
		contentview.setTag(this);
	}

	/**
	 * Left empty, so the row shows only what its layout declares.
	 */
	public void set(String item) {
	}
}
