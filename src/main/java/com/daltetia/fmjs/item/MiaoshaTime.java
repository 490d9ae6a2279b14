/*
 * Inflates a row holding a time label and a check mark image and exposes both as public fields;
 * set does nothing, so callers that want the row filled must write to tv_time and iv_checked
 * themselves.
 */
package com.daltetia.fmjs.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.daltetia.fmjs.R;

public class MiaoshaTime extends BaseItem {
	public TextView tv_time;
	public ImageView iv_checked;

	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup viewGroup) {
		View view = LayoutInflater.from(context).inflate(
				R.layout.item_miaosha_time, null);
		view.setTag(new MiaoshaTime(view));
		return view;
	}

	public MiaoshaTime(View view) {
		contentview = view;
		context = contentview.getContext();
		initView();
	}

	private void initView() {
		// 设置item的数据
		contentview.setTag(this);
		// view中的各个组件
		tv_time = (TextView) contentview.findViewById(R.id.tv_time);
		iv_checked = (ImageView) contentview.findViewById(R.id.iv_checked);
	}

	/**
	 * Ignores its argument; binding happens through the public fields instead.
	 */
	public void set(String item) {
	}
}
