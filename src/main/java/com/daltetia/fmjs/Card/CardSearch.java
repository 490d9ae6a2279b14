/*
 * Adapter card carrying a String for a Search row; getView creates or reuses the row and then
 * binds item to it.
 */
package com.daltetia.fmjs.Card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.fmjs.item.Search;

public class CardSearch extends Card<String> {

    public String item;

    public CardSearch() {
        super.type = 8057;
    }

    @Override
    public View getView(Context context, View v) {
        if (v == null)
            v = Search.getView(context, null);
        // A reused view whose tag is not a Search throws ClassCastException here.
        Search mSearch = (Search) v.getTag();
        mSearch.set(this.item);
        return v;
    }
}
