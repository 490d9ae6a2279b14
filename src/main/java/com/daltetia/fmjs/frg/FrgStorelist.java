/*
 * A searchable, sortable store list. The intent's "tag" and "keyword" extras seed the first query,
 * and every reload goes through Storelist, which builds an ApiMStoreList request from tag,
 * keyword, the F.lat/F.lng location and a sort code. Three sort headers (jl, rq, xl) each switch
 * between two codes and reset the other two. The category header opens a popup, and the chosen tag
 * comes back through disposeMsg with type 777. A search saves the text to a comma-separated
 * history in SharedPreferences before reloading. sortType is static, so its last value is shared
 * by all instances of this fragment.
 */
package com.daltetia.fmjs.frg;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.MPageListView;
import com.daltetia.fmjs.F;
import com.daltetia.fmjs.R;
import com.daltetia.fmjs.dataformat.DfFenLeilist;
import com.daltetia.fmjs.dataformat.DfStorelist;
import com.daltetia.fx.proto.ApisFactory;
import com.daltetia.fx.proto.apis.ApiMStoreList;
import com.daltetia.fx.proto.apis.ApiMStoreTagList;

public class FrgStorelist extends BaseFrg {

    public MPageListView mMPageListView;
    public LinearLayout mLinearLayout_back;
    public EditText et_search;
    public ImageView clkiv_search;


    public LinearLayout clklin_lb;
    public LinearLayout clklin_jl;
    public LinearLayout clklin_rq;
    public LinearLayout clklin_xl;
    public TextView tv_lb;
    public TextView tv_jl;
    public TextView tv_rq;
    public TextView tv_xl;
    public ImageView miv_rq;
    public ImageView miv_xl;
    public ImageView miv_jl;
    public ImageView iv_jl;
    public ImageView iv_rq;
    public ImageView iv_xl;

    public String tag = "";//分类
    public String keyword = "";//搜索关键字
    /**
     * Static, so it outlives this fragment; disposeMsg reuses it so a category pick keeps the last
     * chosen sort.
     */
    public static Double sortType = 1.0;//排序类型

