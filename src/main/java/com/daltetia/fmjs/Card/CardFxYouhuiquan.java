/*
 * Card that returns an FxYouhuiquan view, creating one when no view is passed for reuse, and binds
 * nothing to it.
 */
package com.daltetia.fmjs.Card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.fmjs.item.FxYouhuiquan;

public class CardFxYouhuiquan extends Card<String> {
    public CardFxYouhuiquan() {
        this.type = 8040;
    }

    public String item;

    public View getView(final Context context, View contentView) {
        if (null == contentView)
            contentView = FxYouhuiquan.getView(context, null);
        // The cast requires the reused view's tag to be an FxYouhuiquan.
        final FxYouhuiquan mFxYouhuiquan = (FxYouhuiquan) contentView.getTag();
        return contentView;
    }
}
