/*
 * Shows one recommended store row: a round logo, the store name and up to three store images. An
 * enter-store link opens the store detail screen. initView routes the link to this holder's own
 * onClick, which reads the item saved by set, so set must run before the link is tapped.
 */
package com.daltetia.fmjs.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.MImageView;
import com.daltetia.fmjs.R;
import com.daltetia.fmjs.frg.FrgStoreDetail;
import com.daltetia.fx.proto.MStore;

public class FxTuijiandian extends BaseItem {
	public FxTuijiandian(View contentView) {
		this.contentview = contentView;
		this.context = contentview.getContext();
		initView();
	}

	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup vg) {
		View view = LayoutInflater.from(context).inflate(
				R.layout.item_fx_tuijiandian, null);
		view.setTag(new FxTuijiandian(view));
		return view;
	}

	/** 店名 */
	public TextView mTextView_title;
	/** 进入店铺 */
	public TextView clk_mTextView_jinru;
	/** 最上层的四张图片 */
	public MImageView mMImageView_top, mMImageView_bottom, mMImageView_right,
			mMImageView_logo;

	private void initView() {
		contentview.setTag(this);
		mTextView_title = (TextView) contentview.findViewById(R.id.mTextView_title);
		clk_mTextView_jinru = (TextView) contentview
				.findViewById(R.id.clk_mTextView_jinru);
		mMImageView_top = (MImageView) contentview.findViewById(R.id.mMImageView_top);
		mMImageView_bottom = (MImageView) contentview
				.findViewById(R.id.mMImageView_bottom);
		mMImageView_right = (MImageView) contentview
				.findViewById(R.id.mMImageView_right);
		mMImageView_logo = (MImageView) contentview
				.findViewById(R.id.mMImageView_logo);
		// Drawn as a circle once here; the holder is reused, so later binds only swap the image.
		mMImageView_logo.setCircle(true);
		clk_mTextView_jinru.setOnClickListener(this);

	}

	/**
	 * Kept for onClick and replaced on each set.
	 */
	private MStore item;

	public void set(MStore item) {
		this.item = item;
		int total = item.imgs.size();
		// Image 0 always goes to the right slot, 1 to the top and 2 to the bottom. Counts above 3
		// use the first three images; a count of 0 sets no image, so a reused row keeps its
		// previous images.
		switch (Math.min(total, 3)) {
		case 1:
			mMImageView_right.setObj(item.imgs.get(0));
			break;
		case 2:
			mMImageView_right.setObj(item.imgs.get(0));
			mMImageView_top.setObj(item.imgs.get(1));
			break;
		case 3:
			mMImageView_top.setObj(item.imgs.get(1));
			mMImageView_bottom.setObj(item.imgs.get(2));
			mMImageView_right.setObj(item.imgs.get(0));
			break;
		default:
			break;
		}

		// Logo and title are set on every call, unlike the images, which depend on the count.
		mMImageView_logo.setObj(item.logo);
		mTextView_title.setText(item.title);
	}

	/**
	 * Only the enter link is routed here, and it passes the store id as mid.
	 */
	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.clk_mTextView_jinru) {
			Helper.startActivity(context, FrgStoreDetail.class,
					TitleAct.class, "mid", item.id);
		}
	}
}
