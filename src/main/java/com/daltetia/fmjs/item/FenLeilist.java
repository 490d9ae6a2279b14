/*
 * Builds a category-title row holder whose set() writes the category title and makes a tap on that
 * title broadcast the category id through Frame.HANDLES.
 */
package com.daltetia.fmjs.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mdx.framework.Frame;
import com.daltetia.fmjs.R;
import com.daltetia.fx.proto.MCategory;

public class FenLeilist extends BaseItem {

	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup viewGroup) {
		View contentview = LayoutInflater.from(context).inflate(R.layout.item_fenlei_list, null);
		contentview.setTag(new FenLeilist(contentview));
		return contentview;
	}

	public TextView tv_title;

	public FenLeilist(View contentview) {
		this.contentview = contentview;
		context = contentview.getContext();
		initView();
	}

	private void initView() {
		contentview.setTag(this);
		tv_title = (TextView) contentview.findViewById(R.id.tv_title);
	}

	public void set(final MCategory item) {
		tv_title.setText(item.title);
		tv_title.setOnClickListener(new View.OnClickListener() {
			public void onClick(View arg0) {
				// Sends message 777 with the category id to handlers registered under
				// "FrgStorelist"; the item is final, so the listener reads the id bound at this
				// set() call.
				Frame.HANDLES.sentAll("FrgStorelist", 777, item.id);
			}
		});
	}

}
