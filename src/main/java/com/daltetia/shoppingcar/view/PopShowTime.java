/*
 * Builds a delivery-time picker for a dialog, with a day wheel and a time-slot wheel filled from
 * the cart's time.day and time.time lists. getView inflates the layout and attaches a PopShowTime
 * as its tag. The caller must then call set, which stores the dialog, cart, target TextView and
 * order card and fills both wheels. Turning the day wheel rebuilds the slot wheel; when the chosen
 * day is today, slots that F.isDateBefore does not place after the current HH:mm are left out. The
 * finish button writes "day slot" to the TextView and to the card, then closes the dialog.
 */
package com.daltetia.shoppingcar.view;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.mdx.framework.widget.spinnerwheel.AbstractWheel;
import com.mdx.framework.widget.spinnerwheel.OnWheelChangedListener;
import com.mdx.framework.widget.spinnerwheel.WheelVerticalView;
import com.mdx.framework.widget.spinnerwheel.adapters.ArrayWheelAdapter;
import com.daltetia.common.proto.MShoppingCart;
import com.daltetia.shoppingcar.F;
import com.daltetia.shoppingcar.R;
import com.daltetia.shoppingcar.card.ItemConfirmOrderCard;

import java.util.ArrayList;
import java.util.List;

/**
 * 配送时间弹出框布局Item
 * 
 */
public class PopShowTime {

	public WheelVerticalView mWheelVerticalView_1;// 日期
	public WheelVerticalView mWheelVerticalView_2;// 时间
	public TextView mTextView_title;// 弹出框标题
	public TextView mTextView_sure;// 完成
	public ImageView mImageView_del;
	public Dialog mDialog;
	/**
	 * Its time.day strings feed the day wheel and its time.time entries, each with beginTime and
	 * endTime, feed the slot wheel; it stays null until set runs.
	 */
	public MShoppingCart mMShoppingCartList;
	public TextView mTextView_time;
	private View contentview;
	/**
	 * Receives the same chosen text as mTextView_time, through setTime, when finish is tapped.
	 */
	public ItemConfirmOrderCard confirmCard;

	private Context context;

