/*
 * Adapter card that passes a String item to a Wode row, creating the row when no view is supplied.
 */
package com.daltetia.fmjs.Card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.fmjs.item.Wode;

public class CardWode extends Card<String> {

    public String item;

    public CardWode() {
        super.type = 8070;
    }

    @Override
    public View getView(Context context, View v) {
        if (v == null)
            v = Wode.getView(context, null);
        // The tag holds the Wode holder; a view of another row class throws ClassCastException
        // here.
        Wode mWode = (Wode) v.getTag();
        mWode.set(this.item);
        return v;
    }
}
