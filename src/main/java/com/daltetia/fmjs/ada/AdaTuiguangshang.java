/*
 * Supplies list rows for MStore items, each filled through a Tuiguangshang holder.
 */
package com.daltetia.fmjs.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.daltetia.fmjs.item.Tuiguangshang;
import com.daltetia.fx.proto.MStore;

import java.util.List;

public class AdaTuiguangshang extends MAdapter<MStore>
{

    public AdaTuiguangshang(Context context, List<MStore> list)
    {
        super(context, list);
    }

    /**
     * Builds the row with Tuiguangshang.getView only when none is passed in. It then sets the
     * store on the holder kept in the tag, which must be a Tuiguangshang.
     */
    public View getview(final int position, View v, ViewGroup vg)
    {
        MStore mod = get(position);
        if(v==null)
            v = Tuiguangshang.getView(getContext(), vg);
        Tuiguangshang holder = (Tuiguangshang)v.getTag();
        holder.set(mod);
        return v;
    }
}
