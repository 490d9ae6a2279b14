/*
 * Shows a debug menu of app screens and opens whichever one is tapped. onCreate fills arrayData
 * from getData and binds it to a one-line ArrayAdapter, which labels each row with the entry's
 * toString, that is, its name. A tap reads the entry at the same list position and calls its
 * StartActivity. StartActivity picks a launch route from which of fragment, activity and dialog
 * are null: a photo popup, a fragment passed to Helper.startActivity, a shown dialog or a plain
 * Intent.
 */
package com.daltetia.fmjs.debug;

import android.app.Dialog;
import android.app.ListActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.frg.multiplephoto.MultiplePhotoSelect;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.getphoto.PopUpdataPhoto;
import com.daltetia.fmjs.act.ActStart;
import com.daltetia.fmjs.frg.FrgChongzhi;
import com.daltetia.fmjs.frg.FrgComment;
import com.daltetia.fmjs.frg.FrgCxHome;
import com.daltetia.fmjs.frg.FrgErweima;
import com.daltetia.fmjs.frg.FrgFeedback;
import com.daltetia.fmjs.frg.FrgFenlei;
import com.daltetia.fmjs.frg.FrgFroget;
import com.daltetia.fmjs.frg.FrgFxChooseCity;
import com.daltetia.fmjs.frg.FrgFxDuihuanDetail;
import com.daltetia.fmjs.frg.FrgFxFanliZhuanqu;
import com.daltetia.fmjs.frg.FrgFxGonggao;
import com.daltetia.fmjs.frg.FrgFxJifenduihuanHistory;
import com.daltetia.fmjs.frg.FrgFxJifenshangcheng;
import com.daltetia.fmjs.frg.FrgFxMain;
import com.daltetia.fmjs.frg.FrgFxMainShangpingList;
import com.daltetia.fmjs.frg.FrgFxQiangGou;
import com.daltetia.fmjs.frg.FrgFxSerach;
import com.daltetia.fmjs.frg.FrgFxTuijiandian;
import com.daltetia.fmjs.frg.FrgFxVip;
import com.daltetia.fmjs.frg.FrgFxVipDetail;
import com.daltetia.fmjs.frg.FrgFxYouhuiquan;
import com.daltetia.fmjs.frg.FrgFxZhuantiDetail;
import com.daltetia.fmjs.frg.FrgGeren;
import com.daltetia.fmjs.frg.FrgGoodsDetail;
import com.daltetia.fmjs.frg.FrgGoods;
import com.daltetia.fmjs.frg.FrgGoodslist;
import com.daltetia.fmjs.frg.FraLogin;
import com.daltetia.fmjs.frg.FrgNewGoods;
import com.daltetia.fmjs.frg.FrgPtDetail;
import com.daltetia.fmjs.frg.FrgRegister;
import com.daltetia.fmjs.frg.FrgRollOut;
import com.daltetia.fmjs.frg.FrgSearch;
import com.daltetia.fmjs.frg.FrgSetting;
import com.daltetia.fmjs.frg.FrgShareGoods;
import com.daltetia.fmjs.frg.FrgShouye;
import com.daltetia.fmjs.frg.FrgStoreDetail;
import com.daltetia.fmjs.frg.FrgStoreFenlei;
import com.daltetia.fmjs.frg.FrgStoreGoodslist;
import com.daltetia.fmjs.frg.FrgStoreHuodong;
import com.daltetia.fmjs.frg.FrgStoreJianjie;
import com.daltetia.fmjs.frg.FrgStorelist;
import com.daltetia.fmjs.frg.FrgTgzy;
import com.daltetia.fmjs.frg.FrgTuiguang;
import com.daltetia.fmjs.frg.FrgTuiguangChengyuan;
import com.daltetia.fmjs.frg.FrgTuiguangshouyi;
import com.daltetia.fmjs.frg.FrgWd;
import com.daltetia.fmjs.frg.FrgWode;
import com.daltetia.fmjs.frg.FrgWodeTuiguangshang;
import com.daltetia.fmjs.frg.FrgWodeYouhuiquan;
import com.daltetia.fmjs.frg.FrgWodeshouchang;
import com.daltetia.fmjs.frg.FrgYaoqing;
import com.daltetia.fmjs.frg.FrgYue;
import com.daltetia.fmjs.frg.FrgZhongjiang;

import java.util.ArrayList;
import java.util.List;

/**
 * Uses ListActivity's built-in list, so no layout is inflated here; setListAdapter supplies the
 * rows and onListItemClick receives the taps.
 */
public class DebugActivity extends ListActivity {

