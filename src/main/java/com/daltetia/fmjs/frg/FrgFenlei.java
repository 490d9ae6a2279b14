/*
 * Shows a two-level category browser: a left ListView of top-level categories and a right ListView
 * of their subcategories, topped by a theme-image header. create binds the views, adds the header,
 * then requests the top-level list. That response fills lv_fenlei and at once requests the
 * children of the first entry. Each later tap requests the children of the tapped entry instead.
 * The selected index weizhi is shared between the tap handler and the inner adapter, which reads
 * it to highlight one row, and the search bar opens FrgSearch.
 */
package com.daltetia.fmjs.frg;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.mdx.framework.widget.MImageView;
import com.daltetia.fmjs.R;
import com.daltetia.fmjs.ada.AdaFenleiTwo;
import com.daltetia.fmjs.view.MarqueeTextView;
import com.daltetia.fx.proto.ApisFactory;
import com.daltetia.fx.proto.MCategory;
import com.daltetia.fx.proto.MCategoryList;

import java.util.List;

public class FrgFenlei extends BaseFrg implements ICallback {

    public MImageView iv_theme;
    public ListView lv_fenlei_two;
    public ListView lv_fenlei;
    public LinearLayout clkrel_search;
    /**
     * Index of the highlighted top-level row; it starts at 0 to match the first category, whose
     * children Cate loads automatically. The click handler writes it and FenLeiAdapter.getView
     * reads it.
     */
    private int weizhi = 0;

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_fenlei);
        initView();
        // Must run after initView, because loaddata uses lv_fenlei_two.
        loaddata();


    }

    private void initView() {
        clkrel_search = (LinearLayout) findViewById(R.id.clkrel_search);
        lv_fenlei = (ListView) findViewById(R.id.lv_fenlei);
        lv_fenlei_two = (ListView) findViewById(R.id.lv_fenlei_two);

        clkrel_search.setOnClickListener(this);
    }

    @Override
    public void dataLoad_ICallback() {

    }

    public void loaddata() {
        // The header is added before any adapter is set on lv_fenlei_two, and getzuanti assigns
        // iv_theme here, so iv_theme is non-null by the time CateTwo uses it. The header takes
        // position 0, shifting every subcategory row down by one.
        lv_fenlei_two.addHeaderView(getzuanti());
        getcate();

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.clkrel_search) {
            Helper.startActivity(getContext(), FrgSearch.class, TitleAct.class);

        }

    }

    private void getcate() {
        // The response is handled by Cate, whose name matches the string passed here, so renaming
        // one side means renaming the other.
        ApisFactory.getApiMCategoryList().load(getActivity(), this, "Cate");
    }

    public void Cate(MCategoryList rent, Son s) {
        // A null result or a non-zero error leaves the left list unchanged.
        if (rent != null && s.getError() == 0) {
            // Preloads the children of the first entry only when the list is non-empty, matching
            // the row that weizhi = 0 highlights.
            if (!rent.list.isEmpty()) {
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

                    // Setting weizhi and then notifying redraws every visible row. For example,
                    // tapping row 3 moves the highlight from row 0 to row 3.
                    weizhi = position;
                    adapter.notifyDataSetChanged();
                }
            });
        }
    }

    private void getcateTwo(String mparent) {
        ApisFactory.getApiMCategoryList().load(getActivity(), this, "CateTwo", mparent, 2.0);
    }

    public void CateTwo(final MCategoryList rent, Son s) {
        if (rent != null && s.getError() == 0) {
            // The header stays attached even when it is hidden; GONE collapses it so no empty gap
            // is left above the subcategories.
            if (TextUtils.isEmpty(rent.themeImg)) {
                iv_theme.setVisibility(View.GONE);
            } else {
                iv_theme.setVisibility(View.VISIBLE);
            }
            iv_theme.setObj(rent.themeImg);

            // Captures this response, so tapping the image opens the theme of the most recently
            // loaded subcategory list.
            iv_theme.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View arg0) {
                    Helper.startActivity(getContext(), FrgFxZhuantiDetail.class, TitleAct.class, "mid", rent.themeId, "type", 6);

                }
            });

            // A new adapter is built for each response, replacing the whole subcategory list.
            lv_fenlei_two.setAdapter(new AdaFenleiTwo(getContext(), rent.list));

            System.err.println(">>>>>>>>>>>>>" + rent.list.size());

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
            // divider visibility. Setting only the selected style would leave a stale highlight on
            // a reused row.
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
        actionbar.setVisibility(View.GONE);
    }

    /**
     * As a side effect, stores the header's image view in iv_theme; a second call would leave
     * iv_theme pointing only at the newest header.
     */
    private View getzuanti() {
        View view = View.inflate(getContext(), R.layout.view_fenlei_zuanti, null);
        iv_theme = (MImageView) view.findViewById(R.id.iv_theme);

        return view;
    }

}
