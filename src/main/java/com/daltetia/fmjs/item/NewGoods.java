/*
 * Shows a single goods card with image, title, current price, old price and sold count, and opens
 * the goods detail screen for it when tapped. getView inflates and tags the view, initView finds
 * the views and strikes through the old price, and set binds one goods entry.
 */
package com.daltetia.fmjs.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.MImageView;
import com.daltetia.fmjs.R;
import com.daltetia.fmjs.frg.FrgGoodsDetail;
import com.daltetia.fx.proto.MMiniGoods;

public class NewGoods extends BaseItem {
	public LinearLayout clklin_goods_detail;
	public MImageView iv_goods;
	public TextView tv_title;
	public TextView tv_new_price;
	public TextView tv_old_price;
	public TextView tv_yishou;

	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup viewGroup) {
		View view = LayoutInflater.from(context).inflate(
				R.layout.item_new_goods, null);
		view.setTag(new NewGoods(view));
		return view;
	}

	public NewGoods(View view) {
		contentview = view;
		context = contentview.getContext();
		initView();
	}

	private void initView() {
		// 设置item的数据
		contentview.setTag(this);
		// view中的各个组件
		clklin_goods_detail = (LinearLayout) contentview
				.findViewById(R.id.clklin_goods_detail);
		iv_goods = (MImageView) contentview.findViewById(R.id.iv_goods);
		tv_title = (TextView) contentview.findViewById(R.id.tv_title);
		tv_new_price = (TextView) contentview.findViewById(R.id.tv_new_price);
		tv_old_price = (TextView) contentview.findViewById(R.id.tv_old_price);
		tv_yishou = (TextView) contentview.findViewById(R.id.tv_yishou);
		tv_old_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
	}

	public void set(final MMiniGoods item) {
		// 在此处对各组件赋值
		iv_goods.setObj(item.logo);
		tv_title.setText(item.title);
		// The current price is shown as given, while the old price gets a leading yuan sign: price
		// "19.9" and old price "29.9" display as "19.9" and "￥29.9".
		tv_new_price.setText(item.price);
		tv_old_price.setText("￥"+item.oldPrice);
		tv_yishou.setText("已售  "+item.sellCnt);
		// Each set installs a fresh listener capturing this goods, so a reused card opens the
		// entry bound last, passing its id as "mid".
		clklin_goods_detail.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				Helper.startActivity(context, FrgGoodsDetail.class,
						TitleAct.class, "mid", item.id);
			}
		});

	}
}
