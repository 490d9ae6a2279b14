/*
 * Shows a goods list for a category and keyword taken from the launching intent, lets the user
 * re-sort it with four tabs, and runs a new keyword search from an edit box. create() reads the
 * extras, binds the views in initView() and loads sort type 1 through loaddata(). Every later load
 * goes through GoodsList(), which builds a fresh ApiMGoodsList request and reloads mMPageListView
 * with it. The four boolean flags, together with cateCode and keyword, are the state shared by the
 * click handler, and they decide which sort type the next tab click asks for. Each search is also
 * appended to a comma-joined history in SharedPreferences.
 */
package com.daltetia.fmjs.frg;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.MPageListView;
import com.daltetia.fmjs.R;
import com.daltetia.fmjs.dataformat.DfGoodsList_New;
import com.daltetia.fx.proto.ApisFactory;
import com.daltetia.fx.proto.apis.ApiMGoodsList;

/**
 * The fragment itself is the click listener for the tabs, the back row and the search icon, so
 * onClick() dispatches on the view id.
 */
public class FrgGoodsSearchlist extends BaseFrg {
	public ImageView iv_hp, iv_zh, iv_xl, iv_jg, clkiv_search;
	public TextView clktv_zh, clktv_hp, tv_xl, tv_jg;
	public ImageView px_xl, px_jg;
	public LinearLayout clklin_xl, clklin_jg, mLinearLayout_back;
	public com.mdx.framework.widget.MPageListView mMPageListView;
	public EditText et_search;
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
	public static boolean showSearch = true;

	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.frg_goods_search_list);
		getActivity().getWindow().setSoftInputMode(
				WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
		LoadingShow = true;
		// getStringExtra returns null when the extra is absent, so cateCode and keyword can be
		// null here despite their "" initial values; they are passed to the request unchanged.
		cateCode = getActivity().getIntent().getStringExtra("cateCode");
		keyword = getActivity().getIntent().getStringExtra("keyword");
		initView();
		// Must follow initView(), since GoodsList() uses mMPageListView.
		loaddata();
	}

	private void initView() {
		clktv_zh = (TextView) findViewById(R.id.clktv_zh);
		clktv_hp = (TextView) findViewById(R.id.clktv_hp);
		et_search = (EditText) findViewById(R.id.et_search);
		clklin_xl = (LinearLayout) findViewById(R.id.clklin_xl);
		clklin_jg = (LinearLayout) findViewById(R.id.clklin_jg);
		mLinearLayout_back = (LinearLayout) findViewById(R.id.mLinearLayout_back);
		tv_xl = (TextView) findViewById(R.id.tv_xl);
		tv_jg = (TextView) findViewById(R.id.tv_jg);
		px_xl = (ImageView) findViewById(R.id.px_xl);
		px_jg = (ImageView) findViewById(R.id.px_jg);
		iv_zh = (ImageView) findViewById(R.id.iv_zh);
		iv_xl = (ImageView) findViewById(R.id.iv_xl);
		iv_jg = (ImageView) findViewById(R.id.iv_jg);
		iv_hp = (ImageView) findViewById(R.id.iv_hp);
		clkiv_search = (ImageView) findViewById(R.id.clkiv_search);
		mMPageListView = (MPageListView) findViewById(R.id.mMPageListView);
		clktv_zh.setOnClickListener(this);
		clklin_xl.setOnClickListener(this);
		clklin_jg.setOnClickListener(this);
		clktv_hp.setOnClickListener(this);
		mLinearLayout_back.setOnClickListener(this);
		clkiv_search.setOnClickListener(this);
	}

	public void loaddata() {
		GoodsList(cateCode, 1, keyword);
	}

	@Override
	public void setActionBar(ActionBar actionBar, Context context) {
		actionBar.setVisibility(View.GONE);
	}

	@Override
	public void onClick(View view) {
		if (view.getId() == R.id.clktv_zh) {
			// While zh is false, a second click on this tab does nothing; another tab must be
			// clicked first to set zh back to true.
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
			// Clicks on this tab alternate between sort types 2 and 3. The first click sends 2 and
			// sets xl false, the second sends 3 and sets xl true, and the third sends 2 again.
			// Clicking another tab in between resets xl, so the next click here starts at 2.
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
			// Same alternation as the xl tab, using sort types 4 and 5 and the px_jg arrow.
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
			// As with the zh tab, sort type 6 is sent only while hp is true, so repeat clicks are
			// ignored until another tab is chosen.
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
		} else if (view.getId() == R.id.mLinearLayout_back) {
			finish();
		} else if (view.getId() == R.id.clkiv_search) {
			// TextUtils.isEmpty only rejects a zero-length box, so a keyword made of spaces is
			// still searched and saved.
			if (TextUtils.isEmpty(et_search.getText().toString())) {
				Helper.toast("请输入要搜索的关键字", getContext());
			} else {
				// Runs before keyword is replaced and reads the box text itself.
				saveGoods();
				// The category is dropped here and sort type 1 is used, but the tab colours and
				// flags stay as they were; the stored category and keyword fields are updated, so a
				// later tab click sorts the new search.
				cateCode = null;
				keyword = et_search.getText().toString();
				GoodsList(null, 1, keyword);
			}
		}
	}

	/* 商品列表 */
	private void GoodsList(String cateCode, double sortType, String keyword) {
		// A new request object is built on each call. The list view is given a new data format and
		// this request before reload() is called, so the reload uses the arguments just passed.
		ApiMGoodsList goodsList = ApisFactory.getApiMGoodsList();
		goodsList.set(cateCode, 0.0, sortType, keyword, null);
		mMPageListView.setDataFormat(new DfGoodsList_New());
		mMPageListView.setApiUpdate(goodsList);
		mMPageListView.reload();
	}

	/* 保存搜索过的商品名 */
	private void saveGoods() {
		// The history is one string in which each entry is followed by a comma. For example, with
		// "tea,milk," stored, a search for "milk" finds "milk," in old_text and writes nothing,
		// while a search for "rice" stores "tea,milk,rice,".
		String text = et_search.getText().toString();
		SharedPreferences mysp = getActivity().getSharedPreferences(
				"goods_history", Context.MODE_PRIVATE);
		String old_text = mysp.getString("history", "");
		StringBuilder builder = new StringBuilder(old_text);
		builder.append(text + ",");
		// 判断搜索内容是否在之前已经被搜索过
		if (!old_text.contains(text + ",")) {
			// commit() writes synchronously on the calling thread and returns whether the write
			// succeeded; the result is not checked.
			SharedPreferences.Editor myeditor = mysp.edit();
			myeditor.putString("history", builder.toString());
			myeditor.commit();
		}
	}
}
