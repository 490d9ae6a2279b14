/*
 * Holds six images looked up from an inflated row, and set points every one of them at the same
 * asset path string. Unlike the sibling rows, it takes no ModelMore and attaches no click
 * listeners, so taps on these images are not routed anywhere by this class.
 */
package com.daltetia.fmjs.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.widget.MImageView;
import com.daltetia.fmjs.R;

public class FxMainZuo1You1Xia4 extends BaseItem {
    public MImageView mMImageView_3;
    public MImageView mMImageView_1;
    public MImageView mMImageView_2;
    public MImageView mMImageView_4;
    public MImageView mMImageView_5;
    public MImageView mMImageView_6;

    @SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup parent) {
        // Inflated with a null root, so no parent layout params apply; the parent argument is not
        // read.
        View contentview = LayoutInflater.from(context).inflate(R.layout.item_fx_main_zuo1_you1, null);
        contentview.setTag(new FxMainZuo1You1Xia4(contentview));
        return contentview;
    }

    public FxMainZuo1You1Xia4(View contentview) {
        this.contentview = contentview;
        this.context = contentview.getContext();
        initView();
    }

    private void initView() {
        // Storing the holder as the view's tag lets it be read back from the view later.
        contentview.setTag(this);
        mMImageView_3 = (MImageView) contentview.findViewById(R.id.mMImageView_3);
        mMImageView_1 = (MImageView) contentview.findViewById(R.id.mMImageView_1);
        mMImageView_2 = (MImageView) contentview.findViewById(R.id.mMImageView_2);
        mMImageView_4 = (MImageView) contentview.findViewById(R.id.mMImageView_4);
        mMImageView_5 = (MImageView) contentview.findViewById(R.id.mMImageView_5);
        mMImageView_6 = (MImageView) contentview.findViewById(R.id.mMImageView_6);
    }

    /**
     * Each of the six images receives the identical asset path string through setObj, so all of
     * them show the same image whatever is passed in.
     */
    public void set(String team) {
        mMImageView_3.setObj("ASSETS:b.png");
        mMImageView_1.setObj("ASSETS:b.png");
        mMImageView_2.setObj("ASSETS:b.png");
        mMImageView_4.setObj("ASSETS:b.png");
        mMImageView_5.setObj("ASSETS:b.png");
        mMImageView_6.setObj("ASSETS:b.png");
    }
}
