/*
 * Row holder with a title and a MyGridViews grid. getView inflates item_guige and tags the view
 * with a Guige, the constructor looks up both children, and set writes a fixed text to the title.
 */
package com.daltetia.fmjs.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.daltetia.fmjs.R;
import com.daltetia.fmjs.view.MyGridViews;

public class Guige extends BaseItem {
	public MyGridViews gv_guige;
	public TextView tv_title;

	/**
	 * Inflating with a null parent means the layout's root layout params are not applied.
	 */
	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup parent) {
		View contentview = LayoutInflater.from(context).inflate(
				R.layout.item_guige, null);
		contentview.setTag(new Guige(contentview));
		return contentview;
	}

	public Guige(View view) {
		contentview = view;
		context = contentview.getContext();
		initView();
	}

	private void initView() {
		contentview.setTag(this);
		tv_title = (TextView) contentview.findViewById(R.id.tv_title);
		gv_guige = (MyGridViews) contentview.findViewById(R.id.gv_guige);
	}

	public void set(String item) {
		tv_title.setText("测试数据,数据量显示两行,确保为不能使控件错位,正式使用是请删除此数据,切记要删除完整");
	}

}
