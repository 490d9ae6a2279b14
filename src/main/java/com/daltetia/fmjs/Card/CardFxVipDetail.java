/*
 * Card that hands back an FxVipDetail view, creating one only when contentView is null, and binds
 * nothing to it.
 */
package com.daltetia.fmjs.Card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.fmjs.item.FxVipDetail;

public class CardFxVipDetail extends Card<String> {
    public CardFxVipDetail() {
        this.type = 8037;
    }

    public String item;

    public View getView(final Context context, View contentView) {
        if (null == contentView)
            contentView = FxVipDetail.getView(context, null);
        // The cast fails for a reused view whose tag is not an FxVipDetail.
        final FxVipDetail mFxVipDetail = (FxVipDetail) contentView.getTag();
        return contentView;
    }
}
