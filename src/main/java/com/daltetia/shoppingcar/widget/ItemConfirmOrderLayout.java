/*
 * Renders one store's block on the order confirmation screen and lets the user adjust the purchase
 * quantity, enter a note, and choose payment, delivery and time options. setValues must run after
 * initView, because it fills views that initView looked up, and it stores the cart and card that
 * every click handler later reads. The plus and minus buttons change the quantity label within
 * caps taken from the goods list. Each change goes out through Frame.HANDLES only after a 500 ms
 * pause, and a newer tap cancels the pending one. Payment, delivery, time and store taps place the
 * data on F and hand off to F's dialogs or navigation.
 */
package com.daltetia.shoppingcar.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.mdx.framework.Frame;
import com.mdx.framework.widget.MImageView;
import com.daltetia.common.proto.MShoppingCart;
import com.daltetia.shoppingcar.F;
import com.daltetia.shoppingcar.R;
import com.daltetia.shoppingcar.ada.ItemOrderGoodsAda;
import com.daltetia.shoppingcar.card.ItemConfirmOrderCard;

public class ItemConfirmOrderLayout extends LinearLayout implements
		android.view.View.OnClickListener {

	private TextView tv_allnum, tv_jine, tv_goodsnum, tv_name, tv_psfangshi,
			tv_zffangshi, edt_liuyan, mTextView_youhuiquan;
	private RelativeLayout relayout_psfangshi, relayout_zffangshi,
			relayout_edtnum, mRelativeLayout_time;
	private Button btn_jia, btn_jian;
	private ImageView img_edtnum, mImageView_time, mImageView_youhuiquan;
	private LinearLayout llayout_allgoods, mLinearLayout_youhuiquan,
			mLinearLayout_shangjia;
	private ItemOrderGoodsAda ada;
	private ItemConfirmOrderCard confirmCard;
	/**
	 * Stock cap for quantity checks; Integer.MAX_VALUE when the goods entry reports total -1.
	 */
	private int goodsTotal;
	private TextView mTextView_yunfei, mTextView_time;
	private MShoppingCart infoBuilder;
	private MImageView mMImageView;
	/**
	 * Static, so one Handler is shared by every instance; removeCallbacks with this instance's
	 * runnable leaves other instances' pending posts alone.
	 */
	static Handler handler = new Handler();
	private Runnable runnable;
	/**
	 * Debounce delay in milliseconds before a quantity change is broadcast.
	 */
	private static int time = 500;
	/**
	 * Last quantity parsed from the label; the runnable reads it when it fires, not when it is
	 * posted.
	 */
	private int goodsNum;
	/**
	 * Per-purchase cap; Integer.MAX_VALUE when the goods entry reports max 0, so a max of 0 means
	 * no limit.
	 */
	private int goodsMax;

	public String getTime() {
		return mTextView_time.getText().toString().trim();
	}

	public ItemConfirmOrderLayout(Context context) {
		super(context);
		initView();
	}

	public ItemConfirmOrderLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView();
	}

	/**
	 * Inflates with this as parent, so the layout's views become children of this LinearLayout;
	 * the lookups below must succeed before setValues or onClick use them.
	 */
	public void initView() {
		LayoutInflater inflater = LayoutInflater.from(getContext());
		View view = inflater.inflate(R.layout.item_confirmorderlayout, this);
		tv_allnum = (TextView) view.findViewById(R.id.itemconfirmorder_tvallnum);
		mTextView_time = (TextView) view.findViewById(R.id.mTextView_time);
		mImageView_time = (ImageView) view.findViewById(R.id.mImageView_time);
		mMImageView = (MImageView) view.findViewById(R.id.mMImageView);
		mRelativeLayout_time = (RelativeLayout) view
				.findViewById(R.id.mRelativeLayout_time);
		mTextView_yunfei = (TextView) view.findViewById(R.id.mTextView_yunfei);
		mImageView_youhuiquan = (ImageView) view
				.findViewById(R.id.mImageView_youhuiquan);
		mTextView_youhuiquan = (TextView) view
				.findViewById(R.id.mTextView_youhuiquan);
		mLinearLayout_youhuiquan = (LinearLayout) view
				.findViewById(R.id.mLinearLayout_youhuiquan);
		mLinearLayout_shangjia = (LinearLayout) view
				.findViewById(R.id.mLinearLayout_shangjia);
		tv_jine = (TextView) view.findViewById(R.id.itemconfirmorder_tvjine);
		tv_goodsnum = (TextView) view
				.findViewById(R.id.itemconfirmorder_tvgoodsnum);
		tv_name = (TextView) view.findViewById(R.id.itemconfirmorder_tvname);
		tv_psfangshi = (TextView) view
				.findViewById(R.id.itemconfirmorder_tvpsmoney);
		tv_zffangshi = (TextView) view
				.findViewById(R.id.itemconfirmorder_tvzffangshi);
		relayout_psfangshi = (RelativeLayout) view
				.findViewById(R.id.itemconfirmorder_relayoutpsfangshi);
		relayout_zffangshi = (RelativeLayout) view
				.findViewById(R.id.itemconfirmorder_relayoutzffangshi);
		relayout_edtnum = (RelativeLayout) view
				.findViewById(R.id.itemconfirmorder_relayoutedtnum);
		img_edtnum = (ImageView) view
				.findViewById(R.id.itemconfirmorder_imgedtnum);
		edt_liuyan = (TextView) view.findViewById(R.id.itemconfirmorder_edtmsg);
		btn_jia = (Button) view.findViewById(R.id.itemconfirmorder_btnjia);
		btn_jian = (Button) view.findViewById(R.id.itemconfirmorder_btnjian);
		llayout_allgoods = (LinearLayout) view
				.findViewById(R.id.itemconfirmorder_llayoutgoods);
		btn_jia.setOnClickListener(this);
		btn_jian.setOnClickListener(this);
		mLinearLayout_shangjia.setOnClickListener(this);
		mRelativeLayout_time.setOnClickListener(this);
	}

	public void setValues(final MShoppingCart info,
			final ItemConfirmOrderCard card) {
		infoBuilder = info;
		confirmCard = card;
		// Each pass overwrites the caps, so they end up holding the last goods entry's values,
		// e.g. max 0 and total 8 give goodsMax MAX_VALUE and goodsTotal 8.
		for (int i = 0; i < infoBuilder.goods.size(); i++) {
			if (info.goods.get(i).max == 0) {
				goodsMax = Integer.MAX_VALUE;
			} else {
				goodsMax = info.goods.get(i).max;
			}
			if (info.goods.get(i).total == -1) {
				goodsTotal = Integer.MAX_VALUE;
			} else {
				goodsTotal = info.goods.get(i).total;
			}
		}
		if (info.isTime == 0) {
			mRelativeLayout_time.setVisibility(View.GONE);
			mImageView_time.setVisibility(View.GONE);
		} else {
			mRelativeLayout_time.setVisibility(View.VISIBLE);
			mImageView_time.setVisibility(View.VISIBLE);
		}
		// A null coupon id hides the coupon row; otherwise it shows the threshold and discount,
		// e.g. full 100 and value 10 read as spend 100, take 10 off.
		if (info.coupon.id == null) {
			mImageView_youhuiquan.setVisibility(View.GONE);
			mLinearLayout_youhuiquan.setVisibility(View.GONE);
		} else {
			mImageView_youhuiquan.setVisibility(View.VISIBLE);
			mLinearLayout_youhuiquan.setVisibility(View.VISIBLE);
			mTextView_youhuiquan.setText("满" + info.coupon.full + "减"
					+ info.coupon.value);
		}
		// For a single-item purchase the loop leaves the last entry's num in both labels;
		// otherwise the store-wide goodsNum is shown.
		if (card.isBuysingle()) {
			for (int i = 0; i < info.goods.size(); i++) {
				tv_goodsnum.setText("" + info.goods.get(i).num);
				tv_allnum.setText("共" + info.goods.get(i).num + "件商品");
			}
		} else {
			tv_allnum.setText("共" + info.goodsNum + "件商品");
		}
		tv_name.setText(info.storeName);
		mMImageView.setObj(info.storeImg);
		mTextView_yunfei.setText(Html.fromHtml("运费："
				+ "<font color=\"#FF4F39\">￥" + confirmCard.getExpressprice()
				+ "</font>"));
		// If getGoodsTotal throws, the trace is printed and tv_jine keeps whatever text it had
		// before.
		try {
			tv_jine.setText(Html.fromHtml("  合计："
					+ "<font color=\"#FF4F39\">￥" + card.getGoodsTotal()
					+ "</font>"));
		} catch (Exception e) {
			e.printStackTrace();
		}

		tv_psfangshi.setText(card.getStr_express());
		tv_zffangshi.setText(card.getStr_paytype());
		ada = new ItemOrderGoodsAda(getContext(), info.goods);
		// Clearing first keeps a repeated setValues call from stacking a second copy of the goods
		// rows.
		if (llayout_allgoods != null && llayout_allgoods.getChildCount() > 0)
			llayout_allgoods.removeAllViews();
		for (int i = 0; i < info.goods.size(); i++) {
			// Passing null as convertView asks the adapter for a fresh row for each goods entry.
			llayout_allgoods.addView(ada.getDropDownView(i, null, null));
		}
		// The note dialog is created on every tap; confirm and cancel close over this dialog and
		// its EditText.
		edt_liuyan.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				final Dialog mdialog = new Dialog(getContext(),
						R.style.MyDialog);
				mdialog.setContentView(R.layout.dialog_liuyanshuru);
				final EditText edt = (EditText) mdialog
						.findViewById(R.id.dialog_editshuru);
				Button btn_confrim = (Button) mdialog
						.findViewById(R.id.dialog_btnqueding);
				Button btn_cancle = (Button) mdialog
						.findViewById(R.id.dialog_btnquxiao);
				mdialog.show();
				btn_cancle.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View v) {
						mdialog.dismiss();
					}
				});
				btn_confrim.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View v) {
						// Blank or whitespace-only input only shows a toast and leaves the dialog
						// open; otherwise the trimmed note goes into the card and the label,
						// message 1008 is broadcast, and the dialog closes.
						if (edt.getText().toString().trim().equals("")) {
							Toast.makeText(getContext(), "留言不能为空", 1).show();
						} else {
							confirmCard.setStr_liuyan(edt.getText().toString()
									.trim());
							edt_liuyan.setText(edt.getText().toString().trim());
							Frame.HANDLES.sentAll("", 1008, "");
							mdialog.dismiss();
						}

					}
				});
			}
		});
		relayout_zffangshi.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// 选择支付方式
				F.expressId = infoBuilder.storeId;
				F.listPaytype = infoBuilder.payType;
				// The current payment label chooses the dialog mode: 1 when it reads "在线支付"
				// (online payment), 2 otherwise.
				if (confirmCard.getStr_paytype().equals("在线支付")) {
					F.showDialog(getContext(), 1, "paytype",
							mTextView_yunfei);
				} else {
					F.showDialog(getContext(), 2, "paytype",
							mTextView_yunfei);
				}
			}
		});
		relayout_psfangshi.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// 选择配送方式
				F.expressId = infoBuilder.storeId;
				F.listExpress = confirmCard
						.getListExpressBuilders();
				F.showDialog(getContext(), 0, "express",
						mTextView_yunfei);
			}
		});
		// Sends goodsNum to ConfirmOrderAct with code 3000; rebuilt on each setValues call.
		runnable = new Runnable() {

			@Override
			public void run() {
				// 延迟通知购买数量的变化
				Frame.HANDLES.sentAll("ConfirmOrderAct", 3000, goodsNum);
			}
		};

	}

	/**
	 * Decrements the label without going below 1: "1" does nothing, "3" becomes 2. A label that is
	 * not a number makes parseInt throw.
	 */
	private void delCart() {
		String goodNum = tv_goodsnum.getText().toString().trim();
		if (!TextUtils.isEmpty(goodNum)) {
			if (goodNum.equals("1")) {

			} else {
				int goodNumInt = Integer.parseInt(goodNum);
				goodNumInt--;
				// Both cap checks run on the decremented value; when either fails a toast shows
				// and the label stays unchanged.
				if (goodNumInt > goodsMax) {
					Toast.makeText(getContext(), "购买数量超出商品数量", 1).show();
					return;
				}
				if (goodNumInt > goodsTotal) {
					Toast.makeText(getContext(), "购买数量超出商品数量", 1).show();
					return;
				}
				tv_goodsnum.setText(String.valueOf(goodNumInt));
				goodsNum = Integer.valueOf(tv_goodsnum.getText().toString()
						.trim());
				// Cancel, then re-post: three taps within 500 ms produce one broadcast, 500 ms
				// after the last tap, carrying the final count.
				handler.removeCallbacks(runnable);
				handler.postDelayed(runnable, time);
			}
		}
	}

	/**
	 * Increments the label and rejects values above either cap. For example, with goodsMax 5 and
	 * label "5", the new value 6 is over the cap, so a toast shows and nothing changes.
	 */
	private void addCart() {
		String goodNum = tv_goodsnum.getText().toString().trim();
		if (!TextUtils.isEmpty(goodNum)) {
			int goodNumInt = Integer.parseInt(goodNum);
			goodNumInt++;
			if (goodNumInt > goodsMax) {
				Toast.makeText(getContext(), "购买数量超出商品数量", 1).show();
				return;
			}
			if (goodNumInt > goodsTotal) {
				Toast.makeText(getContext(), "购买数量超出商品数量", 1).show();
				return;
			}
			tv_goodsnum.setText(String.valueOf(goodNumInt));
			// Re-reads the value from the label just set, so goodsNum always matches what is
			// displayed.
			goodsNum = Integer.valueOf(tv_goodsnum.getText().toString().trim());
			handler.removeCallbacks(runnable);
			handler.postDelayed(runnable, time);
		}
	}

	@Override
	public void onClick(View view) {
		if (view.getId() == R.id.itemconfirmorder_btnjia) {
			addCart();
		} else if (view.getId() == R.id.itemconfirmorder_btnjian) {
			delCart();
		} else if (view.getId() == R.id.mRelativeLayout_time) {
			F.showTimeDialog(getContext(), infoBuilder,
					mTextView_time, confirmCard);
		} else if (view.getId() == R.id.mLinearLayout_shangjia) {
			F.go2ShangJia(infoBuilder.storeId);
		}
	}
}
