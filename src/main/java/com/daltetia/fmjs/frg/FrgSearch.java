/*
 * Provides a keyword search screen that switches between goods and store searches and keeps a
 * separate comma-joined search history for each in private SharedPreferences. On creation it wires
 * the click handlers, requests the hot-search keywords and draws the goods history. From then on
 * the type field decides which history file is written, cleared and drawn, and which result screen
 * a search opens. Hot-search chips, history chips and the type popup each set type, the type label
 * and the edit text together, so these must stay in step whenever a new path changes the search
 * type.
 */
package com.daltetia.fmjs.frg;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.ActionBar;
import com.daltetia.common.proto.MRet;
import com.daltetia.fmjs.R;
import com.daltetia.fmjs.view.ContainsEmojiEditText;
import com.daltetia.fmjs.view.FixGridLayout;
import com.daltetia.fx.proto.ApisFactory;

import java.util.ArrayList;
import java.util.List;

public class FrgSearch extends BaseFrg {
    public com.daltetia.fmjs.view.ContainsEmojiEditText et_search;
    public ImageView clkiv_search;
    public ImageButton ibtn_back;
    public Button btn_delete;

    public TextView tv_type;
    private PopupWindow window;
    public FixGridLayout fl_remen, fl_lishi;
    /**
     * Starts at 1, so the first history drawn by loaddata is the goods one; every branch that
     * reads it handles only 1 and 2, so any other value makes the delete and search clicks do
     * nothing.
     */
    private int type = 1;//搜索类型   1   商品     2         店铺

