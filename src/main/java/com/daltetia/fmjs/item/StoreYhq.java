/*
 * Shows one coupon as a row: a circular image, the store name, the validity range, the face value
 * and the minimum spend.
 */
package com.daltetia.fmjs.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mdx.framework.widget.MImageView;
import com.daltetia.common.proto.MCoupon;
import com.daltetia.fmjs.R;

public class StoreYhq extends BaseItem {
	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup parent) {
		View mView = LayoutInflater.from(context).inflate(R.layout.item_store_yhq, null);
		mView.setTag(new StoreYhq(mView));
		return mView;
	}
	
	public StoreYhq(View view) {
		contentview = view;
		context = contentview.getContext();
		initView();
	}

	public MImageView iv_goods;
	public TextView tv_name;
	public TextView tv_time;
	public TextView tv_mianzhi;
	public TextView tv_man;

	private void initView() {
		contentview.setTag(this);
		iv_goods = (MImageView)contentview. findViewById(R.id.iv_goods);
		tv_name = (TextView)contentview. findViewById(R.id.tv_name);
		tv_time = (TextView) contentview.findViewById(R.id.tv_time);
		tv_mianzhi = (TextView) contentview.findViewById(R.id.tv_mianzhi);
		tv_man = (TextView) contentview.findViewById(R.id.tv_man);
		// Set once here, so every image bound later in this reused row is drawn circular.
		iv_goods.setCircle(true);
	}

	public void set(MCoupon item) {
		iv_goods.setObj(item.img);
		tv_name.setText(item.storeName);
		// Begin and end times are joined with a hyphen after the "有效期：" label, exactly as
		// received, with no formatting.
		tv_time.setText("有效期："+item.beginTime+"-"+item.endTime);
		tv_mianzhi.setText(item.value);
		// The threshold sits between "满" and "使用"; e.g. a full of 100 reads "满100使用".
		tv_man.setText("满"+item.full+"使用");
	}

}
