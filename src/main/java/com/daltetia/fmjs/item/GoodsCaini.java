/*
 * Fills a vertical strip with one GoodsLike row per entry of an MMiniGoodsList. Each time set
 * runs, it rebuilds every child row.
 */
package com.daltetia.fmjs.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.daltetia.fmjs.R;
import com.daltetia.fx.proto.MMiniGoodsList;

public class GoodsCaini extends BaseItem {
    public LinearLayout mLinearLayout;

    @SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup parent) {
        View view = ((LayoutInflater) context.getSystemService("layout_inflater")).inflate(
                R.layout.item_goods_caini, null);
        view.setTag(new GoodsCaini(view));
        return view;
    }

    public GoodsCaini(View view) {
        this.contentview = view;
        this.context = this.contentview.getContext();
        initView();
    }

    private void initView() {
        this.contentview.setTag(this);
        this.mLinearLayout = ((LinearLayout) this.contentview.findViewById(R.id.mLinearLayout));
    }

    public void set(MMiniGoodsList item) {
        // Clearing first stops a second bind from adding rows after the old ones. With an empty
        // list, the strip ends up empty.
        this.mLinearLayout.removeAllViews();
        for (int i = 0; i < item.list.size(); i++) {
            // A new row is inflated for each goods and not reused. Its holder, taken from the tag,
            // then binds that entry.
            View v = GoodsLike.getView(this.context, null);
            ((GoodsLike) v.getTag()).set(item.list.get(i));
            this.mLinearLayout.addView(v);
        }
    }
}
