/*
 * Builds a list item that shows up to eight category tiles, each with an icon, a title and a line
 * of text, plus a header text and a link to a fuller screen. getView inflates the layout and tags
 * it with a new instance. That instance's constructor binds every view and then requests the
 * category list. The list handler fills tiles in list order, stores each tile's id in id1–id8 and
 * hides the tiles it has no entry for. onClick reads those ids, so a tile with no stored id
 * ignores clicks, and a filled tile opens a goods list for its id.
 */
package com.daltetia.fmjs.item;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mdx.framework.activity.NoTitleAct;
import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.MImageView;
import com.daltetia.fmjs.R;
import com.daltetia.fmjs.frg.FrgGoodslist;
import com.daltetia.fmjs.frg.FrgShiShangZhuti;
import com.daltetia.fx.proto.ApisFactory;
import com.daltetia.fx.proto.MCategoryList;

/**
 * Every view and tile id is a public field, and the instance is registered as the click listener
 * of each tile, so all clicks reach onClick below.
 */
public class FxMainShiShangZhuti extends BaseItem {

	/**
	 * initView must run before loadData so the view fields are bound before the list handler
	 * writes to them.
	 */
	public FxMainShiShangZhuti(View contentview) {
		this.contentview = contentview;
		this.context = contentview.getContext();
		initView();
		loadData();
	}

	/**
	 * The layout is inflated with a null parent, so its root layout params come from whatever
	 * later adds it to a parent. The tag carries the new item so callers can get it back from the
	 * view.
	 */
	public static View getView(Context context, ViewGroup viewGroup) {
		View convertView = LayoutInflater.from(context).inflate(
				R.layout.fx_main_shishangzhuti, null);
		convertView.setTag(new FxMainShiShangZhuti(convertView));
		return convertView;
	}

	/**
	 * The name passed matches the MCategoryList(MCategoryList, Son) method below, which handles
	 * the loaded list.
	 */
	private void loadData() {
		ApisFactory.getApiMCategoryList().load(this.context, this,
				"MCategoryList", null, Double.valueOf(1.0));
	}

	/**
	 * Slot containers 01–08 are the tappable tiles and take part in visibility changes. gengduo is
	 * the link to the fuller screen.
	 */
	public LinearLayout mLinearLayout_gengduo, mLinearLayout_01,
			mLinearLayout_02, mLinearLayout_03, mLinearLayout_04,
			mLinearLayout_05, mLinearLayout_06, mLinearLayout_07,
			mLinearLayout_08;
	/**
	 * Group containers: the list handler sets mLinear02 to GONE whenever four or fewer entries
	 * arrive, and sets both to GONE when none arrive.
	 */
	public LinearLayout mLinear01, mLinear02;
	public TextView tv_title;
	public MImageView iv_tupian1, iv_tupian2, iv_tupian3, iv_tupian4,
			iv_tupian5, iv_tupian6, iv_tupian7, iv_tupian8;
	/**
	 * An empty string marks a slot with no category. onClick skips navigation for it, and the
	 * handler only overwrites ids for slots it fills.
	 */
	public String id1 = "", id2 = "", id3 = "", id4 = "", id5 = "", id6 = "",
			id7 = "", id8 = "";
	/**
	 * titleN and contentN show the title and info of list entry N-1. The icons in iv_tupianN use
	 * the same numbering.
	 */
	public TextView title1, title2, title3, title4, title5, title6, title7,
			title8, content1, content2, content3, content4, content5, content6,
			content7, content8;

