/*
 * Builds one list row holding up to four category tiles, each with a title, a text line and an
 * image. getView inflates the layout and attaches the holder as the view's tag. The constructor
 * caches every child view and wires each tile's click to open FrgGoodslist in TitleAct, passing
 * that tile's id under "cateCode". set copies titles, texts and ids from the model into the tiles
 * it needs. It also starts one category-list load per filled tile, and that load's callback later
 * puts the first child icon into the tile's image. The id fields are the state shared between set
 * and the click listeners.
 */
package com.daltetia.fmjs.item;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mdx.framework.activity.MActivityActionbar;
import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.MImageView;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.fmjs.R;
import com.daltetia.fmjs.frg.FrgGoodslist;
import com.daltetia.fmjs.view.Model4ShiShangZhuTi_Item;
import com.daltetia.fx.proto.MCategoryList;

public class ShiShangZhuTi_Item extends BaseItem {
	/**
	 * The parent argument is not used. Inflating with a null root means the layout's own root
	 * layout attributes are only resolved once the list adds the view.
	 */
	public static View getView(Context context, ViewGroup parent) {
		View mView = LayoutInflater.from(context).inflate(
				R.layout.item_shishangzhuti_item, null);
		mView.setTag(new ShiShangZhuTi_Item(mView));
		return mView;
	}

	/**
	 * The cast on the activity requires the view's context to be an MActivityActionbar; any other
	 * context throws ClassCastException during construction.
	 */
	public ShiShangZhuTi_Item(View view) {
		contentview = view;
		context = contentview.getContext();
		((MActivityActionbar) context).LoadingShow = true;
		initView();
	}

