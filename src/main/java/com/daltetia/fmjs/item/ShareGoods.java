/*
 * Selectable goods row for sharing: the holder shows an MMiniGoods image, title, price,
 * struck-through old price and sold count, and ties its checkbox to a CardShareGoods. set stores
 * that card so the checkbox listener can report later changes to it; each change calls checkChange
 * on the card and sends code 1 to "FrgShareGoods".
 */
package com.daltetia.fmjs.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mdx.framework.Frame;
import com.mdx.framework.widget.MImageView;
import com.daltetia.fmjs.Card.CardShareGoods;
import com.daltetia.fmjs.R;
import com.daltetia.fx.proto.MMiniGoods;

public class ShareGoods extends BaseItem {

	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup viewGroup) {
		View view = LayoutInflater.from(context).inflate(R.layout.item_share_goods, null);
		view.setTag(new ShareGoods(view));
		return view;
	}

	public ShareGoods(View view) {
		contentview = view;
		context = contentview.getContext();
		initView();
	}

	private void initView() {
		contentview.setTag(this);
		clklin_goods_detail=(LinearLayout)contentview.findViewById(R.id.clklin_goods_detail);
		
		cb_chose = (CheckBox) contentview.findViewById(R.id.cb_chose);

		iv_goods = (MImageView) contentview.findViewById(R.id.iv_goods);

		tv_title = (TextView) contentview.findViewById(R.id.tv_title);
		tv_new_price = (TextView) contentview.findViewById(R.id.tv_new_price);
		tv_old_price = (TextView) contentview.findViewById(R.id.tv_old_price);
		tv_yishou = (TextView) contentview.findViewById(R.id.tv_yishou);

		// Set once at lookup time, so every old price this row later shows is drawn crossed out.
		tv_old_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
	}

	/**
	 * Card from the latest set call; OnChecked reads it when the box changes, so set must run
	 * before any user toggle.
	 */
	private CardShareGoods goods;
	public MImageView iv_goods;
	public TextView  tv_title,tv_new_price, tv_yishou, tv_old_price;
	public CheckBox cb_chose;
	public LinearLayout clklin_goods_detail;
	public OnChecked oncheckListener;

	public void set(MMiniGoods item, CardShareGoods goods) {
		this.goods = goods;
		oncheckListener = new OnChecked();
		iv_goods.setObj(item.logo);
		tv_title.setText(item.title);
		tv_new_price.setText(item.price);
		tv_old_price.setText("￥"+item.oldPrice);
		tv_yishou.setText("已售  "+item.sellCnt);

		// The listener is detached before setChecked so restoring the card's state on a reused row
		// does not count as a user change; without this, each binding would call checkChange and
		// send a message.
		cb_chose.setOnCheckedChangeListener(null);
		cb_chose.setChecked(goods.isChecked);
		cb_chose.setOnCheckedChangeListener(oncheckListener);
	}

	class OnChecked implements CompoundButton.OnCheckedChangeListener {

		public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
			goods.checkChange(isChecked);
			Frame.HANDLES.sentAll("FrgShareGoods", 1, "");
		}
	}
}
