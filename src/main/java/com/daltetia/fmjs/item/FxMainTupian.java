/*
 * Builds a list row with a single image and holds the shared router that turns a tapped slot's
 * type code into a screen to open. getView inflates the row and stores a new holder as the view's
 * tag. set loads icon 1 of a ModelMore and wires the tap to panDuan2Where, which the other row
 * holders in this package also call for their image slots.
 */
package com.daltetia.fmjs.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.activity.NoTitleAct;
import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.MImageView;
import com.daltetia.fmjs.R;
import com.daltetia.fmjs.frg.FrgFxChaoLiu;
import com.daltetia.fmjs.frg.FrgFxJifenshangcheng;
import com.daltetia.fmjs.frg.FrgFxYouhuiquan;
import com.daltetia.fmjs.frg.FrgFxZhuantiDetail;
import com.daltetia.fmjs.frg.FrgGoodslist;
import com.daltetia.fmjs.frg.FrgMuBan3;
import com.daltetia.fmjs.frg.FrgPinPaiTeMai;
import com.daltetia.fmjs.frg.FrgPtDetail;
import com.daltetia.fmjs.frg.FrgSheJiShi;
import com.daltetia.fmjs.frg.FrgFxTejia;
import com.daltetia.fmjs.view.ModelMore;

public class FxMainTupian extends BaseItem {
    public MImageView mMImageView;

    @SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup parent) {
        // Inflated with a null root, so the parent's layout params are not applied to the row; the
        // parent argument goes unused, and the SuppressLint annotation silences the lint warning
        // about the null root.
        View contentview = LayoutInflater.from(context).inflate(R.layout.item_fx_main_tupian, null);
        contentview.setTag(new FxMainTupian(contentview));
        return contentview;
    }

    public FxMainTupian(View contentview) {
        this.contentview = contentview;
        this.context = contentview.getContext();
        initView();
    }

    private void initView() {
        // This is the same object getView tags again, so reading the view's tag returns this
        // holder either way.
        contentview.setTag(this);
        mMImageView = (MImageView) contentview.findViewById(R.id.mMImageView);
    }


    public void set(final ModelMore mModelMore) {
        mMImageView.setObj(mModelMore.getIcon1());
        // The listener reads type, value and title from the model at tap time, not when set runs;
        // calling set again replaces the listener on the same image.
        mMImageView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                panDuan2Where(context, mModelMore.getType1(), mModelMore.getValue1(), mModelMore.getTitle1());
            }
        });
    }


    /**
     * Picks a fragment by type1 and starts it through Helper, with either TitleAct or NoTitleAct
     * as host and key/value extras. value1 becomes the url, cateCode or mid extra. value2, which
     * callers fill with the slot's title, is used only for types 9 and 10. Codes 4, 5, 7, 8, 11,
     * 12 and any other unmatched number do nothing. For example, type1 10 with value2 "A" opens
     * FrgFxZhuantiDetail with mid "A" and type 5.
     */
    public static void panDuan2Where(Context context, int type1, String value1, String value2) {
        if (type1 == 1) {//详情
            Helper.startActivity(context, FrgPtDetail.class, TitleAct.class, "url", value1, "title", "详情");
        } else if (type1 == 2) {//商品列表
            Helper.startActivity(context, FrgGoodslist.class, TitleAct.class, "cateCode", value1);
        } else if (type1 == 3) {//积分商城
            Helper.startActivity(context, FrgFxJifenshangcheng.class, TitleAct.class);
        } else if (type1 == 4 || type1 == 5) {

        } else if (type1 == 6) {//优惠券
            Helper.startActivity(context, FrgFxYouhuiquan.class, TitleAct.class);
        } else if (type1 == 7 || type1 == 8) {

        } else if (type1 == 9) {
            // Types 9 and 10 open the same fragment and differ only in the type extra, 6 versus 5.
            Helper.startActivity(context, FrgFxZhuantiDetail.class, TitleAct.class, "mid", value2, "type", 6);
        } else if (type1 == 10) {
            Helper.startActivity(context, FrgFxZhuantiDetail.class, TitleAct.class, "mid", value2, "type", 5);
        } else if (type1 == 11) {

        } else if (type1 == 13) {//品牌特卖
            // Types 13 to 16 use NoTitleAct instead of TitleAct and pass value1 as mid.
            Helper.startActivity(context, FrgPinPaiTeMai.class, NoTitleAct.class, "mid", value1);

        } else if (type1 == 14) {//潮流
            Helper.startActivity(context, FrgFxChaoLiu.class, NoTitleAct.class, "mid", value1);

        } else if (type1 == 15) {//特价
            Helper.startActivity(context, FrgFxTejia.class, NoTitleAct.class, "mid", value1);

        } else if (type1 == 16) {//设计师
            Helper.startActivity(context, FrgSheJiShi.class, NoTitleAct.class, "mid", value1);

        } else if (type1 == 17) {//模板三
            // Type 17 passes no extras, so both string arguments are ignored.
            Helper.startActivity(context, FrgMuBan3.class, NoTitleAct.class);
        }
    }

}
