// Stand-in for the mdx app framework (com.mdx.framework), written from how this app calls it.
package com.mdx.framework.cache;

import android.os.Handler;
import android.os.Looper;

import com.mdx.framework.Frame;

import java.io.File;

/** A cache folder under the app's cache dir; TEMPFILES.tempSize is its size in bytes. */
public class DataStoreCacheManage {
	public static final DataStoreCacheManage FILEMANAGER = new DataStoreCacheManage("data");
	public final TempFiles TEMPFILES = new TempFiles();
	private final String name;
	private File dir;

	protected DataStoreCacheManage(String name) {
		this.name = name;
		getDir();
	}

	/** The folder (null without Frame.CONTEXT); its size is re-read when the app context changes. */
	public synchronized File getDir() {
		if (Frame.CONTEXT == null) {
			return null;
		}
		File d = new File(Frame.CONTEXT.getCacheDir(), name);
		if (!d.equals(dir)) {
			dir = d;
			d.mkdirs();
			TEMPFILES.tempSize = size(d);
		}
		return d;
	}

	/** Counts a file just written into the folder. */
	public synchronized void added(File f) {
		TEMPFILES.tempSize += f.length();
	}

	/** Deletes the folder's files, then runs done on the UI thread. */
	public void clear(Runnable done) {
		synchronized (this) {
			File d = getDir();
			if (d != null) {
				delete(d);
			}
			TEMPFILES.tempSize = d == null ? 0 : size(d);
		}
		if (done != null) {
			new Handler(Looper.getMainLooper()).post(done);
		}
	}

	private static long size(File f) {
		File[] list = f.listFiles();
		if (list == null) {
			return f.length();
		}
		long s = 0;
		for (File c : list) {
			s += size(c);
		}
		return s;
	}

	private static void delete(File d) {
		File[] list = d.listFiles();
		if (list != null) {
			for (File c : list) {
				delete(c);
				c.delete();
			}
		}
	}

	public static class TempFiles {
		public long tempSize;
	}
}
