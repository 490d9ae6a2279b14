/*
 * Card that keeps the ModelMore given to its constructor and binds it into an FxMainZuo2You1 view,
 * reusing contentView when present and inflating one otherwise.
 */
package com.daltetia.fmjs.Card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.fmjs.item.FxMainZuo2You1;
import com.daltetia.fmjs.view.ModelMore;

public class CardFxMainZuo2You1 extends Card<String> {
    public CardFxMainZuo2You1(ModelMore mModelMore) {
        this.type = 8033;
        this.mModelMore = mModelMore;
    }

    public ModelMore mModelMore;

    public String item;

    public View getView(final Context context, View contentView) {
        if (null == contentView)
            contentView = FxMainZuo2You1.getView(context, null);
        final FxMainZuo2You1 mFxMainZuo2You1 = (FxMainZuo2You1) contentView
                .getTag();
        // This is called on every bind, so a reused view receives this card's model.
        mFxMainZuo2You1.set(mModelMore);
        return contentView;
    }
}
