// Stand-in for the mdx app framework (com.mdx.framework), written from how this app calls it.
package com.mdx.framework.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;

import com.mdx.framework.utility.commons.AddressChoose;
import com.mdx.framework.widget.spinnerwheel.AbstractWheel;
import com.mdx.framework.widget.spinnerwheel.OnWheelChangedListener;
import com.mdx.framework.widget.spinnerwheel.WheelVerticalView;
import com.mdx.framework.widget.spinnerwheel.adapters.ArrayWheelAdapter;

/** Province, city and district wheels; "确定" hands the three names to OnSelected and closes. */
public class DataSelectDialog extends Dialog {
	private OnSelected onSelected;

	public interface OnSelected {
		void onSelected(Dialog dialog, String s1, String s2, String s3);
	}

	public DataSelectDialog(Context context, final AddressChoose data) {
		super(context);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		final WheelVerticalView w1 = new WheelVerticalView(context);
		final WheelVerticalView w2 = new WheelVerticalView(context);
		final WheelVerticalView w3 = new WheelVerticalView(context);
		w1.setViewAdapter(new ArrayWheelAdapter<String>(context, data.getProvinces()));
		w2.setViewAdapter(new ArrayWheelAdapter<String>(context, data.getCities(0)));
		w3.setViewAdapter(new ArrayWheelAdapter<String>(context, data.getAreas(0, 0)));
		w1.addChangingListener(new OnWheelChangedListener() {
			@Override
			public void onChanged(AbstractWheel wheel, int oldValue, int newValue) {
				w2.setCurrentItem(0);
				w2.setViewAdapter(new ArrayWheelAdapter<String>(getContext(), data.getCities(newValue)));
				w3.setCurrentItem(0);
				w3.setViewAdapter(new ArrayWheelAdapter<String>(getContext(), data.getAreas(newValue, 0)));
			}
		});
		w2.addChangingListener(new OnWheelChangedListener() {
			@Override
			public void onChanged(AbstractWheel wheel, int oldValue, int newValue) {
				w3.setCurrentItem(0);
				w3.setViewAdapter(new ArrayWheelAdapter<String>(getContext(), data.getAreas(w1.getCurrentItem(), newValue)));
			}
		});
		LinearLayout wheels = new LinearLayout(context);
		wheels.addView(w1, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
		wheels.addView(w2, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
		wheels.addView(w3, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
		Button ok = new Button(context);
		ok.setText("确定");
		ok.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (onSelected != null) {
					onSelected.onSelected(DataSelectDialog.this, (String) w1.getViewAdapter().getItem(w1.getCurrentItem()),
							(String) w2.getViewAdapter().getItem(w2.getCurrentItem()), (String) w3.getViewAdapter().getItem(w3.getCurrentItem()));
				}
				dismiss();
			}
		});
		LinearLayout root = new LinearLayout(context);
		root.setOrientation(LinearLayout.VERTICAL);
		root.addView(wheels);
		root.addView(ok);
		setContentView(root);
	}

	public void setOnSelected(OnSelected onSelected) {
		this.onSelected = onSelected;
	}
}
