/*
 * Adapter that shows MAct entries via FxZhuanti; tapping a row opens the topic detail screen for
 * that entry.
 */
package com.daltetia.fmjs.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.utility.Helper;
import com.daltetia.fmjs.frg.FrgFxZhuantiDetail;
import com.daltetia.fmjs.item.FxZhuanti;
import com.daltetia.fx.proto.MAct;

import java.util.List;

public class AdaFxZhuanti extends MAdapter<MAct> {
	public AdaFxZhuanti(Context context, List<MAct> list) {
		super(context, list);
	}

	public View getview(final int position, View convertView, ViewGroup parent) {
		final MAct item = get(position);
		if (convertView == null) {
			convertView = FxZhuanti.getView(getContext(), parent);
		}
		FxZhuanti mFxZhuanti = (FxZhuanti) convertView.getTag();
		mFxZhuanti.set(item);
		convertView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				// Uses the item captured at bind time and always passes type 6, the same value the
				// banner adapter sends for redirect code 6.
				Helper.startActivity(getContext(), FrgFxZhuantiDetail.class,
						TitleAct.class, "mid", item.id, "title", item.title, "type", 6);
			}
		});
		return convertView;
	}
}
