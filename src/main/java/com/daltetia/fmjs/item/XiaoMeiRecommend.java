/*
 * Shows a block of up to six recommended goods, each slot with an image, a store name and a title,
 * and opens a goods detail screen when a filled slot is tapped. Creating the holder binds the
 * views and immediately starts one goods request. The MSingleGoods method receives the result,
 * fills slots in list order and hides the slots it has no goods for. It records each shown goods
 * id in the matching id field and then attaches one click listener per slot that reads that field.
 * The slot views, id fields and listeners share the same index, so slot k always corresponds to
 * list element k-1.
 */
package com.daltetia.fmjs.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mdx.framework.activity.NoTitleAct;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.MImageView;
import com.daltetia.fmjs.R;
import com.daltetia.fmjs.frg.FrgGoodsDetail;
import com.daltetia.fx.proto.ApisFactory;
import com.daltetia.fx.proto.MMiniGoodsList;
import com.daltetia.fx.proto.apis.ApiMSingleGoods;

/**
 * Fields come in six parallel groups numbered 1 to 6 (container, image, title, info, id); the same
 * number always refers to the same slot.
 */
public class XiaoMeiRecommend extends BaseItem {

	/**
	 * Tappable slot containers; only these receive the click listeners, and they are the views
	 * hidden when there are fewer goods than slots.
	 */
	public LinearLayout clk_mLinearLayout_1;
	public LinearLayout clk_mLinearLayout_2;
	public LinearLayout clk_mLinearLayout_3;
	public LinearLayout clk_mLinearLayout_4;
	public LinearLayout clk_mLinearLayout_5;
	public LinearLayout clk_mLinearLayout_6;

	public MImageView iv_img_01;
	public MImageView iv_img_02;
	public MImageView iv_img_03;
	public MImageView iv_img_04;
	public MImageView iv_img_05;
	public MImageView iv_img_06;

	public TextView tv_title_01;
	public TextView tv_title_02;
	public TextView tv_title_03;
	public TextView tv_title_04;
	public TextView tv_title_05;
	public TextView tv_title_06;

	public TextView tv_info_01;
	public TextView tv_info_02;
	public TextView tv_info_03;
	public TextView tv_info_04;
	public TextView tv_info_05;
	public TextView tv_info_06;

	/**
	 * An empty string means the slot has no goods; each click listener checks this before
	 * navigating. Ids are assigned only for filled slots and are not reset, but a slot hidden with
	 * GONE receives no taps.
	 */
	public String id1 = "";
	public String id2 = "";
	public String id3 = "";
	public String id4 = "";
	public String id5 = "";
	public String id6 = "";

	public XiaoMeiRecommend(View view) {
		contentview = view;
		context = contentview.getContext();
		initView();
		// Each holder instance starts its own request, so every call to getView issues a new load.
		ApiMSingleGoods mMSingleGoods = ApisFactory.getApiMSingleGoods();
		mMSingleGoods.setHasPage(true);
		// With paging on, a page size of Integer.MAX_VALUE requests all goods in one page; at most
		// the first six are displayed.
		mMSingleGoods.setPageSize(Integer.MAX_VALUE);
		// The string is the name of the MSingleGoods method below, which handles the response, and
		// this holder is passed as the target. The initView call above must come first because
		// that method writes to the bound views.
		mMSingleGoods.load(context, this, "MSingleGoods", (double) 3);
	}

