/*
 * Supplies list rows for MMiniGoods items, each filled through a GoodsList holder.
 */
package com.daltetia.fmjs.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.daltetia.fmjs.item.GoodsList;

import java.util.List;

public class AdaGoodsList extends MAdapter<com.daltetia.fx.proto.MMiniGoods>
{

    public AdaGoodsList(Context context, List<com.daltetia.fx.proto.MMiniGoods> list)
    {
        super(context, list);
    }

    /**
     * Reuses v when present and otherwise builds it with GoodsList.getView. The item is then
     * handed to the holder taken from the tag, which must be a GoodsList for the cast to hold.
     */
    public View getview(final int position, View v, ViewGroup vg)
    {
        com.daltetia.fx.proto.MMiniGoods mod= get(position);
        if(v==null)
            v = GoodsList.getView(getContext(), vg);
        GoodsList holder = (GoodsList)v.getTag();
        holder.set(mod);
        return v;
    }
}
