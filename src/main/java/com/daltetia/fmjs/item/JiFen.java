/*
 * Inflates a row for one credit log entry and binds its title, time and signed amount into three
 * text views; getView builds the view and attaches the holder, and set fills it.
 */
package com.daltetia.fmjs.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.daltetia.common.proto.MCreditLog;
import com.daltetia.fmjs.R;

public class JiFen extends BaseItem {
	public TextView tv_leibie;
	public TextView tv_price;
	public TextView tv_time;

	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup viewGroup) {
		View view = LayoutInflater.from(context).inflate(
				R.layout.item_yue, null);
		view.setTag(new JiFen(view));
		return view;
	}

	public JiFen(View view) {
		contentview = view;
		context = contentview.getContext();
		initView();
	}

	private void initView() {
		// 设置item的数据
		contentview.setTag(this);
		// view中的各个组件
		tv_leibie = (TextView) contentview.findViewById(R.id.tv_leibie);
		tv_price = (TextView) contentview.findViewById(R.id.tv_price);
		tv_time = (TextView) contentview.findViewById(R.id.tv_time);
	}

	public void set(MCreditLog item) {
		tv_leibie.setText(item.title);
		tv_time.setText(item.time);
		// Type 1 shows the credit with a leading plus and type 2 with a leading minus, so type 2
		// with credit 30 reads "-30"; any other type leaves the amount view as it was.
		switch (item.type) {
		case 1:
			tv_price.setText("+" + item.credit);
			break;
		case 2:
			tv_price.setText("-" + item.credit);
			break;
		default:
			break;
		}
	}
}
