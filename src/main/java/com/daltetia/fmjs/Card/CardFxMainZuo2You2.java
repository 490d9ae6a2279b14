/*
 * Card that stores a ModelMore and binds it into an FxMainZuo2You2 view on every getView, creating
 * the view only when contentView is null.
 */
package com.daltetia.fmjs.Card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.fmjs.item.FxMainZuo2You2;
import com.daltetia.fmjs.view.ModelMore;

public class CardFxMainZuo2You2 extends Card<String> {
    public CardFxMainZuo2You2(ModelMore mModelMore) {
        this.type = 109;
        this.mModelMore = mModelMore;
    }

    public ModelMore mModelMore;

    public View getView(final Context context, View contentView) {
        if (null == contentView)
            contentView = FxMainZuo2You2.getView(context, null);
        // The cast requires a view whose tag is an FxMainZuo2You2.
        final FxMainZuo2You2 mFxMainZuo2You2 = (FxMainZuo2You2) contentView
                .getTag();
        mFxMainZuo2You2.set(mModelMore);
        return contentView;
    }
}
