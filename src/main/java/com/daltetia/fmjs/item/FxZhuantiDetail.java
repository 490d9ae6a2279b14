/*
 * Renders a row of two goods cards from a Model2SHangPin pair. Each card shows an image, title,
 * current price, struck-through old price and sold count, and opens FrgGoodsDetail inside TitleAct
 * when tapped. getView inflates the layout and tags it with the holder, and initView caches the
 * widgets. set fills the first card every time, and fills the second card only when the pair has a
 * second goods, otherwise it hides that card.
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
import com.daltetia.fmjs.view.Model2SHangPin;

public class FxZhuantiDetail extends BaseItem {
    public MImageView iv_goods_01;
    public MImageView iv_goods_02;
    public LinearLayout mLinearLayout_1;
    public LinearLayout mLinearLayout_2;
    public TextView tv_new_price_01;
    public TextView tv_new_price_02;
    public TextView tv_old_price_01;
    public TextView tv_old_price_02;
    public TextView tv_title_01;
    public TextView tv_title_02;
    public TextView tv_yishou_01;
    public TextView tv_yishou_02;

    @SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup parent) {
        // The parent argument is not used, and the layout is inflated with no root. GoodsList_New
        // inflates this same layout.
        View view = ((LayoutInflater) context.getSystemService("layout_inflater")).inflate(
                R.layout.item_goods_list_new, null);
        view.setTag(new FxZhuantiDetail(view));
        return view;
    }

    public FxZhuantiDetail(View view) {
        this.contentview = view;
        this.context = this.contentview.getContext();
        initView();
    }

    private void initView() {
        this.contentview.setTag(this);
        this.mLinearLayout_1 = ((LinearLayout) this.contentview.findViewById(R.id.mLinearLayout_1));
        this.mLinearLayout_2 = ((LinearLayout) this.contentview.findViewById(R.id.mLinearLayout_2));
        this.iv_goods_01 = ((MImageView) this.contentview.findViewById(R.id.iv_goods_01));
        this.iv_goods_02 = ((MImageView) this.contentview.findViewById(R.id.iv_goods_02));
        this.tv_title_01 = ((TextView) this.contentview.findViewById(R.id.tv_title_01));
        this.tv_title_02 = ((TextView) this.contentview.findViewById(R.id.tv_title_02));
        this.tv_new_price_01 = ((TextView) this.contentview.findViewById(R.id.tv_new_price_01));
        this.tv_new_price_02 = ((TextView) this.contentview.findViewById(R.id.tv_new_price_02));
        this.tv_old_price_01 = ((TextView) this.contentview.findViewById(R.id.tv_old_price_01));
        this.tv_old_price_02 = ((TextView) this.contentview.findViewById(R.id.tv_old_price_02));
        this.tv_yishou_01 = ((TextView) this.contentview.findViewById(R.id.tv_yishou_01));
        this.tv_yishou_02 = ((TextView) this.contentview.findViewById(R.id.tv_yishou_02));
        // Flag value 16 is Paint.STRIKE_THRU_TEXT_FLAG, which draws the old prices with a line
        // through them. Setting it once at creation lasts for every later bind of the same view.
        this.tv_old_price_01.getPaint().setFlags(16);
        this.tv_old_price_02.getPaint().setFlags(16);
    }

    /**
     * getmMMiniGoods1() is read without a null check, so every pair must have a first goods. Only
     * the second may be null.
     */
    public void set(final Model2SHangPin item) {
        this.iv_goods_01.setObj(item.getmMMiniGoods1().logo);
        this.tv_title_01.setText(item.getmMMiniGoods1().title);
        this.tv_new_price_01.setText(item.getmMMiniGoods1().price);
        // Price text is joined as-is, so an oldPrice of 59 shows as "￥59". The sold label reads
        // "Sold  " followed by the count.
        this.tv_old_price_01.setText("￥" + item.getmMMiniGoods1().oldPrice);
        this.tv_yishou_01.setText("已售  " + item.getmMMiniGoods1().sellCnt);
        // A new listener is attached on each bind, capturing the current item. A reused row
        // therefore opens whichever goods was bound to it last, passing its id under the key
        // "mid".
        this.mLinearLayout_1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Helper.startActivity(FxZhuantiDetail.this.context, FrgGoodsDetail.class, TitleAct.class, new Object[]{
                        "mid", item.getmMMiniGoods1().id});
            }
        });
        // A pair made from an odd-length list has no second goods. This branch shows the card
        // again, in case an earlier bind had hidden it.
        if (item.getmMMiniGoods2() != null) {
            this.mLinearLayout_2.setVisibility(View.VISIBLE);
            this.iv_goods_02.setObj(item.getmMMiniGoods2().logo);
            this.tv_title_02.setText(item.getmMMiniGoods2().title);
            this.tv_new_price_02.setText(item.getmMMiniGoods2().price);
            this.tv_old_price_02.setText("￥" + item.getmMMiniGoods2().oldPrice);
            this.tv_yishou_02.setText("已售  " + item.getmMMiniGoods2().sellCnt);
            this.mLinearLayout_2.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    Helper.startActivity(FxZhuantiDetail.this.context, FrgGoodsDetail.class, TitleAct.class, new Object[]{
                            "mid", item.getmMMiniGoods2().id});
                }
            });
            // The early return keeps the hide step below from running after the second card has
            // been filled.
            return;
        }
        // INVISIBLE, unlike GONE, keeps the card's space in the layout. The first card's position
        // in the row therefore stays the same.
        this.mLinearLayout_2.setVisibility(View.INVISIBLE);
    }
}
