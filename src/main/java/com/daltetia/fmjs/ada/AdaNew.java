/*
 * Supplies list rows for Model2SHangPin items, each filled through a New holder.
 */
package com.daltetia.fmjs.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.daltetia.fmjs.item.New;
import com.daltetia.fmjs.view.Model2SHangPin;

import java.util.List;

public class AdaNew extends MAdapter<Model2SHangPin>
{

    public AdaNew(Context context, List<Model2SHangPin> list)
    {
        super(context, list);
    }

    /**
     * Creates the row with New.getView only when v is null. It then binds the item through the
     * holder stored in the tag, which must be a New.
     */
    public View getview(final int position, View v, ViewGroup vg)
    {
        Model2SHangPin mod = get(position);
        if(v==null)
            v = New.getView(getContext(), vg);
        New holder = (New)v.getTag();
        holder.set(mod);
        return v;
    }
}
