// Stand-in for the app's server: a plain HTTP server on 127.0.0.1 that answers the app's method ids from in-memory data, plus its web pages and images.
package com.daltetia.server;

import com.daltetia.server.Data.R;
import com.squareup.wire.Message;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

/**
 * POST /{methodId}: params as form fields (query string too; a Wire payload is the body), with userid/verify and page/limit.
 * The answer is HTTP 200 with X-Error, X-Error-Msg (URL-encoded), X-Type and the message bytes.
 */
public class StubServer {
	private final HttpServer http;
	private Data data;
	private Api api;

	private StubServer(int port) throws Exception {
		http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		reset();
		http.createContext("/", this::serve);
		http.start();
	}

	/** Drops every write and starts again from the seed data. */
	public synchronized void reset() throws Exception {
		data = new Data();
		api = new Api(data);
		data.base = "http://127.0.0.1:" + http.getAddress().getPort();
	}

	/** Starts on port (0 = a free one). */
	public static StubServer start(int port) throws Exception {
		return new StubServer(port);
	}

	public String uri() {
		return data.base;
	}

	/** The last SMS code issued to phone for type (1 register, 2 reset), as a test gateway's outbox shows it. */
	public String smsCode(String phone, int type) {
		return api.sms.get(phone + "," + type);
	}

