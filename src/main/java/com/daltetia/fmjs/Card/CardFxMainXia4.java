/*
 * Card whose getView builds or reuses an FxMainXia4 view and binds the ModelMore that the
 * constructor stored.
 */
package com.daltetia.fmjs.Card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.fmjs.item.FxMainXia4;
import com.daltetia.fmjs.view.ModelMore;

public class CardFxMainXia4 extends Card<String> {
    public CardFxMainXia4(ModelMore mModelMore) {
        this.type = 8029;
        this.mModelMore = mModelMore;
    }

    public ModelMore mModelMore;

    public String item;

    public View getView(final Context context, View contentView) {
        if (null == contentView)
            contentView = FxMainXia4.getView(context, null);
        final FxMainXia4 mFxMainXia4 = (FxMainXia4) contentView.getTag();
        // Binding runs on every call, so a recycled view is refilled with this card's model.
        mFxMainXia4.set(mModelMore);
        return contentView;
    }
}
