/*
 * Shows the details of one order and lets the user act on it according to the order's state.
 * create reads the intent extras, initView binds the views, and then the order is requested
 * through apiorderinfo, naming "MOrderInfo" as the handler for the result. MOrderInfo fills the
 * labels, stores the order in builderInfo, picks button labels and click actions from
 * builders.state, and lists the goods rows. The action buttons call apiupdate with "MUpdateOrder"
 * and a numeric code; the MUpdateOrder handler notifies "OrderListFragment" and closes the screen.
 * The click handlers read builderInfo, so they rely on a successful MOrderInfo call having
 * happened first.
 */
package com.daltetia.shoppingcar.act;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mdx.framework.Frame;
import com.mdx.framework.activity.MActivity;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.MImageView;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.MOrder;
import com.daltetia.common.proto.apis.ApiMOrderInfo;
import com.daltetia.common.proto.apis.ApiMUpdateOrder;
import com.daltetia.shoppingcar.F;
import com.daltetia.shoppingcar.R;
import com.daltetia.shoppingcar.ada.ItemMyOrderGoodsAda;
import com.daltetia.shoppingcar.view.CallBackOnly;
import com.daltetia.shoppingcar.view.ModelHasCheck;
import com.daltetia.shoppingcar.widget.FxdsPopXiugaijiage;
import com.daltetia.shoppingcar.widget.ItemCartHeadLayout;

/**
 * Also serves as the click listener for the coupon row and the ids checked in onClick; the state
 * buttons get their own anonymous listeners instead.
 */
public class MyOrderInfoAct extends MActivity implements OnClickListener {
	private ItemMyOrderGoodsAda ada;
	/**
	 * Last order received in MOrderInfo; null until the first successful load, and read by every
	 * button and tracking listener.
	 */
	private MOrder builderInfo;
	/**
	 * Order id from the "mid" extra, used for each order-info request and passed on as "ids" to
	 * the coupon list.
	 */
	private String mid;
	private ApiMOrderInfo apiorderinfo;
	private ApiMUpdateOrder apiupdate;

	private TextView tv_address, tv_ddh, tv_name, tv_phone, tv_storename,
			tv_tjsj, tv_zongjia, tv_zt, itemconfirmorder_tvpsmoney,
			itemconfirmorder_edtmsg, mTextView_time, mTextView_youhuiquan,
			mTextView_yunfei;

	private RelativeLayout mRelativeLayout_time,
			itemconfirmorder_relayoutpsfangshi;
	private MImageView mMImageView_top;

	private TextView itemconfirmorder_tvallnum;
	private LinearLayout llayout_allgoods, relayout_quanma,
			mLinearLayout_chakanwuliu, mLinearLayout_liyou, mLinearLayout_gao;
	private TextView mTextView_liyou, mTextView_liyan;
	private ImageView mImageView_youhuiquan, mImageView_liuyan,mImageView_wuliu;
	private ItemCartHeadLayout head;
	private Button mButton_1, mButton_2;
	private ImageButton mImageButton_zhuangtai;
	/**
	 * From the "type" extra, default 0; a value of 1 hides the coupon row in initView.
	 */
	private int goodsType = 0;
	/**
	 * Passed unchanged to GoodsCommentAct when the user chooses to review in state 4; it comes
	 * from the intent, not from the loaded order.
	 */
	private ModelHasCheck info;
	/**
	 * From the "status" extra and handed only to the goods row adapter.
	 */
	private int commentStatus;
	/**
	 * From the "payType" extra, default 1; in states 2 and 3 a value of 2 selects different
	 * buttons.
	 */
	private int payType;

