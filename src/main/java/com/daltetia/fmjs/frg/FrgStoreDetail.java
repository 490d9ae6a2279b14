/*
 * Shows one store's page: a paged list of the store's goods, topped by a header built in code. The
 * header holds the store's banner, counts, collect button, coupon grid and up to five recommended
 * goods. The store id comes from the hosting activity's intent extra "mid" and goes to every
 * request and to every screen opened from here. Requests go out through ApisFactory with a
 * callback name, and each matching public method fills header views only when its result is
 * non-null and its Son reports error 0. gethead must build the header before the requests start,
 * because the callbacks write into the views it binds. Collect state lives in isCollect, which the
 * detail result sets and the collect callbacks flip.
 */
package com.daltetia.fmjs.frg;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.MImageView;
import com.mdx.framework.widget.MPageListView;
import com.daltetia.common.proto.MCouponList;
import com.daltetia.common.proto.MRet;
import com.daltetia.fmjs.F;
import com.daltetia.fmjs.R;
import com.daltetia.fmjs.ada.AdaStoreYouhuiquan;
import com.daltetia.fmjs.dataformat.DfStoreGoods;
import com.daltetia.fmjs.view.MyGridViews;
import com.daltetia.fx.proto.ApisFactory;
import com.daltetia.fx.proto.MMiniGoodsList;
import com.daltetia.fx.proto.MStore;
import com.daltetia.fx.proto.apis.ApiMStoreGoodsList;

/**
 * Fragment whose own layout holds the paged list plus the back, share, category and intro
 * controls; everything store-specific sits in the list header.
 */
public class FrgStoreDetail extends BaseFrg {

    public LinearLayout mLinearLayout_back;
    public MImageView iv_bg;
    public MImageView iv_logo;
    public LinearLayout clktv_lianxi;
    public TextView tv_store_name;
    public TextView clktv_fenlei;
    public TextView clktv_jieshao;
    public TextView tv_shoucang;
    public TextView tv_xiaoliang;
    /**
     * Header title row; it is hidden when message 10086 arrives and otherwise keeps its inflated
     * visibility.
     */
    public LinearLayout linear_title_remen;
    public Button btn_shoucang;
    public LinearLayout lin_bottom;
    public MyGridViews gv_youhuiquan;
    public TextView tv_all;
    public TextView tv_huodong;
    public TextView tv_new;
    public LinearLayout lin_huodong;
    public LinearLayout lin_new;
    /**
     * Paged list that fetches the store's goods itself once getStoreGoods gives it an API and a
     * data format; the store header is added to it as a header view.
     */
    public MPageListView mMPageListView;
    public LinearLayout mLinear_share;

    @Override
    protected void create(Bundle savedInstanceState) {
        // The layout must be set before initView, whose findViewById calls look up views in it.
        setContentView(R.layout.frg_store_detail);
        // Store id, read once from the activity intent; if the extra is absent it is null and is
        // passed as is to every request and screen.
        mid = getActivity().getIntent().getStringExtra("mid");
        // initView must come before loaddata, because loaddata adds the header to mMPageListView,
        // which initView binds.
        initView();
        loaddata();
    }

    @Override
    public void disposeMsg(int what, Object obj) {
        super.disposeMsg(what, obj);
        switch (what) {
            // Message 12 requests the detail, the recommended goods and the coupons again, and the
            // new detail also resets isCollect and the button label; the paged goods list is not
            // reloaded here.
            case 12:
                getStoreDetail(mid);
                getStoreRecommendGoods(mid);
                getStoreTicket(mid);
                break;
            // Message 10086 only hides the header's title row; no other view changes.
            case 10086:
                linear_title_remen.setVisibility(View.GONE);
                break;
        }
    }

    private MStore store;

    /**
     * Binds views of the fragment layout itself, while gethead binds the header views separately.
     * clktv_lianxi is bound here but gets its click listener only in StoreDetail.
     */
    private void initView() {
        mMPageListView = (MPageListView) findViewById(R.id.mMPageListView);
        lin_bottom = (LinearLayout) findViewById(R.id.lin_bottom);
        clktv_fenlei = (TextView) findViewById(R.id.clktv_fenlei);
        clktv_jieshao = (TextView) findViewById(R.id.clktv_jieshao);
        clktv_lianxi = (LinearLayout) findViewById(R.id.clktv_lianxi);
        mLinearLayout_back = (LinearLayout) findViewById(R.id.mLinearLayout_back);
        mLinear_share = (LinearLayout) findViewById(R.id.mLinear_share);
        // These four clicks go to onClick below, which tells them apart by view id.
        clktv_fenlei.setOnClickListener(this);
        clktv_jieshao.setOnClickListener(this);
        mLinearLayout_back.setOnClickListener(this);
        mLinear_share.setOnClickListener(this);
    }

