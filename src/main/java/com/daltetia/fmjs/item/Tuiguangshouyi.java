/*
 * Shows one earnings entry with its time and a remark built from the record's type. The row comes
 * from item_tuiguangshouyi, inflated by getView with a new holder as the tag.
 */
package com.daltetia.fmjs.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.daltetia.fmjs.R;
import com.daltetia.fx.proto.MMoney;

public class Tuiguangshouyi extends BaseItem {
	public TextView tv_remark;
	public TextView tv_time;

	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup parent) {
		View convertView = LayoutInflater.from(context).inflate(
		        R.layout.item_tuiguangshouyi, null);
		convertView.setTag(new Tuiguangshouyi(convertView));
		return convertView;
	}

	public Tuiguangshouyi(View view) {
		contentview = view;
		context = contentview.getContext();
		initView();
	}

	private void initView() {
		contentview.setTag(this);
		tv_remark = (TextView) contentview.findViewById(R.id.tv_remark);
		tv_time = (TextView) contentview.findViewById(R.id.tv_time);
	}

	public void set(MMoney item) {
		tv_time.setText(item.time);
		// Type 0 labels price as commission and type 1 as expenditure; other types keep the remark
		// from the previous bind. With remark "R", totalPrice 100 and price 10, type 0 gives
		// "R，总价100，提成10".
		switch (item.type) {
		case 0://+
			tv_remark.setText(item.remark+"，总价"+item.totalPrice+"，提成"+item.price);
			break;
		case 1://-
			tv_remark.setText(item.remark+"，总价"+item.totalPrice+"，支出"+item.price);

			break;

		default:
			break;
		}
	}
}
