/*
 * Supplies list rows for Model2SHangPin items, each filled through a GoodsList_New holder.
 */
package com.daltetia.fmjs.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.daltetia.fmjs.item.GoodsList_New;
import com.daltetia.fmjs.view.Model2SHangPin;

import java.util.List;

public class AdaGoodslist_New extends MAdapter<Model2SHangPin>
{

    public AdaGoodslist_New(Context context, List<Model2SHangPin> list)
    {
        super(context, list);
    }

    /**
     * Builds the row with GoodsList_New.getView only when v is null. It then binds the item
     * through the holder stored in the tag, so a reused v must carry a GoodsList_New.
     */
    public View getview(final int position, View v, ViewGroup vg)
    {
        Model2SHangPin mod = get(position);
        if(v==null)
            v = GoodsList_New.getView(getContext(), vg);
        GoodsList_New holder = (GoodsList_New)v.getTag();
        holder.set(mod);
        return v;
    }
}
