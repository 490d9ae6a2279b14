/*
 * Builds a city picker whose list header stacks up to four blocks: a city matched from F.city, a
 * growing list of cities matched from F.getCity(), cities flagged hot, and a fixed block, above a
 * paged list fed by the city-list API. When a message with action 0 delivers the city list, the
 * hot cities are copied into their block, or that block is dropped when none are flagged. Typing
 * in the search box hides the main area and fills a second list with cities matched by substring
 * or by the pinyin of their first character. Touching a side-bar letter scrolls the main list. The
 * blocks are created in loaddata before the MCityMatch1 and MCityMatch2 callbacks fill them
 * through their view tags.
 */
package com.daltetia.fmjs.frg;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.MPageListView;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.MRet;
import com.daltetia.fmjs.F;
import com.daltetia.fmjs.R;
import com.daltetia.fmjs.ada.AdaFxCityChooseItem;
import com.daltetia.fmjs.ada.AdaFxCitySousuo;
import com.daltetia.fmjs.dataformat.DfFxCityChooseItem;
import com.daltetia.fmjs.item.FxAll;
import com.daltetia.fmjs.item.FxCityChooseItemTop;
import com.daltetia.fmjs.item.Quanguo;
import com.daltetia.fmjs.list.PinyinComparator;
import com.daltetia.fmjs.list.SideBar;
import com.daltetia.fmjs.view.Headlayout;
import com.daltetia.fmjs.view.ModelCity;
import com.daltetia.fx.proto.MCity;

import java.util.ArrayList;
import java.util.List;

