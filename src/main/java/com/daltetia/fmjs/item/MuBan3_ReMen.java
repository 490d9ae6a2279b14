/*
 * Shows a grid of popular tags fetched from the network: the constructor starts a load whose
 * response arrives in MModelTag, which copies the returned categories into list, hands them to an
 * AdaGridLayout adapter and wires taps to open the tag's goods list. set is empty, so the grid's
 * content comes only from that response.
 */
package com.daltetia.fmjs.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;

import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.daltetia.fmjs.R;
import com.daltetia.fmjs.ada.AdaGridLayout;
import com.daltetia.fmjs.frg.FrgTagGoodslist;
import com.daltetia.fx.proto.ApisFactory;
import com.daltetia.fx.proto.MCate;
import com.daltetia.fx.proto.MCateList;

import java.util.ArrayList;
import java.util.List;

public class MuBan3_ReMen extends BaseItem {
	public GridView mGridView;
	List<MCate> list = new ArrayList<MCate>();

	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup viewGroup) {
		View view = LayoutInflater.from(context).inflate(
				R.layout.item_muban3_remen, null);
		view.setTag(new MuBan3_ReMen(view));
		return view;
	}

	public MuBan3_ReMen(View view) {
		contentview = view;
		context = contentview.getContext();
		initView();
	}

	private void initView() {
		// 设置item的数据
		contentview.setTag(this);
		// view中的各个组件
		mGridView = (GridView) contentview.findViewById(R.id.mGridView);
		// 获取数据源，把 this和 网络请求的回调函数名称传递过去，接口
		ApisFactory.getApiMModelTag().load(context, this, "MModelTag", 5.0);
	}

	/**
	 * 获取数据源 填充item
	 * 
	 * @param rent
	 * @param son
	 */
	public void MModelTag(final MCateList rent, Son son) {
		// A null result or a nonzero error code returns without touching the grid.
		if (rent == null || son.getError() != 0)
			return;
		for (int i = 0; i < rent.cate.size(); i++) {
			list.add(rent.cate.get(i));
		}
		AdaGridLayout mAdaGridLayout = new AdaGridLayout(context, list);
		mGridView.setAdapter(mAdaGridLayout);
		// A transparent selector suppresses the grid's pressed highlight.
		mGridView.setSelector(new ColorDrawable(Color.TRANSPARENT));
		mGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
					// The tapped position indexes rent.cate, captured through the final parameter,
					// and that category's id is passed as "tag" with "model" fixed to "5".
					Helper.startActivity(context, FrgTagGoodslist.class,
							TitleAct.class, "tag",  rent.cate.get(position).id,"model","5");
			}
		});
	}

	public void set(String item) {
	}
}
