// Stand-in for the mdx app framework (com.mdx.framework), written from how this app calls it.
package com.mdx.framework.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import com.framewidget.MyViewPagerAdapter;
import com.mdx.framework.widget.MImageView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Full-screen viewer of one or more images, opened at current; a tap closes it. */
public class PhotoShow extends Dialog {
	public PhotoShow(Context context, String url) {
		this(context, Collections.singletonList(url), url);
	}

	public PhotoShow(Context context, List<String> urls, String current) {
		super(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		List<View> views = new ArrayList<View>();
		for (String url : urls) {
			MImageView v = new MImageView(context);
			v.setScaleType(ImageView.ScaleType.FIT_CENTER);
			v.setObj(url);
			v.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					dismiss();
				}
			});
			views.add(v);
		}
		ViewPager pager = new ViewPager(context);
		pager.setAdapter(new MyViewPagerAdapter(views));
		pager.setCurrentItem(Math.max(0, urls.indexOf(current)));
		setContentView(pager);
	}
}
