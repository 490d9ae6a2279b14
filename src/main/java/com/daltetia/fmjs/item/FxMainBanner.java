/*
 * Holds a looping banner view and feeds it an array of banner models. set colors the page
 * indicator and wraps the array in a new adapter on each call, and a null array leaves the banner
 * as it was.
 */
package com.daltetia.fmjs.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.widget.banner.CirleCurr;
import com.daltetia.fmjs.R;
import com.daltetia.fmjs.ada.AdaItem;
import com.daltetia.fmjs.view.ModelBanner;

import java.util.Arrays;

public class FxMainBanner extends BaseItem {

    public CirleCurr mCirleCurr;

    @SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup parent) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_fx_main_banner, null);
        view.setTag(new FxMainBanner(view));
        return view;
    }

    public FxMainBanner(View view) {
        this.contentview = view;
        this.context = contentview.getContext();
        initView();
    }

    private void initView() {
        contentview.setTag(this);
        mCirleCurr = (CirleCurr) contentview.findViewById(R.id.mCirleCurr);
    }

    public void set(ModelBanner[] item) {
        if (item != null) {
            mCirleCurr.setFillColor(context.getResources().getColor(R.color.A));
            mCirleCurr.setPageColor(context.getResources().getColor(R.color.white));
            // Arrays.asList returns a fixed-size list backed by the array, so the adapter reads
            // the caller's array rather than a copy.
            mCirleCurr.setAdapter(new AdaItem(context, Arrays.asList(item)));
        }
    }
}
