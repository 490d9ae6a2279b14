/*
 * Start screen with two buttons: one opens ActivityMap, the other opens ActivityRoute for a fixed
 * sample store.
 */
package com.daltetia.udowsmap.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;

import com.mdx.framework.activity.MFragment;
import com.daltetia.udowsmap.R;
import com.daltetia.udowsmap.activity.ActivityMap;
import com.daltetia.udowsmap.activity.ActivityRoute;

public class FragmentMain extends MFragment {

	private Button btn_map, btn_route;

	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.frg_main);
		btn_map = (Button) findViewById(R.id.btn_map);
		btn_route = (Button) findViewById(R.id.btn_route);
		btn_map.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(getContext(),ActivityMap.class);
				getContext().startActivity(intent);
			}
		});
		btn_route.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(getContext(),ActivityRoute.class);
				// Name, address and coordinates are all passed as string extras. storelat holds
				// the latitude and storelog the longitude, both as text rather than numbers.
				intent.putExtra("storename","示例餐厅");
				intent.putExtra("storeinfo","示例街道1号");
				intent.putExtra("storelat","31.810728");
				intent.putExtra("storelog","119.981662");
				getContext().startActivity(intent);
			}
		});
	}
}
