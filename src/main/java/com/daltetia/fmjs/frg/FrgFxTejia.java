/*
 * Builds the specials screen as a stack of cards. It requests the focus list for the user's city.
 * When the response arrives, it copies the entries into mFocuslist, appends a banner card, two
 * headed sections and their content cards to list, and hands list to a CardAdapter on the paged
 * list. The framework action bar is hidden.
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
import com.daltetia.fmjs.Card.CardXiaoMeiRecommend;
import com.daltetia.fmjs.Card.Card_TeJia_ReMen;
import com.daltetia.fmjs.F;
import com.daltetia.fmjs.R;
import com.daltetia.fx.proto.ApisFactory;

import java.util.ArrayList;
import java.util.List;

public class FrgFxTejia extends BaseFrg {
	public MPageListView mMPageListView;
    /**
     * The order of cards in list is their order on screen. Cards are appended on each successful
     * response.
     */
    private List<Card<?>> list = new ArrayList<>();
    private List<MFocus> mFocuslist = new ArrayList<>();
	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.frg_fx_tejia);
		initView();
	}
	
	private void initView() {
		mMPageListView = (MPageListView) findViewById(R.id.mMPageListView);

		// The string argument matches the name of the MFocusList callback below, and the city
		// comes from F.getCity().
		ApisFactory.getApiMFocusList().load(getContext(), this, "MFocusList", F.getCity(),4.0);		
	}

	public void MFocusList(com.daltetia.common.proto.MFocusList rent, Son son) {
		if (null != rent && son.getError() == 0) {
            // The entries are read from son.getBuild() cast to MFocusList rather than from rent,
            // so a different build type would throw ClassCastException.
            MFocusList mFocusList=(MFocusList)son.getBuild();
            Log.i("mFocusList",""+mFocusList.list.size());
            for (int i = 0; i <mFocusList.list.size(); i++) {
                mFocuslist.add(mFocusList.list.get(i));
            }
            CardChaoliuBanner mCardChaoliuBanner=new CardChaoliuBanner(mFocuslist);
            list.add(mCardChaoliuBanner);
            CardFxMainBiaoti mCardFxMainBiaoti01 = new CardFxMainBiaoti("小美推荐");
            list.add(mCardFxMainBiaoti01);

            CardXiaoMeiRecommend mCardXiaoMeiRecommend=new CardXiaoMeiRecommend();
            list.add(mCardXiaoMeiRecommend);
            
            CardFxMainBiaoti mCardFxMainBiaoti02 = new CardFxMainBiaoti("热门类别");
            list.add(mCardFxMainBiaoti02);
            
            Card_TeJia_ReMen mCard_TeJia_ReMen = new Card_TeJia_ReMen();
            list.add(mCard_TeJia_ReMen);
            
            // A new CardAdapter is set on each response. It shows the banner, then the recommend
            // heading and card, then the hot-category heading and card.
            mMPageListView.setAdapter(new CardAdapter(getContext(),  list));
		}
	}
	public View bottomView() {
		View view = View.inflate(getContext(), R.layout.view_main_bottom, null);

		return view;
	}
	@Override
	public void setActionBar(ActionBar actionBar, Context context) {
		actionBar.setVisibility(View.GONE);
	}
}
