/*
 * Shows a grid of eight category slots, each a clickable box with an icon and a title, filled from
 * a store tag list requested from the server. The constructor finds the slot views and registers
 * this object as their click listener, and only then starts the request, so the views exist before
 * any result can arrive. MStoreTagList fills slots one to seven from list entries 8 to 14 and
 * hides the slots it has no entry for. onClick opens the merchant category page from slot eight.
 * The static panDuan2Where maps an integer page type to the page it opens.
 */
package com.daltetia.fmjs.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mdx.framework.activity.NoTitleAct;
import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.MImageView;
import com.daltetia.fmjs.R;
import com.daltetia.fmjs.frg.FrgFenlei_Shangjia;
import com.daltetia.fmjs.frg.FrgFxFanliZhuanqu;
import com.daltetia.fmjs.frg.FrgFxJifenshangcheng;
import com.daltetia.fmjs.frg.FrgFxVip;
import com.daltetia.fmjs.frg.FrgFxYouhuiquan;
import com.daltetia.fmjs.frg.FrgGoodslist;
import com.daltetia.fmjs.frg.FrgPtDetail;
import com.daltetia.fmjs.view.ModelMore;
import com.daltetia.fx.proto.ApisFactory;
import com.daltetia.fx.proto.MCategoryList;

public class FxMain41_SecondPage extends BaseItem {
    public TextView mTextView_2, mTextView_3, mTextView_4, mTextView_5, mTextView_6, mTextView_7, mTextView_8;

    public TextView mTextView_1;
    public LinearLayout clk_mLinearLayout_1, clk_mLinearLayout_2, clk_mLinearLayout_3, clk_mLinearLayout_4, clk_mLinearLayout_5, clk_mLinearLayout_7, clk_mLinearLayout_6;
    public LinearLayout clk_mLinearLayout_8;
    /**
     * Slots one to seven use MImageView so their icons can be loaded with setObj; slot eight is a
     * plain ImageView that the list never fills.
     */
    public MImageView mMImageView_2, mMImageView_3, mMImageView_4, mMImageView_5, mMImageView_6, mMImageView_7, mMImageView_1;
    public ModelMore mModelMore;
    public ImageView mMImageView_8;
    /**
     * Only the fifteen-entry case of MStoreTagList sets id1 to id7, and id8 is never assigned
     * here.
     */
    private String id1 = "", id2 = "", id3 = "", id4 = "", id5 = "", id6 = "", id7 = "", id8 = "";

