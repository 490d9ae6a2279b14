/*
 * Adapter that shows MStore entries via FxTuijiandian and opens the store detail screen when a row
 * is tapped.
 */
package com.daltetia.fmjs.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.utility.Helper;
import com.daltetia.fmjs.frg.FrgStoreDetail;
import com.daltetia.fmjs.item.FxTuijiandian;
import com.daltetia.fx.proto.MStore;

import java.util.List;

public class AdaFxTuijiandian extends MAdapter<MStore> {
	public AdaFxTuijiandian(Context context, List<MStore> list) {
		super(context, list);
	}

	public View getview(final int position, View convertView, ViewGroup parent) {
		final MStore item = get(position);
		if (convertView == null) {
			convertView = FxTuijiandian.getView(getContext(), parent);
		}
		FxTuijiandian mFxTuijiandian = (FxTuijiandian) convertView.getTag();
		mFxTuijiandian.set(item);
		convertView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				// Id and title are looked up by position at tap time and passed as mid and title
				// to the store detail screen.
				Helper.startActivity(getContext(), FrgStoreDetail.class,
						TitleAct.class, "mid", get(position).id, "title",
						get(position).title);
			}
		});
		return convertView;
	}
}
