// Stand-in for the mdx app framework (com.mdx.framework), written from how this app calls it.
package com.mdx.framework.activity;

import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

/** Hosts the extra "className", else the fragment its manifest entry names in meta-data "className". */
public class IndexAct extends MActivityActionbar {
	@Override
	protected void create(Bundle savedInstanceState) {
		String name = getIntent().getStringExtra("className");
		if (name == null) {
			try {
				ActivityInfo info = getPackageManager().getActivityInfo(getComponentName(), PackageManager.GET_META_DATA);
				name = info.metaData == null ? null : info.metaData.getString("className");
			} catch (PackageManager.NameNotFoundException e) {
				throw new RuntimeException(e);
			}
		}
		host(name, null);
	}
}
