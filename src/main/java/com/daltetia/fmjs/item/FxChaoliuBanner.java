/*
 * Hosts a CirleCurr banner: initView sets its fill and page colors from resources, and set() gives
 * it an AdaChaoliuBanner over the focus list.
 */
package com.daltetia.fmjs.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.widget.banner.CirleCurr;
import com.daltetia.common.proto.MFocus;
import com.daltetia.fmjs.R;
import com.daltetia.fmjs.ada.AdaChaoliuBanner;

import java.util.List;

public class FxChaoliuBanner extends BaseItem {

	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup viewGroup) {
		View contentview = LayoutInflater.from(context).inflate(R.layout.item_fx_chaoliu_banner, null);
		contentview.setTag(new FxChaoliuBanner(contentview));
		return contentview;
	}

	public CirleCurr mCirleCurr;

	public FxChaoliuBanner(View contentview) {
		this.contentview = contentview;
		context = contentview.getContext();
		initView();
	}

	private void initView() {
		contentview.setTag(this);
		mCirleCurr = (CirleCurr) contentview.findViewById(R.id.mCirleCurr);
		// The fill color comes from R.color.A and the page color is white; both are read once,
		// when the holder is built.
		mCirleCurr.setFillColor(context.getResources().getColor(R.color.A));
		mCirleCurr.setPageColor(context.getResources().getColor(R.color.white));
	}

	public void set(List<MFocus> list) {
		// A null list leaves the banner's current adapter in place, while an empty but non-null
		// list still gets a new adapter.
		if (list != null)
			mCirleCurr.setAdapter(new AdaChaoliuBanner(context, list));

	}
}