    /**
     * The header is added first so every header field is bound before the requests start. The
     * detail, recommended-goods and coupon calls answer through named callbacks, while
     * mMPageListView fetches the goods list itself.
     */
    public void loaddata() {
        mMPageListView.addHeaderView(gethead());
        getStoreDetail(mid);
        getStoreGoods(mid);
        getStoreRecommendGoods(mid);
        getStoreTicket(mid);
    }

    private String mid;

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.clktv_fenlei) {
            Helper.startActivity(getContext(), FrgStoreFenlei.class, TitleAct.class, "mid", mid);
        } else if (v.getId() == R.id.clktv_jieshao) {
            Helper.startActivity(getContext(), FrgStoreJianjie.class, TitleAct.class, "mid", mid);
        } else if (v.getId() == R.id.mLinearLayout_back) {
            // finish closes the host; setActionBar hides the action bar, so this view serves as
            // the back control.
            finish();
        } else if (v.getId() == R.id.mLinear_share) {
            // A fixed download address is shared; the store id is not part of it, so every store
            // shares the same link.
            String url = "http://downloads.example:82/version/downapp?id=com.daltetia.fmjs&s=2";
            F.getShare(getContext(), url);
        }
    }

    /**
     * Containers for the five recommended-goods slots; StoreRecommendGoods hides those beyond the
     * list size.
     */
    public RelativeLayout mRelativeLayout01, mRelativeLayout02, mRelativeLayout03, mRelativeLayout04,
            mRelativeLayout05;
    /**
     * Slot mapping in StoreRecommendGoods: item 0's image goes to iv_top but its price and title
     * go to the left texts. Item 1's image goes to iv_left with the top texts, and items 2, 3 and
     * 4 use the right, bottom01 and bottom02 views for image and texts alike.
     */
    public TextView tv_title_top, tv_price_top, tv_price_left, tv_price_right;
    public MImageView iv_top, iv_left, iv_right, iv_bottom01, iv_bottom02;
    public TextView tv_title_left, tv_title_right, tv_title_bottom01, tv_price_bottom01, tv_title_bottom02, tv_price_bottom02;

    /**
     * Inflates the header with no parent, since mMPageListView attaches it as a header view. Every
     * header field is bound from this view rather than from the fragment layout, and the callbacks
     * later write into these fields, so this must run before any of them.
     */
    private View gethead() {
        View view = View.inflate(FrgStoreDetail.this.getContext(), R.layout.view_store_head, null);
        linear_title_remen = (LinearLayout) view.findViewById(R.id.linear_title_remen);
        gv_youhuiquan = (MyGridViews) view.findViewById(R.id.gv_youhuiquan);
        lin_huodong = (LinearLayout) view.findViewById(R.id.lin_huodong);
        lin_new = (LinearLayout) view.findViewById(R.id.lin_new);
        tv_store_name = (TextView) view.findViewById(R.id.tv_store_name);
        tv_all = (TextView) view.findViewById(R.id.tv_all);
        tv_huodong = (TextView) view.findViewById(R.id.tv_huodong);
        tv_new = (TextView) view.findViewById(R.id.tv_new);
        tv_title_left = (TextView) view.findViewById(R.id.tv_title_left);
        tv_title_right = (TextView) view.findViewById(R.id.tv_title_right);
        tv_title_top = (TextView) view.findViewById(R.id.tv_title_top);
        tv_title_bottom01 = (TextView) view.findViewById(R.id.tv_title_bottom01);
        tv_price_bottom01 = (TextView) view.findViewById(R.id.tv_price_bottom01);
        tv_title_bottom02 = (TextView) view.findViewById(R.id.tv_title_bottom02);
        tv_price_bottom02 = (TextView) view.findViewById(R.id.tv_price_bottom02);
        tv_price_top = (TextView) view.findViewById(R.id.tv_price_top);
        tv_price_left = (TextView) view.findViewById(R.id.tv_price_left);
        tv_price_right = (TextView) view.findViewById(R.id.tv_price_right);
        tv_shoucang = (TextView) view.findViewById(R.id.tv_shoucang);
        tv_xiaoliang = (TextView) view.findViewById(R.id.tv_xiaoliang);
        iv_logo = (MImageView) view.findViewById(R.id.iv_logo);
        iv_top = (MImageView) view.findViewById(R.id.iv_top);
        iv_left = (MImageView) view.findViewById(R.id.iv_left);
        iv_right = (MImageView) view.findViewById(R.id.iv_right);
        iv_bottom01 = (MImageView) view.findViewById(R.id.iv_bottom01);
        iv_bottom02 = (MImageView) view.findViewById(R.id.iv_bottom02);
        iv_bg = (MImageView) view.findViewById(R.id.iv_bg);
        btn_shoucang = (Button) view.findViewById(R.id.btn_shoucang);
        mRelativeLayout01 = (RelativeLayout) view.findViewById(R.id.mRelativeLayout01);
        mRelativeLayout02 = (RelativeLayout) view.findViewById(R.id.mRelativeLayout02);
        mRelativeLayout03 = (RelativeLayout) view.findViewById(R.id.mRelativeLayout03);
        mRelativeLayout04 = (RelativeLayout) view.findViewById(R.id.mRelativeLayout04);
        mRelativeLayout05 = (RelativeLayout) view.findViewById(R.id.mRelativeLayout05);
        iv_logo.setCircle(true);
        // Without a user id in F.UserId a login prompt is shown; otherwise isCollect picks add (0)
        // or remove (1). While isCollect is still -1, before a detail has arrived, no case matches
        // and a tap does nothing.
        btn_shoucang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!F.isEmpty(F.UserId)) {
                    switch (isCollect) {
                        case 0:
                            getaddCollect(mid);
                            break;
                        case 1:
                            getdeleteCollect(mid);
                            break;
                    }
                } else {
                    F.showToast2Login(getContext());
                }

            }
        });
        // The new-goods and activity entries open their screens with the same store id under
        // "mid".
        lin_new.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Helper.startActivity(getContext(), FrgNewGoods.class, TitleAct.class, "mid", mid);

            }
        });
        lin_huodong.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Helper.startActivity(getContext(), FrgStoreHuodong.class, TitleAct.class, "mid", mid);
            }
        });
        return view;

    }

    /**
     * Requests the store detail; the name "StoreDetail" passed to load matches the public method
     * below, which receives the MStore and a Son status.
     */
    private void getStoreDetail(String mid) {
        ApisFactory.getApiMStoreDetail().load(getActivity(), this, "StoreDetail", mid);
    }

    /**
     * Fills the header from the detail only when store is non-null and son reports error 0. On any
     * other result the header keeps its current content, isCollect keeps its value and the contact
     * view gets no listener.
     */
    public void StoreDetail(final MStore store, Son son) {
        if (store != null) {
            if (son.getError() == 0) {
                iv_logo.setObj(store.logo);
                tv_store_name.setText(store.title);
                // String concatenation turns each count into text, so setText shows the number
                // itself; an int passed alone to setText would be taken as a resource id.
                tv_all.setText("" + store.goodsCnt);
                tv_huodong.setText("" + store.actCnt);
                tv_new.setText("" + store.newCnt);
                iv_bg.setObj(store.bg);
                // tv_shoucang receives sellerState and tv_xiaoliang receives sonCnt, as assigned
                // here.
                tv_shoucang.setText("" + store.sellerState);
                tv_xiaoliang.setText("" + store.sonCnt);
                // Keeps the server's collect flag for the button handler; values other than 0 and
                // 1 leave the button label as it was, and the handler then ignores taps.
                isCollect = store.isCollect;
                switch (store.isCollect) {
                    case 0:
                        btn_shoucang.setText("收藏");
                        break;
                    case 1:
                        btn_shoucang.setText("已收藏");
                        break;
                }
                // The contact listener is set only here, so the contact view does nothing until a
                // detail load succeeds. Each later refresh replaces the listener with one that
                // captures the newer store.
                clktv_lianxi.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent it = new Intent();
                        // ACTION_DIAL opens the dialer prefilled with the tel: URI built from
                        // store.qq; it does not place the call, so no call permission is needed.
                        it.setAction(Intent.ACTION_DIAL);
                        it.setData(Uri.parse("tel:" + store.qq));
                        getContext().startActivity(it);
                    }
                });
            }
        }
    }

    /**
     * Hands paging to mMPageListView: the API gets the store id and 0.0, DfStoreGoods formats the
     * items, and reload starts fetching. The API and format are set before reload so the first
     * load already uses them.
     */
    private void getStoreGoods(String mid) {
        ApiMStoreGoodsList apiGoodsList = ApisFactory.getApiMStoreGoodsList();
        apiGoodsList.set(mid, 0.0);
        mMPageListView.setApiUpdate(apiGoodsList);
        mMPageListView.setDataFormat(new DfStoreGoods());
        mMPageListView.reload();
    }

    /**
     * Requests recommended goods; StoreRecommendGoods, with the matching name, receives the
     * result.
     */
    private void getStoreRecommendGoods(String mid) {
        ApisFactory.getApiMStoreRecommendGoods().load(getActivity(), this, "StoreRecommendGoods", mid);
    }

    /**
     * Lays out up to five recommended goods by list size: each case hides the containers past the
     * count and fills and wires only the slots in use. With three items, for example,
     * mRelativeLayout04 and 05 are hidden and items 0 to 2 go to the top, left and right images.
     * Nothing runs unless goodsList is non-null and son reports error 0.
     */
    public void StoreRecommendGoods(final MMiniGoodsList goodsList, Son son) {
        if (goodsList != null) {
            if (son.getError() == 0) {
                switch (goodsList.list.size()) {
                    // Empty list: all five containers are hidden and no view is filled.
                    case 0:
                        mRelativeLayout01.setVisibility(View.GONE);
                        mRelativeLayout02.setVisibility(View.GONE);
                        mRelativeLayout03.setVisibility(View.GONE);
                        mRelativeLayout04.setVisibility(View.GONE);
                        mRelativeLayout05.setVisibility(View.GONE);
                        break;
                    // One item: its image fills iv_top while its price and title go to the left
                    // texts; containers 02 to 05 are hidden.
                    case 1:
                        mRelativeLayout02.setVisibility(View.GONE);
                        mRelativeLayout03.setVisibility(View.GONE);
                        mRelativeLayout04.setVisibility(View.GONE);
                        mRelativeLayout05.setVisibility(View.GONE);
                        iv_top.setObj(goodsList.list.get(0).logo);
                        tv_price_left.setText("￥" + goodsList.list.get(0).price);
                        tv_title_left.setText(goodsList.list.get(0).title);
                        // Listeners capture the final goodsList, so a tap opens the goods detail
                        // for the item at that index in this response, passing its id under "mid".
                        iv_top.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Helper.startActivity(getContext(), FrgGoodsDetail.class, TitleAct.class, "mid", goodsList.list.get(0).id);

                            }
                        });
                        break;
                    // Two items: containers 03 to 05 are hidden; item 1 fills iv_left and the top
                    // texts.
                    case 2:
                        mRelativeLayout03.setVisibility(View.GONE);
                        mRelativeLayout04.setVisibility(View.GONE);
                        mRelativeLayout05.setVisibility(View.GONE);
                        iv_top.setObj(goodsList.list.get(0).logo);
                        iv_left.setObj(goodsList.list.get(1).logo);
                        tv_price_left.setText("￥" + goodsList.list.get(0).price);
                        tv_price_top.setText("￥" + goodsList.list.get(1).price);
                        tv_title_left.setText(goodsList.list.get(0).title);
                        tv_title_top.setText(goodsList.list.get(1).title);
                        iv_top.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Helper.startActivity(getContext(), FrgGoodsDetail.class, TitleAct.class, "mid", goodsList.list.get(0).id);
                            }
                        });
                        iv_left.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Helper.startActivity(getContext(), FrgGoodsDetail.class, TitleAct.class, "mid", goodsList.list.get(1).id);

                            }
                        });
                        break;
                    // Three items: containers 04 and 05 are hidden; item 2 fills the right image
                    // and texts.
                    case 3:
                        mRelativeLayout04.setVisibility(View.GONE);
                        mRelativeLayout05.setVisibility(View.GONE);
                        iv_top.setObj(goodsList.list.get(0).logo);
                        iv_left.setObj(goodsList.list.get(1).logo);
                        iv_right.setObj(goodsList.list.get(2).logo);
                        tv_price_left.setText("￥" + goodsList.list.get(0).price);
                        tv_price_top.setText("￥" + goodsList.list.get(1).price);
                        tv_price_right.setText("￥" + goodsList.list.get(2).price);
                        tv_title_left.setText(goodsList.list.get(0).title);
                        tv_title_top.setText(goodsList.list.get(1).title);
                        tv_title_right.setText(goodsList.list.get(2).title);
                        iv_top.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Helper.startActivity(getContext(), FrgGoodsDetail.class, TitleAct.class, "mid", goodsList.list.get(0).id);
                            }
                        });
                        iv_left.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Helper.startActivity(getContext(), FrgGoodsDetail.class, TitleAct.class, "mid", goodsList.list.get(1).id);
                            }
                        });
                        iv_right.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Helper.startActivity(getContext(), FrgGoodsDetail.class, TitleAct.class, "mid", goodsList.list.get(2).id);
                            }
                        });
                        break;
                    // Four items: only mRelativeLayout05 is hidden; item 3 fills the bottom01
                    // image and texts.
                    case 4:
                        mRelativeLayout05.setVisibility(View.GONE);
                        iv_top.setObj(goodsList.list.get(0).logo);
                        iv_left.setObj(goodsList.list.get(1).logo);
                        iv_right.setObj(goodsList.list.get(2).logo);
                        iv_bottom01.setObj(goodsList.list.get(3).logo);
                        tv_price_left.setText("￥" + goodsList.list.get(0).price);
                        tv_price_right.setText("￥" + goodsList.list.get(2).price);
                        tv_price_top.setText("￥" + goodsList.list.get(1).price);
                        tv_price_bottom01.setText("￥" + goodsList.list.get(3).price);
                        tv_title_left.setText(goodsList.list.get(0).title);
                        tv_title_right.setText(goodsList.list.get(2).title);
                        tv_title_top.setText(goodsList.list.get(1).title);
                        tv_title_bottom01.setText(goodsList.list.get(3).title);
                        iv_top.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Helper.startActivity(getContext(), FrgGoodsDetail.class, TitleAct.class, "mid", goodsList.list.get(0).id);
                            }
                        });
                        iv_left.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Helper.startActivity(getContext(), FrgGoodsDetail.class, TitleAct.class, "mid", goodsList.list.get(1).id);
                            }
                        });
                        iv_right.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Helper.startActivity(getContext(), FrgGoodsDetail.class, TitleAct.class, "mid", goodsList.list.get(2).id);
                            }
                        });
                        iv_bottom01.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Helper.startActivity(getContext(), FrgGoodsDetail.class, TitleAct.class, "mid", goodsList.list.get(3).id);
                            }
                        });
                        break;
                    // Exactly five items fill every slot and hide no container; the default case
                    // does the same work.
                    case 5:
                        iv_top.setObj(goodsList.list.get(0).logo);
                        iv_left.setObj(goodsList.list.get(1).logo);
                        iv_right.setObj(goodsList.list.get(2).logo);
                        iv_bottom01.setObj(goodsList.list.get(3).logo);
                        iv_bottom02.setObj(goodsList.list.get(4).logo);
                        tv_price_left.setText("￥" + goodsList.list.get(0).price);
                        tv_price_right.setText("￥" + goodsList.list.get(2).price);
                        tv_price_top.setText("￥" + goodsList.list.get(1).price);
                        tv_price_bottom01.setText("￥" + goodsList.list.get(3).price);
                        tv_price_bottom02.setText("￥" + goodsList.list.get(4).price);
                        tv_title_left.setText(goodsList.list.get(0).title);
                        tv_title_right.setText(goodsList.list.get(2).title);
                        tv_title_top.setText(goodsList.list.get(1).title);
                        tv_title_bottom01.setText(goodsList.list.get(3).title);
                        tv_title_bottom02.setText(goodsList.list.get(4).title);
                        iv_top.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Helper.startActivity(getContext(), FrgGoodsDetail.class, TitleAct.class, "mid", goodsList.list.get(0).id);
                            }
                        });
                        iv_left.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Helper.startActivity(getContext(), FrgGoodsDetail.class, TitleAct.class, "mid", goodsList.list.get(1).id);
                            }
                        });
                        iv_right.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Helper.startActivity(getContext(), FrgGoodsDetail.class, TitleAct.class, "mid", goodsList.list.get(2).id);
                            }
                        });
                        iv_bottom01.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Helper.startActivity(getContext(), FrgGoodsDetail.class, TitleAct.class, "mid", goodsList.list.get(3).id);
                            }
                        });
                        iv_bottom02.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Helper.startActivity(getContext(), FrgGoodsDetail.class, TitleAct.class, "mid", goodsList.list.get(4).id);
                            }
                        });
                        break;
                    // More than five items: filled the same way as five, so items from index 5 on
                    // are not shown. With seven items, for example, indexes 5 and 6 are ignored.
                    default:
                        iv_top.setObj(goodsList.list.get(0).logo);
                        iv_left.setObj(goodsList.list.get(1).logo);
                        iv_right.setObj(goodsList.list.get(2).logo);
                        iv_bottom01.setObj(goodsList.list.get(3).logo);
                        iv_bottom02.setObj(goodsList.list.get(4).logo);
                        tv_price_left.setText("￥" + goodsList.list.get(0).price);
                        tv_price_right.setText("￥" + goodsList.list.get(2).price);
                        tv_price_top.setText("￥" + goodsList.list.get(1).price);
                        tv_price_bottom01.setText("￥" + goodsList.list.get(3).price);
                        tv_price_bottom02.setText("￥" + goodsList.list.get(4).price);
                        tv_title_left.setText(goodsList.list.get(0).title);
                        tv_title_right.setText(goodsList.list.get(2).title);
                        tv_title_top.setText(goodsList.list.get(1).title);
                        tv_title_bottom01.setText(goodsList.list.get(3).title);
                        tv_title_bottom02.setText(goodsList.list.get(4).title);
                        iv_top.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                Helper.startActivity(getContext(), FrgGoodsDetail.class, TitleAct.class, "mid", goodsList.list.get(0).id);
                            }
                        });
                        iv_left.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Helper.startActivity(getContext(), FrgGoodsDetail.class, TitleAct.class, "mid", goodsList.list.get(1).id);
                            }
                        });
                        iv_right.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Helper.startActivity(getContext(), FrgGoodsDetail.class, TitleAct.class, "mid", goodsList.list.get(2).id);
                            }
                        });
                        iv_bottom01.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Helper.startActivity(getContext(), FrgGoodsDetail.class, TitleAct.class, "mid", goodsList.list.get(3).id);
                            }
                        });
                        iv_bottom02.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Helper.startActivity(getContext(), FrgGoodsDetail.class, TitleAct.class, "mid", goodsList.list.get(4).id);
                            }
                        });
                        break;

                }
            }
        }
    }

    /**
     * Requests the store's coupons; StoreTicket receives the result.
     */
    private void getStoreTicket(String mid) {
        ApisFactory.getApiMStoreTicketList().load(getActivity(), this, "StoreTicket", mid);
    }

    /**
     * On success it sets a new adapter over couponList.list, so each refresh rebuilds the coupon
     * grid from the latest list; a failed result leaves the previous grid in place.
     */
    public void StoreTicket(MCouponList couponList, Son son) {
        if (couponList != null) {
            if (son.getError() == 0) {
                gv_youhuiquan.setAdapter(new AdaStoreYouhuiquan(getContext(), couponList.list));// 加载优惠券
            }
        }
    }

    @Override
    public void setActionBar(ActionBar actionBar, Context context) {
        actionBar.setVisibility(View.GONE);
    }

    /**
     * 收藏商店
     *
     * @param mid
     */
    private void getaddCollect(String mid) {
        // Adding and removing use the same API, the same leading 2.0 and the store id; only the
        // last argument differs, 1.0 here and 2.0 in getdeleteCollect. addCollect receives the
        // result.
        ApisFactory.getApiMEditCollect().load(getActivity(), this, "addCollect", 2.0, mid, 1.0);
    }

    /**
     * On success it shows a toast, switches the label to the collected text and sets isCollect to
     * 1 so the next tap removes; on failure the label and state are unchanged.
     */
    public void addCollect(MRet ret, Son son) {
        if (ret != null) {
            if (son.getError() == 0) {
                Helper.toast("收藏商家成功", getContext());
                btn_shoucang.setText("已收藏");
                isCollect = 1;
            }
        }
    }

    /**
     * 取消收藏
     *
     * @param mid
     */
    private void getdeleteCollect(String mid) {
        // Same call as getaddCollect but with final argument 2.0; deleteCollect receives the
        // result.
        ApisFactory.getApiMEditCollect().load(getActivity(), this, "deleteCollect", 2.0, mid, 2.0);
    }

    /**
     * Collect state shared by the button handler and three callbacks: -1 until a detail arrives,
     * then 0 for not collected and 1 for collected, matching the two button labels.
     */
    private int isCollect = -1;

    /**
     * Mirror of addCollect: on success it resets the label to the uncollected text and sets
     * isCollect to 0, so the next tap adds again; on failure nothing changes.
     */
    public void deleteCollect(MRet ret, Son son) {
        if (ret != null) {
            if (son.getError() == 0) {
                Helper.toast("取消收藏商家成功", getContext());
                btn_shoucang.setText("收藏");
                isCollect = 0;

            }
        }
    }

}
