/*
 * LinearLayout that inflates item_pt_add and shows one image by URL through its MImageView. It
 * also carries a file string, which setData never changes; only setFile sets it.
 */
package com.daltetia.shoppingcar.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.mdx.framework.widget.MImageView;
import com.daltetia.shoppingcar.R;

public class ModelAdd extends LinearLayout implements View.OnClickListener {
    private String file = "";
    private MImageView mMImageView;

    public ModelAdd(Context context) {
        super(context);
        init();
        setonclick();

    }

    public ModelAdd(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
        setonclick();
    }

    public String getFile() {
        return file;
    }

    public void setFile(String file) {
        this.file = file;
    }

    // 加载数据
    public void setData(String url) {
        mMImageView.setObj(url);
    }

    // 初始化
    private void init() {
        // Inflating into this attaches the layout as a child, so the findViewById below searches
        // inside it.
        LayoutInflater.from(getContext()).inflate(R.layout.item_pt_add, this);
        mMImageView = (MImageView) findViewById(R.id.mMImageView);
    }

    private void setonclick() {
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            default:
                break;
        }
    }

}
