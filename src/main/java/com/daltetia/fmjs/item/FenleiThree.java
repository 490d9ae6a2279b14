/*
 * Holder for a subcategory cell: set() loads the MCate icon and title, and a tap on the image
 * opens FrgGoodslist in a TitleAct host with the id passed under the key "cateCode".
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
import com.daltetia.fmjs.frg.FrgGoodslist;
import com.daltetia.fx.proto.MCate;

public class FenleiThree extends BaseItem {

	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup viewGroup) {
		// Inflated without a parent, so viewGroup is unused and root layout params from the XML
		// are not applied against a container.
		View contentview = LayoutInflater.from(context).inflate(R.layout.item_fenlei_three, null);
		contentview.setTag(new FenleiThree(contentview));
		return contentview;
	}

	public MImageView iv_goods;
	public TextView tv_name;

	public FenleiThree(View contentview) {
		this.contentview = contentview;
		context = contentview.getContext();
		initView();
	}

	private void initView() {
		contentview.setTag(this);
		iv_goods = (MImageView) contentview.findViewById(R.id.iv_goods);
		tv_name = (TextView) contentview.findViewById(R.id.tv_name);

	}

	public void set(final MCate item) {
		iv_goods.setObj(item.icon);
		tv_name.setText(item.title);
		// Each set() replaces the previous listener, so a reused cell opens the category most
		// recently bound to it.
		iv_goods.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				Helper.startActivity(context, FrgGoodslist.class, TitleAct.class, "cateCode", item.id);
			}
		});
	}

}
