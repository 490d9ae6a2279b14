/*
 * Holds a three-image row. The images show icons 1 to 3 of a ModelMore, and each tap is handed to
 * FxMainTupian.panDuan2Where with that slot's type, value and title. getView inflates and tags the
 * row, and set loads the images and attaches one listener per image.
 */
package com.daltetia.fmjs.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.widget.MImageView;
import com.daltetia.fmjs.R;
import com.daltetia.fmjs.view.ModelMore;

public class FxMainZuo2You1 extends BaseItem {
    public MImageView mMImageView_1;
    public MImageView mMImageView_2;
    public MImageView mMImageView_3;

    @SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup parent) {
        // No root is given to inflate, so no parent layout params apply, and the parent argument
        // goes unused.
        View contentview = LayoutInflater.from(context).inflate(R.layout.item_fx_main_zuo2_you1, null);
        contentview.setTag(new FxMainZuo2You1(contentview));
        return contentview;
    }

    public FxMainZuo2You1(View contentview) {
        this.contentview = contentview;
        this.context = contentview.getContext();
        initView();
    }

    private void initView() {
        contentview.setTag(this);
        mMImageView_1 = (MImageView) contentview.findViewById(R.id.mMImageView_1);
        mMImageView_2 = (MImageView) contentview.findViewById(R.id.mMImageView_2);
        mMImageView_3 = (MImageView) contentview.findViewById(R.id.mMImageView_3);
    }

    public void set(final ModelMore mModelMore) {
        // Each id suffix matches its slot number, 1 to 3, and the listeners below follow the same
        // order.
        mMImageView_1.setObj(mModelMore.getIcon1());
        mMImageView_2.setObj(mModelMore.getIcon2());
        mMImageView_3.setObj(mModelMore.getIcon3());
        // Getters run at tap time rather than during set, and a second set call replaces every
        // listener.
        mMImageView_1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                FxMainTupian.panDuan2Where(context, mModelMore.getType1(), mModelMore.getValue1(), mModelMore.getTitle1());
            }
        });
        mMImageView_2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                FxMainTupian.panDuan2Where(context, mModelMore.getType2(), mModelMore.getValue2(), mModelMore.getTitle2());
            }
        });
        mMImageView_3.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                FxMainTupian.panDuan2Where(context, mModelMore.getType3(), mModelMore.getValue3(), mModelMore.getTitle3());
            }
        });
    }

}
