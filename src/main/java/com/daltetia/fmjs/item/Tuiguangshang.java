/*
 * Shows one promoter store: round logo, name, subordinate count, the goods, activity and new-item
 * counts, and two share areas. getView inflates item_tuiguangshang with a new holder as the tag.
 * set(MStore) must run before either share area is tapped, because onClick reads the stored item.
 * The goods-share area opens FrgShareGoods, the store-share area goes through getShareStore, and
 * ShareStore passes a successful result's message to F.getShare.
 */
package com.daltetia.fmjs.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.MImageView;
import com.daltetia.common.proto.MRet;
import com.daltetia.fmjs.F;
import com.daltetia.fmjs.R;
import com.daltetia.fmjs.frg.FrgShareGoods;
import com.daltetia.fx.proto.MStore;

public class Tuiguangshang extends BaseItem {
    public TextView tv_all;
    public TextView tv_huodong;
    public TextView tv_new;
    public TextView tv_storename;
    public TextView tv_xiaji;
    public MImageView iv_logo;
    public LinearLayout lin_dp;
    public LinearLayout clklin_share_dp;
    public LinearLayout clklin_share_sp;
    /**
     * Holds the store from the last set call; the click handler takes its id from here.
     */
    public MStore item;

    @SuppressLint({"InflateParams"})
    public static View getView(Context context, ViewGroup parent) {
        View convertView = LayoutInflater.from(context).inflate(R.layout.item_tuiguangshang, null);
        convertView.setTag(new Tuiguangshang(convertView));
        return convertView;
    }

    public Tuiguangshang(View view) {
        this.contentview = view;
        this.context = this.contentview.getContext();
        initView();
    }

    private void initView() {
        this.contentview.setTag(this);
        this.tv_storename = ((TextView) this.contentview.findViewById(R.id.tv_storename));
        this.tv_xiaji = ((TextView) this.contentview.findViewById(R.id.tv_xiaji));
        this.tv_all = ((TextView) this.contentview.findViewById(R.id.tv_all));
        this.tv_huodong = ((TextView) this.contentview.findViewById(R.id.tv_huodong));
        this.tv_new = ((TextView) this.contentview.findViewById(R.id.tv_new));
        this.iv_logo = ((MImageView) this.contentview.findViewById(R.id.iv_logo));
        this.clklin_share_dp = ((LinearLayout) this.contentview.findViewById(R.id.clklin_share_dp));
        this.clklin_share_sp = ((LinearLayout) this.contentview.findViewById(R.id.clklin_share_sp));
        this.lin_dp = ((LinearLayout) this.contentview.findViewById(R.id.lin_dp));
        this.iv_logo.setCircle(true);
        // Both share areas send their clicks to the onClick override below rather than to separate
        // listeners.
        this.clklin_share_dp.setOnClickListener(this);
        this.clklin_share_sp.setOnClickListener(this);
    }

    public void set(final MStore item) {
        this.item = item;
        this.iv_logo.setObj(item.logo);
        this.tv_storename.setText(item.title);
        // Numbers are joined with strings so TextView gets text, because setText with a bare int
        // is read as a resource id. A sonCnt of 5 shows as "下级：5".
        this.tv_xiaji.setText("下级：" + item.sonCnt);
        this.tv_all.setText(item.goodsCnt + "");
        this.tv_huodong.setText(item.actCnt + "");
        this.tv_new.setText(item.newCnt + "");
        this.lin_dp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Compares the ids in turn: clklin_share_dp starts the store share, and clklin_share_sp
        // opens the goods-share screen with "mid" set to the store id.
        if (v.getId() == R.id.clklin_share_dp)
            getShareStore(this.item.id);
        else
            if (v.getId() == R.id.clklin_share_sp)
                Helper.startActivity(this.context, FrgShareGoods.class, TitleAct.class, new Object[]{"mid", this.item.id});
    }

    private void getShareStore(String id) {
    }

    public void ShareStore(MRet data, Son s) {
        // The order matters: data is checked for null before data.code is read. The share opens
        // only when there is no transport error and the result code is 0.
        if ((data != null) && (s.getError() == 0) && (data.code.intValue() == 0))
            F.getShare(this.context, data.msg);
    }
}
