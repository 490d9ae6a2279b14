/*
 * Builds one coupon row and fills it from an MCoupon. The static getView inflates the layout and
 * attaches a holder as the view's tag. The constructor looks up the child widgets once. After
 * that, set is called for each coupon to show its amount, usage period and remaining count, and to
 * tint the widgets with the coupon's style color.
 */
package com.daltetia.fmjs.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mdx.framework.widget.MImageView;
import com.daltetia.common.proto.MCoupon;
import com.daltetia.fmjs.R;

public class FxYouhuiquan extends BaseItem {
    public LinearLayout mLinearLayout;
    public MImageView mMImageView_1;
    public MImageView mMImageView_2;
    public MImageView mMImageView_3;
    public MImageView mMImageView_4;
    public MImageView mMImageView_5;
    public TextView mTextView_count;
    public TextView mTextView_count_shenyu;
    public TextView mTextView_p;
    public TextView mTextView_time;
    public RelativeLayout rel_yhq;

    @SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup parent) {
        // The parent argument is ignored. Inflating with a null root is what the InflateParams
        // suppression covers.
        View view = ((LayoutInflater) context.getSystemService("layout_inflater")).inflate(
                R.layout.item_fx_youhuiquan, null);
        // Callers get the holder back through view.getTag(). initView has already set this same
        // tag.
        view.setTag(new FxYouhuiquan(view));
        return view;
    }

    public FxYouhuiquan(View view) {
        this.contentview = view;
        this.context = this.contentview.getContext();
        initView();
    }

    private void initView() {
        this.contentview.setTag(this);
        this.mMImageView_1 = ((MImageView) this.contentview.findViewById(R.id.mMImageView_1));
        this.mTextView_p = ((TextView) this.contentview.findViewById(R.id.mTextView_p));
        this.rel_yhq = ((RelativeLayout) this.contentview.findViewById(R.id.rel_yhq));
        this.mTextView_count = ((TextView) this.contentview.findViewById(R.id.mTextView_count));
        this.mMImageView_2 = ((MImageView) this.contentview.findViewById(R.id.mMImageView_2));
        this.mLinearLayout = ((LinearLayout) this.contentview.findViewById(R.id.mLinearLayout));
        this.mMImageView_3 = ((MImageView) this.contentview.findViewById(R.id.mMImageView_3));
        this.mTextView_time = ((TextView) this.contentview.findViewById(R.id.mTextView_time));
        this.mMImageView_4 = ((MImageView) this.contentview.findViewById(R.id.mMImageView_4));
        this.mMImageView_5 = ((MImageView) this.contentview.findViewById(R.id.mMImageView_5));
        this.mTextView_count_shenyu = ((TextView) this.contentview.findViewById(R.id.mTextView_count_shenyu));
    }

    public void set(MCoupon item) {
        // Adding an empty string turns value into a String, so setText receives text rather than a
        // possible resource id.
        this.mTextView_count.setText(item.value + "");
        // The result reads "Usage time: <beginTime> to <endTime>".
        this.mTextView_time.setText("使用时间：" + item.beginTime + "至" + item.endTime);
        this.mTextView_count_shenyu.setText("剩余" + item.total);
        // Color.parseColor throws IllegalArgumentException for text it cannot read, such as
        // anything other than "#RRGGBB", "#AARRGGBB" or a known color name. So styleParam must be
        // a valid color for set to finish. The same string is parsed again for each widget below.
        this.mMImageView_1.setTocolor(Color.parseColor(item.styleParam));
        this.mMImageView_2.setTocolor(Color.parseColor(item.styleParam));
        this.mMImageView_3.setTocolor(Color.parseColor(item.styleParam));
        this.mMImageView_4.setTocolor(Color.parseColor(item.styleParam));
        this.mTextView_count.setTextColor(Color.parseColor(item.styleParam));
        this.mTextView_p.setTextColor(Color.parseColor(item.styleParam));
        this.mTextView_time.setTextColor(Color.parseColor(item.styleParam));
    }
}
