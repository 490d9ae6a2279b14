/*
 * Has the same row and tap behaviour as its parent, but is built from an MCity.
 */
package com.daltetia.fmjs.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.daltetia.fmjs.R;
import com.daltetia.fmjs.view.ModelCity;
import com.daltetia.fx.proto.MCity;

/**
 * One city in a letter group; a tap chooses it, as in FxCityChooseItemTopSon.
 */
public class FxCityChooseItemcenterSon extends FxCityChooseItemTopSon {

	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup viewGroup) {
		View view = LayoutInflater.from(context).inflate(R.layout.item_quanguo, null);
		// Tagging with this subclass lets adapters cast the tag to FxCityChooseItemcenterSon; the
		// parent constructor sets the same tag again.
		view.setTag(new FxCityChooseItemcenterSon(view));
		return view;
	}

	public FxCityChooseItemcenterSon(View view) {
		super(view);
	}

	/**
	 * The city's code and name become a ModelCity, which is passed on with idx 0.
	 */
	public void set(MCity item) {
		set(new ModelCity(item.code, item.name), 0);
	}
}
