/*
 * Card that returns an FxTuijiandian view, inflating one when contentView is null, and passes no
 * data to it.
 */
package com.daltetia.fmjs.Card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.fmjs.item.FxTuijiandian;

public class CardFxTuijiandian extends Card<String> {
    public CardFxTuijiandian() {
        this.type = 8035;
    }

    public String item;

    public View getView(final Context context, View contentView) {
        if (null == contentView)
            contentView = FxTuijiandian.getView(context, null);
        // The cast still requires a reused view built by FxTuijiandian.getView.
        final FxTuijiandian mFxTuijiandian = (FxTuijiandian) contentView
                .getTag();
        return contentView;
    }
}
