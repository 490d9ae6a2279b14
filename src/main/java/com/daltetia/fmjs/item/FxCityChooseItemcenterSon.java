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
import com.daltetia.fx.proto.MCity;

/**
 * One city in a letter group; a tap chooses it, as in AdaFxCitySousuo.
 */
public class FxCityChooseItemcenterSon extends BaseItem {
	public TextView mTextView_zimu;

	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup viewGroup) {
		View view = LayoutInflater.from(context).inflate(R.layout.item_quanguo, null);
		view.setTag(new FxCityChooseItemcenterSon(view));
		return view;
	}

	public FxCityChooseItemcenterSon(View view) {
		contentview = view;
		context = contentview.getContext();
		initView();
	}

	private void initView() {
		contentview.setTag(this);
		mTextView_zimu = (TextView) contentview.findViewById(R.id.mTextView_zimu);
	}

	public void set(final MCity item) {
		mTextView_zimu.setText(item.name);
		mTextView_zimu.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				F.areaCode = item.code;
				F.saveCity(item.name);
				Frame.HANDLES.sentAll("FrgFxChooseCity,FrgShouye,FrgFxGuanzhu", 1,
						new ModelCity(item.code, item.name));
			}
		});
	}
}
