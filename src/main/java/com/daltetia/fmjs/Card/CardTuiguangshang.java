/*
 * Adapter card binding an MStore to a Tuiguangshang row; like CardTgzy it carries an MStore but
 * renders through a different row class.
 */
package com.daltetia.fmjs.Card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.fmjs.item.Tuiguangshang;
import com.daltetia.fx.proto.MStore;

public class CardTuiguangshang extends Card<MStore> {

    public MStore item;

    public CardTuiguangshang() {
        super.type = 8068;
    }

    @Override
    public View getView(Context context, View v) {
        if (v == null)
            v = Tuiguangshang.getView(context, null);
        // The holder set up by Tuiguangshang.getView is rebound here; no new view is made when v
        // is non-null.
        Tuiguangshang mTuiguangshang = (Tuiguangshang) v.getTag();
        mTuiguangshang.set(this.item);
        return v;
    }
}
