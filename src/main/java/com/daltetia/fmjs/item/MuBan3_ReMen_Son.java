/*
 * Holds one category cell showing a title and icon, sized to a quarter of the screen width; set
 * stores the category id, and a click listener installed at construction opens the tag goods list
 * screen for it. The context must be an Activity of type MActivityActionbar, because the
 * constructor and initView cast it to both.
 */
package com.daltetia.fmjs.item;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mdx.framework.activity.MActivityActionbar;
import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.MImageView;
import com.daltetia.fmjs.R;
import com.daltetia.fmjs.frg.FrgTagGoodslist;
import com.daltetia.fx.proto.MCate;

public class MuBan3_ReMen_Son extends BaseItem {
	public TextView title;
	public MImageView iv_tupian;
	public LinearLayout mLinearLayout;
	public MCate item;
	public String id;

	public static View getView(Context context, ViewGroup viewGroup) {
		View view = LayoutInflater.from(context).inflate(
				R.layout.item_muban3_remen_son, null);
		view.setTag(new MuBan3_ReMen_Son(view));
		return view;
	}

	public MuBan3_ReMen_Son(View view) {
		contentview = view;
		context = contentview.getContext();
		((MActivityActionbar) context).LoadingShow = true;
		initView();
	}

	private void initView() {
		// 设置item的数据
		contentview.setTag(this);
		// view中的各个组件
		title = (TextView) contentview.findViewById(R.id.title);
		iv_tupian = (MImageView) contentview.findViewById(R.id.iv_tupian);
		mLinearLayout = (LinearLayout) contentview
				.findViewById(R.id.mLinearLayout);
		DisplayMetrics metric = new DisplayMetrics();
		((Activity) context).getWindowManager().getDefaultDisplay()
				.getMetrics(metric);
		int width = metric.widthPixels;

		// 每项占屏幕宽度的四分之一
		LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) mLinearLayout
				.getLayoutParams();
		// Integer division of the width less one pixel: a 1080-pixel screen gives 1079 / 4 = 269
		// pixels per cell.
		linearParams.width = (width - 1) / 4;
		mLinearLayout.setLayoutParams(linearParams);
		mLinearLayout.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				// The id is read at click time, so the cell opens the category from its latest
				// set, with "model" fixed to "5".
				Helper.startActivity(context, FrgTagGoodslist.class,
						TitleAct.class, "tag", id,"model","5");
			}
		});
	}

	public void set(final MCate item) {
		this.item = item;
		// 在此处对各组件赋值
		title.setText(item.title);
		iv_tupian.setObj(item.icon);
		id = item.id;
	}
}
