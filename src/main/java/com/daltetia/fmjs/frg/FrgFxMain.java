/*
 * Home screen of the section: a city label, a search bar, a message button with an unread marker,
 * and a list of modules loaded from the module-list API. loaddata fills the list and shows the
 * stored city, and for a logged-in user it asks whether there is news, with the reply handled by
 * MHasNews. A city chosen elsewhere arrives as message 1, which updates the label, forwards the
 * city to FrgShouye handlers and reloads the list; message 101 only reloads.
 */
package com.daltetia.fmjs.frg;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mdx.framework.Frame;
import com.mdx.framework.activity.NoTitleAct;
import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.MPageListView;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.MRet;
import com.daltetia.fmjs.F;
import com.daltetia.fmjs.R;
import com.daltetia.fmjs.dataformat.DfFxMainTupian;
import com.daltetia.fmjs.view.ModelCity;

public class FrgFxMain extends BaseFrg {

    public MPageListView mMPageListView;
    public TextView mTextView_city;
    public LinearLayout clk_mLinearLayout_search;
    public RelativeLayout mRelativeLayout_xiaoxi;
    public ImageView mImageView_xiaoxi, mImageView_hot;

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_fx_main);
        initView();
        loaddata();
    }

    private void initView() {
        clk_mLinearLayout_search = (LinearLayout) findViewById(R.id.clk_mLinearLayout_search);
        mImageView_xiaoxi = (ImageView) findViewById(R.id.mImageView_xiaoxi);
        mImageView_hot = (ImageView) findViewById(R.id.mImageView_hot);
        mMPageListView = (MPageListView) findViewById(R.id.mMPageListView);
        mTextView_city = (TextView) findViewById(R.id.mTextView_city);
        mRelativeLayout_xiaoxi = (RelativeLayout) findViewById(R.id.mRelativeLayout_xiaoxi);
        clk_mLinearLayout_search.setOnClickListener(this);
        mTextView_city.setOnClickListener(this);
        mRelativeLayout_xiaoxi.setOnClickListener(this);
    }

    @Override
    public void disposeMsg(int flag, Object obj) {
        switch (flag) {
            case 1:
                ModelCity item = (ModelCity) obj;
                mTextView_city.setText(item.getText());
                // Passes the chosen city on, under flag 1, to handlers registered as FrgShouye, so
                // those screens receive the same city.
                Frame.HANDLES.sentAll("FrgShouye", 1, item);
                mMPageListView.setDataFormat(new DfFxMainTupian());
                mMPageListView.setApiUpdate(ApisFactory.getApiMModuleList().set());
                mMPageListView.reload();
                break;
            case 101:
                mMPageListView.setDataFormat(new DfFxMainTupian());
                mMPageListView.setApiUpdate(ApisFactory.getApiMModuleList().set());
                mMPageListView.reload();
                break;
        }
    }

    public void loaddata() {
        mMPageListView.setDataFormat(new DfFxMainTupian());
        mMPageListView.setApiUpdate(ApisFactory.getApiMModuleList().set());
        mMPageListView.reload();
        // The label keeps its layout text when no city has been stored.
        if (!F.isEmpty(F.getCity())) {
            mTextView_city.setText(F.getCity());
        }
        // The news check needs a logged-in user; without one, the unread marker keeps its layout
        // visibility.
        if (!F.isEmpty(F.UserId)) {
            ApisFactory.getApiMHasNews().load(getContext(), this, "MHasNews");
        }
    }

    /**
     * Reads the reply as an MRet; code 1 shows the unread marker and any other code hides it.
     */
    public void MHasNews(Son son) {
        MRet mMRet = (MRet) son.getBuild();
        if (mMRet.code.intValue() == 1) {
            mImageView_hot.setVisibility(View.VISIBLE);
        } else {
            mImageView_hot.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.clk_mLinearLayout_search) {
            Helper.startActivity(getContext(), FrgSearch.class, TitleAct.class);
        } else if (v.getId() == R.id.mTextView_city) {
            Helper.startActivity(getContext(), FrgFxChooseCity.class, TitleAct.class);
        } else if (v.getId() == R.id.mRelativeLayout_xiaoxi) {
            if (!F.isEmpty(F.UserId)) {
                // The messages screen is opened with "type" set to 1, in an activity without a
                // title bar.
                Helper.startActivity(getContext(), FrgFxGonggao.class, NoTitleAct.class, "type", 1);
            } else {
                F.showToast2Login(getContext());
            }
        }
    }

    /**
     * Inflates the bottom layout without a parent, so the caller has to attach the returned view.
     */
    public View bottomView() {
        View view = View.inflate(getContext(), R.layout.view_main_bottom, null);
        return view;
    }

    @Override
    public void setActionBar(ActionBar actionBar, Context context) {
        actionBar.setVisibility(View.GONE);
    }
}
