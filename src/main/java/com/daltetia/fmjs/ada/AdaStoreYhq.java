/*
 * Supplies list rows for MCoupon items, each filled through a StoreYhq holder.
 */
package com.daltetia.fmjs.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.daltetia.common.proto.MCoupon;
import com.daltetia.fmjs.item.StoreYhq;

import java.util.List;

public class AdaStoreYhq extends MAdapter<MCoupon>
{

    public AdaStoreYhq(Context context, List<MCoupon> list)
    {
        super(context, list);
    }

    /**
     * Reuses v when given and otherwise builds it with StoreYhq.getView. It then binds the coupon
     * through the holder taken from the tag.
     */
    public View getview(final int position, View v, ViewGroup vg)
    {
        MCoupon mod = get(position);
        if(v==null)
            v = StoreYhq.getView(getContext(), vg);
        StoreYhq holder = (StoreYhq)v.getTag();
        holder.set(mod);
        return v;
    }
}
