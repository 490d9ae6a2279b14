/*
 * Shows a paged list of notices for one category, taken from the intent extra "type" with a
 * default of 1. Buttons a and b request categories 1 and 2 from the notify-list API, both with a
 * second argument of 2, and reload the list. The left image closes the screen, and the framework
 * action bar is hidden.
 */
package com.daltetia.fmjs.frg;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.MPageListView;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.fmjs.R;
import com.daltetia.fmjs.dataformat.DfFxXiaoxiSon;

public class FrgFxGonggao extends BaseFrg {
    /**
     * Only the value 1 selects button a. Any other value checks b, and that value is sent as is.
     */
    public int type = 1;
    public RadioButton a;
    public ImageView clk_mImageView_left;
    public RadioButton b;
    public RadioGroup mRadioGroup;
    public MPageListView mMPageListView;

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_fx_gonggao);
        type = getActivity().getIntent().getIntExtra("type", 1);
        initView();
        loaddata();
    }

    private void initView() {
        clk_mImageView_left = (ImageView) findViewById(R.id.clk_mImageView_left);
        mRadioGroup = (RadioGroup) findViewById(R.id.mRadioGroup);
        a = (RadioButton) findViewById(R.id.a);
        b = (RadioButton) findViewById(R.id.b);
        mMPageListView = (MPageListView) findViewById(R.id.mMPageListView);
        clk_mImageView_left.setOnClickListener(this);
        mRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup arg0, int arg1) {
                switch (arg1) {
                case R.id.a:
                    // The first argument is the category that matches the button, and the second
                    // argument is 2 in both branches.
                    mMPageListView.setApiUpdate(ApisFactory.getApiMNotifyList().set(1d, 2d));
                    mMPageListView.reload();
                    break;
                case R.id.b:
                    mMPageListView.setApiUpdate(ApisFactory.getApiMNotifyList().set(2d, 2d));
                    mMPageListView.reload();
                    break;

                default:
                    break;
                }
            }
        });
    }

    public void loaddata() {
        mMPageListView.setDataFormat(new DfFxXiaoxiSon());
        // Rows are formatted by DfFxXiaoxiSon, which is set before any request.
        if (type == 1) {
            a.setChecked(true);
            mMPageListView.setApiUpdate(ApisFactory.getApiMNotifyList().set((double) type, 2d));
            mMPageListView.reload();
        } else {
            b.setChecked(true);
            // For type 2 this is the same request button b makes. For any other value the request
            // carries that value while b is shown checked.
            mMPageListView.setApiUpdate(ApisFactory.getApiMNotifyList().set((double) type, 2d));
            mMPageListView.reload();
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.clk_mImageView_left) {
            // Closes the screen; this image is the only view routed to this onClick.
            finish();
        }
    }

    @Override
    public void setActionBar(ActionBar actionBar, Context context) {
        // The layout's own left image acts as the back control, so the framework bar is hidden.
        actionBar.setVisibility(View.GONE);
    }
}
