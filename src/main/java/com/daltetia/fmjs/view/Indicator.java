/*
 * Builds a horizontal row of child views inflated from R.layout.indicator and highlights exactly
 * one of them. The first child starts with the fanye_hh background and the others use fanye_nn.
 * The static num must be set through setNum before the attrs constructor runs, because that
 * constructor reads it to decide how many children to add. The single-argument constructor adds no
 * children.
 */
package com.daltetia.fmjs.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.daltetia.fmjs.R;

public class Indicator extends LinearLayout {

    /**
     * Shared by every instance and read only during construction, so changing it later does not
     * alter indicators that already exist.
     */
    public static int num = 0;

    public Indicator(Context context) {
        super(context);
    }

    public Indicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        View myView;
        LayoutInflater mInflater = LayoutInflater.from(context);
        // For example, with num 3 this adds three children and child 0 starts highlighted; with
        // num 0 or below, it adds none.
        for (int i = 0; i < num; i++) {
            myView = mInflater.inflate(R.layout.indicator, null);
            if (i == 0) {
                myView.setBackgroundResource(R.drawable.fanye_hh);
            } else {
                myView.setBackgroundResource(R.drawable.fanye_nn);
            }
            addView(myView);
        }
    }

    public static void setNum(int num) {
        Indicator.num = num;
    }

    public void select(int select) {
        int mCount = getChildCount();
        View check;
        for (int i = 0; i < mCount; i++) {
            check = getChildAt(i);
            check.setBackgroundResource(R.drawable.fanye_nn);
        }
        // select must be between 0 and childCount-1. For any other value getChildAt returns null
        // and the next line throws.
        check = getChildAt(select); // 去找到应该选中的子view
        check.setBackgroundResource(R.drawable.fanye_hh);

    }

}
