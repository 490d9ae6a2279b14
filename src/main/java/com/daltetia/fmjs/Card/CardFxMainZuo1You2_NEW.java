/*
 * Card that stores a ModelMore and binds it into an FxMainZuo1You2_NEW view each time getView
 * runs, inflating that view only when no reusable contentView is passed.
 */
package com.daltetia.fmjs.Card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.fmjs.item.FxMainZuo1You2_NEW;
import com.daltetia.fmjs.view.ModelMore;

public class CardFxMainZuo1You2_NEW extends Card<String> {
    public CardFxMainZuo1You2_NEW(ModelMore mModelMore) {
        this.type = 8034;
        this.mModelMore = mModelMore;
    }

    public ModelMore mModelMore;

    public String item;

    public View getView(final Context context, View contentView) {
        if (null == contentView)
            contentView = FxMainZuo1You2_NEW.getView(context, null);
        // A recycled view must have been built by FxMainZuo1You2_NEW.getView, because its tag is
        // cast to that class.
        final FxMainZuo1You2_NEW mFxMainZuo1You2_NEW = (FxMainZuo1You2_NEW) contentView
                .getTag();
        mFxMainZuo1You2_NEW.set(mModelMore);
        return contentView;
    }
}