	/**
	 * Each lookup casts to the view type the layout is expected to hold for that id, and a
	 * mismatch fails here with a ClassCastException.
	 */
	private void initView() {
		mLinearLayout_gengduo = (LinearLayout) contentview
				.findViewById(R.id.mLinearLayout_gengduo);
		mLinearLayout_01 = (LinearLayout) contentview
				.findViewById(R.id.mLinearLayout_01);
		mLinearLayout_02 = (LinearLayout) contentview
				.findViewById(R.id.mLinearLayout_02);
		mLinearLayout_03 = (LinearLayout) contentview
				.findViewById(R.id.mLinearLayout_03);
		mLinearLayout_04 = (LinearLayout) contentview
				.findViewById(R.id.mLinearLayout_04);
		mLinearLayout_05 = (LinearLayout) contentview
				.findViewById(R.id.mLinearLayout_05);
		mLinearLayout_06 = (LinearLayout) contentview
				.findViewById(R.id.mLinearLayout_06);
		mLinearLayout_07 = (LinearLayout) contentview
				.findViewById(R.id.mLinearLayout_07);
		mLinearLayout_08 = (LinearLayout) contentview
				.findViewById(R.id.mLinearLayout_08);

		mLinear01 = (LinearLayout) contentview.findViewById(R.id.mLinear01);
		mLinear02 = (LinearLayout) contentview.findViewById(R.id.mLinear02);
		iv_tupian1 = (MImageView) contentview.findViewById(R.id.iv_tupian1);
		iv_tupian2 = (MImageView) contentview.findViewById(R.id.iv_tupian2);
		iv_tupian3 = (MImageView) contentview.findViewById(R.id.iv_tupian3);
		iv_tupian4 = (MImageView) contentview.findViewById(R.id.iv_tupian4);
		iv_tupian5 = (MImageView) contentview.findViewById(R.id.iv_tupian5);
		iv_tupian6 = (MImageView) contentview.findViewById(R.id.iv_tupian6);
		iv_tupian7 = (MImageView) contentview.findViewById(R.id.iv_tupian7);
		iv_tupian8 = (MImageView) contentview.findViewById(R.id.iv_tupian8);
		title1 = (TextView) contentview.findViewById(R.id.title1);
		title2 = (TextView) contentview.findViewById(R.id.title2);
		title3 = (TextView) contentview.findViewById(R.id.title3);
		title4 = (TextView) contentview.findViewById(R.id.title4);
		title5 = (TextView) contentview.findViewById(R.id.title5);
		title6 = (TextView) contentview.findViewById(R.id.title6);
		title7 = (TextView) contentview.findViewById(R.id.title7);
		title8 = (TextView) contentview.findViewById(R.id.title8);
		content1 = (TextView) contentview.findViewById(R.id.content1);
		content2 = (TextView) contentview.findViewById(R.id.content2);
		content3 = (TextView) contentview.findViewById(R.id.content3);
		content4 = (TextView) contentview.findViewById(R.id.content4);
		content5 = (TextView) contentview.findViewById(R.id.content5);
		content6 = (TextView) contentview.findViewById(R.id.content6);
		content7 = (TextView) contentview.findViewById(R.id.content7);
		content8 = (TextView) contentview.findViewById(R.id.content8);

		tv_title = (TextView) contentview.findViewById(R.id.tv_title);

		// Only the eight tiles and the link get this listener. Icons and texts inside a tile do
		// not, so a click on them reaches the tile only if they leave the click to their
		// container.
		mLinearLayout_gengduo.setOnClickListener(this);
		mLinearLayout_01.setOnClickListener(this);
		mLinearLayout_02.setOnClickListener(this);
		mLinearLayout_03.setOnClickListener(this);
		mLinearLayout_04.setOnClickListener(this);
		mLinearLayout_05.setOnClickListener(this);
		mLinearLayout_06.setOnClickListener(this);
		mLinearLayout_07.setOnClickListener(this);
		mLinearLayout_08.setOnClickListener(this);
	}

	/**
	 * Sets only the header text. It does not touch the tiles or reload data.
	 */
	public void set(String item) {
		tv_title.setText(item);

	}
	
