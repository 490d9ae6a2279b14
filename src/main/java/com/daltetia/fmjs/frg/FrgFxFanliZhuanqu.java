/*
 * Shows goods from the goods-list API in a paged list and re-queries whenever the sort changes.
 * Buttons a, b and c select sort types 1, 5 and 2 and reset button d's icon. Each click on d
 * alternates between sort types 3 and 4 and swaps d's icon to match. loaddata sends sortType as a
 * double in the request's third argument and reloads the list.
 */
package com.daltetia.fmjs.frg;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.MPageListView;
import com.daltetia.fmjs.R;
import com.daltetia.fmjs.dataformat.DfFxFanliZhuanqu;
import com.daltetia.fx.proto.ApisFactory;

public class FrgFxFanliZhuanqu extends BaseFrg {

    public RadioGroup mRadioGroup;
    public RadioButton a;
    public RadioButton c;
    public RadioButton d;
    public RadioButton b;
    public MPageListView mMPageListView;
    /**
     * Sort code sent to the API; it starts at 1, the same value button a selects.
     */
    public int sortType = 1;

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_fx_fanli_zhuanqu);
        initView();
        loaddata();
    }

    /**
     * When true, the next click on d uses sort 3, and when false it uses sort 4. It flips after
     * each click, so clicks go 3, 4, 3 and so on. Choosing a, b or c does not change it.
     */
    public boolean isda_xiao = true;

    private void initView() {
        mRadioGroup = (RadioGroup) findViewById(R.id.mRadioGroup);
        a = (RadioButton) findViewById(R.id.a);
        b = (RadioButton) findViewById(R.id.b);
        c = (RadioButton) findViewById(R.id.c);
        d = (RadioButton) findViewById(R.id.d);
        mMPageListView = (MPageListView) findViewById(R.id.mMPageListView);
        mRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup arg0, int arg1) {
                // Each branch sets sortType before calling loaddata so the new request uses it.
                switch (arg1) {
                    case R.id.a:
                        sortType = 1;
                        loaddata();
                        d.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.bt_jiagegao_h, 0);
                        break;
                    case R.id.b:
                        sortType = 5;
                        loaddata();
                        d.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.bt_jiagegao_h, 0);
                        break;
                    case R.id.c:
                        sortType = 2;
                        loaddata();
                        d.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.bt_jiagegao_h, 0);
                        break;
                    default:
                        break;
                }
            }
        });
        // A click listener is used so that every tap on d, including repeated taps, re-sorts the
        // list. The group listener has no branch for d.
        d.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isda_xiao) {
                    sortType = 3;
                    d.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.bt_jiagedi_h, 0);
                } else {
                    sortType = 4;
                    d.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.bt_jiagegao_h, 0);
                }
                isda_xiao = !isda_xiao;
                loaddata();
            }
        });
    }

    /**
     * Sets a new data format and request on every call. The request's first, fourth and fifth
     * arguments are null and its second is 0.0.
     */
    public void loaddata() {
        mMPageListView.setDataFormat(new DfFxFanliZhuanqu());
        mMPageListView.setApiUpdate(ApisFactory.getApiMGoodsList().set(null, 0.0, (double) sortType, null, null));
        mMPageListView.reload();
    }

    @Override
    public void setActionBar(ActionBar actionBar, android.content.Context context) {
        super.setActionBar(actionBar, context);
        mHeadlayout.setTitle("返利专区");
    }
}
