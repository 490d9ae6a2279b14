/*
 * Holds a row of four images. Each image shows one of the four icons of a ModelMore, and a tap on
 * it is routed through FxMainTupian.panDuan2Where with that slot's type, value and title. getView
 * inflates the layout and tags the view with a new holder. Taps do nothing until set has attached
 * the listeners.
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

public class FxMainXia4 extends BaseItem {
    /**
     * The field suffixes are layout ids, not slot numbers: _2, _4, _5 and _6 show slots 1, 2, 3
     * and 4 in that order.
     */
    public MImageView mMImageView_2;
    public MImageView mMImageView_4;
    public MImageView mMImageView_5;
    public MImageView mMImageView_6;

    @SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup parent) {
        // The null root means no parent layout params are applied, and the parent argument goes
        // unused.
        View contentview = LayoutInflater.from(context).inflate(R.layout.item_fx_main_xia4, null);
        contentview.setTag(new FxMainXia4(contentview));
        return contentview;
    }

    public FxMainXia4(View contentview) {
        this.contentview = contentview;
        this.context = contentview.getContext();
        initView();
    }

    private void initView() {
        contentview.setTag(this);
        mMImageView_2 = (MImageView) contentview.findViewById(R.id.mMImageView_2);
        mMImageView_4 = (MImageView) contentview.findViewById(R.id.mMImageView_4);
        mMImageView_5 = (MImageView) contentview.findViewById(R.id.mMImageView_5);
        mMImageView_6 = (MImageView) contentview.findViewById(R.id.mMImageView_6);
    }


    public void set(final ModelMore mModelMore) {
        // The icons are assigned in the same slot order that the listeners below use, so each
        // image opens the target that belongs to its own icon.
        mMImageView_2.setObj(mModelMore.getIcon1());
        mMImageView_4.setObj(mModelMore.getIcon2());
        mMImageView_5.setObj(mModelMore.getIcon3());
        mMImageView_6.setObj(mModelMore.getIcon4());
        // Each listener calls its slot's getters at tap time. A second set call replaces all four
        // listeners with ones bound to the new model.
        mMImageView_2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                FxMainTupian.panDuan2Where(context, mModelMore.getType1(), mModelMore.getValue1(), mModelMore.getTitle1());
            }
        });

        mMImageView_4.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                FxMainTupian.panDuan2Where(context, mModelMore.getType2(), mModelMore.getValue2(), mModelMore.getTitle2());
            }
        });

        mMImageView_5.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                FxMainTupian.panDuan2Where(context, mModelMore.getType3(), mModelMore.getValue3(), mModelMore.getTitle3());
            }
        });

        mMImageView_6.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                FxMainTupian.panDuan2Where(context, mModelMore.getType4(), mModelMore.getValue4(), mModelMore.getTitle4());
            }
        });
    }
}
