/*
 * Binds a row of two product cards, each with an image, a title and a price, and each tap opens
 * the product detail page. set always fills the first card from the model. It fills the second
 * card only when the model has a second product and hides it otherwise.
 */
package com.daltetia.fmjs.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.MImageView;
import com.daltetia.fmjs.R;
import com.daltetia.fmjs.frg.FrgGoodsDetail;
import com.daltetia.fmjs.view.Model2SHangPin;

public class FxMainFenlei extends BaseItem {
    public MImageView mMImageView, mMImageView_2;
    public TextView mTextView_title, mTextView_price, mTextView_title_2, mTextView_price_2;
    public LinearLayout mLinearLayout_1, mLinearLayout_2;

    @SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup parent) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_fx_main_fenlei, null);
        view.setTag(new FxMainFenlei(view));
        return view;
    }

    public FxMainFenlei(View view) {
        this.contentview = view;
        this.context = contentview.getContext();
        initView();
    }

    private void initView() {
        contentview.setTag(this);
        mMImageView = (MImageView) contentview.findViewById(R.id.mMImageView);
        mTextView_title = (TextView) contentview.findViewById(R.id.mTextView_title);
        mLinearLayout_1 = (LinearLayout) contentview.findViewById(R.id.mLinearLayout_1);
        mLinearLayout_2 = (LinearLayout) contentview.findViewById(R.id.mLinearLayout_2);
        mTextView_price = (TextView) contentview.findViewById(R.id.mTextView_price);

        mMImageView_2 = (MImageView) contentview.findViewById(R.id.mMImageView_2);
        mTextView_title_2 = (TextView) contentview.findViewById(R.id.mTextView_title_2);
        mTextView_price_2 = (TextView) contentview.findViewById(R.id.mTextView_price_2);
    }

    public void set(final Model2SHangPin item) {
        mMImageView.setObj(item.getmMMiniGoods1().logo);
        mTextView_title.setText(item.getmMMiniGoods1().title);
        // The price is shown as the currency sign followed by the raw price value, with no number
        // formatting.
        mTextView_price.setText("￥" + item.getmMMiniGoods1().price);
        // A new listener is made on each call and captures this item, so a row bound again opens
        // the product it now shows.
        mLinearLayout_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Helper.startActivity(context, FrgGoodsDetail.class, TitleAct.class, "mid", item.getmMMiniGoods1().id);
            }
        });


        // A model with only one product takes the else branch.
        if (item.getmMMiniGoods2() != null) {

            // Set back to visible because an earlier call with a one-product model may have hidden
            // this same view.
            mLinearLayout_2.setVisibility(View.VISIBLE);
            mTextView_title_2.setText(item.getmMMiniGoods2().title);
            mTextView_price_2.setText("￥" + item.getmMMiniGoods2().price);
            mMImageView_2.setObj(item.getmMMiniGoods2().logo);
            mLinearLayout_2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Helper.startActivity(context, FrgGoodsDetail.class, TitleAct.class, "mid", item.getmMMiniGoods2().id);
                }
            });
        } else {
            // INVISIBLE rather than GONE keeps the second card's space in the row.
            mLinearLayout_2.setVisibility(View.INVISIBLE);
        }
    }


}
