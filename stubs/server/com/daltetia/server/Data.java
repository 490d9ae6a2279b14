// Stand-in for the app's server: its in-memory tables, seeded from seed.txt, and the reflective Wire reply builder.
package com.daltetia.server;

import com.squareup.wire.Message;

import java.io.BufferedReader;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

class Data {
	/** One row of a table: every value is text. */
	static class R extends LinkedHashMap<String, String> {
		String g(String k) {
			String v = get(k);
			return v == null ? "" : v;
		}

		int i(String k) {
			String v = g(k);
			return v.isEmpty() ? 0 : (int) Double.parseDouble(v);
		}

		double d(String k) {
			String v = g(k);
			return v.isEmpty() ? 0 : Double.parseDouble(v);
		}

		R s(Object... kv) {
			for (int n = 0; n < kv.length; n += 2)
				put((String) kv[n], kv[n + 1] == null ? null : String.valueOf(kv[n + 1]));
			return this;
		}

		boolean has(String k, String v) {
			return Arrays.asList(g(k).split(",")).contains(v);
		}
	}

	final Map<String, List<R>> tables = new LinkedHashMap<>();
	String base = "";

	Data() throws Exception {
		try (BufferedReader r = Files.newBufferedReader(Path.of("stubs/server/com/daltetia/server/seed.txt"))) {
			for (String line; (line = r.readLine()) != null;) {
				if (line.isBlank() || line.startsWith("#"))
					continue;
				String[] f = line.split("\\|");
				R row = new R();
				for (int n = 1; n < f.length; n++) {
					int e = f[n].indexOf('=');
					row.put(f[n].substring(0, e), f[n].substring(e + 1));
				}
				t(f[0]).add(row);
			}
		}
	}

	List<R> t(String name) {
		return tables.computeIfAbsent(name, k -> new ArrayList<>());
	}

	Stream<R> all(String name) {
		return t(name).stream();
	}

	List<R> by(String name, String k, String v) {
		return all(name).filter(r -> r.g(k).equals(v)).collect(Collectors.toList());
	}

	R get(String name, String id) {
		return id == null ? null : all(name).filter(r -> r.g("id").equals(id)).findFirst().orElse(null);
	}

	R add(String name, Object... kv) {
		int id = all(name).mapToInt(r -> r.g("id").matches("\\d+") ? Integer.parseInt(r.g("id")) : 0).max().orElse(0) + 1;
		R r = new R().s("id", String.valueOf(id)).s(kv);
		t(name).add(r);
		return r;
	}

	// Replies: the app's Wire classes, looked up by simple name in its two proto packages.
	static Class<?> cls(String name) {
		for (String p : new String[] { "com.daltetia.common.proto.", "com.daltetia.fx.proto." })
			try {
				return Class.forName(p + name);
			} catch (ClassNotFoundException e) {
				// try the other package
			}
		throw new IllegalStateException("no message class " + name);
	}

	/** A new message of class name; fields filled from the row's same-named columns, then from kv pairs. */
	Message m(String name, Map<String, String> row, Object... kv) {
		try {
			Class<?> c = cls(name);
			Message o = (Message) c.getConstructor().newInstance();
			for (Field f : c.getFields())
				if (!Modifier.isStatic(f.getModifiers()) && row != null && row.get(f.getName()) != null) {
					Object v = conv(f, row.get(f.getName()));
					if (v != null)
						f.set(o, v);
				}
			for (int n = 0; n < kv.length; n += 2) {
				Field f = c.getField((String) kv[n]);
				f.set(o, kv[n + 1] instanceof String ? conv(f, (String) kv[n + 1]) : kv[n + 1]);
			}
			return o;
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
	}

	private Object conv(Field f, String v) {
		Class<?> t = f.getType();
		if (t == String.class)
			return v.replace("@/", base + "/");
		if (t == Integer.class || t == Double.class)
			return v.isEmpty() ? null : t == Double.class ? (Object) Double.valueOf(v) : (Object) (int) Double.parseDouble(v);
		if (t == List.class) {
			Object e = ((ParameterizedType) f.getGenericType()).getActualTypeArguments()[0];
			if (e != String.class && e != Integer.class)
				return null;
			List<Object> l = new ArrayList<>();
			for (String s : v.split(","))
				if (!s.isEmpty())
					l.add(e == String.class ? s.replace("@/", base + "/") : (Object) Integer.valueOf(s));
			return l;
		}
		return null;
	}

	static String fmt(double v) {
		return String.format(java.util.Locale.ROOT, "%.2f", v + 1e-9);
	}
}
