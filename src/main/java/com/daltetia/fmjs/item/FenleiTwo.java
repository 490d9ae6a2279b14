/*
 * Renders a category section: the category title as a header and, beneath it, a grid filled with
 * that category's sons through AdaFenleiThree.
 */
package com.daltetia.fmjs.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.daltetia.fmjs.R;
import com.daltetia.fmjs.ada.AdaFenleiThree;
import com.daltetia.fmjs.view.MyGridViews;
import com.daltetia.fx.proto.MCategory;

public class FenleiTwo extends BaseItem {

	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup viewGroup) {
		View contentview = LayoutInflater.from(context).inflate(R.layout.item_fenlei_two, null);
		contentview.setTag(new FenleiTwo(contentview));
		return contentview;
	}

	public MyGridViews gv_fenlei;
	public TextView tv_fenlei;

	public FenleiTwo(View contentview) {
		this.contentview = contentview;
		context = contentview.getContext();
		initView();
	}

	private void initView() {
		contentview.setTag(this);
		tv_fenlei = (TextView) contentview.findViewById(R.id.tv_fenlei);
		gv_fenlei = (MyGridViews) contentview.findViewById(R.id.gv_fenlei);
	}

	public void set(MCategory item) {
		tv_fenlei.setText(item.title);
		// A new adapter is built on every bind, so the grid shows the sons of the category passed
		// last, and no adapter is kept between rows.
		gv_fenlei.setAdapter(new AdaFenleiThree(context, item.sons));
	}

}
