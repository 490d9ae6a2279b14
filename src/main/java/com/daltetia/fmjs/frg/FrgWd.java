/*
 * Builds the profile page from two cards in a list, with a settings button in the header. If a
 * "verify" preference is stored, the user is fetched and the UserInfo callback rebuilds the cards
 * from the result. Otherwise cards without user data are shown at once. disposeMsg refetches on
 * messages 8, 10 and 11, and a scroll listener shifts the contents of tall rows as they leave the
 * top.
 */
package com.daltetia.fmjs.frg;

import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.AbsListView;

import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.adapter.Card;
import com.mdx.framework.adapter.CardAdapter;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.MPageListView;
import com.daltetia.common.proto.MUser;
import com.daltetia.fmjs.Card.CardWode1;
import com.daltetia.fmjs.Card.CardWode2;
import com.daltetia.fmjs.R;
import com.daltetia.fmjs.view.Headlayout;
import com.daltetia.fx.proto.ApisFactory;

import java.util.ArrayList;
import java.util.List;

public class FrgWd extends BaseFrg {
    public MPageListView mMPageListView;
    public Headlayout head;

    private CardWode1 wode1;
    private CardWode2 wode2;
    /**
     * Shared by loaddata and UserInfo. A new adapter is built over it each time, with CardWode2
     * first and CardWode1 second.
     */
    private List<Card<?>> list = new ArrayList<>();

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_wd);
        initView();
        loaddata();

    }

    @Override
    public void disposeMsg(int what, Object obj) {
        super.disposeMsg(what, obj);
        switch (what) {
            // Message 8 refetches only when a verify value is stored, while messages 10 and 11
            // always refetch.
            case 8:
                if (!TextUtils.isEmpty(PreferenceManager.getDefaultSharedPreferences(getContext()).getString("verify", ""))) {
                    getUse();
                }
                break;
            case 10:
                getUse();
                break;
            case 11:
                getUse();
                break;
        }
    }

    private void initView() {
        mMPageListView = (MPageListView) findViewById(R.id.mMPageListView);
        head = (Headlayout) findViewById(R.id.head);
    }

    public void loaddata() {
        head.setTitle("我的");
        head.setRightBacgroud(R.drawable.bt_shezhi_n);
        head.setRightOnclicker(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Helper.startActivity(getContext(), FrgSetting.class, TitleAct.class);
            }
        });
        String str = PreferenceManager.getDefaultSharedPreferences(getContext()).getString("verify", "");
        // With a stored value the cards are left to UserInfo, so this page sets no adapter until
        // that reply arrives.
        if (!TextUtils.isEmpty(str)) {
            getUse();
        } else {
            wode1 = new CardWode1();
            wode2 = new CardWode2();
            list.add(wode2);
            list.add(wode1);
            mMPageListView.setAdapter(new CardAdapter(getContext(), list));
        }
        mMPageListView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                for (int i = 0; i < view.getChildCount(); i++) {
                    View v = view.getChildAt(i);
                    // Only rows taller than 110 pixels move. A row whose top is at -60 gets
                    // scrollTo(0, -30), which draws its content 30 pixels lower so it leaves at
                    // half speed; integer division turns -61 into -30. Rows at or below the top
                    // are reset to 0.
                    if (v.getHeight() > 110) {
                        if (v.getTop() < 0) {
                            v.scrollTo(0, v.getTop() / 2);
                        } else {
                            v.scrollTo(0, 0);
                        }
                    }
                }
            }
        });
    }

    // 个人信息
    private void getUse() {
        // The string "UserInfo" names the callback method below, so the reply is delivered there.
        ApisFactory.getApiMGetUserInfo().load(getActivity(), this, "UserInfo");
    }

    public void UserInfo(MUser ret, Son s) {
        if (ret != null && s.getError() == 0) {
            // Clearing the list first keeps repeated refreshes from stacking extra cards.
            list.clear();
            wode1 = new CardWode1();
            // This CardWode2 is built from the fetched user. On a null result or an error, the
            // branch is skipped and the previous cards stay.
            wode2 = new CardWode2(ret);
            list.add(wode2);
            list.add(wode1);
            mMPageListView.setAdapter(new CardAdapter(getContext(), list));
        }
    }

}
