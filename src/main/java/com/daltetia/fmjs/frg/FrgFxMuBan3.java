/*
 * Builds a fixed sequence of cards once the focus list for the current city arrives. create only
 * binds the list and sends the request. MFocusList copies the reply into the banner data and adds
 * a banner, a spacer, a horizontal strip, a title and the popular section, in that order. It then
 * gives the list an adapter over those cards.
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
import com.daltetia.fmjs.Card.CardFxMainBiaoti;
import com.daltetia.fmjs.Card.CardFxMainSpacing;
import com.daltetia.fmjs.Card.CardMuBan3Horizontal;
import com.daltetia.fmjs.Card.Card_MuBan3_ReMen;
import com.daltetia.fmjs.F;
import com.daltetia.fmjs.R;
import com.daltetia.fx.proto.ApisFactory;

import java.util.ArrayList;
import java.util.List;

public class FrgFxMuBan3 extends BaseFrg {

    public MPageListView mMPageListView;
    private List<Card<?>> list = new ArrayList<Card<?>>();
    private List<MFocus> mFocuslist = new ArrayList<MFocus>();

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_fx_tejia);
        initView();
    }

    private void initView() {
        mMPageListView = (MPageListView) findViewById(R.id.mMPageListView);
        ApisFactory.getApiMFocusList().load(getContext(), this, "MFocusList", F.getCity(), 6.0);
    }

    /**
     * Does nothing on a null reply or a nonzero error code. The entries are read from the
     * response's built object, not from rent. Both field lists are only appended to, so a second
     * reply would add a second set of cards after the first.
     */
    public void MFocusList(MFocusList rent, Son son) {
        if (rent == null || son.getError() != 0)
            return;
        MFocusList mFocusList = (MFocusList) son.getBuild();
        Log.i("mFocusList", mFocusList.list.size() + "");
        for (int i = 0; i < mFocusList.list.size(); i++) {
            mFocuslist.add(mFocusList.list.get(i));
        }
        // The banner is given the field list that was just filled.
        CardChaoliuBanner mCardChaoliuBanner = new CardChaoliuBanner(mFocuslist);
        list.add(mCardChaoliuBanner);
        CardFxMainSpacing mCardFxMainSpacing = new CardFxMainSpacing();
        list.add(mCardFxMainSpacing);
        CardMuBan3Horizontal mCardMuBan3Horizontal = new CardMuBan3Horizontal();
        list.add(mCardMuBan3Horizontal);
        CardFxMainBiaoti mCardFxMainBiaoti02 = new CardFxMainBiaoti("热门推荐");
        list.add(mCardFxMainBiaoti02);
        Card_MuBan3_ReMen mCard_MuBan3_ReMen = new Card_MuBan3_ReMen();
        list.add(mCard_MuBan3_ReMen);
        // The adapter shows the cards in the order they were added above.
        mMPageListView.setAdapter(new CardAdapter(getContext(), list));
        mMPageListView.reload();
    }

    /**
     * Inflates the bottom layout without a parent; the caller has to attach it.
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
