/*
 * Card that stores a ModelMore at construction and binds it into an FxMainZuo1You2 view on each
 * getView, creating that view only when contentView is null.
 */
package com.daltetia.fmjs.Card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.fmjs.item.FxMainZuo1You2;
import com.daltetia.fmjs.view.ModelMore;

public class CardFxMainZuo1You2 extends Card<String> {
    public CardFxMainZuo1You2(ModelMore mModelMore) {
        this.type = 8031;
        this.mModelMore = mModelMore;
    }

    public ModelMore mModelMore;

    public String item;

    public View getView(final Context context, View contentView) {
        if (null == contentView)
            contentView = FxMainZuo1You2.getView(context, null);
        final FxMainZuo1You2 mFxMainZuo1You2 = (FxMainZuo1You2) contentView
                .getTag();
        // Each call hands the view this card's model, including when the view is recycled.
        mFxMainZuo1You2.set(mModelMore);
        return contentView;
    }
}
