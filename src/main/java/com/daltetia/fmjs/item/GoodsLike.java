/*
 * Shows one recommended goods as an image, title and price. Tapping it opens the goods detail
 * screen. set stores the goods in a field, and onClick later reads that field to pass the id.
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

public class GoodsLike extends BaseItem {
    public LinearLayout clkrel_goods;
    /**
     * Holds the last goods bound by set. onClick reads it, so set must run before the row can be
     * tapped.
     */
    private MMiniGoods item;
    public MImageView iv_img;
    public TextView tv_price;
    public TextView tv_title;

    @SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup parent) {
        View view = ((LayoutInflater) context.getSystemService("layout_inflater")).inflate(
                R.layout.item_goods_like, null);
        view.setTag(new GoodsLike(view));
        return view;
    }

    public GoodsLike(View view) {
        this.contentview = view;
        this.context = this.contentview.getContext();
        initView();
    }

    private void initView() {
        this.contentview.setTag(this);
        this.clkrel_goods = ((LinearLayout) this.contentview.findViewById(R.id.clkrel_goods));
        this.iv_img = ((MImageView) this.contentview.findViewById(R.id.iv_img));
        this.tv_title = ((TextView) this.contentview.findViewById(R.id.tv_title));
        this.tv_price = ((TextView) this.contentview.findViewById(R.id.tv_price));
        // Passing this as the listener means the class gets View.OnClickListener through BaseItem.
        // The handler is attached once, and taps are routed by view id in onClick.
        this.clkrel_goods.setOnClickListener(this);
    }

    public void set(MMiniGoods item) {
        this.item = item;
        this.iv_img.setObj(item.logo);
        this.tv_title.setText(item.title);
        // A price of 12.5 shows as "￥ 12.5", with a space after the sign.
        this.tv_price.setText("￥ " + item.price);
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.clkrel_goods://推荐商品
                // Opens FrgGoodsDetail hosted in TitleAct, passing the stored goods id under the
                // key "mid".
                Helper.startActivity(this.context, FrgGoodsDetail.class, TitleAct.class, new Object[]{
                        "mid", this.item.id});
                break;
        }
    }
}
