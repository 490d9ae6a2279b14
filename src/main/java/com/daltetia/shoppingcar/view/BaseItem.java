/*
 * Base for list-row holders: it gives subclasses context and root-view fields and a per-id guard
 * against repeated taps.
 */
package com.daltetia.shoppingcar.view;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;

public class BaseItem implements View.OnClickListener {

    /**
     * Last tap time in milliseconds for each view id passed to cktm.
     */
    private SparseArray<Long> mClickTimeMap = new SparseArray<Long>();
    protected Context context;
    protected View contentview;

    /**
     * Returns false when the same id was seen within 500 ms, and records the new time on every
     * call, so a steady burst stays blocked. Example: taps at 0, 400 and 800 ms return true,
     * false, false, since each gap is 400 ms.
     */
    public boolean cktm(int id) {
        boolean ret;
        long now = System.currentTimeMillis();
        if (mClickTimeMap.indexOfKey(id) != -1
                && now - mClickTimeMap.get(id) <= 500) {
            ret = false;
        } else {
            ret = true;
        }
        mClickTimeMap.put(id, now);
        return ret;
    }

    @Override
    public void onClick(View v) {

    }

}
