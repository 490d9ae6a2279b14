/*
 * Card that returns an FxMainSpacing view, creating one only when contentView is null, and passes
 * it the public item string on each call.
 */
package com.daltetia.fmjs.Card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.fmjs.item.FxMainSpacing;

public class CardFxMainSpacing extends Card<String> {
    public CardFxMainSpacing() {
        this.type = 8027;
    }

    /**
     * Stays null until a caller assigns it, and getView then binds that null.
     */
    public String item;

    public View getView(final Context context, View contentView) {
        if (null == contentView)
            contentView = FxMainSpacing.getView(context, null);
        final FxMainSpacing mFxMainSpacing = (FxMainSpacing) contentView
                .getTag();
        mFxMainSpacing.set(item);
        return contentView;
    }
}
