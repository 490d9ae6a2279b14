/*
 * Adapter that shows each string as an image page. It inflates item_banner with no parent only
 * when there is no view to reuse. The cast then requires the layout's root to be an MImageView,
 * which receives the string at position through setObj.
 */
package com.daltetia.fmjs.ada;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.widget.MImageView;
import com.daltetia.fmjs.R;

import java.util.List;

/**
 * Goods banner adapter: one image per page.
 */
public class AdaGoodsImg extends MAdapter<String> {

	public AdaGoodsImg(Context context, List<String> list) {
		super(context, list);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_banner, null);
		}
		((MImageView) convertView).setObj(get(position));
		return convertView;
	}
}