public class FrgFxChooseCity extends BaseFrg {
    /**
     * Holds the full city list from the latest action-0 message. filterData searches only this
     * list, so search finds nothing until that message arrives.
     */
    public List<MCity> mSortModels = new ArrayList<MCity>();
    /**
     * Rebuilt from mSortModels on each action-0 message and passed to the hot block with the value
     * 2.
     */
    public List<ModelCity> mSortModel_remeng = new ArrayList<ModelCity>();
    /**
     * This list is static, so it outlives any one instance of this fragment. MCityMatch2 keeps
     * adding cities whose text is not already in it.
     */
    public static List<ModelCity> changyong_cities = new ArrayList<ModelCity>();
    public MPageListView mMPageListView_2;
    public MPageListView mMPageListView;
    public EditText mEditText;
    public RelativeLayout mRelativeLayout_1;
    public SideBar sidrbar;
    public TextView dialog;
    private Headlayout head;
    private PinyinComparator pinyinComparator;
    private View view_all;
    private View view_danqian;
    private View view_changyong;
    private View view_rememng;
    private View view_quanguo;

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_fx_choose_city);
        LoadingShow = true;
        // ADJUST_PAN pans the window rather than resizing it when the keyboard opens, so the lists
        // and side bar keep their size while the user types.
        getActivity().getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        // initView must run first, because loaddata uses view_all and mMPageListView, which are
        // created there.
        initView();
        loaddata();
    }

    @Override
    public void disposeMsg(int action, Object obj) {
        switch (action) {
            case 0:
                mSortModels = (List<MCity>) obj;
                mSortModel_remeng.clear(); // 清空热门城市
                // Example: if entries 0 and 3 have hot == 1, the hot list ends with two ModelCity
                // items, copied from their code and name in list order.
                for (int i = 0; i < mSortModels.size(); i++) {
                    if (mSortModels.get(i).hot == 1) {
                        ModelCity mModelCity = new ModelCity();
                        mModelCity.setCode(mSortModels.get(i).code);
                        mModelCity.setText(mSortModels.get(i).name);
                        mSortModel_remeng.add(mModelCity);
                    }
                }
                // When no city is hot, the empty hot block is removed from the header rather than
                // left blank.
                if (mSortModel_remeng.size() > 0)
                    ((FxCityChooseItemTop) view_rememng.getTag()).set(mSortModel_remeng, 2);
                else
                    ((FxAll) view_all.getTag()).removeView(view_rememng);
                break;
            case 1:
                // Action 1 closes the screen.
                finish();
                break;
            default:
                break;
        }
    }

    private void initView() {
        // view_all is the header container. Its tag is an FxAll, and each block is added through
        // that tag.
        view_all = FxAll.getView(getContext(), null);
        pinyinComparator = new PinyinComparator();
        mEditText = (EditText) findViewById(R.id.mEditText);
        mMPageListView = (MPageListView) findViewById(R.id.mMPageListView);
        mMPageListView_2 = (MPageListView) findViewById(R.id.mMPageListView_2);
        mRelativeLayout_1 = (RelativeLayout) findViewById(R.id.mRelativeLayout_1);
        sidrbar = (SideBar) findViewById(R.id.sidrbar);
        dialog = (TextView) findViewById(R.id.dialog);
        head = (Headlayout) findViewById(R.id.head);
        head.goBack(getActivity());
        head.setLeftBackground(R.drawable.bt_back);
        head.setTitle("城市选择");
        // 右侧建立一个触摸事件
        sidrbar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {

            @Override
            public void onTouchingLetterChanged(String s) {
                // 该字母首次出现的位置
                int position = ((AdaFxCityChooseItem) mMPageListView.getListAdapter()).getPositionForSection(s.charAt(0));
                // -1 means no city starts with the touched letter, and the list then jumps to the
                // top. The header count is added because adapter positions do not count the header
                // views such as view_all.
                if (position != -1) {
                    mMPageListView.setSelection(position + mMPageListView.getHeaderViewsCount());
                } else {
                    mMPageListView.setSelection(0);
                }
            }
        });

        mEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // 当输入框为空时，搜索区域隐藏
                if (s.toString().equals("")) {
                    mRelativeLayout_1.setVisibility(View.VISIBLE);
                    mMPageListView_2.setVisibility(View.GONE);
                } else {
                    mRelativeLayout_1.setVisibility(View.GONE);
                    mMPageListView_2.setVisibility(View.VISIBLE);
                    // Filtering runs only for non-empty input; clearing the box restores the main
                    // area instead.
                    filterData(s.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
        });
    }

    /**
     * A city matches when its name contains the input anywhere, or when F.toPinYin of its first
     * character starts with the input. Empty input reuses mSortModels itself rather than a copy.
     * The search list always gets a new adapter, even when nothing matches.
     */
    public void filterData(String string_name) {
        List<MCity> filterDateList = new ArrayList<MCity>();
        // 根据输入框的数据来更新数据
        if (TextUtils.isEmpty(string_name)) {
            filterDateList = mSortModels;
        } else {
            filterDateList.clear();
            for (MCity sortModel : mSortModels) {
                String name = sortModel.name;
                if (name.indexOf(string_name.toString()) != -1 || F.toPinYin((sortModel.name.charAt(0))).startsWith(string_name.toString())) {
                    filterDateList.add(sortModel);
                }
            }
        }
        if (filterDateList.size() == 0) {
            // A duration of 0 equals Toast.LENGTH_SHORT.
            Toast.makeText(getContext(), "找不到该城市", 0).show();
        }
        mMPageListView_2.setAdapter(new AdaFxCitySousuo(getContext(), filterDateList));
    }

    /**
     * Callback named in loaddata for the F.city match. The response msg is split on commas, with
     * the first field used as the code and the second as the name. The result is shown as the only
     * entry of the first block, with the value 0.
     */
    public void MCityMatch1(Son son) {
        MRet mMRet = (MRet) son.getBuild();
        List<ModelCity> items = new ArrayList<ModelCity>();
        ModelCity mModelCity = new ModelCity();
        mModelCity.setCode(mMRet.msg.split(",")[0]);
        mModelCity.setText(mMRet.msg.split(",")[1]);
        items.add(mModelCity);
        ((FxCityChooseItemTop) view_danqian.getTag()).set(items, 0);
    }

    /**
     * Adds the matched city to the static list only if no entry has the same text, so a repeated
     * match leaves the list unchanged. The whole list is then shown in the second block with the
     * value 1.
     */
    public void MCityMatch2(Son son) {
        boolean b = false;
        MRet mMRet = (MRet) son.getBuild();
        ModelCity mModelCity = new ModelCity();
        mModelCity.setCode(mMRet.msg.split(",")[0]);
        mModelCity.setText(mMRet.msg.split(",")[1]);
        if (changyong_cities.size() != 0) {
            for (int i = 0; i < changyong_cities.size(); i++) {
                // Cities are compared by text only, so two different codes that share a name count
                // as one city.
                if (mModelCity.getText().equals(changyong_cities.get(i).getText())) {
                    b = true;
                }
            }
            if (!b) {
                changyong_cities.add(mModelCity);
            }
        } else {
            changyong_cities.add(mModelCity);
        }
        ((FxCityChooseItemTop) view_changyong.getTag()).set(changyong_cities, 1);
    }

    /**
     * Blocks are added in a fixed order. The first two are added only when F.getCity() is not
     * empty, and the hot and fixed blocks are always added. All blocks go into view_all before it
     * is attached as the list header, and the list then loads rows through DfFxCityChooseItem.
     */
    public void loaddata() {
        if (!F.isEmpty(F.getCity())) {
            view_danqian = FxCityChooseItemTop.getView(getContext(), null);
            // F.city must also be a non-empty string. Otherwise view_danqian is created but never
            // requested or added.
            if (!F.city.equals("")) {
                ApisFactory.getApiMCityMatch().load(getContext(), this, "MCityMatch1", F.city);
                ((FxAll) view_all.getTag()).set(view_danqian);
            }
        }
        if (!F.isEmpty(F.getCity())) {
            view_changyong = FxCityChooseItemTop.getView(getContext(), null);
            ApisFactory.getApiMCityMatch().load(getContext(), this, "MCityMatch2", F.getCity());
            ((FxAll) view_all.getTag()).set(view_changyong);
        }
        view_rememng = FxCityChooseItemTop.getView(getContext(), null);
        ((FxAll) view_all.getTag()).set(view_rememng);
        view_quanguo = Quanguo.getView(getContext(), null);
        ((FxAll) view_all.getTag()).set(view_quanguo);
        mMPageListView.addHeaderView(view_all);
        mMPageListView.setDataFormat(new DfFxCityChooseItem());
        mMPageListView.setApiUpdate(ApisFactory.getApiMCityList().set());
        mMPageListView.reload();
    }

    @Override
    public void setActionBar(ActionBar actionBar, Context context) {
        // Hides the framework action bar; the layout's Headlayout, set up in initView with a back
        // action, serves as the title bar.
        actionBar.setVisibility(View.GONE);
    }
}
