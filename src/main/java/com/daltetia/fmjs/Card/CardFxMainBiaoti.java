/*
 * Card that takes a string at construction and shows it in an FxMainBiaoti view, reusing the
 * passed view when one exists.
 */
package com.daltetia.fmjs.Card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.fmjs.item.FxMainBiaoti;

public class CardFxMainBiaoti extends Card<String> {
    public CardFxMainBiaoti(String item) {
        this.type = 8021;
        this.item = item;
    }

    public String item;

    public View getView(final Context context, View contentView) {
        if (null == contentView)
            contentView = FxMainBiaoti.getView(context, null);
        final FxMainBiaoti mFxMainBiaoti = (FxMainBiaoti) contentView.getTag();
        // The stored string is rebound on every call, so a recycled view gets this card's text.
        mFxMainBiaoti.set(item);
        return contentView;
    }
}
