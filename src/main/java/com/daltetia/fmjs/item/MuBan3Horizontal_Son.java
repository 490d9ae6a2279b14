/*
 * Holds one goods card in the horizontal strip, showing title, image and store name; set copies
 * the goods id into a field, and a click listener wired once in initView opens the goods detail
 * screen in a title-less activity with that id as "mid".
 */
package com.daltetia.fmjs.item;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mdx.framework.activity.NoTitleAct;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.MImageView;
import com.daltetia.fmjs.R;
import com.daltetia.fmjs.frg.FrgGoodsDetail;
import com.daltetia.fx.proto.MMiniGoods;

public class MuBan3Horizontal_Son extends BaseItem {
	public TextView tv_title;
	public TextView tv_info;
	public MImageView iv_img;
	public RelativeLayout mRelativeLayout;
	/**
	 * Last goods bound by set; kept for callers and not read inside this class.
	 */
	public MMiniGoods item;
	public String id;

	public static View getView(Context context, ViewGroup viewGroup) {
		View view = LayoutInflater.from(context).inflate(
				R.layout.item_muban3horizontal_son, null);
		view.setTag(new MuBan3Horizontal_Son(view));
		return view;
	}

	public MuBan3Horizontal_Son(View view) {
		contentview = view;
		context = contentview.getContext();
		initView();
	}

	private void initView() {
		// 设置item的数据
		contentview.setTag(this);
		// view中的各个组件
		tv_title = (TextView) contentview.findViewById(R.id.tv_title);
		tv_info = (TextView) contentview.findViewById(R.id.tv_info);
		iv_img = (MImageView) contentview.findViewById(R.id.iv_img);
		mRelativeLayout = (RelativeLayout) contentview
				.findViewById(R.id.mRelativeLayout);
		// The listener reads id when clicked, not when installed, so it uses the goods from the
		// latest set; a click before any set passes a null id.
		mRelativeLayout.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				Helper.startActivity(context, FrgGoodsDetail.class,
						NoTitleAct.class, "mid", id);
			}
		});
	}

	public void set(final MMiniGoods item) {
		// 在此处对各组件赋值
		this.item = item;
		tv_title.setText(item.title);
		iv_img.setObj(item.logo);
		tv_info.setText(item.storeName);
		id=item.id;
	}
}
