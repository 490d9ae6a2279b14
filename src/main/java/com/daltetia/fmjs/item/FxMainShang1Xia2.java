/*
 * Builds a home-list row with three image tiles, one on top and two below, each opening its own
 * destination. The static getView inflates the layout and tags it with the holder, and the
 * constructor binds the three image views. set loads one icon per tile and adds a click listener
 * that passes that slot's type, value and title to FxMainTupian.panDuan2Where.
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

public class FxMainShang1Xia2 extends BaseItem {

    public MImageView mMImageView_1;
    public MImageView mMImageView_2;
    public MImageView mMImageView_3;

    @SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup parent) {
        View convertView = LayoutInflater.from(context).inflate(R.layout.item_fx_main_shang1_xia2, null);
        convertView.setTag(new FxMainShang1Xia2(convertView));
        return convertView;
    }

    public FxMainShang1Xia2(View view) {
        this.contentview = view;
        this.context = contentview.getContext();
        initView();
    }

    private void initView() {
        this.contentview.setTag(this);
        mMImageView_3 = (MImageView) contentview.findViewById(R.id.mMImageView_3);
        mMImageView_1 = (MImageView) contentview.findViewById(R.id.mMImageView_1);
        mMImageView_2 = (MImageView) contentview.findViewById(R.id.mMImageView_2);
    }

    /**
     * The slots do not match the view numbers: mMImageView_3 shows slot 1, mMImageView_1 shows
     * slot 2 and mMImageView_2 shows slot 3. Each icon and its click data come from the same slot.
     */
    public void set(final ModelMore mModelMore) {
        mMImageView_3.setObj(mModelMore.getIcon1());
        mMImageView_1.setObj(mModelMore.getIcon2());
        mMImageView_2.setObj(mModelMore.getIcon3());
        // Each call replaces the earlier listeners. The final mModelMore is captured, so a click
        // reads the model given to the latest set call.
        mMImageView_3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The type, value and title all come from slot 1, the same slot whose icon this
                // view shows.
                FxMainTupian.panDuan2Where(context, mModelMore.getType1(), mModelMore.getValue1(), mModelMore.getTitle1());
            }
        });
        mMImageView_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FxMainTupian.panDuan2Where(context, mModelMore.getType2(), mModelMore.getValue2(), mModelMore.getTitle2());
            }
        });
        mMImageView_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FxMainTupian.panDuan2Where(context, mModelMore.getType3(), mModelMore.getValue3(), mModelMore.getTitle3());
            }
        });
    }


}
