/*
 * Row holder whose text view switches to the nationwide choice when tapped: it sets F.areaCode to
 * "0", saves the literal "全国" as the city and sends code 1 with a matching ModelCity to three
 * handler names given as one comma-separated string. set(String) does nothing, so the row's text
 * comes only from its layout.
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

public class Quanguo extends BaseItem {

	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup viewGroup) {
		View view = LayoutInflater.from(context).inflate(R.layout.item_quanguo, null);
		view.setTag(new Quanguo(view));
		return view;
	}

	public Quanguo(View view) {
		contentview = view;
		context = contentview.getContext();
		initView();
	}

	private void initView() {
		contentview.setTag(this);
		mTextView_zimu = (TextView) contentview.findViewById(R.id.mTextView_zimu);
		mTextView_zimu.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				// This "0" matches the code given to ModelCity below, keeping the stored area code
				// and the sent city in step.
				F.areaCode = "0";
				F.saveCity("全国");
				ModelCity mModelCity = new ModelCity("0", "全国");
				Frame.HANDLES.sentAll("FrgFxChooseCity,FrgFxMain,FrgFxMainShangpingList", 1, mModelCity);
			}
		});
	}

	public TextView mTextView_zimu;

	public void set(String item) {
		
	}
}
