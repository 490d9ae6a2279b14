/*
 * Shows a row of up to two goods taken from a Model2SHangPin pair, each with image, title, current
 * price, struck-through old price and sold count. getView inflates the row and tags it, initView
 * finds the views and strikes through both old prices, and set binds the first goods always and
 * the second only when present. Each slot opens the goods detail screen for its own goods when
 * tapped.
 */
package com.daltetia.fmjs.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.MImageView;
import com.daltetia.fmjs.R;
import com.daltetia.fmjs.frg.FrgGoodsDetail;
import com.daltetia.fmjs.view.Model2SHangPin;

public class New extends BaseItem {
	public MImageView mMImageView;
	public MImageView mMImageView_2;
	public TextView mTextView_title;
	public TextView tv_new_price_01;
	public TextView tv_old_price_01;
	public TextView tv_yishou_01;
	public TextView mTextView_title_2;
	public TextView tv_new_price_02;
	public TextView tv_old_price_02;
	public TextView tv_yishou_02;
	public LinearLayout mLinearLayout_1;
	public LinearLayout mLinearLayout_2;
	public ImageView iv_new;

	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup viewGroup) {
		View view = LayoutInflater.from(context)
				.inflate(R.layout.item_new, null);
		view.setTag(new New(view));
		return view;
	}

	public New(View view) {
		contentview = view;
		context = contentview.getContext();
		initView();
	}

	private void initView() {
		// 设置item的数据
		contentview.setTag(this);
		// view中的各个组件
		mMImageView = (MImageView) contentview.findViewById(R.id.mMImageView);
		mTextView_title = (TextView) contentview
				.findViewById(R.id.mTextView_title);
		tv_new_price_01 = (TextView) contentview
				.findViewById(R.id.tv_new_price_01);
		tv_old_price_01 = (TextView) contentview
				.findViewById(R.id.tv_old_price_01);
		tv_yishou_01 = (TextView) contentview.findViewById(R.id.tv_yishou_01);
		mMImageView_2 = (MImageView) contentview
				.findViewById(R.id.mMImageView_2);
		mTextView_title_2 = (TextView) contentview
				.findViewById(R.id.mTextView_title_2);
		tv_new_price_02 = (TextView) contentview
				.findViewById(R.id.tv_new_price_02);
		tv_old_price_02 = (TextView) contentview
				.findViewById(R.id.tv_old_price_02);
		tv_yishou_02 = (TextView) contentview.findViewById(R.id.tv_yishou_02);
		mLinearLayout_1 = (LinearLayout) contentview
				.findViewById(R.id.mLinearLayout_1);
		mLinearLayout_2 = (LinearLayout) contentview
				.findViewById(R.id.mLinearLayout_2);
		iv_new = (ImageView) contentview.findViewById(R.id.iv_new);
		// The strike-through is put on the two old-price paints once, at construction, so every
		// later set shows crossed-out old prices without redoing it.
		tv_old_price_01.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
		tv_old_price_02.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
	}

	public void set(final Model2SHangPin item) {
		// 在此处对各组件赋值
		mMImageView.setObj(item.getmMMiniGoods1().logo);
		mTextView_title.setText(item.getmMMiniGoods1().title);
		// Prices gain a leading yuan sign, so a price of 19.9 shows as "￥19.9"; the sold label is
		// "已售" and two spaces before the count, e.g. "已售  120".
		tv_new_price_01.setText("￥"+item.getmMMiniGoods1().price);
		tv_old_price_01.setText("￥"+item.getmMMiniGoods1().oldPrice);
		tv_yishou_01.setText("已售  "+item.getmMMiniGoods1().sellCnt);
		// The listener looks up the first goods from the captured item when tapped and passes its
		// id as "mid".
		mLinearLayout_1.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				Helper.startActivity(context, FrgGoodsDetail.class,
						TitleAct.class, "mid", item.getmMMiniGoods1().id);
			}
		});
		// The second slot is optional; when present it is made visible again, which matters when a
		// reused row had hidden it.
		if (item.getmMMiniGoods2() != null) {
			mLinearLayout_2.setVisibility(View.VISIBLE);
			mTextView_title_2.setText(item.getmMMiniGoods2().title);
			tv_new_price_02.setText("￥"+item.getmMMiniGoods2().price);
			tv_old_price_02.setText("￥"+item.getmMMiniGoods2().oldPrice);
			tv_yishou_02.setText("已售  "+item.getmMMiniGoods2().sellCnt);
			mMImageView_2.setObj(item.getmMMiniGoods2().logo);
			mLinearLayout_2.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View arg0) {
					Helper.startActivity(context, FrgGoodsDetail.class,
							TitleAct.class, "mid", item.getmMMiniGoods2().id);
				}
			});
		}else{
			// INVISIBLE rather than GONE keeps the empty slot's space in the layout, and the "new"
			// marker is hidden along with it.
			mLinearLayout_2.setVisibility(View.INVISIBLE);
			iv_new.setVisibility(View.INVISIBLE);
		}
	}
}
