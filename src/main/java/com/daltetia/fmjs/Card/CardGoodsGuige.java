/*
 * Card that stores an MScGoods and binds it into a GoodsGuige view on every getView, inflating the
 * view only when none is supplied for reuse.
 */
package com.daltetia.fmjs.Card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.common.proto.MScGoods;
import com.daltetia.fmjs.item.GoodsGuige;

public class CardGoodsGuige extends Card<MScGoods> {
    public CardGoodsGuige(MScGoods item) {
        this.type = 8045;
        this.item = item;
    }

    public MScGoods item;

    public View getView(final Context context, View contentView) {
        if (null == contentView)
            contentView = GoodsGuige.getView(context, null);
        final GoodsGuige mGoodsGuige = (GoodsGuige) contentView.getTag();
        // This runs on every call, so a recycled view receives this card's goods.
        mGoodsGuige.set(item);
        return contentView;
    }
}
