/*
 * Binds one home-screen row of three promotional image tiles plus a flash-sale tile with a
 * countdown. The constructor runs initView, which finds the child views, requests the
 * quick-shopping data, and hooks the countdown so that the same request is sent again when it
 * stops. The string passed to load matches the name of the MQuickShopping callback below. set
 * supplies the ModelMore: its icon2–icon4 fill the tiles, and its icon1 is the sale tile's
 * fallback image. MQuickShopping reads mModelMore, so it expects set to have run first. Tapping
 * the sale tile opens the flash-sale screen only when the loaded data lists titles.
 */
package com.daltetia.fmjs.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.MImageView;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.fmjs.F;
import com.daltetia.fmjs.R;
import com.daltetia.fmjs.frg.FrgFxQiangGou;
import com.daltetia.fmjs.view.ModelMore;
import com.daltetia.fmjs.view.RushBuyCountDownTimerView;
import com.daltetia.fx.proto.MQuickShopping;

import java.util.ArrayList;
import java.util.List;

public class FxMainZuo2You2 extends BaseItem {
	public FxMainZuo2You2(View contentView) {
		this.contentview = contentView;
		this.context = contentview.getContext();
		initView();
	}

	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup vg) {
		View view = LayoutInflater.from(context).inflate(
				R.layout.item_fx_main_zuo2_you2, null);
		view.setTag(new FxMainZuo2You2(view));
		return view;
	}

	/** 三张图片和秒杀图片 */
	public MImageView mMImageView_1, mMImageView_2, mMImageView_3,
			mMImageView_miaosha;

	public RelativeLayout relative_miaosha;

	private void initView() {
		contentview.setTag(this);
		mMImageView_3 = (MImageView) contentview.findViewById(R.id.mMImageView_3);
		mMImageView_1 = (MImageView) contentview.findViewById(R.id.mMImageView_1);
		mMImageView_2 = (MImageView) contentview.findViewById(R.id.mMImageView_2);
		mMImageView_miaosha = (MImageView) contentview
				.findViewById(R.id.mMImageView_miaosha);

		relative_miaosha = (RelativeLayout) contentview
				.findViewById(R.id.relative_miaosha);

		mRushBuyCountDownTimerView = (RushBuyCountDownTimerView) contentview
				.findViewById(R.id.mRushBuyCountDownTimerView);
		// When the countdown stops, the quick-shopping data is requested again, which re-enters
		// MQuickShopping and can start the timer anew.
		mRushBuyCountDownTimerView
				.setmOnStopListener(new RushBuyCountDownTimerView.OnStopListener() {

					@Override
					public void refresh() {
						ApisFactory.getApiMQuickShopping().load(context,
								FxMainZuo2You2.this, "MQuickShopping");
					}
				});

		// Each new holder sends one initial request, so every inflated row loads its own copy of
		// the sale data.
		ApisFactory.getApiMQuickShopping().load(context, this,
				"MQuickShopping");

		relative_miaosha.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {

				// Relies on mMQuickShopping having been filled by the load callback; a tap before
				// the response arrives finds it null and shows the empty toast.
				if (mMQuickShopping != null && mMQuickShopping.title.size() > 0) {
					Helper.startActivity(context, FrgFxQiangGou.class,
							TitleAct.class);
				} else {
					F.showToast(context, "暂无抢购");
				}
			}
		});

	}

	public ModelMore mModelMore;

	/** 三个图片接口的获取 */
	public void set(final ModelMore mModelMore) {
		this.mModelMore = mModelMore;

		mMImageView_1.setObj(mModelMore.getIcon2());
		mMImageView_2.setObj(mModelMore.getIcon3());
		mMImageView_3.setObj(mModelMore.getIcon4());

		mMImageView_1.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				FxMainTupian.panDuan2Where(context, mModelMore.getType2(),
						mModelMore.getValue2(), mModelMore.getTitle2());
			}
		});
		mMImageView_2.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				FxMainTupian.panDuan2Where(context, mModelMore.getType3(),
						mModelMore.getValue3(), mModelMore.getTitle3());
			}
		});
		mMImageView_3.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				FxMainTupian.panDuan2Where(context, mModelMore.getType4(),
						mModelMore.getValue4(), mModelMore.getTitle4());
			}
		});

	}

	/**
	 * Timer length: positive seconds are used as they are, while negative seconds are added to
	 * minutes*60. For example, minutes 5 and seconds -20 give 280, and seconds exactly 0 start no
	 * timer. With no titles the sale tile falls back to icon1.
	 */
	public void MQuickShopping(Son son) {
		mMQuickShopping = (MQuickShopping) son.getBuild();
		if (mMQuickShopping.title.size() > 0) {
			if (mMQuickShopping.seconds > 0) {
				mRushBuyCountDownTimerView.seckill(mMQuickShopping.seconds);
			} else if (mMQuickShopping.seconds < 0) {
				mRushBuyCountDownTimerView.seckill(mMQuickShopping.minutes * 60
						+ mMQuickShopping.seconds);
			}
		} else {
			mMImageView_miaosha.setObj(mModelMore.getIcon1());
		}
		data1 = new ArrayList<String>();
		// The first sale image takes priority over icon1 when present. Only this branch makes the
		// tile visible; the fallback branch leaves visibility as it was.
		if (mMQuickShopping.imgs.size() > 0) {
			mMImageView_miaosha.setObj(mMQuickShopping.imgs.get(0));
			mMImageView_miaosha.setVisibility(View.VISIBLE);
		} else {
			mMImageView_miaosha.setObj(mModelMore.getIcon1());
		}
	}

	public List<String> data1 = new ArrayList<String>();
	public MQuickShopping mMQuickShopping;
	/** 抢购倒计时的控件 */
	public RushBuyCountDownTimerView mRushBuyCountDownTimerView;
}