	/**
	 * 获取view
	 */
	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup parent) {
		LayoutInflater flater = LayoutInflater.from(context);
		// Inflated without a parent, so the caller adds it to the dialog. The tag set here and the
		// one set in initView are the same object, so getTag() returns this holder.
		View convertView = flater.inflate(R.layout.item_show_time, null);
		convertView.setTag(new PopShowTime(convertView));
		return convertView;
	}

	public PopShowTime(View view) {
		this.contentview = view;
		context = this.contentview.getContext();
		initView();
	}

	/** 初始化页面控件 */
	private void initView() {
		contentview.setTag(this);
		mTextView_title = (TextView) contentview
				.findViewById(R.id.mTextView_title);
		mTextView_sure = (TextView) contentview
				.findViewById(R.id.mTextView_sure);
		mWheelVerticalView_1 = (WheelVerticalView) contentview
				.findViewById(R.id.mWheelVerticalView_1);
		mWheelVerticalView_2 = (WheelVerticalView) contentview
				.findViewById(R.id.mWheelVerticalView_2);
		mImageView_del = (ImageView) contentview
				.findViewById(R.id.mImageView_del);
		mImageView_del.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				// mDialog is assigned only in set, so the close icon works only after set has run.
				mDialog.dismiss();
			}
		});
		mWheelVerticalView_1
				.addChangingListener(new OnWheelChangedListener() {
					@SuppressWarnings("unchecked")
					@Override
					public void onChanged(AbstractWheel wheel, int oldValue,
							int newValue) {
						// Rebuilds the slot list for the newly selected day, which needs
						// mMShoppingCartList from set.
						List<String> data = new ArrayList<String>();
						// Today is found by string equality with the current date as yyyy-MM-dd,
						// so only day entries in exactly that format are filtered.
						if (mWheelVerticalView_1.getViewAdapter()
								.getItem(newValue)
								.equals(F
										.getCurrentDate("yyyy-MM-dd"))) {
							for (int i = 0; i < mMShoppingCartList.time.time
									.size(); i++) {
								// For today a slot is kept only when F.isDateBefore places the
								// current HH:mm before the slot's beginTime; set tests endTime at
								// this point for the first display.
								if (F.isDateBefore(F
										.getCurrentDate("HH:mm"),
										mMShoppingCartList.time.time.get(i).beginTime,
										"HH:mm")) {
									String time = mMShoppingCartList.time.time
											.get(i).beginTime
											+ "-"
											+ mMShoppingCartList.time.time
													.get(i).endTime;
									data.add(time);
								}
							}
						} else {
							for (int i = 0; i < mMShoppingCartList.time.time
									.size(); i++) {
								String time = mMShoppingCartList.time.time
										.get(i).beginTime
										+ "-"
										+ mMShoppingCartList.time.time.get(i).endTime;
								data.add(time);
							}
						}
						// A single blank entry keeps the slot wheel from being empty when every
						// slot of today is dropped; finish then writes the day followed by two
						// spaces.
						if (data.size() == 0) {
							data.add(" ");
						}
						ArrayWheelAdapter<String> ampmAdapter = new ArrayWheelAdapter<String>(
								context, (String[]) data.toArray(new String[data
										.size()]));
						ampmAdapter
								.setItemResource(R.layout.item_wheel_text_centered);
						ampmAdapter.setItemTextResource(R.id.text);
						// Resetting to item 0 before the new adapter goes in keeps the index
						// inside the new list, which may be shorter.
						mWheelVerticalView_2.setCurrentItem(0);
						mWheelVerticalView_2.setViewAdapter(ampmAdapter);
					}
				});

		mTextView_sure.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				// Joins the current day and slot with a space; day D and slot 09:00-10:00 give "D
				// 09:00-10:00".
				mTextView_time.setText(mWheelVerticalView_1.getViewAdapter()
						.getItem(mWheelVerticalView_1.getCurrentItem())
						+ " "
						+ mWheelVerticalView_2.getViewAdapter().getItem(
								mWheelVerticalView_2.getCurrentItem()));
				confirmCard.setTime(mTextView_time.getText().toString());
				mDialog.dismiss();
			}
		});
	}

	public void set(final Dialog dialog,
			final MShoppingCart mMShoppingCartList,
			final TextView mTextView_time, final ItemConfirmOrderCard card) {
		this.mMShoppingCartList = mMShoppingCartList;
		this.mTextView_time = mTextView_time;
		this.mDialog = dialog;
		this.confirmCard = card;
		// toArray fills the pre-sized array and returns it, so the day wheel lists the days in
		// their list order.
		String[] array = new String[mMShoppingCartList.time.day.size()];
		array = mMShoppingCartList.time.day.toArray(array);
		select(mWheelVerticalView_1, array);
		List<String> data = new ArrayList<String>();
		// select has put the day wheel at item 0, so the first slot list is built for the first
		// day.
		if (mWheelVerticalView_1.getViewAdapter().getItem(0)
				.equals(F.getCurrentDate("yyyy-MM-dd"))) {
			for (int i = 0; i < mMShoppingCartList.time.time.size(); i++) {
				if (F.isDateBefore(
						F.getCurrentDate("HH:mm"),
						mMShoppingCartList.time.time.get(i).endTime, "HH:mm")) {
					String time = mMShoppingCartList.time.time.get(i).beginTime
							+ "-"
							+ mMShoppingCartList.time.time.get(i).endTime;
					data.add(time);
				}
			}
		} else {
			for (int i = 0; i < mMShoppingCartList.time.time.size(); i++) {
				String time = mMShoppingCartList.time.time.get(i).beginTime
						+ "-" + mMShoppingCartList.time.time.get(i).endTime;
				data.add(time);
			}
		}

		// Same blank-entry fallback as the change listener, used when no slot is kept.
		if (data.size() > 0) {
			String[] array1 = new String[data.size()];
			array1 = data.toArray(array1);
			select(mWheelVerticalView_2, array1);
		} else {
			String a[] = new String[1];
			a[0] = " ";
			select(mWheelVerticalView_2, a);
		}

	}

	/**
	 * Shared by both wheels: it wraps the strings in an adapter that uses the centered item
	 * layout, whose R.id.text view shows each string, and moves the wheel to the first entry.
	 */
	public void select(AbstractWheel wheel, String[] array) {
		ArrayWheelAdapter<String> ampmAdapter = new ArrayWheelAdapter<String>(
				context, array);
		ampmAdapter.setItemResource(R.layout.item_wheel_text_centered);
		ampmAdapter.setItemTextResource(R.id.text);
		wheel.setCurrentItem(0);
		wheel.setViewAdapter(ampmAdapter);
	}

}
