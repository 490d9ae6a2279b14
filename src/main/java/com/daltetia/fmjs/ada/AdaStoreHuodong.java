/*
 * Supplies list rows for MAct items, each filled through a StoreHuodong holder.
 */
package com.daltetia.fmjs.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.daltetia.fmjs.item.StoreHuodong;
import com.daltetia.fx.proto.MAct;

import java.util.List;

public class AdaStoreHuodong extends MAdapter<MAct>
{

    public AdaStoreHuodong(Context context, List<MAct> list)
    {
        super(context, list);
    }

    /**
     * Creates the row with StoreHuodong.getView only when v is null. It then sets the item on the
     * holder kept in the view's tag.
     */
    public View getview(final int position, View v, ViewGroup vg)
    {
        MAct mod = get(position);
        if(v==null)
            v = StoreHuodong.getView(getContext(), vg);
        StoreHuodong holder = (StoreHuodong)v.getTag();
        holder.set(mod);
        return v;
    }
}
