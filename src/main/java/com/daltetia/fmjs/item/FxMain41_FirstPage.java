/*
 * Shows up to eight store tags as a grid of tappable cells, each with a round icon and a title,
 * and hands the tapped tag's id on to a store list. The constructor finds all cells and makes this
 * holder their click listener, and only then requests the tag list. MStoreTagList writes the first
 * tags into the cells in list order and hides the cells left over. The ids it stores in id1 to id8
 * are the state shared with onClick, which reads them to choose the id passed to go. The holder is
 * also kept as the root view's tag.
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
import com.daltetia.fmjs.frg.FrgStorelist;
import com.daltetia.fmjs.view.ModelMore;
import com.daltetia.fx.proto.ApisFactory;
import com.daltetia.fx.proto.MCategoryList;

public class FxMain41_FirstPage extends BaseItem {

	/**
	 * Cell n (1 to 8) is the clickable row for list entry n-1. Its view id is matched in onClick,
	 * and its visibility is set in MStoreTagList.
	 */
	public LinearLayout clk_mLinearLayout_1, clk_mLinearLayout_2,
			clk_mLinearLayout_3, clk_mLinearLayout_4, clk_mLinearLayout_5,
			clk_mLinearLayout_6, clk_mLinearLayout_7, clk_mLinearLayout_8;
	/**
	 * The icon of cell n, loaded from entry n-1's icon and drawn as a circle.
	 */
	public MImageView mMImageView_1, mMImageView_2, mMImageView_3,
			mMImageView_4, mMImageView_5, mMImageView_6, mMImageView_7,
			mMImageView_8;
	/**
	 * The title of cell n, set from entry n-1's title.
	 */
	public TextView mTextView_1, mTextView_2, mTextView_3, mTextView_4,
			mTextView_5, mTextView_6, mTextView_7, mTextView_8;
	public ModelMore mModelMore;

	public FxMain41_FirstPage(View contentView) {
		this.contentview = contentView;
		this.context = contentView.getContext();
		// initView runs before the request, so every cell field is already set before any result
		// can be written into it.
		initView();
		// The string names the method that receives the result, so it must change together with
		// MStoreTagList if that method is renamed.
		ApisFactory.getApiMStoreTagList().load(context, this,
				"MStoreTagList", null, 1d);
	}

	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup parent) {
		// Inflated without a parent, so the returned view is not attached and the caller decides
		// where it goes.
		View contentView = LayoutInflater.from(context).inflate(
				R.layout.item_fx_main_4_1, null);

		FxMain41_FirstPage holder = new FxMain41_FirstPage(contentView);
		contentView.setTag(holder);

		return contentView;
	}

	private void initView() {
		// Storing the holder as the tag lets code that has only the view get this object back
		// through getTag.
		contentview.setTag(this);

		// Each cell is looked up as three views: the row, its image and its title. All eight row
		// ids must exist in item_fx_main_4_1, because a missing one leaves a null field and
		// setOnClickListener below would throw.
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

		clk_mLinearLayout_7 = (LinearLayout) contentview
				.findViewById(R.id.clk_mLinearLayout_7);
		mMImageView_7 = (MImageView) contentview.findViewById(R.id.mMImageView_7);
		mTextView_7 = (TextView) contentview.findViewById(R.id.mTextView_7);

		clk_mLinearLayout_8 = (LinearLayout) contentview
				.findViewById(R.id.clk_mLinearLayout_8);
		mMImageView_8 = (MImageView) contentview.findViewById(R.id.mMImageView_8);
		mTextView_8 = (TextView) contentview.findViewById(R.id.mTextView_8);

		// The holder is the listener for all eight rows, so onClick has to tell them apart by view
		// id.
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
	 * Callback for the tag list request, matched by the method name given to load. Cells beyond
	 * the list size are made INVISIBLE rather than GONE, so the grid keeps its layout. For
	 * example, with 3 tags, cells 4 to 8 are hidden but still take up space. A list of more than
	 * 8 entries fills all eight cells from its first 8.
	 */
	public void MStoreTagList(MCategoryList mCategoryList, Son son) {
		// Only a non-null argument with error code 0 goes on. The data that is drawn comes from
		// son.getBuild(), so a failed request leaves the grid as it was.
		if (mCategoryList != null && son.getError() == 0) {
			MCategoryList categoryList = (MCategoryList) son.getBuild();
			// Capping at 8 picks the branch. For example, 5 tags select case 5, filling cells 1 to
			// 5, while 12 tags select case 8, using entries 0 to 7. In every case cell n shows
			// entry n-1.
			switch (Math.min(categoryList.list.size(), 8)) {
			// An empty list hides all eight cells and stores no id.
			case 0:
				clk_mLinearLayout_1.setVisibility(View.INVISIBLE);
				clk_mLinearLayout_2.setVisibility(View.INVISIBLE);
				clk_mLinearLayout_3.setVisibility(View.INVISIBLE);
				clk_mLinearLayout_4.setVisibility(View.INVISIBLE);
				clk_mLinearLayout_5.setVisibility(View.INVISIBLE);
				clk_mLinearLayout_6.setVisibility(View.INVISIBLE);
				clk_mLinearLayout_7.setVisibility(View.INVISIBLE);
				clk_mLinearLayout_8.setVisibility(View.INVISIBLE);
				break;
			// One tag: cell 1 gets entry 0 and its id, and cells 2 to 8 are hidden.
			case 1:
				mMImageView_1.setObj(categoryList.list.get(0).icon);
				mMImageView_1.setCircle(true);
				mTextView_1.setText(categoryList.list.get(0).title);
				// Stored so that a tap on cell 1 passes this tag's id to go.
				id1 = categoryList.list.get(0).id;

				clk_mLinearLayout_2.setVisibility(View.INVISIBLE);
				clk_mLinearLayout_3.setVisibility(View.INVISIBLE);
				clk_mLinearLayout_4.setVisibility(View.INVISIBLE);
				clk_mLinearLayout_5.setVisibility(View.INVISIBLE);
				clk_mLinearLayout_6.setVisibility(View.INVISIBLE);
				clk_mLinearLayout_7.setVisibility(View.INVISIBLE);
				clk_mLinearLayout_8.setVisibility(View.INVISIBLE);
				break;
			// Each larger case repeats the cells of the case before and adds one more. Case k
			// fills cells 1 to k, stores id1 to idk, and hides cells k+1 to 8.
			case 2:
				mMImageView_1.setObj(categoryList.list.get(0).icon);
				mMImageView_1.setCircle(true);
				mTextView_1.setText(categoryList.list.get(0).title);

				mMImageView_2.setObj(categoryList.list.get(1).icon);
				mMImageView_2.setCircle(true);
				mTextView_2.setText(categoryList.list.get(1).title);
				// In this and the later cases the ids are written after the views. The order does
				// not matter, since nothing reads the ids until a tap.
				id1 = categoryList.list.get(0).id;
				id2 = categoryList.list.get(1).id;

				clk_mLinearLayout_3.setVisibility(View.INVISIBLE);
				clk_mLinearLayout_4.setVisibility(View.INVISIBLE);
				clk_mLinearLayout_5.setVisibility(View.INVISIBLE);
				clk_mLinearLayout_6.setVisibility(View.INVISIBLE);
				clk_mLinearLayout_7.setVisibility(View.INVISIBLE);
				clk_mLinearLayout_8.setVisibility(View.INVISIBLE);
				break;
			case 3:
				mMImageView_1.setObj(categoryList.list.get(0).icon);
				mMImageView_1.setCircle(true);
				mTextView_1.setText(categoryList.list.get(0).title);

				mMImageView_2.setObj(categoryList.list.get(1).icon);
				mMImageView_2.setCircle(true);
				mTextView_2.setText(categoryList.list.get(1).title);

				mMImageView_3.setObj(categoryList.list.get(2).icon);
				mMImageView_3.setCircle(true);
				mTextView_3.setText(categoryList.list.get(2).title);
				id1 = categoryList.list.get(0).id;
				id2 = categoryList.list.get(1).id;
				id3 = categoryList.list.get(2).id;

				clk_mLinearLayout_4.setVisibility(View.INVISIBLE);
				clk_mLinearLayout_5.setVisibility(View.INVISIBLE);
				clk_mLinearLayout_6.setVisibility(View.INVISIBLE);
				clk_mLinearLayout_7.setVisibility(View.INVISIBLE);
				clk_mLinearLayout_8.setVisibility(View.INVISIBLE);
				break;
			case 4:
				mMImageView_1.setObj(categoryList.list.get(0).icon);
				mMImageView_1.setCircle(true);
				mTextView_1.setText(categoryList.list.get(0).title);

				mMImageView_2.setObj(categoryList.list.get(1).icon);
				mMImageView_2.setCircle(true);
				mTextView_2.setText(categoryList.list.get(1).title);

				mMImageView_3.setObj(categoryList.list.get(2).icon);
				mMImageView_3.setCircle(true);
				mTextView_3.setText(categoryList.list.get(2).title);

				mMImageView_4.setObj(categoryList.list.get(3).icon);
				mMImageView_4.setCircle(true);
				mTextView_4.setText(categoryList.list.get(3).title);
				id1 = categoryList.list.get(0).id;
				id2 = categoryList.list.get(1).id;
				id3 = categoryList.list.get(2).id;
				id4 = categoryList.list.get(3).id;
				clk_mLinearLayout_5.setVisibility(View.INVISIBLE);
				clk_mLinearLayout_6.setVisibility(View.INVISIBLE);
				clk_mLinearLayout_7.setVisibility(View.INVISIBLE);
				clk_mLinearLayout_8.setVisibility(View.INVISIBLE);
				break;
			case 5:
				mMImageView_1.setObj(categoryList.list.get(0).icon);
				mMImageView_1.setCircle(true);
				mTextView_1.setText(categoryList.list.get(0).title);

				mMImageView_2.setObj(categoryList.list.get(1).icon);
				mMImageView_2.setCircle(true);
				mTextView_2.setText(categoryList.list.get(1).title);

				mMImageView_3.setObj(categoryList.list.get(2).icon);
				mMImageView_3.setCircle(true);
				mTextView_3.setText(categoryList.list.get(2).title);

				mMImageView_4.setObj(categoryList.list.get(3).icon);
				mMImageView_4.setCircle(true);
				mTextView_4.setText(categoryList.list.get(3).title);

				mMImageView_5.setObj(categoryList.list.get(4).icon);
				mMImageView_5.setCircle(true);
				mTextView_5.setText(categoryList.list.get(4).title);
				id1 = categoryList.list.get(0).id;
				id2 = categoryList.list.get(1).id;
				id3 = categoryList.list.get(2).id;
				id4 = categoryList.list.get(3).id;
				id5 = categoryList.list.get(4).id;
				clk_mLinearLayout_6.setVisibility(View.INVISIBLE);
				clk_mLinearLayout_7.setVisibility(View.INVISIBLE);
				clk_mLinearLayout_8.setVisibility(View.INVISIBLE);
				break;
			case 6:
				mMImageView_1.setObj(categoryList.list.get(0).icon);
				mMImageView_1.setCircle(true);
				mTextView_1.setText(categoryList.list.get(0).title);

				mMImageView_2.setObj(categoryList.list.get(1).icon);
				mMImageView_2.setCircle(true);
				mTextView_2.setText(categoryList.list.get(1).title);

				mMImageView_3.setObj(categoryList.list.get(2).icon);
				mMImageView_3.setCircle(true);
				mTextView_3.setText(categoryList.list.get(2).title);

				mMImageView_4.setObj(categoryList.list.get(3).icon);
				mMImageView_4.setCircle(true);
				mTextView_4.setText(categoryList.list.get(3).title);

				mMImageView_5.setObj(categoryList.list.get(4).icon);
				mMImageView_5.setCircle(true);
				mTextView_5.setText(categoryList.list.get(4).title);

				mMImageView_6.setObj(categoryList.list.get(5).icon);
				mMImageView_6.setCircle(true);
				mTextView_6.setText(categoryList.list.get(5).title);
				id1 = categoryList.list.get(0).id;
				id2 = categoryList.list.get(1).id;
				id3 = categoryList.list.get(2).id;
				id4 = categoryList.list.get(3).id;
				id5 = categoryList.list.get(4).id;
				id6 = categoryList.list.get(5).id;
				clk_mLinearLayout_7.setVisibility(View.INVISIBLE);
				clk_mLinearLayout_8.setVisibility(View.INVISIBLE);
				break;
			case 7:
				mMImageView_1.setObj(categoryList.list.get(0).icon);
				mMImageView_1.setCircle(true);
				mTextView_1.setText(categoryList.list.get(0).title);

				mMImageView_2.setObj(categoryList.list.get(1).icon);
				mMImageView_2.setCircle(true);
				mTextView_2.setText(categoryList.list.get(1).title);

				mMImageView_3.setObj(categoryList.list.get(2).icon);
				mMImageView_3.setCircle(true);
				mTextView_3.setText(categoryList.list.get(2).title);

				mMImageView_4.setObj(categoryList.list.get(3).icon);
				mMImageView_4.setCircle(true);
				mTextView_4.setText(categoryList.list.get(3).title);

				mMImageView_5.setObj(categoryList.list.get(4).icon);
				mMImageView_5.setCircle(true);
				mTextView_5.setText(categoryList.list.get(4).title);

				mMImageView_6.setObj(categoryList.list.get(5).icon);
				mMImageView_6.setCircle(true);
				mTextView_6.setText(categoryList.list.get(5).title);

				mMImageView_7.setObj(categoryList.list.get(6).icon);
				mMImageView_7.setCircle(true);
				mTextView_7.setText(categoryList.list.get(6).title);
				id1 = categoryList.list.get(0).id;
				id2 = categoryList.list.get(1).id;
				id3 = categoryList.list.get(2).id;
				id4 = categoryList.list.get(3).id;
				id5 = categoryList.list.get(4).id;
				id6 = categoryList.list.get(5).id;
				id7 = categoryList.list.get(6).id;
				clk_mLinearLayout_8.setVisibility(View.INVISIBLE);
				break;
			// With eight or more tags every cell is filled and none is hidden, so all eight ids
			// are set.
			case 8:
				mMImageView_1.setObj(categoryList.list.get(0).icon);
				mMImageView_1.setCircle(true);
				mTextView_1.setText(categoryList.list.get(0).title);

				mMImageView_2.setObj(categoryList.list.get(1).icon);
				mMImageView_2.setCircle(true);
				mTextView_2.setText(categoryList.list.get(1).title);

				mMImageView_3.setObj(categoryList.list.get(2).icon);
				mMImageView_3.setCircle(true);
				mTextView_3.setText(categoryList.list.get(2).title);

				mMImageView_4.setObj(categoryList.list.get(3).icon);
				mMImageView_4.setCircle(true);
				mTextView_4.setText(categoryList.list.get(3).title);

				mMImageView_5.setObj(categoryList.list.get(4).icon);
				mMImageView_5.setCircle(true);
				mTextView_5.setText(categoryList.list.get(4).title);

				mMImageView_6.setObj(categoryList.list.get(5).icon);
				mMImageView_6.setCircle(true);
				mTextView_6.setText(categoryList.list.get(5).title);

				mMImageView_7.setObj(categoryList.list.get(6).icon);
				mMImageView_7.setCircle(true);
				mTextView_7.setText(categoryList.list.get(6).title);

				mMImageView_8.setObj(categoryList.list.get(7).icon);
				mMImageView_8.setCircle(true);
				mTextView_8.setText(categoryList.list.get(7).title);
				id1 = categoryList.list.get(0).id;
				id2 = categoryList.list.get(1).id;
				id3 = categoryList.list.get(2).id;
				id4 = categoryList.list.get(3).id;
				id5 = categoryList.list.get(4).id;
				id6 = categoryList.list.get(5).id;
				id7 = categoryList.list.get(6).id;
				id8 = categoryList.list.get(7).id;
				break;
			default:
				break;
			}
		}
	}
	/**
	 * Tag ids for cells 1 to 8, written by MStoreTagList and read by onClick. A cell that no case
	 * fills keeps its starting value.
	 */
	private String id1 = "", id2 = "", id3 = "", id4 = "", id5 = "", id6 = "",
			id7 = "", id8 = "";

	/**
	 * Compares the tapped view's id with each row id in turn and passes that row's stored tag id
	 * to go. A tap on any view that is not one of the rows does nothing.
	 */
	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.clk_mLinearLayout_1) {
			// The fields start non-null and are only assigned from list entries, so only an entry
			// with a null id makes this check skip the call.
			if (id1 != null)
				go(id1);
		} else if (v.getId() == R.id.clk_mLinearLayout_2) {
			if (id2 != null)
				go(id2);
		} else if (v.getId() == R.id.clk_mLinearLayout_3) {
			if (id3 != null)
				go(id3);
		} else if (v.getId() == R.id.clk_mLinearLayout_4) {
			if (id4 != null)
				go(id4);
		} else if (v.getId() == R.id.clk_mLinearLayout_5) {
			if (id5 != null)
				go(id5);
		} else if (v.getId() == R.id.clk_mLinearLayout_6) {
			if (id6 != null)
				go(id6);
		} else if (v.getId() == R.id.clk_mLinearLayout_7) {
			if (id7 != null)
				go(id7);
		} else if (v.getId() == R.id.clk_mLinearLayout_8) {
			if (id8 != null)
				go(id8);
		}

	}

	/**
	 * Hands Helper.startActivity the store list fragment class, the activity class that hosts it,
	 * and the key "tag" paired with the tapped tag's id. This is how the chosen id reaches the
	 * store list.
	 */
	public void go(String id){
		Helper.startActivity(context, FrgStorelist.class, NoTitleAct.class, "tag",id);
	}
}
