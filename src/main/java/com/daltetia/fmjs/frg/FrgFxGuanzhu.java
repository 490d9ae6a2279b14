/*
 * Shows a list of stores under a header of up to three image tiles. create inflates the layout and
 * wires a reload hook, then loaddata calls getModelStoreList. On its first run that method adds
 * the tile header, and building the header binds the three image fields and requests the tile
 * data, whose reply lands in MIndexActList. The list view fetches the stores itself from the API
 * object handed to it, while the tile request is separate and is repeated by the reload hook.
 */
package com.daltetia.fmjs.frg;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.adapter.Card;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.MImageView;
import com.mdx.framework.widget.MListView;
import com.mdx.framework.widget.MPageListView;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.fmjs.R;
import com.daltetia.fmjs.dataformat.DfGuanZhu_StoresList;
import com.daltetia.fx.proto.MActList;
import com.daltetia.fx.proto.apis.ApiMModelStoreList;

import java.util.ArrayList;
import java.util.List;

public class FrgFxGuanzhu extends BaseFrg {

    public MPageListView mMPageListView;
    public MImageView mMImageView_01, mMImageView_02, mMImageView_03;
    private List<Card<?>> list = new ArrayList<Card<?>>();

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_fx_guanzhu);
        initView();
        loaddata();
    }

    /**
     * Only the list view is bound here; the image fields stay null until header() runs, and
     * getModelStoreList relies on that to add the header once.
     */
    private void initView() {
        mMPageListView = (MPageListView) findViewById(R.id.mMPageListView);
        mMPageListView.setOnReLoad(new MListView.OnReLoad() {

            // Each reload of the list also re-requests the header tiles, so a reload refreshes the
            // images as well; the string argument matches the name of the MIndexActList handler
            // below.
            @Override
            public boolean onReLoad() {
                ApisFactory.getApiMIndexActList().load(getContext(), FrgFxGuanzhu.this, "MIndexActList", 6.0, null);
                return false;
            }

            @Override
            public int getPage() {
                return 0;
            }
        });
    }

    @Override
    public void disposeMsg(int flag, Object obj) {
        switch (flag) {
            case 1:
            case 101:
                getModelStoreList(6.0, 1);
                break;
        }
    }

    public void loaddata() {
        getModelStoreList(6.0, 2);
    }

    /**
     * Builds a fresh store-list API with paging on and page size Integer.MAX_VALUE, so one page is
     * asked to hold every row. It then hands that API and a new data format to the list view
     * before calling reload.
     */
    private void getModelStoreList(double moduleId, double areaId) {
        ApiMModelStoreList storelist = ApisFactory.getApiMModelStoreList();
        storelist.setHasPage(true);
        storelist.setPageSize(Integer.MAX_VALUE);
        storelist.set(moduleId, areaId);
        // The first call to this method inflates and adds the header view and starts the tile
        // request.
        if (mMImageView_01 == null) {
            mMPageListView.addHeaderView(header());
        }
        mMPageListView.setDataFormat(new DfGuanZhu_StoresList());
        mMPageListView.setApiUpdate(storelist);
        mMPageListView.reload();
    }

    @Override
    public void setActionBar(ActionBar actionBar, Context context) {
        actionBar.setVisibility(View.GONE);
    }


    /**
     * Inflates the tile layout with no parent and binds the three image fields from it; it also
     * starts the tile request, so a second call would bind fresh views and send another request.
     */
    private View header() {
        View view = View.inflate(getContext(), R.layout.item_fxguanzhu_tupian, null);
        mMImageView_01 = (MImageView) view.findViewById(R.id.mMImageView_01);
        mMImageView_02 = (MImageView) view.findViewById(R.id.mMImageView_02);
        mMImageView_03 = (MImageView) view.findViewById(R.id.mMImageView_03);
        ApisFactory.getApiMIndexActList().load(getContext(), this, "MIndexActList", 6.0, null);
        return view;
    }

    /**
     * Fills the tiles from a successful reply; a null reply or a nonzero error code changes
     * nothing. With 0 entries all tiles are hidden, with 1 or 2 the unused tiles are hidden, and
     * with 3 or more only the first three are used, so a list of 5 ignores indexes 3 and 4. Each
     * tile's image comes from its entry's logo.
     */
    public void MIndexActList(final MActList rent, Son son) {
        if (rent != null && son.getError() == 0) {
            switch (rent.list.size()) {
                case 0:
                    mMImageView_01.setVisibility(View.GONE);
                    mMImageView_02.setVisibility(View.GONE);
                    mMImageView_03.setVisibility(View.GONE);
                    break;
                case 1:
                    // Each click handler captures rent, so it opens the entry from the reply that
                    // set it; a later reply replaces the handlers.
                    mMImageView_01.setObj(rent.list.get(0).logo);
                    mMImageView_01.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            // The entry's inner list is put into the static field on
                            // FrgFxZhuantiSon before the screen is started, so the value is
                            // already in place when that screen opens.
                            FrgFxZhuantiSon.list = rent.list.get(0).list;
                            Helper.startActivity(getContext(), FrgFxZhuantiSon.class, TitleAct.class);
                        }
                    });
                    mMImageView_02.setVisibility(View.GONE);
                    mMImageView_03.setVisibility(View.GONE);
                    break;
                case 2:
                    mMImageView_01.setObj(rent.list.get(0).logo);
                    mMImageView_02.setObj(rent.list.get(1).logo);
                    mMImageView_01.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            FrgFxZhuantiSon.list = rent.list.get(0).list;
                            Helper.startActivity(getContext(), FrgFxZhuantiSon.class, TitleAct.class);
                        }
                    });
                    mMImageView_02.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            FrgFxZhuantiSon.list = rent.list.get(1).list;
                            Helper.startActivity(getContext(), FrgFxZhuantiSon.class, TitleAct.class);
                        }
                    });
                    mMImageView_03.setVisibility(View.GONE);
                    break;
                case 3:
                    mMImageView_01.setObj(rent.list.get(0).logo);
                    mMImageView_02.setObj(rent.list.get(1).logo);
                    mMImageView_03.setObj(rent.list.get(2).logo);
                    mMImageView_01.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            FrgFxZhuantiSon.list = rent.list.get(0).list;
                            Helper.startActivity(getContext(), FrgFxZhuantiSon.class, TitleAct.class);
                        }
                    });
                    mMImageView_02.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            FrgFxZhuantiSon.list = rent.list.get(1).list;
                            Helper.startActivity(getContext(), FrgFxZhuantiSon.class, TitleAct.class);
                        }
                    });
                    mMImageView_03.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            FrgFxZhuantiSon.list = rent.list.get(2).list;
                            Helper.startActivity(getContext(), FrgFxZhuantiSon.class, TitleAct.class);
                        }
                    });
                    break;
                default:
                    mMImageView_01.setObj(rent.list.get(0).logo);
                    mMImageView_02.setObj(rent.list.get(1).logo);
                    mMImageView_03.setObj(rent.list.get(2).logo);
                    mMImageView_01.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            FrgFxZhuantiSon.list = rent.list.get(0).list;
                            Helper.startActivity(getContext(), FrgFxZhuantiSon.class, TitleAct.class);
                        }
                    });
                    mMImageView_02.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            FrgFxZhuantiSon.list = rent.list.get(1).list;
                            Helper.startActivity(getContext(), FrgFxZhuantiSon.class, TitleAct.class);
                        }
                    });
                    mMImageView_03.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            FrgFxZhuantiSon.list = rent.list.get(2).list;
                            Helper.startActivity(getContext(), FrgFxZhuantiSon.class, TitleAct.class);
                        }
                    });
                    break;
            }
        }
    }

}
