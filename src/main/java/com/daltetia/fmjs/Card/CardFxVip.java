/*
 * Card that returns an FxVip view, inflating it only when no view is supplied, and passes no data
 * to it.
 */
package com.daltetia.fmjs.Card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.fmjs.item.FxVip;

public class CardFxVip extends Card<String> {
    public CardFxVip() {
        this.type = 8036;
    }

    public String item;

    public View getView(final Context context, View contentView) {
        if (null == contentView)
            contentView = FxVip.getView(context, null);
        // A reused view with another tag type throws at this cast.
        final FxVip mFxVip = (FxVip) contentView.getTag();
        return contentView;
    }
}
