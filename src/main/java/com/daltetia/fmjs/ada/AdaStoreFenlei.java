/*
 * Supplies list rows for MCategory items through StoreFenlei holders. Every holder is handed the
 * same mid that was given at construction.
 */
package com.daltetia.fmjs.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.daltetia.fmjs.item.StoreFenlei;
import com.daltetia.fx.proto.MCategory;

import java.util.List;

public class AdaStoreFenlei extends MAdapter<MCategory> {

    /**
     * Set once in the constructor, and passed unchanged to every row alongside its category.
     */
    private String mid;

    public AdaStoreFenlei(Context context, List<MCategory> list, String mid) {
        super(context, list);
        this.mid = mid;
    }

    /**
     * Builds the row with StoreFenlei.getView only when none is passed in. It then binds both the
     * category and mid through the holder found in the tag.
     */
    public View getview(final int position, View v, ViewGroup vg) {
        MCategory mod = get(position);
        if (v == null)
            v = StoreFenlei.getView(getContext(), vg);
        StoreFenlei holder = (StoreFenlei) v.getTag();
        holder.set(mod, mid);
        return v;
    }
}
