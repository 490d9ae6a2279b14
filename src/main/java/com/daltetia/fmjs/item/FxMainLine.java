/*
 * Builds a static separator row: getView inflates the layout and stores the holder as its tag, and
 * neither the constructor nor set binds any data.
 */
package com.daltetia.fmjs.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.daltetia.fmjs.R;

public class FxMainLine extends BaseItem {

    @SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup parent) {
        View convertView = LayoutInflater.from(context).inflate(R.layout.item_fx_main_line, null);
        convertView.setTag(new FxMainLine(convertView));
        return convertView;
    }

    public FxMainLine(View view) {
        this.contentview = view;
        this.context = contentview.getContext();
        initView();
    }

    private void initView() {
        this.contentview.setTag(this);
    }

    /**
     * Takes a string only to match the other row holders, and does nothing with it.
     */
    public void set(String item) {
    }
}
