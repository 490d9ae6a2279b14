/*
 * Adapter for city search results: each MCity row is bound through FxCitySousuo, and tapping it
 * makes that city the app's current one and broadcasts the choice to other screens. The listener
 * is set again on each bind and captures that bind's item, so a recycled row always picks its
 * current city.
 */
package com.daltetia.fmjs.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.Frame;
import com.mdx.framework.adapter.MAdapter;
import com.daltetia.fmjs.F;
import com.daltetia.fmjs.item.FxCitySousuo;
import com.daltetia.fmjs.view.ModelCity;
import com.daltetia.fx.proto.MCity;

import java.util.List;

public class AdaFxCitySousuo extends MAdapter<MCity> {
	public AdaFxCitySousuo(Context context, List<MCity> list) {
		super(context, list);
	}

	public View getview(int position, View convertView, ViewGroup parent) {
		final MCity item = get(position);
		if (convertView == null) {
			convertView = FxCitySousuo.getView(getContext(), parent);
		}
		FxCitySousuo mFxCitySousuo = (FxCitySousuo) convertView.getTag();
		mFxCitySousuo.set(item);
		// Choosing a city stores its code and name, then tells the named screens with
		// message 1 and the chosen city.
		convertView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				// F.areaCode is static shared state, so the chosen code is seen by any code
				// reading it after the tap.
				F.areaCode = item.code;
				F.saveCity(item.name);
				ModelCity item1 = new ModelCity();
				item1.setText(item.name);
				item1.setCode(item.code);
				// Targets are named in one comma-separated string; each gets a ModelCity holding
				// the city's name and code.
				Frame.HANDLES.sentAll("FrgFxChooseCity,FrgShouye,FrgFxGuanzhu,FrgFxMain",
						1, item1);
			}
		});
		return convertView;
	}
}
