// Stand-in for the framewidget library (com.framewidget) of the mdx app framework, written from how this app calls it.
package com.framewidget.newMenu;

/** SlidingFragment.goWhere showed another page. */
public interface OnPageSelset {
	void OnPageSelseTed(int position);
}
