/*
 * Adapter card that binds one MCoupon to a PintaiYhq row; callers assign item before the card is
 * displayed, otherwise set receives null.
 */
package com.daltetia.fmjs.Card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.common.proto.MCoupon;
import com.daltetia.fmjs.item.PintaiYhq;

public class CardPintaiYhq extends Card<MCoupon> {

    public MCoupon item;

    public CardPintaiYhq() {
        super.type = 8054;
    }

    @Override
    public View getView(Context context, View v) {
        if (v == null)
            v = PintaiYhq.getView(context, null);
        // The row holder lives in the view's tag, so rebinding needs no child lookups here.
        PintaiYhq mPintaiYhq = (PintaiYhq) v.getTag();
        mPintaiYhq.set(this.item);
        return v;
    }
}
