/*
 * Binds MGoodsComment items to rows built by Comment.getView.
 */
package com.daltetia.fmjs.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.daltetia.common.proto.MGoodsComment;
import com.daltetia.fmjs.item.Comment;

import java.util.List;

public class AdaComment extends MAdapter<MGoodsComment> {
	public AdaComment(Context context, List<MGoodsComment> list) {
		super(context, list);
	}

	public View getview(final int position, View convertView, ViewGroup parent) {
		final MGoodsComment item = get(position);
		// Reuse relies on the recycled view's tag being a Comment holder; each call rebinds it, so
		// a reused row never keeps an older comment.
		if (convertView == null) {
			convertView = Comment.getView(getContext(), parent);
		}
		Comment mComment = (Comment) convertView.getTag();
		mComment.set(item);
		return convertView;
	}
}
