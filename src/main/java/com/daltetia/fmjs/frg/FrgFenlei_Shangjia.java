/*
 * Store-tag version of the same two-level browser: a left ListView of top-level tags and a right
 * FixGridLayout filled with one item view per child tag. create binds the views and requests the
 * top-level list. That response fills lv_fenlei and requests the children of the first entry, and
 * each tap requests the children of the tapped entry. weizhi holds the selected index and is
 * shared with the inner adapter that highlights it. The back control closes the screen and the
 * search bar opens FrgSearch.
 */
package com.daltetia.fmjs.frg;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.framewidget.newMenu.ICallback;
import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.ActionBar;
import com.daltetia.fmjs.R;
import com.daltetia.fmjs.item.FenleiShangjia;
import com.daltetia.fmjs.view.FixGridLayout;
import com.daltetia.fmjs.view.MarqueeTextView;
import com.daltetia.fx.proto.ApisFactory;
import com.daltetia.fx.proto.MCategory;
import com.daltetia.fx.proto.MCategoryList;

import java.util.List;

public class FrgFenlei_Shangjia extends BaseFrg implements ICallback {


    public LinearLayout clkrel_search, mLinearLayout_back;
    public FixGridLayout lv_fenlei_two;
    public ListView lv_fenlei;
    /**
     * Selected top-level index; 0 matches the first entry preloaded by Cate. It is updated on each
     * tap and read by FenLeiAdapter.getView.
     */
    private int weizhi = 0;

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_shangjiafenlei);
        initView();
        loaddata();


    }

    private void initView() {
        clkrel_search = (LinearLayout) findViewById(R.id.clkrel_search);
        lv_fenlei = (ListView) findViewById(R.id.lv_fenlei);
        lv_fenlei_two = (FixGridLayout) findViewById(R.id.lv_fenlei_two);
        // Both divider settings are applied once, before any children are added to the grid.
        lv_fenlei_two.setDividerLine(0);
        lv_fenlei_two.setDividerCol(0);

        mLinearLayout_back = (LinearLayout) findViewById(R.id.mLinearLayout_back);

        clkrel_search.setOnClickListener(this);
        mLinearLayout_back.setOnClickListener(this);
    }

    public void loaddata() {
        getcate();

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.clkrel_search) {
            Helper.startActivity(getContext(), FrgSearch.class, TitleAct.class);

        } else if (id == R.id.mLinearLayout_back) {
            finish();

        }

    }

    private void getcate() {
        // Passes null as the parent for the top level, while getcateTwo passes the selected tag's
        // id. The response goes to Cate, matching the string.
        ApisFactory.getApiMStoreTagList().load(getActivity(), this, "Cate",null, 2.0);
    }

    public void Cate(MCategoryList rent, Son s) {
        if (rent != null && s.getError() == 0) {
            // An empty top-level list skips the preload, so the grid stays empty.
            if (rent.list.size() > 0) {
                getcateTwo(rent.list.get(0).id);
            }
            System.out.println(">>>>>>>>>>>>>>" + rent.list.size());
            final FenLeiAdapter adapter = new FenLeiAdapter(getContext(), rent.list);
            lv_fenlei.setAdapter(adapter);
            lv_fenlei.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @SuppressLint("NewApi")
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    MCategory mCategory = (MCategory) lv_fenlei.getAdapter().getItem(position);
                    getcateTwo(mCategory.id);
                    // Brings the tapped row to the top with no offset over 100 ms; this overload
                    // needs API 11, hence the NewApi suppression.
                    lv_fenlei.smoothScrollToPositionFromTop(position, 0, 100);

                    // Redraws the visible rows so that only the tapped position gets the selected
                    // style.
                    weizhi = position;
                    adapter.notifyDataSetChanged();
                }
            });
        }
    }

    private void getcateTwo(String mparent) {
        // Each tap sends a new request, and every response rebuilds the grid, so the children from
        // whichever response arrives last remain shown.
        ApisFactory.getApiMStoreTagList().load(getActivity(), this, "CateTwo", mparent, 2.0);
    }

    public void CateTwo(final MCategoryList rent, Son s) {
        if (rent != null && s.getError() == 0) {

            // The grid has no adapter, so the old children must be removed first, or each tap
            // would append to the previous tag's items.
            lv_fenlei_two.removeAllViews();

            for (int i = 0; i < rent.list.size(); i++) {
                // The cast below requires the returned view's tag to be a FenleiShangjia holder.
                // set binds one child tag to it, and an empty list adds nothing.
                View v = FenleiShangjia.getView(getContext(), null);
                ((FenleiShangjia) v.getTag()).set(rent.list.get(i));


                lv_fenlei_two.addView(v);

            }


        }
    }

    public class FenLeiAdapter extends BaseAdapter {
        private Context context;
        private List<MCategory> list;

        public FenLeiAdapter(Context context, List<MCategory> list) {
            this.context = context;
            this.list = list;
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int position) {
            return list.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The id is just the position; the click handler uses getItem, not this id.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Rows are recycled, so both branches below must set the background, text color and
            // divider visibility. Otherwise a reused row could keep the previous highlight.
            if (convertView == null) {
                convertView = View.inflate(context, R.layout.item_fenlei, null);
            }
            MarqueeTextView tv_fenlei = (MarqueeTextView) convertView.findViewById(R.id.tv_fenlei);
            ImageView iv_xian = (ImageView) convertView.findViewById(R.id.iv_xian);
            tv_fenlei.setText(list.get(position).title);
            if (position == weizhi) {
                tv_fenlei.setBackgroundDrawable(context.getResources().getDrawable(
                        R.drawable.bt_xuanzhong_h));
                tv_fenlei.setTextColor(context.getResources().getColor(R.color.Ea));
                iv_xian.setVisibility(View.INVISIBLE);
            } else {
                tv_fenlei.setBackgroundDrawable(context.getResources().getDrawable(
                        R.drawable.bt_xuanzhong_n));
                tv_fenlei.setTextColor(context.getResources().getColor(R.color.E3));
                iv_xian.setVisibility(View.VISIBLE);
            }


            return convertView;
        }


    }

    @Override
    public void setActionBar(ActionBar actionbar, Context context) {
        // The framework action bar is hidden; closing the screen goes through mLinearLayout_back,
        // which calls finish.
        actionbar.setVisibility(View.GONE);
    }

    @Override
    public void dataLoad_ICallback() {


    }

}