	@SuppressWarnings("static-access")
	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup parent) {
		View v = LayoutInflater.from(context).inflate(
				R.layout.item_xiaomei_recommend, null);
		v.setTag(new XiaoMeiRecommend(v));
		return v;
	}

	@SuppressWarnings("static-access")
	public void set(String item) {
	}
	/**
	 * Does nothing unless ret is non-null and son reports error 0; in that case no slot is filled
	 * or hidden and no listener is attached, so taps on the slots do nothing. The list is read
	 * from son.getBuild(), not from ret.
	 */
	public void MSingleGoods(MMiniGoodsList ret, Son son) {
		if (ret != null && son.getError() == 0) {
			MMiniGoodsList item = (MMiniGoodsList) son.getBuild();

			// A size n from 0 to 6 fills slots 1..n from list indices 0..n-1 and hides the
			// remaining 6-n slots. For example, with 4 goods, slots 1-4 show indices 0-3 and slots
			// 5 and 6 are hidden.
			switch (item.list.size()) {
			// With no goods, all six slots are hidden and the whole block shows no entries.
			case 0:
				clk_mLinearLayout_1.setVisibility(View.GONE);
				clk_mLinearLayout_2.setVisibility(View.GONE);
				clk_mLinearLayout_3.setVisibility(View.GONE);
				clk_mLinearLayout_4.setVisibility(View.GONE);
				clk_mLinearLayout_5.setVisibility(View.GONE);
				clk_mLinearLayout_6.setVisibility(View.GONE);
				break;
			case 1:
				iv_img_01.setObj(item.list.get(0).logo);
				tv_title_01.setText(item.list.get(0).storeName);
				tv_info_01.setText(item.list.get(0).title);

				id1 = item.list.get(0).id;

				// Slots are only ever hidden here and never made visible again; a later response
				// with more goods does not bring hidden slots back.
				clk_mLinearLayout_2.setVisibility(View.GONE);
				clk_mLinearLayout_3.setVisibility(View.GONE);
				clk_mLinearLayout_4.setVisibility(View.GONE);
				clk_mLinearLayout_5.setVisibility(View.GONE);
				clk_mLinearLayout_6.setVisibility(View.GONE);
				break;
			case 2:
				iv_img_01.setObj(item.list.get(0).logo);
				tv_title_01.setText(item.list.get(0).storeName);
				tv_info_01.setText(item.list.get(0).title);

				iv_img_02.setObj(item.list.get(1).logo);
				tv_title_02.setText(item.list.get(1).storeName);
				tv_info_02.setText(item.list.get(1).title);
				
				id1 = item.list.get(0).id;
				id2 = item.list.get(1).id;

				clk_mLinearLayout_3.setVisibility(View.GONE);
				clk_mLinearLayout_4.setVisibility(View.GONE);
				clk_mLinearLayout_5.setVisibility(View.GONE);
				clk_mLinearLayout_6.setVisibility(View.GONE);
				break;
			case 3:
				iv_img_01.setObj(item.list.get(0).logo);
				tv_title_01.setText(item.list.get(0).storeName);
				tv_info_01.setText(item.list.get(0).title);

				iv_img_02.setObj(item.list.get(1).logo);
				tv_title_02.setText(item.list.get(1).storeName);
				tv_info_02.setText(item.list.get(1).title);

				iv_img_03.setObj(item.list.get(2).logo);
				tv_title_03.setText(item.list.get(2).storeName);
				tv_info_03.setText(item.list.get(2).title);
				
				id1 = item.list.get(0).id;
				id2 = item.list.get(1).id;
				id3 = item.list.get(2).id;
				
				clk_mLinearLayout_4.setVisibility(View.GONE);
				clk_mLinearLayout_5.setVisibility(View.GONE);
				clk_mLinearLayout_6.setVisibility(View.GONE);
				break;
			case 4:
				iv_img_01.setObj(item.list.get(0).logo);
				tv_title_01.setText(item.list.get(0).storeName);
				tv_info_01.setText(item.list.get(0).title);

				iv_img_02.setObj(item.list.get(1).logo);
				tv_title_02.setText(item.list.get(1).storeName);
				tv_info_02.setText(item.list.get(1).title);

				iv_img_03.setObj(item.list.get(2).logo);
				tv_title_03.setText(item.list.get(2).storeName);
				tv_info_03.setText(item.list.get(2).title);

				iv_img_04.setObj(item.list.get(3).logo);
				tv_title_04.setText(item.list.get(3).storeName);
				tv_info_04.setText(item.list.get(3).title);
				
				id1 = item.list.get(0).id;
				id2 = item.list.get(1).id;
				id3 = item.list.get(2).id;
				id4 = item.list.get(3).id;

				clk_mLinearLayout_5.setVisibility(View.GONE);
				clk_mLinearLayout_6.setVisibility(View.GONE);
				break;
			case 5:
				iv_img_01.setObj(item.list.get(0).logo);
				tv_title_01.setText(item.list.get(0).storeName);
				tv_info_01.setText(item.list.get(0).title);

				iv_img_02.setObj(item.list.get(1).logo);
				tv_title_02.setText(item.list.get(1).storeName);
				tv_info_02.setText(item.list.get(1).title);

				iv_img_03.setObj(item.list.get(2).logo);
				tv_title_03.setText(item.list.get(2).storeName);
				tv_info_03.setText(item.list.get(2).title);

				iv_img_04.setObj(item.list.get(3).logo);
				tv_title_04.setText(item.list.get(3).storeName);
				tv_info_04.setText(item.list.get(3).title);

				iv_img_05.setObj(item.list.get(4).logo);
				tv_title_05.setText(item.list.get(4).storeName);
				tv_info_05.setText(item.list.get(4).title);
				
				id1 = item.list.get(0).id;
				id2 = item.list.get(1).id;
				id3 = item.list.get(2).id;
				id4 = item.list.get(3).id;
				id5 = item.list.get(4).id;

				clk_mLinearLayout_6.setVisibility(View.GONE);
				break;
			case 6:
				iv_img_01.setObj(item.list.get(0).logo);
				tv_title_01.setText(item.list.get(0).storeName);
				tv_info_01.setText(item.list.get(0).title);

				iv_img_02.setObj(item.list.get(1).logo);
				tv_title_02.setText(item.list.get(1).storeName);
				tv_info_02.setText(item.list.get(1).title);

				iv_img_03.setObj(item.list.get(2).logo);
				tv_title_03.setText(item.list.get(2).storeName);
				tv_info_03.setText(item.list.get(2).title);

				iv_img_04.setObj(item.list.get(3).logo);
				tv_title_04.setText(item.list.get(3).storeName);
				tv_info_04.setText(item.list.get(3).title);

				iv_img_05.setObj(item.list.get(4).logo);
				tv_title_05.setText(item.list.get(4).storeName);
				tv_info_05.setText(item.list.get(4).title);

				iv_img_06.setObj(item.list.get(5).logo);
				tv_title_06.setText(item.list.get(5).storeName);
				tv_info_06.setText(item.list.get(5).title);
				
				id1 = item.list.get(0).id;
				id2 = item.list.get(1).id;
				id3 = item.list.get(2).id;
				id4 = item.list.get(3).id;
				id5 = item.list.get(4).id;
				id6 = item.list.get(5).id;

				break;
			// More than six goods: this branch is the same as size 6, and elements from index 6 on
			// are ignored.
			default:
				iv_img_01.setObj(item.list.get(0).logo);
				tv_title_01.setText(item.list.get(0).storeName);
				tv_info_01.setText(item.list.get(0).title);

				iv_img_02.setObj(item.list.get(1).logo);
				tv_title_02.setText(item.list.get(1).storeName);
				tv_info_02.setText(item.list.get(1).title);

				iv_img_03.setObj(item.list.get(2).logo);
				tv_title_03.setText(item.list.get(2).storeName);
				tv_info_03.setText(item.list.get(2).title);

				iv_img_04.setObj(item.list.get(3).logo);
				tv_title_04.setText(item.list.get(3).storeName);
				tv_info_04.setText(item.list.get(3).title);

				iv_img_05.setObj(item.list.get(4).logo);
				tv_title_05.setText(item.list.get(4).storeName);
				tv_info_05.setText(item.list.get(4).title);

				iv_img_06.setObj(item.list.get(5).logo);
				tv_title_06.setText(item.list.get(5).storeName);
				tv_info_06.setText(item.list.get(5).title);

				id1 = item.list.get(0).id;
				id2 = item.list.get(1).id;
				id3 = item.list.get(2).id;
				id4 = item.list.get(3).id;
				id5 = item.list.get(4).id;
				id6 = item.list.get(5).id;
				break;
			}
			
			// Listeners are attached after every successful response, replacing the earlier ones.
			// Each reads its id field when tapped, not when attached, so it always uses the latest
			// id. The id is passed to the detail screen under the key "mid".
			clk_mLinearLayout_1.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// Guards against a slot that was never given a goods id, for example when the
					// response fails before this point or a slot stays empty.
					if(!id1.equals(""))
						Helper.startActivity(context, FrgGoodsDetail.class, NoTitleAct.class , "mid" , id1);
				}
			});

			clk_mLinearLayout_2.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if(!id2.equals(""))
						Helper.startActivity(context, FrgGoodsDetail.class, NoTitleAct.class , "mid" , id2);
				}
			});
			
			clk_mLinearLayout_3.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if(!id3.equals(""))
						Helper.startActivity(context, FrgGoodsDetail.class, NoTitleAct.class , "mid" , id3);
				}
			});
			
			clk_mLinearLayout_4.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if(!id4.equals(""))
						Helper.startActivity(context, FrgGoodsDetail.class, NoTitleAct.class , "mid" , id4);
				}
			});
			
			clk_mLinearLayout_5.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if(!id5.equals(""))
						Helper.startActivity(context, FrgGoodsDetail.class, NoTitleAct.class , "mid" , id5);
				}
			});
			
			clk_mLinearLayout_6.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if(!id6.equals(""))
						Helper.startActivity(context, FrgGoodsDetail.class, NoTitleAct.class , "mid" , id6);
				}
			});
		}
	}

	/**
	 * The holder sets itself as the tag of the inflated view, so an adapter can get it back from a
	 * recycled row. It also binds all six groups of slot views by id. Because the constructor
	 * calls this before starting the load, the fields are ready when MSingleGoods runs.
	 */
	private void initView() {
		contentview.setTag(this);
		clk_mLinearLayout_1 = (LinearLayout) contentview
				.findViewById(R.id.clk_mLinearLayout_1);
		iv_img_01 = (MImageView) contentview.findViewById(R.id.iv_img_01);
		tv_title_01 = (TextView) contentview.findViewById(R.id.tv_title_01);
		tv_info_01 = (TextView) contentview.findViewById(R.id.tv_info_01);
		clk_mLinearLayout_2 = (LinearLayout) contentview
				.findViewById(R.id.clk_mLinearLayout_2);
		iv_img_02 = (MImageView) contentview.findViewById(R.id.iv_img_02);
		tv_title_02 = (TextView) contentview.findViewById(R.id.tv_title_02);
		tv_info_02 = (TextView) contentview.findViewById(R.id.tv_info_02);
		clk_mLinearLayout_3 = (LinearLayout) contentview
				.findViewById(R.id.clk_mLinearLayout_3);
		iv_img_03 = (MImageView) contentview.findViewById(R.id.iv_img_03);
		tv_title_03 = (TextView) contentview.findViewById(R.id.tv_title_03);
		tv_info_03 = (TextView) contentview.findViewById(R.id.tv_info_03);
		clk_mLinearLayout_4 = (LinearLayout) contentview
				.findViewById(R.id.clk_mLinearLayout_4);
		iv_img_04 = (MImageView) contentview.findViewById(R.id.iv_img_04);
		tv_title_04 = (TextView) contentview.findViewById(R.id.tv_title_04);
		tv_info_04 = (TextView) contentview.findViewById(R.id.tv_info_04);
		clk_mLinearLayout_5 = (LinearLayout) contentview
				.findViewById(R.id.clk_mLinearLayout_5);
		iv_img_05 = (MImageView) contentview.findViewById(R.id.iv_img_05);
		tv_title_05 = (TextView) contentview.findViewById(R.id.tv_title_05);
		tv_info_05 = (TextView) contentview.findViewById(R.id.tv_info_05);
		clk_mLinearLayout_6 = (LinearLayout) contentview
				.findViewById(R.id.clk_mLinearLayout_6);
		iv_img_06 = (MImageView) contentview.findViewById(R.id.iv_img_06);
		tv_title_06 = (TextView) contentview.findViewById(R.id.tv_title_06);
		tv_info_06 = (TextView) contentview.findViewById(R.id.tv_info_06);

	}

}
