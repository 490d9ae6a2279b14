/*
 * Popup where the user enters a new price for the order identified by mid. getView inflates the
 * layout with this holder as its tag, and set must follow to supply mid and the dialog. Cancel
 * closes the dialog, while confirm sends the trimmed input through the MUpdateOrder API. The
 * MUpdateOrder callback then notifies OrderListFragment handlers and closes the dialog, but only
 * when the response has no error and has a body.
 */
package com.daltetia.shoppingcar.widget;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.mdx.framework.Frame;
import com.mdx.framework.server.api.Son;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.shoppingcar.R;
import com.daltetia.shoppingcar.view.BaseItem;

/**
 * 修改价格弹出
 * 
 */
public class FxdsPopXiugaijiage extends BaseItem {
	public String mid;
	public EditText mTextView_jiage;
	public TextView clk_mTextView_cancel;
	public TextView clk_mTextView_sure;
	public Dialog mDialog;

	/**
	 * 获取view
	 */
	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup parent) {
		LayoutInflater flater = LayoutInflater.from(context);
		View convertView = flater
				.inflate(R.layout.item_fxds_pop_xiugaijiage, null);
		convertView.setTag(new FxdsPopXiugaijiage(convertView));
		return convertView;
	}

	public FxdsPopXiugaijiage(View view) {
		// contentview and context are inherited from BaseItem and must be set before initView
		// reads them.
		this.contentview = view;
		context = this.contentview.getContext();
		initView();
	}

	/** 初始化页面控件 */
	private void initView() {
		contentview.setTag(this);
		mTextView_jiage = (EditText) contentview.findViewById(R.id.mTextView_jiage);
		clk_mTextView_cancel = (TextView) contentview
				.findViewById(R.id.clk_mTextView_cancel);
		clk_mTextView_sure = (TextView) contentview
				.findViewById(R.id.clk_mTextView_sure);
		// Both buttons go to onClick below, which tells them apart by view id.
		clk_mTextView_cancel.setOnClickListener(this);
		clk_mTextView_sure.setOnClickListener(this);
	}

	/**
	 * 初始化数据
	 */
	public void set(String mid, Dialog dialog) {
		this.mid = mid;
		this.mDialog = dialog;
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.clk_mTextView_cancel) {
			mDialog.dismiss();
		} else if (v.getId() == R.id.clk_mTextView_sure) {
			// The "MUpdateOrder" string matches the callback method below by name, and the price
			// is sent as the trimmed text.
			ApisFactory.getApiMUpdateOrder().load(context, this, "MUpdateOrder", Double.valueOf(2.0), mid,mTextView_jiage.getText().toString().trim());
		}
	}
	
		public void MUpdateOrder(Son son) {
		// The dialog stays open when the error code is non-zero or getBuild() is null.
		if (son.getError() == 0) {
			if(son.getBuild()!=null){
				Frame.HANDLES.sentAll("OrderListFragment",100,"");
					mDialog.dismiss();
			}
		}
	}

}
