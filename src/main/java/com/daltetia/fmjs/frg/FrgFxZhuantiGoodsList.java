/*
 * Shows the goods in the static list as a two-column list. loaddata groups the goods into pairs,
 * wraps each pair in a card and gives the cards to the page list view through a card adapter. The
 * static list is shared by every instance and is read once, when create calls loaddata. The action
 * bar is hidden, and the header supplies the title and the back button.
 */
package com.daltetia.fmjs.frg;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.mdx.framework.adapter.CardAdapter;
import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.MPageListView;
import com.daltetia.fmjs.Card.CardZhuantiGoodsList;
import com.daltetia.fmjs.R;
import com.daltetia.fmjs.view.Headlayout;
import com.daltetia.fmjs.view.Model2SHangPin;
import com.daltetia.fx.proto.MMiniGoods;

import java.util.ArrayList;
import java.util.List;

public class FrgFxZhuantiGoodsList extends BaseFrg {
    public static List<MMiniGoods> list = new ArrayList<MMiniGoods>();

    public MPageListView mMPageListView;
    public String mid;
    public List<Model2SHangPin> list2 = new ArrayList<Model2SHangPin>();
    public String title;

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_fx_zhuanti_goods_list);
        initView();
        loaddata();
    }

    private Headlayout head;
    private List<Card<?>> cardslist = new ArrayList<Card<?>>();

    private void initView() {
        this.mMPageListView = (MPageListView) this.findViewById(R.id.mMPageListView);
        this.head = (Headlayout) findViewById(R.id.head);
        head.goBack(getActivity());
        head.setLeftBackground(R.drawable.bt_back);
        head.setTitle("商家活动商品");
    }

    public void loaddata() {
        // An even count pairs every item: with 4 goods the rows are (0,1) and (2,3). An empty list
        // is also even, so no rows are built and the adapter gets no cards.
        if (list.size() % 2 == 0) {
            for (int i = 0; i < list.size(); i += 2) {
                Model2SHangPin mModel2SHangPin = new Model2SHangPin();
                mModel2SHangPin.setmMMiniGoods1(list.get(i));
                mModel2SHangPin.setmMMiniGoods2(list.get(i + 1));
                list2.add(mModel2SHangPin);
            }
        } else {
            // Stopping before size - 1 keeps i + 1 in range. With 5 goods this pairs (0,1) and
            // (2,3) and leaves index 4 for the row below.
            for (int i = 0; i < list.size() - 1; i += 2) {
                Model2SHangPin mModel2SHangPin = new Model2SHangPin();
                mModel2SHangPin.setmMMiniGoods1(list.get(i));
                mModel2SHangPin.setmMMiniGoods2(list.get(i + 1));
                list2.add(mModel2SHangPin);
            }
            Model2SHangPin mModel2SHangPin = new Model2SHangPin();
            mModel2SHangPin.setmMMiniGoods1(list.get(list.size() - 1));
            // The last item of an odd count gets a row whose second slot is null, so that row
            // holds only one item.
            mModel2SHangPin.setmMMiniGoods2(null);
            list2.add(mModel2SHangPin);
        }
        for (int i = 0; i < list2.size(); i++) {
            CardZhuantiGoodsList mCardZhuantiGoodsList = new CardZhuantiGoodsList(list2.get(i));
            cardslist.add(mCardZhuantiGoodsList);
        }
        mMPageListView.setAdapter(new CardAdapter(getContext(), cardslist));
    }

    @Override
    public void setActionBar(ActionBar actionBar, Context context) {
        actionBar.setVisibility(View.GONE);
    }
}
