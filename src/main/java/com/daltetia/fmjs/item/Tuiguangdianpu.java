/*
 * Holds one promoted-store row with a logo, a name and a go-to-store button. getView inflates
 * item_tuiguangdianpu with a new holder as its tag, and the holder itself listens for the button's
 * clicks.
 */
package com.daltetia.fmjs.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.mdx.framework.widget.MImageView;
import com.daltetia.fmjs.R;

public class Tuiguangdianpu extends BaseItem {
	public MImageView iv_logo;
	public TextView tv_store_name;
	public Button btn_go_store;

	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup parent) {
		View convertView = LayoutInflater.from(context).inflate(
		                R.layout.item_tuiguangdianpu, null);
		convertView.setTag(new Tuiguangdianpu(convertView));
		return convertView;
	}

	public Tuiguangdianpu(View view) {
		contentview = view;
		context = contentview.getContext();
		initView();
	}

	private void initView() {
		contentview.setTag(this);
		iv_logo = (MImageView) contentview.findViewById(R.id.iv_logo);
		tv_store_name = (TextView) contentview
		                .findViewById(R.id.tv_store_name);
		btn_go_store = (Button) contentview.findViewById(R.id.btn_go_store);
		// Passing this works because the class overrides onClick from View.OnClickListener, which
		// it gets through BaseItem.
		btn_go_store.setOnClickListener(this);
	}

	public void set(String item) {
		// Ignores its argument and always loads the same bundled asset image; the store name is
		// not set here.
		iv_logo.setObj("ASSETS:b.png");
	}

	@Override
	public void onClick(View v) {
		// Dispatches on the view id; the btn_go_store case and the default both only break.
		switch (v.getId()) {
		case R.id.btn_go_store:
			break;

		default:
			break;
		}
	}
}
