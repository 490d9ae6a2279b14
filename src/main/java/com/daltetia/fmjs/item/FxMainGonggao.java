/*
 * Builds a list row holding a vertical ticker of announcement titles. The static getView inflates
 * the layout and attaches a new holder as the view's tag, and the constructor binds the
 * single-line label and the ViewFlipper. Calling set then fills the flipper with one text line per
 * announcement and starts it rotating.
 */
package com.daltetia.fmjs.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.daltetia.fmjs.R;
import com.daltetia.fmjs.view.ModelGongGao;

public class FxMainGonggao extends BaseItem {
    public TextView mTextView_1;
    public ViewFlipper mViewFlipper;

    @SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup parent) {
        View convertView = LayoutInflater.from(context).inflate(R.layout.item_fx_main_gonggao, null);
        // The holder goes into the tag so the list adapter can later fetch it from the recycled
        // view and call set on it.
        convertView.setTag(new FxMainGonggao(convertView));
        return convertView;
    }

    public FxMainGonggao(View view) {
        this.contentview = view;
        this.context = contentview.getContext();
        initView();
    }

    private void initView() {
        this.contentview.setTag(this);
        mTextView_1 = (TextView) contentview.findViewById(R.id.mTextView_1);
        mViewFlipper = (android.widget.ViewFlipper) contentview.findViewById(R.id.mViewFlipper);
    }

    /**
     * Each call adds new children to the flipper without removing earlier ones. An empty array
     * adds nothing, but flipping still starts.
     */
    public void set(ModelGongGao[] item) {
        for (int i = 0; i < item.length; i++) {
            TextView mTextView = new TextView(context);
            mTextView.setText(item[i].getTitle());
            // Each line fills the width and is cut off with an ellipsis, so long titles never wrap
            // inside the flipper.
            mTextView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
            mTextView.setSingleLine();
            mTextView.setEllipsize(TextUtils.TruncateAt.END);
            mTextView.setTextAppearance(context, R.style.text_style_13_black);
            mViewFlipper.addView(mTextView);
        }
        mViewFlipper.setInAnimation(AnimationUtils.loadAnimation(context, R.anim.push_up_in));
        mViewFlipper.setOutAnimation(AnimationUtils.loadAnimation(context, R.anim.push_up_out));
        // The interval is in milliseconds, so each title stays on screen for six seconds before
        // the slide-up animation brings in the next one.
        mViewFlipper.setFlipInterval(6000);
        mViewFlipper.startFlipping();
    }


}
