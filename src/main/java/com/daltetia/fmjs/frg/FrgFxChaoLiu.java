/*
 * Trend-sharing page: initView finds the paged list view and requests the focus list for the
 * current city. The reply arrives in MFocusList, which copies the focus items and builds four
 * cards (banner, CardFxMain31, titled header, shop card) into one adapter. The action bar is
 * hidden for this screen, and bottomView supplies an inflated bottom layout.
 */
package com.daltetia.fmjs.frg;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.mdx.framework.adapter.CardAdapter;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.MPageListView;
import com.daltetia.common.proto.MFocus;
import com.daltetia.common.proto.MFocusList;
import com.daltetia.fmjs.Card.CardChaoliuBanner;
import com.daltetia.fmjs.Card.CardFxChaoLiuShop;
import com.daltetia.fmjs.Card.CardFxMain31;
import com.daltetia.fmjs.Card.CardFxMainBiaoti;
import com.daltetia.fmjs.F;
import com.daltetia.fmjs.R;
import com.daltetia.fx.proto.ApisFactory;

import java.util.ArrayList;
import java.util.List;

//分享潮流
public class FrgFxChaoLiu extends BaseFrg {

    public MPageListView mMPageListView;
    /**
     * Cards the list view shows, rendered in the order they are added.
     */
    private List<Card<?>> list = new ArrayList<>();
    private List<MFocus> mFocuslist = new ArrayList<>();

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_fx_chaoliu);

        initView();

    }

    private void initView() {
        mMPageListView = (MPageListView) findViewById(R.id.mMPageListView);

        // The reply is delivered to MFocusList, whose name matches the string passed here.
        ApisFactory.getApiMFocusList().load(getContext(),this,"MFocusList", F.getCity(), 3.0);
    }
    public void MFocusList(MFocusList rent, Son son) {
        // Nothing is built unless a reply object exists and the error code is zero.
        if (rent != null && son.getError() == 0) {

            // The items come from the build held by son, not from the rent argument.
            MFocusList mFocusList = (MFocusList) son.getBuild();

            Log.i("mFocusList", mFocusList.list.size() + "");


            for (int i = 0; i < mFocusList.list.size(); i++) {
                mFocuslist.add(mFocusList.list.get(i));
            }
            // The banner gets every focus item copied in above.
            CardChaoliuBanner mCardChaoliuBanner = new CardChaoliuBanner(mFocuslist);
            list.add(mCardChaoliuBanner);


            CardFxMain31 mCardFxMain31 = new CardFxMain31();
            list.add(mCardFxMain31);


            // Section header placed between CardFxMain31 and the shop card.
            CardFxMainBiaoti mCardFxMainBiaoti = new CardFxMainBiaoti("潮流店铺");
            list.add(mCardFxMainBiaoti);


            CardFxChaoLiuShop mCardFxChaoLiuShop = new CardFxChaoLiuShop();
            list.add(mCardFxChaoLiuShop);


            mMPageListView.setAdapter(new CardAdapter(getContext(), list));


        }
    }
    public View bottomView() {
        // Inflated with no parent, so the caller has to attach the returned view.
        View v = View.inflate(getContext(), R.layout.view_main_bottom,
                null);
        return v;
    }

    @Override
    public void setActionBar(ActionBar actionbar, Context context) {
        // Hides the action bar entirely for this screen.
        actionbar.setVisibility(View.GONE);
    }
}
