/*
 * Supplies list rows for MStore items, each filled through a Tgzy holder.
 */
package com.daltetia.fmjs.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.daltetia.fmjs.item.Tgzy;
import com.daltetia.fx.proto.MStore;

import java.util.List;

public class AdaTgzy extends MAdapter<MStore>
{

    public AdaTgzy(Context context, List<MStore> list)
    {
        super(context, list);
    }

    /**
     * Creates the row with Tgzy.getView only when v is null. It then passes the store to the
     * holder read from the view's tag.
     */
    public View getview(final int position, View v, ViewGroup vg)
    {
        MStore mod = get(position);
        if(v==null)
            v = Tgzy.getView(getContext(), vg);
        Tgzy holder = (Tgzy)v.getTag();
        holder.set(mod);
        return v;
    }
}
