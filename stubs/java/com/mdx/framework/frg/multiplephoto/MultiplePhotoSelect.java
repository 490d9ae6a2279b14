// Stand-in for the mdx app framework (com.mdx.framework), written from how this app calls it.
package com.mdx.framework.frg.multiplephoto;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.mdx.framework.activity.MFragment;
import com.mdx.framework.widget.MImageView;
import com.mdx.framework.widget.getphoto.PopUpdataPhoto;

/** Collects several photos: each "添加图片" picks one more through PopUpdataPhoto and lists it. */
public class MultiplePhotoSelect extends MFragment {
	private ScrollView root;

	@Override
	protected void create(Bundle savedInstanceState) {
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);
		if (root != null) {
			clearRoot();
			return root;
		}
		final LinearLayout list = new LinearLayout(getContext());
		list.setOrientation(LinearLayout.VERTICAL);
		Button add = new Button(getContext());
		add.setText("添加图片");
		add.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				PopUpdataPhoto p = new PopUpdataPhoto(getContext(), v.getRootView());
				p.setOnReceiverPhoto(new PopUpdataPhoto.OnReceiverPhoto() {
					@Override
					public void onReceiverPhoto(String path, int width, int height) {
						if (path != null) {
							MImageView iv = new MImageView(getContext());
							iv.setAdjustViewBounds(true);
							iv.setObj("file:" + path);
							list.addView(iv);
						}
					}
				});
				p.show();
			}
		});
		list.addView(add);
		root = new ScrollView(getContext());
		root.addView(list);
		return root;
	}

	private void clearRoot() {
		if (root.getParent() instanceof ViewGroup) {
			((ViewGroup) root.getParent()).removeView(root);
		}
	}
}
