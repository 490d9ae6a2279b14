/*
 * Holds a four-image row. The images show icons 1 to 4 of a ModelMore, and each tap opens the
 * screen that FxMainTupian.panDuan2Where selects for that slot. getView inflates and tags the row,
 * and set loads the images and attaches the listeners in one pass.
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

public class FxMainZuo1You2Xia2 extends BaseItem {
    public MImageView mMImageView_3;
    public MImageView mMImageView_1;
    public MImageView mMImageView_2;
    public MImageView mMImageView_4;

    @SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup parent) {
        // Inflated with a null root, so no parent layout params are applied; the parent argument
        // is not read.
        View contentview = LayoutInflater.from(context).inflate(R.layout.item_fx_main_zuo1_you2_xia2, null);
        contentview.setTag(new FxMainZuo1You2Xia2(contentview));
        return contentview;
    }

    public FxMainZuo1You2Xia2(View contentview) {
        this.contentview = contentview;
        this.context = contentview.getContext();
        initView();
    }

    private void initView() {
        contentview.setTag(this);
        mMImageView_3 = (MImageView) contentview.findViewById(R.id.mMImageView_3);
        mMImageView_1 = (MImageView) contentview.findViewById(R.id.mMImageView_1);
        mMImageView_2 = (MImageView) contentview.findViewById(R.id.mMImageView_2);
        mMImageView_4 = (MImageView) contentview.findViewById(R.id.mMImageView_4);
    }

    public void set(final ModelMore mModelMore) {
        // The id suffixes differ from the slot numbers: _3 is slot 1, _1 is slot 2, _2 is slot 3
        // and _4 is slot 4. Changing one assignment without its listener would open another slot's
        // target.
        mMImageView_3.setObj(mModelMore.getIcon1());
        mMImageView_1.setObj(mModelMore.getIcon2());
        mMImageView_2.setObj(mModelMore.getIcon3());
        mMImageView_4.setObj(mModelMore.getIcon4());
        // Each listener reads its slot's type, value and title at tap time. Calling set again
        // replaces all four listeners.
        mMImageView_3.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                FxMainTupian.panDuan2Where(context, mModelMore.getType1(), mModelMore.getValue1(), mModelMore.getTitle1());
            }
        });
        mMImageView_1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                FxMainTupian.panDuan2Where(context, mModelMore.getType2(), mModelMore.getValue2(), mModelMore.getTitle2());
            }
        });
        mMImageView_2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                FxMainTupian.panDuan2Where(context, mModelMore.getType3(), mModelMore.getValue3(), mModelMore.getTitle3());
            }
        });
        mMImageView_4.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                FxMainTupian.panDuan2Where(context, mModelMore.getType4(), mModelMore.getValue4(), mModelMore.getTitle4());
            }
        });
    }
}
