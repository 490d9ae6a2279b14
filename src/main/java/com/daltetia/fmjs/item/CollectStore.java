/*
 * Row holder for a store entry. getView inflates item_collect_store, and set shows the store logo
 * in circle mode with its title. A tap on the row opens FrgStoreDetail in a TitleAct, passing the
 * store id under the key mid.
 */
package com.daltetia.fmjs.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.MImageView;
import com.daltetia.fmjs.R;
import com.daltetia.fmjs.frg.FrgStoreDetail;
import com.daltetia.fx.proto.MStore;

public class CollectStore extends BaseItem {
    public MImageView iv_logo;
    public RelativeLayout rel_store;

    public TextView tv_store_name;

    @SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup parent) {
        View contentView = LayoutInflater.from(context).inflate(
                R.layout.item_collect_store, null);
        contentView.setTag(new CollectStore(contentView));
        return contentView;
    }

    public CollectStore(View contentView) {
        this.contentview = contentView;
        this.context = contentview.getContext();
        initView();

    }

    private void initView() {
        contentview.setTag(this);
        iv_logo = (MImageView) contentview.findViewById(R.id.iv_logo);
        tv_store_name = (TextView) contentview.findViewById(R.id.tv_store_name);
        rel_store = (RelativeLayout) contentview.findViewById(R.id.rel_store);
        // Circle mode is set once here and applies to each logo bound later.
        iv_logo.setCircle(true);
    }

    public void set(final MStore item) {
        iv_logo.setObj(item.logo);
        tv_store_name.setText(item.title);
        // A new listener is attached on each set call and captures that call's item, so a reused
        // row opens the store it currently shows.
        rel_store.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                Helper.startActivity(context, FrgStoreDetail.class, TitleAct.class, "mid", item.id);
            }
        });
    }
}
