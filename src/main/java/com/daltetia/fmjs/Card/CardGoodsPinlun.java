/*
 * Adapter card for an MGoodsCommentList shown through a GoodsPinlun row; the list and the mid
 * string are fixed at construction and handed together to the row on every getView.
 */
package com.daltetia.fmjs.Card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.common.proto.MGoodsCommentList;
import com.daltetia.fmjs.item.GoodsPinlun;

public class CardGoodsPinlun extends Card<MGoodsCommentList> {

    public MGoodsCommentList item;
    public String mid;

    public CardGoodsPinlun(MGoodsCommentList item, String mid) {
        super.type = 8048;
        this.item = item;
        this.mid = mid;
    }

    @Override
    public View getView(Context context, View v) {
        if (v == null)
            v = GoodsPinlun.getView(context, null);
        GoodsPinlun mGoodsPinlun = (GoodsPinlun) v.getTag();
        // mid travels with the item so the row receives both in one set call; a null mid is passed
        // through unchanged.
        mGoodsPinlun.set(this.item, mid);
        return v;
    }
}
