/*
 * Builds a card list for previewing list-item layouts, where each card is preceded by a plain text
 * row naming its layout file. getDefaultList assembles these label-and-card pairs in a fixed
 * order, and both constructors hand that list to CardAdapter. CardNameView supplies the label
 * rows: it creates or reuses a TextView and sets its text to the stored file name.
 */
package com.daltetia.fmjs.debug;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.mdx.framework.adapter.Card;
import com.mdx.framework.adapter.CardAdapter;
import com.daltetia.fmjs.Card.CardBanner;
import com.daltetia.fmjs.Card.CardCollectGoods;
import com.daltetia.fmjs.Card.CardCollectStore;
import com.daltetia.fmjs.Card.CardComment;
import com.daltetia.fmjs.Card.CardCommentImg;
import com.daltetia.fmjs.Card.CardFenlei;
import com.daltetia.fmjs.Card.CardFenleiThree;
import com.daltetia.fmjs.Card.CardFenleiTwo;
import com.daltetia.fmjs.Card.CardFxAll;
import com.daltetia.fmjs.Card.CardFxCityChooseItem;
import com.daltetia.fmjs.Card.CardFxCityChooseItemTop;
import com.daltetia.fmjs.Card.CardFxCityChooseItemTopSon;
import com.daltetia.fmjs.Card.CardFxCityChooseItemcenterSon;
import com.daltetia.fmjs.Card.CardFxCitySousuo;
import com.daltetia.fmjs.Card.CardFxFanliZhuanqu;
import com.daltetia.fmjs.Card.CardFxJifenHistory;
import com.daltetia.fmjs.Card.CardFxJifenshangcheng;
import com.daltetia.fmjs.Card.CardFxMainFenlei;
import com.daltetia.fmjs.Card.CardFxMainLine;
import com.daltetia.fmjs.Card.CardFxMainQianggou;
import com.daltetia.fmjs.Card.CardFxMainSpacing;
import com.daltetia.fmjs.Card.CardFxQianggou;
import com.daltetia.fmjs.Card.CardFxTuijiandian;
import com.daltetia.fmjs.Card.CardFxVip;
import com.daltetia.fmjs.Card.CardFxVipDetail;
import com.daltetia.fmjs.Card.CardFxXiaoxi;
import com.daltetia.fmjs.Card.CardFxXiaoxiSon;
import com.daltetia.fmjs.Card.CardFxYouhuiquan;
import com.daltetia.fmjs.Card.CardFxZhuanti;
import com.daltetia.fmjs.Card.CardGoodsLike;
import com.daltetia.fmjs.Card.CardGoodsList;
import com.daltetia.fmjs.Card.CardGuige;
import com.daltetia.fmjs.Card.CardMiaoshaTime;
import com.daltetia.fmjs.Card.CardNewGoods;
import com.daltetia.fmjs.Card.CardPintaiYhq;
import com.daltetia.fmjs.Card.CardSearch;
import com.daltetia.fmjs.Card.CardSingleGuige;
import com.daltetia.fmjs.Card.CardStoreFenlei;
import com.daltetia.fmjs.Card.CardStoreGoods;
import com.daltetia.fmjs.Card.CardStoreHuodong;
import com.daltetia.fmjs.Card.CardStoreYhq;
import com.daltetia.fmjs.Card.CardStoreYouhuiquan;
import com.daltetia.fmjs.Card.CardTgzy;
import com.daltetia.fmjs.Card.CardTuiguangdianpu;
import com.daltetia.fmjs.Card.CardTuiguangshang;
import com.daltetia.fmjs.Card.CardTuiguangshouyi;
import com.daltetia.fmjs.Card.CardWode1;
import com.daltetia.fmjs.Card.CardWode2;
import com.daltetia.fmjs.Card.CardYue;
import com.daltetia.fmjs.Card.CardZhongjiang;

import java.util.ArrayList;
import java.util.List;

/**
 * A CardAdapter whose contents are the result of getDefaultList, whichever constructor is used;
 * each construction builds a new list.
 */
public class DebugAda extends CardAdapter {

    public DebugAda(Context mContext, List<Card<?>> list) {
        super(mContext, getDefaultList());
    }

    public DebugAda(Context mContext) {
        super(mContext, getDefaultList());
    }

