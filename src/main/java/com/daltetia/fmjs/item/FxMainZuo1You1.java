/*
 * Holds a two-image row. The images show icons 1 and 2 of a ModelMore, and each tap opens whatever
 * FxMainTupian.panDuan2Where chooses for that slot's type code. getView inflates and tags the row,
 * and set fills it.
 */
package com.daltetia.fmjs.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.mdx.framework.widget.MImageView;
import com.daltetia.fmjs.R;
import com.daltetia.fmjs.view.ModelMore;

public class FxMainZuo1You1 extends BaseItem {
    public MImageView mMImageView_3;
    public MImageView mMImageView_1;
    public LinearLayout mLinearLayout;

    @SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup parent) {
        // Inflated without a root, so no parent layout params apply, and the parent argument is
        // not read.
        View contentview = LayoutInflater.from(context).inflate(R.layout.item_fx_main_zuo1_you1, null);
        contentview.setTag(new FxMainZuo1You1(contentview));
        return contentview;
    }

    public FxMainZuo1You1(View contentview) {
        this.contentview = contentview;
        this.context = contentview.getContext();
        initView();
    }

    private void initView() {
        contentview.setTag(this);
        mMImageView_3 = (MImageView) contentview.findViewById(R.id.mMImageView_3);
        mMImageView_1 = (MImageView) contentview.findViewById(R.id.mMImageView_1);
        mLinearLayout = (LinearLayout) contentview.findViewById(R.id.mLinearLayout);
    }

    public void set(final ModelMore mModelMore) {
        // mMImageView_3 carries slot 1 and mMImageView_1 carries slot 2, so the id suffix does not
        // match the slot number.
        mMImageView_3.setObj(mModelMore.getIcon1());
        mMImageView_1.setObj(mModelMore.getIcon2());
        // Each image's listener reads its own slot's type, value and title when tapped; set
        // replaces any listener an earlier call attached.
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
    }
}
