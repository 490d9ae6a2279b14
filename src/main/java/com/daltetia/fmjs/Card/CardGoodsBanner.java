/*
 * Card over MScGoods that stores the goods object given at construction and binds it into a
 * GoodsBanner view, inflating one only when none is passed.
 */
package com.daltetia.fmjs.Card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.common.proto.MScGoods;
import com.daltetia.fmjs.item.GoodsBanner;

public class CardGoodsBanner extends Card<MScGoods> {
    public CardGoodsBanner(MScGoods item) {
        this.type = 8042;
        this.item = item;
    }

    public MScGoods item;

    public View getView(final Context context, View contentView) {
        if (null == contentView)
            contentView = GoodsBanner.getView(context, null);
        final GoodsBanner mGoodsBanner = (GoodsBanner) contentView.getTag();
        // The goods are rebound on each call, so a recycled view gets this card's goods.
        mGoodsBanner.set(item);
        return contentView;
    }
}