    /**
     * Returns a new mutable list on each call, so two adapters never share card instances. Entries
     * mostly come in pairs: a CardNameView label, then the card for that layout, built with its
     * no-argument constructor. Some labels, such as item_fx_choujiang.xml, are followed directly
     * by another label and stand alone as a text row.
     */
    public static List<Card<?>> getDefaultList() {
        List<Card<?>> list = new ArrayList<Card<?>>();
        // Label first, then its card, so the name row sits directly before the card it names.
        list.add(new CardNameView("item_banner.xml"));
        list.add(new CardBanner());

        list.add(new CardNameView("item_collect_goods.xml"));
        list.add(new CardCollectGoods());
        list.add(new CardNameView("item_collect_store.xml"));
        list.add(new CardCollectStore());
        list.add(new CardNameView("item_comment.xml"));
        list.add(new CardComment());
        list.add(new CardNameView("item_comment_img.xml"));
        list.add(new CardCommentImg());
        list.add(new CardNameView("item_fenlei.xml"));
        list.add(new CardFenlei());
        list.add(new CardNameView("item_fenlei_three.xml"));
        list.add(new CardFenleiThree());
        list.add(new CardNameView("item_fenlei_two.xml"));
        list.add(new CardFenleiTwo());

        // The item_fx_ block mixes paired labels with label-only rows, for example
        // item_fx_main_4_1.xml through item_fx_main_biaoti.xml.
        list.add(new CardNameView("item_fx_all.xml"));
        list.add(new CardFxAll());
        list.add(new CardNameView("item_fx_choujiang.xml"));
        list.add(new CardNameView("item_fx_city_choose_item.xml"));
        list.add(new CardFxCityChooseItem());
        list.add(new CardNameView("item_fx_city_choose_itemcenter_son.xml"));
        list.add(new CardFxCityChooseItemcenterSon());
        list.add(new CardNameView("item_fx_city_choose_item_top.xml"));
        list.add(new CardFxCityChooseItemTop());
        list.add(new CardNameView("item_fx_city_choose_item_top_son.xml"));
        list.add(new CardFxCityChooseItemTopSon());
        list.add(new CardNameView("item_fx_city_sousuo.xml"));
        list.add(new CardFxCitySousuo());
        list.add(new CardNameView("item_fx_fanli_zhuanqu.xml"));
        list.add(new CardFxFanliZhuanqu());
        list.add(new CardNameView("item_fx_jifenshangcheng.xml"));
        list.add(new CardFxJifenshangcheng());
        list.add(new CardNameView("item_fx_jifen_history.xml"));
        list.add(new CardFxJifenHistory());
        // A run of labels with no card between them; each still becomes its own text row.
        list.add(new CardNameView("item_fx_main_4_1.xml"));
        list.add(new CardNameView("item_fx_main_banner.xml"));
        list.add(new CardNameView("item_fx_main_biaoti.xml"));
        list.add(new CardNameView("item_fx_main_fenlei.xml"));
        list.add(new CardFxMainFenlei());
        list.add(new CardNameView("item_fx_main_gonggao.xml"));
        list.add(new CardNameView("item_fx_main_line.xml"));
        list.add(new CardFxMainLine());
        list.add(new CardNameView("item_fx_main_qianggou.xml"));
        list.add(new CardFxMainQianggou());
        list.add(new CardNameView("item_fx_main_shang1_xia2.xml"));
        list.add(new CardNameView("item_fx_main_spacing.xml"));
        list.add(new CardFxMainSpacing());
        list.add(new CardNameView("item_fx_main_tupian.xml"));
        list.add(new CardNameView("item_fx_main_xia4.xml"));
        list.add(new CardNameView("item_fx_main_zuo1_you1.xml"));
        list.add(new CardNameView("item_fx_main_zuo1_you2.xml"));
        list.add(new CardNameView("item_fx_main_zuo1_you2_xia2.xml"));
        list.add(new CardNameView("item_fx_main_zuo2_you1.xml"));
        list.add(new CardNameView("item_fx_qianggou.xml"));
        list.add(new CardFxQianggou());
        list.add(new CardNameView("item_fx_tuijiandian.xml"));
        list.add(new CardFxTuijiandian());
        list.add(new CardNameView("item_fx_vip.xml"));
        list.add(new CardFxVip());
        list.add(new CardNameView("item_fx_vip_detail.xml"));
        list.add(new CardFxVipDetail());
        list.add(new CardNameView("item_fx_xiaoxi.xml"));
        list.add(new CardFxXiaoxi());
        list.add(new CardNameView("item_fx_xiaoxi_son.xml"));
        list.add(new CardFxXiaoxiSon());
        list.add(new CardNameView("item_fx_youhuiquan.xml"));
        list.add(new CardFxYouhuiquan());
        list.add(new CardNameView("item_fx_zhuanti.xml"));
        list.add(new CardFxZhuanti());

        // The item_goods_ labels here are mostly standalone; only item_goods_like.xml and
        // item_goods_list.xml are followed by a card.
        list.add(new CardNameView("item_goods_banner.xml"));
        list.add(new CardNameView("item_goods_caini.xml"));
        list.add(new CardNameView("item_goods_detail.xml"));
        list.add(new CardNameView("item_goods_guige.xml"));
        list.add(new CardNameView("item_goods_like.xml"));
        list.add(new CardGoodsLike());
        list.add(new CardNameView("item_goods_list.xml"));
        list.add(new CardGoodsList());
        list.add(new CardNameView("item_goods_pinlun.xml"));
        list.add(new CardNameView("item_goods_store.xml"));
        list.add(new CardNameView("item_guige.xml"));
        list.add(new CardGuige());
        list.add(new CardNameView("item_miaosha_time.xml"));
        list.add(new CardMiaoshaTime());
        list.add(new CardNameView("item_new_goods.xml"));
        list.add(new CardNewGoods());
        list.add(new CardNameView("item_pintai_yhq.xml"));
        list.add(new CardPintaiYhq());

        // Standalone label: no card follows for this layout.
        list.add(new CardNameView("item_renwu.xml"));

        list.add(new CardNameView("item_search.xml"));
        list.add(new CardSearch());
        list.add(new CardNameView("item_share_goods.xml"));
        list.add(new CardNameView("item_single_guige.xml"));
        list.add(new CardSingleGuige());
        list.add(new CardNameView("item_store_fenlei.xml"));
        list.add(new CardStoreFenlei());
        list.add(new CardNameView("item_store_goods.xml"));
        list.add(new CardStoreGoods());
        list.add(new CardNameView("item_store_huodong.xml"));
        list.add(new CardStoreHuodong());
        list.add(new CardNameView("item_store_yhq.xml"));
        list.add(new CardStoreYhq());
        list.add(new CardNameView("item_store_youhuiquan.xml"));
        list.add(new CardStoreYouhuiquan());

        // item_tgcy.xml has a label only, while item_tgzy.xml is paired with CardTgzy.
        list.add(new CardNameView("item_tgcy.xml"));
        list.add(new CardNameView("item_tgzy.xml"));
        list.add(new CardTgzy());
        list.add(new CardNameView("item_tuiguangdianpu.xml"));
        list.add(new CardTuiguangdianpu());
        list.add(new CardNameView("item_tuiguangshang.xml"));
        list.add(new CardTuiguangshang());
        list.add(new CardNameView("item_tuiguangshouyi.xml"));
        list.add(new CardTuiguangshouyi());
        list.add(new CardNameView("item_wode1.xml"));
        list.add(new CardWode1());
        list.add(new CardNameView("item_wode2.xml"));
        list.add(new CardWode2());
        list.add(new CardNameView("item_yue.xml"));
        list.add(new CardYue());
        list.add(new CardNameView("item_zhongjiang.xml"));
        list.add(new CardZhongjiang());
        return list;
    }

