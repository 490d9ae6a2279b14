/*
 * Shows one withdrawal record: where the money went, the amount, the time, and a status label
 * chosen from the record's state. getView inflates item_tixianjilu_list with a new holder as its
 * tag, and set(MExportMoney) fills the four text views.
 */
package com.daltetia.fmjs.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.daltetia.fmjs.R;
import com.daltetia.fx.proto.MExportMoney;

public class TiXianJiLuList extends BaseItem {
	public TextView tv_zhuanzhi;
	public TextView tv_jine;
	public TextView mTextView_jieguo;
	public TextView mTextView_time;
	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup parent) {
		View convertView = LayoutInflater.from(context).inflate(
				R.layout.item_tixianjilu_list, null);
		convertView.setTag(new TiXianJiLuList(convertView));
		return convertView;
	}

	public TiXianJiLuList(View view) {
		contentview = view;
		context = contentview.getContext();
		initView();
	}

	private void initView() {
		contentview.setTag(this);
		this.tv_zhuanzhi = (TextView) contentview.findViewById(R.id.tv_zhuanzhi);
		this.tv_jine = (TextView) contentview.findViewById(R.id.tv_jine);
		this.mTextView_jieguo = (TextView) contentview.findViewById(R.id.mTextView_jieguo);
		this.mTextView_time = (TextView) contentview.findViewById(R.id.mTextView_time);
	}

	public void set(MExportMoney item) {
		// Joins platform and account inside full-width parentheses after "转至" (transferred to).
		tv_zhuanzhi.setText("（转至"+item.platform+item.account+"）");
		mTextView_time.setText(item.time);
		// Adds a leading minus sign, so a num of 50 shows as "-50".
		tv_jine.setText("-" + item.num);
		// States 1, 2 and 3 map to pending review, failed and succeeded. Any other state writes
		// nothing, so the label keeps whatever text it last held.
		switch (item.state) {
		case 1:
			mTextView_jieguo.setText("待审核");
			break;
		case 2:
			mTextView_jieguo.setText("失败");
			break;
		case 3:
			mTextView_jieguo.setText("成功");
			break;
		default:
			break;
		}
	}
}
