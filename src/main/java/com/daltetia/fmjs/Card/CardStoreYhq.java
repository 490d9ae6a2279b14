/*
 * Adapter card that binds one MCoupon to a StoreYhq row, with the coupon assigned to item after
 * construction.
 */
package com.daltetia.fmjs.Card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.common.proto.MCoupon;
import com.daltetia.fmjs.item.StoreYhq;

public class CardStoreYhq extends Card<MCoupon> {

    public MCoupon item;

    public CardStoreYhq() {
        super.type = 8063;
    }

    @Override
    public View getView(Context context, View v) {
        if (v == null)
            v = StoreYhq.getView(context, null);
        // Rebinding happens on every call, so a reused row shows this card's coupon, not the last
        // one it held.
        StoreYhq mStoreYhq = (StoreYhq) v.getTag();
        mStoreYhq.set(this.item);
        return v;
    }
}
