/*
 * Shows one brand sale entry as a logo and title; tapping the row opens the goods list screen for
 * the entry's goods. getView inflates and tags the view, set binds the entry and keeps it in item,
 * and message handling goes straight to the base class.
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
import com.daltetia.common.proto.MScGoods;
import com.daltetia.fmjs.R;
import com.daltetia.fmjs.frg.FrgFxZhuantiGoodsList;
import com.daltetia.fx.proto.MAct;

public class PinPaiTeMai extends BaseItem {
	public MImageView mMImageView;
	public TextView tv_title;
	public LinearLayout mLinearLayout;
	public MAct item;
	public MScGoods mMScGoods;

	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup viewGroup) {
		View view = LayoutInflater.from(context).inflate(
				R.layout.item_pinpaitemai, null);
		view.setTag(new PinPaiTeMai(view));
		return view;
	}

	public PinPaiTeMai(View view) {
		contentview = view;
		context = contentview.getContext();
		initView();
	}

	private void initView() {
		// 设置item的数据
		contentview.setTag(this);
		// view中的各个组件
		mMImageView = (MImageView) contentview.findViewById(R.id.mMImageView);
		tv_title = (TextView) contentview.findViewById(R.id.tv_title);
		mLinearLayout = (LinearLayout) contentview
				.findViewById(R.id.mLinearLayout);
	}

	public void set(final MAct item) {
		// 在此处对各组件赋值
		this.item = item;
		mMImageView.setObj(item.logo);
		tv_title.setText(item.title);
		mLinearLayout.setOnClickListener(new View.OnClickListener() {

			// 跳转到品牌特卖列表详情
			@Override
			public void onClick(View arg0) {
				// The goods list is handed over through the static field before the screen starts,
				// so it must be set ahead of the launch call.
				FrgFxZhuantiGoodsList.list = item.list;
				Helper.startActivity(context, FrgFxZhuantiGoodsList.class,
						TitleAct.class);
			}
		});

	}

	@Override
	public void disposeMsg(int tag, Object data) {
		// Adds nothing to the base handling of tag and data.
		super.disposeMsg(tag, data);
	}
}
