/*
 * Card that inflates or reuses an FxMainLine view and hands it the public item field, which stays
 * null unless a caller assigns it.
 */
package com.daltetia.fmjs.Card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.fmjs.item.FxMainLine;

public class CardFxMainLine extends Card<String> {
    public CardFxMainLine() {
        this.type = 8024;
    }

    /**
     * The constructor does not set this field, so assign it before getView runs.
     */
    public String item;

    public View getView(final Context context, View contentView) {
        if (null == contentView)
            contentView = FxMainLine.getView(context, null);
        final FxMainLine mFxMainLine = (FxMainLine) contentView.getTag();
        mFxMainLine.set(item);
        return contentView;
    }
}
