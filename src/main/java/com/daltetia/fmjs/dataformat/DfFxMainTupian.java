/*
 * Builds a card list from an MModuleList: each module's numeric type picks a card class, and for
 * type 103 the module's style picks among image-layout cards in panDuan. Before reading any module
 * it sends message 2 to FrgShouye. Cards gather in the dataCards field, which getAdapter clears
 * first and panDuan appends to, so panDuan only adds to the list being built by the current
 * getAdapter call. The result is a CardAdapter over those cards.
 */
package com.daltetia.fmjs.dataformat;

import android.content.Context;

import com.mdx.framework.Frame;
import com.mdx.framework.adapter.Card;
import com.mdx.framework.adapter.CardAdapter;
import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.util.DataFormat;
import com.daltetia.fmjs.Card.CardFxGoodShopRecommend;
import com.daltetia.fmjs.Card.CardFxMain41;
import com.daltetia.fmjs.Card.CardFxMainBanner;
import com.daltetia.fmjs.Card.CardFxMainBiaoti;
import com.daltetia.fmjs.Card.CardFxMainGonggao;
import com.daltetia.fmjs.Card.CardFxMainLine;
import com.daltetia.fmjs.Card.CardFxMainQianggou;
import com.daltetia.fmjs.Card.CardFxMainShang1Xia2;
import com.daltetia.fmjs.Card.CardFxMainShiShangZhuti;
import com.daltetia.fmjs.Card.CardFxMainSpacing;
import com.daltetia.fmjs.Card.CardFxMainTupian;
import com.daltetia.fmjs.Card.CardFxMainXia4;
import com.daltetia.fmjs.Card.CardFxMainZuo1You1;
import com.daltetia.fmjs.Card.CardFxMainZuo1You2;
import com.daltetia.fmjs.Card.CardFxMainZuo1You2Xia2;
import com.daltetia.fmjs.Card.CardFxMainZuo1You2_NEW;
import com.daltetia.fmjs.Card.CardFxMainZuo2You1;
import com.daltetia.fmjs.Card.CardFxMainZuo2You2;
import com.daltetia.fmjs.view.ModelBanner;
import com.daltetia.fmjs.view.ModelBanner_GoodShop;
import com.daltetia.fmjs.view.ModelGongGao;
import com.daltetia.fmjs.view.ModelMore;
import com.daltetia.fx.proto.MModule;
import com.daltetia.fx.proto.MModuleList;

import java.util.ArrayList;
import java.util.List;

public class DfFxMainTupian implements DataFormat {

	int size = 1;

	@Override
	public boolean hasNext() {
		// size is never changed from 1, so this comparison is false and hasNext returns false.
		if (size >= Integer.MAX_VALUE)
			return true;
		else
			return false;
	}

	@Override
	public MAdapter<?> getAdapter(Context parent, Son son, int Maxid) {
		// The message goes out on each call, before any module is read, with an empty string as
		// payload, even when the list is empty.
		Frame.HANDLES.sentAll("FrgShouye", 2, "");// 通知FrgShouye

		MModuleList mMModuleList = (MModuleList) son.getBuild();
		// Clearing first keeps cards from a previous response out of the new adapter; modules are
		// then added in list order, so card order follows the response order.
		dataCards.clear();
		for (int i = 0; i < mMModuleList.list.size(); i++) {
			// Types 101 to 109, 111 and 112 each map to one card; any other type, such as 110,
			// adds no card. Types 101, 108, 109 and 112 parse the module data through a Model
			// getData helper, 104 and 111 receive the raw data, and 102, 105, 106 and 107 use no
			// data.
			if (mMModuleList.list.get(i).type.intValue() == 101) {
				CardFxMainBanner mCardFxMainBanner = new CardFxMainBanner(
						ModelBanner.getData(mMModuleList.list.get(i).data));
				dataCards.add(mCardFxMainBanner);
			} else if (mMModuleList.list.get(i).type.intValue() == 102) {
				CardFxMain41 mCardFxMain41 = new CardFxMain41();
				dataCards.add(mCardFxMain41);
			} else if (mMModuleList.list.get(i).type.intValue() == 103) {
				// Type 103 is split further by style in panDuan, which appends to the same
				// dataCards list, so its card keeps the module's position in the order.
				panDuan(mMModuleList.list.get(i));
			} else if (mMModuleList.list.get(i).type.intValue() == 104) {
				CardFxMainBiaoti mCardFxMainBiaoti = new CardFxMainBiaoti(
						mMModuleList.list.get(i).data);
				dataCards.add(mCardFxMainBiaoti);
			} else if (mMModuleList.list.get(i).type.intValue() == 105) {
				CardFxMainLine mCardFxMainLine = new CardFxMainLine();
				dataCards.add(mCardFxMainLine);
			} else if (mMModuleList.list.get(i).type.intValue() == 106) {// 间距
				CardFxMainSpacing mCardFxMainSpacing = new CardFxMainSpacing();
				dataCards.add(mCardFxMainSpacing);
			} else if (mMModuleList.list.get(i).type.intValue() == 107) {
				// 抢购
				CardFxMainQianggou mCardFxMainQianggou = new CardFxMainQianggou();
				dataCards.add(mCardFxMainQianggou);
			} else if (mMModuleList.list.get(i).type.intValue() == 108) {
				// 公告
				CardFxMainGonggao mCardFxMainGonggao = new CardFxMainGonggao(
						ModelGongGao.getData(mMModuleList.list.get(i).data));
				dataCards.add(mCardFxMainGonggao);
			} else if (mMModuleList.list.get(i).type.intValue() == 109) {
				// 精品推荐
				CardFxMainZuo2You2 mCardFxMainZuo2You2 = new CardFxMainZuo2You2(
						ModelMore.getData(mMModuleList.list.get(i).data));
				dataCards.add(mCardFxMainZuo2You2);
			} else if (mMModuleList.list.get(i).type.intValue() == 111) {
				// 时尚主题
				CardFxMainShiShangZhuti mCardFxMainShiShangZhuti = new CardFxMainShiShangZhuti(
						mMModuleList.list.get(i).data);
				dataCards.add(mCardFxMainShiShangZhuti);
			} else if (mMModuleList.list.get(i).type.intValue() == 112 && mMModuleList.list.get(i).data!=null) {
				// 精选商铺
				CardFxGoodShopRecommend mCardFxGoodShopRecommend = new CardFxGoodShopRecommend(ModelBanner_GoodShop.getData(mMModuleList.list.get(i).data));
				dataCards.add(mCardFxGoodShopRecommend);
			}

		}
		return new CardAdapter(parent, dataCards);
	}

