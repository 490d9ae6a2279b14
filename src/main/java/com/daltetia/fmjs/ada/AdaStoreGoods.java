/*
 * Supplies list rows for Model2StoreGoods items, each filled through a StoreGoods holder.
 */
package com.daltetia.fmjs.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.daltetia.fmjs.item.StoreGoods;
import com.daltetia.fmjs.view.Model2StoreGoods;

import java.util.List;

public class AdaStoreGoods extends MAdapter<Model2StoreGoods>
{

    public AdaStoreGoods(Context context, List<Model2StoreGoods> list)
    {
        super(context, list);
    }

    /**
     * Reuses v when present and otherwise creates it with StoreGoods.getView. It then binds the
     * item through the holder read from the tag, which must be a StoreGoods.
     */
    public View getview(final int position, View v, ViewGroup vg)
    {
        Model2StoreGoods mod = get(position);
        if(v==null)
            v = StoreGoods.getView(getContext(), vg);
        StoreGoods holder = (StoreGoods)v.getTag();
        holder.set(mod);
        return v;
    }
}
