/*
 * Holds the name text of a city search row: getView inflates the shared city layout, the
 * constructor tags the view with this holder, and set writes the city's name.
 */
package com.daltetia.fmjs.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.daltetia.fmjs.R;
import com.daltetia.fx.proto.MCity;

/**
 * City search result row; the adapter handles the tap.
 */
public class FxCitySousuo extends BaseItem {
	public TextView mTextView_zimu;

	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup viewGroup) {
		View view = LayoutInflater.from(context).inflate(R.layout.item_quanguo, null);
		view.setTag(new FxCitySousuo(view));
		return view;
	}

	public FxCitySousuo(View view) {
		contentview = view;
		context = contentview.getContext();
		initView();
	}

	private void initView() {
		contentview.setTag(this);
		mTextView_zimu = (TextView) contentview.findViewById(R.id.mTextView_zimu);
	}

	/**
	 * No click listener is set here, so rebinding a recycled row changes only its text.
	 */
	public void set(MCity item) {
		mTextView_zimu.setText(item.name);
	}
}
