/*
 * Row holder for a horizontal list of category labels: getView inflates the layout and tags it
 * with a holder that finds its TextView and clickable LinearLayout, and a set overload fills the
 * label and row index. A tap sends code 665 with the index to "FrgPinPaiTeMai", then code 666 with
 * null when the label reads "全部", or else with the bound MCate id.
 */
package com.daltetia.fmjs.item;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mdx.framework.Frame;
import com.daltetia.fmjs.R;
import com.daltetia.fx.proto.MCate;

public class PinPaiTeMai_Horizontal_Son extends BaseItem {

	public PinPaiTeMai_Horizontal_Son(View view) {
		contentview = view;
		context = contentview.getContext();
		initView();
	}

	public static View getView(Context context, ViewGroup viewGroup) {
		View view = LayoutInflater.from(context).inflate(R.layout.item_pinpaitemai_horizontal_son, null);
		view.setTag(new PinPaiTeMai_Horizontal_Son(view));
		return view;
	}

	private void initView() {
		contentview.setTag(this);
		mTextView = (TextView) contentview.findViewById(R.id.mTextView);
		mLinearLayout = (LinearLayout) contentview.findViewById(R.id.mLinearLayout);
		mLinearLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Frame.HANDLES.sentAll("FrgPinPaiTeMai", 665, index);
				// The label text decides the null case, so a row filled through set(String) with
				// that literal sends null.
				if (mTextView.getText().equals("全部")) {
					Frame.HANDLES.sentAll("FrgPinPaiTeMai", 666, null);
				} else{
					Frame.HANDLES.sentAll("FrgPinPaiTeMai", 666, item.id);
				}
				
			}
		});
	}

	public TextView mTextView;
	public LinearLayout mLinearLayout;
	public MCate item;
	public int index = 0;

	public void set(String item, int index) {
		mTextView.setText(item);
		this.index = index;
	}

	public void set(MCate item, int index) {
		this.item = item;
		mTextView.setText(item.title);
		this.index = index;
	}

}
