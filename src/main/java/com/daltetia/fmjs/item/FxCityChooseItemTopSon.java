/*
 * Row holder for a city name: getView inflates the row and tags it with its holder, and set binds
 * a city so that a tap on its name chooses it across the app.
 */
package com.daltetia.fmjs.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mdx.framework.Frame;
import com.daltetia.fmjs.F;
import com.daltetia.fmjs.R;
import com.daltetia.fmjs.view.ModelCity;

/**
 * One city of the located, frequent (idx 1) or hot (idx 2) section; a tap chooses it.
 */
public class FxCityChooseItemTopSon extends BaseItem {
	public TextView mTextView_zimu;

	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup viewGroup) {
		View view = LayoutInflater.from(context).inflate(R.layout.item_quanguo, null);
		view.setTag(new FxCityChooseItemTopSon(view));
		return view;
	}

	/**
	 * Because initView sets the tag, a holder built straight from a view is also found through
	 * getTag.
	 */
	public FxCityChooseItemTopSon(View view) {
		contentview = view;
		context = contentview.getContext();
		initView();
	}

	private void initView() {
		contentview.setTag(this);
		mTextView_zimu = (TextView) contentview.findViewById(R.id.mTextView_zimu);
	}

	/**
	 * The listener is replaced on every bind, so a recycled row always chooses the city it
	 * currently shows.
	 */
	public void set(final ModelCity item, int idx) {
		mTextView_zimu.setText(item.getText());
		mTextView_zimu.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				// The area code is set and the name saved before the message goes out, so handlers
				// that read F see the new city; message 1 carries the ModelCity to the four named
				// handlers.
				F.areaCode = item.getCode();
				F.saveCity(item.getText());
				Frame.HANDLES.sentAll("FrgFxChooseCity,FrgShouye,FrgFxGuanzhu,FrgFxMain", 1, item);
			}
		});
	}
}
