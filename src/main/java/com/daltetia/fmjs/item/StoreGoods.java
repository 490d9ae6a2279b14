/*
 * Fills a two-column goods row from a Model2StoreGoods pair. The left cell always comes from
 * getmMiniGoods1(), and the right one from getmMiniGoods2() when it is present. Both cells route
 * clicks to the holder's onClick, which opens FrgGoodsDetail in TitleAct with the tapped goods id
 * under "mid". set must run before any click, since onClick reads the stored pair.
 */
package com.daltetia.fmjs.item;

import android.annotation.SuppressLint;
import android.content.Context;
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
import com.daltetia.fmjs.view.Model2StoreGoods;

public class StoreGoods extends BaseItem {
	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup parent) {
		View mView = LayoutInflater.from(context).inflate(R.layout.item_store_goods, null);
		mView.setTag(new StoreGoods(mView));
		return mView;
	}
	
	public StoreGoods(View view) {
		contentview = view;
		context = contentview.getContext();
		initView();
	}

	public MImageView iv_goods_left;
	public TextView tv_title_left;
	public TextView tv_price_left;

	public MImageView iv_goods_right;
	public TextView tv_title_right;
	public TextView tv_price_right;

	public LinearLayout clklin_goods_left;
	public LinearLayout clklin_goods_right;

	private void initView() {
		contentview.setTag(this);
		iv_goods_left = (MImageView) contentview.findViewById(R.id.iv_goods_left);
		tv_title_left = (TextView) contentview.findViewById(R.id.tv_title_left);
		tv_price_left = (TextView) contentview.findViewById(R.id.tv_price_left);
		iv_goods_right = (MImageView) contentview.findViewById(R.id.iv_goods_right);
		tv_title_right = (TextView) contentview.findViewById(R.id.tv_title_right);
		tv_price_right = (TextView) contentview.findViewById(R.id.tv_price_right);
		clklin_goods_left = (LinearLayout) contentview.findViewById(R.id.clklin_goods_left);
		clklin_goods_right = (LinearLayout) contentview.findViewById(R.id.clklin_goods_right);
		clklin_goods_left.setOnClickListener(this);
		clklin_goods_right.setOnClickListener(this);
	}
	
	public Model2StoreGoods item;

	/**
	 * getmMiniGoods1() must not be null. Prices get a leading yuan sign, e.g. a price of 12.5
	 * shows as "￥12.5".
	 */
	public void set(Model2StoreGoods item) {
		this.item = item;
		iv_goods_left.setObj(item.getmMiniGoods1().logo);
		tv_title_left.setText(item.getmMiniGoods1().title);
		tv_price_left.setText("￥"+item.getmMiniGoods1().price);
		if (item.getmMiniGoods2()!=null) {
			// Visibility is restored here because a recycled row may have hidden this cell when it
			// last showed an odd last item.
			clklin_goods_right.setVisibility(View.VISIBLE);
			iv_goods_right.setObj(item.getmMiniGoods2().logo);
			tv_title_right.setText(item.getmMiniGoods2().title);
			tv_price_right.setText("￥"+item.getmMiniGoods2().price);
		} else {
			// INVISIBLE rather than GONE keeps the empty cell's space in the layout.
			clklin_goods_right.setVisibility(View.INVISIBLE);
		}
	}

	@Override
	public void onClick(View v) {
		// Each branch reads the model stored by the latest set, so a recycled row opens the goods
		// it currently shows.
		if (v.getId() == R.id.clklin_goods_left) {
			Helper.startActivity(context,FrgGoodsDetail.class, TitleAct.class,
					"mid", item.getmMiniGoods1().id);

		}else if (v.getId() == R.id.clklin_goods_right) {
			Helper.startActivity(context,FrgGoodsDetail.class, TitleAct.class,
					"mid", item.getmMiniGoods2().id);
		}
	}

}
