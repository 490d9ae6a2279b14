/*
 * Card that builds or reuses an FxMainQianggou view and binds its public item string on every
 * getView call.
 */
package com.daltetia.fmjs.Card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.fmjs.item.FxMainQianggou;

public class CardFxMainQianggou extends Card<String> {
    public CardFxMainQianggou() {
        this.type = 8025;
    }

    /**
     * The constructor leaves this null, so callers set it directly before getView; otherwise null
     * is bound.
     */
    public String item;

    public View getView(final Context context, View contentView) {
        if (null == contentView)
            contentView = FxMainQianggou.getView(context, null);
        final FxMainQianggou mFxMainQianggou = (FxMainQianggou) contentView
                .getTag();
        mFxMainQianggou.set(item);
        return contentView;
    }
}
