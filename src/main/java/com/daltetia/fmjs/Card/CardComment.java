/*
 * Card that supplies a Comment view, building it through Comment.getView when no view is available
 * to reuse, and returns it without binding any data.
 */
package com.daltetia.fmjs.Card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.fmjs.item.Comment;

public class CardComment extends Card<String> {
	public String item;

	public CardComment() {
		type = 8004;
	}

	@Override
	public View getView(Context context, View convertView) {
		// A non-null convertView is returned as is after its tag is read.
		if (convertView == null)
			convertView = Comment.getView(context, null);
		Comment mComment = (Comment) convertView.getTag();
		return convertView;
	}
}