    /**
     * Entries in display order. The same list object backs the adapter, so a row's position is
     * also its index here.
     */
    private List<TestActivity> arrayData;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must be assigned before any click can arrive, because onListItemClick indexes this field
        // directly.
        arrayData = getData();
        // simple_list_item_1 is a single TextView, and ArrayAdapter fills it with each
        // TestActivity's toString, so the row text is the name field.
        ArrayAdapter<TestActivity> adapter = new ArrayAdapter<TestActivity>(this,
                android.R.layout.simple_list_item_1, arrayData);
        setListAdapter(adapter);
    }

    /**
     * Builds a new list on each call, and the order here is the order of rows on screen.
     * Two-argument entries set activity only. Three-argument entries set fragment and pass a null
     * activity, which sends them through TitleAct in StartActivity.
     */
    private List<TestActivity> getData() {
        List<TestActivity> data = new ArrayList<TestActivity>();
        // Activity-only entry: fragment and dialog stay null, so a tap starts DebugAdaActivity
        // with a plain Intent.
        data.add(new TestActivity("Card Test", DebugAdaActivity.class));
        // Fragment entries: the label is a layout file name, and the null third argument makes
        // StartActivity pass TitleAct.class as the host.
        data.add(new TestActivity("frg_chongzhi.xml", FrgChongzhi.class, null));
        data.add(new TestActivity("frg_comment.xml", FrgComment.class, null));
        data.add(new TestActivity("frg_cx_home.xml", FrgCxHome.class, null));
        data.add(new TestActivity("frg_erweima.xml", FrgErweima.class, null));
        data.add(new TestActivity("frg_feedback.xml", FrgFeedback.class, null));
        data.add(new TestActivity("frg_fenlei.xml", FrgFenlei.class, null));
        data.add(new TestActivity("frg_froget.xml", FrgFroget.class, null));
        data.add(new TestActivity("frg_fx_choose_city.xml", FrgFxChooseCity.class, null));
        data.add(new TestActivity("frg_fx_duihuan_detail.xml", FrgFxDuihuanDetail.class, null));
        data.add(new TestActivity("frg_fx_fanli_zhuanqu.xml", FrgFxFanliZhuanqu.class, null));
        data.add(new TestActivity("frg_fx_gonggao.xml", FrgFxGonggao.class, null));
        data.add(new TestActivity("frg_fx_jifenduihuan_history.xml", FrgFxJifenduihuanHistory.class, null));
        data.add(new TestActivity("frg_fx_jifenshangcheng.xml", FrgFxJifenshangcheng.class, null));
        data.add(new TestActivity("frg_fx_main.xml", FrgFxMain.class, null));
        data.add(new TestActivity("frg_fx_main_shangping_list.xml", FrgFxMainShangpingList.class, null));
        data.add(new TestActivity("frg_fx_qiang_gou.xml", FrgFxQiangGou.class, null));
        data.add(new TestActivity("frg_fx_serach.xml", FrgFxSerach.class, null));
        data.add(new TestActivity("frg_fx_tuijiandian.xml", FrgFxTuijiandian.class, null));
        data.add(new TestActivity("frg_fx_vip.xml", FrgFxVip.class, null));
        data.add(new TestActivity("frg_fx_vip_detail.xml", FrgFxVipDetail.class, null));
        data.add(new TestActivity("frg_fx_youhuiquan.xml", FrgFxYouhuiquan.class, null));
        data.add(new TestActivity("frg_fx_zhuanti.xml", FrgFxZhuantiDetail.class, null));
        data.add(new TestActivity("frg_fx_zhuanti_detail.xml", FrgFxZhuantiDetail.class, null));
        data.add(new TestActivity("frg_geren.xml", FrgGeren.class, null));
        data.add(new TestActivity("frg_goodsl.xml", FrgGoods.class, null));
        data.add(new TestActivity("frg_goodslist.xml", FrgGoodslist.class, null));
        data.add(new TestActivity("frg_goods_detail.xml", FrgGoodsDetail.class, null));
        data.add(new TestActivity("frg_login.xml", FraLogin.class, null));
        data.add(new TestActivity("frg_new_goods.xml", FrgNewGoods.class, null));
        data.add(new TestActivity("frg_pt_detail.xml", FrgPtDetail.class, null));
        data.add(new TestActivity("frg_register.xml", FrgRegister.class, null));
        data.add(new TestActivity("frg_roll_out.xml", FrgRollOut.class, null));
        data.add(new TestActivity("frg_search.xml", FrgSearch.class, null));
        data.add(new TestActivity("frg_setting.xml", FrgSetting.class, null));
        data.add(new TestActivity("frg_share_goods.xml", FrgShareGoods.class, null));
        data.add(new TestActivity("frg_shouye.xml", FrgShouye.class, null));
        data.add(new TestActivity("frg_storelist.xml", FrgStorelist.class, null));
        data.add(new TestActivity("frg_store_detail.xml", FrgStoreDetail.class, null));
        data.add(new TestActivity("frg_store_fenlei.xml", FrgStoreFenlei.class, null));
        data.add(new TestActivity("frg_store_goodslist.xml", FrgStoreGoodslist.class, null));
        data.add(new TestActivity("frg_store_huodong.xml", FrgStoreHuodong.class, null));
        data.add(new TestActivity("frg_store_jianjie.xml", FrgStoreJianjie.class, null));
        data.add(new TestActivity("frg_tgzy.xml", FrgTgzy.class, null));
        data.add(new TestActivity("frg_tuiguang.xml", FrgTuiguang.class, null));
        data.add(new TestActivity("frg_tuiguangshouyi.xml", FrgTuiguangshouyi.class, null));
        data.add(new TestActivity("frg_tuiguang_chengyuan.xml", FrgTuiguangChengyuan.class, null));
        data.add(new TestActivity("frg_wd.xml", FrgWd.class, null));
        data.add(new TestActivity("frg_wode.xml", FrgWode.class, null));
        data.add(new TestActivity("frg_wodeshouchang.xml", FrgWodeshouchang.class, null));
        data.add(new TestActivity("frg_wode_tuiguangshang.xml", FrgWodeTuiguangshang.class, null));
        data.add(new TestActivity("frg_wode_youhuiquan.xml", FrgWodeYouhuiquan.class, null));
        data.add(new TestActivity("frg_yaoqing.xml", FrgYaoqing.class, null));
        data.add(new TestActivity("frg_yue.xml", FrgYue.class, null));
        data.add(new TestActivity("frg_zhongjiang.xml", FrgZhongjiang.class, null));
        // Started as an ordinary activity through an Intent, not through Helper.
        data.add(new TestActivity("act_start.xml", ActStart.class));
        // The framework's photo-selection fragment class, launched the same way as the app
        // fragments above.
        data.add(new TestActivity("chosePhotos", MultiplePhotoSelect.class, null));
        // Both classes are null, so StartActivity shows a PopUpdataPhoto instead of starting
        // anything.
        data.add(new TestActivity("selectPhoto", null, null));
        return data;
    }

    @Override
    protected void onListItemClick(ListView l, View v, int position, long id) {
        super.onListItemClick(l, v, position, id);
        // position maps straight to arrayData because the adapter was built on this same list, and
        // nothing here sorts or filters it.
        arrayData.get(position).StartActivity();
    }

    /**
     * Inner, non-static class, so StartActivity can use DebugActivity.this as the context. Each
     * instance is one menu row: a label plus the targets that decide how the tap is handled.
     */
    public class TestActivity {

        public TestActivity(String name, Dialog dialog) {
            this.dialog = dialog;
            this.name = name;
        }

        /**
         * Sets the activity target only. Because fragment stays null, StartActivity starts this
         * activity with a plain Intent unless dialog has been set.
         */
        public TestActivity(String name, Class<?> activity) {
            this.name = name;
            this.activity = activity;
        }

        /**
         * The argument order is fragment first, then host activity. A null act leaves activity
         * null, so StartActivity substitutes TitleAct.class.
         */
        public TestActivity(String name, Class<?> frg, Class<?> act) {
            this.name = name;
            this.activity = act;
            this.fragment = frg;
        }

        /**
         * Branch order matters: the all-null check comes first, then fragment wins over activity,
         * and dialog is only consulted when fragment is null. Example: ("frg_yue.xml",
         * FrgYue.class, null) reaches Helper.startActivity with TitleAct.class, while
         * ("act_start.xml", ActStart.class) reaches the Intent branch.
         */
        public void StartActivity() {
            // With no fragment and no activity, the photo popup is shown, built with this
            // activity's window decor view.
            if (fragment == null && activity == null) {
                PopUpdataPhoto pop = new PopUpdataPhoto(DebugActivity.this, DebugActivity.this.getWindow().getDecorView());
                pop.show();
            } else {
                if (fragment != null) {
                    // No host activity was given, so TitleAct.class is passed as the host for the
                    // fragment.
                    if (activity == null) {
                        Helper.startActivity(DebugActivity.this, fragment, TitleAct.class);
                    } else {
                        Helper.startActivity(DebugActivity.this, fragment, activity);
                    }
                } else {
                    // Reached only when fragment is null and activity is non-null; a set dialog is
                    // shown instead of starting activity.
                    if (dialog != null) {
                        dialog.show();
                    } else {
                        // Explicit Intent to the activity class, launched with DebugActivity as
                        // the context.
                        Intent i = new Intent(DebugActivity.this, activity);
                        DebugActivity.this.startActivity(i);
                    }
                }

            }
        }

        /**
         * Row text. It defaults to empty, and every constructor overwrites it.
         */
        public String name = "";
        /**
         * The activity to start, or the host passed alongside fragment when both are set.
         */
        public Class<?> activity;
        /**
         * Fragment class handed to Helper.startActivity. When non-null, it takes priority over the
         * other routes.
         */
        public Class<?> fragment;
        /**
         * Shown instead of an Intent launch when fragment is null and activity is set.
         */
        public Dialog dialog;

        /**
         * ArrayAdapter calls this to get each row's text, so changing it changes the menu labels.
         */
        public String toString() {
            return name;
        }
    }
}
