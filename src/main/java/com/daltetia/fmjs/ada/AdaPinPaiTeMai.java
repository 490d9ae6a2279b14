/*
 * Supplies list rows for MAct items, each filled through a PinPaiTeMai holder.
 */
package com.daltetia.fmjs.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.daltetia.fmjs.item.PinPaiTeMai;
import com.daltetia.fx.proto.MAct;

import java.util.List;

public class AdaPinPaiTeMai extends MAdapter<MAct>
{

    public AdaPinPaiTeMai(Context context, List<MAct> list)
    {
        super(context, list);
    }

    /**
     * Builds the row with PinPaiTeMai.getView only when none is given. It then binds the item
     * through the holder kept in the tag.
     */
    public View getview(final int position, View v, ViewGroup vg)
    {
        MAct mod = get(position);
        if(v==null)
            v = PinPaiTeMai.getView(getContext(), vg);
        PinPaiTeMai holder = (PinPaiTeMai)v.getTag();
        holder.set(mod);
        return v;
    }
}
