/*
 * Card over MMiniGoods that builds or reuses an FxQianggou view and binds the public item field to
 * it on each getView.
 */
package com.daltetia.fmjs.Card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.fmjs.item.FxQianggou;
import com.daltetia.fx.proto.MMiniGoods;

public class CardFxQianggou extends Card<MMiniGoods> {
    public CardFxQianggou() {
        this.type = 8034;
    }

    /**
     * The constructor does not set this field, so callers assign it directly; otherwise null is
     * bound.
     */
    public MMiniGoods item;

    public View getView(final Context context, View contentView) {
        if (null == contentView)
            contentView = FxQianggou.getView(context, null);
        final FxQianggou mFxQianggou = (FxQianggou) contentView.getTag();
        mFxQianggou.set(item);
        return contentView;
    }
}
