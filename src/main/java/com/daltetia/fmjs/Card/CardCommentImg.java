/*
 * Card that binds its String item to a CommentImg view, creating the view only when convertView is
 * null.
 */
package com.daltetia.fmjs.Card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.fmjs.item.CommentImg;

public class CardCommentImg extends Card<String> {
	public String item;

	public CardCommentImg() {
		type = 8005;
	}

	@Override
	public View getView(Context context, View convertView) {
		if (convertView == null)
			convertView = CommentImg.getView(context, null);
		CommentImg mCommentImg = (CommentImg) convertView.getTag();
		// item is never assigned in this class, so set gets null unless something stored a value
		// first.
		mCommentImg.set(item);
		return convertView;
	}
}
