// Stand-in for the mdx app framework (com.mdx.framework), written from how this app calls it.
package com.mdx.framework.adapter;

import android.content.Context;
import android.view.View;

/** One row of a CardAdapter: its model and its view (built when convertView is null, else rebound). */
public abstract class Card<T> {
	public int type;
	private T data;

	public void setData(T data) {
		this.data = data;
	}

	public T getData() {
		return data;
	}

	public abstract View getView(Context context, View convertView);
}