	/**
	 * Each filled slot N takes icon, title, info and id from list entry N-1. Visibility is only
	 * ever reduced here and never restored.
	 */
	public void MCategoryList(MCategoryList rent, Son s) {
		// A null response or a nonzero error code leaves every tile as it was and every id empty.
		if (rent == null || s.getError() != 0) {
			return;
		}
		// The tiles are filled from the object built into s, not from the rent argument, which is
		// used only for the null check.
		final MCategoryList mCategorylist = (MCategoryList) s.getBuild();
		// Branches on entry count. For example, five entries fill slots 1–5, set slots 6–8
		// INVISIBLE and leave mLinear02 shown. Twelve entries take the default branch and show
		// only the first eight.
		switch (mCategorylist.list.size()) {
		// With no entries, both groups are removed from layout, so the item collapses to its
		// remaining views.
		case 0:
			mLinear01.setVisibility(View.GONE);
			mLinear02.setVisibility(View.GONE);
			break;
		// One entry: only slot 1 is filled, and id2–id8 stay empty.
		case 1:
			iv_tupian1.setObj(mCategorylist.list.get(0).icon);
			title1.setText(mCategorylist.list.get(0).title);
			content1.setText(mCategorylist.list.get(0).info);
			id1 = mCategorylist.list.get(0).id;

			// INVISIBLE keeps the unused tiles' space, so filled tiles keep their positions
			// instead of stretching across the gap.
			mLinearLayout_02.setVisibility(View.INVISIBLE);
			mLinearLayout_03.setVisibility(View.INVISIBLE);
			mLinearLayout_04.setVisibility(View.INVISIBLE);
			mLinearLayout_05.setVisibility(View.INVISIBLE);
			mLinearLayout_06.setVisibility(View.INVISIBLE);
			mLinearLayout_07.setVisibility(View.INVISIBLE);
			mLinearLayout_08.setVisibility(View.INVISIBLE);

			// GONE on the second group drops its space entirely, since with one entry nothing in
			// that group is shown.
			mLinear02.setVisibility(View.GONE);
			break;
		// Two entries: slots 1 and 2 are filled, slots 3–8 are blanked the same way, and the
		// second group is removed.
		case 2:
			iv_tupian1.setObj(mCategorylist.list.get(0).icon);
			title1.setText(mCategorylist.list.get(0).title);
			content1.setText(mCategorylist.list.get(0).info);

			iv_tupian2.setObj(mCategorylist.list.get(1).icon);
			title2.setText(mCategorylist.list.get(1).title);
			content2.setText(mCategorylist.list.get(1).info);

			id1 = mCategorylist.list.get(0).id;
			id2 = mCategorylist.list.get(1).id;

			mLinearLayout_03.setVisibility(View.INVISIBLE);
			mLinearLayout_04.setVisibility(View.INVISIBLE);
			mLinearLayout_05.setVisibility(View.INVISIBLE);
			mLinearLayout_06.setVisibility(View.INVISIBLE);
			mLinearLayout_07.setVisibility(View.INVISIBLE);
			mLinearLayout_08.setVisibility(View.INVISIBLE);

			mLinear02.setVisibility(View.GONE);
			break;
		// Three entries: slots 1–3 are filled, and slots 4–8 are set INVISIBLE before the second
		// group is removed.
		case 3:
			iv_tupian1.setObj(mCategorylist.list.get(0).icon);
			title1.setText(mCategorylist.list.get(0).title);
			content1.setText(mCategorylist.list.get(0).info);

			iv_tupian2.setObj(mCategorylist.list.get(1).icon);
			title2.setText(mCategorylist.list.get(1).title);
			content2.setText(mCategorylist.list.get(1).info);

			iv_tupian3.setObj(mCategorylist.list.get(2).icon);
			title3.setText(mCategorylist.list.get(2).title);
			content3.setText(mCategorylist.list.get(2).info);

			id1 = mCategorylist.list.get(0).id;
			id2 = mCategorylist.list.get(1).id;
			id3 = mCategorylist.list.get(2).id;

			mLinearLayout_04.setVisibility(View.INVISIBLE);
			mLinearLayout_05.setVisibility(View.INVISIBLE);
			mLinearLayout_06.setVisibility(View.INVISIBLE);
			mLinearLayout_07.setVisibility(View.INVISIBLE);
			mLinearLayout_08.setVisibility(View.INVISIBLE);

			mLinear02.setVisibility(View.GONE);
			break;
		// Four entries fill slots 1–4 exactly, so no tile needs to be set INVISIBLE, and only the
		// second group is removed.
		case 4:
			iv_tupian1.setObj(mCategorylist.list.get(0).icon);
			title1.setText(mCategorylist.list.get(0).title);
			content1.setText(mCategorylist.list.get(0).info);

			iv_tupian2.setObj(mCategorylist.list.get(1).icon);
			title2.setText(mCategorylist.list.get(1).title);
			content2.setText(mCategorylist.list.get(1).info);

			iv_tupian3.setObj(mCategorylist.list.get(2).icon);
			title3.setText(mCategorylist.list.get(2).title);
			content3.setText(mCategorylist.list.get(2).info);

			iv_tupian4.setObj(mCategorylist.list.get(3).icon);
			title4.setText(mCategorylist.list.get(3).title);
			content4.setText(mCategorylist.list.get(3).info);

			id1 = mCategorylist.list.get(0).id;
			id2 = mCategorylist.list.get(1).id;
			id3 = mCategorylist.list.get(2).id;
			id4 = mCategorylist.list.get(3).id;

			mLinear02.setVisibility(View.GONE);
			break;
		// From five entries on, mLinear02 stays visible, and only the tiles past the last entry
		// are set INVISIBLE.
		case 5:
			iv_tupian1.setObj(mCategorylist.list.get(0).icon);
			title1.setText(mCategorylist.list.get(0).title);
			content1.setText(mCategorylist.list.get(0).info);

			iv_tupian2.setObj(mCategorylist.list.get(1).icon);
			title2.setText(mCategorylist.list.get(1).title);
			content2.setText(mCategorylist.list.get(1).info);

			iv_tupian3.setObj(mCategorylist.list.get(2).icon);
			title3.setText(mCategorylist.list.get(2).title);
			content3.setText(mCategorylist.list.get(2).info);

			iv_tupian4.setObj(mCategorylist.list.get(3).icon);
			title4.setText(mCategorylist.list.get(3).title);
			content4.setText(mCategorylist.list.get(3).info);

			iv_tupian5.setObj(mCategorylist.list.get(4).icon);
			title5.setText(mCategorylist.list.get(4).title);
			content5.setText(mCategorylist.list.get(4).info);

			id1 = mCategorylist.list.get(0).id;
			id2 = mCategorylist.list.get(1).id;
			id3 = mCategorylist.list.get(2).id;
			id4 = mCategorylist.list.get(3).id;
			id5 = mCategorylist.list.get(4).id;

			mLinearLayout_06.setVisibility(View.INVISIBLE);
			mLinearLayout_07.setVisibility(View.INVISIBLE);
			mLinearLayout_08.setVisibility(View.INVISIBLE);
			break;
		// Six entries: slots 1–6 are filled, and slots 7 and 8 keep their space but show nothing.
		case 6:
			iv_tupian1.setObj(mCategorylist.list.get(0).icon);
			title1.setText(mCategorylist.list.get(0).title);
			content1.setText(mCategorylist.list.get(0).info);

			iv_tupian2.setObj(mCategorylist.list.get(1).icon);
			title2.setText(mCategorylist.list.get(1).title);
			content2.setText(mCategorylist.list.get(1).info);

			iv_tupian3.setObj(mCategorylist.list.get(2).icon);
			title3.setText(mCategorylist.list.get(2).title);
			content3.setText(mCategorylist.list.get(2).info);

			iv_tupian4.setObj(mCategorylist.list.get(3).icon);
			title4.setText(mCategorylist.list.get(3).title);
			content4.setText(mCategorylist.list.get(3).info);

			iv_tupian5.setObj(mCategorylist.list.get(4).icon);
			title5.setText(mCategorylist.list.get(4).title);
			content5.setText(mCategorylist.list.get(4).info);

			iv_tupian6.setObj(mCategorylist.list.get(5).icon);
			title6.setText(mCategorylist.list.get(5).title);
			content6.setText(mCategorylist.list.get(5).info);

			id1 = mCategorylist.list.get(0).id;
			id2 = mCategorylist.list.get(1).id;
			id3 = mCategorylist.list.get(2).id;
			id4 = mCategorylist.list.get(3).id;
			id5 = mCategorylist.list.get(4).id;
			id6 = mCategorylist.list.get(5).id;

			mLinearLayout_07.setVisibility(View.INVISIBLE);
			mLinearLayout_08.setVisibility(View.INVISIBLE);
			break;
		// Seven entries: slots 1–7 are filled, and only slot 8 is set INVISIBLE.
		case 7:
			iv_tupian1.setObj(mCategorylist.list.get(0).icon);
			iv_tupian2.setObj(mCategorylist.list.get(1).icon);
			iv_tupian3.setObj(mCategorylist.list.get(2).icon);
			iv_tupian4.setObj(mCategorylist.list.get(3).icon);
			iv_tupian5.setObj(mCategorylist.list.get(4).icon);
			iv_tupian6.setObj(mCategorylist.list.get(5).icon);
			iv_tupian7.setObj(mCategorylist.list.get(6).icon);

			title1.setText(mCategorylist.list.get(0).title);
			title2.setText(mCategorylist.list.get(1).title);
			title3.setText(mCategorylist.list.get(2).title);
			title4.setText(mCategorylist.list.get(3).title);
			title5.setText(mCategorylist.list.get(4).title);
			title6.setText(mCategorylist.list.get(5).title);
			title7.setText(mCategorylist.list.get(6).title);

			content1.setText(mCategorylist.list.get(0).info);
			content2.setText(mCategorylist.list.get(1).info);
			content3.setText(mCategorylist.list.get(2).info);
			content4.setText(mCategorylist.list.get(3).info);
			content5.setText(mCategorylist.list.get(4).info);
			content6.setText(mCategorylist.list.get(5).info);
			content7.setText(mCategorylist.list.get(6).info);

			id1 = mCategorylist.list.get(0).id;
			id2 = mCategorylist.list.get(1).id;
			id3 = mCategorylist.list.get(2).id;
			id4 = mCategorylist.list.get(3).id;
			id5 = mCategorylist.list.get(4).id;
			id6 = mCategorylist.list.get(5).id;
			id7 = mCategorylist.list.get(6).id;

			mLinearLayout_08.setVisibility(View.INVISIBLE);
			break;
		// Eight entries fill every slot, so no visibility changes are made.
		case 8:
			iv_tupian1.setObj(mCategorylist.list.get(0).icon);
			iv_tupian2.setObj(mCategorylist.list.get(1).icon);
			iv_tupian3.setObj(mCategorylist.list.get(2).icon);
			iv_tupian4.setObj(mCategorylist.list.get(3).icon);
			iv_tupian5.setObj(mCategorylist.list.get(4).icon);
			iv_tupian6.setObj(mCategorylist.list.get(5).icon);
			iv_tupian7.setObj(mCategorylist.list.get(6).icon);
			iv_tupian8.setObj(mCategorylist.list.get(7).icon);

			title1.setText(mCategorylist.list.get(0).title);
			title2.setText(mCategorylist.list.get(1).title);
			title3.setText(mCategorylist.list.get(2).title);
			title4.setText(mCategorylist.list.get(3).title);
			title5.setText(mCategorylist.list.get(4).title);
			title6.setText(mCategorylist.list.get(5).title);
			title7.setText(mCategorylist.list.get(6).title);
			title8.setText(mCategorylist.list.get(7).title);

			content1.setText(mCategorylist.list.get(0).info);
			content2.setText(mCategorylist.list.get(1).info);
			content3.setText(mCategorylist.list.get(2).info);
			content4.setText(mCategorylist.list.get(3).info);
			content5.setText(mCategorylist.list.get(4).info);
			content6.setText(mCategorylist.list.get(5).info);
			content7.setText(mCategorylist.list.get(6).info);
			content8.setText(mCategorylist.list.get(7).info);

			id1 = mCategorylist.list.get(0).id;
			id2 = mCategorylist.list.get(1).id;
			id3 = mCategorylist.list.get(2).id;
			id4 = mCategorylist.list.get(3).id;
			id5 = mCategorylist.list.get(4).id;
			id6 = mCategorylist.list.get(5).id;
			id7 = mCategorylist.list.get(6).id;
			id8 = mCategorylist.list.get(7).id;
			break;
		// More than eight entries: the first eight fill the slots exactly as in case 8, and the
		// rest are ignored.
		default:
			iv_tupian1.setObj(mCategorylist.list.get(0).icon);
			iv_tupian2.setObj(mCategorylist.list.get(1).icon);
			iv_tupian3.setObj(mCategorylist.list.get(2).icon);
			iv_tupian4.setObj(mCategorylist.list.get(3).icon);
			iv_tupian5.setObj(mCategorylist.list.get(4).icon);
			iv_tupian6.setObj(mCategorylist.list.get(5).icon);
			iv_tupian7.setObj(mCategorylist.list.get(6).icon);
			iv_tupian8.setObj(mCategorylist.list.get(7).icon);

			title1.setText(mCategorylist.list.get(0).title);
			title2.setText(mCategorylist.list.get(1).title);
			title3.setText(mCategorylist.list.get(2).title);
			title4.setText(mCategorylist.list.get(3).title);
			title5.setText(mCategorylist.list.get(4).title);
			title6.setText(mCategorylist.list.get(5).title);
			title7.setText(mCategorylist.list.get(6).title);
			title8.setText(mCategorylist.list.get(7).title);

			content1.setText(mCategorylist.list.get(0).info);
			content2.setText(mCategorylist.list.get(1).info);
			content3.setText(mCategorylist.list.get(2).info);
			content4.setText(mCategorylist.list.get(3).info);
			content5.setText(mCategorylist.list.get(4).info);
			content6.setText(mCategorylist.list.get(5).info);
			content7.setText(mCategorylist.list.get(6).info);
			content8.setText(mCategorylist.list.get(7).info);

			id1 = mCategorylist.list.get(0).id;
			id2 = mCategorylist.list.get(1).id;
			id3 = mCategorylist.list.get(2).id;
			id4 = mCategorylist.list.get(3).id;
			id5 = mCategorylist.list.get(4).id;
			id6 = mCategorylist.list.get(5).id;
			id7 = mCategorylist.list.get(6).id;
			id8 = mCategorylist.list.get(7).id;
			break;
		}
	}