	/**
	 * Holds the last model passed to set; this class only stores it and never reads it back.
	 */
	public Model4ShiShangZhuTi_Item item;
	public TextView title01;
	public TextView content01;
	public MImageView iv_tupian01;
	public LinearLayout mLinearLayout01;
	public TextView title02;
	public TextView content02;
	public MImageView iv_tupian02;
	public LinearLayout mLinearLayout02;
	public TextView title03;
	public TextView content03;
	public MImageView iv_tupian03;
	public LinearLayout mLinearLayout03;
	public TextView title04;
	public TextView content04;
	public MImageView iv_tupian04;
	public LinearLayout mLinearLayout04;
	private void initView() {
		contentview.setTag(this);

		title01 = (TextView) contentview.findViewById(R.id.title01);
		content01 = (TextView) contentview.findViewById(R.id.content01);
		iv_tupian01 = (MImageView) contentview.findViewById(R.id.iv_tupian01);
		mLinearLayout01 = (LinearLayout) contentview.findViewById(R.id.mLinearLayout01);

		title02 = (TextView) contentview.findViewById(R.id.title02);
		content02 = (TextView) contentview.findViewById(R.id.content02);
		iv_tupian02 = (MImageView) contentview.findViewById(R.id.iv_tupian02);
		mLinearLayout02 = (LinearLayout) contentview.findViewById(R.id.mLinearLayout02);

		title03 = (TextView) contentview.findViewById(R.id.title03);
		content03 = (TextView) contentview.findViewById(R.id.content03);
		iv_tupian03 = (MImageView) contentview.findViewById(R.id.iv_tupian03);
		mLinearLayout03 = (LinearLayout) contentview.findViewById(R.id.mLinearLayout03);

		title04 = (TextView) contentview.findViewById(R.id.title04);
		content04 = (TextView) contentview.findViewById(R.id.content04);
		iv_tupian04 = (MImageView) contentview.findViewById(R.id.iv_tupian04);
		mLinearLayout04 = (LinearLayout) contentview.findViewById(R.id.mLinearLayout04);

		// Each listener reads its id field when clicked, not when registered, so a recycled row
		// opens the category from its most recent set call.
		mLinearLayout01.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				Helper.startActivity(context, FrgGoodslist.class,
						TitleAct.class, "cateCode", id01);

			}
		});
		mLinearLayout02.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				Helper.startActivity(context, FrgGoodslist.class,
						TitleAct.class, "cateCode", id02);

			}
		});
		mLinearLayout03.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				Helper.startActivity(context, FrgGoodslist.class,
						TitleAct.class, "cateCode", id03);

			}
		});
		mLinearLayout04.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				Helper.startActivity(context, FrgGoodslist.class,
						TitleAct.class, "cateCode", id04);

			}
		});
	}
	/**
	 * Written by set and read by the tile click listeners. A tile hidden by set keeps whatever id
	 * an earlier call left.
	 */
	public String id01,id02,id03,id04;
	/**
	 * Fills tiles in order: a null getTwo() leaves one tile, a null getThree() two, a null
	 * getFourth() three. getOne() must not be null. All tiles are made visible first, so a reused
	 * cell shows every tile its row needs.
	 */
	public void set(Model4ShiShangZhuTi_Item item) {
		this.item = item;
		mLinearLayout02.setVisibility(View.VISIBLE);
		mLinearLayout03.setVisibility(View.VISIBLE);
		mLinearLayout04.setVisibility(View.VISIBLE);
		// The checks run in this order, so a null getTwo() hides tiles two to four even if
		// getThree() or getFourth() is set.
		if (item.getTwo()==null) {
			mLinearLayout02.setVisibility(View.GONE);
			mLinearLayout03.setVisibility(View.GONE);
			mLinearLayout04.setVisibility(View.GONE);
			title01.setText(item.getOne().title);
			content01.setText(item.getOne().info);

			id01 = item.getOne().id;
			// Each setImg call starts a separate request, so one set call on a full row issues
			// four loads.
			setImg01(id01);

		}else if (item.getThree()==null) {
			mLinearLayout03.setVisibility(View.GONE);
			mLinearLayout04.setVisibility(View.GONE);
			title01.setText(item.getOne().title);
			content01.setText(item.getOne().info);
			id01 = item.getOne().id;
			setImg01(id01);
			title02.setText(item.getTwo().title);
			content02.setText(item.getTwo().info);
			id02 = item.getTwo().id;
			setImg02(id02);
			
		}else if (item.getFourth()==null) {
			mLinearLayout04.setVisibility(View.GONE);
			title01.setText(item.getOne().title);
			content01.setText(item.getOne().info);
			id01 = item.getOne().id;
			setImg01(id01);
			title02.setText(item.getTwo().title);
			content02.setText(item.getTwo().info);
			id02 = item.getTwo().id;
			setImg02(id02);
			title03.setText(item.getThree().title);
			content03.setText(item.getThree().info);
			id03 = item.getThree().id;
			setImg03(id03);
		}else {
				title01.setText(item.getOne().title);
			content01.setText(item.getOne().info);
			id01 = item.getOne().id;
			setImg01(id01);
			title02.setText(item.getTwo().title);
			content02.setText(item.getTwo().info);
			id02 = item.getTwo().id;
			setImg02(id02);
			title03.setText(item.getThree().title);
			content03.setText(item.getThree().info);
			id03 = item.getThree().id;
			setImg03(id03);
			title04.setText(item.getFourth().title);
			content04.setText(item.getFourth().info);
			id04 = item.getFourth().id;
			setImg04(id04);
		}
	}
	
	// the result is delivered to the method named in the load call
	public void setImg01(String cateid){
		ApisFactory.getApiMCategoryList().load(getActivity(),this,"MCategoryList01",cateid,2D);
	}
	
	/**
	 * Acts only when rent is non-null and the returned error code is 0; otherwise the image is
	 * left as it was.
	 */
	public  void MCategoryList01(MCategoryList rent, Son s) {
		if(rent!=null&&s.getError() == 0){
			// The size checks guard both get(0) calls. Example: a reply whose list holds one entry
			// with no sons fails the second check, so iv_tupian01 keeps its previous picture,
			// which on a recycled row may belong to an earlier model.
			if (rent.list.size()>0&&rent.list.get(0).sons.size()>0) {
				iv_tupian01.setObj(rent.list.get(0).sons.get(0).icon);
			}
		}
	}
	public void setImg02(String cateid){
		ApisFactory.getApiMCategoryList().load(getActivity(),this,"MCategoryList02",cateid,2D);
	}
	
	/**
	 * Same checks as MCategoryList01, writing into iv_tupian02.
	 */
	public  void MCategoryList02(MCategoryList rent, Son s) {
		if(rent!=null&&s.getError() == 0){
			if (rent.list.size()>0&&rent.list.get(0).sons.size()>0) {
				iv_tupian02.setObj(rent.list.get(0).sons.get(0).icon);
			}
		}
	}
	public void setImg03(String cateid){
		ApisFactory.getApiMCategoryList().load(getActivity(),this,"MCategoryList03",cateid,2D);
	}
	
	/**
	 * Same checks as MCategoryList01, writing into iv_tupian03.
	 */
	public  void MCategoryList03(MCategoryList rent, Son s) {
		if(rent!=null&&s.getError() == 0){
			if (rent.list.size()>0&&rent.list.get(0).sons.size()>0) {
				iv_tupian03.setObj(rent.list.get(0).sons.get(0).icon);
			}
		}
	}
	public void setImg04(String cateid){
		ApisFactory.getApiMCategoryList().load(getActivity(),this,"MCategoryList04",cateid,2D);
	}
	
	/**
	 * Same checks as MCategoryList01, writing into iv_tupian04.
	 */
	public  void MCategoryList04(MCategoryList rent, Son s) {
		if(rent!=null&&s.getError() == 0){
			if (rent.list.size()>0&&rent.list.get(0).sons.size()>0) {
				iv_tupian04.setObj(rent.list.get(0).sons.get(0).icon);
			}
		}
	}
}
