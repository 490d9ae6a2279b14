/*
 * Shows a notice dialog that names cart items no longer on sale. getView inflates the layout with
 * a PopShowXiaJia as its tag. set then stores the dialog and writes a message built from each
 * card's cart title, and the confirm button closes that dialog.
 */
package com.daltetia.shoppingcar.view;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.daltetia.shoppingcar.R;
import com.daltetia.shoppingcar.card.ItemStoreInfoCard;

import java.util.List;

/**
 * 下架商品弹出框布局Item
 * 
 */
public class PopShowXiaJia {

	public TextView mTextView_content;// 提示信息
	public TextView mTextView_sure;// 完成
	public Dialog mDialog;

	private View contentview;

	private Context context;

	/**
	 * 获取view
	 */
	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup parent) {
		LayoutInflater flater = LayoutInflater.from(context);
		View convertView = flater.inflate(R.layout.item_show_xiaxian, null);
		convertView.setTag(new PopShowXiaJia(convertView));
		return convertView;
	}

	public PopShowXiaJia(View view) {
		this.contentview = view;
		context = this.contentview.getContext();
		initView();
	}

	/** 初始化页面控件 */
	private void initView() {
		contentview.setTag(this);
		mTextView_content = (TextView) contentview
				.findViewById(R.id.mTextView_content);
		mTextView_sure = (TextView) contentview
				.findViewById(R.id.mTextView_sure);
		mTextView_sure.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				// mDialog is assigned only in set, so set must run before the button is tapped.
				mDialog.dismiss();
			}
		});
	}

	public void set(final Dialog dialog, final List<ItemStoreInfoCard> mp) {

		this.mDialog = dialog;
		String data = "";
		// Each title is followed by 、 and the last one is cut off below, so titles A and B give
		// "A、B、" and then "A、B".
		for (int i = 0; i < mp.size(); i++) {
			data += mp.get(i).getCart().title + "、";
		}
		mTextView_content.setText("商品"
				+ data.substring(0, data.length() - 1) + "已经下架 对您带来不便，请谅解!");
	}

}
