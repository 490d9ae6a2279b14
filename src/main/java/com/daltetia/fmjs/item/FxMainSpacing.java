/*
 * Builds an item view that displays nothing: getView inflates the spacing layout and tags the root
 * with an instance, whose constructor also tags the view with itself.
 */
package com.daltetia.fmjs.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.daltetia.fmjs.R;

public class FxMainSpacing extends BaseItem {

	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup viewGroup) {
		View convertView = LayoutInflater.from(context).inflate(
				R.layout.item_fx_main_spacing, null);
		convertView.setTag(new FxMainSpacing(convertView));
		return convertView;
	}

	public FxMainSpacing(View contentview) {
		this.contentview = contentview;
		this.context = contentview.getContext();
		initView();
	}

	private void initView() {
		contentview.setTag(this);

	}

	/**
	 * Ignores its argument, because this item has no views to fill.
	 */
	public void set(String item) {

	}
}
