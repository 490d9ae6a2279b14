// Stand-in for the mdx app framework (com.mdx.framework), written from how this app calls it.
package com.mdx.framework.server.api;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;

import com.mdx.framework.Frame;
import com.mdx.framework.config.BaseConfig;
import com.mdx.framework.prompt.ErrorPrompt;
import com.mdx.framework.utility.Helper;
import com.squareup.wire.Message;
import com.squareup.wire.Wire;

import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Sends requests to BaseConfig.getUri() off the main thread (transport in the README, stubs/) and calls
 * the parent's public method named by the request, (T, Son) or (Son), on the main thread.
 */
public class ApiManager {
	private static final AtomicInteger PENDING = new AtomicInteger();
	private static final Map<Integer, Class<? extends ErrorPrompt>> PROMPTS = new HashMap<Integer, Class<? extends ErrorPrompt>>();
	private static final ExecutorService EXEC = Executors.newCachedThreadPool(new ThreadFactory() {
		@Override
		public Thread newThread(Runnable r) {
			Thread t = new Thread(r, "ApiManager");
			t.setDaemon(true);
			return t;
		}
	});

	public static void setErrorPrompt(int code, Class<? extends ErrorPrompt> cls) {
		PROMPTS.put(code, cls);
	}

	/** Requests sent and not yet delivered (tests idle the main looper until it is 0). */
	public static int pending() {
		return PENDING.get();
	}

	public static void Load(Context context, final Object parent, UpdateOne... updates) {
		final Context ctx = context != null ? context : Frame.CONTEXT;
		for (final UpdateOne u : updates) {
			PENDING.incrementAndGet();
			// The request is read on the next main-loop turn, so setters chained after load() apply.
			new Handler(Looper.getMainLooper()).post(new Runnable() {
				@Override
				public void run() {
					send(ctx, parent, u);
				}
			});
		}
	}

	private static void send(final Context ctx, final Object parent, final UpdateOne u) {
		StringBuilder form = new StringBuilder();
		for (String[] p : u.params) {
			add(form, p[0], p[1]);
		}
		if (ctx != null) {
			SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(ctx);
			add(form, "userid", sp.getString("userid", null));
			add(form, "verify", sp.getString("verify", null));
		}
		boolean hasPage = u.hasPage != null ? u.hasPage : u.api.hasPage;
		if (hasPage) {
			add(form, "page", String.valueOf(u.page != null ? u.page : u.api.page));
			// A list whose request has no paging of its own gets everything on page 1, nothing after.
			add(form, "limit", String.valueOf(u.api.hasPage ? u.api.pageSize : Integer.MAX_VALUE));
		}
		final String url = BaseConfig.getUri() + "/" + u.name + (u.body != null ? "?" + form : "");
		final byte[] out = u.body != null ? ((Message) u.body).toByteArray() : form.toString().getBytes(java.nio.charset.StandardCharsets.UTF_8);
		EXEC.execute(new Runnable() {
			@Override
			public void run() {
				int error = 0;
				String msg = null;
				Object build = null;
				boolean failed = false;
				try {
					HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
					c.setRequestMethod("POST");
					c.setDoOutput(true);
					c.setConnectTimeout(10000);
					c.setReadTimeout(30000);
					c.setRequestProperty("Content-Type", u.body != null ? "application/x-protobuf" : "application/x-www-form-urlencoded; charset=UTF-8");
					OutputStream os = c.getOutputStream();
					os.write(out);
					os.close();
					if (c.getResponseCode() != 200) {
						throw new java.io.IOException("HTTP " + c.getResponseCode());
					}
					String e = c.getHeaderField("X-Error");
					error = e == null ? 0 : Integer.parseInt(e.trim());
					String m = c.getHeaderField("X-Error-Msg");
					msg = m == null ? "" : URLDecoder.decode(m, "UTF-8");
					String type = c.getHeaderField("X-Type");
					InputStream in = c.getInputStream();
					byte[] data = in.readAllBytes();
					in.close();
					if (type != null) {
						build = new Wire().parseFrom(data, Class.forName(type).asSubclass(Message.class));
					}
				} catch (Exception e) {
					failed = true;
				}
				final int fError = error;
				final String fMsg = msg;
				final Object fBuild = build;
				final boolean fFailed = failed;
				new Handler(Looper.getMainLooper()).post(new Runnable() {
					@Override
					public void run() {
						try {
							deliver(ctx, parent, u, fFailed, fError, fMsg, fBuild);
						} finally {
							PENDING.decrementAndGet();
						}
					}
				});
			}
		});
	}

	private static void deliver(Context ctx, Object parent, UpdateOne u, boolean failed, int error, String msg, Object build) {
		if (failed) {
			Helper.toast("网络连接失败", ctx);
			return;
		}
		if (error != 0) {
			Class<? extends ErrorPrompt> cls = PROMPTS.get(error);
			if (cls != null) {
				ErrorPrompt p;
				try {
					p = cls.getConstructor(Context.class).newInstance(ctx);
				} catch (Exception e) {
					throw new RuntimeException(e);
				}
				p.setMsg(new ErrorMsg(msg));
				p.show();
			} else if (msg.length() > 0) {
				Helper.toast(msg, ctx);
			}
		}
		if (build != null) {
			callback(parent, u.method, new Son(error, build));
		}
	}

	/** Calls parent's public method name(T, Son) or name(Son); a missing one is passed over. */
	private static void callback(Object parent, String name, Son son) {
		if (parent == null || name == null) {
			return;
		}
		for (Method m : parent.getClass().getMethods()) {
			Class<?>[] t = m.getParameterTypes();
			Object[] args;
			if (!m.getName().equals(name)) {
				continue;
			} else if (t.length == 1 && t[0] == Son.class) {
				args = new Object[] { son };
			} else if (t.length == 2 && t[1] == Son.class && t[0].isInstance(son.getBuild())) {
				args = new Object[] { son.getBuild(), son };
			} else {
				continue;
			}
			try {
				m.setAccessible(true);
				m.invoke(parent, args);
			} catch (InvocationTargetException e) {
				if (e.getCause() instanceof RuntimeException) {
					throw (RuntimeException) e.getCause();
				}
				throw new RuntimeException(e.getCause());
			} catch (IllegalAccessException e) {
				throw new RuntimeException(e);
			}
			return;
		}
	}

	private static void add(StringBuilder form, String key, String value) {
		if (value == null) {
			return;
		}
		try {
			form.append(form.length() > 0 ? "&" : "").append(URLEncoder.encode(key, "UTF-8")).append('=').append(URLEncoder.encode(value, "UTF-8"));
		} catch (java.io.UnsupportedEncodingException e) {
			throw new RuntimeException(e);
		}
	}
}
