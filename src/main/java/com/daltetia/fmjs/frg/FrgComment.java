/*
 * Loads the comment list for one goods in a single request on create and shows it in a list; the
 * result arrives through the Comment callback.
 */
package com.daltetia.fmjs.frg;

import android.content.Context;
import android.os.Bundle;

import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.MPageListView;
import com.daltetia.common.proto.MGoodsCommentList;
import com.daltetia.fmjs.R;
import com.daltetia.fmjs.ada.AdaComment;
import com.daltetia.fx.proto.ApisFactory;

/**
 * All comments of the goods given by the extra "mid".
 */
public class FrgComment extends BaseFrg {

	public MPageListView mMPageListView;

	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.frg_store_huodong);
		mMPageListView = (MPageListView) findViewById(R.id.mMPageListView);
		// The string "Comment" matches the name of the callback method below, so the two must
		// change together; the goods id comes from the host activity's intent.
		ApisFactory.getApiMCommentList().load(getActivity(), this, "Comment",
				getActivity().getIntent().getStringExtra("mid"));
	}

	public void Comment(MGoodsCommentList data, Son s) {
		// On a null result or a nonzero error code the list keeps what it had, which after create
		// is nothing.
		if (data != null && s.getError() == 0) {
			mMPageListView.setAdapter(new AdaComment(getActivity(), data.list));
		}
	}

	@Override
	public void setActionBar(ActionBar actionBar, Context context) {
		// super must run first, because it creates mHeadlayout.
		super.setActionBar(actionBar, context);
		mHeadlayout.setTitle("商品评价");
	}
}
