/*
 * Adapter that turns each MFocus into a full-size banner image and makes a tap open the screen
 * chosen by the item's redirectType. getView creates an MImageView only when none is recycled and
 * loads item.img stretched to fit. It sets a fresh click listener on every bind, so a reused view
 * always opens the target of the item it now shows.
 */
package com.daltetia.fmjs.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.config.BaseConfig;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.MImageView;
import com.daltetia.common.proto.MFocus;
import com.daltetia.fmjs.frg.FrgFxZhuantiDetail;
import com.daltetia.fmjs.frg.FrgGoodsDetail;
import com.daltetia.fmjs.frg.FrgPtDetail;
import com.daltetia.fmjs.frg.FrgStoreDetail;

import java.util.List;

public class AdaChaoliuBanner extends MAdapter<MFocus> {
	MImageView convertView;

	public AdaChaoliuBanner(Context context, List<MFocus> list) {
		super(context, list);
	}

	@Override
	public MFocus getItem(int position) {
		return super.getItem(position);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		final MFocus item = get(position);
		// A recycled view is taken to be an MImageView, as created here; the casts below rely on
		// that.
		if (convertView == null)
			convertView = new MImageView(getContext());
		((MImageView) convertView).setObj(item.img);
		((MImageView) convertView).setScaleType(ImageView.ScaleType.FIT_XY);
		convertView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				// Codes 1 and 2 open a web page, 3 a goods detail, 4 a store detail, 5 and 6 a
				// topic detail; any other code leaves the tap without effect.
				switch (item.redirectType) {
				case 1:
					Helper.startActivity(getContext(), FrgPtDetail.class,
							TitleAct.class, "url", item.redirectContent,
							"title", "详情");
					break;
				// Unlike code 1, whose content is passed as the URL unchanged, this content is
				// appended to BaseConfig.getUri() to form the URL.
				case 2:
					Helper.startActivity(getContext(), FrgPtDetail.class,
							TitleAct.class, "url", BaseConfig.getUri()
									+ item.redirectContent, "title", "详情");
					break;
				case 3:
					Helper.startActivity(getContext(), FrgGoodsDetail.class,
							TitleAct.class, "mid", item.redirectContent);
					break;
				case 4:
					Helper.startActivity(getContext(), FrgStoreDetail.class,
							TitleAct.class, "mid", item.redirectContent);
					break;
				// Codes 5 and 6 open the same screen and differ only in the type value passed with
				// the id.
				case 5:
					Helper.startActivity(getContext(), FrgFxZhuantiDetail.class,
							TitleAct.class, "mid", item.redirectContent,
							"type", 5);
					break;
				case 6:
					Helper.startActivity(getContext(), FrgFxZhuantiDetail.class,
							TitleAct.class, "mid", item.redirectContent,
							"type", 6);
					break;
				}
			}
		});
		return convertView;
	}
}
