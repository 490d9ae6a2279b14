/*
 * Shows up to six category icons with titles in one row, and opens a tag-filtered goods list when
 * one is tapped. The constructor finds the views and then requests the category list. MModelTag,
 * whose name matches the string in that load call, fills slots in order and hides unused
 * containers with GONE. It also keeps each category id in tag1 to tag6. Click listeners are
 * attached only after a successful response, and each one does nothing while its tag is still
 * empty. When more than six categories arrive, only the first six are shown.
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
import com.daltetia.fmjs.R;
import com.daltetia.fmjs.frg.FrgTagGoodslist;
import com.daltetia.fx.proto.ApisFactory;
import com.daltetia.fx.proto.MCateList;

public class FxMain31 extends BaseItem {

	/**
	 * Six slots, each made of an icon, a title and a clickable container; slot n shows the n-th
	 * category of the response.
	 */
	public MImageView mMImageView_1;
	public TextView mTextView_1;
	public MImageView mMImageView_2;
	public TextView mTextView_2;
	public MImageView mMImageView_3;
	public TextView mTextView_3;
	public MImageView mMImageView_4;
	public TextView mTextView_4;
	public MImageView mMImageView_5;
	public TextView mTextView_5;
	public MImageView mMImageView_6;
	public TextView mTextView_6;

	public LinearLayout clk_mLinearLayout_1;
	public LinearLayout clk_mLinearLayout_2;
	public LinearLayout clk_mLinearLayout_3;
	public LinearLayout clk_mLinearLayout_4;
	public LinearLayout clk_mLinearLayout_5;
	public LinearLayout clk_mLinearLayout_6;

	/**
	 * Category id per slot, empty until a response assigns one. The click listeners check for
	 * empty before navigating, so an unassigned slot does nothing.
	 */
	public String tag1 = "";
	public String tag2 = "";
	public String tag3 = "";
	public String tag4 = "";
	public String tag5 = "";
	public String tag6 = "";
	
	/**
	 * Inflates with a null parent, which the annotation allows, and stores the holder as the
	 * view's tag so a caller can get it back through getTag.
	 */
	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup parent) {
		View contentview = LayoutInflater.from(context).inflate(
				R.layout.item_fx_main_3_1, null);
		FxMain31 localItem = new FxMain31(contentview);
		contentview.setTag(localItem);
		return contentview;
	}

	/**
	 * initView must run before the request, because the response handler writes to the views it
	 * looks up. Since the request starts during construction, each new holder issues its own
	 * category request.
	 */
	public FxMain31(View view) {
		super();
		contentview = view;
		context = contentview.getContext();
		initView();
		ApisFactory.getApiMModelTag().load(getActivity(), this, "MModelTag",
				2.0);
	}
	
	/**
	 * Acts only when the parsed result is non-null and the error code is 0. In any other case
	 * nothing is bound and no listener is attached. The list itself is read from son.getBuild
	 * rather than from rent.
	 */
	public void MModelTag(MCateList rent,Son son){
		if(rent != null && son.getError() == 0){
			MCateList list = (MCateList) son.getBuild();
			// The size selects how many slots to fill before the rest are hidden. For example, 4
			// categories fill slots 1 to 4, set tag1 to tag4, and hide containers 5 and 6.
			switch (list.cate.size()) {
			// With no categories every container is hidden, so no slot can be tapped.
			case 0:
				clk_mLinearLayout_1.setVisibility(View.GONE);
				clk_mLinearLayout_2.setVisibility(View.GONE);
				clk_mLinearLayout_3.setVisibility(View.GONE);
				clk_mLinearLayout_4.setVisibility(View.GONE);
				clk_mLinearLayout_5.setVisibility(View.GONE);
				clk_mLinearLayout_6.setVisibility(View.GONE);
				break;
			// The cases differ only in how many slots they fill. A change to how one slot is bound
			// must be repeated in every case, the default included.
			case 1:
				mMImageView_1.setObj(list.cate.get(0).icon);
				mMImageView_1.setCircle(true);
				mTextView_1.setText(list.cate.get(0).title);
				tag1 = list.cate.get(0).id;
				// Hidden containers are never set back to VISIBLE anywhere in this class.
				clk_mLinearLayout_2.setVisibility(View.GONE);
				clk_mLinearLayout_3.setVisibility(View.GONE);
				clk_mLinearLayout_4.setVisibility(View.GONE);
				clk_mLinearLayout_5.setVisibility(View.GONE);
				clk_mLinearLayout_6.setVisibility(View.GONE);
				break;
			case 2:
				mMImageView_1.setObj(list.cate.get(0).icon);
				mMImageView_1.setCircle(true);
				mTextView_1.setText(list.cate.get(0).title);
				
				mMImageView_2.setObj(list.cate.get(1).icon);
				mMImageView_2.setCircle(true);
				mTextView_2.setText(list.cate.get(1).title);
				tag1 = list.cate.get(0).id;
				tag2 = list.cate.get(1).id;
				clk_mLinearLayout_3.setVisibility(View.GONE);
				clk_mLinearLayout_4.setVisibility(View.GONE);
				clk_mLinearLayout_5.setVisibility(View.GONE);
				clk_mLinearLayout_6.setVisibility(View.GONE);
				break;
			case 3:
				mMImageView_1.setObj(list.cate.get(0).icon);
				mMImageView_1.setCircle(true);
				mTextView_1.setText(list.cate.get(0).title);
				
				mMImageView_2.setObj(list.cate.get(1).icon);
				mMImageView_2.setCircle(true);
				mTextView_2.setText(list.cate.get(1).title);
				
				mMImageView_3.setObj(list.cate.get(2).icon);
				mMImageView_3.setCircle(true);
				mTextView_3.setText(list.cate.get(2).title);
				tag1 = list.cate.get(0).id;
				tag2 = list.cate.get(1).id;				
				tag3 = list.cate.get(2).id;
				clk_mLinearLayout_4.setVisibility(View.GONE);
				clk_mLinearLayout_5.setVisibility(View.GONE);
				clk_mLinearLayout_6.setVisibility(View.GONE);
				break;
			case 4:
				mMImageView_1.setObj(list.cate.get(0).icon);
				mMImageView_1.setCircle(true);
				mTextView_1.setText(list.cate.get(0).title);
				
				mMImageView_2.setObj(list.cate.get(1).icon);
				mMImageView_2.setCircle(true);
				mTextView_2.setText(list.cate.get(1).title);
				
				mMImageView_3.setObj(list.cate.get(2).icon);
				mMImageView_3.setCircle(true);
				mTextView_3.setText(list.cate.get(2).title);
				
				mMImageView_4.setObj(list.cate.get(3).icon);
				mMImageView_4.setCircle(true);
				mTextView_4.setText(list.cate.get(3).title);
				tag1 = list.cate.get(0).id;
				tag2 = list.cate.get(1).id;				
				tag3 = list.cate.get(2).id;
				tag4 = list.cate.get(3).id;
				clk_mLinearLayout_5.setVisibility(View.GONE);
				clk_mLinearLayout_6.setVisibility(View.GONE);
				break;
			case 5:
				mMImageView_1.setObj(list.cate.get(0).icon);
				mMImageView_1.setCircle(true);
				mTextView_1.setText(list.cate.get(0).title);
				
				mMImageView_2.setObj(list.cate.get(1).icon);
				mMImageView_2.setCircle(true);
				mTextView_2.setText(list.cate.get(1).title);
				
				mMImageView_3.setObj(list.cate.get(2).icon);
				mMImageView_3.setCircle(true);
				mTextView_3.setText(list.cate.get(2).title);
				
				mMImageView_4.setObj(list.cate.get(3).icon);
				mMImageView_4.setCircle(true);
				mTextView_4.setText(list.cate.get(3).title);
				
				mMImageView_5.setObj(list.cate.get(4).icon);
				mMImageView_5.setCircle(true);
				mTextView_5.setText(list.cate.get(4).title);
				tag1 = list.cate.get(0).id;
				tag2 = list.cate.get(1).id;				
				tag3 = list.cate.get(2).id;
				tag4 = list.cate.get(3).id;
				tag5 = list.cate.get(4).id;
				clk_mLinearLayout_6.setVisibility(View.GONE);
				break;
			// Exactly six categories fill every slot and hide none.
			case 6:
				mMImageView_1.setObj(list.cate.get(0).icon);
				mMImageView_1.setCircle(true);
				mTextView_1.setText(list.cate.get(0).title);
				
				mMImageView_2.setObj(list.cate.get(1).icon);
				mMImageView_2.setCircle(true);
				mTextView_2.setText(list.cate.get(1).title);
				
				mMImageView_3.setObj(list.cate.get(2).icon);
				mMImageView_3.setCircle(true);
				mTextView_3.setText(list.cate.get(2).title);
				
				mMImageView_4.setObj(list.cate.get(3).icon);
				mMImageView_4.setCircle(true);
				mTextView_4.setText(list.cate.get(3).title);
				
				mMImageView_5.setObj(list.cate.get(4).icon);
				mMImageView_5.setCircle(true);
				mTextView_5.setText(list.cate.get(4).title);
				
				mMImageView_6.setObj(list.cate.get(5).icon);
				mMImageView_6.setCircle(true);
				mTextView_6.setText(list.cate.get(5).title);
				tag1 = list.cate.get(0).id;
				tag2 = list.cate.get(1).id;				
				tag3 = list.cate.get(2).id;
				tag4 = list.cate.get(3).id;
				tag5 = list.cate.get(4).id;
				tag6 = list.cate.get(5).id;
				break;
			// Cases 0 to 6 cover every smaller size, so this branch runs only for seven or more.
			// It binds the first six like case 6 and leaves the extra categories unused.
			default:
				mMImageView_1.setObj(list.cate.get(0).icon);
				mMImageView_1.setCircle(true);
				mTextView_1.setText(list.cate.get(0).title);
				
				mMImageView_2.setObj(list.cate.get(1).icon);
				mMImageView_2.setCircle(true);
				mTextView_2.setText(list.cate.get(1).title);
				
				mMImageView_3.setObj(list.cate.get(2).icon);
				mMImageView_3.setCircle(true);
				mTextView_3.setText(list.cate.get(2).title);
				
				mMImageView_4.setObj(list.cate.get(3).icon);
				mMImageView_4.setCircle(true);
				mTextView_4.setText(list.cate.get(3).title);
				
				mMImageView_5.setObj(list.cate.get(4).icon);
				mMImageView_5.setCircle(true);
				mTextView_5.setText(list.cate.get(4).title);
				
				mMImageView_6.setObj(list.cate.get(5).icon);
				mMImageView_6.setCircle(true);
				mTextView_6.setText(list.cate.get(5).title);
				tag1 = list.cate.get(0).id;
				tag2 = list.cate.get(1).id;				
				tag3 = list.cate.get(2).id;
				tag4 = list.cate.get(3).id;
				tag5 = list.cate.get(4).id;
				tag6 = list.cate.get(5).id;
				break;
			}
			// Each listener opens FrgTagGoodslist with its slot's id under the key tag and the
			// string 2 under model. The tag field is read at click time, not when the listener is
			// created.
			clk_mLinearLayout_1.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// The empty check skips navigation for a slot whose tag was never assigned.
					if(!tag1.equals("")){
						Helper.startActivity(context, FrgTagGoodslist.class, TitleAct.class, "tag",tag1,"model","2");
					}
				}
			});
			clk_mLinearLayout_2.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if(!tag2.equals("")){
						Helper.startActivity(context, FrgTagGoodslist.class, TitleAct.class, "tag",tag2,"model","2");
					}
				}
			});
			clk_mLinearLayout_3.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if(!tag3.equals("")){
						Helper.startActivity(context, FrgTagGoodslist.class, TitleAct.class, "tag",tag3,"model","2");
					}
				}
			});
			clk_mLinearLayout_4.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if(!tag4.equals("")){
						Helper.startActivity(context, FrgTagGoodslist.class, TitleAct.class, "tag",tag4,"model","2");
					}
				}
			});
			clk_mLinearLayout_5.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if(!tag5.equals("")){
						Helper.startActivity(context, FrgTagGoodslist.class, TitleAct.class, "tag",tag5,"model","2");
					}
				}
			});
			clk_mLinearLayout_6.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if(!tag6.equals("")){
						Helper.startActivity(context, FrgTagGoodslist.class, TitleAct.class, "tag",tag6,"model","2");
					}
				}
			});
		}
	}

	/**
	 * Looks up the container, icon and title of each of the six slots. MModelTag uses all of them
	 * without a null check, so the layout must define every one of these ids.
	 */
	private void initView() {
		contentview.setTag(this);
		clk_mLinearLayout_1 = (LinearLayout) contentview
				.findViewById(R.id.clk_mLinearLayout_1);
		
		mMImageView_1 = (MImageView) contentview.findViewById(R.id.mMImageView_1);
		mTextView_1 = (TextView) contentview.findViewById(R.id.mTextView_1);
		
		clk_mLinearLayout_2 = (LinearLayout) contentview
				.findViewById(R.id.clk_mLinearLayout_2);
		
		mMImageView_2 = (MImageView) contentview.findViewById(R.id.mMImageView_2);
		mTextView_2 = (TextView) contentview.findViewById(R.id.mTextView_2);
		
		clk_mLinearLayout_3 = (LinearLayout) contentview
				.findViewById(R.id.clk_mLinearLayout_3);
		
		mMImageView_3 = (MImageView) contentview.findViewById(R.id.mMImageView_3);
		mTextView_3 = (TextView) contentview.findViewById(R.id.mTextView_3);
		

		clk_mLinearLayout_4 = (LinearLayout) contentview
				.findViewById(R.id.clk_mLinearLayout_4);
		
		mMImageView_4 = (MImageView) contentview.findViewById(R.id.mMImageView_4);
		mTextView_4 = (TextView) contentview.findViewById(R.id.mTextView_4);

		clk_mLinearLayout_5 = (LinearLayout) contentview
				.findViewById(R.id.clk_mLinearLayout_5);
		
		mMImageView_5 = (MImageView) contentview.findViewById(R.id.mMImageView_5);
		mTextView_5 = (TextView) contentview.findViewById(R.id.mTextView_5);
		

		clk_mLinearLayout_6 = (LinearLayout) contentview
				.findViewById(R.id.clk_mLinearLayout_6);
		
		mMImageView_6 = (MImageView) contentview.findViewById(R.id.mMImageView_6);
		mTextView_6 = (TextView) contentview.findViewById(R.id.mTextView_6);
		
	}

	/**
	 * The row's content comes only from the category request started in the constructor, not from
	 * the argument passed here.
	 */
	public void set(String item) {

	}

}
