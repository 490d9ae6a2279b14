/*
 * Lists ordered goods for commenting, pairing each goods row with the comment entry at the same
 * index in an MCartCommentList.
 */
package com.daltetia.shoppingcar.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.daltetia.common.proto.MCartCommentList;
import com.daltetia.common.proto.MOrderGoods;
import com.daltetia.shoppingcar.widget.ItemPingLun;

import java.util.List;

/**
 * 评论
 */
public class AdaPingLun extends MAdapter<MOrderGoods> {
	/**
	 * Must be non-null, with a comment list at least as long as the goods list; the setter swaps
	 * it for later binds.
	 */
	private MCartCommentList mMCartCommentList;

	public AdaPingLun(Context context, List<MOrderGoods> list,
			MCartCommentList mMCartCommentList) {
		super(context, list);
		this.mMCartCommentList = mMCartCommentList;
	}

	public MCartCommentList getmMCartCommentList() {
		return mMCartCommentList;
	}

	public void setmMCartCommentList(MCartCommentList mMCartCommentList) {
		this.mMCartCommentList = mMCartCommentList;
	}

	@Override
	public View getview(int position, View convertView, ViewGroup parent) {
		MOrderGoods item = get(position);
		// Recycled rows are reused as ItemPingLun; position 2 binds goods 2 with comment 2, and a
		// shorter comment list throws IndexOutOfBoundsException.
		if (convertView == null) {
			convertView = new ItemPingLun(getContext());
		}
		((ItemPingLun) convertView).set(item, mMCartCommentList.comment.get(position));
		return convertView;
	}

}
