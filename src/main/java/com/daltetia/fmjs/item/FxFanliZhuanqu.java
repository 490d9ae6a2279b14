/*
 * Goods row holder: getView inflates the goods layout and tags it, initView looks up the image and
 * text views once, and set fills them from an MMiniGoods.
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
import com.daltetia.fx.proto.MMiniGoods;

/**
 * Rebate-zone goods row; the adapter handles the tap.
 */
public class FxFanliZhuanqu extends BaseItem {
	public MImageView iv_goods;
	public TextView tv_title;
	public TextView tv_new_price;
	public TextView tv_old_price;
	public TextView tv_yishou;

	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup viewGroup) {
		View view = LayoutInflater.from(context).inflate(R.layout.item_goods_list, null);
		view.setTag(new FxFanliZhuanqu(view));
		return view;
	}

	public FxFanliZhuanqu(View view) {
		contentview = view;
		context = contentview.getContext();
		initView();
	}

	private void initView() {
		contentview.setTag(this);
		iv_goods = (MImageView) contentview.findViewById(R.id.iv_goods);
		tv_title = (TextView) contentview.findViewById(R.id.tv_title);
		tv_new_price = (TextView) contentview.findViewById(R.id.tv_new_price);
		tv_old_price = (TextView) contentview.findViewById(R.id.tv_old_price);
		tv_yishou = (TextView) contentview.findViewById(R.id.tv_yishou);
		// setFlags replaces the whole flag set of the old-price paint rather than adding to it;
		// this runs once per inflated row, so rebinding keeps it.
		tv_old_price.getPaint().setFlags(16);
	}

	public void set(MMiniGoods item) {
		iv_goods.setObj(item.logo);
		tv_title.setText(item.title);
		// The new price is shown as it arrives, while the old price gets the ￥ prefix.
		tv_new_price.setText(item.price);
		tv_old_price.setText("￥" + item.oldPrice);
		// A null rebate empties the field, so a recycled row does not keep the previous goods'
		// rebate; otherwise the label and ￥ come before the amount.
		tv_yishou.setText(item.rebate == null ? "" : "返利  ￥" + item.rebate);
	}
}
