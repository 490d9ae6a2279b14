/*
 * Inflates a category layout holding one MarqueeTextView and keeps its holder as the view's tag;
 * set() writes nothing, so the text stays as the layout defines it.
 */
package com.daltetia.fmjs.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.daltetia.fmjs.R;
import com.daltetia.fmjs.view.MarqueeTextView;

public class Fenlei extends BaseItem {

	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup viewGroup) {
		View contentview = LayoutInflater.from(context).inflate(R.layout.item_fenlei, null);
		contentview.setTag(new Fenlei(contentview));
		return contentview;
	}

	public MarqueeTextView tv_fenlei;

	public Fenlei(View contentview) {
		this.contentview = contentview;
		context = contentview.getContext();
		initView();
	}

	private void initView() {
		// Repeats the tag that the static getView already sets, so a holder built directly from a
		// view is also reachable through getTag().
		contentview.setTag(this);
		tv_fenlei = (MarqueeTextView) contentview.findViewById(R.id.tv_fenlei);
	}

	public void set(String item) {
	}

}