    public LinearLayout mLinearLayout_back;

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_search);
        initView();
        loaddata();
    }

    private void initView() {
        mLinearLayout_back = (LinearLayout) findViewById(R.id.mLinearLayout_back);
        ibtn_back = (ImageButton) findViewById(R.id.ibtn_back);
        btn_delete = (Button) findViewById(R.id.btn_delete);
        clkiv_search = (ImageView) findViewById(R.id.clkiv_search);
        fl_lishi = (FixGridLayout) findViewById(R.id.fl_lishi);
        tv_type = (TextView) findViewById(R.id.tv_type);
        fl_remen = (FixGridLayout) findViewById(R.id.fl_remen);
        et_search = (ContainsEmojiEditText) findViewById(R.id.et_search);
        btn_delete.setOnClickListener(this);
        tv_type.setOnClickListener(this);
        clkiv_search.setOnClickListener(this);
        mLinearLayout_back.setOnClickListener(this);
        ibtn_back.setOnClickListener(this);
    }

    public
    void loaddata() {
        // The hot-search request is only started here and its keywords arrive later in
        // SysParamByCode, while the history is read straight from preferences and drawn at once.
        getSysParamByCode();
        setGoodsHistory();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_delete) {
            // Clears only the history of the current type, then redraws it; with the stored string
            // now empty, the redraw just removes every chip.
            switch (type) {
                case 1:
                    cleanGoodsHistory();
                    setGoodsHistory();
                    break;
                case 2:
                    cleanStoreHistory();
                    setStoreHistory();
                    break;
            }
        } else if (v.getId() == R.id.tv_type) {
            PopClassify(getContext(), tv_type);
        } else if (v.getId() == R.id.clkiv_search) {
            // An empty keyword is refused with a toast before anything is stored, so this button
            // never adds an empty history entry.
            if (TextUtils.isEmpty(et_search.getText().toString())) {
                Helper.toast("请输入要搜索的关键字", getContext());
            } else {
                switch (type) {
                    case 1:
                        // Saving and redrawing before navigating means the new keyword is already
                        // in the history list when the user comes back to this screen.
                        saveGoods();
                        setGoodsHistory();
                        Helper.startActivity(getContext(), FrgGoodsSearchlist.class, TitleAct.class, "keyword", et_search.getText().toString());
                        break;
                    case 2:
                        saveStore();
                        setStoreHistory();
                        Helper.startActivity(getContext(), FrgStorelist.class, TitleAct.class, "keyword", et_search.getText().toString());
                        break;
                }
            }
        } else if (v.getId() == R.id.mLinearLayout_back) {
            getActivity().finish();
        } else if (v.getId() == R.id.ibtn_back) {
            getActivity().finish();
        }
    }
    /** 获取热门搜索 */
    private void getSysParamByCode() {
        // The "SysParamByCode" argument matches the handler method below, which receives the
        // response; the code string is passed through as it stands.
        ApisFactory.getApiMSysParamByCode().load(getActivity(), this, "SysParamByCode", "1006");
    }
    /** 热门搜索 */
    public void SysParamByCode(MRet data, Son son) {
        // A null result stops here, and a non-zero error shows nothing either, so a failed request
        // leaves the hot-search area empty.
        if (data == null) {
                 return;
         }
         if (son.getError()==0) {
            List<String> l = new ArrayList<String>();
            // The message is a comma-separated keyword list: "a,b,c" gives three chips, and a
            // message with no comma becomes a single chip.
            if(data.msg.contains(",")){
                for (int i = 0; i < data.msg.split(",").length; i++) {
                    l.add(data.msg.split(",")[i]);
                }
            }else{
                l.add(data.msg);
            }
            for (int i = 0; i < l.size(); i++) {
                // Chips are appended without clearing fl_remen first, so each response adds to
                // whatever chips are already shown.
                fl_remen.addView(searchView(l.get(i)));
            }
        }
    }

    /**
     * Builds a hot-search chip: tapping it forces the goods type, saves the keyword into goods
     * history, redraws that history and opens FrgGoodslist rather than the FrgGoodsSearchlist
     * screen used by the search button.
     */
    private View searchView(final String msg) {
        View view = View.inflate(getContext(), R.layout.item_search, null);
        final TextView tv_search = (TextView) view.findViewById(R.id.tv_search);
        tv_search.setText(msg);
        tv_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                type = 1;
                tv_type.setText("商品");
                et_search.setText(tv_search.getText().toString());
                saveGoods();
                setGoodsHistory();
                Helper.startActivity(getContext(), FrgGoodslist.class, TitleAct.class, "keyword", tv_search.getText().toString());
            }
        });
        return view;
    }

    /**
     * Builds a goods history chip; unlike the hot-search chip it does not save again, because the
     * keyword is already stored, and it also opens FrgGoodslist.
     */
    private View goodsView(final String msg) {
        View view = View.inflate(getContext(), R.layout.item_search, null);
        final TextView tv_search = (TextView) view.findViewById(R.id.tv_search);
        tv_search.setText(msg);
        tv_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                type = 1;
                tv_type.setText("商品");
                et_search.setText(tv_search.getText().toString());
                Helper.startActivity(getContext(), FrgGoodslist.class, TitleAct.class, "keyword", tv_search.getText().toString());
            }
        });
        return view;
    }

    /**
     * Builds a store history chip that switches the type to store and opens FrgStorelist; the hint
     * text stays as it was, unlike the popup's store choice.
     */
    private View storeView(final String msg) {
        View view = View.inflate(getContext(), R.layout.item_search, null);
        final TextView tv_search = (TextView) view.findViewById(R.id.tv_search);
        tv_search.setText(msg);
        tv_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                type = 2;
                tv_type.setText("店铺");
                et_search.setText(tv_search.getText().toString());
                Helper.startActivity(getContext(), FrgStorelist.class, TitleAct.class, "keyword", tv_search.getText().toString());
            }
        });
        return view;
    }

    @Override
    public void setActionBar(com.mdx.framework.widget.ActionBar actionBar, Context context) {
        super.setActionBar(actionBar, context);
        // The framework action bar is hidden because the layout has its own back controls,
        // mLinearLayout_back and ibtn_back, which both finish the activity.
        actionBar.setVisibility(View.GONE);
    }

    /**
     * 显示分类选择PopuWindow
     **/
    public void PopClassify(Context context, View view) {
        View viewPopu = LayoutInflater.from(context).inflate(R.layout.pop_choose_store_or_goods, null);
        // The two -2 values are WRAP_CONTENT for width and height, and true makes the popup
        // focusable, so it takes touches and the back key while shown.
        window = new PopupWindow(viewPopu, -2, -2, true);
        // An empty BitmapDrawable gives the window a background, which older platform versions
        // need before an outside touch or a back press can dismiss a popup.
        window.setBackgroundDrawable(new BitmapDrawable(context.getResources()));
        // Drops down 2 pixels below the anchor view, which is tv_type when called from onClick.
        window.showAsDropDown(view, 0, 2);
        // Each call replaces the window field, and these listeners dismiss the latest popup
        // through it.
        LinearLayout lin_goods = (LinearLayout) viewPopu.findViewById(R.id.lin_goods);
        LinearLayout lin_store = (LinearLayout) viewPopu.findViewById(R.id.lin_store);
        /** 商品点击事件 */
        lin_goods.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Choosing goods resets the hint and the text and redraws the goods history;
                // setGoodsHistory also removes the old chips, so the removeAllViews here only
                // empties the area a little earlier.
                tv_type.setText("商品");
                et_search.setHint("请输入商品名称");
                et_search.setText("");
                type = 1;

                fl_lishi.removeAllViews();
                setGoodsHistory();
                window.dismiss();
            }
        });
        /** 店铺点击事件 */
        lin_store.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same as the goods choice but for stores, so later delete and search clicks use
                // the store_history file and FrgStorelist.
                tv_type.setText("店铺");
                et_search.setHint("请输入店铺名称");
                et_search.setText("");
                type = 2;

                fl_lishi.removeAllViews();
                setStoreHistory();
                window.dismiss();
            }
        });

    }

    /**
     * Appends the current keyword plus a trailing comma to the store history, so entries are kept
     * oldest first, for example "shop,mall,".
     */
    private void saveStore() {
        String text = et_search.getText().toString();
        SharedPreferences mysp = getActivity().getSharedPreferences("store_history", Activity.MODE_PRIVATE);
        String old_text = mysp.getString("history", "");
        StringBuilder builder = new StringBuilder(old_text);
        builder.append(text + ",");
        // The leading comma lets each stored entry be matched as ",word,". With old "shop,mall," a
        // new "mall" matches and nothing is written, while "all" does not match and the history
        // becomes "shop,mall,all,".
        if (!("," + old_text).contains("," + text + ",")) {
            SharedPreferences.Editor myeditor = mysp.edit();
            myeditor.putString("history", builder.toString());// 以逗号分隔存入
            myeditor.commit();
        }
    }

    // 撤销搜索商店历史
    private void cleanStoreHistory() {
        SharedPreferences sp = getActivity().getSharedPreferences("store_history", Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        // clear() removes every key in the store_history file, not only "history".
        editor.clear();
        editor.commit();
    }

    // 重新赋值历史搜索
    private void setStoreHistory() {
        SharedPreferences mysp = getActivity().getSharedPreferences("store_history", Activity.MODE_PRIVATE);
        String history = mysp.getString("history", "");
        System.out.println(">>>>>>>>>>>>>>>>>>>" + history);
        // split drops the empty piece after the final comma, so "shop,mall," gives two chips; a
        // keyword that itself contains a comma comes back as separate chips.
        if (!TextUtils.isEmpty(history)) {
            String[] history_arr = history.split(",");
            List<String> l = new ArrayList<String>();
            for (int i = 0; i < history_arr.length; i++) {
                l.add(history_arr[i]);
            }
            // Old chips are removed before adding, so the list is rebuilt rather than extended.
            fl_lishi.removeAllViews();
            for (int i = 0; i < l.size(); i++) {
                fl_lishi.addView(storeView(l.get(i)));
            }
        } else {
            fl_lishi.removeAllViews();
        }
    }
    /**
     * 以下商品搜索历史
     */
    private void saveGoods() {
        String text = et_search.getText().toString();
        SharedPreferences mysp = getActivity().getSharedPreferences("goods_history", Activity.MODE_PRIVATE);
        String old_text = mysp.getString("history", "");
        StringBuilder builder = new StringBuilder(old_text);
        builder.append(text + ",");
        if (!("," + old_text).contains("," + text + ",")) {
            SharedPreferences.Editor myeditor = mysp.edit();
            myeditor.putString("history", builder.toString());// 以逗号分隔存入
            myeditor.commit();
        }
    }

    // 撤销商品搜索历史
    private void cleanGoodsHistory() {
        SharedPreferences sp = getActivity().getSharedPreferences("goods_history", Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.clear();
        editor.commit();
    }

    // 重新赋值商品历史搜索
    private void setGoodsHistory() {
        // Same rebuild as setStoreHistory, but reading goods_history and making goodsView chips,
        // whose taps do not save again.
        SharedPreferences mysp = getActivity().getSharedPreferences("goods_history", Activity.MODE_PRIVATE);
        String history = mysp.getString("history", "");
        System.out.println(">>>>>>>>>>>>>>>>>>>" + history);
        if (!TextUtils.isEmpty(history)) {
            String[] history_arr = history.split(",");
            List<String> l = new ArrayList<String>();
            for (int i = 0; i < history_arr.length; i++) {
                l.add(history_arr[i]);
            }
            fl_lishi.removeAllViews();
            for (int i = 0; i < l.size(); i++) {
                fl_lishi.addView(goodsView(l.get(i)));
            }
        } else {
            fl_lishi.removeAllViews();
        }
    }
}
