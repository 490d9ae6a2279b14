/*
 * Shows the delivery-address block of an order screen in one of two states. A state of 0 hides the
 * address area and shows an add button. Any other state shows address, name and phone and hides
 * the button. Both paths open DeliveryAddressAct on tap. setValues takes the address from an
 * OrderAddressCard, while set2Values takes it directly from an MUserAddress.
 */
package com.daltetia.shoppingcar.widget;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.daltetia.common.proto.MUserAddress;
import com.daltetia.shoppingcar.R;
import com.daltetia.shoppingcar.act.DeliveryAddressAct;
import com.daltetia.shoppingcar.card.OrderAddressCard;

public class ItemOrderAddressLayout extends LinearLayout {
	private TextView tv_address;
	private TextView tv_name;
	private TextView tv_phone;
	private LinearLayout llayout;
	private LinearLayout llayout_address;
	private LinearLayout btn_add;
	/**
	 * The card bound by setValues. Its getAddressinfo() supplies the text shown.
	 */
	private OrderAddressCard addresscard;
	/**
	 * Set by set2Values and read there for the address, name and phone shown.
	 */
	private MUserAddress builderInfo;
	private int status;
	public ItemOrderAddressLayout(Context context) {
		super(context);
		initView();
	}

	public ItemOrderAddressLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView();
	}

	public void initView() {
		LayoutInflater inflater = LayoutInflater.from(getContext());
		View view = inflater
		.inflate(R.layout.item_orderaddresslayout_new, this);
		llayout = (LinearLayout) view.findViewById(R.id.itemorderaddress_llayout);
		llayout_address = (LinearLayout) view
				.findViewById(R.id.itemorderaddress_llayoutaddress);
		tv_address = (TextView) view.findViewById(R.id.itemorderaddress_tvaddress);
		tv_name = (TextView) view.findViewById(R.id.itemorderaddress_tvname);
		tv_phone = (TextView) view.findViewById(R.id.itemorderaddress_tvphone);
		btn_add = (LinearLayout) view
				.findViewById(R.id.itemorderaddress_btnadd);
	}
	public void setValues(MUserAddress info,final OrderAddressCard card , final int state) {
		addresscard = card;
		status = state;
		// Only 0 selects the add-button state. Any other value, including negatives, shows the
		// address. Both visibilities are set each time, so a reused view never shows both parts.
		if (state == 0) {
			llayout_address.setVisibility(View.GONE);
			btn_add.setVisibility(View.VISIBLE);
			btn_add.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					Intent it = new Intent();
					it.setClass(getContext(), DeliveryAddressAct.class);
					// The add-button path starts the address screen with FLAG_ACTIVITY_NEW_TASK,
					// which Android requires when the starting context is not an Activity. The
					// path for an existing address starts it without that flag.
					getContext().startActivity(it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
				}
			});
		} else {
			llayout_address.setVisibility(View.VISIBLE);
			btn_add.setVisibility(View.GONE);	
			// The address text comes from the card, not from the info argument.
			tv_address.setText(card.getAddressinfo().address);
			tv_name.setText(card.getAddressinfo().name);
			tv_phone.setText(card.getAddressinfo().phone);
			llayout.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					Intent it = new Intent();
					it.setClass(getContext(), DeliveryAddressAct.class);
					getContext().startActivity(it);
				}
			});
		}
	}
	/**
	 * Same two-state layout as setValues, but the shown text comes from info itself, so info must
	 * be non-null whenever state is not 0.
	 */
	public void set2Values(MUserAddress info, final int state) {
		builderInfo = info;
		status = state;
		if (state == 0) {
			llayout_address.setVisibility(View.GONE);
			btn_add.setVisibility(View.VISIBLE);
			btn_add.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					Intent it = new Intent();
					it.setClass(getContext(), DeliveryAddressAct.class);
					getContext().startActivity(it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
				}
			});
		} else {
			llayout_address.setVisibility(View.VISIBLE);
			btn_add.setVisibility(View.GONE);	
			tv_address.setText(builderInfo.address);
			tv_name.setText(builderInfo.name);
			tv_phone.setText(builderInfo.phone);
			llayout.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					Intent it = new Intent();
					it.setClass(getContext(), DeliveryAddressAct.class);
					getContext().startActivity(it);
				}
			});
		}
	}
}
