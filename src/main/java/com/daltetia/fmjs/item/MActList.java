/*
 * Shows one activity entry as a logo and title row, and tapping the logo opens the goods list
 * screen for that entry; getView inflates the layout and tags it with the holder, and set binds an
 * entry.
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
import com.daltetia.fmjs.frg.FrgFxZhuantiGoodsList;
import com.daltetia.fx.proto.MAct;

public class MActList extends BaseItem {
	public MImageView mMImageView;
	public TextView mTextView;

	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup viewGroup) {
		View view = LayoutInflater.from(context).inflate(
				R.layout.item_mact_list, null);
		view.setTag(new MActList(view));
		return view;
	}

	public MActList(View view) {
		contentview = view;
		context = contentview.getContext();
		initView();
	}

	private void initView() {
		// 设置item的数据
		contentview.setTag(this);
		// view中的各个组件
		mMImageView = (MImageView) contentview.findViewById(R.id.mMImageView);
		mTextView = (TextView) contentview.findViewById(R.id.mTextView);
	}

	public void set(final MAct item) {
		// 在此处对各组件赋值
		mMImageView.setObj(item.logo);
		mTextView.setText(item.title);
		// A new listener replaces the old one on each set, so a reused row opens the entry bound
		// last.
		mMImageView.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				// The entry's goods list is handed over through a static field rather than as a
				// launch argument, and it is assigned before the screen is started.
				FrgFxZhuantiGoodsList.list = item.list;
				Helper.startActivity(context, FrgFxZhuantiGoodsList.class,
						TitleAct.class);
			}
		});
	}
}
