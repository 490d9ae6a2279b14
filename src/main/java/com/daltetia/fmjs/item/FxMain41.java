/*
 * Builds a paged header of store tags: the root view is inflated, the holder finds a radio group
 * and a pager, and then it requests the tag list. When the list arrives, MStoreTagList fills the
 * pager with one or two page views. The two listeners then keep the checked radio button and the
 * shown page in step. The holder is stored as the view's tag so later code can reach it from the
 * view.
 */
package com.daltetia.fmjs.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.framewidget.MyViewPagerAdapter;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.MViewPager;
import com.daltetia.fmjs.R;
import com.daltetia.fmjs.frg.FxMain41_Page;
import com.daltetia.fmjs.frg.FxMain41_Page_One;
import com.daltetia.fmjs.view.ModelMore;
import com.daltetia.fx.proto.ApisFactory;
import com.daltetia.fx.proto.MCategoryList;

import java.util.ArrayList;
import java.util.List;

public class FxMain41 extends BaseItem implements RadioGroup.OnCheckedChangeListener,
		ViewPager.OnPageChangeListener {

	public RadioGroup mRadioGroup;
	public RadioButton mRadioButton_2;
	public MViewPager mMViewPager;
	public ModelMore mModelMore;

	public MyViewPagerAdapter mMyViewPagerAdapter;
	public List<View> views = new ArrayList<View>();// 存放页卡的数组

	public FxMain41(View contentView) {
		this.contentview = contentView;
		this.context = contentView.getContext();
		initView();
	}

	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup parent) {
		View contentView = LayoutInflater.from(context).inflate(
				R.layout.fx_main_4_1_pagerview, null);

		FxMain41 holder = new FxMain41(contentView);
		contentView.setTag(holder);

		return contentView;
	}

	private void initView() {
		contentview.setTag(this);

		mRadioGroup = (RadioGroup) contentview.findViewById(R.id.mRadioGroup);
		mRadioButton_2 = (RadioButton) contentview
				.findViewById(R.id.mRadioButton_2);
		mMViewPager = (MViewPager) contentview.findViewById(R.id.m_4_1_MViewPager);

		mRadioGroup.setOnCheckedChangeListener(this);
		mMViewPager.setOnPageChangeListener(this);

		// The string names the method that receives the result, so renaming MStoreTagList means
		// changing this argument as well.
		ApisFactory.getApiMStoreTagList().load(context, this,
				"MStoreTagList", null, 1d);

	}

	public void MStoreTagList(MCategoryList mCategoryList, Son son) {
		if (mCategoryList != null && son.getError() == 0) {
			MCategoryList categoryList = (MCategoryList) son.getBuild();
			// More than 8 tags need a second page. Nine tags give two pages, page_num 2 and a
			// visible second radio button, while 8 or fewer give a single page with page_num 1.
			if (categoryList.list.size() > 8) {

				View view_1 = FxMain41_Page_One.getView(context, null);
				views.add(view_1);

				// page_num is static and so is shared across the class; it is assigned just before
				// the page view is built so the right value is in force when getView runs.
				FxMain41_Page.page_num = 2;
				View view_2 = FxMain41_Page.getView(context, null);
				views.add(view_2);
				
				mRadioButton_2.setVisibility(View.VISIBLE);
				mMyViewPagerAdapter = new MyViewPagerAdapter(views);
				mMViewPager.setAdapter(mMyViewPagerAdapter);
			} else {
				FxMain41_Page.page_num = 1;
				View view_1 = FxMain41_Page.getView(context, null);
				views.add(view_1);
				mMyViewPagerAdapter = new MyViewPagerAdapter(views);
				mMViewPager.setAdapter(mMyViewPagerAdapter);
			}
		}
	}

	public void set(String data) {

	}

	//************************切换************************
	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		switch (checkedId) {
		case R.id.mRadioButton_1:
			mMViewPager.setCurrentItem(0);
			break;
		case R.id.mRadioButton_2:
			mMViewPager.setCurrentItem(1);
			break;

		default:
			break;
		}
	}
	@Override
	public void onPageScrollStateChanged(int arg0) {

	}
	@Override
	public void onPageScrolled(int arg0, float arg1, int arg2) {

	}
	@Override
	public void onPageSelected(int page) {
		// Assumes the group's children are in page order, so page 0 maps to the first button.
		// Checking a button fires onCheckedChanged, which only asks the pager for the page it
		// already shows.
		mRadioGroup.check(mRadioGroup.getChildAt(page).getId());
	}

}
