/*
 * Row holder for a coupon list. getView inflates item_pintai_yhq and tags the row with a new
 * holder. The constructor looks up its child views, and set fills the value and validity period.
 * When the coupon's img string is not empty, set parses it as a color and tints the first four
 * images and two texts with it.
 */
package com.daltetia.shoppingcar.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mdx.framework.widget.MImageView;
import com.daltetia.common.proto.MCoupon;
import com.daltetia.shoppingcar.R;

public class PintaiYhq extends BaseItem {

    public MImageView mMImageView_1, mMImageView_2, mMImageView_3;
    public LinearLayout mLinearLayout;
    public TextView mTextView_time, mTextView_p, mTextView_count;
    public MImageView mMImageView_4, mMImageView_5;

    /**
     * Inflating with a null parent ignores the parent argument, so the root's layout params from
     * XML are not applied until an adapter attaches the row.
     */
    @SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup parent) {
        LayoutInflater flater = LayoutInflater.from(context);
        View convertView = flater.inflate(R.layout.item_pintai_yhq, null);
        // The constructor already tags the view with the same holder in initView, so this second
        // setTag leaves the same object in place.
        convertView.setTag(new PintaiYhq(convertView));
        return convertView;
    }

    public PintaiYhq(View view) {
        contentview = view;
        this.context = contentview.getContext();
        initView();
    }

    private void initView() {
        // Tagging here lets a caller that builds the holder directly still fetch it back from the
        // view.
        contentview.setTag(this);
        mMImageView_1 = (MImageView) contentview.findViewById(R.id.mMImageView_1);
        mTextView_p = (TextView) contentview.findViewById(R.id.mTextView_p);
        mTextView_count = (TextView) contentview.findViewById(R.id.mTextView_count);
        mMImageView_2 = (MImageView) contentview.findViewById(R.id.mMImageView_2);
        mLinearLayout = (LinearLayout) contentview.findViewById(R.id.mLinearLayout);
        mMImageView_3 = (MImageView) contentview.findViewById(R.id.mMImageView_3);
        mTextView_time = (TextView) contentview.findViewById(R.id.mTextView_time);
        mMImageView_4 = (MImageView) contentview.findViewById(R.id.mMImageView_4);
        mMImageView_5 = (MImageView) contentview.findViewById(R.id.mMImageView_5);
    }

    public void set(MCoupon item) {
        mTextView_count.setText(item.value + "");
        // Joins the two ends with a hyphen, e.g. begin "A" and end "B" show "A-B".
        mTextView_time.setText(item.beginTime + "-" + item.endTime);

        // item.img is used as a color string; Color.parseColor throws IllegalArgumentException for
        // text it cannot parse.
        if (!TextUtils.isEmpty(item.img)) {
            // mMImageView_5 is not tinted, so it keeps its layout appearance.
            mMImageView_1.setTocolor(Color.parseColor(item.img));
            mMImageView_2.setTocolor(Color.parseColor(item.img));
            mMImageView_3.setTocolor(Color.parseColor(item.img));
            mMImageView_4.setTocolor(Color.parseColor(item.img));
            mTextView_count.setTextColor(Color.parseColor(item.img));
            mTextView_p.setTextColor(Color.parseColor(item.img));
        }

    }

}
