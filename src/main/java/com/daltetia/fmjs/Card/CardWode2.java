/*
 * Adapter card that binds an MUser to a Wode2 row; the user can be given at construction or
 * assigned to item later.
 */
package com.daltetia.fmjs.Card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.common.proto.MUser;
import com.daltetia.fmjs.item.Wode2;

public class CardWode2 extends Card<MUser> {

    public MUser item;

    public CardWode2(MUser mUser) {
        item = mUser;
        super.type = 8072;
    }

    /**
     * Leaves item null, so set receives null unless item is assigned before getView.
     */
    public CardWode2() {
        super.type = 8072;
    }

    @Override
    public View getView(Context context, View v) {
        if (v == null)
            v = Wode2.getView(context, null);
        // The cast requires v to carry a Wode2 tag.
        Wode2 mWode2 = (Wode2) v.getTag();
        mWode2.set(this.item);
        return v;
    }
}
