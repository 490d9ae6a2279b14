/*
 * Holds a single title text view for a heading row; the view is found once when the holder is
 * built, and set fills it in.
 */
package com.daltetia.fmjs.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.daltetia.fmjs.R;

public class FxMainBiaoti extends BaseItem {
    public TextView mTextView_title;

    @SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup parent) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_fx_main_biaoti, null);
        view.setTag(new FxMainBiaoti(view));
        return view;
    }


    public FxMainBiaoti(View view) {
        this.contentview = view;
        this.context = contentview.getContext();
        initView();
    }

    private void initView() {
        contentview.setTag(this);
        mTextView_title = (TextView) contentview.findViewById(R.id.mTextView_title);
    }

    public void set(String biaoti){
        // If the layout has no view with that id, set does nothing instead of throwing.
        if (mTextView_title!=null){
            mTextView_title.setText(biaoti);
        }
    }


}
