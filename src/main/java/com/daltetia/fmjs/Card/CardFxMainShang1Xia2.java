/*
 * Card that keeps the ModelMore given at construction and binds it into an FxMainShang1Xia2 view,
 * inflating that view only when no reusable one is passed.
 */
package com.daltetia.fmjs.Card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.fmjs.item.FxMainShang1Xia2;
import com.daltetia.fmjs.view.ModelMore;

public class CardFxMainShang1Xia2 extends Card<ModelMore> {
    public CardFxMainShang1Xia2(ModelMore mModelMore) {
        this.type = 8026;
        this.mModelMore = mModelMore;
    }

    public ModelMore mModelMore;
    public String item;

    public View getView(final Context context, View contentView) {
        if (null == contentView)
            contentView = FxMainShang1Xia2.getView(context, null);
        final FxMainShang1Xia2 mFxMainShang1Xia2 = (FxMainShang1Xia2) contentView
                .getTag();
        // The model is what gets bound here, not the item string.
        mFxMainShang1Xia2.set(mModelMore);
        return contentView;
    }
}