    /**
     * Next code per header: jl true sends 1.0 and false sends 6.0; rq true sends 3.0 and false
     * sends 2.0; xl true sends 5.0 and false sends 4.0.
     */
    private boolean jl = true;
    private boolean rq = true;
    private boolean xl = true;
    /**
     * Created by PopClassify and dismissed in disposeMsg; each PopClassify call replaces it.
     */
    private PopupWindow window;


    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_storelist);
        // Keeps the soft keyboard hidden when the screen opens, even though it has a search field.
        getActivity().getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        // getStringExtra returns null for a missing extra, so these can replace the "" defaults
        // with null.
        tag = getActivity().getIntent().getStringExtra("tag");
        keyword = getActivity().getIntent().getStringExtra("keyword");
        initView();
        loaddata();
    }

    private void initView() {
        mMPageListView = (MPageListView) findViewById(R.id.mMPageListView);

        mLinearLayout_back = (LinearLayout) findViewById(R.id.mLinearLayout_back);

        et_search = (EditText) findViewById(R.id.et_search);
        clkiv_search = (ImageView) findViewById(R.id.clkiv_search);

        clklin_lb = (LinearLayout) findViewById(R.id.clklin_lb);
        clklin_jl = (LinearLayout) findViewById(R.id.clklin_jl);
        clklin_rq = (LinearLayout) findViewById(R.id.clklin_rq);
        clklin_xl = (LinearLayout) findViewById(R.id.clklin_xl);

        tv_lb = (TextView) findViewById(R.id.tv_lb);
        tv_jl = (TextView) findViewById(R.id.tv_jl);
        tv_rq = (TextView) findViewById(R.id.tv_rq);
        tv_xl = (TextView) findViewById(R.id.tv_xl);

        miv_rq = (ImageView) findViewById(R.id.miv_rq);
        miv_xl = (ImageView) findViewById(R.id.miv_xl);
        miv_jl = (ImageView) findViewById(R.id.miv_jl);
        iv_jl = (ImageView) findViewById(R.id.iv_jl);
        iv_rq = (ImageView) findViewById(R.id.iv_rq);
        iv_xl = (ImageView) findViewById(R.id.iv_xl);

        clklin_lb.setOnClickListener(Helper.delayClickLitener(this));
        clklin_jl.setOnClickListener(Helper.delayClickLitener(this));
        clklin_rq.setOnClickListener(Helper.delayClickLitener(this));
        clklin_xl.setOnClickListener(Helper.delayClickLitener(this));
        mLinearLayout_back.setOnClickListener(Helper.delayClickLitener(this));
        clkiv_search.setOnClickListener(Helper.delayClickLitener(this));

    }


    @Override
    public void disposeMsg(int type, Object obj) {
        switch (type) {
            // obj is the chosen tag string. window must already exist, which holds once
            // PopClassify has opened the popup. The reload keeps the current keyword and the
            // static sortType.
            case 777:// PopClassify
                window.dismiss();
                tag = (String) obj;
                Storelist((String) obj, keyword, F.lat, F.lng, sortType);
                break;
        }
    }

    public void loaddata() {
        // The first load always sends sort 1.0, whatever the static sortType holds. A category
        // pick made before any sort tap uses the stored sortType, which may come from an earlier
        // instance.
        Storelist(tag, keyword, F.lat, F.lng, 1.0);
    }

    @SuppressWarnings("deprecation")
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.clklin_lb) {
            // Drops the category popup just under the category header.
            PopClassify(getContext(), clklin_lb);
        } else if (v.getId() == R.id.clklin_jl) {
            // Distance header: highlight its label and underline and dim the other two.
            tv_jl.setTextColor(getActivity().getResources().getColor(R.color.Ea));
            tv_rq.setTextColor(getActivity().getResources().getColor(R.color.E3));
            tv_xl.setTextColor(getActivity().getResources().getColor(R.color.E3));
            iv_jl.setBackgroundColor(getActivity().getResources().getColor(R.color.Fa));
            iv_rq.setBackgroundColor(getActivity().getResources().getColor(R.color.D2));
            iv_xl.setBackgroundColor(getActivity().getResources().getColor(R.color.D2));

            // Trace: first tap stores sortType 1.0 with the bt_jiagegao_h arrow; second tap stores
            // 6.0 with bt_jiagedi_h.
            if (jl) {
                miv_jl.setBackgroundDrawable(getActivity().getResources().getDrawable(R.drawable.bt_jiagegao_h));
                sortType = 1.0;
                Storelist(tag, keyword, F.lat, F.lng, sortType);
                jl = false;
            } else {
                miv_jl.setBackgroundDrawable(getActivity().getResources().getDrawable(R.drawable.bt_jiagedi_h));
                sortType = 6.0;
                Storelist(tag, keyword, F.lat, F.lng, sortType);
                jl = true;
            }
            // Sets the other arrows back to neutral and their flags to true, so each starts again
            // from its first code.
            miv_xl.setBackgroundDrawable(getActivity().getResources().getDrawable(R.drawable.bt_jiage_n));
            miv_rq.setBackgroundDrawable(getActivity().getResources().getDrawable(R.drawable.bt_jiage_n));
            rq = true;
            xl = true;

        } else if (v.getId() == R.id.clklin_rq) {
            tv_jl.setTextColor(getActivity().getResources().getColor(R.color.E3));
            tv_rq.setTextColor(getActivity().getResources().getColor(R.color.Ea));
            tv_xl.setTextColor(getActivity().getResources().getColor(R.color.E3));
            iv_jl.setBackgroundColor(getActivity().getResources().getColor(R.color.D2));
            iv_rq.setBackgroundColor(getActivity().getResources().getColor(R.color.Fa));
            iv_xl.setBackgroundColor(getActivity().getResources().getColor(R.color.D2));

            // Trace: first popularity tap stores 3.0, second stores 2.0.
            if (rq) {
                miv_rq.setBackgroundDrawable(getActivity().getResources().getDrawable(R.drawable.bt_jiagedi_h));
                sortType = 3.0;
                Storelist(tag, keyword, F.lat, F.lng, sortType);
                rq = false;
            } else {
                miv_rq.setBackgroundDrawable(getActivity().getResources().getDrawable(R.drawable.bt_jiagegao_h));
                sortType = 2.0;
                Storelist(tag, keyword, F.lat, F.lng, sortType);
                rq = true;
            }
            // Same reset as in the distance branch, here for the distance and sales headers.
            miv_xl.setBackgroundDrawable(getActivity().getResources().getDrawable(R.drawable.bt_jiage_n));
            miv_jl.setBackgroundDrawable(getActivity().getResources().getDrawable(R.drawable.bt_jiage_n));
            jl = true;
            xl = true;
        } else if (v.getId() == R.id.clklin_xl) {
            tv_jl.setTextColor(getActivity().getResources().getColor(R.color.E3));
            tv_rq.setTextColor(getActivity().getResources().getColor(R.color.E3));
            tv_xl.setTextColor(getActivity().getResources().getColor(R.color.Ea));
            iv_jl.setBackgroundColor(getActivity().getResources().getColor(R.color.D2));
            iv_rq.setBackgroundColor(getActivity().getResources().getColor(R.color.D2));
            iv_xl.setBackgroundColor(getActivity().getResources().getColor(R.color.Fa));

            // Trace: first sales tap stores 5.0, second stores 4.0.
            if (xl) {
                miv_xl.setBackgroundDrawable(getActivity().getResources().getDrawable(R.drawable.bt_jiagedi_h));
                sortType = 5.0;
                Storelist(tag, keyword, F.lat, F.lng, sortType);
                xl = false;
            } else {
                miv_xl.setBackgroundDrawable(getActivity().getResources().getDrawable(R.drawable.bt_jiagegao_h));
                sortType = 4.0;
                Storelist(tag, keyword, F.lat, F.lng, sortType);
                xl = true;
            }
            miv_rq.setBackgroundDrawable(getActivity().getResources().getDrawable(R.drawable.bt_jiage_n));
            miv_jl.setBackgroundDrawable(getActivity().getResources().getDrawable(R.drawable.bt_jiage_n));
            jl = true;
            rq = true;

        } else if (v.getId() == R.id.mLinearLayout_back) {
            // The action bar is hidden, so this in-layout back button is the on-screen way to
            // close.
            finish();
        } else if (v.getId() == R.id.clkiv_search) {
            // Empty input shows a toast and returns without saving or reloading.
            if (TextUtils.isEmpty(et_search.getText().toString())) {
                Helper.toast("请输入要搜索的关键字", getContext());
                return;
            }
            // saveStore reads the field's text itself, so it runs before tag and keyword change.
            saveStore();
            // Search stores a null tag and the typed keyword, then passes sort 1.0 without touching
            // the sortType field or the sort flags. A later sort tap or category pick therefore
            // reloads with the searched keyword.
            tag = null;
            keyword = et_search.getText().toString();
            Storelist(tag, keyword, F.lat, F.lng, 1.0);
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            // Hides the keyboard using the clicked view's window token.
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }

    /**
     * 商家列表
     */
    private void Storelist(String tag, String keyword, String lat, String lng, Double sortType) {
        ApiMStoreList searchStore = ApisFactory.getApiMStoreList();
        // Paging stays on, but with a page size of Integer.MAX_VALUE each request asks for all
        // matching stores in one page.
        searchStore.setHasPage(true);
        searchStore.setPageSize(Integer.MAX_VALUE);
        searchStore.set(tag, keyword, lat, lng, sortType);
        // A new data format and request on every call, followed by reload, so the list refetches
        // under the new parameters.
        mMPageListView.setDataFormat(new DfStorelist());
        mMPageListView.setApiUpdate(searchStore);
        mMPageListView.reload();
    }

    @Override
    public void setActionBar(ActionBar actionBar, Context context) {
        // Hidden because the layout draws its own back button and search bar.
        actionBar.setVisibility(View.GONE);
    }

    public void PopClassify(Context c, View v) {
        View view = LayoutInflater.from(c).inflate(R.layout.pop_choose_fenlei, null);
        // The third argument makes the popup focusable, so it takes input while shown.
        window = new PopupWindow(view, LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT, true);
        window.setBackgroundDrawable(new BitmapDrawable(c.getResources()));
        window.showAsDropDown(v, 0, 0);
        MPageListView mPageListView = (MPageListView) view.findViewById(R.id.mMPageListView);       //店铺分类
        ApiMStoreTagList mStoreTagList = ApisFactory.getApiMStoreTagList();
        // The popup's list loads store tags through its own request, separate from the main list
        // view.
        mStoreTagList.set(null, 2.0);
        mPageListView.setDataFormat(new DfFenLeilist());
        mPageListView.setApiUpdate(mStoreTagList);
        mPageListView.reload();
    }

    /**
     * 保存本次搜索记录
     */
    private void saveStore() {
        String text = et_search.getText().toString();
        // Mode 0 is Context.MODE_PRIVATE, so the history is stored in this app's private
        // "store_history" file.
        SharedPreferences mysp = getActivity().getSharedPreferences("store_history", 0);
        String old_text = mysp.getString("history", "");
        StringBuilder builder = new StringBuilder(old_text);
        builder.append(text + ",");
        // Trace: history "a,b," and text "c" give "a,b,c,", which is saved; text "b" finds "b,"
        // already present, so nothing is written.
        if (!old_text.contains(text + ",")) {
            SharedPreferences.Editor myeditor = mysp.edit();
            myeditor.putString("history", builder.toString());
            // commit writes synchronously on the calling thread, here the UI thread.
            myeditor.commit();
        }
    }
}
