/*
 * Shows a goods list filtered by the tag, keyword and model from the launching Intent, with four
 * sort tabs above it. create reads the extras, binds the views and makes a first load with sort
 * type 1. Each tab tap repaints the tab colours, underlines and arrows, then calls GoodsList with
 * a sort type from 1 to 6. Four boolean flags shared across onClick calls decide which type a tap
 * sends and whether the composite and rating tabs react at all.
 */
package com.daltetia.fmjs.frg;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.MPageListView;
import com.daltetia.fmjs.R;
import com.daltetia.fmjs.dataformat.DfGoodsList_New;
import com.daltetia.fmjs.view.Headlayout;
import com.daltetia.fx.proto.ApisFactory;
import com.daltetia.fx.proto.apis.ApiMTagGoodsList;

public class FrgTagGoodslist extends BaseFrg {
	public TextView clktv_zh;// 综合
	public LinearLayout clklin_xl;// 销量
	public LinearLayout clklin_jg;// 价格
	public TextView clktv_hp;// 好评
	public TextView tv_xl;// 销量
	public TextView tv_jg;// 价格
	public ImageView px_xl;// 销量排序
	public ImageView px_jg;// 价格排序
	public MPageListView mMPageListView;
	public ImageView iv_zh;// 综合划线
	public ImageView iv_xl;// 销量划线
	public ImageView iv_jg;// 价格划线
	public ImageView iv_hp;// 好评划线
	private Headlayout head;

	private String tag = "";
	private String keyword = "";
	private String model = "";

