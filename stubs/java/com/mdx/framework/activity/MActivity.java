// Stand-in for the mdx app framework (com.mdx.framework), written from how this app calls it.
package com.mdx.framework.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.mdx.framework.Frame;

/** Base activity: create() from onCreate, then it receives Frame.HANDLES messages until destroyed. */
public abstract class MActivity extends FragmentActivity {
	public boolean LoadingShow;
	private String mId;
	private boolean registered;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Frame.CONTEXT = getApplicationContext();
		create(savedInstanceState);
		registered = true;
		Frame.HANDLES.add(this, mId == null ? getClass().getSimpleName() : mId);
	}

	protected abstract void create(Bundle savedInstanceState);

	public void disposeMsg(int what, Object obj) {
	}

	public void setId(String id) {
		mId = id;
		if (registered) {
			Frame.HANDLES.add(this, id);
		}
	}

	public Activity getActivity() {
		return this;
	}

	public Context getContext() {
		return this;
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if ((requestCode >> 16) != 0) {
			return;
		}
		// Results of the activity's own requests also reach the fragments it hosts, nested ones too.
		for (Object o : Frame.HANDLES.getAll()) {
			if (o instanceof MFragment && ((MFragment) o).getActivity() == this) {
				((MFragment) o).onActivityResult(requestCode, resultCode, data);
			}
		}
	}

	@Override
	protected void onDestroy() {
		registered = false;
		Frame.HANDLES.remove(this);
		super.onDestroy();
	}
}
