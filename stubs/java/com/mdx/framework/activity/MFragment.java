// Stand-in for the mdx app framework (com.mdx.framework), written from how this app calls it.
package com.mdx.framework.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.Frame;
import com.mdx.framework.widget.ActionBar;

/**
 * Base fragment: create() runs once, at the first onCreateView, and builds the root with
 * setContentView. From then until onDestroy it receives Frame.HANDLES messages. The constructor
 * does nothing, so row holders made with new and never attached stay cheap.
 */
public abstract class MFragment extends Fragment {
	public boolean LoadingShow;
	private String mId;
	private boolean created;
	private boolean registered;
	private View mRoot;
	private LayoutInflater mInflater;
	private ViewGroup mParentView;
	private Activity mHost;

	protected abstract void create(Bundle savedInstanceState);

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		mHost = activity;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		mInflater = inflater;
		mParentView = container;
		if (!created) {
			created = true;
			create(savedInstanceState);
		} else {
			clearView();
		}
		registered = true;
		Frame.HANDLES.add(this, mId == null ? getClass().getSimpleName() : mId);
		return mRoot;
	}

	public void setContentView(int layoutResID) {
		LayoutInflater inflater = mInflater != null ? mInflater : LayoutInflater.from(getContext());
		mRoot = inflater.inflate(layoutResID, mParentView, false);
	}

	public View findViewById(int id) {
		return mRoot == null ? null : mRoot.findViewById(id);
	}

	/** The host activity; it stays set after the fragment is detached. */
	public Context getContext() {
		return mHost;
	}

	public Context getContent() {
		return getContext();
	}

	/** Closes the host activity; harmless when detached or already finishing. */
	public void finish() {
		Activity a = (Activity) getContext();
		if (a != null && !a.isFinishing()) {
			a.finish();
		}
	}

	public void setId(String id) {
		mId = id;
		if (registered) {
			Frame.HANDLES.add(this, id);
		}
	}

	public void disposeMsg(int what, Object obj) {
	}

	public void setActionBar(ActionBar actionBar, Context context) {
	}

	/** Detaches the kept root from its old parent so it can be shown again. */
	public void clearView() {
		if (mRoot != null && mRoot.getParent() instanceof ViewGroup) {
			((ViewGroup) mRoot.getParent()).removeView(mRoot);
		}
	}

	@Override
	public void onDestroy() {
		registered = false;
		Frame.HANDLES.remove(this);
		super.onDestroy();
	}
}
