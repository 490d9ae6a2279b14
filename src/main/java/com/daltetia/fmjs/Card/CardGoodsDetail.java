/*
 * Card that keeps the MScGoods given to its constructor and binds it into a GoodsDetail view,
 * reusing contentView when present and inflating one otherwise.
 */
package com.daltetia.fmjs.Card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.common.proto.MScGoods;
import com.daltetia.fmjs.item.GoodsDetail;

public class CardGoodsDetail extends Card<MScGoods> {
    public CardGoodsDetail(MScGoods item) {
        this.type = 8044;
        this.item = item;
    }

    public MScGoods item;

    public View getView(final Context context, View contentView) {
        if (null == contentView)
            contentView = GoodsDetail.getView(context, null);
        // A reused view whose tag is not a GoodsDetail makes this cast throw.
        final GoodsDetail mGoodsDetail = (GoodsDetail) contentView.getTag();
        mGoodsDetail.set(item);
        return contentView;
    }
}
