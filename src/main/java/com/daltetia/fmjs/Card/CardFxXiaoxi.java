/*
 * Card that builds or reuses an FxXiaoxi view and binds the public item string on each getView
 * call.
 */
package com.daltetia.fmjs.Card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.fmjs.item.FxXiaoxi;

public class CardFxXiaoxi extends Card<String> {
    public CardFxXiaoxi() {
        this.type = 8038;
    }

    /**
     * The constructor leaves this null, so callers assign it before getView.
     */
    public String item;

    public View getView(final Context context, View contentView) {
        if (null == contentView)
            contentView = FxXiaoxi.getView(context, null);
        final FxXiaoxi mFxXiaoxi = (FxXiaoxi) contentView.getTag();
        mFxXiaoxi.set(item);
        return contentView;
    }
}
