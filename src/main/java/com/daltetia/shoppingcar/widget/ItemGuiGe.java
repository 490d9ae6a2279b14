/*
 * Builds one row of a product-specification picker: a group title and a grid of option buttons,
 * one per entry in the group's sons list. The static getView inflates the row and creates the
 * holder, and set() rebuilds the grid on every bind. Each click flips the item's check flags,
 * keeping at most one option checked, and reports the change to the AdaShowGuiGe adapter with the
 * row position. Button style comes from the check flags and from whether the option's id occurs in
 * any price entry that contains all of the item's current keys.
 */
package com.daltetia.shoppingcar.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.daltetia.shoppingcar.R;
import com.daltetia.shoppingcar.ada.AdaShowGuiGe;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ItemGuiGe {
	/**
	 * Tags the view with this holder (in initView), so code holding only the view can get the
	 * holder back through getTag.
	 */
	public ItemGuiGe(View contentview) {
		this.contentview = contentview;
		this.context = contentview.getContext();
		initView();
	}

	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup parent) {
		LayoutInflater flater = LayoutInflater.from(context);
		View convertView;
		ItemGuiGe holder;
		convertView = flater.inflate(R.layout.item_choose_guige_son, null);
		holder = new ItemGuiGe(convertView);
		convertView.setTag(holder);
		return convertView;
	}

	protected View contentview;
	protected Context context;
	protected TextView mTextView;
	protected FixGridLayout mFixGridLayout;

	private void initView() {
		contentview.setTag(this);
		mTextView = (TextView) contentview.findViewById(R.id.mTextView);
		mFixGridLayout = (FixGridLayout) contentview
				.findViewById(R.id.mFixGridLayout);
	}

	protected List<String> keys = new ArrayList<String>();

	protected AdaShowGuiGe mAdaShowGuiGe;

	public void set(final ModelGuiGeSn item, final AdaShowGuiGe mAdaShowGuiGe,
			final int position) {
		this.mAdaShowGuiGe = mAdaShowGuiGe;
		mTextView.setText(item.getmMScSn().title + ":");
		// Clears the buttons from the previous bind, so a reused row does not append a second set
		// of options.
		mFixGridLayout.removeAllViewsInLayout();
		for (int i = 0; i < item.getmMScSn().sons.size(); i++) {
			// A final copy of the loop index, because the click listener needs the index of its
			// own button.
			final int index = i;
			TextView mTextView_li = (TextView) LayoutInflater.from(context)
					.inflate(R.layout.item_choose_guige_son_son, null);
			mTextView_li.setText(item.getmMScSn().sons.get(i).title);
			mTextView_li.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if (!item.getMisChecks().get(index)) {
						// single selection: clear the previously checked option first
						int old = -1;
						for (int j = 0; j < item.getMisChecks().size(); j++) {
							if (item.getMisChecks().get(j)) {
								old = j;
								break;
							}
						}
						// When another option was checked, the adapter gets both ids through
						// setKeySpecial so it can swap them; otherwise only the new id is added
						// through setKey.
						if (old != -1) {
							item.getMisChecks().remove(old);
							item.getMisChecks().add(old, false);
							mAdaShowGuiGe.setKeySpecial(
									item.getmMScSn().sons.get(old).id,
									item.getmMScSn().sons.get(index).id,
									position);
						} else {
							mAdaShowGuiGe.setKey(
									item.getmMScSn().sons.get(index).id,
									position);
						}
						// Removing and re-inserting at the same index replaces the flag in place
						// and keeps the list the same size as sons.
						item.getMisChecks().remove(index);
						item.getMisChecks().add(index, true);
					} else {
						item.getMisChecks().remove(index);
						item.getMisChecks().add(index, false);
						mAdaShowGuiGe.removeKey(
								item.getmMScSn().sons.get(index).id, position);
					}
				}
			});
			mFixGridLayout.addView(mTextView_li);

			// collect the option ids of all price entries matching the selected keys
			List<String> data_yong = new ArrayList<String>();
			// An entry matches when every key is one of its dash-separated segments. With no keys,
			// every entry matches. For example, sns "12-34" with keys ["12"] matches and adds "12"
			// and "34".
			for (int s = 0; s < item.getmMScPriceLists().size(); s++) {
				boolean isOk = true;
				for (int z = 0; z < item.getKeys().size(); z++) {
					if (!Arrays.asList(item.getmMScPriceLists().get(s).sns
							.split("-")).contains(item.getKeys().get(z))) {
						isOk = false;
						break;
					}
				}
				if (isOk) {
					for (int j = 0; j < item.getmMScPriceLists().get(s).sns
							.split("-").length; j++) {
						data_yong.add(item.getmMScPriceLists().get(s).sns
								.split("-")[j]);
					}
				}
			}
			// A checked option is highlighted with white text. An unchecked option whose id was
			// collected stays enabled in gray. Any other option is disabled, e.g. "56" when no
			// matching entry contains it.
			if (item.getMisChecks().get(i)) {
				mTextView_li
						.setBackgroundResource(R.drawable.cart_bt_guige_h);
				mTextView_li.setEnabled(true);
				mTextView_li.setTextColor(Color.WHITE);
			} else {
				if (data_yong.contains(item.getmMScSn().sons.get(i).id)) {
					mTextView_li.setBackgroundResource(R.drawable.cart_bt_guige_n);
					mTextView_li.setTextColor(Color.GRAY);
					mTextView_li.setEnabled(true);
				} else {
					mTextView_li.setBackgroundResource(R.drawable.cart_bg_guige);
					mTextView_li.setEnabled(false);
					mTextView_li.setTextColor(Color.WHITE);
				}
			}
		}
	}
}
