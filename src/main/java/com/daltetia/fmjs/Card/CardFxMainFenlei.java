/*
 * Card that returns an FxMainFenlei view, inflating one when none is supplied, and passes no data
 * to it.
 */
package com.daltetia.fmjs.Card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.fmjs.item.FxMainFenlei;

public class CardFxMainFenlei extends Card<String> {
    public CardFxMainFenlei() {
        this.type = 8022;
    }

    public String item;

    public View getView(final Context context, View contentView) {
        if (null == contentView)
            contentView = FxMainFenlei.getView(context, null);
        // The cast requires a reused view built by FxMainFenlei.getView, and any other tag type
        // throws here.
        final FxMainFenlei mFxMainFenlei = (FxMainFenlei) contentView.getTag();
        return contentView;
    }
}
