/*
 * Row holder for a goods entry. getView inflates item_collect_goods, and set fills the image,
 * title, prices and sold count from an MMiniGoods. A tap on the row opens FrgGoodsDetail in a
 * TitleAct, passing the goods id under the key mid.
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
import com.daltetia.fmjs.R;
import com.daltetia.fmjs.frg.FrgGoodsDetail;
import com.daltetia.fx.proto.MMiniGoods;

public class CollectGoods extends BaseItem {
    /**
     * Saved by set for onClick, which reads its id.
     */
    private MMiniGoods item;
    public MImageView iv_goods;
    public TextView tv_title, tv_new_price, tv_old_price, tv_yishou;
    public LinearLayout clklin_goods_detail;

    @SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup parent) {
        View contentView = LayoutInflater.from(context).inflate(
                R.layout.item_collect_goods, null);
        contentView.setTag(new CollectGoods(contentView));
        return contentView;
    }

    public CollectGoods(View contentView) {
        this.contentview = contentView;
        this.context = contentview.getContext();
        initView();

    }

    private void initView() {
        contentview.setTag(this);
        clklin_goods_detail = (LinearLayout) contentview.findViewById(R.id.clklin_goods_detail);
        iv_goods = (MImageView) contentview.findViewById(R.id.iv_goods);
        tv_title = (TextView) contentview.findViewById(R.id.tv_title);
        tv_new_price = (TextView) contentview.findViewById(R.id.tv_new_price);
        tv_old_price = (TextView) contentview.findViewById(R.id.tv_old_price);
        tv_yishou = (TextView) contentview.findViewById(R.id.tv_yishou);
        // The old price is drawn struck through; setFlags sets the paint's flags to this one flag
        // rather than adding it to the existing ones.
        Paint paint = tv_old_price.getPaint();
        paint.setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        clklin_goods_detail.setOnClickListener(this);
    }

    public void set(MMiniGoods item) {
        this.item = item;
        // A null sold count is replaced with 0 on the passed object itself, so the caller's data
        // changes too; the label then reads 已售  0.
        if (item.sellCnt == null) {
            item.sellCnt = 0;
        }
        iv_goods.setObj(item.logo);
        tv_title.setText(item.title);
        tv_new_price.setText(item.price);
        // The currency sign is prefixed here, so an oldPrice of 59 shows as ￥59.
        tv_old_price.setText("￥" + item.oldPrice);
        tv_yishou.setText("已售" + "  " + item.sellCnt);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.clklin_goods_detail) {
            Helper.startActivity(context, FrgGoodsDetail.class, TitleAct.class, "mid", item.id);
        }
    }
}