	/**
	 * Reads every extra before calling initView, because initView already uses goodsType to set
	 * the coupon row's visibility.
	 */
	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.act_myorderinfo_new);
		mid = getIntent().getStringExtra("mid");
		payType = getIntent().getIntExtra("payType", 1);
		commentStatus = getIntent().getIntExtra("status", 0);
		goodsType = getIntent().getIntExtra("type", 0);
		info = (ModelHasCheck) getIntent().getSerializableExtra("info");
		// Views must be bound before the load is started, since MOrderInfo writes into them.
		initView();
		apiorderinfo = ApisFactory.getApiMOrderInfo();
		apiorderinfo.load(getActivity(), this, "MOrderInfo", mid);
	}

	/**
	 * Binds every widget field and registers the static listeners; the order-dependent listeners
	 * are set later in MOrderInfo.
	 */
	public void initView() {
		head = (ItemCartHeadLayout) findViewById(R.id.head);
		head.setTitle("订单详情");
		head.setLeftClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();
			}
		});
		mImageButton_zhuangtai = (ImageButton) findViewById(R.id.mImageButton_zhuangtai);
		mMImageView_top = (MImageView) findViewById(R.id.mMImageView_top);
		tv_address = (TextView) findViewById(R.id.myorderinfo_tvaddress);
		mLinearLayout_liyou = (LinearLayout) findViewById(R.id.mLinearLayout_liyou);
		mTextView_liyou = (TextView) findViewById(R.id.mTextView_liyou);
		mTextView_liyan = (TextView) findViewById(R.id.mTextView_liyan);
		tv_ddh = (TextView) findViewById(R.id.myorderinfo_tvdingdanhao);
		tv_name = (TextView) findViewById(R.id.myorderinfo_tvname);
		tv_phone = (TextView) findViewById(R.id.myorderinfo_tvphone);
		tv_storename = (TextView) findViewById(R.id.myorderinfo_tvstorename);
		tv_tjsj = (TextView) findViewById(R.id.myorderinfo_tvtijiaoshijian);
		tv_zongjia = (TextView) findViewById(R.id.myorderinfo_tvjine);
		tv_zt = (TextView) findViewById(R.id.myorderinfo_tvzhuangtai);
		mTextView_youhuiquan = (TextView) findViewById(R.id.mTextView_youhuiquan);
		itemconfirmorder_tvpsmoney = (TextView) findViewById(R.id.itemconfirmorder_tvpsmoney);
		mTextView_time = (TextView) findViewById(R.id.mTextView_time);
		itemconfirmorder_edtmsg = (TextView) findViewById(R.id.itemconfirmorder_edtmsg);
		mTextView_yunfei = (TextView) findViewById(R.id.mTextView_yunfei);
		itemconfirmorder_tvallnum = (TextView) findViewById(R.id.itemconfirmorder_tvallnum);
		llayout_allgoods = (LinearLayout) findViewById(R.id.myorderinfo_llayoutgoods);
		relayout_quanma = (LinearLayout) findViewById(R.id.myorderinfo_relayoutquanma);
		mLinearLayout_chakanwuliu = (LinearLayout) findViewById(R.id.mLinearLayout_chakanwuliu);
		mLinearLayout_gao = (LinearLayout) findViewById(R.id.mLinearLayout_gao);

		itemconfirmorder_relayoutpsfangshi = (RelativeLayout) findViewById(R.id.itemconfirmorder_relayoutpsfangshi);
		mRelativeLayout_time = (RelativeLayout) findViewById(R.id.mRelativeLayout_time);
		mButton_1 = (Button) findViewById(R.id.mButton_1);
		mButton_2 = (Button) findViewById(R.id.mButton_2);
		mImageView_youhuiquan = (ImageView) findViewById(R.id.mImageView_youhuiquan);
		mImageView_liuyan = (ImageView) findViewById(R.id.mImageView_liuyan);
		mImageView_wuliu = (ImageView) findViewById(R.id.mImageView_wuliu);
		// Set to true before the first request and back to false in MOrderInfo and MUpdateOrder
		// once a result with a body arrives.
		LoadingShow = true;
		apiupdate = ApisFactory.getApiMUpdateOrder();
		// This is only the initial visibility; MOrderInfo later overrides it from couponInfo
		// whatever goodsType is.
		if (goodsType == 1)
			relayout_quanma.setVisibility(View.GONE);
		else
			relayout_quanma.setVisibility(View.VISIBLE);
		relayout_quanma.setOnClickListener(this);
		// Builds a tracking page URL from the courier name and code in builderInfo.press and opens
		// it in CardFrgPtDetail under the "url" extra.
		mLinearLayout_chakanwuliu.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				startActivity(new Intent(getContext(), CardFrgPtDetail.class)
						.putExtra(
								"url",
								"http://m.kuaidi100.com/index_all.html?type="
										+ builderInfo.press.name
										+ " &postid="
										+ builderInfo.press.code));
			}
		});
	}

	/**
	 * Repeats the request from create each time the screen comes back, such as after returning
	 * from payment, so the shown state and buttons match the server.
	 */
	@Override
	protected void onRestart() {
		super.onRestart();
		apiorderinfo = ApisFactory.getApiMOrderInfo();
		apiorderinfo.load(getActivity(), this, "MOrderInfo", mid);
	}

	/**
	 * Runs only when the result has error 0 and a non-null body; otherwise no view is touched and
	 * LoadingShow keeps its value.
	 */
	public void MOrderInfo(Son son) {
		if (son.getError() == 0) {
			if (son.getBuild() != null) {
				LoadingShow = false;
				MOrder builders = (MOrder) son.getBuild();
				builderInfo = builders;
				tv_address.setText("收货地址:" + builders.address.address);
				tv_name.setText("收货人:" + builders.address.name);
				tv_phone.setText(builders.address.phone);
				tv_ddh.setText("订单号：" + builders.code);
				tv_tjsj.setText("下单时间：" + builders.time);
				itemconfirmorder_tvallnum.setText("共" + builders.total + "件商品");
				mMImageView_top.setObj(builders.storeImg);
				// The amount is wrapped in a coloured font tag and rendered with Html.fromHtml;
				// the label text before it stays part of the displayed string.
				tv_zongjia.setText(Html.fromHtml("合计：<font color=\"#FF4F39\">￥"
						+ builders.price + "</font>"));
				mTextView_yunfei.setText(Html
						.fromHtml("运费：<font color=\"#FF4F39\">￥"
								+ builders.press.price + "</font>"));
				Log.i("builders.press.price", builders.press.price+ "");
				// When there is no store name the label is hidden, but the click listener below is
				// still attached and opens the store by storeId.
				if (!F.isEmpty(builders.storeName)) {
					tv_storename.setText(builders.storeName);
				} else
					tv_storename.setVisibility(View.GONE);
				tv_storename.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View v) {
						F.go2ShangJia(builders.storeId);
					}
				});

				// Each optional section (coupon, payCode, buyer message) is shown with its icon
				// only when its text is non-empty, and hidden otherwise, so a reload clears a
				// section that has become empty.
				if (TextUtils.isEmpty(builders.couponInfo)) {
					relayout_quanma.setVisibility(View.GONE);
					mImageView_youhuiquan.setVisibility(View.GONE);
				} else {
					relayout_quanma.setVisibility(View.VISIBLE);
					mImageView_youhuiquan.setVisibility(View.VISIBLE);
					mTextView_youhuiquan.setText(builders.couponInfo);
				}
				if (TextUtils.isEmpty(builders.payCode)) {
					mLinearLayout_liyou.setVisibility(View.GONE);
					mTextView_liyan.setVisibility(View.GONE);
				} else {
					mLinearLayout_liyou.setVisibility(View.VISIBLE);
					mTextView_liyan.setVisibility(View.VISIBLE);
					mTextView_liyou.setText(builders.payCode);
				}
				// This is an exact string match: "0.00" shows the free-shipping text, while "0" or
				// "0.0" would show press.name instead.
				if (builders.press.price.equals("0.00")) {
					itemconfirmorder_tvpsmoney.setText("快递  免运费");
				} else
					itemconfirmorder_tvpsmoney.setText(builders.press.name);
				mTextView_time.setText(builders.expressTime);
				if (F.isEmpty(builders.info)) {
					itemconfirmorder_edtmsg.setVisibility(View.GONE);
					mImageView_liuyan.setVisibility(View.GONE);
				} else {
					itemconfirmorder_edtmsg.setVisibility(View.VISIBLE);
					mImageView_liuyan.setVisibility(View.VISIBLE);
					itemconfirmorder_edtmsg.setText(builders.info);
				}

				// Resets the bottom bar and both buttons to visible before the switch, because a
				// reload after onRestart reuses views that an earlier state may have hidden.
				mLinearLayout_gao.setVisibility(View.VISIBLE);
				mButton_1.setVisibility(View.VISIBLE);
				mButton_2.setVisibility(View.VISIBLE);
				// Each case sets the status text and colour and gives mButton_1 and mButton_2
				// their labels and actions. The buttons labelled 删除订单 all send update code 3, and
				// 确认收货 sends 4.
				switch (builders.state) {
				case -1:
					tv_zt.setText("交易关闭");
					mImageButton_zhuangtai.setBackgroundResource(R.color.tyF3);
					mButton_1.setText("删除订单");
					mButton_2.setVisibility(View.GONE);
					mButton_1.setOnClickListener(new OnClickListener() {

						@Override
						public void onClick(View v) {
							apiupdate.load(getContext(), MyOrderInfoAct.this,
									"MUpdateOrder", 3d, builderInfo.id);
						}
					});
					break;
				// 取消订单 sends update code 1, and 付款 opens PayTypeAct with the order id and price.
				case 1:
					mImageButton_zhuangtai.setBackgroundResource(R.color.tyB1);
					tv_zt.setText("待付款");
					mButton_1.setText("取消订单");
					mButton_2.setText("付款");
					mButton_1.setOnClickListener(new OnClickListener() {

						@Override
						public void onClick(View v) {
							apiupdate.load(getContext(), MyOrderInfoAct.this,
									"MUpdateOrder", 1d, builderInfo.id);
						}
					});
					mButton_2.setOnClickListener(new OnClickListener() {

						@Override
						public void onClick(View v) {

							Intent it = new Intent();
							it.setClass(getContext(), PayTypeAct.class);
							it.putExtra("ids", builderInfo.id);
							it.putExtra("price", builderInfo.price);
							it.putExtra("offline", "");
							// alltotal comes from the displayed total with spaces trimmed and the
							// currency sign removed, e.g. price "12.50" shows 合计：￥12.50 and is
							// sent as 合计：12.50.
							it.putExtra("alltotal", tv_zongjia.getText()
									.toString().trim().replace("￥", ""));
							getContext().startActivity(it);

						}
					});
					break;
				// With payType 2 the only action is cancelling with code 1; with any other payType
				// the only action opens the refund dialog.
				case 2:
					if (payType == 2) {
						mImageButton_zhuangtai
								.setBackgroundResource(R.color.tyB1);
						tv_zt.setText("待发货");
						mButton_1.setText("取消订单");
						mButton_2.setVisibility(View.GONE);
						mButton_1.setOnClickListener(new OnClickListener() {

							@Override
							public void onClick(View v) {
								apiupdate.load(getContext(), MyOrderInfoAct.this,
										"MUpdateOrder", 1d, builderInfo.id);
							}

						});
					} else {
						mImageButton_zhuangtai
								.setBackgroundResource(R.color.tyB1);
						tv_zt.setText("待发货");
						mButton_1.setText("申请退款");
						mButton_2.setVisibility(View.GONE);

						mButton_1.setOnClickListener(new OnClickListener() {

							@Override
							public void onClick(View v) {
								// Inflates the popup view, shows it centred, and once the dialog
								// exists passes it with the order id to the FxdsPopXiugaijiage
								// stored in the view's tag.
								View view = FxdsPopXiugaijiage.getView(
										getContext(), null);
								F.showCenterDialog(getContext(),
										view, new CallBackOnly() {

											@Override
											public void goReturnDo(Object result) {
												((FxdsPopXiugaijiage) view
														.getTag()).set(
														builderInfo.id,
														(Dialog) result);
											}
										});
							}
						});
					}
					break;
				case 3:
					// Both branches show the tracking row and a 确认收货 button that sends code 4;
					// only the non-2 payType branch also wires the refund dialog to mButton_1.
					if (payType == 2) {
						mImageButton_zhuangtai
								.setBackgroundResource(R.color.tyB1);
						mImageView_wuliu.setVisibility(View.VISIBLE);
						mLinearLayout_chakanwuliu.setVisibility(View.VISIBLE);
						mButton_1.setVisibility(View.GONE);
						tv_zt.setText("待收货");
						mButton_1.setText("申请退款");
						mButton_2.setText("确认收货");
						mButton_2.setOnClickListener(new OnClickListener() {
							@Override
							public void onClick(View v) {
								apiupdate.load(getContext(), MyOrderInfoAct.this,
										"MUpdateOrder", 4d, builderInfo.id);
							}
						});
					} else {
						mImageButton_zhuangtai
								.setBackgroundResource(R.color.tyB1);
						mImageView_wuliu.setVisibility(View.VISIBLE);
						mLinearLayout_chakanwuliu.setVisibility(View.VISIBLE);
						tv_zt.setText("待收货");
						mButton_1.setText("申请退款");
						mButton_2.setText("确认收货");
						mButton_1.setOnClickListener(new OnClickListener() {

							@Override
							public void onClick(View v) {
								View view = FxdsPopXiugaijiage.getView(
										getContext(), null);
								F.showCenterDialog(getContext(),
										view, new CallBackOnly() {

											@Override
											public void goReturnDo(Object result) {
												((FxdsPopXiugaijiage) view
														.getTag()).set(
														builderInfo.id,
														(Dialog) result);
											}
										});
							}
						});
						mButton_2.setOnClickListener(new OnClickListener() {
							@Override
							public void onClick(View v) {
								apiupdate.load(getContext(), MyOrderInfoAct.this,
										"MUpdateOrder", 4d, builderInfo.id);
							}
						});
					}
					break;
				case 4:
					mImageButton_zhuangtai.setBackgroundResource(R.color.tyB1);
					tv_zt.setText("交易成功");
					mButton_1.setText("删除订单");
					mButton_2.setText("去评价");
					mButton_1.setOnClickListener(new OnClickListener() {

						@Override
						public void onClick(View v) {
							apiupdate.load(getContext(), MyOrderInfoAct.this,
									"MUpdateOrder", 3d, builderInfo.id);
						}
					});
					mButton_2.setOnClickListener(new OnClickListener() {

						@Override
						public void onClick(View v) {
							Intent it = new Intent();
							it.setClass(getContext(), GoodsCommentAct.class);
							// Sends the intent's ModelHasCheck rather than the loaded MOrder.
							it.putExtra("builderInfo", info);
							getContext().startActivity(it);
						}
					});
					break;
				case 5:
					mImageButton_zhuangtai.setBackgroundResource(R.color.tyB1);
					tv_zt.setText("已评价");
					mButton_1.setText("删除订单");
					mButton_2.setVisibility(View.GONE);
					mButton_1.setOnClickListener(new OnClickListener() {

						@Override
						public void onClick(View v) {
							apiupdate.load(getContext(), MyOrderInfoAct.this,
									"MUpdateOrder", 3d, builderInfo.id);
						}
					});
					break;
				// Refund states 6 and 8 hide the whole bottom bar, so neither button can be used.
				case 6:
					tv_zt.setText("退款中");
					mImageButton_zhuangtai.setBackgroundResource(R.color.tyB1);
					mLinearLayout_gao.setVisibility(View.GONE);
					break;
				case 7:
					tv_zt.setText("退款成功");
					mImageButton_zhuangtai.setBackgroundResource(R.color.tyB1);
					mButton_1.setText("删除订单");
					mButton_2.setVisibility(View.GONE);
					mButton_1.setOnClickListener(new OnClickListener() {

						@Override
						public void onClick(View v) {
							apiupdate.load(getContext(), MyOrderInfoAct.this,
									"MUpdateOrder", 3d, builderInfo.id);
						}
					});
					break;
				case 8:
					tv_zt.setText("退款失败");
					mImageButton_zhuangtai.setBackgroundResource(R.color.tyB1);
					mLinearLayout_gao.setVisibility(View.GONE);
					break;
				// Any other state keeps the labels and listeners the buttons already had from the
				// layout or from an earlier load.
				default:
					break;
				}
				// A new adapter is built for each load from the order's detail list, the
				// commentStatus extra and the store name.
				ada = new ItemMyOrderGoodsAda(getContext(), builders.detail,
						commentStatus, builders.storeName);
				// Clears old rows first so that the reload in onRestart does not append a second
				// copy of the goods.
				if (llayout_allgoods != null && llayout_allgoods.getChildCount() > 0)
					llayout_allgoods.removeAllViews();
				for (int i = 0; i < builders.detail.size(); i++) {
					// Passing null as convertView and parent makes the adapter build a fresh row
					// for each item, and each row is added in list order.
					llayout_allgoods.addView(ada.getDropDownView(i, null, null));
				}
			}
		}

	}

	/**
	 * On success it sets LoadingShow to false, sends message 100 with an empty payload to every
	 * "OrderListFragment" handler and closes this screen. A failed update leaves the screen open.
	 */
	public void MUpdateOrder(Son son) {
		if (son.getError() == 0) {
			if (son.getBuild() != null) {
				LoadingShow = false;
				Frame.HANDLES.sentAll("OrderListFragment", 100, "");
				finish();
			}
		}
	}

	/**
	 * Dispatches by view id: the four button ids send update codes 1, 2, 4 and 3 for the current
	 * builderInfo.id, and the coupon row opens CouponCodeList with mid.
	 */
	@Override
	public void onClick(View v) {
		// Set before the id checks, so it is also set for the coupon row, which makes no request.
		LoadingShow = true;
		if (v.getId() == R.id.myorderinfo_btnquxiao) {
			apiupdate.load(getContext(), this, "MUpdateOrder", 1d,
					builderInfo.id);
		} else if (v.getId() == R.id.myorderinfo_btntuikuan) {
			apiupdate.load(getContext(), this, "MUpdateOrder", 2d,
					builderInfo.id);

		} else if (v.getId() == R.id.myorderinfo_btnshouhuo) {
			apiupdate.load(getContext(), this, "MUpdateOrder", 4d,
					builderInfo.id);
		} else if (v.getId() == R.id.myorderinfo_btnshanchu) {
			apiupdate.load(getContext(), this, "MUpdateOrder", 3d,
					builderInfo.id);
		} else if (v.getId() == R.id.myorderinfo_relayoutquanma) {
			startActivity(new Intent(getContext(), CouponCodeList.class).putExtra("ids", mid));
		}
	}
}
