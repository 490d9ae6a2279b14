/*
 * Card typed over ModelMore that keeps the model passed to its constructor and binds it into an
 * FxMainZuo1You2Xia2 view, inflating one only when none is given for reuse.
 */
package com.daltetia.fmjs.Card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.fmjs.item.FxMainZuo1You2Xia2;
import com.daltetia.fmjs.view.ModelMore;

public class CardFxMainZuo1You2Xia2 extends Card<ModelMore> {
    public CardFxMainZuo1You2Xia2(ModelMore mModelMore) {
        this.type = 8032;
        this.mModelMore = mModelMore;
    }

    public ModelMore mModelMore;
    public String item;

    public View getView(final Context context, View contentView) {
        if (null == contentView)
            contentView = FxMainZuo1You2Xia2.getView(context, null);
        // The tag of a reused view must be an FxMainZuo1You2Xia2, or the cast throws.
        final FxMainZuo1You2Xia2 mFxMainZuo1You2Xia2 = (FxMainZuo1You2Xia2) contentView
                .getTag();
        mFxMainZuo1You2Xia2.set(mModelMore);
        return contentView;
    }
}
