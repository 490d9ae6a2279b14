package com.daltetia.udowsmap.activity;

import android.os.Bundle;
import android.widget.ListView;
import android.widget.TextView;

import com.mdx.framework.activity.MActivity;
import com.mdx.framework.server.api.Son;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.MMapStore;
import com.daltetia.common.proto.MMapStoreList;
import com.daltetia.udowsmap.F;
import com.daltetia.udowsmap.R;
import com.daltetia.udowsmap.adapter.MarkerAdapter;

import java.util.List;

/**
 * Stores on the map: the list of stores, and a text line (a plain stand-in for the map view) shows
 * the tapped store. Reuses the layout of the car routes (a list and a text line).
 */
public class ActivityMap extends MActivity {
	private TextView tv_map;
	private ListView lv_store;
	private List<MMapStore> list;

	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.frg_car);
		tv_map = (TextView) findViewById(R.id.tv_my_map);
		lv_store = (ListView) findViewById(R.id.lv_busline);
		// list is filled only in MMapStoreList, so a tap must come after the stores have loaded.
		F.OnStoreClick = new F.OnStoreClick() {
			@Override
			public void OnStoreClick(String storeId) {
				for (MMapStore store : list) {
					// There is no break: if several stores share an id, the last match is the one
					// shown.
					if (store.id.equals(storeId))
						tv_map.setText(store.name + "\n" + store.address);
				}
			}
		};
		ApisFactory.getApiMMapStoreList().load(this, this, "MMapStoreList");
	}

	/**
	 * Callback of the MMapStoreList load, reached by its name.
	 */
	public void MMapStoreList(MMapStoreList build, Son son) {
		list = build.list;
		lv_store.setAdapter(new MarkerAdapter(this, list));
	}
}
