/*
 * Supplies list rows for MMiniStore items, each filled through a GuanZhu_StoresList holder.
 */
package com.daltetia.fmjs.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.daltetia.fmjs.item.GuanZhu_StoresList;
import com.daltetia.fx.proto.MMiniStore;

import java.util.List;

public class AdaGuanZhu_StoresList extends MAdapter<MMiniStore>
{

    public AdaGuanZhu_StoresList(Context context, List<MMiniStore> list)
    {
        super(context, list);
    }

    /**
     * Creates the row with GuanZhu_StoresList.getView only when none is passed in. It then sets
     * the store on the holder read from the view's tag, which must be of that type.
     */
    public View getview(final int position, View v, ViewGroup vg)
    {
        MMiniStore mod = get(position);
        if(v==null)
            v = GuanZhu_StoresList.getView(getContext(), vg);
        GuanZhu_StoresList holder = (GuanZhu_StoresList)v.getTag();
        holder.set(mod);
        return v;
    }
}
