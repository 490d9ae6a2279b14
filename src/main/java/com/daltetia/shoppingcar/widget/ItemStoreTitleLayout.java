/*
 * Binds one store's header row in the cart: the store name, a select-all checkbox and an edit
 * toggle, passing user actions to its ItemStoreListTitleCard. setValues must run before any click,
 * since it stores the card and store info. The edit toggle keeps its state in its own view id, 1
 * for not editing and 2 for editing, and checkbox changes broadcast a refresh to "ShoppingCarAct".
 */
package com.daltetia.shoppingcar.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mdx.framework.Frame;
import com.daltetia.common.proto.MShoppingCart;
import com.daltetia.shoppingcar.F;
import com.daltetia.shoppingcar.R;
import com.daltetia.shoppingcar.card.ItemStoreListTitleCard;

public class ItemStoreTitleLayout extends LinearLayout implements
		View.OnClickListener {

	private CheckBox mCheckbox;
	private TextView tv_name, mTextView_bianji, mTextView_yinying;
	// 编辑
	private LinearLayout mLinearLayout_bianji;
	public LinearLayout mLinearLayout_yin;

	private ItemStoreListTitleCard card;
	private OnChecked oncheckListener;
	public MShoppingCart info;

	public ItemStoreTitleLayout(Context context) {
		super(context);
		initView();

	}

	public ItemStoreTitleLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.initView();
	}

	public void initView() {
		LayoutInflater mInflater = LayoutInflater.from(this.getContext());
		final View mView = mInflater.inflate(
				R.layout.item_storelisttitlelayout, this);
		mCheckbox = (CheckBox) mView
				.findViewById(R.id.itemstoretitle_checkbox);
		tv_name = (TextView) mView.findViewById(R.id.itemstoretitle_tvname);
		mLinearLayout_yin = (LinearLayout) mView
				.findViewById(R.id.mLinearLayout_yin);
		mTextView_bianji = (TextView) mView
				.findViewById(R.id.mTextView_bianji);
		mLinearLayout_bianji = (LinearLayout) mView
				.findViewById(R.id.mLinearLayout_bianji);
		mTextView_yinying = (TextView) mView.findViewById(R.id.mTextView_yinying);

		// The id 1 marks the toggle as not editing; onClick tests this id rather than an R.id.
		mTextView_bianji.setId(1);
	}

	public void setValues(MShoppingCart info, ItemStoreListTitleCard card, int position) {
		this.card = card;
		
		// The first row hides the separator views; every later row shows them.
		if (position == 0) {
			mTextView_yinying.setVisibility(View.GONE);
			mLinearLayout_yin.setVisibility(View.GONE);
		} else {
			mTextView_yinying.setVisibility(View.VISIBLE);
			mLinearLayout_yin.setVisibility(View.VISIBLE);
		}
		
		// showtype 0 resets the toggle to its not-editing state, 1 hides the edit area, and any
		// other value shows it and keeps the current label and id.
		if (card.showtype == 0) {

			mTextView_bianji.setText("编辑");
			mTextView_bianji.setId(1);

			mLinearLayout_bianji.setVisibility(View.VISIBLE);
		} else if (card.showtype == 1) {
			mLinearLayout_bianji.setVisibility(View.GONE);
		} else {
			mLinearLayout_bianji.setVisibility(View.VISIBLE);
		}

		oncheckListener = new OnChecked();

		this.info = info;
		// Detached during setChecked so rebinding does not call checkChange or broadcast.
		mCheckbox.setOnCheckedChangeListener(null);
		mCheckbox.setChecked(card.isChecked);
		mCheckbox.setOnCheckedChangeListener(oncheckListener);

		mTextView_bianji.setOnClickListener(this);
		tv_name.setOnClickListener(this);

		tv_name.setText(info.storeName);
	}

	@Override
	public void onClick(View v) {
		// Switching to editing swaps the label and id, then sets showtype 3 and calls
		// checkType(true); switching back calls checkType(false) before setting showtype 3.
		if (v.getId() == 1) {
			mTextView_bianji.setText("完成");
			mTextView_bianji.setId(2);

			card.setShowtype(3);
			card.checkType(true);

		} else if (v.getId() == 2) {
			mTextView_bianji.setText("编辑");
			mTextView_bianji.setId(1);
			card.checkType(false);
			card.setShowtype(3);
		} else if (v.getId() == R.id.itemstoretitle_tvname) {
			// 跳入店铺
			F.go2ShangJia(info.storeId);
		}
	}

	class OnChecked implements CompoundButton.OnCheckedChangeListener {

		@Override
		public void onCheckedChanged(CompoundButton buttonView,
				boolean isChecked) {
			card.checkChange(isChecked);
			Frame.HANDLES.sentAll("ShoppingCarAct", 1, "");
		}

	}
}
