/*
 * Adapter card for an MCoupon shown through a StoreYouhuiquan row; it holds the same coupon type
 * as CardStoreYhq and CardPintaiYhq but uses its own row class and type value.
 */
package com.daltetia.fmjs.Card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.common.proto.MCoupon;
import com.daltetia.fmjs.item.StoreYouhuiquan;

public class CardStoreYouhuiquan extends Card<MCoupon> {

    public MCoupon item;

    public CardStoreYouhuiquan() {
        super.type = 8064;
    }

    @Override
    public View getView(Context context, View v) {
        if (v == null)
            v = StoreYouhuiquan.getView(context, null);
        // v must have been built by StoreYouhuiquan.getView, since its tag is cast to that class.
        StoreYouhuiquan mStoreYouhuiquan = (StoreYouhuiquan) v.getTag();
        mStoreYouhuiquan.set(this.item);
        return v;
    }
}
