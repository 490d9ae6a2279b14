/*
 * Row holder for an exchanged credit goods: getView inflates the prize-row layout and tags it,
 * initView finds the image and four text views and hides the state button, and set writes the
 * goods' image, title, price, credit cost and date.
 */
package com.daltetia.fmjs.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mdx.framework.widget.MImageView;
import com.daltetia.fmjs.R;
import com.daltetia.fx.proto.MCreditGoods;

/**
 * One exchanged credit goods; the prize row's layout without its button.
 */
public class FxJifenHistory extends BaseItem {
	public MImageView iv_img;
	public TextView tv_title;
	public TextView tv_price;
	public TextView tv_jifen;
	public TextView tv_time;

	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup viewGroup) {
		View view = LayoutInflater.from(context).inflate(R.layout.item_zhongjiang, null);
		view.setTag(new FxJifenHistory(view));
		return view;
	}

	public FxJifenHistory(View view) {
		contentview = view;
		context = contentview.getContext();
		initView();
	}

	private void initView() {
		contentview.setTag(this);
		iv_img = (MImageView) contentview.findViewById(R.id.iv_img);
		tv_title = (TextView) contentview.findViewById(R.id.tv_title);
		tv_price = (TextView) contentview.findViewById(R.id.tv_price);
		tv_jifen = (TextView) contentview.findViewById(R.id.tv_jifen);
		tv_time = (TextView) contentview.findViewById(R.id.tv_time);
		// The button is hidden once per inflated view, so recycled rows stay without it.
		contentview.findViewById(R.id.btn_state).setVisibility(View.GONE);
	}

	public void set(MCreditGoods item) {
		iv_img.setObj(item.img);
		tv_title.setText(item.title);
		tv_price.setText("￥" + item.price);
		// The credit count sits inside fixed wording; for example, a credit of 50 appears as 50
		// inside that text.
		tv_jifen.setText("(花费是" + item.credit + "个积分)");
		// The date shown after its label is the goods' endTime field.
		tv_time.setText("兑换日期：" + item.endTime);
	}
}
