/*
 * Binds one row holding up to two goods from a Model2SHangPin, left and right, each with an image,
 * title, price and the total field. The left slot is always filled from getmMMiniGoods1. The right
 * slot is shown only when getmMMiniGoods2 is non-null and is otherwise made invisible. Tapping
 * either slot opens goods detail with that item's id only when F.UserId is non-empty; otherwise
 * the login prompt appears.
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
import com.daltetia.fmjs.F;
import com.daltetia.fmjs.R;
import com.daltetia.fmjs.frg.FrgGoodsDetail;
import com.daltetia.fmjs.view.Model2SHangPin;

public class FxVipDetail extends BaseItem {

	public FxVipDetail(View contentView) {
		this.contentview = contentView;
		this.context = contentview.getContext();
		initView();
	}

	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup vg) {
		View view = LayoutInflater.from(context).inflate(
				R.layout.item_fx_vip_detail, null);
		view.setTag(new FxVipDetail(view));
		return view;
	}

	/** 左右两件商品的图片, 文字, 积分, 库存 */
	public MImageView mMImageView, mMImageView_2;
	public TextView mTextView_title, mTextView_jifen, mTextView_kucun1,
			mTextView_title_2, mTextView_jifen2, mTextView_kucun2;
	public LinearLayout mLinearLayout_1, mLinearLayout_2;

	private void initView() {
		contentview.setTag(this);
		mMImageView = (MImageView) contentview.findViewById(R.id.mMImageView);
		mTextView_title = (TextView) contentview
				.findViewById(R.id.mTextView_title);
		mTextView_jifen = (TextView) contentview
				.findViewById(R.id.mTextView_jifen);
		mTextView_kucun1 = (TextView) contentview
				.findViewById(R.id.mTextView_kucun1);
		mMImageView_2 = (MImageView) contentview
				.findViewById(R.id.mMImageView_2);
		mTextView_title_2 = (TextView) contentview
				.findViewById(R.id.mTextView_title_2);
		mTextView_jifen2 = (TextView) contentview
				.findViewById(R.id.mTextView_jifen2);
		mTextView_kucun2 = (TextView) contentview
				.findViewById(R.id.mTextView_kucun2);
		mLinearLayout_1 = (LinearLayout) contentview
				.findViewById(R.id.mLinearLayout_1);
		mLinearLayout_2 = (LinearLayout) contentview
				.findViewById(R.id.mLinearLayout_2);
	}

	public void set(final Model2SHangPin item) {
		mMImageView.setObj(item.getmMMiniGoods1().logo);
		mTextView_title.setText(item.getmMMiniGoods1().title);
		mTextView_jifen.setText("￥" + item.getmMMiniGoods1().price);
		mTextView_kucun1.setText("￥" + item.getmMMiniGoods1().total);

		mLinearLayout_1.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				// The login check runs at tap time, so logging in after the row is bound takes
				// effect without a rebind.
				if (F.isEmpty(F.UserId)) {
					F.showToast2Login(context);
				} else {
					Helper.startActivity(context, FrgGoodsDetail.class,
							TitleAct.class, "mid", item.getmMMiniGoods1().id);
				}
			}
		});

		// A missing second item hides the right slot with INVISIBLE, not GONE, so its width is
		// kept and the left card stays the same size as in full rows.
		if (item.getmMMiniGoods2() != null) {
			mLinearLayout_2.setVisibility(View.VISIBLE);
			mTextView_title_2.setText(item.getmMMiniGoods2().title);
			mTextView_jifen2.setText("￥" + item.getmMMiniGoods2().price);
			mTextView_kucun2.setText("￥" + item.getmMMiniGoods2().total);
			mMImageView_2.setObj(item.getmMMiniGoods2().logo);

			// Captures the same Model2SHangPin as the left listener and reads the second item's id
			// only when tapped.
			mLinearLayout_2.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View arg0) {
					if (F.isEmpty(F.UserId)) {
						F.showToast2Login(context);
					} else {
						Helper.startActivity(context, FrgGoodsDetail.class,
								TitleAct.class, "mid", item.getmMMiniGoods2().id);
					}
				}
			});
		} else {
			mLinearLayout_2.setVisibility(View.INVISIBLE);
		}
	}

}
