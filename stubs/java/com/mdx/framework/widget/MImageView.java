// Stand-in for the mdx app framework (com.mdx.framework), written from how this app calls it.
package com.mdx.framework.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.LruCache;
import android.widget.ImageView;

import com.mdx.framework.cache.ImageStoreCacheManage;
import com.mdx.framework.commons.verify.Md5;
import com.mdx.framework.config.BaseConfig;

import java.io.File;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

/**
 * ImageView whose setObj loads an http URL (a relative one against BaseConfig.getUri()),
 * "file:path", "ASSETS:name" in the background, or a drawable id at once. A plain placeholder
 * shows until the image arrives; a late result for an older source is dropped.
 */
public class MImageView extends ImageView {
	private static final ExecutorService LOADER = Executors.newFixedThreadPool(3, new ThreadFactory() {
		@Override
		public Thread newThread(Runnable r) {
			Thread t = new Thread(r, "MImageView");
			t.setDaemon(true);
			return t;
		}
	});
	private static final LruCache<String, Bitmap> MEMORY = new LruCache<String, Bitmap>(8 << 20) {
		@Override
		protected int sizeOf(String key, Bitmap value) {
			return value.getByteCount();
		}
	};
	private Object obj;
	private boolean circle;
	private final Path clip = new Path();

	public MImageView(Context context) {
		super(context);
	}

	public MImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setObj(Object src) {
		obj = src;
		if (src instanceof Integer) {
			setImageResource((Integer) src);
			return;
		}
		if (src == null || src.toString().length() == 0) {
			setImageDrawable(null);
			return;
		}
		final String key = src.toString();
		Bitmap cached = MEMORY.get(key);
		if (cached != null) {
			setImageBitmap(cached);
			return;
		}
		setImageDrawable(new ColorDrawable(0xFFEEEEEE));
		final Context app = getContext().getApplicationContext();
		LOADER.execute(new Runnable() {
			@Override
			public void run() {
				final byte[] bytes = load(app, key);
				if (bytes == null) {
					return;
				}
				// Decoded on the main thread: the graphics runtime is used from that thread only.
				new Handler(Looper.getMainLooper()).post(new Runnable() {
					@Override
					public void run() {
						Bitmap b = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
						if (b == null) {
							return;
						}
						MEMORY.put(key, b);
						if (obj != null && key.equals(obj.toString())) {
							setImageBitmap(b);
						}
					}
				});
			}
		});
	}

	/** Draws the image clipped to a circle, also for bitmaps set directly. */
	public void setCircle(boolean circle) {
		this.circle = circle;
		invalidate();
	}

	/** Paints the image's shape in one colour. */
	public void setTocolor(int color) {
		setColorFilter(color, PorterDuff.Mode.SRC_IN);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		if (!circle) {
			super.onDraw(canvas);
			return;
		}
		clip.reset();
		clip.addCircle(getWidth() / 2f, getHeight() / 2f, Math.min(getWidth(), getHeight()) / 2f, Path.Direction.CW);
		canvas.save();
		canvas.clipPath(clip);
		super.onDraw(canvas);
		canvas.restore();
	}

	private static byte[] load(Context app, String src) {
		try {
			if (src.startsWith("ASSETS:")) {
				return readAll(app.getAssets().open(src.substring(7)));
			}
			if (src.startsWith("file:")) {
				return java.nio.file.Files.readAllBytes(new File(src.substring(5)).toPath());
			}
			String url = src.startsWith("http") ? src : BaseConfig.getUri() + (src.startsWith("/") ? "" : "/") + src;
			File dir = ImageStoreCacheManage.FILEMANAGER.getDir();
			if (dir == null) {
				return readAll(open(url));
			}
			File f = new File(dir, Md5.md5(url));
			if (!f.exists()) {
				File tmp = new File(dir, f.getName() + "." + Thread.currentThread().getId());
				InputStream in = open(url);
				try {
					java.nio.file.Files.copy(in, tmp.toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
				} finally {
					in.close();
				}
				if (tmp.renameTo(f)) {
					ImageStoreCacheManage.FILEMANAGER.added(f);
				} else {
					tmp.delete();
				}
			}
			return java.nio.file.Files.readAllBytes(f.toPath());
		} catch (Exception e) {
			return null;
		}
	}

	private static byte[] readAll(InputStream in) throws java.io.IOException {
		try {
			return in.readAllBytes();
		} finally {
			in.close();
		}
	}

	private static InputStream open(String url) throws Exception {
		HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
		c.setConnectTimeout(10000);
		c.setReadTimeout(20000);
		return c.getInputStream();
	}
}
