/*
 * Shows categories as a list of rows of up to four entries each. create sets the layout, binds the
 * views and requests the category list. The response arrives in MCategoryList, which rebuilds the
 * list field as rows of four, wraps each row in a CardShiShangZhuTi_Item and gives the cards to a
 * new CardAdapter on mMPageListView. The back bar closes the screen.
 */
package com.daltetia.fmjs.frg;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.mdx.framework.adapter.Card;
import com.mdx.framework.adapter.CardAdapter;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.MPageListView;
import com.daltetia.fmjs.Card.CardShiShangZhuTi_Item;
import com.daltetia.fmjs.R;
import com.daltetia.fmjs.view.Model4ShiShangZhuTi_Item;
import com.daltetia.fx.proto.ApisFactory;
import com.daltetia.fx.proto.MCategoryList;

import java.util.ArrayList;
import java.util.List;

public class FrgShiShangZhuti extends BaseFrg {
    public LinearLayout mLinearLayout_back;
    public MPageListView mMPageListView;
    /**
     * Grouped rows built from the last successful response. It is cleared before each rebuild, so
     * it never mixes rows from two responses.
     */
    public List<Model4ShiShangZhuTi_Item> list = new ArrayList<Model4ShiShangZhuTi_Item>();
    /**
     * Cards handed to the adapter, one per entry of list, added in the same order as list.
     */
    private List<Card<?>> cardslist = new ArrayList<Card<?>>();

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_shishangzhuti);
        // Views are bound before the request because the response handler sets the adapter on
        // mMPageListView.
        initView();
        loadData();
    }

    private void loadData() {
        // The string matches the name of the handler method MCategoryList below, which receives
        // the parsed MCategoryList and a Son status.
        ApisFactory.getApiMCategoryList().load(getActivity(), this, "MCategoryList", null, 2D);
    }

    // Groups the categories four per row; the remainder goes into a last, partly filled row.
    public void MCategoryList(MCategoryList mcategorylist, Son paramSon) {
        // On a null result or a nonzero error code, the method returns before clearing, so the
        // rows and adapter already shown stay in place.
        if (mcategorylist == null || paramSon.getError() != 0) {
            return;
        } else {
            list.clear();
        }
        // Exact multiple of four: 8 categories give i = 0 and 4, so there are two full rows. 0
        // categories run no loop and leave an empty adapter.
        if (mcategorylist.list.size() % 4 == 0) {
            for (int i = 0; i < mcategorylist.list.size(); i = i + 4) {
                Model4ShiShangZhuTi_Item mModel4ShiShangZhuTi_Item = new Model4ShiShangZhuTi_Item();
                mModel4ShiShangZhuTi_Item.setOne(mcategorylist.list.get(i));
                mModel4ShiShangZhuTi_Item.setTwo(mcategorylist.list.get(i + 1));
                mModel4ShiShangZhuTi_Item.setThree(mcategorylist.list.get(i + 2));
                mModel4ShiShangZhuTi_Item.setFourth(mcategorylist.list.get(i + 3));
                list.add(mModel4ShiShangZhuTi_Item);
            }
        } else if (mcategorylist.list.size() % 4 == 1) {
            // Remainder 1: with 9 categories the loop runs for i = 0 and 4 (i < 8) and fills rows
            // from indices 0–7. The row below then holds index 8 alone.
            for (int i = 0; i < mcategorylist.list.size() - 1; i = i + 4) {
                Model4ShiShangZhuTi_Item mModel4ShiShangZhuTi_Item = new Model4ShiShangZhuTi_Item();
                mModel4ShiShangZhuTi_Item.setOne(mcategorylist.list.get(i));
                mModel4ShiShangZhuTi_Item.setTwo(mcategorylist.list.get(i + 1));
                mModel4ShiShangZhuTi_Item.setThree(mcategorylist.list.get(i + 2));
                mModel4ShiShangZhuTi_Item.setFourth(mcategorylist.list.get(i + 3));
                list.add(mModel4ShiShangZhuTi_Item);
            }
            Model4ShiShangZhuTi_Item mModel4ShiShangZhuTi_Item1 = new Model4ShiShangZhuTi_Item();
            mModel4ShiShangZhuTi_Item1.setOne(mcategorylist.list.get(mcategorylist.list.size() - 1));
            mModel4ShiShangZhuTi_Item1.setThree(null);
            mModel4ShiShangZhuTi_Item1.setThree(null);
            mModel4ShiShangZhuTi_Item1.setFourth(null);
            list.add(mModel4ShiShangZhuTi_Item1);
        } else if (mcategorylist.list.size() % 4 == 2) {
            // Remainder 2: with 6 categories the loop runs only for i = 0 (i < 4). The trailing
            // row then holds indices 4 and 5.
            for (int i = 0; i < mcategorylist.list.size() - 2; i = i + 4) {
                Model4ShiShangZhuTi_Item mModel4ShiShangZhuTi_Item = new Model4ShiShangZhuTi_Item();
                mModel4ShiShangZhuTi_Item.setOne(mcategorylist.list.get(i));
                mModel4ShiShangZhuTi_Item.setTwo(mcategorylist.list.get(i + 1));
                mModel4ShiShangZhuTi_Item.setThree(mcategorylist.list.get(i + 2));
                mModel4ShiShangZhuTi_Item.setFourth(mcategorylist.list.get(i + 3));
                list.add(mModel4ShiShangZhuTi_Item);
            }
            Model4ShiShangZhuTi_Item mModel4ShiShangZhuTi_Item1 = new Model4ShiShangZhuTi_Item();
            mModel4ShiShangZhuTi_Item1.setOne(mcategorylist.list.get(mcategorylist.list.size() - 2));
            mModel4ShiShangZhuTi_Item1.setTwo(mcategorylist.list.get(mcategorylist.list.size() - 1));
            // The unused slots are set to null, so the card can tell a partial row from a full
            // one.
            mModel4ShiShangZhuTi_Item1.setThree(null);
            mModel4ShiShangZhuTi_Item1.setFourth(null);
            list.add(mModel4ShiShangZhuTi_Item1);
        } else if (mcategorylist.list.size() % 4 == 3) {
            // Remainder 3: with 7 categories the loop runs only for i = 0 (i < 4). The trailing
            // row then holds indices 4, 5 and 6, and its fourth slot is null.
            for (int i = 0; i < mcategorylist.list.size() - 3; i = i + 4) {
                Model4ShiShangZhuTi_Item mModel4ShiShangZhuTi_Item = new Model4ShiShangZhuTi_Item();
                mModel4ShiShangZhuTi_Item.setOne(mcategorylist.list.get(i));
                mModel4ShiShangZhuTi_Item.setTwo(mcategorylist.list.get(i + 1));
                mModel4ShiShangZhuTi_Item.setThree(mcategorylist.list.get(i + 2));
                mModel4ShiShangZhuTi_Item.setFourth(mcategorylist.list.get(i + 3));
                list.add(mModel4ShiShangZhuTi_Item);
            }
            Model4ShiShangZhuTi_Item mModel4ShiShangZhuTi_Item1 = new Model4ShiShangZhuTi_Item();
            mModel4ShiShangZhuTi_Item1.setOne(mcategorylist.list.get(mcategorylist.list.size() - 3));
            mModel4ShiShangZhuTi_Item1.setTwo(mcategorylist.list.get(mcategorylist.list.size() - 2));
            mModel4ShiShangZhuTi_Item1.setThree(mcategorylist.list.get(mcategorylist.list.size() - 1));
            mModel4ShiShangZhuTi_Item1.setFourth(null);
            list.add(mModel4ShiShangZhuTi_Item1);
        }
        for (int i = 0; i < list.size(); i++) {
            // One card per grouped row, so the list view shows rows, not single categories.
            CardShiShangZhuTi_Item mCardShiShangZhuTi_Item = new CardShiShangZhuTi_Item(list.get(i));
            cardslist.add(mCardShiShangZhuTi_Item);
        }
        // A fresh adapter is created on each successful response rather than notifying an existing
        // one.
        mMPageListView.setAdapter(new CardAdapter(getContext(), cardslist));
    }


    private void initView() {
        mMPageListView = (MPageListView) findViewById(R.id.mMPageListView);
        mLinearLayout_back = (LinearLayout) findViewById(R.id.mLinearLayout_back);
        mLinearLayout_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closing the host is the back bar's only action.
                finish();
            }
        });
    }

    @Override
    public void onClick(View view) {
        // Clicks are left to the base fragment's handling.
        super.onClick(view);
    }
}
