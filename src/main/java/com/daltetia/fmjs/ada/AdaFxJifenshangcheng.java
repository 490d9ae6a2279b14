/*
 * Adapter that shows Model2ChouJiang entries in rows held by FxJifenshangcheng.
 */
package com.daltetia.fmjs.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.daltetia.fmjs.item.FxJifenshangcheng;
import com.daltetia.fmjs.view.Model2ChouJiang;

import java.util.List;

public class AdaFxJifenshangcheng extends MAdapter<Model2ChouJiang> {
	public AdaFxJifenshangcheng (Context context, List<Model2ChouJiang> list) {
		super (context, list);
	}
	public View getview(final int position, View convertView, ViewGroup parent) {
		final Model2ChouJiang item = get(position);
		// New rows get their holder as the view tag from FxJifenshangcheng.getView; recycled rows
		// reuse it, and set replaces whatever entry they showed before.
		if (convertView == null) {
			convertView = FxJifenshangcheng.getView (getContext (), parent);
		}
		FxJifenshangcheng mFxJifenshangcheng = (FxJifenshangcheng) convertView.getTag();
		mFxJifenshangcheng.set(item);
		return convertView;
	}
}
