/*
 * Item holder for a banner row: getView inflates item_banner and stores a Banner as the view's
 * tag, so callers can get it back with getTag. It binds no child views and reads no data.
 */
package com.daltetia.fmjs.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.daltetia.fmjs.R;

public class Banner extends BaseItem {

    @SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup parent) {
        View contentView = LayoutInflater.from(context).inflate(R.layout.item_banner, null);
        contentView.setTag(new Banner(contentView));
        return contentView;
    }

    public Banner(View contentView) {
        this.contentview = contentView;
        this.context = contentview.getContext();
        initView();

    }

    private void initView() {
        contentview.setTag(this);

    }

    public void set(String item) {

    }
}
