/*
 * Builds the flash-sale row on a home list. The constructor binds the views and then starts
 * loading sale data at once. The data arrives in MQuickShopping(Son), which sets the countdown and
 * its label and fills up to four images. When the countdown stops, the same load runs again, so
 * the row refreshes itself at each phase change. Tapping the row opens the sale screen only after
 * data with at least one title has arrived.
 */
package com.daltetia.fmjs.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.MImageView;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.fmjs.F;
import com.daltetia.fmjs.R;
import com.daltetia.fmjs.frg.FrgFxQiangGou;
import com.daltetia.fmjs.view.RushBuyCountDownTimerView;
import com.daltetia.fx.proto.MQuickShopping;

import java.util.ArrayList;
import java.util.List;

public class FxMainQianggou extends BaseItem {
    public TextView mTextView_title;
    public TextView mTextView_content;
    public MImageView mMImageView_2;
    public MImageView mMImageView_4;
    public MImageView mMImageView_5;
    public MImageView mMImageView_6;
    public LinearLayout mLinearLayout_xia;
    public RelativeLayout mLinearLayout_all;
    public RushBuyCountDownTimerView mRushBuyCountDownTimerView;
    public MQuickShopping mMQuickShopping;
    /**
     * Reset to an empty list on every response, and not read anywhere in this class.
     */
    public List<String> data1 = new ArrayList<String>();

    public FxMainQianggou(View view) {
        this.contentview = view;
        this.context = contentview.getContext();
        initView();
    }

    @SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup parent) {
        View convertView = LayoutInflater.from(context).inflate(R.layout.item_fx_main_qianggou, null);
        convertView.setTag(new FxMainQianggou(convertView));
        return convertView;
    }

    private void initView() {
        this.contentview.setTag(this);
        mTextView_title = (TextView) contentview.findViewById(R.id.mTextView_title);
        mTextView_content = (TextView) contentview.findViewById(R.id.mTextView_content);
        mMImageView_2 = (MImageView) contentview.findViewById(R.id.mMImageView_2);
        mMImageView_4 = (MImageView) contentview.findViewById(R.id.mMImageView_4);
        mMImageView_5 = (MImageView) contentview.findViewById(R.id.mMImageView_5);
        mMImageView_6 = (MImageView) contentview.findViewById(R.id.mMImageView_6);
        mLinearLayout_xia = (LinearLayout) contentview.findViewById(R.id.mLinearLayout_xia);
        mLinearLayout_all = (RelativeLayout) contentview.findViewById(R.id.mLinearLayout_all);
        mRushBuyCountDownTimerView = (RushBuyCountDownTimerView) contentview.findViewById(R.id.mRushBuyCountDownTimerView);
        // When the timer runs out, the sale data is reloaded, so the next response can start the
        // next countdown, for example from "until start" to "until end".
        mRushBuyCountDownTimerView.setmOnStopListener(new RushBuyCountDownTimerView.OnStopListener() {
            @Override
            public void refresh() {
                ApisFactory.getApiMQuickShopping().load(context, FxMainQianggou.this, "MQuickShopping");
            }
        });
        // The tag passed here is the same as the name of the MQuickShopping(Son) handler below,
        // which receives the loaded result.
        ApisFactory.getApiMQuickShopping().load(context, this, "MQuickShopping");
        mLinearLayout_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Before any response arrives, mMQuickShopping is null, so a tap shows the toast
                // instead of opening FrgFxQiangGou inside TitleAct.
                if (mMQuickShopping != null && mMQuickShopping.title.size() > 0) {
                    Helper.startActivity(context, FrgFxQiangGou.class, TitleAct.class);
                } else {
                    F.showToast(context, "暂无抢购");
                }
            }
        });
    }

    /**
     * Stores the response and reads it every time, including after each reload started by the
     * timer.
     */
    public void MQuickShopping(Son son) {
        mMQuickShopping = (MQuickShopping) son.getBuild();
        // With an empty title list, the countdown and its label are left as they were.
        if (mMQuickShopping.title.size() > 0) {
            // A positive seconds value counts down to the start. For example, seconds = 90 runs a
            // 90-second timer.
            if (mMQuickShopping.seconds > 0) {
                mRushBuyCountDownTimerView.seckill(mMQuickShopping.seconds);
                mTextView_content.setText("距离本次抢购开始还剩");
            } else if (mMQuickShopping.seconds < 0) {
                mTextView_content.setText("距离本次抢购结束还剩");
                mRushBuyCountDownTimerView.seckill(mMQuickShopping.minutes * 60 + mMQuickShopping.seconds);
            }
        }
        data1 = new ArrayList<String>();
        // Any image at all shows the row; each image view is filled only if its index exists.
        if (mMQuickShopping.imgs.size() > 0) {
            mMImageView_2.setObj(mMQuickShopping.imgs.get(0));
            if (mMQuickShopping.imgs.size() > 1) mMImageView_4.setObj(mMQuickShopping.imgs.get(1));
            if (mMQuickShopping.imgs.size() > 2) mMImageView_5.setObj(mMQuickShopping.imgs.get(2));
            // If fewer than four images come back, the unfilled views keep whatever object an
            // earlier response gave them.
            if (mMQuickShopping.imgs.size() > 3) mMImageView_6.setObj(mMQuickShopping.imgs.get(3));
            mLinearLayout_xia.setVisibility(View.VISIBLE);
        } else {
            mLinearLayout_xia.setVisibility(View.GONE);
        }

    }

    public void set(String item) {
    }


}