    @SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup parent) {
        // The layout is inflated without a parent, so the attributes on its root that depend on a
        // parent are not applied at this point.
        View view = LayoutInflater.from(context).inflate(R.layout.item_fx_main_4_1_second, null);
        view.setTag(new FxMain41_SecondPage(view));
        return view;
    }

    public FxMain41_SecondPage(View view) {
        this.contentview = view;
        this.context = contentview.getContext();
        initView();
        // The request starts after initView so the slot fields are set before the result callback
        // uses them; it is given this object and the method name MStoreTagList.
        ApisFactory.getApiMStoreTagList().load(context, this, "MStoreTagList", null, 1D);
    }

    private void initView() {
        contentview.setTag(this);
        clk_mLinearLayout_1 = (LinearLayout) contentview.findViewById(R.id.clk_mLinearLayout_1);
        mMImageView_1 = (MImageView) contentview.findViewById(R.id.mMImageView_1);
        mTextView_1 = (TextView) contentview.findViewById(R.id.mTextView_1);


        clk_mLinearLayout_2 = (LinearLayout) contentview.findViewById(R.id.clk_mLinearLayout_2);
        mMImageView_2 = (MImageView) contentview.findViewById(R.id.mMImageView_2);
        mTextView_2 = (TextView) contentview.findViewById(R.id.mTextView_2);

        clk_mLinearLayout_3 = (LinearLayout) contentview.findViewById(R.id.clk_mLinearLayout_3);
        mMImageView_3 = (MImageView) contentview.findViewById(R.id.mMImageView_3);
        mTextView_3 = (TextView) contentview.findViewById(R.id.mTextView_3);

        clk_mLinearLayout_4 = (LinearLayout) contentview.findViewById(R.id.clk_mLinearLayout_4);
        mMImageView_4 = (MImageView) contentview.findViewById(R.id.mMImageView_4);
        mTextView_4 = (TextView) contentview.findViewById(R.id.mTextView_4);

        clk_mLinearLayout_5 = (LinearLayout) contentview.findViewById(R.id.clk_mLinearLayout_5);
        mMImageView_5 = (MImageView) contentview.findViewById(R.id.mMImageView_5);
        mTextView_5 = (TextView) contentview.findViewById(R.id.mTextView_5);

        clk_mLinearLayout_6 = (LinearLayout) contentview.findViewById(R.id.clk_mLinearLayout_6);
        mMImageView_6 = (MImageView) contentview.findViewById(R.id.mMImageView_6);
        mTextView_6 = (TextView) contentview.findViewById(R.id.mTextView_6);

        clk_mLinearLayout_7 = (LinearLayout) contentview.findViewById(R.id.clk_mLinearLayout_7);
        mMImageView_7 = (MImageView) contentview.findViewById(R.id.mMImageView_7);
        mTextView_7 = (TextView) contentview.findViewById(R.id.mTextView_7);


        clk_mLinearLayout_8 = (LinearLayout) contentview.findViewById(R.id.clk_mLinearLayout_8);
        mMImageView_8 = (ImageView) contentview.findViewById(R.id.mMImageView_8);
        mTextView_8 = (TextView) contentview.findViewById(R.id.mTextView_8);

        // All eight boxes share this object's onClick, which tells them apart by view id.
        clk_mLinearLayout_1.setOnClickListener(this);
        clk_mLinearLayout_2.setOnClickListener(this);
        clk_mLinearLayout_3.setOnClickListener(this);
        clk_mLinearLayout_4.setOnClickListener(this);
        clk_mLinearLayout_5.setOnClickListener(this);
        clk_mLinearLayout_6.setOnClickListener(this);
        clk_mLinearLayout_7.setOnClickListener(this);
        clk_mLinearLayout_8.setOnClickListener(this);
    }

    /**
     * List sizes of 9 and more are handled, sizes above 15 as 15; any smaller size leaves every
     * slot as the layout defines it.
     */
    public void MStoreTagList(MCategoryList list, Son son) {
        // The data is read from son.getBuild(), and the list argument is only checked for null; a
        // nonzero error leaves every slot unchanged.
        if (list != null && son.getError() == 0) {
            MCategoryList mc = (MCategoryList) son.getBuild();
            // Entries 0 to 7 are not shown here; slot k shows entry k+7, so the cap of 15 covers
            // exactly slots one to seven.
            int size = Math.min(mc.list.size(), 15);
            // Each case from 15 down fills one slot fewer and hides one more. For example, 11
            // entries fill slots one to three from entries 8, 9 and 10 and hide slots four to
            // eight.
            switch (size) {
                case 15:
                    // Every setObj in slots one to seven is followed by setCircle(true), so each
                    // loaded icon is drawn round.
                    mMImageView_1.setObj(mc.list.get(8).icon);
                    mMImageView_1.setCircle(true);
                    mTextView_1.setText(mc.list.get(8).title);
                    mMImageView_2.setObj(mc.list.get(9).icon);
                    mMImageView_2.setCircle(true);
                    mTextView_2.setText(mc.list.get(9).title);
                    mMImageView_3.setObj(mc.list.get(10).icon);
                    mMImageView_3.setCircle(true);
                    mTextView_3.setText(mc.list.get(10).title);
                    mMImageView_4.setObj(mc.list.get(11).icon);
                    mMImageView_4.setCircle(true);
                    mTextView_4.setText(mc.list.get(11).title);
                    mMImageView_5.setObj(mc.list.get(12).icon);
                    mMImageView_5.setCircle(true);
                    mTextView_5.setText(mc.list.get(12).title);
                    mMImageView_6.setObj(mc.list.get(13).icon);
                    mMImageView_6.setCircle(true);
                    mTextView_6.setText(mc.list.get(13).title);
                    mMImageView_7.setObj(mc.list.get(14).icon);
                    mMImageView_7.setCircle(true);
                    mTextView_7.setText(mc.list.get(14).title);
                    // Only this case stores slot ids; shorter lists leave them as empty strings.
                    id1 = mc.list.get(8).id;
                    id2 = mc.list.get(9).id;
                    id3 = mc.list.get(10).id;
                    id4 = mc.list.get(11).id;
                    id5 = mc.list.get(12).id;
                    id6 = mc.list.get(13).id;
                    id7 = mc.list.get(14).id;
                    // INVISIBLE keeps the slot's space, so the remaining slots stay at their grid
                    // positions; slot eight is hidden in every case from 9 to 15.
                    clk_mLinearLayout_8.setVisibility(View.INVISIBLE);
                    break;
                case 14:
                    mMImageView_1.setObj(mc.list.get(8).icon);
                    mMImageView_1.setCircle(true);
                    mTextView_1.setText(mc.list.get(8).title);
                    mMImageView_2.setObj(mc.list.get(9).icon);
                    mMImageView_2.setCircle(true);
                    mTextView_2.setText(mc.list.get(9).title);
                    mMImageView_3.setObj(mc.list.get(10).icon);
                    mMImageView_3.setCircle(true);
                    mTextView_3.setText(mc.list.get(10).title);
                    mMImageView_4.setObj(mc.list.get(11).icon);
                    mMImageView_4.setCircle(true);
                    mTextView_4.setText(mc.list.get(11).title);
                    mMImageView_5.setObj(mc.list.get(12).icon);
                    mMImageView_5.setCircle(true);
                    mTextView_5.setText(mc.list.get(12).title);
                    mMImageView_6.setObj(mc.list.get(13).icon);
                    mMImageView_6.setCircle(true);
                    mTextView_6.setText(mc.list.get(13).title);
                    // Fourteen entries leave slot seven with no data, so it is hidden along with
                    // slot eight.
                    clk_mLinearLayout_7.setVisibility(View.INVISIBLE);
                    clk_mLinearLayout_8.setVisibility(View.INVISIBLE);
                    break;
                case 13:
                    mMImageView_1.setObj(mc.list.get(8).icon);
                    mMImageView_1.setCircle(true);
                    mTextView_1.setText(mc.list.get(8).title);
                    mMImageView_2.setObj(mc.list.get(9).icon);
                    mMImageView_2.setCircle(true);
                    mTextView_2.setText(mc.list.get(9).title);
                    mMImageView_3.setObj(mc.list.get(10).icon);
                    mMImageView_3.setCircle(true);
                    mTextView_3.setText(mc.list.get(10).title);
                    mMImageView_4.setObj(mc.list.get(11).icon);
                    mMImageView_4.setCircle(true);
                    mTextView_4.setText(mc.list.get(11).title);
                    mMImageView_5.setObj(mc.list.get(12).icon);
                    mMImageView_5.setCircle(true);
                    mTextView_5.setText(mc.list.get(12).title);
                    clk_mLinearLayout_6.setVisibility(View.INVISIBLE);
                    clk_mLinearLayout_7.setVisibility(View.INVISIBLE);
                    clk_mLinearLayout_8.setVisibility(View.INVISIBLE);
                    break;
                case 12:
                    mMImageView_1.setObj(mc.list.get(8).icon);
                    mMImageView_1.setCircle(true);
                    mTextView_1.setText(mc.list.get(8).title);
                    mMImageView_2.setObj(mc.list.get(9).icon);
                    mMImageView_2.setCircle(true);
                    mTextView_2.setText(mc.list.get(9).title);
                    mMImageView_3.setObj(mc.list.get(10).icon);
                    mMImageView_3.setCircle(true);
                    mTextView_3.setText(mc.list.get(10).title);
                    mMImageView_4.setObj(mc.list.get(11).icon);
                    mMImageView_4.setCircle(true);
                    mTextView_4.setText(mc.list.get(11).title);
                    clk_mLinearLayout_5.setVisibility(View.INVISIBLE);
                    clk_mLinearLayout_6.setVisibility(View.INVISIBLE);
                    clk_mLinearLayout_7.setVisibility(View.INVISIBLE);
                    clk_mLinearLayout_8.setVisibility(View.INVISIBLE);
                    break;
                case 11:
                    mMImageView_1.setObj(mc.list.get(8).icon);
                    mMImageView_1.setCircle(true);
                    mTextView_1.setText(mc.list.get(8).title);
                    mMImageView_2.setObj(mc.list.get(9).icon);
                    mMImageView_2.setCircle(true);
                    mTextView_2.setText(mc.list.get(9).title);
                    mMImageView_3.setObj(mc.list.get(10).icon);
                    mMImageView_3.setCircle(true);
                    mTextView_3.setText(mc.list.get(10).title);
                    clk_mLinearLayout_4.setVisibility(View.INVISIBLE);
                    clk_mLinearLayout_5.setVisibility(View.INVISIBLE);
                    clk_mLinearLayout_6.setVisibility(View.INVISIBLE);
                    clk_mLinearLayout_7.setVisibility(View.INVISIBLE);
                    clk_mLinearLayout_8.setVisibility(View.INVISIBLE);
                    break;
                case 10:
                    mMImageView_1.setObj(mc.list.get(8).icon);
                    mMImageView_1.setCircle(true);
                    mTextView_1.setText(mc.list.get(8).title);
                    mMImageView_2.setObj(mc.list.get(9).icon);
                    mMImageView_2.setCircle(true);
                    mTextView_2.setText(mc.list.get(9).title);
                    clk_mLinearLayout_3.setVisibility(View.INVISIBLE);
                    clk_mLinearLayout_4.setVisibility(View.INVISIBLE);
                    clk_mLinearLayout_5.setVisibility(View.INVISIBLE);
                    clk_mLinearLayout_6.setVisibility(View.INVISIBLE);
                    clk_mLinearLayout_7.setVisibility(View.INVISIBLE);
                    clk_mLinearLayout_8.setVisibility(View.INVISIBLE);
                    break;
                // Nine entries is the smallest handled size: only entry 8 is shown, in slot one.
                case 9:
                    mMImageView_1.setObj(mc.list.get(8).icon);
                    mMImageView_1.setCircle(true);
                    mTextView_1.setText(mc.list.get(8).title);
                    clk_mLinearLayout_2.setVisibility(View.INVISIBLE);
                    clk_mLinearLayout_3.setVisibility(View.INVISIBLE);
                    clk_mLinearLayout_4.setVisibility(View.INVISIBLE);
                    clk_mLinearLayout_5.setVisibility(View.INVISIBLE);
                    clk_mLinearLayout_6.setVisibility(View.INVISIBLE);
                    clk_mLinearLayout_7.setVisibility(View.INVISIBLE);
                    clk_mLinearLayout_8.setVisibility(View.INVISIBLE);
                    break;
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Slot one is matched but does nothing, and slots two to seven match no case, so only slot
        // eight opens a page.
        switch (v.getId()) {
            case R.id.clk_mLinearLayout_1:
                break;

            case R.id.clk_mLinearLayout_8:

                // Slot eight is made invisible whenever the list has nine or more entries, and an
                // invisible view receives no taps, so this runs only while slot eight is still
                // shown as the layout defines it.
                Helper.startActivity(context, FrgFenlei_Shangjia.class, NoTitleAct.class);

                break;
        }
    }

    /**
     * 页面跳转
     */
    public static void panDuan2Where(Context con, int i, String s) {
        // Type 9 opens a detail page with s as its url and type 10 opens a goods list with s as
        // the category code. Types 11 and 13 to 16 ignore s, and any value outside 9 to 16 opens
        // nothing.
        if (i == 9) {
            Helper.startActivity(con, FrgPtDetail.class, TitleAct.class, "url", s, "title", "详情");
        } else if (i == 10) {
            Helper.startActivity(con, FrgGoodslist.class, TitleAct.class, "cateCode",s);
        } else if (i == 11) {
            Helper.startActivity(con, FrgFxJifenshangcheng.class, TitleAct.class);
        } else if (i == 12) {
            // no page for this type
        } else if (i == 13) {
            Helper.startActivity(con, FrgFxVip.class, TitleAct.class);
        } else if (i == 14) {
            Helper.startActivity(con, FrgFxYouhuiquan.class, TitleAct.class);
        } else if (i == 15) {
            Helper.startActivity(con, FrgFxFanliZhuanqu.class, TitleAct.class);
        } else if (i == 16) {
            // Only type 16 uses the activity without a title bar; it is the same page slot eight
            // opens.
            Helper.startActivity(con, FrgFenlei_Shangjia.class, NoTitleAct.class);
        }
    }
}
