/*
 * Binds one list row that shows up to two credit-priced goods from a Model2ChouJiang pair, and
 * runs the exchange flow for them. Tapping a goods panel opens its detail screen. Tapping an
 * exchange button, once a user id is set, requests the address list, and MMyAddressList shows the
 * default address in a confirm dialog. Confirming sends the exchange request with GoodsId, which
 * the button tap stored. MCreditExchange then reloads user info so UserInfo can store it and
 * notify two registered handlers. The string passed with each load matches the handler method of
 * the same name in this class.
 */
package com.daltetia.fmjs.item;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mdx.framework.Frame;
import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.MImageView;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.MUser;
import com.daltetia.common.proto.MUserAddress;
import com.daltetia.common.proto.MUserAddressList;
import com.daltetia.fmjs.F;
import com.daltetia.fmjs.R;
import com.daltetia.fmjs.frg.FrgFxDuihuanDetail;
import com.daltetia.fmjs.view.Model2ChouJiang;
import com.daltetia.shoppingcar.act.DeliveryAddressAct;

public class FxJifenshangcheng extends BaseItem {

	public MImageView mMImageView;
	public TextView mTextView_title;
	public LinearLayout mLinearLayout_1;
	public LinearLayout mLinearLayout_2;
	public TextView mTextView_jifen1;
	public TextView mTextView_kucun;
	public TextView mTextView_kucun2;
	public TextView mTextView_price;
	public TextView mTextView_price2;
	public TextView clk_mTextView_chou;
	public MImageView mMImageView_2;
	public TextView mTextView_title_2;
	public TextView mTextView_jifen2;
	public TextView clk_mTextView_chou_2;
	public Model2ChouJiang item;

