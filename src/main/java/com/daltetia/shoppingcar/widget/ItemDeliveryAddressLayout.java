/*
 * A swipeable row for one delivery address. Swiping left reveals a delete action; tapping the row
 * or the edit button opens AddAddressAct with the address placed on F; tapping the check image
 * asks the server to update the address. initView wires the handlers and setValues or
 * setMyAddressValues supplies the address they read. On success, the MDelMyAddress and
 * MEditAddress callbacks broadcast refresh codes to the screens named in their calls.
 */
package com.daltetia.shoppingcar.widget;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mdx.framework.Frame;
import com.mdx.framework.activity.MActivity;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.SwipMoreView;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.MUserAddress;
import com.daltetia.common.proto.apis.ApiMDelMyAddress;
import com.daltetia.common.proto.apis.ApiMEditAddress;
import com.daltetia.shoppingcar.F;
import com.daltetia.shoppingcar.R;
import com.daltetia.shoppingcar.act.AddAddressAct;
import com.daltetia.shoppingcar.card.DeliveryAddressCard;

/**
 * @Title ItemDeliveryAddressLayout
 * @Description 配送地址Item
 */
public class ItemDeliveryAddressLayout extends SwipMoreView implements
		CompoundButton.OnCheckedChangeListener {
	private TextView tv_address, tv_name, tv_phone, mTextView_moren;
	private Button btn_delete, btn_edit;
	private ImageButton mCheckbox;
	private ApiMDelMyAddress apidel;
	private MUserAddress addressInfo;
	private DeliveryAddressCard addressCard;
	private ApiMEditAddress apiedtaddress;
	private RelativeLayout relayout_all;
	private View moveView;
	private View moreView;

	public ItemDeliveryAddressLayout(Context context) {
		super(context);
		initView();
	}

	public ItemDeliveryAddressLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView();
	}

	/**
	 * The context must be an MActivity, or the cast throws ClassCastException; LoadingShow is set
	 * on it before inflation.
	 */
	public void initView() {
		LayoutInflater inflater = LayoutInflater.from(getContext());
		((MActivity) getContext()).LoadingShow = true;
		View view = inflater.inflate(R.layout.item_deliveryaddresslayout, this);
		moveView = view.findViewById(R.id.itemdeliveryaddress_moveview);
		moreView = view.findViewById(R.id.itemdeliveryaddress_more);
		btn_delete = (Button) view.findViewById(R.id.itemdeliveryaddress_delete);
		tv_address = (TextView) view
				.findViewById(R.id.itemdeliveryaddress_tvdetail);
		mTextView_moren = (TextView) view.findViewById(R.id.mTextView_moren);
		tv_name = (TextView) view.findViewById(R.id.itemdeliveryaddress_tvname);
		tv_phone = (TextView) view
				.findViewById(R.id.itemdeliveryaddress_tvphone);
		mCheckbox = (ImageButton) view
				.findViewById(R.id.itemdeliveryaddress_chckbox);
		btn_edit = (Button) view.findViewById(R.id.itemdeliveryaddress_btnedit);
		relayout_all = (RelativeLayout) view
				.findViewById(R.id.itemdeliveryaddress_relayoutall);
		apidel = ApisFactory.getApiMDelMyAddress();
		btn_edit.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// 编辑
				Intent it = new Intent();
				it.setClass(getContext(), AddAddressAct.class);
				// Only the edit button passes the ischeck flag, read from the card's data; a tap
				// on the row itself sends only the address id.
				it.putExtra("ischeck", ((MUserAddress) addressCard.getData()).isDefault);
				it.putExtra("addressid", addressInfo.id);
				F.USERADDRESSBUILD = addressInfo;
				getContext().startActivity(it);
			}
		});
		btn_delete.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// The "MDelMyAddress" tag matches the callback method below, which is the one that
				// reacts to the result.
				apidel.load(getContext(), ItemDeliveryAddressLayout.this,
						"MDelMyAddress", addressInfo.id);
			}
		});
		moveView.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// 编辑
				Intent it = new Intent();
				it.setClass(getContext(), AddAddressAct.class);
				it.putExtra("addressid", addressInfo.id);
				F.USERADDRESSBUILD = addressInfo;
				getContext().startActivity(it);
			}
		});
		mCheckbox.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				apiedtaddress = ApisFactory.getApiMEditAddress();
				// Resends the address's current fields unchanged together with 1D; the result is
				// handled in MEditAddress.
				apiedtaddress.load(getContext(),
						ItemDeliveryAddressLayout.this, "MEditAddress",
						addressInfo.area, addressInfo.address,
						addressInfo.phone, addressInfo.name,
						addressInfo.zipCode, addressInfo.id, 1D);
			}
		});
	}

	/**
	 * isDefault 0 shows the unselected image and hides the default label; any other value shows
	 * the selected image and the label.
	 */
	public void setValues(MUserAddress info, DeliveryAddressCard card) {
		addressInfo = info;
		addressCard = card;
		tv_address.setText(info.address);
		tv_name.setText(info.name);
		tv_phone.setText(info.phone);
		if (info.isDefault == 0) {
			mCheckbox.setImageResource(R.drawable.cart_bt_xuanzhong_n);
			mTextView_moren.setVisibility(View.GONE);
		} else {
			mCheckbox.setImageResource(R.drawable.cart_bt_xuanzhong_h);
			mTextView_moren.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * List variant without selection or editing: the check image and edit button are hidden, but
	 * the row tap and delete still use the stored address.
	 */
	public void setMyAddressValues(MUserAddress info, DeliveryAddressCard card) {
		addressInfo = info;
		addressCard = card;
		mCheckbox.setVisibility(View.GONE);
		btn_edit.setVisibility(View.GONE);
		tv_address.setText(info.address);
		tv_name.setText(info.name);
		tv_phone.setText(info.phone);
	}


	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

	}

	/**
	 * Runs for the delete request; only a response with error 0 and a non-null build triggers the
	 * broadcasts to the three listed screens.
	 */
	public void MDelMyAddress(Son son) {
		if (son.getError() == 0 && son.getBuild() != null) {
			Frame.HANDLES.sentAll("DeliveryAddressAct", 101, "");
			Frame.HANDLES.sentAll("MyAddressListAct", 100, "");
			Frame.HANDLES.sentAll("FrgGeren", 101, "");
		}
	}

	/**
	 * On success it sends the card, not the updated address, to DeliveryAddressAct and FrgGeren.
	 */
	public void MEditAddress(Son son) {
		if (son.getError() == 0 && son.getBuild() != null) {
			Frame.HANDLES.sentAll("DeliveryAddressAct", 100, addressCard);
			Frame.HANDLES.sentAll("FrgGeren", 101, addressCard);
		}
	}

	@Override
	public boolean swipLeftAble() {
		return true;
	}

	@Override
	public boolean swipRightAble() {
		return false;
	}

	@Override
	public View moreView() {
		return moreView;
	}

	@Override
	public View swipView() {
		return moveView;
	}
}
