/*
 * Binds one category to a tile made of a title and a round icon; tapping the icon opens
 * FrgStorelist inside a NoTitleAct host, passing the category id under the key "tag". The holder
 * lives in the view's tag, so callers fetch it with getTag() before calling set().
 */
package com.daltetia.fmjs.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mdx.framework.activity.NoTitleAct;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.MImageView;
import com.daltetia.fmjs.R;
import com.daltetia.fmjs.frg.FrgStorelist;
import com.daltetia.fx.proto.MCategory;

public class FenleiShangjia extends BaseItem {

	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup viewGroup) {
		View contentview = LayoutInflater.from(context).inflate(R.layout.item_fenlei_shangjia_two, null);
		contentview.setTag(new FenleiShangjia(contentview));
		return contentview;
	}

	public TextView tv_mTextView;
	public MImageView mMImageView;

	public FenleiShangjia(View contentview) {
		this.contentview = contentview;
		context = contentview.getContext();
		initView();
	}

	private void initView() {
		contentview.setTag(this);
		tv_mTextView = (TextView) contentview.findViewById(R.id.tv_mTextView);
		mMImageView = (MImageView) contentview.findViewById(R.id.mMImageView);
	}

	public void set(final MCategory item) {
		tv_mTextView.setText(item.title);
		// The icon is shown cropped to a circle, and setCircle is applied again on every bind.
		mMImageView.setObj(item.icon);
		mMImageView.setCircle(true);
		mMImageView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Only the icon reacts to taps; the title text gets no listener.
				Helper.startActivity(context, FrgStorelist.class, NoTitleAct.class, "tag", item.id);
			}
		});
	}

}