	/**
	 * Inflates with a null parent, so the root's XML layout params are not resolved against a
	 * parent; the annotation silences that lint warning. The holder is stored as the view's tag so
	 * a caller can get it back through getTag.
	 */
	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup parent) {
		View contentview = LayoutInflater.from(context).inflate(
				R.layout.item_fx_jifenshangcheng, null);
		FxJifenshangcheng localItem = new FxJifenshangcheng(contentview);
		contentview.setTag(localItem);
		return contentview;
	}

	/**
	 * Expects a view inflated from item_fx_jifenshangcheng, because initView looks up every child
	 * by id in that layout.
	 */
	public FxJifenshangcheng(View view) {
		super();
		contentview = view;
		context = contentview.getContext();
		initView();
	}

	private void initView() {
		contentview.setTag(this);
		mMImageView = (MImageView) contentview.findViewById(R.id.mMImageView);
		mTextView_title = (TextView) contentview
				.findViewById(R.id.mTextView_title);
		mLinearLayout_1 = (LinearLayout) contentview
				.findViewById(R.id.mLinearLayout_1);
		mLinearLayout_2 = (LinearLayout) contentview
				.findViewById(R.id.mLinearLayout_2);
		mTextView_jifen1 = (TextView) contentview
				.findViewById(R.id.mTextView_jifen1);
		mTextView_kucun = (TextView) contentview
				.findViewById(R.id.mTextView_kucun);
		mTextView_kucun2 = (TextView) contentview
				.findViewById(R.id.mTextView_kucun2);
		mTextView_price = (TextView) contentview
				.findViewById(R.id.mTextView_price);
		mTextView_price2 = (TextView) contentview
				.findViewById(R.id.mTextView_price2);
		clk_mTextView_chou = (TextView) contentview
				.findViewById(R.id.clk_mTextView_chou);
		mMImageView_2 = (MImageView) contentview
				.findViewById(R.id.mMImageView_2);
		mTextView_title_2 = (TextView) contentview
				.findViewById(R.id.mTextView_title_2);
		mTextView_jifen2 = (TextView) contentview
				.findViewById(R.id.mTextView_jifen2);
		clk_mTextView_chou_2 = (TextView) contentview
				.findViewById(R.id.clk_mTextView_chou_2);

		// This holder is the one click listener for all four views, and onClick tells them apart
		// by id.
		clk_mTextView_chou.setOnClickListener(this);
		clk_mTextView_chou_2.setOnClickListener(this);
		mLinearLayout_1.setOnClickListener(this);
		mLinearLayout_2.setOnClickListener(this);

	}

	/**
	 * Always fills the first panel, so getmMCreditGoods1 must not be null. The second panel is
	 * filled only when a second goods exists. Otherwise it is hidden with INVISIBLE, which keeps
	 * its space in the layout, unlike GONE.
	 */
	public void set(Model2ChouJiang item) {
		this.item = item;
		mMImageView.setObj(item.getmMCreditGoods1().img);
		mTextView_title.setText(item.getmMCreditGoods1().title);
		mTextView_jifen1.setText(item.getmMCreditGoods1().credit + "积分");
		mTextView_kucun.setText("库存：" + item.getmMCreditGoods1().total);
		mTextView_price.setText("￥" + item.getmMCreditGoods1().price);
		if(item.getmMCreditGoods2()!=null){
			mLinearLayout_2.setVisibility(View.VISIBLE);
			mMImageView_2.setObj(item.getmMCreditGoods2().img);
			mTextView_title_2.setText(item.getmMCreditGoods2().title);
			mTextView_jifen2.setText(item.getmMCreditGoods2().credit + "积分");
			mTextView_kucun2.setText("库存：" + item.getmMCreditGoods2().total);
			mTextView_price2.setText("￥" + item.getmMCreditGoods2().price);
		}else{
			mLinearLayout_2.setVisibility(View.INVISIBLE);
		}
	}
	
	/**
	 * Id of the goods whose exchange button was tapped last. It is read when the dialog's confirm
	 * button is pressed, not when the address request starts, and it stays empty until a logged-in
	 * tap.
	 */
	private String GoodsId = "";
	
	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.clk_mTextView_chou) {
			// An empty user id counts as not logged in. Only a login prompt is shown, with no
			// request and no change to GoodsId.
			if(F.UserId.equals("")){
				F.showToast2Login(context);
			}else{
				ApisFactory.getApiMMyAddressList().load(context, this,
						"MMyAddressList");
				GoodsId = item.getmMCreditGoods1().id;
			}
		} else if(v.getId() == R.id.clk_mTextView_chou_2){
			if(F.UserId.equals("")){
				F.showToast2Login(context);
			}else{
				ApisFactory.getApiMMyAddressList().load(context, this,
						"MMyAddressList");
				GoodsId = item.getmMCreditGoods2().id;
			}
		} else if(v.getId() == R.id.mLinearLayout_1){
			Helper.startActivity(context, FrgFxDuihuanDetail.class,
					TitleAct.class, "model", item.getmMCreditGoods1());
		} else if(v.getId() == R.id.mLinearLayout_2){
			Helper.startActivity(context, FrgFxDuihuanDetail.class,
					TitleAct.class, "model", item.getmMCreditGoods2());
		}
	}
	/**
	 * Runs when the exchange reply arrives and shows the toast without reading son. It then
	 * requests user info, which is delivered to UserInfo.
	 */
	public void MCreditExchange(Son son){
		F.showToast(context, "兑换成功");
		ApisFactory.getApiMGetUserInfo().load(context, this,
				"UserInfo");
	}
	/**
	 * Picks the first address whose isDefault equals 1. For example, flags 0,1,1 select the second
	 * entry, because the loop breaks at the first match. An empty list, or one with no default,
	 * opens DeliveryAddressAct instead of a dialog.
	 */
	public void MMyAddressList(Son son) {
		final MUserAddressList list = (MUserAddressList) son.getBuild();
		if (list.address.size() != 0) {
			final String name;
			final String phone;
			final String address;
			// type stays 0 unless the loop finds a default, and it selects the switch branch
			// below.
			int type = 0;
			MUserAddress addres = null;
			for (int i = 0; i < list.address.size(); i++) {
				if (list.address.get(i).isDefault == 1) {
					type = 1;
					addres = list.address.get(i);
					break;
				}
			}
			switch (type) {
			case 0:
				context.startActivity(new Intent(context,
						DeliveryAddressAct.class));

				break;
			case 1:
				// These locals are final so the anonymous listeners can capture them, and the
				// values shown in the dialog are exactly the ones sent.
				name = addres.name;
				phone = addres.phone;
				address = addres.address;

				final Dialog mdialog = new Dialog(context, R.style.MyDialog);
				mdialog.setContentView(R.layout.dialog_choose_address);
				mdialog.setCanceledOnTouchOutside(true);
				TextView tv_name = (TextView) mdialog.findViewById(R.id.tv_name);
				TextView tv_phone = (TextView) mdialog
						.findViewById(R.id.tv_phone);
				TextView tv_address = (TextView) mdialog
						.findViewById(R.id.tv_address);
				tv_address.setText(address);
				tv_name.setText(name);
				tv_phone.setText(phone);
				TextView tv_queding = (TextView) mdialog
						.findViewById(R.id.tv_queding);
				TextView tv_cancel = (TextView) mdialog
						.findViewById(R.id.tv_cancel);

				tv_queding.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View arg0) {
						// GoodsId is read here at confirm time, so it holds whichever exchange
						// button was tapped last. The dialog closes right after the request is
						// sent, without waiting for the reply.
						ApisFactory.getApiMCreditExchange()
								.load(context, FxJifenshangcheng.this,
										"MCreditExchange",
										GoodsId,
										name,
										phone,
										address);
						mdialog.dismiss();
					}
				});
				tv_cancel.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View arg0) {
						// Cancelling does more than close the dialog: it opens the delivery
						// address screen.
						context.startActivity(new Intent(context,
								DeliveryAddressAct.class));
						mdialog.dismiss();
					}
				});
				mdialog.show();
				break;
			default:
				break;
			}
		} else {
			context.startActivity(new Intent(context, DeliveryAddressAct.class));
		}
	}
	/**
	 * Returns early on a null user or a nonzero error code, which leaves F.mUser unchanged. On
	 * success it stores the user in the shared field, then sends code 8 to the handlers registered
	 * under both names.
	 */
	public void UserInfo(MUser mUser, Son son) {
		if (mUser == null || son.getError() != 0) {
			return;
		}
		F.mUser = mUser;
		Frame.HANDLES.sentAll("FrgWode", 8, null);
		Frame.HANDLES.sentAll("FrgFxJifenshangcheng", 8, null);
	}
}
