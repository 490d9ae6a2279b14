/*
 * Binds a search layout's radio group, its two radio buttons, a left image and a paged list, and
 * sends the image's taps to this fragment's onClick.
 */
package com.daltetia.fmjs.frg;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.mdx.framework.widget.MPageListView;
import com.daltetia.fmjs.R;

public class FrgFxSerach extends BaseFrg {
	public RadioGroup mRadioGroup;
	public RadioButton a, b;
	public ImageView clk_mImageView_left;
	public MPageListView mMPageListView;

	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.frg_fx_serach);
		initView();
		loaddata();
	}

	private void initView() {
		clk_mImageView_left = (ImageView) findViewById(R.id.clk_mImageView_left);
		mRadioGroup = (RadioGroup) findViewById(R.id.mRadioGroup);
		a = (RadioButton) findViewById(R.id.a);
		b = (RadioButton) findViewById(R.id.b);
		mMPageListView = (MPageListView) findViewById(R.id.mMPageListView);
		// The fragment itself is the listener, so its onClick override receives the image's taps.
		clk_mImageView_left.setOnClickListener(this);
	}

	public void loaddata() {
	}

	@Override
	public void onClick(View v) {
		v.getId();
	}
}