	/**
	 * Tile clicks are matched by view id to their slot's stored id. The link click is handled
	 * separately and needs no id.
	 */
	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.mLinearLayout_01) {
			// This guard makes a click do nothing until the handler has stored an id for this
			// slot.
			if (!id1.equals("")) {
				go(id1);
			}
		} else if (v.getId() == R.id.mLinearLayout_02) {
			if (!id2.equals("")) {
				go(id2);
			}
		} else if (v.getId() == R.id.mLinearLayout_03) {
			if (!id3.equals("")) {
				go(id3);
			}
		} else if (v.getId() == R.id.mLinearLayout_04) {
			if (!id4.equals("")) {
				go(id4);
			}
		} else if (v.getId() == R.id.mLinearLayout_05) {
			if (!id5.equals("")) {
				go(id5);
			}
		} else if (v.getId() == R.id.mLinearLayout_06) {
			if (!id6.equals("")) {
				go(id6);
			}
		} else if (v.getId() == R.id.mLinearLayout_07) {
			if (!id7.equals("")) {
				go(id7);
			}
		} else if (v.getId() == R.id.mLinearLayout_08) {
			if (!id8.equals("")) {
				go(id8);
			}
		} else if (v.getId() == R.id.mLinearLayout_gengduo) {
			// Opens FrgShiShangZhuti inside NoTitleAct and passes no extras.
			Helper.startActivity(context, FrgShiShangZhuti.class, NoTitleAct.class);
		}
	}

	/**
	 * Opens FrgGoodslist inside TitleAct and passes the category id under the key "cateCode".
	 */
	public void go(String id) {
		Helper.startActivity(context, FrgGoodslist.class, TitleAct.class,
				"cateCode", id);
	}
}
