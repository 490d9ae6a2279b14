/*
 * Wraps an inflated comment-image layout in a holder stored as the view's tag, so callers recover
 * it with getTag() and call set() to load one image into its only image view.
 */
package com.daltetia.fmjs.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.widget.MImageView;
import com.daltetia.fmjs.R;

public class CommentImg extends BaseItem {

	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup viewGroup) {
		// Inflated with no parent, so the viewGroup argument goes unused and root layout params
		// from the XML are not applied against a container.
		View contentview = LayoutInflater.from(context).inflate(R.layout.item_comment_img, null);
		contentview.setTag(new CommentImg(contentview));
		return contentview;
	}

	public MImageView iv_touxiang;

	public CommentImg(View contentview) {
		this.contentview = contentview;
		context = contentview.getContext();
		initView();
	}

	private void initView() {
		contentview.setTag(this);
		iv_touxiang = (MImageView) contentview.findViewById(R.id.iv_touxiang);
	}

	public void set(String item) {
		iv_touxiang.setObj(item);
	}

}
