/*
 * Adapter showing MMiniGoods rows via FxFanliZhuanqu; a tap opens the goods detail screen for that
 * item and also notifies the FrgGoods screen of the same id.
 */
package com.daltetia.fmjs.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.Frame;
import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.utility.Helper;
import com.daltetia.fmjs.frg.FrgGoodsDetail;
import com.daltetia.fmjs.item.FxFanliZhuanqu;
import com.daltetia.fx.proto.MMiniGoods;

import java.util.List;

public class AdaFxFanliZhuanqu extends MAdapter<MMiniGoods> {
	public AdaFxFanliZhuanqu(Context context, List<MMiniGoods> list) {
		super(context, list);
	}

	public View getview(final int position, View convertView, ViewGroup parent) {
		final MMiniGoods item = get(position);
		if (convertView == null) {
			convertView = FxFanliZhuanqu.getView(getContext(), parent);
		}
		FxFanliZhuanqu mFxFanliZhuanqu = (FxFanliZhuanqu) convertView.getTag();
		mFxFanliZhuanqu.set(item);
		convertView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				// The id is read with get(position) at tap time, not from the bound item, so it
				// belongs to whatever entry holds this position then. The detail screen is started
				// first, then message 1 carries the id to FrgGoods.
				Helper.startActivity(getContext(), FrgGoodsDetail.class,
						TitleAct.class, "mid", get(position).id);
				Frame.HANDLES.sentAll("FrgGoods", 1, get(position).id);
			}
		});
		return convertView;
	}
}