	/**
	 * Each flag is true when the next tap on its tab should act in its first way. Choosing any tab
	 * resets the other three flags to true, so coming back to a tab always starts from its first
	 * state.
	 */
	private boolean jg = true;//价格升降
	private boolean zh = true;//综合
	private boolean xl = true;//销量升降
	private boolean hp = true;//好评

	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.frg_goodslist);
		LoadingShow = true;
		// The extras are read before initView and loaddata because the first load and every later
		// request use tag, keyword and model.
		tag = getActivity().getIntent().getStringExtra("tag");
		keyword = getActivity().getIntent().getStringExtra("keyword");
		model = getActivity().getIntent().getStringExtra("model");
		initView();
		loaddata();
	}

	private void initView() {
		clktv_zh = (TextView) findViewById(R.id.clktv_zh);
		clktv_hp = (TextView) findViewById(R.id.clktv_hp);
		clklin_xl = (LinearLayout) findViewById(R.id.clklin_xl);
		clklin_jg = (LinearLayout) findViewById(R.id.clklin_jg);
		tv_xl = (TextView) findViewById(R.id.tv_xl);
		tv_jg = (TextView) findViewById(R.id.tv_jg);
		px_xl = (ImageView) findViewById(R.id.px_xl);
		px_jg = (ImageView) findViewById(R.id.px_jg);
		iv_zh = (ImageView) findViewById(R.id.iv_zh);
		iv_xl = (ImageView) findViewById(R.id.iv_xl);
		iv_jg = (ImageView) findViewById(R.id.iv_jg);
		iv_hp = (ImageView) findViewById(R.id.iv_hp);
		mMPageListView = (MPageListView) findViewById(R.id.mMPageListView);
		// The header lives in this layout, which is why setActionBar hides the framework bar
		// instead of adding one.
		head = (Headlayout) findViewById(R.id.head);
		head.goBack(getActivity());
		head.setLeftBackground(R.drawable.bt_back);
		head.setTitle("商品列表");

		clktv_zh.setOnClickListener(this);
		clklin_xl.setOnClickListener(this);
		clklin_jg.setOnClickListener(this);
		clktv_hp.setOnClickListener(this);
	}

	public void loaddata() {
		// The first load happens only when model is non-empty; tab taps call GoodsList without
		// this check.
		if (!model.equals("")) {
			GoodsList(tag, 1, keyword, model);
		}
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.clktv_zh) {
			// The composite tab acts only while zh is true, so a second tap in a row does nothing.
			// Because zh starts true, the first tap still repaints and reloads with type 1 even
			// though create already loaded that order.
			if(zh){
				clktv_zh.setTextColor(getActivity().getResources().getColor(R.color.Ea));
				tv_xl.setTextColor(getActivity().getResources().getColor(R.color.E3));
				tv_jg.setTextColor(getActivity().getResources().getColor(R.color.E3));
				clktv_hp.setTextColor(getActivity().getResources().getColor(R.color.E3));
				iv_zh.setBackgroundColor(getActivity().getResources().getColor(R.color.Fa));
				iv_xl.setBackgroundColor(getActivity().getResources().getColor(R.color.D2));
				iv_jg.setBackgroundColor(getActivity().getResources().getColor(R.color.D2));
				iv_hp.setBackgroundColor(getActivity().getResources().getColor(R.color.D2));
				px_xl.setBackgroundDrawable(getActivity().getResources().getDrawable(R.drawable.bt_jiage_n));
				px_jg.setBackgroundDrawable(getActivity().getResources().getDrawable(R.drawable.bt_jiage_n));
				GoodsList(tag, 1, keyword, model);
				zh = false;
				xl = true;
				jg = true;
				hp = true;
			}
		} else if (v.getId() == R.id.clklin_xl) {
			clktv_zh.setTextColor(getActivity().getResources().getColor(R.color.E3));
			tv_xl.setTextColor(getActivity().getResources().getColor(R.color.Ea));
			tv_jg.setTextColor(getActivity().getResources().getColor(R.color.E3));
			clktv_hp.setTextColor(getActivity().getResources().getColor(R.color.E3));
			iv_zh.setBackgroundColor(getActivity().getResources().getColor(R.color.D2));
			iv_xl.setBackgroundColor(getActivity().getResources().getColor(R.color.Fa));
			iv_jg.setBackgroundColor(getActivity().getResources().getColor(R.color.D2));
			iv_hp.setBackgroundColor(getActivity().getResources().getColor(R.color.D2));
			// Only the tapped tab's arrow shows a direction, so the price arrow is put back to its
			// neutral drawable here.
			px_jg.setBackgroundDrawable(getActivity().getResources().getDrawable(R.drawable.bt_jiage_n));
			// Sales alternates between two types. With xl true the tap sends 2 and clears xl, and
			// the next tap sends 3 and sets it again. For example, the taps sales, sales, price,
			// sales send 2, 3, 4, 2.
			if(xl){
				px_xl.setBackgroundDrawable(getActivity().getResources().getDrawable(R.drawable.bt_jiagedi_h));
				GoodsList(tag, 2, keyword, model);
				xl = false;
			}else{
				px_xl.setBackgroundDrawable(getActivity().getResources().getDrawable(R.drawable.bt_jiagegao_h));
				GoodsList(tag, 3, keyword, model);
				xl = true;
			}
			zh = true;
			jg = true;
			hp = true;
		}else if (v.getId() == R.id.clklin_jg) {
			clktv_zh.setTextColor(getActivity().getResources().getColor(R.color.E3));
			tv_xl.setTextColor(getActivity().getResources().getColor(R.color.E3));
			tv_jg.setTextColor(getActivity().getResources().getColor(R.color.Ea));
			clktv_hp.setTextColor(getActivity().getResources().getColor(R.color.E3));
			iv_zh.setBackgroundColor(getActivity().getResources().getColor(R.color.D2));
			iv_xl.setBackgroundColor(getActivity().getResources().getColor(R.color.D2));
			iv_jg.setBackgroundColor(getActivity().getResources().getColor(R.color.Fa));
			iv_hp.setBackgroundColor(getActivity().getResources().getColor(R.color.D2));
			px_xl.setBackgroundDrawable(getActivity().getResources().getDrawable(R.drawable.bt_jiage_n));
			// Price mirrors the sales branch with types 4 and 5, driven by jg; the sales arrow is
			// reset above for the same reason.
			if(jg){
				px_jg.setBackgroundDrawable(getActivity().getResources().getDrawable(R.drawable.bt_jiagedi_h));
				GoodsList(tag, 4, keyword, model);
				jg = false;
			}else{
				px_jg.setBackgroundDrawable(getActivity().getResources().getDrawable(R.drawable.bt_jiagegao_h));
				GoodsList(tag, 5, keyword, model);
				jg = true;
			}
			zh = true;
			xl = true;
			hp = true;
		}else if (v.getId() == R.id.clktv_hp) {
			// Rating, like composite, sends a single type (6) and ignores repeat taps until
			// another tab sets hp back to true.
			if(hp){
				clktv_zh.setTextColor(getActivity().getResources().getColor(R.color.E3));
				tv_xl.setTextColor(getActivity().getResources().getColor(R.color.E3));
				tv_jg.setTextColor(getActivity().getResources().getColor(R.color.E3));
				clktv_hp.setTextColor(getActivity().getResources().getColor(R.color.Ea));
				iv_zh.setBackgroundColor(getActivity().getResources().getColor(R.color.D2));
				iv_xl.setBackgroundColor(getActivity().getResources().getColor(R.color.D2));
				iv_jg.setBackgroundColor(getActivity().getResources().getColor(R.color.D2));
				iv_hp.setBackgroundColor(getActivity().getResources().getColor(R.color.Fa));
				px_xl.setBackgroundDrawable(getActivity().getResources().getDrawable(R.drawable.bt_jiage_n));
				px_jg.setBackgroundDrawable(getActivity().getResources().getDrawable(R.drawable.bt_jiage_n));
				GoodsList(tag, 6, keyword, model);
				zh = true;
				xl = true;
				jg = true;
				hp = false;
			}
		}
	}

	/**
	 * Each call builds a new request and a new DfGoodsList_New and binds both to the list before
	 * reload, so the list always reflects the latest sort. sortType is a double because the
	 * request's set takes one; the 0D and null arguments are the same on every call.
	 */
	private void GoodsList(String tag, double sortType, String keyword, String model) {
		ApiMTagGoodsList goodsList = ApisFactory.getApiMTagGoodsList();
		goodsList.setHasPage(true);
		goodsList.setPageSize(Integer.MAX_VALUE);
		goodsList.set(tag, model, 0D, sortType, keyword, null);
		mMPageListView.setDataFormat(new DfGoodsList_New());
		mMPageListView.setApiUpdate(goodsList);
		mMPageListView.reload();
	}

	@Override
	public void setActionBar(ActionBar actionBar, Context context) {
		actionBar.setVisibility(View.GONE);
	}
}
