/*
 * Holder for a search row that inflates item_search, tags the view with itself and keeps its
 * tv_search TextView; set(String) is empty, so the shown text comes from the layout alone.
 */
package com.daltetia.fmjs.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.daltetia.fmjs.R;

public class Search extends BaseItem {

	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup viewGroup) {
		View view = LayoutInflater.from(context).inflate(R.layout.item_search, null);
		view.setTag(new Search(view));
		return view;
	}

	public Search(View view) {
		contentview = view;
		context = contentview.getContext();
		initView();
	}

	private void initView() {
		contentview.setTag(this);
		tv_search = (TextView) contentview.findViewById(R.id.tv_search);
	}

	public TextView tv_search;

	public void set(String item) {
		
	}
}
