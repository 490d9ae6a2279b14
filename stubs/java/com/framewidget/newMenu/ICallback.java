// Stand-in for the framewidget library (com.framewidget) of the mdx app framework, written from how this app calls it.
package com.framewidget.newMenu;

/** A SlidingFragment page told each time its tab is shown. */
public interface ICallback {
	void dataLoad_ICallback();
}
