/*
 * Fills one flash-sale goods row with an image, name, struck-through original price, current
 * price, stock and the percentage already sold. It also sets up a buy button whose text, colour
 * and enabled state depend on the global F.isBegin flag and the remaining stock. getView inflates
 * the layout and builds the holder, initView caches the child views once, and set rebinds per
 * item. Both the row container and the button open the goods detail screen with the item's id and
 * goodsType 3.
 */
package com.daltetia.fmjs.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.MImageView;
import com.daltetia.fmjs.F;
import com.daltetia.fmjs.R;
import com.daltetia.fmjs.frg.FrgGoodsDetail;
import com.daltetia.fx.proto.MMiniGoods;

public class FxQianggou extends BaseItem {
	public FxQianggou(View contentView) {
		this.contentview = contentView;
		this.context = contentview.getContext();
		initView();
	}

	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup vg) {
		View view = LayoutInflater.from(context).inflate(
				R.layout.item_fx_qianggou, null);
		view.setTag(new FxQianggou(view));
		return view;
	}

	/** 商品图片 */
	public MImageView mMImageView;
	/** 商品名字,原价,现价,库存,已抢购比例,抢购按钮 */
	public TextView mTextView_name, mTextView_old_price, mTextView_price,
			mTextView_count, mTextView_fanli, mTextView_mashangqiang;
	public LinearLayout lin_qianggou;

	private void initView() {
		contentview.setTag(this);
		mMImageView = (MImageView) contentview.findViewById(R.id.mMImageView);
		mTextView_name = (TextView) contentview
				.findViewById(R.id.mTextView_name);
		mTextView_old_price = (TextView) contentview
				.findViewById(R.id.mTextView_old_price);
		mTextView_price = (TextView) contentview
				.findViewById(R.id.mTextView_price);
		mTextView_count = (TextView) contentview
				.findViewById(R.id.mTextView_count);
		mTextView_fanli = (TextView) contentview
				.findViewById(R.id.mTextView_fanli);
		mTextView_mashangqiang = (TextView) contentview
				.findViewById(R.id.mTextView_mashangqiang);
		lin_qianggou = (LinearLayout) contentview
				.findViewById(R.id.lin_qianggou);
		// Applied once here, so every later rebind keeps the original price struck through.
		mTextView_old_price.getPaint().setFlags(
				Paint.STRIKE_THRU_TEXT_FLAG);
	}

	public void set(final MMiniGoods item) {
		// Sold percentage, rounded to a whole number but kept as a double, so the text shows one
		// decimal. For example, allCnt 80 and total 30 give (80-30)/80*100 = 62.5; Math.round
		// makes that 63, shown as 已抢购63.0%. The *1.0 and /1.0 leave the value unchanged.
		double f = Math
				.round((item.allCnt - item.total) / (double) item.allCnt * 100
						* 1.0)
				/ 1.0;
		System.out.println(">>>>>>>>>>>>>>>>>>>>>>" + f);
		mMImageView.setObj(item.logo);
		mTextView_price.setText(item.price);
		mTextView_old_price.setText("￥" + item.oldPrice);
		mTextView_name.setText(item.title);
		mTextView_count.setText("库存 " + " " + item.total);
		mTextView_fanli.setText("已抢购" + f + "%");

		// There are three states. Before the start the button shows 即将开始 and is disabled; after
		// the start, zero stock shows 抢光了 disabled, and otherwise 马上抢 enabled. Each branch sets
		// the text, both enabled flags, the background and the percentage's visibility, so a
		// reused row keeps nothing from its previous item.
		if (F.isBegin) {
			if (item.total == 0) {
				mTextView_mashangqiang.setText("抢光了");
				mTextView_mashangqiang.setEnabled(false);
				lin_qianggou.setEnabled(false);
				mTextView_mashangqiang.setBackgroundColor(context
						.getResources().getColor(R.color.F9));
				mTextView_fanli.setVisibility(View.INVISIBLE);
			} else {
				mTextView_mashangqiang.setText("马上抢");
				mTextView_mashangqiang.setEnabled(true);
				lin_qianggou.setEnabled(true);
				mTextView_mashangqiang.setBackgroundColor(context
						.getResources().getColor(R.color.A));
				mTextView_fanli.setVisibility(View.VISIBLE);
			}
		} else {
			mTextView_mashangqiang.setText("即将开始");
			mTextView_mashangqiang.setEnabled(false);
			lin_qianggou.setEnabled(false);
			mTextView_mashangqiang.setBackgroundColor(context
					.getResources().getColor(R.color.F11));
			mTextView_fanli.setVisibility(View.INVISIBLE);
		}

		// Listeners are replaced on each set and capture the current item. The disabled states set
		// above keep these taps from reaching onClick.
		lin_qianggou.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				Helper.startActivity(context, FrgGoodsDetail.class,
						TitleAct.class, "mid", item.id, "goodsType", 3);

			}
		});
		mTextView_mashangqiang.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				Helper.startActivity(context, FrgGoodsDetail.class,
						TitleAct.class, "mid", item.id, "goodsType", 3);

			}
		});
	}
}
