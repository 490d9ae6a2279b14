/*
 * Card that returns an FxZhuanti view, inflating it only when contentView is null and binding no
 * data.
 */
package com.daltetia.fmjs.Card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.fmjs.item.FxZhuanti;

public class CardFxZhuanti extends Card<String> {
    public CardFxZhuanti() {
        this.type = 8041;
    }

    public String item;

    public View getView(final Context context, View contentView) {
        if (null == contentView)
            contentView = FxZhuanti.getView(context, null);
        // A reused view tagged with another class throws at this cast.
        final FxZhuanti mFxZhuanti = (FxZhuanti) contentView.getTag();
        return contentView;
    }
}
