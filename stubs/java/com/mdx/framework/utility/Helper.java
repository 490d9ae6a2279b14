// Stand-in for the mdx app framework (com.mdx.framework), written from how this app calls it.
package com.mdx.framework.utility;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.view.View;
import android.widget.Toast;

import com.mdx.framework.Frame;
import com.mdx.framework.widget.getphoto.PopUpdataPhoto;

import java.io.Serializable;

/** Fragment start, toast, click debounce and photo pick. */
public class Helper {

	/** Opens host with a new fragment of class fragment (extra "className") and key/value extras. */
	public static void startActivity(Context context, Class<?> fragment, Class<?> host, Object... keyValues) {
		Context ctx = context != null ? context : Frame.CONTEXT;
		Intent intent = new Intent(ctx, host);
		intent.putExtra("className", fragment.getName());
		for (int i = 0; i + 1 < keyValues.length; i += 2) {
			String key = String.valueOf(keyValues[i]);
			Object v = keyValues[i + 1];
			if (v instanceof String) {
				intent.putExtra(key, (String) v);
			} else if (v instanceof Integer) {
				intent.putExtra(key, (Integer) v);
			} else if (v instanceof Serializable) {
				intent.putExtra(key, (Serializable) v);
			}
		}
		if (!(ctx instanceof Activity)) {
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		}
		ctx.startActivity(intent);
	}

	public static void toast(String text, Context context) {
		Context ctx = context != null ? context : Frame.CONTEXT;
		if (ctx != null) {
			Toast.makeText(ctx, text, Toast.LENGTH_SHORT).show();
		}
	}

	/** Wraps listener so that clicks within 500 ms of the last one passed on are dropped. */
	public static View.OnClickListener delayClickLitener(final View.OnClickListener listener) {
		return new View.OnClickListener() {
			private long last = -1000;

			@Override
			public void onClick(View v) {
				long now = SystemClock.uptimeMillis();
				if (now - last >= 500) {
					last = now;
					listener.onClick(v);
				}
			}
		};
	}

	/** Take or pick a photo, cropped to the given aspect and size, as PopUpdataPhoto does. */
	public static void getPhoto(Context context, PopUpdataPhoto.OnReceiverPhoto receiver, int aspectX, int aspectY, int outputX, int outputY) {
		PopUpdataPhoto pop = new PopUpdataPhoto(context, ((Activity) context).getWindow().getDecorView());
		pop.putParams("aspectX", aspectX);
		pop.putParams("aspectY", aspectY);
		pop.putParams("outputX", outputX);
		pop.putParams("outputY", outputY);
		pop.setOnReceiverPhoto(receiver);
		pop.show();
	}
}
