/*
 * Shows the store header for the review screen. Once set is called, it displays the bound order's
 * store image and store name.
 */
package com.daltetia.shoppingcar.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mdx.framework.widget.MImageView;
import com.daltetia.shoppingcar.R;
import com.daltetia.shoppingcar.view.ModelHasCheck;

public class ItemPingLunTop extends LinearLayout implements View.OnClickListener{
	private TextView goodscomment_tvstorename;
	private MImageView mMImageView_top;
	public ItemPingLunTop(Context context) {
		super(context);
		initView();
	}
	public ItemPingLunTop(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView();
	}
	public void initView() {

		LayoutInflater inflater = LayoutInflater.from(getContext());
		inflater.inflate(R.layout.item_pinglun_top, this);
		mMImageView_top=(MImageView) findViewById(R.id.mMImageView_top);
		goodscomment_tvstorename=(TextView) findViewById(R.id.goodscomment_tvstorename);
	}

	/**
	 * Reads only storeImg and storeName from the order; it must be called after construction,
	 * because initView looks up both views.
	 */
	public void set(ModelHasCheck builderInfo) {
		mMImageView_top.setObj(builderInfo.getmMOrderMini().storeImg);
		goodscomment_tvstorename.setText(builderInfo.getmMOrderMini().storeName);
	}
	@Override
	public void onClick(View arg0) {

	}

}