    /**
     * Static nested Card typed on String; its row text is kept in item.
     */
    public static class CardNameView extends Card<String> {
        /**
         * Label shown in the row. It is read on every getView, so a change appears the next time
         * the row is bound.
         */
        public String item;

        /**
         * Every instance gets the same type value, 7999, written to the inherited field after
         * super() returns.
         */
        public CardNameView(String item) {
            super();
            super.type = 7999;
            this.item = item;
        }

        /**
         * Creates the TextView only when no view is offered. A supplied contentView is reused and
         * only its text is replaced, so its padding and background stay as they were set at
         * creation. The cast assumes any supplied view is a TextView.
         */
        @Override
        public View getView(Context con, View contentView) {
            if (contentView == null) {
                // Built in code with no layout: 30 px left and right padding, 15 px top and
                // bottom, and background 0x33000000, which is ARGB black with alpha 0x33 (51 of
                // 255, about 20% opacity).
                contentView = new TextView(con, null);
                ((TextView) contentView).setPadding(30, 15, 30, 15);
                ((TextView) contentView).setBackgroundColor(0x33000000);
            }
            TextView mMain = ((TextView) contentView);
            // Runs for new and reused views alike, so a recycled TextView never keeps a previous
            // label.
            mMain.setText(item);

            // Returns the same view it filled, whether it was newly created or passed in.
            return contentView;
        }
    }
}