	public static void main(String[] args) throws Exception {
		StubServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8090);
		System.out.println("[stub-server] listening on " + s.uri());
		Thread.currentThread().join();
	}

	private static Map<String, String> form(String s, Map<String, String> into) {
		if (s != null)
			for (String kv : s.split("&"))
				if (!kv.isEmpty()) {
					int e = kv.indexOf('=');
					into.put(URLDecoder.decode(e < 0 ? kv : kv.substring(0, e), StandardCharsets.UTF_8),
							e < 0 ? "" : URLDecoder.decode(kv.substring(e + 1), StandardCharsets.UTF_8));
				}
		return into;
	}

	private synchronized void serve(HttpExchange ex) throws IOException {
		try (ex) {
			byte[] body = ex.getRequestBody().readAllBytes();
			Map<String, String> p = form(ex.getRequestURI().getRawQuery(), new HashMap<>());
			if (ex.getRequestMethod().equals("POST")) {
				String ct = ex.getRequestHeaders().getFirst("Content-Type");
				if (ct == null || ct.contains("x-www-form-urlencoded"))
					form(new String(body, StandardCharsets.UTF_8), p);
				call(ex, ex.getRequestURI().getPath().substring(1), p, body);
			} else
				page(ex, ex.getRequestURI().getPath(), p);
		}
	}

	private void call(HttpExchange ex, String method, Map<String, String> p, byte[] body) throws IOException {
		int code = 0;
		String msg = "";
		byte[] out = new byte[0];
		try {
			Api.H h = api.h.get(method);
			if (h == null)
				throw Api.err("未知接口 " + method);
			R u = data.all("user").filter(x -> !x.g("verify").isEmpty() && x.g("id").equals(p.get("userid")) && x.g("verify").equals(p.get("verify")))
					.findFirst().orElse(null);
			Message m = h.run(new Api.Q(p, body, u));
			out = m.toByteArray();
			ex.getResponseHeaders().set("X-Type", m.getClass().getName());
			ex.getResponseHeaders().set("Content-Type", "application/x-protobuf");
		} catch (Api.E e) {
			code = e.code;
			msg = e.getMessage();
		} catch (Exception e) {
			e.printStackTrace();
			code = 1;
			msg = "服务器错误: " + e;
		}
		ex.getResponseHeaders().set("X-Error", String.valueOf(code));
		ex.getResponseHeaders().set("X-Error-Msg", URLEncoder.encode(msg, StandardCharsets.UTF_8));
		ex.sendResponseHeaders(200, out.length == 0 ? -1 : out.length);
		ex.getResponseBody().write(out);
	}

	// ---- web pages and images, in their plainest form
	private void page(HttpExchange ex, String path, Map<String, String> p) throws IOException {
		String[] seg = path.split("/");
		String id = seg.length > 3 ? seg[3] : null, html = null;
		byte[] bin = null;
		if (path.startsWith("/img/"))
			bin = png(path.hashCode());
		else if (path.startsWith("/upload/"))
			bin = api.files.get(path.substring(8).replace(".jpg", ""));
		else if (path.equals("/singlePage")) {
			R r = data.all("page").filter(x -> x.g("code").equals(p.get("code"))).findFirst().orElse(null);
			html = r == null ? null : html(r.g("title"), "<p>" + r.g("body") + "</p>");
		} else if (path.startsWith("/m/goods/") && data.get("goods", id) != null) {
			R g = data.get("goods", id), s = data.get("store", g.g("store"));
			html = html(g.g("title"), "<p>￥" + g.g("price") + " <del>￥" + g.g("oldPrice") + "</del></p><p>库存 " + g.g("total") + "，已售 " + g.g("sellCnt")
					+ "</p><p><a href=\"" + data.base + "/m/store/" + s.g("id") + "\">" + s.g("title") + "</a></p>");
		} else if (path.equals("/m/goods"))
			html = html("商品", links(api.filterGoods(new Api.Q(p, null, null), api.goods()), "/m/goods/"));
		else if (path.startsWith("/m/store/") && data.get("store", id) != null) {
			R s = data.get("store", id);
			html = html(s.g("title"), "<p>" + s.g("address") + "</p><p>" + s.g("remark") + "</p>"
					+ links(api.storeGoods(id).stream(), "/m/goods/"));
		} else if (path.startsWith("/m/cateAct/") && data.get("act", id) != null) {
			R a = data.get("act", id);
			html = html(a.g("title"), links(data.all("goods").filter(g -> a.has("goods", g.g("id"))), "/m/goods/"));
		} else if (path.equals("/m/coupon"))
			html = html("优惠券", "<ul>" + data.all("coupon").filter(c -> c.g("kind").equals("1"))
					.map(c -> "<li>满" + c.g("full") + "减" + c.g("value") + "（" + c.g("beginTime") + " 至 " + c.g("endTime") + "）</li>").collect(Collectors.joining()) + "</ul>");
		else if (path.equals("/m/credit"))
			html = html("积分商城", links(data.all("cgoods"), "/m/credit/"));
		else if (path.startsWith("/m/credit/") && data.get("cgoods", id) != null) {
			R g = data.get("cgoods", id);
			html = html(g.g("title"), "<p>" + g.g("credit") + " 积分，市场价 ￥" + g.g("price") + "</p><p>剩余 " + g.g("total") + "，截止 " + g.g("endTime") + "</p>");
		}
		byte[] out = bin != null ? bin : html != null ? html.getBytes(StandardCharsets.UTF_8) : "not found".getBytes(StandardCharsets.UTF_8);
		ex.getResponseHeaders().set("Content-Type", bin != null ? (path.startsWith("/img/") ? "image/png" : "image/jpeg") : "text/html; charset=utf-8");
		ex.sendResponseHeaders(bin != null || html != null ? 200 : 404, out.length);
		ex.getResponseBody().write(out);
	}

	private String links(Stream<R> rows, String prefix) {
		return "<ul>" + rows.map(r -> "<li><a href=\"" + data.base + prefix + r.g("id") + "\">" + r.g("title") + "</a></li>")
				.collect(Collectors.joining()) + "</ul>";
	}

	private static String html(String title, String body) {
		return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h1>" + title + "</h1>" + body + "</body></html>";
	}

	/** A 16x16 PNG of one colour taken from seed. */
	static byte[] png(int seed) throws IOException {
		ByteArrayOutputStream raw = new ByteArrayOutputStream();
		try (DeflaterOutputStream z = new DeflaterOutputStream(raw)) {
			for (int y = 0; y < 16; y++) {
				z.write(0);
				for (int x = 0; x < 16; x++)
					z.write(new byte[] { (byte) (seed >> 16 | 0x40), (byte) (seed >> 8 | 0x40), (byte) (seed | 0x40) });
			}
		}
		ByteArrayOutputStream o = new ByteArrayOutputStream();
		o.write(new byte[] { (byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n' });
		chunk(o, "IHDR", new byte[] { 0, 0, 0, 16, 0, 0, 0, 16, 8, 2, 0, 0, 0 });
		chunk(o, "IDAT", raw.toByteArray());
		chunk(o, "IEND", new byte[0]);
		return o.toByteArray();
	}

	private static void chunk(ByteArrayOutputStream o, String type, byte[] b) throws IOException {
		DataOutputStream d = new DataOutputStream(o);
		CRC32 crc = new CRC32();
		crc.update(type.getBytes(StandardCharsets.US_ASCII));
		crc.update(b);
		d.writeInt(b.length);
		d.writeBytes(type);
		d.write(b);
		d.writeInt((int) crc.getValue());
	}
}
