// Stand-in for the mdx app framework (com.mdx.framework), written from how this app calls it.
package com.mdx.framework.widget.getphoto;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Fragment;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.provider.MediaStore;
import android.view.View;

import com.mdx.framework.cache.FileStoreCacheManage;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

/**
 * Take or pick a photo: the choice starts the system camera or picker intent, the answer is
 * cropped to aspectX:aspectY, scaled to outputX x outputY and saved as a JPEG in the file cache;
 * OnReceiverPhoto gets its path, or null when nothing was chosen.
 */
public class PopUpdataPhoto {
	private final Context context;
	private final Map<String, Integer> params = new HashMap<String, Integer>();
	private OnReceiverPhoto onReceiverPhoto;

	public interface OnReceiverPhoto {
		void onReceiverPhoto(String path, int width, int height);
	}

	/** anchor is the window the choice belongs to; the choice shows as a dialog over it. */
	public PopUpdataPhoto(Context context, View anchor) {
		this.context = context;
	}

	public void putParams(String key, int value) {
		params.put(key, value);
	}

	public void setOnReceiverPhoto(OnReceiverPhoto l) {
		onReceiverPhoto = l;
	}

	public void show() {
		new AlertDialog.Builder(context).setItems(new String[] {"拍照", "从相册选择"}, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				if (which == 0) {
					start(new Intent(MediaStore.ACTION_IMAGE_CAPTURE));
				} else {
					start(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"));
				}
			}
		}).setNegativeButton("取消", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				deliver(null, 0, 0);
			}
		}).show();
	}

	/** Starts the intent from a headless fragment of the context's activity, which gets the answer. */
	private void start(Intent intent) {
		Context c = context;
		while (!(c instanceof Activity) && c instanceof ContextWrapper) {
			c = ((ContextWrapper) c).getBaseContext();
		}
		if (!(c instanceof Activity)) {
			deliver(null, 0, 0);
			return;
		}
		Result f = new Result();
		f.owner = this;
		((Activity) c).getFragmentManager().beginTransaction().add(f, "PopUpdataPhoto").commitNow();
		f.startActivityForResult(intent, 1);
	}

	private void onResult(int resultCode, Intent data) {
		Bitmap src = null;
		try {
			if (resultCode == Activity.RESULT_OK && data != null && data.getData() != null) {
				InputStream in = context.getContentResolver().openInputStream(data.getData());
				try {
					src = BitmapFactory.decodeStream(in);
				} finally {
					in.close();
				}
			} else if (resultCode == Activity.RESULT_OK && data != null && data.getExtras() != null && data.getExtras().get("data") instanceof Bitmap) {
				src = (Bitmap) data.getExtras().get("data");
			}
			if (src == null) {
				deliver(null, 0, 0);
				return;
			}
			Bitmap out = crop(src);
			File dir = FileStoreCacheManage.FILEMANAGER.getDir();
			File f = new File(dir != null ? dir : context.getCacheDir(), "photo_" + System.currentTimeMillis() + ".jpg");
			FileOutputStream os = new FileOutputStream(f);
			try {
				out.compress(Bitmap.CompressFormat.JPEG, 90, os);
			} finally {
				os.close();
			}
			FileStoreCacheManage.FILEMANAGER.added(f);
			deliver(f.getAbsolutePath(), out.getWidth(), out.getHeight());
		} catch (Exception e) {
			deliver(null, 0, 0);
		}
	}

	private Bitmap crop(Bitmap b) {
		int ax = param("aspectX"), ay = param("aspectY"), ox = param("outputX"), oy = param("outputY");
		if (ax > 0 && ay > 0) {
			int w = b.getWidth(), h = b.getHeight();
			if (w * ay > h * ax) {
				w = h * ax / ay;
			} else {
				h = w * ay / ax;
			}
			b = Bitmap.createBitmap(b, (b.getWidth() - w) / 2, (b.getHeight() - h) / 2, w, h);
		}
		return ox > 0 && oy > 0 ? Bitmap.createScaledBitmap(b, ox, oy, true) : b;
	}

	private int param(String key) {
		Integer v = params.get(key);
		return v == null ? 0 : v;
	}

	private void deliver(String path, int w, int h) {
		if (onReceiverPhoto != null) {
			onReceiverPhoto.onReceiverPhoto(path, w, h);
		}
	}

	/** Receives the camera or picker answer for one request, then removes itself. */
	public static class Result extends Fragment {
		PopUpdataPhoto owner;

		@Override
		public void onActivityResult(int requestCode, int resultCode, Intent data) {
			getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
			if (owner != null) {
				owner.onResult(resultCode, data);
			}
		}
	}
}
