/*
 * Card that holds the ModelMore from its constructor and binds it into an FxMainTupian view on
 * every getView, inflating the view only when none is passed for reuse.
 */
package com.daltetia.fmjs.Card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.fmjs.item.FxMainTupian;
import com.daltetia.fmjs.view.ModelMore;

public class CardFxMainTupian extends Card<ModelMore> {
    public CardFxMainTupian(ModelMore mModelMore) {
        this.type = 8028;
        this.mModelMore = mModelMore;
    }

    public ModelMore mModelMore;

    public String item;

    public View getView(final Context context, View contentView) {
        if (null == contentView)
            contentView = FxMainTupian.getView(context, null);
        // A reused view must carry an FxMainTupian tag, or the cast throws.
        final FxMainTupian mFxMainTupian = (FxMainTupian) contentView.getTag();
        mFxMainTupian.set(mModelMore);
        return contentView;
    }
}
