// Stand-in for the framewidget library (com.framewidget) of the mdx app framework, written from how this app calls it.
package com.framewidget.newMenu;

/** A tab was tapped. */
public interface OnCheckChange {
	void onCheckedChanged(int id, int position);
}
