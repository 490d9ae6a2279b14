// Stand-in for the mdx app framework (com.mdx.framework), written from how this app calls it.
package com.mdx.framework;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.mdx.framework.activity.MActivity;
import com.mdx.framework.activity.MFragment;
import com.mdx.framework.utility.Helper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Application context, the message registry HANDLES and the update check. */
public class Frame {
	public static Context CONTEXT;
	public static final Frame HANDLES = new Frame();

	private final ArrayList<WeakReference<Object>> refs = new ArrayList<WeakReference<Object>>();
	private final ArrayList<String> ids = new ArrayList<String>();

	private Frame() {
	}

	/** No update source exists: an asked-for check reports the current version as the newest. */
	public static void UpdateSelf(Context context, boolean tip) {
		if (tip) {
			Helper.toast("已是最新版本", context);
		}
	}

	/** Registers a live MFragment or MActivity under id, or changes its id. */
	public void add(Object receiver, String id) {
		int i = indexOf(receiver);
		if (i < 0) {
			refs.add(new WeakReference<Object>(receiver));
			ids.add(id);
		} else {
			ids.set(i, id);
		}
	}

	public void remove(Object receiver) {
		int i = indexOf(receiver);
		if (i >= 0) {
			refs.remove(i);
			ids.remove(i);
		}
	}

	/** Live receivers, in registration order. */
	public List<Object> getAll() {
		List<Object> all = new ArrayList<Object>();
		for (WeakReference<Object> r : refs) {
			if (r.get() != null) {
				all.add(r.get());
			}
		}
		return all;
	}

	/** Posts disposeMsg(what, obj) to every receiver whose id is in the comma list ids ("" = all). */
	public void sentAll(final String ids, final int what, final Object obj) {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				List<String> want = Arrays.asList(ids.split(","));
				List<Object> to = new ArrayList<Object>();
				for (int i = 0; i < refs.size(); i++) {
					Object o = refs.get(i).get();
					if (o != null && (ids.length() == 0 || want.contains(Frame.this.ids.get(i)))) {
						to.add(o);
					}
				}
				for (Object o : to) {
					if (indexOf(o) < 0) {
						continue;
					}
					if (o instanceof MFragment) {
						((MFragment) o).disposeMsg(what, obj);
					} else if (o instanceof MActivity) {
						((MActivity) o).disposeMsg(what, obj);
					}
				}
			}
		});
	}

	private int indexOf(Object o) {
		for (int i = refs.size() - 1; i >= 0; i--) {
			Object r = refs.get(i).get();
			if (r == null) {
				refs.remove(i);
				ids.remove(i);
			} else if (r == o) {
				return i;
			}
		}
		return -1;
	}
}
