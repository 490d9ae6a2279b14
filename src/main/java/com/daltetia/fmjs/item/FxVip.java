/*
 * Binds one VIP activity row: a title, a rotated badge built from the required level, and an
 * image. Tapping the image opens the VIP activity detail screen. The same tap also stores the
 * activity's vip level in the global F.Vip.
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
import com.daltetia.fmjs.F;
import com.daltetia.fmjs.R;
import com.daltetia.fmjs.frg.FrgFxVipDetail;
import com.daltetia.fmjs.view.RotateTextView;
import com.daltetia.fx.proto.MAct;

public class FxVip extends BaseItem {

	public FxVip(View contentView) {
		this.contentview = contentView;
		this.context = contentview.getContext();
		initView();
	}

	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup vg) {
		View view = LayoutInflater.from(context).inflate(
				R.layout.item_fx_vip, null);
		view.setTag(new FxVip(view));
		return view;
	}

	public MImageView mMImageView;
	/** 团购名字, V9 */
	public TextView mTextView_title;
	public RotateTextView mTextView_jishu;

	private void initView() {
		contentview.setTag(this);
		mMImageView = (MImageView) contentview.findViewById(R.id.mMImageView);
		mTextView_title = (TextView) contentview
				.findViewById(R.id.mTextView_title);
		mTextView_jishu = (RotateTextView) contentview
				.findViewById(R.id.mTextView_jishu);

	}

	public MAct item;

	public void set(final MAct item) {
		this.item = item;
		mTextView_title.setText(item.title);
		// For example, vip 3 gives the badge text V3以上.
		mTextView_jishu.setText("V" + item.vip + "以上");

		mMImageView.setObj(item.logo);

		// The listener is replaced per set and captures this call's item. F.Vip is assigned right
		// after the start request, within the same click.
		mMImageView.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				Helper.startActivity(context, FrgFxVipDetail.class,
						TitleAct.class, "mid", item.id);

				F.Vip=item.vip;
			}
		});
	}

}
