/*
 * Renders one order row of an order list and turns its buttons into order actions. setValues binds
 * a ModelHasCheck: it fills price, item count and store name, picks which action buttons show from
 * the order state and pay type, and rebuilds the goods rows. It must run before any click, because
 * every handler reads builderInfo. Cancel, confirm and delete go to the server through apiupdate.
 * A successful reply in MUpdateOrder broadcasts to "OrderListFragment", and the checkbox sends
 * selection messages to the same target. The other buttons and the row itself open other screens,
 * with extras taken from the bound order.
 */
package com.daltetia.shoppingcar.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mdx.framework.Frame;
import com.mdx.framework.server.api.Son;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.apis.ApiMUpdateOrder;
import com.daltetia.shoppingcar.F;
import com.daltetia.shoppingcar.R;
import com.daltetia.shoppingcar.act.CardFrgPtDetail;
import com.daltetia.shoppingcar.act.GoodsCommentAct;
import com.daltetia.shoppingcar.act.MyOrderInfoAct;
import com.daltetia.shoppingcar.act.PayTypeAct;
import com.daltetia.shoppingcar.ada.ItemOrderListGoodsAda;
import com.daltetia.shoppingcar.card.OrderListCard;
import com.daltetia.shoppingcar.view.CallBackOnly;
import com.daltetia.shoppingcar.view.ModelDaTa;
import com.daltetia.shoppingcar.view.ModelHasCheck;

