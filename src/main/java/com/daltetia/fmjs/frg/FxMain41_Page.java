/*
 * Builds one page of a category grid whose tiles come from a store tag list request started in the
 * constructor. Which slice of the list a page shows is fixed by mPageNum, copied from the static
 * page_num at construction. Setting page_num to 1, building a page, then setting it to 2 and
 * building another splits one list between them. The reply arrives in MStoreTagList, which clears
 * the grid and fills it with tiles built by FxMain41_Page_Son, sometimes followed by an extra tile
 * titled 商家分类.
 */
package com.daltetia.fmjs.frg;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.server.api.Son;
import com.daltetia.fmjs.R;
import com.daltetia.fmjs.item.BaseItem;
import com.daltetia.fmjs.item.FxMain41_Page_Son;
import com.daltetia.fmjs.view.FixGridLayout;
import com.daltetia.fx.proto.ApisFactory;
import com.daltetia.fx.proto.MCategoryList;

/**
 * 分类I页面
 */
public class FxMain41_Page extends BaseItem {
    public FixGridLayout mFixGridLayout;
    /**
     * Shared by every instance and read when an instance is constructed, so it must be set
     * before construction.
     */
    public static int page_num = 1;
    /**
     * Copy taken once at construction; later changes to page_num do not move an existing page to
     * another slice.
     */
    private final int mPageNum = page_num;

    @SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup parent) {
        View contentView = LayoutInflater.from(context).inflate(
                R.layout.item_fx_main_4_1_page, null);
        contentView.setTag(new FxMain41_Page(contentView));
        return contentView;
    }

    public FxMain41_Page(View contentView) {
        this.contentview = contentView;
        this.context = contentview.getContext();
        initView();
        // The reply is routed by name to MStoreTagList below, and the request is sent before the
        // constructor returns, so every new page issues its own network call.
        ApisFactory.getApiMStoreTagList().load(context, this, "MStoreTagList",
                null, 1.0);
    }

    private void initView() {
        contentview.setTag(this);
        mFixGridLayout = (FixGridLayout) contentview
                .findViewById(R.id.mFixGridLayout);
        mFixGridLayout.setDividerCol(0);
        mFixGridLayout.setDividerLine(0);
    }

    public void MStoreTagList(MCategoryList rent, Son son) {
        if (rent == null || son.getError() != 0) {
            return;
        }
        MCategoryList entity = (MCategoryList) son.getBuild();
        // Cleared first so a repeated reply replaces the tiles instead of adding to them.
        mFixGridLayout.removeAllViews();
        // With 10 categories, page 1 shows items 0 to 7 and page 2 shows items 8 and 9 plus the
        // extra tile. With 5 categories, page 1 shows all 5 plus the extra tile and page 2 shows
        // only the extra tile. With exactly 8, page 1 shows all 8 without it and page 2 shows only
        // the extra tile. Any other page number leaves the grid empty.
        switch (mPageNum) {
            case 1:
                if (rent.list.size() <= 7) {
                    for (int i = 0; i < rent.list.size(); i++) {
                        View view = FxMain41_Page_Son.getView(context, null);
                        FxMain41_Page_Son mFxMain41_Page_Son = (FxMain41_Page_Son) view
                                .getTag();
                        mFxMain41_Page_Son.set(rent.list.get(i));
                        mFixGridLayout.addView(view);
                    }
                    View view_shangjia_fenlei = FxMain41_Page_Son.getView(
                            context, null);
                    FxMain41_Page_Son mFxMain41_Page_Son = (FxMain41_Page_Son) view_shangjia_fenlei
                            .getTag();
                    mFxMain41_Page_Son.setTitle("商家分类");
                    mFxMain41_Page_Son.setImage(R.drawable.bt_leibie_n);
                    mFxMain41_Page_Son.goShangjiaFnlei(true);
                    mFixGridLayout.addView(view_shangjia_fenlei);
                } else {
                    for (int i = 0; i < 8; i++) {
                        View view = FxMain41_Page_Son.getView(context, null);
                        FxMain41_Page_Son mFxMain41_Page_Son = (FxMain41_Page_Son) view
                                .getTag();
                        mFxMain41_Page_Son.set(rent.list.get(i));
                        mFixGridLayout.addView(view);
                    }
                }
                break;
            case 2:
                for (int i = 8; i < rent.list.size(); i++) {
                    View view = FxMain41_Page_Son.getView(context, null);
                    FxMain41_Page_Son mFxMain41_Page_Son = (FxMain41_Page_Son) view
                            .getTag();
                    mFxMain41_Page_Son.set(rent.list.get(i));
                    mFixGridLayout.addView(view);
                }
                View view_shangjia_fenlei = FxMain41_Page_Son.getView(context,
                        null);
                FxMain41_Page_Son mFxMain41_Page_Son = (FxMain41_Page_Son) view_shangjia_fenlei
                        .getTag();
                mFxMain41_Page_Son.setTitle("商家分类");
                mFxMain41_Page_Son.setImage(R.drawable.bt_leibie_n);
                mFxMain41_Page_Son.goShangjiaFnlei(true);
                mFixGridLayout.addView(view_shangjia_fenlei);
                break;
        }
    }
}
