/*
 * Renders one goods as a single list row: image, title, current price, struck-through old price
 * and sold count. getView inflates the layout and tags it with this holder, and initView caches
 * the widgets. Each call to set fills the row and attaches a click handler that opens
 * FrgGoodsDetail for that goods.
 */
package com.daltetia.fmjs.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.MImageView;
import com.daltetia.fmjs.R;
import com.daltetia.fmjs.frg.FrgGoodsDetail;
import com.daltetia.fx.proto.MMiniGoods;

public class GoodsList extends BaseItem {
    public LinearLayout clklin_goods_detail;
    public MImageView iv_goods;
    public TextView tv_new_price;
    public TextView tv_old_price;
    public TextView tv_title;
    public TextView tv_yishou;

    @SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup parent) {
        // The parent is not used. The layout is inflated with no root, as the InflateParams
        // suppression notes.
        View view = ((LayoutInflater) context.getSystemService("layout_inflater")).inflate(
                R.layout.item_goods_list, null);
        view.setTag(new GoodsList(view));
        return view;
    }

    public GoodsList(View view) {
        this.contentview = view;
        this.context = this.contentview.getContext();
        initView();
    }

    private void initView() {
        this.contentview.setTag(this);
        this.clklin_goods_detail = ((LinearLayout) this.contentview
                .findViewById(R.id.clklin_goods_detail));
        this.iv_goods = ((MImageView) this.contentview.findViewById(R.id.iv_goods));
        this.tv_title = ((TextView) this.contentview.findViewById(R.id.tv_title));
        this.tv_new_price = ((TextView) this.contentview.findViewById(R.id.tv_new_price));
        this.tv_old_price = ((TextView) this.contentview.findViewById(R.id.tv_old_price));
        this.tv_yishou = ((TextView) this.contentview.findViewById(R.id.tv_yishou));
        // 16 is Paint.STRIKE_THRU_TEXT_FLAG, so the old price appears crossed out on every bind of
        // this view.
        this.tv_old_price.getPaint().setFlags(16);
    }

    public void set(final MMiniGoods item) {
        this.iv_goods.setObj(item.logo);
        this.tv_title.setText(item.title);
        this.tv_new_price.setText(item.price);
        // Prices are joined as-is, so an oldPrice of 99 becomes "￥99". The sold label reads "Sold
        // " plus the count.
        this.tv_old_price.setText("￥" + item.oldPrice);
        this.tv_yishou.setText("已售  " + item.sellCnt);
        // The anonymous listener captures the final item parameter, and each bind replaces the
        // previous listener. A recycled row therefore always opens the goods it currently shows,
        // passing its id under "mid".
        this.clklin_goods_detail.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Helper.startActivity(GoodsList.this.context, FrgGoodsDetail.class, TitleAct.class, new Object[]{
                        "mid", item.id});
            }
        });
    }
}
