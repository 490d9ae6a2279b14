/*
 * Holds a three-image row. The images show icons 1 to 3 of a ModelMore, and a tap on each routes
 * through FxMainTupian.panDuan2Where with the matching slot's type, value and title. getView
 * inflates the row and stores a new holder as its tag, and set fills the images and wires the
 * listeners.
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

public class FxMainZuo1You2_NEW extends BaseItem {
    public MImageView mMImageView_1;
    public MImageView mMImageView_2;
    public MImageView mMImageView_3;

    @SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup parent) {
        // The null root leaves the row without parent layout params, and the parent argument is
        // not read.
        View contentview = LayoutInflater.from(context).inflate(R.layout.item_fx_main_zuo1_you2_new, null);
        contentview.setTag(new FxMainZuo1You2_NEW(contentview));
        return contentview;
    }

    public FxMainZuo1You2_NEW(View contentview) {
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
        // Here each id suffix equals its slot number: _1 shows slot 1, _2 slot 2 and _3 slot 3.
        mMImageView_1.setObj(mModelMore.getIcon1());
        mMImageView_2.setObj(mModelMore.getIcon2());
        mMImageView_3.setObj(mModelMore.getIcon3());
        // The model's getters are called at tap time; a later set call replaces these listeners
        // with ones bound to the new model.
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
