/*
 * Shows a goods list for the category and keyword passed in the launching intent and lets the user
 * re-sort it with four tabs; it has no search box and takes its title bar from a Headlayout in the
 * layout. create() reads the extras, binds the views and loads sort type 1. Each tab click goes
 * through onClick(), which recolours the tabs, picks a sort type from 1 to 6 using the four flags,
 * and calls GoodsList(). GoodsList() builds a new ApiMGoodsList request with the largest page size
 * and reloads mMPageListView with it.
 */
package com.daltetia.fmjs.frg;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.MPageListView;
import com.daltetia.fmjs.R;
import com.daltetia.fmjs.dataformat.DfGoodsList_New;
import com.daltetia.fmjs.view.Headlayout;
import com.daltetia.fx.proto.ApisFactory;
import com.daltetia.fx.proto.apis.ApiMGoodsList;

/**
 * The fragment is the click listener, but each listener is wrapped by Helper.delayClickLitener
 * before it is set.
 */
public class FrgGoodslist extends BaseFrg {
	public ImageView iv_hp, iv_zh, iv_xl, iv_jg;
	public TextView clktv_zh, clktv_hp, tv_xl, tv_jg;
	public ImageView px_xl, px_jg;
	public LinearLayout clklin_xl, clklin_jg;
	public com.mdx.framework.widget.MPageListView mMPageListView;
	private Headlayout head;
	private String cateCode = "";
	private String keyword = "";
	/**
	 * Each flag is true when the next click on its tab should send the first of its requests; a
	 * click on any other tab sets the remaining flags back to true.
	 */
	private boolean jg = true;
	private boolean zh = true;
	private boolean xl = true;
	private boolean hp = true;

	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.frg_goodslist);
		LoadingShow = true;
		// Both extras can be null when absent from the intent; they are passed to every request
		// unchanged, because no handler here modifies them.
		cateCode = getActivity().getIntent().getStringExtra("cateCode");
		keyword = getActivity().getIntent().getStringExtra("keyword");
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
		// head comes from the layout, which is why setActionBar hides the framework action bar
		// instead of adding a title to it.
		head = (Headlayout) findViewById(R.id.head);
		head.goBack(getActivity());
		head.setLeftBackground(R.drawable.bt_back);
		head.setTitle("商品列表");
		clktv_zh.setOnClickListener(Helper.delayClickLitener(this));
		clklin_xl.setOnClickListener(Helper.delayClickLitener(this));
		clklin_jg.setOnClickListener(Helper.delayClickLitener(this));
		clktv_hp.setOnClickListener(Helper.delayClickLitener(this));
	}

	public void loaddata() {
		GoodsList(cateCode, 1, keyword);
	}

	@Override
	public void setActionBar(ActionBar actionBar, Context context) {
		actionBar.setVisibility(View.GONE);
	}

	/**
	 * Only the four tab ids are handled; any other id falls through every branch and does nothing.
	 */
	@Override
	public void onClick(View view) {
		if (view.getId() == R.id.clktv_zh) {
			// While zh is false, further clicks on this tab send nothing until another tab resets
			// it.
			if (zh) {
				clktv_zh.setTextColor(getActivity().getResources().getColor(
						R.color.Ea));
				tv_xl.setTextColor(getActivity().getResources().getColor(
						R.color.E3));
				tv_jg.setTextColor(getActivity().getResources().getColor(
						R.color.E3));
				clktv_hp.setTextColor(getActivity().getResources().getColor(
						R.color.E3));

				iv_zh.setBackgroundColor(getActivity().getResources().getColor(
						R.color.Fa));
				iv_xl.setBackgroundColor(getActivity().getResources().getColor(
						R.color.D2));
				iv_jg.setBackgroundColor(getActivity().getResources().getColor(
						R.color.D2));
				iv_hp.setBackgroundColor(getActivity().getResources().getColor(
						R.color.D2));
				px_xl.setBackgroundDrawable(getActivity().getResources()
						.getDrawable(R.drawable.bt_jiage_n));
				px_jg.setBackgroundDrawable(getActivity().getResources()
						.getDrawable(R.drawable.bt_jiage_n));
				GoodsList(cateCode, 1, keyword);
				zh = false;
				xl = true;
				jg = true;
				hp = true;
			}
		} else if (view.getId() == R.id.clklin_xl) {
			clktv_zh.setTextColor(getActivity().getResources().getColor(
					R.color.E3));
			tv_xl.setTextColor(getActivity().getResources().getColor(R.color.Ea));
			tv_jg.setTextColor(getActivity().getResources().getColor(R.color.E3));
			clktv_hp.setTextColor(getActivity().getResources().getColor(
					R.color.E3));

			iv_zh.setBackgroundColor(getActivity().getResources().getColor(
					R.color.D2));
			iv_xl.setBackgroundColor(getActivity().getResources().getColor(
					R.color.Fa));
			iv_jg.setBackgroundColor(getActivity().getResources().getColor(
					R.color.D2));
			iv_hp.setBackgroundColor(getActivity().getResources().getColor(
					R.color.D2));
			px_jg.setBackgroundDrawable(getActivity().getResources()
					.getDrawable(R.drawable.bt_jiage_n));
			// Alternates between sort types 2 and 3. The first click sends 2 and sets xl false,
			// and the second sends 3 and sets xl true. Selecting a different tab resets xl, so the
			// next click here sends 2 again.
			if (xl) {
				px_xl.setBackgroundDrawable(getActivity().getResources()
						.getDrawable(R.drawable.bt_jiagedi_h));
				GoodsList(cateCode, 2, keyword);
				xl = false;
			} else {
				px_xl.setBackgroundDrawable(getActivity().getResources()
						.getDrawable(R.drawable.bt_jiagegao_h));
				GoodsList(cateCode, 3, keyword);
				xl = true;
			}
			zh = true;
			jg = true;
			hp = true;
		} else if (view.getId() == R.id.clklin_jg) {
			clktv_zh.setTextColor(getActivity().getResources().getColor(
					R.color.E3));
			tv_xl.setTextColor(getActivity().getResources().getColor(R.color.E3));
			tv_jg.setTextColor(getActivity().getResources().getColor(R.color.Ea));
			clktv_hp.setTextColor(getActivity().getResources().getColor(
					R.color.E3));

			iv_zh.setBackgroundColor(getActivity().getResources().getColor(
					R.color.D2));
			iv_xl.setBackgroundColor(getActivity().getResources().getColor(
					R.color.D2));
			iv_jg.setBackgroundColor(getActivity().getResources().getColor(
					R.color.Fa));
			iv_hp.setBackgroundColor(getActivity().getResources().getColor(
					R.color.D2));
			px_xl.setBackgroundDrawable(getActivity().getResources()
					.getDrawable(R.drawable.bt_jiage_n));
			// Alternates between sort types 4 and 5 in the same way, switching the px_jg arrow
			// between its two images.
			if (jg) {
				px_jg.setBackgroundDrawable(getActivity().getResources()
						.getDrawable(R.drawable.bt_jiagedi_h));
				GoodsList(cateCode, 4, keyword);
				jg = false;
			} else {
				px_jg.setBackgroundDrawable(getActivity().getResources()
						.getDrawable(R.drawable.bt_jiagegao_h));
				GoodsList(cateCode, 5, keyword);
				jg = true;
			}
			zh = true;
			xl = true;
			hp = true;
		} else if (view.getId() == R.id.clktv_hp) {
			// Sort type 6 is sent once; repeat clicks are ignored until another tab sets hp back
			// to true.
			if (hp) {
				clktv_zh.setTextColor(getActivity().getResources().getColor(
						R.color.E3));
				tv_xl.setTextColor(getActivity().getResources().getColor(
						R.color.E3));
				tv_jg.setTextColor(getActivity().getResources().getColor(
						R.color.E3));
				clktv_hp.setTextColor(getActivity().getResources().getColor(
						R.color.Ea));

				iv_zh.setBackgroundColor(getActivity().getResources().getColor(
						R.color.D2));
				iv_xl.setBackgroundColor(getActivity().getResources().getColor(
						R.color.D2));
				iv_jg.setBackgroundColor(getActivity().getResources().getColor(
						R.color.D2));
				iv_hp.setBackgroundColor(getActivity().getResources().getColor(
						R.color.Fa));
				px_xl.setBackgroundDrawable(getActivity().getResources()
						.getDrawable(R.drawable.bt_jiage_n));
				px_jg.setBackgroundDrawable(getActivity().getResources()
						.getDrawable(R.drawable.bt_jiage_n));
				GoodsList(cateCode, 6, keyword);
				zh = true;
				xl = true;
				jg = true;
				hp = false;
			}
		}
	}

	/* 商品列表 */
	private void GoodsList(String cateCode, double sortType, String keyword) {
		// A fresh request is built on each call, so settings made on one request never carry over
		// to the next sort.
		ApiMGoodsList goodsList = ApisFactory.getApiMGoodsList();
		// 不分页
		goodsList.setHasPage(true);
		// Integer.MAX_VALUE is 2147483647, the largest int, so the page size places no practical
		// limit on how many items one request asks for.
		goodsList.setPageSize(Integer.MAX_VALUE);
		goodsList.set(cateCode, 0.0, sortType, keyword, null);
		mMPageListView.setDataFormat(new DfGoodsList_New());
		mMPageListView.setApiUpdate(goodsList);
		mMPageListView.reload();
	}
}
