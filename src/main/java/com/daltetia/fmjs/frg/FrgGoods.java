package com.daltetia.fmjs.frg;

import android.os.Bundle;
import android.view.View;
import android.widget.AbsListView;
import android.widget.LinearLayout;

import com.mdx.framework.adapter.Card;
import com.mdx.framework.adapter.CardAdapter;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.MPageListView;
import com.mdx.framework.widget.banner.CirleCurr;
import com.daltetia.common.proto.MGoodsCommentList;
import com.daltetia.common.proto.MScGoods;
import com.daltetia.common.proto.apis.ApiMCommentList;
import com.daltetia.fmjs.Card.CardGoodsBanner;
import com.daltetia.fmjs.Card.CardGoodsCaini;
import com.daltetia.fmjs.Card.CardGoodsDetail;
import com.daltetia.fmjs.Card.CardGoodsGuige;
import com.daltetia.fmjs.Card.CardGoodsPinlun;
import com.daltetia.fmjs.Card.CardGoodsStore;
import com.daltetia.fmjs.R;
import com.daltetia.fx.proto.ApisFactory;
import com.daltetia.fx.proto.MMiniGoodsList;

import java.util.ArrayList;
import java.util.List;

/**
 * Goods detail screen. Cards are built through a chain of requests: detail, then comments, then
 * guess-you-like, and the adapter is set when the chain ends, whether or not the last requests
 * succeed.
 */
public class FrgGoods extends BaseFrg {
    public MPageListView mMPageListView;
    private List<Card<?>> list = new ArrayList<Card<?>>();
    private String mid;
    public MScGoods goodss;
    private CardGoodsBanner banner;
    private CardGoodsDetail goodsDetail;
    private CardGoodsGuige goodsGuige;
    private CardGoodsStore goodsStore;

    /**
     * The goods id is given through the constructor; rebuilt from the no-argument constructor,
     * the fragment takes it from its host's "mid" extra.
     */
    public FrgGoods(String mid) {
        this.mid = mid;
    }

    public FrgGoods() {
    }

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_goodsl);
        LoadingShow = true;
        initView();
        loaddata();
    }

    @Override
    public void disposeMsg(int type, Object obj) {
        super.disposeMsg(type, obj);
        switch (type) {

        }
    }

    private void initView() {
        mMPageListView = (MPageListView) findViewById(R.id.mMPageListView);
    }

    public void loaddata() {
        if (mid == null)
            mid = getActivity().getIntent().getStringExtra("mid");
        getGoodsDetail(mid);
        mMPageListView.setOnScrollListener(new AbsListView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(AbsListView arg0, int arg1) {

            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
                                 int totalItemCount) {
                // Parallax effect for the banner row while it scrolls off the top
                for (int i = 0; i < view.getChildCount(); i++) {
                    View v = view.getChildAt(i);
                    if (v instanceof LinearLayout) {
                        if (((LinearLayout) v).getChildAt(0) instanceof CirleCurr) {
                            if (v.getTop() < 0) {
                                v.scrollTo(0, v.getTop() / 2);
                            } else {
                                v.scrollTo(0, 0);
                            }
                        }
                    }
                }
            }
        });
    }

    public View bottomView() {
        View view = View.inflate(getContext(), R.layout.view_goods_bottom, null);
        return view;

    }


    @Override
    public void onClick(View v) {
    }

    private void getGoodsDetail(String mid) {
        ApisFactory.getApiMGoodsDetail().load(getActivity(), this, "GoodsDetail", mid);
    }

    /**
     * Builds the card objects and keeps the goods object, which Comment reads.
     */
    public void GoodsDetail(MScGoods goods, Son s) {
        if (goods != null && s.getError() == 0) {
            getComment(goods.id);
            banner = new CardGoodsBanner(goods);
            goodsDetail = new CardGoodsDetail(goods);
            goodsGuige = new CardGoodsGuige(goods);
            goodsStore = new CardGoodsStore(goods);

            goodss = goods;
        }
    }

    private void getComment(String goodsId) {
        ApiMCommentList commentList = ApisFactory.getApiMCommentList();
        // Page 1 with page size 1, so at most one comment is fetched for the preview card.
        commentList.setHasPage(true);
        commentList.setPage(1L);
        commentList.setPageSize(1L);
        commentList.load(getActivity(), this, "Comment", goodsId);
    }

    /**
     * Banner and detail cards are added even when the comment request fails; the chain then stops
     * there and the adapter is set with those cards.
     */
    public void Comment(MGoodsCommentList data, Son s) {
        list.add(banner);
        list.add(goodsDetail);
        if (data != null && s.getError() == 0) {
            // The spec card appears only when hasSn is 1.
            if (goodss.hasSn == 1) {
                list.add(goodsGuige);
            }
            if (data.list.size() > 0) {
                CardGoodsPinlun goodsPinlun = new CardGoodsPinlun(data, mid);
                list.add(goodsPinlun);
            }
            if (goodss.store != null) {
                list.add(goodsStore);
            }
            // Uses the goods id from the constructor, not goods.id from the detail response.
            getGuessGoods(mid);
        } else {
            mMPageListView.setAdapter(new CardAdapter(getActivity(), list));
            mMPageListView.addFooterView(bottomView());
        }
    }

    private void getGuessGoods(String mid) {
        ApisFactory.getApiMGuessGoodsList().load(getActivity(), this, "GuessGoods", mid);
    }

    public void GuessGoods(MMiniGoodsList data, Son s) {
        if (data != null && s.getError() == 0) {
            if (data.list.size() > 0) {
                CardGoodsCaini goodsCaini = new CardGoodsCaini(data);
                list.add(goodsCaini);
            }
        }
        // The adapter is set whether or not this request succeeds. The footer view is added on
        // every call.
        mMPageListView.setAdapter(new CardAdapter(getActivity(), list));
        mMPageListView.addFooterView(bottomView());
    }

}
