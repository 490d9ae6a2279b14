// Stand-in for the mdx app framework (com.mdx.framework), written from how this app calls it.
package com.mdx.framework.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

/** The support ViewPager, as used from layouts. */
public class MViewPager extends ViewPager {
	public MViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
