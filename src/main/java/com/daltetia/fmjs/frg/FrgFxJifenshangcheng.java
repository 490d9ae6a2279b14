/*
 * Shows the user's point balance above a list of goods that can be bought with points. create
 * binds views and calls loaddata, which asks for user info, with the reply going to UserInfo, and
 * points the list at the credit-goods API before reloading. A message with flag 8 repeats the
 * whole load. Clicks open the exchange history (only with a logged-in user), close the screen, or
 * open a page explaining points.
 */
package com.daltetia.fmjs.frg;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.config.BaseConfig;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.MPageListView;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.MUser;
import com.daltetia.fmjs.F;
import com.daltetia.fmjs.R;
import com.daltetia.fmjs.dataformat.DfFxJifenshangcheng;

public class FrgFxJifenshangcheng extends BaseFrg {

    public MPageListView mMPageListView;
    public TextView mTextView_jifen, clk_mTextView_jifenjilu;
    public LinearLayout mLinearLayout_back;
    public ImageButton btn_jifenshuoming;

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_fx_jifenshangcheng);
        initView();
        loaddata();
    }

    @Override
    public void disposeMsg(int flag, Object obj) {
        switch (flag) {
            case 8:
                loaddata();
                break;
        }
    }

    /**
     * The fragment itself is the click listener for the three views, and onClick tells them apart
     * by view id.
     */
    private void initView() {
        mTextView_jifen = (TextView) findViewById(R.id.mTextView_jifen);
        clk_mTextView_jifenjilu = (TextView) findViewById(R.id.clk_mTextView_jifenjilu);
        mMPageListView = (MPageListView) findViewById(R.id.mMPageListView);
        mLinearLayout_back = (LinearLayout) findViewById(R.id.mLinearLayout_back);
        btn_jifenshuoming = (ImageButton) findViewById(R.id.btn_jifenshuoming);
        clk_mTextView_jifenjilu.setOnClickListener(this);
        mLinearLayout_back.setOnClickListener(this);
        btn_jifenshuoming.setOnClickListener(this);
    }

    public void loaddata() {
        getUse();
        mMPageListView.setDataFormat(new DfFxJifenshangcheng());
        mMPageListView.setApiUpdate(ApisFactory.getApiMCreditGoodsList().set());
        mMPageListView.reload();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.clk_mTextView_jifenjilu) {
            // An empty F.UserId means no one is logged in, so a prompt to log in replaces the
            // history screen.
            if (F.isEmpty(F.UserId)) {
                F.showToast2Login(getContext());
            } else {
                Helper.startActivity(getContext(), FrgFxJifenduihuanHistory.class, TitleAct.class);
            }
        } else if (v.getId() == R.id.mLinearLayout_back) {
            finish();
        } else if (v.getId() == R.id.btn_jifenshuoming) {
            // Opens a detail screen, passing a "url" built from the configured base URI plus the
            // explanation path, and a fixed "title".
            Helper.startActivity(getContext(), FrgPtDetail.class, TitleAct.class, "url", BaseConfig.getUri() + "/singlePage?code=creditInfo", "title", "积分说明");
        }
    }

    private void getUse() {
        ApisFactory.getApiMGetUserInfo().load(getActivity(), this, "UserInfo");
    }

    /**
     * A null user or a nonzero error code leaves the shown balance as it was. The credit is
     * appended to an empty string so setText receives text instead of a numeric argument, which
     * could select the resource-id overload.
     */
    public void UserInfo(MUser user, Son son) {
        if (user == null || son.getError() != 0) {
            return;
        }
        mTextView_jifen.setText(user.credit + "");
    }

    @Override
    public void setActionBar(ActionBar actionBar, Context context) {
        actionBar.setVisibility(View.GONE);
    }

}