public class ItemOrderListLayout extends LinearLayout implements
		View.OnClickListener, CompoundButton.OnCheckedChangeListener {
	private CheckBox mCheckbox;
	private TextView tv_jine, tv_num, tv_title, tv_zhuangtai;
	private LinearLayout llayout_all, llayout_goodsinfo;
	/**
	 * Order bound by the latest setValues call; every click handler and onCheckedChanged read it,
	 * and the checkbox writes its check flag.
	 */
	private ModelHasCheck builderInfo;
	private OrderListCard cardInfo;
	private ItemOrderListGoodsAda ada;
	private ImageButton btn_cancle, btn_tuikuan, btn_confirm, btn_delete,
			btn_pay, itemorderlist_chakanwuliu, itemorderlist_qupingjia;
	/**
	 * Order-update API shared by the cancel, confirm and delete buttons; created once in initView.
	 */
	private ApiMUpdateOrder apiupdate;

	public ItemOrderListLayout(Context context) {
		super(context);
		initView();
	}

	public ItemOrderListLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView();
	}

	@Override
	public void onClick(View v) {
		// Each server branch sends a numeric code with the bound order id. The string
		// "MUpdateOrder" matches the handler method of that name below, so the two must be renamed
		// together.
		if (v.getId() == R.id.itemorderlist_btnquxiao) {// 取消
			// "订单取消",
			apiupdate.load(getContext(), this, "MUpdateOrder", 1D,
					builderInfo.getmMOrderMini().id);
		} else if (v.getId() == R.id.itemorderlist_btntuikuan) {// 退款
			// Refund opens a centered dialog built from FxdsPopXiugaijiage's view. Once the dialog
			// exists, the callback hands the order id and the Dialog to the popup object stored in
			// the view's tag, so getView is relied on to set that tag.
			final View view = FxdsPopXiugaijiage.getView(getContext(), null);
			F.showCenterDialog(getContext(), view,
					new CallBackOnly() {

						@Override
						public void goReturnDo(Object obj) {
							((FxdsPopXiugaijiage) view.getTag()).set(
									builderInfo.getmMOrderMini().id,
									(Dialog) obj);
						}
					});
		} else if (v.getId() == R.id.itemorderlist_btnshouhuo) {// 确认收货
			apiupdate.load(getContext(), this, "MUpdateOrder", 4D,
					builderInfo.getmMOrderMini().id);
		} else if (v.getId() == R.id.itemorderlist_btnshanchu) {// 删除

			apiupdate.load(getContext(), this, "MUpdateOrder", 3D,
					builderInfo.getmMOrderMini().id);

		} else if (v.getId() == R.id.itemorderlist_chakanwuliu) {// 查看物流

			// Opens the web detail screen with a tracking page address built from the order's
			// press.name and press.code, so press must be non-null whenever this button can be
			// tapped.
			getContext().startActivity(
					new Intent(getContext(), CardFrgPtDetail.class).putExtra(
							"url",
							"http://m.kuaidi100.com/index_all.html?type="
									+ builderInfo.getmMOrderMini().press.name
									+ " &postid="
									+ builderInfo.getmMOrderMini().press.code));
		} else if (v.getId() == R.id.itemorderlist_qupingjia) {// 去评价

			// Hands the whole bound order to the comment screen under the key "builderInfo".
			Intent it = new Intent();
			it.setClass(getContext(), GoodsCommentAct.class);
			it.putExtra("builderInfo", builderInfo);
			getContext().startActivity(it);
		}
	}

	// 函数名:initView
	// 功能描述:初始化view
	public void initView() {

		// Inflates into this layout itself, so every view looked up below is a child of this
		// widget.
		LayoutInflater inflater = LayoutInflater.from(getContext());
		View view = inflater.inflate(R.layout.item_orderlistlayout, this);
		mCheckbox = (CheckBox) view
				.findViewById(R.id.itemorderlist_checkbox);
		tv_jine = (TextView) view.findViewById(R.id.itemorderlist_tvjine);
		tv_num = (TextView) view.findViewById(R.id.itemorderlist_tvallnum);
		tv_title = (TextView) view.findViewById(R.id.itemorderlist_tvname);
		tv_zhuangtai = (TextView) view
				.findViewById(R.id.itemorderlist_tvzhuangtai);
		llayout_all = (LinearLayout) view
				.findViewById(R.id.itemorderlist_llayoutall);
		llayout_goodsinfo = (LinearLayout) view
				.findViewById(R.id.itemorderlist_llayoutgoods);
		btn_cancle = (ImageButton) view
				.findViewById(R.id.itemorderlist_btnquxiao);
		btn_tuikuan = (ImageButton) view
				.findViewById(R.id.itemorderlist_btntuikuan);
		btn_confirm = (ImageButton) view
				.findViewById(R.id.itemorderlist_btnshouhuo);
		itemorderlist_chakanwuliu = (ImageButton) view
				.findViewById(R.id.itemorderlist_chakanwuliu);
		itemorderlist_qupingjia = (ImageButton) view
				.findViewById(R.id.itemorderlist_qupingjia);

		btn_delete = (ImageButton) view
				.findViewById(R.id.itemorderlist_btnshanchu);
		btn_pay = (ImageButton) view.findViewById(R.id.itemorderlist_btnfukuan);

		apiupdate = ApisFactory.getApiMUpdateOrder();
		
		btn_cancle.setOnClickListener(this);
		btn_tuikuan.setOnClickListener(this);
		btn_confirm.setOnClickListener(this);
		btn_delete.setOnClickListener(this);
		// The pay button starts on the shared listener, and onClick has no branch for its id;
		// setValues swaps in a dedicated listener for unpaid orders.
		btn_pay.setOnClickListener(this);
		itemorderlist_chakanwuliu.setOnClickListener(this);
		itemorderlist_qupingjia.setOnClickListener(this);
		mCheckbox.setOnCheckedChangeListener(this);
	}

	// 函数名:setValues
	// 功能描述:赋值
	public void setValues(OrderListCard card, final ModelHasCheck info,int showtype) {
		cardInfo = card;
		builderInfo = info;
		// Price is prefixed with the yuan sign; the pay listener later strips that sign back off
		// this same text.
		tv_jine.setText("￥" + info.getmMOrderMini().price);
		tv_num.setText("共计" + info.getmMOrderMini().total + "件商品");
		tv_title.setText(info.getmMOrderMini().storeName);
		tv_title.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				F.go2ShangJia(info.getmMOrderMini().storeId);
			}
		});
		// The checkbox shows only for showtype 1; any other value hides it and frees its space.
		if(showtype==1){
			mCheckbox.setVisibility(View.VISIBLE);
		}else {
			mCheckbox.setVisibility(View.GONE);
		}
		// Detaching the listener before setChecked keeps the binding from firing onCheckedChanged.
		// Otherwise it would broadcast 1002 or 1003 for a row the user never touched; the listener
		// is attached again right after.
		mCheckbox.setOnCheckedChangeListener(null);
		if (info.isCheck()) {
			mCheckbox.setChecked(true);
		} else {
			mCheckbox.setChecked(false);
		}
		mCheckbox.setOnCheckedChangeListener(this);

		
		// Binding can run repeatedly on one instance, and each listed state sets all seven action
		// buttons, so nothing carries over from the previous order. The default branch changes
		// nothing, leaving the earlier buttons and status text in place.
		switch (info.getmMOrderMini().state) {
		case -1:// 已取消
			tv_zhuangtai.setText("已取消");
			// INVISIBLE keeps a button's space in the row while GONE removes it, so the choice
			// changes how the remaining buttons line up.
			btn_cancle.setVisibility(View.INVISIBLE);
			btn_confirm.setVisibility(View.INVISIBLE);
			btn_delete.setVisibility(View.VISIBLE);
			btn_pay.setVisibility(View.INVISIBLE);
			itemorderlist_qupingjia.setVisibility(View.GONE);
			itemorderlist_chakanwuliu.setVisibility(View.INVISIBLE);
			btn_tuikuan.setVisibility(View.INVISIBLE);
			
			break;
		case 1:// 待付款
			tv_zhuangtai.setText("待付款");
			btn_cancle.setVisibility(View.VISIBLE);
			btn_pay.setVisibility(View.VISIBLE);
			btn_confirm.setVisibility(View.INVISIBLE);
			itemorderlist_qupingjia.setVisibility(View.GONE);
			btn_delete.setVisibility(View.INVISIBLE);
			btn_tuikuan.setVisibility(View.INVISIBLE);
			itemorderlist_chakanwuliu.setVisibility(View.INVISIBLE);
			// Replaces the shared listener with one that opens the payment screen. alltotal is
			// read back from tv_jine, so "￥12.5" is trimmed and stripped to "12.5".
			btn_pay.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					Intent it=new Intent();
					it.setClass(getContext(), PayTypeAct.class);
					it.putExtra("ids", builderInfo.getmMOrderMini().id);
					it.putExtra("price", builderInfo.getmMOrderMini().price);
					it.putExtra("offline", "");
					it.putExtra("alltotal", tv_jine.getText().toString().trim().replace("￥", ""));
					getContext().startActivity(it);
				}
			});
			break;
		case 2:// 待发货
			// Awaiting shipment: pay type 2 offers cancel and hides refund, and any other pay type
			// offers refund instead.
			if (info.getmMOrderMini().payType == 2) {
				tv_zhuangtai.setText("待发货");
				btn_cancle.setVisibility(View.VISIBLE);
				btn_confirm.setVisibility(View.GONE);
				itemorderlist_qupingjia.setVisibility(View.GONE);
				btn_delete.setVisibility(View.INVISIBLE);
				btn_pay.setVisibility(View.GONE);
				btn_tuikuan.setVisibility(View.INVISIBLE);
				itemorderlist_chakanwuliu.setVisibility(View.GONE);
			} else {
				tv_zhuangtai.setText("待发货");
				btn_cancle.setVisibility(View.INVISIBLE);
				btn_confirm.setVisibility(View.GONE);
				itemorderlist_qupingjia.setVisibility(View.GONE);
				btn_delete.setVisibility(View.INVISIBLE);
				btn_pay.setVisibility(View.INVISIBLE);
				btn_tuikuan.setVisibility(View.VISIBLE);
				itemorderlist_chakanwuliu.setVisibility(View.GONE);
			}

			break;
		case 3:// 待收货
			tv_zhuangtai.setText("待收货");
			btn_cancle.setVisibility(View.INVISIBLE);
			btn_confirm.setVisibility(View.VISIBLE);
			btn_delete.setVisibility(View.INVISIBLE);
			itemorderlist_qupingjia.setVisibility(View.GONE);
			btn_pay.setVisibility(View.INVISIBLE);
			itemorderlist_chakanwuliu.setVisibility(View.VISIBLE);
			// Awaiting receipt also offers refund, but only for pay type 1.
			if (info.getmMOrderMini().payType == 1) {
				btn_tuikuan.setVisibility(View.VISIBLE);
			} else {
				btn_tuikuan.setVisibility(View.GONE);
			}
			break;
		case 4:// 已完成
			tv_zhuangtai.setText("交易完成");
			btn_cancle.setVisibility(View.INVISIBLE);
			btn_confirm.setVisibility(View.INVISIBLE);
			btn_delete.setVisibility(View.VISIBLE);
			itemorderlist_qupingjia.setVisibility(View.VISIBLE);
			btn_pay.setVisibility(View.INVISIBLE);
			btn_tuikuan.setVisibility(View.INVISIBLE);
			itemorderlist_chakanwuliu.setVisibility(View.INVISIBLE);
			break;
		case 5:// 已评价
			tv_zhuangtai.setText("已评价");
			btn_cancle.setVisibility(View.INVISIBLE);
			btn_confirm.setVisibility(View.INVISIBLE);
			btn_delete.setVisibility(View.VISIBLE);
			itemorderlist_qupingjia.setVisibility(View.GONE);
			btn_pay.setVisibility(View.INVISIBLE);
			btn_tuikuan.setVisibility(View.INVISIBLE);
			itemorderlist_chakanwuliu.setVisibility(View.INVISIBLE);
			break;
		case 6:// 退款中
			tv_zhuangtai.setText("退款中");
			btn_cancle.setVisibility(View.INVISIBLE);
			btn_confirm.setVisibility(View.INVISIBLE);
			btn_delete.setVisibility(View.INVISIBLE);
			itemorderlist_qupingjia.setVisibility(View.GONE);
			btn_pay.setVisibility(View.INVISIBLE);
			btn_tuikuan.setVisibility(View.INVISIBLE);
			itemorderlist_chakanwuliu.setVisibility(View.INVISIBLE);
			break;
		case 7:// 退款成功
			tv_zhuangtai.setText("退款成功");
			btn_cancle.setVisibility(View.INVISIBLE);
			btn_confirm.setVisibility(View.INVISIBLE);
			btn_delete.setVisibility(View.VISIBLE);
			itemorderlist_qupingjia.setVisibility(View.GONE);
			btn_pay.setVisibility(View.INVISIBLE);
			btn_tuikuan.setVisibility(View.INVISIBLE);
			itemorderlist_chakanwuliu.setVisibility(View.INVISIBLE);
			break;
		case 8:// 退款失败
			tv_zhuangtai.setText("退款失败");
			btn_cancle.setVisibility(View.INVISIBLE);
			btn_confirm.setVisibility(View.INVISIBLE);
			btn_delete.setVisibility(View.VISIBLE);
			itemorderlist_qupingjia.setVisibility(View.GONE);
			btn_pay.setVisibility(View.INVISIBLE);
			btn_tuikuan.setVisibility(View.INVISIBLE);
			itemorderlist_chakanwuliu.setVisibility(View.INVISIBLE);
			break;
		default:
			break;
		}
		// Goods rows are not recycled. Old children are cleared, then one view per detail entry is
		// added, with null passed as the reusable view so the adapter builds each row fresh.
		ada = new ItemOrderListGoodsAda(getContext(),
				info.getmMOrderMini().detail, info.getmMOrderMini().payType);
		if (llayout_goodsinfo != null && llayout_goodsinfo.getChildCount() > 0) {
			llayout_goodsinfo.removeAllViews();
		}
		for (int i = 0; i < info.getmMOrderMini().detail.size(); i++) {
			llayout_goodsinfo.addView(ada.getDropDownView(i, null, null));
		}

		// Tapping anywhere on the row opens the order detail screen.
		llayout_all.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View view) {
				Intent it = new Intent();
				it.setClass(getContext(), MyOrderInfoAct.class);
				// The "type" extra is set to 1 if any goods item has type 1; otherwise it is never
				// added, and the receiver sees its own default.
				if (builderInfo.getmMOrderMini().detail.size() > 0) {
					for (int i = 0; i < builderInfo.getmMOrderMini().detail
							.size(); i++) {
						if (builderInfo.getmMOrderMini().detail.get(i).type == 1) {
							it.putExtra("type", 1);
						}
					}
				}
				it.putExtra("mid", builderInfo.getmMOrderMini().id);
				it.putExtra("status", builderInfo.getmMOrderMini().state);
				it.putExtra("payType", builderInfo.getmMOrderMini().payType);
				it.putExtra("info", info);
				getContext().startActivity(it);
			}
		});
	}

	
	/**
	 * Reply handler for every update sent from onClick. On error code 0 with a body, it broadcasts
	 * message 100 to the list fragment; any other reply produces no feedback here.
	 */
	public void MUpdateOrder(Son son) {
		if (son.getError() == 0 && son.getBuild() !=null) {
			Frame.HANDLES.sentAll("OrderListFragment", 100, "");
		} 
	}
	
	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		// Records the choice on the bound model and broadcasts the order's price and id, using
		// 1002 when checked and 1003 when unchecked.
		if (isChecked) {
			builderInfo.setCheck(true);
			ModelDaTa mModelDaTa = new ModelDaTa();
			mModelDaTa.setAllPrice(Double.valueOf(builderInfo.getmMOrderMini().price));
			mModelDaTa.setIds(builderInfo.getmMOrderMini().id);
			Frame.HANDLES.sentAll("OrderListFragment", 1002, mModelDaTa);
		} else {
			builderInfo.setCheck(false);
			ModelDaTa mModelDaTa = new ModelDaTa();
			mModelDaTa.setAllPrice(Double.valueOf(builderInfo.getmMOrderMini().price));
			mModelDaTa.setIds(builderInfo.getmMOrderMini().id);
			Frame.HANDLES.sentAll("OrderListFragment", 1003, mModelDaTa);
		}
	}

}