	/**
	 * Maps a type-103 module's style code to a layout card, each built from ModelMore.getData of
	 * the module data. Styles 10300 to 10306 and 10308 are handled; any other style, such as
	 * 10307, adds nothing, so that module is dropped from the list.
	 */
	private void panDuan(MModule mModule) {
		if (mModule.style.intValue() == 10300) {// 图片左右滚动样式
			CardFxMainTupian mCardFxMainTupian = new CardFxMainTupian(
					ModelMore.getData(mModule.data));
			dataCards.add(mCardFxMainTupian);
		} else if (mModule.style.intValue() == 10301) {// 左1右1 样式
			CardFxMainZuo1You1 mCardFxMainZuo1You1 = new CardFxMainZuo1You1(
					ModelMore.getData(mModule.data));
			dataCards.add(mCardFxMainZuo1You1);
		} else if (mModule.style.intValue() == 10302) {// 左2右1样式
			CardFxMainZuo2You1 mCardFxMainZuo2You1 = new CardFxMainZuo2You1(
					ModelMore.getData(mModule.data));
			dataCards.add(mCardFxMainZuo2You1);
		} else if (mModule.style.intValue() == 10303) {// 左1右2 样式
			CardFxMainZuo1You2 mCardFxMainZuo1You2 = new CardFxMainZuo1You2(
					ModelMore.getData(mModule.data));
			dataCards.add(mCardFxMainZuo1You2);
		} else if (mModule.style.intValue() == 10304) {// 上1下2 样式
			CardFxMainShang1Xia2 mCardFxMainShang1Xia2 = new CardFxMainShang1Xia2(
					ModelMore.getData(mModule.data));
			dataCards.add(mCardFxMainShang1Xia2);
		} else if (mModule.style.intValue() == 10305) {// 左1右2下2 样式
			CardFxMainZuo1You2Xia2 mCardFxMainZuo1You2Xia2 = new CardFxMainZuo1You2Xia2(
					ModelMore.getData(mModule.data));
			dataCards.add(mCardFxMainZuo1You2Xia2);
		} else if (mModule.style.intValue() == 10306) {// 下4 样式
			CardFxMainXia4 mCardFxMainXia4 = new CardFxMainXia4(
					ModelMore.getData(mModule.data));
			dataCards.add(mCardFxMainXia4);
		} else if (mModule.style.intValue() == 10308) {// 左1右2新样式
			CardFxMainZuo1You2_NEW mCardFxMainZuo1You2_NEW = new CardFxMainZuo1You2_NEW(
					ModelMore.getData(mModule.data));
			dataCards.add(mCardFxMainZuo1You2_NEW);
		}
	}

	/**
	 * Cards built for the latest response; shared by getAdapter and panDuan and reset at the start
	 * of each getAdapter call.
	 */
	private List<Card<?>> dataCards = new ArrayList<Card<?>>();

	@Override
	public String[][] getPageNext() {
		return null;
	}

	@Override
	public void reload() {
	}

}
