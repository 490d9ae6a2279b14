// Stand-in for the app's server: one handler per method id of the app's ApisFactory, each computed from the data and the request.
package com.daltetia.server;

import static com.daltetia.server.Data.fmt;

import com.daltetia.common.proto.MCartComment;
import com.daltetia.common.proto.MCartCommentList;
import com.daltetia.common.proto.MCartToOrder;
import com.daltetia.common.proto.MCartToOrderList;
import com.daltetia.common.proto.MFile;
import com.daltetia.common.proto.MFileList;
import com.daltetia.server.Data.R;
import com.squareup.wire.Message;
import com.squareup.wire.Wire;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Random;
import java.util.UUID;
import java.util.function.Function;
import java.util.stream.Collectors;
import java.util.stream.Stream;

class Api {
	interface H {
		Message run(Q q) throws Exception;
	}

	/** An answer with a non-zero error code: 1 failure, 2 not signed in, 3 goods gone, 4 store gone, 5 activity expired, 6 activity offline. */
	static class E extends RuntimeException {
		final int code;

		E(int code, String msg) {
			super(msg);
			this.code = code;
		}
	}

	/** One request: its params (names may list aliases as "a|b"), payload and signed-in user. */
	static class Q {
		final Map<String, String> p;
		final byte[] body;
		final R user;

		Q(Map<String, String> p, byte[] body, R user) {
			this.p = p;
			this.body = body;
			this.user = user;
		}

		String s(String keys) {
			for (String k : keys.split("\\|")) {
				String v = p.get(k);
				if (v != null && !v.isEmpty() && !v.equals("null"))
					return v;
			}
			return null;
		}

		String need(String k) {
			String v = s(k);
			if (v == null)
				throw err("缺少参数 " + k);
			return v;
		}

		double d(String k) {
			String v = s(k);
			return v == null ? 0 : Double.parseDouble(v);
		}

		int i(String k) {
			return (int) d(k);
		}

		/** A numeric param as an integer string ("2.0" gives "2"), or null. */
		String n(String k) {
			return s(k) == null ? null : String.valueOf(i(k));
		}

		R u() {
			if (user == null)
				throw new E(2, "请先登录");
			return user;
		}
	}

	static E err(String msg) {
		return new E(1, msg);
	}

	final Data d;
	final Map<String, H> h = new HashMap<>();
	final Map<String, String> sms = new HashMap<>();
	final Map<String, byte[]> files = new HashMap<>();
	final Random rnd = new Random();

	static String now() {
		return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
	}

	/** Whether a yyyy-MM-dd end day is already past. */
	static boolean ended(String day) {
		return day.compareTo(LocalDate.now().toString()) < 0;
	}

	static boolean offSale(R g) {
		return g.g("online").equals("0");
	}

	static List<String> ids(String list) {
		return list == null ? List.of() : Arrays.stream(list.split(",")).filter(s -> !s.isEmpty()).collect(Collectors.toList());
	}

	static List<R> newest(List<R> l) {
		List<R> r = new ArrayList<>(l);
		Collections.reverse(r);
		return r;
	}

	<T> List<T> pg(Q q, List<T> l) {
		long page = Math.max(1, q.i("page")), lim = q.s("limit") == null ? Integer.MAX_VALUE : Math.max(1, q.i("limit"));
		long from = (page - 1) * lim;
		return from >= l.size() ? List.of() : l.subList((int) from, (int) Math.min(l.size(), from + lim));
	}

	<T> List<Message> pm(Q q, List<T> l, Function<T, Message> f) {
		return pg(q, l).stream().map(f).collect(Collectors.toList());
	}

	Message ret(int code, Object msg) {
		return d.m("MRet", null, "code", code, "msg", String.valueOf(msg));
	}

	// ---- users
	R userByPhone(String phone) {
		return d.all("user").filter(u -> u.g("phone").equals(phone)).findFirst().orElse(null);
	}

	Message account(R u) {
		if (u.g("verify").isEmpty())
			u.s("verify", UUID.randomUUID().toString().replace("-", ""));
		return d.m("MAccount", null, "id", u.g("id"), "verify", u.g("verify"));
	}

	void checkSms(String phone, String type, String code, boolean use) {
		if (code == null || !code.equals(sms.get(phone + "," + type)))
			throw err("验证码错误");
		if (use)
			sms.remove(phone + "," + type);
	}

	/** Takes amt from the user's balance, with its money-log line. */
	void debit(R u, String remark, double amt) {
		u.s("money", fmt(u.d("money") - amt));
		d.add("money", "user", u.g("id"), "time", now(), "remark", remark, "price", fmt(amt), "type", 2, "totalPrice", u.g("money"));
	}

	void credit(R u, int type, String title, int c) {
		u.s("credit", u.i("credit") + (type == 1 ? c : -c));
		if (type == 1)
			u.s("creditCnt", u.i("creditCnt") + c);
		d.add("clog", "user", u.g("id"), "title", title, "time", now(), "type", type, "credit", c);
	}

	// ---- goods and stores
	Stream<R> goods() {
		return d.all("goods").filter(g -> !offSale(g));
	}

	R liveGoods(String id) {
		R g = d.get("goods", id);
		if (g == null || offSale(g))
			throw new E(3, "该商品已下架");
		return g;
	}

	R store(String id) {
		R s = d.get("store", id);
		if (s == null)
			throw new E(4, "该店铺已关闭");
		return s;
	}

	/** Whether row id of a parent/child table is target or below it. */
	boolean under(String table, String id, String target) {
		for (R c = d.get(table, id); c != null; c = d.get(table, c.g("parent")))
			if (c.g("id").equals(target))
				return true;
		return false;
	}

	double score(R g) {
		return d.by("comment", "goods", g.g("id")).stream().mapToDouble(c -> c.d("score")).average().orElse(0);
	}

	List<R> sortGoods(Stream<R> s, int sort) {
		Comparator<R> c = switch (sort) {
		case 2 -> Comparator.comparingInt(g -> g.i("sellCnt"));
		case 3 -> Comparator.<R>comparingInt(g -> g.i("sellCnt")).reversed();
		case 4 -> Comparator.comparingDouble(g -> g.d("price"));
		case 5 -> Comparator.<R>comparingDouble(g -> g.d("price")).reversed();
		case 6 -> Comparator.<R>comparingDouble(this::score).reversed();
		default -> null;
		};
		return (c == null ? s : s.sorted(c)).collect(Collectors.toList());
	}

	Stream<R> filterGoods(Q q, Stream<R> s) {
		String kw = q.s("keyword"), st = q.s("storeId"), cate = q.s("cateCode");
		return s.filter(g -> (kw == null || g.g("title").contains(kw)) && (st == null || g.g("store").equals(st))
				&& (cate == null || under("cate", g.g("cateCode"), cate)));
	}

	int allCnt(R g) {
		return g.i("allCnt") > 0 ? g.i("allCnt") : Math.max(1, g.i("sellCnt") + Math.max(0, g.i("total")));
	}

	Message mini(R g) {
		return d.m("MMiniGoods", g, "storeName", d.get("store", g.g("store")).g("title"), "allCnt", allCnt(g));
	}

	Message goodsList(Q q, List<R> l, Message act) {
		return d.m("MMiniGoodsList", null, "list", pm(q, l, this::mini), "act", act);
	}

	int collects(String type, String id) {
		return (int) d.all("collect").filter(c -> c.g("type").equals(type) && c.g("target").equals(id)).count();
	}

	int collected(R u, String type, String id) {
		return u != null && d.all("collect").anyMatch(c -> c.g("user").equals(u.g("id")) && c.g("type").equals(type) && c.g("target").equals(id)) ? 1 : 0;
	}

	List<R> storeGoods(String id) {
		return goods().filter(g -> g.g("store").equals(id)).collect(Collectors.toList());
	}

	static int sales(List<R> goods) {
		return goods.stream().mapToInt(g -> g.i("sellCnt")).sum();
	}

	Message miniStore(R s) {
		return d.m("MMiniStore", s, "collectCnt", collects("2", s.g("id")),
				"goodsList", storeGoods(s.g("id")).stream().limit(3).map(g -> d.m("MModelGoods", g, "allCnt", allCnt(g))).collect(Collectors.toList()));
	}

	Message fullStore(R s, R u) {
		String id = s.g("id");
		List<R> gs = storeGoods(id);
		return d.m("MStore", s, "goodsCnt", gs.size(), "newCnt", (int) gs.stream().filter(g -> g.i("isNew") == 1).count(),
				"actCnt", (int) d.all("act").filter(a -> a.g("store").equals(id)).count(), "isCollect", collected(u, "2", id),
				"sellerState", collects("2", id), "sonCnt", sales(gs));
	}

	double dist(R s, Q q) {
		if (q.s("lat") == null || q.s("lng") == null || s.g("lat").isEmpty())
			return 0;
		double la1 = Math.toRadians(q.d("lat")), la2 = Math.toRadians(s.d("lat")), dl = Math.toRadians(s.d("lng") - q.d("lng"));
		return 6371 * Math.acos(Math.min(1, Math.sin(la1) * Math.sin(la2) + Math.cos(la1) * Math.cos(la2) * Math.cos(dl)));
	}

	Message stores(Q q, Stream<R> s) {
		return d.m("MMiniStoreList", null, "list", pm(q, s.collect(Collectors.toList()), this::miniStore));
	}

	Message storeWrap(Q q, Stream<R> s) {
		return d.m("MStoreList", null, "list", pm(q, s.collect(Collectors.toList()), st -> fullStore(st, q.user)));
	}

	/** MCategoryList from a parent/child table: children of parent, else rows flagged for location, else the top rows. */
	Message cats(String table, String parent, String loc) {
		Stream<R> s = parent != null ? d.by(table, "parent", parent).stream()
				: loc != null ? d.all(table).filter(r -> r.has("loc", loc)) : d.all(table).filter(r -> r.g("parent").isEmpty());
		return d.m("MCategoryList", d.get(table, parent), "list", s.map(r -> d.m("MCategory", r, "sons",
				d.by(table, "parent", r.g("id")).stream().map(c -> d.m("MCate", c)).collect(Collectors.toList()))).collect(Collectors.toList()));
	}

	List<R> actGoods(R a) {
		return ids(a.g("goods")).stream().map(id -> d.get("goods", id)).filter(g -> g != null && !offSale(g)).collect(Collectors.toList());
	}

	Message act(R a) {
		return d.m("MAct", a, "list", actGoods(a).stream().map(this::mini).collect(Collectors.toList()));
	}

	Stream<R> liveActs() {
		return d.all("act").filter(a -> a.g("state").equals("1") && !ended(a.g("end")));
	}

	Message acts(Q q, Stream<R> s) {
		return d.m("MActList", null, "list", pm(q, s.collect(Collectors.toList()), this::act));
	}

	// ---- cart and checkout
	R pl(R g, String sns) {
		if (sns == null)
			return null;
		List<String> want = ids(sns.replace('-', ',')).stream().sorted().collect(Collectors.toList());
		return d.by("pl", "goods", g.g("id")).stream()
				.filter(p -> ids(p.g("sns").replace('-', ',')).stream().sorted().collect(Collectors.toList()).equals(want)).findFirst().orElse(null);
	}

	double unit(R g, String sns) {
		R p = pl(g, sns);
		return p != null ? p.d("price") : g.d("price");
	}

	int stock(R g, String sns) {
		R p = pl(g, sns);
		return p != null ? p.i("total") : g.i("total");
	}

	boolean hasSn(R g) {
		return !d.by("sn", "goods", g.g("id")).isEmpty();
	}

	void checkQty(R g, String sns, int n) {
		if (n < 1)
			throw err("数量至少为1");
		if (hasSn(g) && pl(g, sns) == null)
			throw err("请选择商品规格");
		int st = stock(g, sns);
		if (st >= 0 && n > st)
			throw err("库存不足");
		if (g.i("max") > 0 && n > g.i("max"))
			throw err("每单限购" + g.i("max") + "件");
	}

	String snsInfo(String sns) {
		return ids(sns.replace('-', ',')).stream().map(id -> d.get("snson", id)).filter(s -> s != null).map(s -> s.g("title")).collect(Collectors.joining("，"));
	}

	List<R> cart(R u) {
		return d.by("cart", "user", u.g("id"));
	}

	/** The signed-in user's cart line named by param id. */
	R myLine(Q q) {
		return cart(q.u()).stream().filter(x -> x.g("id").equals(q.s("id"))).findFirst().orElseThrow(() -> err("购物车商品不存在"));
	}

	static int pieces(List<R> lines) {
		return lines.stream().mapToInt(c -> c.i("num")).sum();
	}

	Message cartLine(R c) {
		R g = d.get("goods", c.g("goods"));
		return d.m("MCart", c, "goodsId", g.g("id"), "img", g.g("logo"), "title", g.g("title"), "oldPrice", g.g("oldPrice"),
				"nowPrice", fmt(unit(g, c.get("sns"))), "type", g.g("type"), "total", stock(g, c.get("sns")), "max", g.g("max"),
				"isExist", offSale(g) ? 1 : 0, "hasSn", hasSn(g) ? 1 : 0);
	}

	double lineSum(List<R> lines) {
		return lines.stream().mapToDouble(c -> {
			R g = d.get("goods", c.g("goods"));
			return offSale(g) ? 0 : unit(g, c.get("sns")) * c.i("num");
		}).sum();
	}

	Map<String, List<R>> byStore(List<R> lines) {
		Map<String, List<R>> m = new LinkedHashMap<>();
		for (R c : lines)
			m.computeIfAbsent(d.get("goods", c.g("goods")).g("store"), k -> new ArrayList<>()).add(c);
		return m;
	}

	R tpl(R uc) {
		return d.get("coupon", uc.g("coupon"));
	}

	Stream<R> myCoupons(R u, String kind) {
		return d.all("ucoupon").filter(c -> c.g("user").equals(u.g("id")) && c.g("used").equals("0") && tpl(c).g("kind").equals(kind)
				&& !ended(tpl(c).g("endTime")));
	}

	Message coupon(R uc) {
		R t = tpl(uc);
		return d.m("MCoupon", t, "id", uc.g("id"), "storeName", t.g("store").isEmpty() ? "平台通用" : store(t.g("store")).g("title"));
	}

	/** The user's unused coupons of the store that the amount reaches. */
	Stream<R> storeCoupons(R u, String storeId, double amt) {
		return myCoupons(u, "2").filter(c -> tpl(c).g("store").equals(storeId) && tpl(c).d("full") <= amt + 1e-9);
	}

	Message cartStore(R u, String storeId, List<R> lines, boolean preview) {
		R s = store(storeId);
		double sum = lineSum(lines);
		R best = preview ? storeCoupons(u, storeId, sum).max(Comparator.comparingDouble(c -> tpl(c).d("value"))).orElse(null) : null;
		List<String> days = new ArrayList<>();
		for (int n = 0; n < 3; n++)
			days.add(LocalDate.now().plusDays(n).toString());
		Message time = d.m("MExpressTime", null, "day", days, "time", ids(s.g("slots")).stream()
				.map(t -> d.m("MExpressShortTime", null, "beginTime", t.split("-")[0], "endTime", t.split("-")[1])).collect(Collectors.toList()));
		return d.m("MShoppingCart", null, "storeId", storeId, "storeName", s.g("title"), "storeImg", s.g("logo"),
				"goods", lines.stream().map(this::cartLine).collect(Collectors.toList()), "goodsNum", pieces(lines),
				"total", fmt(sum), "coupon", best == null ? d.m("MCoupon", null) : coupon(best),
				"express", d.by("express", "store", storeId).stream().map(e -> d.m("MExpress", e)).collect(Collectors.toList()),
				"payType", s.g("payTypes"), "isTime", s.g("isTime"), "time", time);
	}

	R address(R u, String id) {
		R a = d.get("address", id);
		return a != null && a.g("user").equals(u.g("id")) ? a : null;
	}

	/** One order for one store from lines (goods, num, sns, info); checks stock, applies express and coupon, reserves stock. */
	R order(R u, String storeId, List<R> lines, int payType, String couponId, String expressId, String info, String time, String addressId) {
		R s = store(storeId);
		if (!s.has("payTypes", String.valueOf(payType)))
			throw err("该店铺不支持此支付方式");
		boolean virtual = true;
		for (R c : lines) {
			R g = liveGoods(c.g("goods"));
			if (!g.g("store").equals(storeId))
				throw err("商品不属于该店铺");
			checkQty(g, c.get("sns"), c.i("num"));
			virtual &= g.g("type").equals("1");
		}
		R a = address(u, addressId);
		if (a == null && !virtual)
			throw err("请选择收货地址");
		double sum = lineSum(lines), cv = 0;
		R ex = expressId != null ? d.get("express", expressId) : null;
		if (ex == null || !ex.g("store").equals(storeId))
			ex = d.by("express", "store", storeId).stream().filter(e -> e.g("isDefault").equals("1")).findFirst().orElse(null);
		double fee = ex == null || virtual ? 0 : ex.d("price");
		String couponInfo = "";
		if (couponId != null) {
			R uc = storeCoupons(u, storeId, sum).filter(c -> c.g("id").equals(couponId)).findFirst().orElseThrow(() -> err("优惠券不可用"));
			cv = tpl(uc).d("value");
			couponInfo = "满" + tpl(uc).g("full") + "减" + tpl(uc).g("value");
			uc.s("used", "1");
		}
		R o = d.add("order", "user", u.g("id"), "store", storeId, "state", payType == 2 ? 2 : 1, "payType", payType,
				"price", fmt(Math.max(0, sum + fee - cv)), "total", pieces(lines), "expressPrice", fmt(fee), "expressName", ex == null ? "" : ex.g("name"),
				"couponInfo", couponInfo, "info", info, "time", now(), "expressTime", time, "paid", 0,
				"aname", a == null ? "" : a.g("name"), "aphone", a == null ? "" : a.g("phone"), "aaddress", a == null ? "" : a.g("area") + a.g("address"));
		o.s("code", LocalDate.now().toString().replace("-", "") + String.format("%06d", Integer.parseInt(o.g("id"))));
		for (R c : lines) {
			R g = d.get("goods", c.g("goods"));
			String sns = c.get("sns");
			d.add("oline", "order", o.g("id"), "goods", g.g("id"), "title", g.g("title"), "img", g.g("logo"), "oldPrice", fmt(unit(g, sns)),
					"num", c.g("num"), "info", c.get("info") != null ? c.get("info") : sns == null ? "" : snsInfo(sns), "sns", sns, "type", g.g("type"), "hasComment", 0);
			reserve(g, sns, -c.i("num"));
		}
		return o;
	}

	void reserve(R g, String sns, int n) {
		R p = pl(g, sns);
		if (p != null && p.i("total") >= 0)
			p.s("total", p.i("total") + n);
		if (g.i("total") >= 0)
			g.s("total", Math.max(0, g.i("total") + n));
	}

	List<R> myOrders(R u, String list) {
		List<String> l = ids(list);
		return d.all("order").filter(o -> o.g("user").equals(u.g("id")) && l.contains(o.g("id"))).collect(Collectors.toList());
	}

	R myOrder(R u, String id) {
		return myOrders(u, id).stream().findFirst().orElseThrow(() -> err("订单不存在"));
	}

	double cashValue(R u, String cashId, double due) {
		return cashId == null ? 0 : myCoupons(u, "3").filter(c -> c.g("id").equals(cashId) && tpl(c).d("full") <= due + 1e-9)
				.mapToDouble(c -> tpl(c).d("value")).findFirst().orElseThrow(() -> err("现金券不可用"));
	}

	static boolean unpaid(R o) {
		return o.g("state").equals("1") && o.g("paid").equals("0");
	}

	Message mix(List<R> orders, double price) {
		return d.m("MPayMixOrder", null, "ids", orders.stream().map(o -> o.g("id")).collect(Collectors.joining(",")), "price", fmt(Math.max(0, price)),
				"offline", fmt(orders.stream().filter(o -> o.g("payType").equals("2") && o.g("state").equals("2")).mapToDouble(o -> o.d("price")).sum()));
	}

	double due(List<R> orders) {
		return orders.stream().filter(Api::unpaid).mapToDouble(o -> o.d("price")).sum();
	}

	Message press(R o) {
		return d.m("MExpress", null, "name", o.g("expressName"), "code", o.g("pressCode"), "price", o.g("expressPrice"));
	}

	List<Message> lines(R o) {
		return d.by("oline", "order", o.g("id")).stream().map(l -> d.m("MOrderGoods", l, "goodsId", l.g("goods"),
				"code", d.by("gcode", "oline", l.g("id")).stream().map(c -> d.m("MGoodsCode", c)).collect(Collectors.toList()))).collect(Collectors.toList());
	}

	Message orderMsg(String cls, R o, Object... more) {
		R s = d.get("store", o.g("store"));
		List<Object> kv = new ArrayList<>(List.of("storeId", s.g("id"), "storeName", s.g("title"), "storeImg", s.g("logo"), "detail", lines(o), "press", press(o)));
		kv.addAll(Arrays.asList(more));
		return d.m(cls, o, kv.toArray());
	}

	// ---- notices
	Stream<R> notices(R u) {
		return d.all("notice").filter(n -> (n.g("user").isEmpty() || n.g("user").equals(u.g("id"))) && !"1".equals(readRow(u, n, false).get("del")));
	}

	R readRow(R u, R n, boolean make) {
		R r = d.all("nread").filter(x -> x.g("user").equals(u.g("id")) && x.g("notice").equals(n.g("id"))).findFirst().orElse(null);
		return r != null ? r : make ? d.add("nread", "user", u.g("id"), "notice", n.g("id"), "del", 0) : new R();
	}

	R myNotice(R u, String id) {
		return notices(u).filter(n -> n.g("id").equals(id)).findFirst().orElseThrow(() -> err("消息不存在"));
	}

	/** The running flash session, else the next one: {hour, seconds} as MQuickShopping reads them. */
	int[] flashNow() {
		int nowS = LocalTime.now().toSecondOfDay(), best = -1, secs = Integer.MAX_VALUE;
		for (R f : d.t("flash")) {
			int start = f.i("hour") * 3600, end = start + f.i("minutes") * 60;
			if (nowS >= start && nowS < end)
				return new int[] { f.i("hour"), start - nowS };
			int until = start > nowS ? start - nowS : start + 86400 - nowS;
			if (until < secs) {
				secs = until;
				best = f.i("hour");
			}
		}
		return new int[] { best, secs };
	}

	void on(String id, H handler) {
		h.put(id, handler);
	}

	Api(Data data) {
		d = data;
		// ---- account
		on("MGetMobileMsg", q -> {
			String phone = q.need("phone"), type = q.n("type");
			if ("1".equals(type) && userByPhone(phone) != null)
				throw err("该手机号已注册");
			if ("2".equals(type) && userByPhone(phone) == null)
				throw err("该手机号未注册");
			String code = String.format("%06d", rnd.nextInt(1000000));
			sms.put(phone + "," + type, code);
			// In this stub the code is only printed to the server console, where a live SMS
			// service would text it to the phone. MCheckMobileMsg, MRegist, MForgetPassword and
			// MBindPhone then check it against the sms map under the key "phone,type".
			System.out.println("[stub-server] SMS code for " + phone + " (type " + type + "): " + code);
			return ret(0, "验证码已发送");
		});
		on("MCheckMobileMsg", q -> {
			checkSms(q.need("phone|mobile"), q.s("type") == null ? "1" : q.n("type"), q.s("code"), false);
			return ret(0, "验证成功");
		});
		on("MRegist", q -> {
			String phone = q.need("phone");
			if (!phone.matches("1\\d{10}"))
				throw err("手机号格式不正确");
			if (userByPhone(phone) != null)
				throw err("该手机号已注册");
			checkSms(phone, "1", q.s("code"), true);
			return account(d.add("user", "phone", phone, "password", q.need("password").toLowerCase(), "money", "0.00", "credit", 0, "creditCnt", 0,
					"vip", 0, "sex", 0, "isSign", 0, "inviteCode", q.s("inviteCode"), "device", q.s("device")));
		});
		on("MLogin", q -> {
			R u = userByPhone(q.need("phone"));
			if (u == null || !u.g("password").equalsIgnoreCase(q.need("password")))
				throw err("用户名或密码错误");
			return account(u);
		});
		on("MOauthLogin", q -> {
			String type = q.need("type"), openid = q.need("openid");
			R link = d.all("oauth").filter(o -> o.g("type").equals(type) && o.g("openid").equals(openid)).findFirst().orElse(null);
			R u = link != null ? d.get("user", link.g("user"))
					: d.add("user", "nickName", "用户" + openid.substring(Math.max(0, openid.length() - 4)), "money", "0.00", "credit", 0, "creditCnt", 0, "vip", 0);
			if (link == null)
				d.add("oauth", "type", type, "openid", openid, "user", u.g("id"));
			return account(u);
		});
		on("MForgetPassword", q -> {
			String phone = q.need("phone");
			R u = userByPhone(phone);
			if (u == null)
				throw err("该手机号未注册");
			checkSms(phone, "2", q.s("code"), true);
			u.s("password", q.need("password").toLowerCase());
			return account(u);
		});
		on("MChangePassword", q -> {
			R u = q.u();
			if (!u.g("password").equalsIgnoreCase(q.need("oldPassword")))
				throw err("原密码错误");
			u.s("password", q.need("newPassword").toLowerCase());
			return ret(0, "修改密码成功");
		});
		on("MLogout", q -> {
			q.u().s("verify", "");
			return ret(0, "已退出");
		});
		on("MBindPhone", q -> {
			R u = q.u();
			String phone = q.need("phone|mobile");
			if (userByPhone(phone) != null)
				throw err("该手机号已注册");
			checkSms(phone, "1", q.s("code"), true);
			u.s("phone", phone);
			return ret(0, "绑定成功");
		});
		on("MGetUserInfo", q -> d.m("MUser", q.u()));
		on("MUpdateUser", q -> {
			R u = q.u();
			for (String k : new String[] { "nickName", "headImg", "sex" })
				if (q.s(k) != null)
					u.s(k, q.s(k));
			return d.m("MUser", u);
		});
		on("MUploadFile", q -> {
			q.u();
			List<String> urls = new ArrayList<>();
			for (MFile f : new Wire().parseFrom(q.body, MFileList.class).file) {
				String id = String.valueOf(files.size() + 1);
				files.put(id, f.file.toByteArray());
				urls.add(d.base + "/upload/" + id + ".jpg");
			}
			if (urls.isEmpty())
				throw err("没有文件");
			return ret(1, String.join(",", urls));
		});
		on("MFeedback", q -> {
			d.add("feedback", "user", q.u().g("id"), "content", q.need("content"), "time", now());
			return ret(0, "感谢您的反馈");
		});
		// ---- system, city, home, notices
		on("MSysParamByCode", q -> ret(0, d.all("param").filter(p -> p.g("code").equals(q.s("code"))).findFirst().orElseThrow(() -> err("参数不存在")).g("msg")));
		on("MSysParams", q -> ret(0, d.all("param").map(p -> p.g("code") + "=" + p.g("msg")).collect(Collectors.joining(";"))));
		on("MCityList", q -> d.m("MCityList", null, "list", pm(q, d.t("city"), c -> d.m("MCity", c))));
		on("MCityMatch", q -> {
			String c = q.s("city");
			R m = c == null ? null : d.all("city").filter(r -> c.contains(r.g("name")) || r.g("name").equals(c.replace("市", ""))).findFirst().orElse(null);
			return m != null ? ret(0, m.g("code") + "," + m.g("name")) : ret(1, "0,全国");
		});
		on("MModuleList", q -> d.m("MModuleList", null, "list", pm(q, d.t("module"), r -> d.m("MModule", r))));
		on("MHasNews", q -> {
			R u = q.u();
			long n = notices(u).filter(x -> readRow(u, x, false).isEmpty()).count();
			return ret(n > 0 ? 1 : 0, n);
		});
		on("MNotifyList", q -> {
			R u = q.u();
			List<R> l = notices(u).filter(n -> q.n("type") == null || n.g("type").equals(q.n("type")))
					.sorted(Comparator.comparing((R n) -> n.g("createTime")).reversed()).collect(Collectors.toList());
			l.forEach(n -> readRow(u, n, true));
			return d.m("MNotifyList", null, "list", pm(q, l, n -> d.m("MNotify", n)));
		});
		on("MNotify", q -> {
			R n = myNotice(q.u(), q.need("id"));
			readRow(q.u(), n, true);
			return d.m("MNotify", n);
		});
		on("MReadNotify", q -> {
			readRow(q.u(), myNotice(q.u(), q.need("id")), true);
			return ret(0, "已读");
		});
		on("MDelNotify", q -> {
			readRow(q.u(), myNotice(q.u(), q.need("id")), true).s("del", 1);
			return ret(0, "已删除");
		});
		// ---- marketing
		on("MFocusList", q -> d.m("MFocusList", null, "list", pm(q, d.all("focus").filter(f -> f.g("location").equals(q.n("location"))
				&& (f.g("city").isEmpty() || q.s("restraint") == null || f.g("city").equals(q.s("restraint")))).collect(Collectors.toList()), f -> d.m("MFocus", f))));
		on("MModelTag", q -> d.m("MCateList", null, "cate", d.all("mtag").filter(t -> q.s("resource") == null || t.g("resource").equals(q.n("resource")))
				.map(t -> d.m("MCate", t)).collect(Collectors.toList())));
		on("MTagGoodsList", q -> goodsList(q, sortGoods(filterGoods(q, goods().filter(g -> q.s("tag") == null || g.has("tags", q.s("tag")))), q.i("sortType")), null));
		H zone = q -> goodsList(q, goods().filter(g -> g.has("res", q.n("resource")) && (q.s("tag") == null || g.has("tags", q.s("tag"))))
				.collect(Collectors.toList()), null);
		on("MSingleGoods", zone);
		on("MRecommendMei", zone);
		on("MModelGoods", zone);
		on("MModelStoreList", q -> stores(q, d.all("store").filter(s -> s.has("zones", q.n("resource") + ":" + q.n("type")))));
		on("MIndexActList", q -> acts(q, liveActs().filter(a -> a.g("type").equals(q.n("type")) && (q.s("tag") == null || a.g("tag").equals(q.s("tag"))))));
		on("MCateActList", q -> acts(q, liveActs().filter(a -> a.g("type").equals("5"))));
		on("MActGoodsList", q -> {
			R a = d.get("act", q.need("id"));
			if (a == null || ended(a.g("end")))
				throw new E(5, "活动已过期");
			if (!a.g("state").equals("1"))
				throw new E(6, "活动已下线");
			return goodsList(q, actGoods(a), d.m("MAct", a));
		});
		on("MQuickShopping", q -> {
			int[] cur = flashNow();
			List<R> fs = new ArrayList<>(d.t("flash"));
			fs.sort(Comparator.comparingInt(f -> (f.i("hour") - cur[0] + 24) % 24));
			return d.m("MQuickShopping", null, "title", fs.stream().filter(f -> f.i("hour") >= cur[0]).map(f -> f.g("hour")).collect(Collectors.toList()), "seconds", cur[1],
					"minutes", fs.isEmpty() ? 0 : fs.get(0).i("minutes"), "imgs", fs.stream().map(f -> f.g("img")).collect(Collectors.joining(",")));
		});
		on("MQuickGoodsList", q -> goodsList(q, goods().filter(g -> g.g("flash").equals(q.n("type"))).collect(Collectors.toList()), null));
		// ---- catalogue
		on("MCategoryList", q -> cats("cate", q.s("parent"), q.n("location")));
		on("MStoreTagList", q -> cats("stag", q.s("parent"), q.n("location")));
		on("MGoodsList", q -> goodsList(q, sortGoods(filterGoods(q, goods().filter(g -> !"1".equals(q.n("type")) || g.g("rec").equals("1"))), q.i("sortType")), null));
		on("MGoodsDetail", q -> {
			R g = liveGoods(q.need("id"));
			g.s("viewCnt", g.i("viewCnt") + 1);
			R s = d.get("store", g.g("store"));
			return d.m("MScGoods", g, "img", g.g("logo"), "hasSn", hasSn(g) ? 1 : 0, "isCollect", collected(q.user, "1", g.g("id")),
					"store", s == null ? null : d.m("MScStore", s),
					"sn", d.by("sn", "goods", g.g("id")).stream().map(n -> d.m("MScSn", n, "sons",
							d.by("snson", "sn", n.g("id")).stream().map(o -> d.m("MScSnSon", o)).collect(Collectors.toList()))).collect(Collectors.toList()),
					"pl", d.by("pl", "goods", g.g("id")).stream().map(p -> d.m("MScPriceList", p)).collect(Collectors.toList()));
		});
		on("MCommentList", q -> {
			List<R> l = d.by("comment", "goods", q.need("goodsId"));
			return d.m("MGoodsCommentList", null, "list", pm(q, newest(l), c -> d.m("MGoodsComment", c)));
		});
		on("MGuessGoodsList", q -> {
			R g = liveGoods(q.need("id"));
			String root = g.g("cateCode");
			while (d.get("cate", root) != null && !d.get("cate", root).g("parent").isEmpty())
				root = d.get("cate", root).g("parent");
			String top = root;
			return goodsList(q, sortGoods(goods().filter(x -> !x.g("id").equals(g.g("id")) && under("cate", x.g("cateCode"), top)), 3).stream().limit(6)
					.collect(Collectors.toList()), null);
		});
		on("MGoodsOnline", q -> {
			q.u();
			List<String> l = ids(q.need("ids"));
			l.forEach(id -> {
				R g = d.get("goods", id);
				if (g != null)
					g.s("online", "1".equals(q.n("type")) ? 1 : 0);
			});
			return d.m("MOnline", null, "code", "0", "ids", String.join(",", l));
		});
		// ---- stores
		on("MStoreList", q -> {
			String tag = q.s("tag"), kw = q.s("key");
			Stream<R> s = d.all("store").filter(st -> (tag == null || ids(st.g("tags")).stream().anyMatch(t -> under("stag", t, tag)))
					&& (kw == null || st.g("title").contains(kw)));
			Comparator<R> c = switch (q.i("sortType")) {
			case 1 -> Comparator.comparingDouble(st -> dist(st, q));
			case 6 -> Comparator.<R>comparingDouble(st -> dist(st, q)).reversed();
			case 2 -> Comparator.<R>comparingInt(st -> collects("2", st.g("id"))).reversed();
			case 3 -> Comparator.comparingInt(st -> collects("2", st.g("id")));
			case 4 -> Comparator.<R>comparingInt(st -> sales(storeGoods(st.g("id")))).reversed();
			case 5 -> Comparator.comparingInt(st -> sales(storeGoods(st.g("id"))));
			default -> null;
			};
			return stores(q, c == null ? s : s.sorted(c));
		});
		on("MSearchStore", q -> stores(q, d.all("store").filter(s -> q.s("keyword") == null || s.g("title").contains(q.s("keyword")))));
		on("MMapStoreList", q -> d.m("MMapStoreList", null, "list", pm(q, d.t("store"), s -> d.m("MMapStore", s, "name", s.g("title")))));
		H storeCates = q -> {
			store(q.need("id"));
			List<String> codes = storeGoods(q.s("id")).stream().map(g -> g.g("cateCode")).distinct().collect(Collectors.toList());
			return d.m("MCategoryList", null, "list", codes.stream().map(c -> d.get("cate", c)).filter(c -> c != null && (q.s("parent") == null || c.g("parent").equals(q.s("parent"))))
					.map(c -> d.m("MCategory", c)).collect(Collectors.toList()));
		};
		on("MStoreCategoryList", storeCates);
		on("MStoreCateList", storeCates);
		on("MStoreDetail", q -> fullStore(store(q.need("id")), q.user));
		on("MStoreGoodsList", q -> {
			store(q.need("id"));
			int so = q.i("sortOrder");
			return goodsList(q, sortGoods(filterGoods(q, storeGoods(q.s("id")).stream().filter(g -> !"2".equals(q.n("type")) || g.g("isNew").equals("1"))),
					so >= 1 && so <= 4 ? so + 1 : 1), null);
		});
		on("MStoreRecommendGoods", q -> goodsList(q, sortGoods(storeGoods(store(q.need("id")).g("id")).stream(), 3).stream().limit(5).collect(Collectors.toList()), null));
		on("MStoreAct", q -> {
			String id = store(q.need("id")).g("id");
			return acts(q, liveActs().filter(a -> a.g("store").equals(id)));
		});
		on("MStoreTicketList", q -> d.m("MCouponList", null, "list", pm(q, d.all("coupon").filter(c -> c.g("kind").equals("2") && c.g("store").equals(q.s("id"))
				&& !ended(c.g("endTime"))).collect(Collectors.toList()), c -> d.m("MCoupon", c, "storeName", store(c.g("store")).g("title")))));
		on("MRecommendStoreList", q -> storeWrap(q, d.all("store").filter(s -> s.has("rec", q.n("type")))));
		// ---- collections
		on("MEditCollect", q -> {
			R u = q.u();
			String type = q.n("type"), id = q.need("id");
			if ("1".equals(type))
				liveGoods(id);
			else
				store(id);
			d.t("collect").removeIf(c -> c.g("user").equals(u.g("id")) && c.g("type").equals(type) && c.g("target").equals(id));
			if ("1".equals(q.n("action"))) {
				d.add("collect", "user", u.g("id"), "type", type, "target", id);
				return ret(0, "收藏成功");
			}
			return ret(0, "已取消收藏");
		});
		on("MGoodsCollectList", q -> goodsList(q, d.by("collect", "user", q.u().g("id")).stream().filter(c -> c.g("type").equals("1"))
				.map(c -> d.get("goods", c.g("target"))).filter(g -> g != null).collect(Collectors.toList()), null));
		on("MStoreCollectList", q -> storeWrap(q, d.by("collect", "user", q.u().g("id")).stream().filter(c -> c.g("type").equals("2"))
				.map(c -> d.get("store", c.g("target"))).filter(s -> s != null)));
		// ---- cart
		on("MAddShopCart", q -> {
			R u = q.u(), g = liveGoods(q.need("id"));
			if (g.g("mode").equals("2"))
				throw err("抢购商品请直接购买");
			R p = pl(g, q.s("fid"));
			String sns = p != null ? p.g("sns") : q.s("fid");
			R line = cart(u).stream().filter(c -> c.g("goods").equals(g.g("id")) && Objects.equals(c.get("sns"), sns)).findFirst().orElse(null);
			if (q.i("num") < 1)
				throw err("数量至少为1");
			int n = q.i("num") + (line == null ? 0 : line.i("num"));
			checkQty(g, sns, n);
			if (line == null)
				d.add("cart", "user", u.g("id"), "goods", g.g("id"), "num", n, "sns", sns, "info", q.s("info") != null ? q.s("info") : sns == null ? null : snsInfo(sns));
			else
				line.s("num", n);
			return ret(0, pieces(cart(u)));
		});
		on("MShopCartNum", q -> ret(0, pieces(cart(q.u()))));
		on("MShopCartList", q -> {
			R u = q.u();
			List<Message> l = byStore(cart(u)).entrySet().stream().map(e -> cartStore(u, e.getKey(), e.getValue(), false)).collect(Collectors.toList());
			return d.m("MShoppingCartList", null, "cart", pg(q, l), "total", fmt(lineSum(cart(u))));
		});
		on("MEditShopCart", q -> {
			R c = myLine(q);
			checkQty(liveGoods(c.g("goods")), c.get("sns"), q.i("num"));
			c.s("num", q.i("num"));
			return cartLine(c);
		});
		on("MEditShopCartSn", q -> {
			R c = myLine(q);
			R p = pl(liveGoods(c.g("goods")), q.need("sns"));
			if (p == null)
				throw err("规格不存在");
			c.s("sns", p.g("sns"), "info", snsInfo(p.g("sns")));
			return cartLine(c);
		});
		on("MDelShopCart", q -> {
			R u = q.u();
			List<String> l = ids(q.need("ids"));
			int before = d.t("cart").size();
			d.t("cart").removeIf(c -> c.g("user").equals(u.g("id")) && l.contains(c.g("id")));
			return ret(0, before - d.t("cart").size());
		});
		// ---- addresses
		// Signed out (no userid sent): an empty list, as 我的 asks for it either way.
		on("MMyAddressList", q -> d.m("MUserAddressList", null, "address", q.user == null && q.s("userid") == null ? List.of()
				: pm(q, d.by("address", "user", q.u().g("id")), a -> d.m("MUserAddress", a))));
		on("MEditAddress", q -> {
			R u = q.u();
			R a = q.s("id") == null ? null : address(u, q.s("id"));
			if (q.s("id") != null && a == null)
				throw err("地址不存在");
			if (q.s("name") == null || q.s("phone") == null || q.s("address") == null)
				throw err("请填写完整的收货信息");
			List<R> mine = d.by("address", "user", u.g("id"));
			if (a == null)
				a = d.add("address", "user", u.g("id"), "isDefault", 0);
			for (String k : new String[] { "area", "address", "phone", "name", "zipCode" })
				a.s(k, q.s(k));
			if ("1".equals(q.n("isDefault")) || mine.isEmpty()) {
				mine.forEach(x -> x.s("isDefault", 0));
				a.s("isDefault", 1);
			}
			return d.m("MUserAddress", a);
		});
		on("MDelMyAddress", q -> {
			R u = q.u(), a = address(u, q.need("id"));
			if (a == null)
				throw err("地址不存在");
			d.t("address").remove(a);
			List<R> mine = d.by("address", "user", u.g("id"));
			if (a.g("isDefault").equals("1") && !mine.isEmpty())
				mine.get(0).s("isDefault", 1);
			return ret(0, "删除成功");
		});
		// ---- checkout and orders
		on("MCatchStoreCoupon", q -> {
			R u = q.u();
			List<String> l = ids(q.need("ids"));
			List<R> lines = cart(u).stream().filter(c -> l.contains(c.g("id"))).collect(Collectors.toList());
			if (lines.isEmpty())
				throw err("请选择商品");
			for (R c : lines)
				liveGoods(c.g("goods"));
			return d.m("MShoppingCartList", null, "cart", byStore(lines).entrySet().stream().map(e -> cartStore(u, e.getKey(), e.getValue(), true))
					.collect(Collectors.toList()), "total", fmt(lineSum(lines)));
		});
		on("MCatchGoodsCoupon", q -> {
			R u = q.u(), g = liveGoods(q.need("id"));
			R line = new R().s("goods", g.g("id"), "num", q.i("num"), "sns", q.s("fid"), "info", q.s("info"));
			checkQty(g, q.s("fid"), line.i("num"));
			return cartStore(u, g.g("store"), List.of(line), true);
		});
		on("MAddOrder", q -> {
			R u = q.u();
			MCartToOrderList in = new Wire().parseFrom(q.body, MCartToOrderList.class);
			List<R> orders = new ArrayList<>();
			for (MCartToOrder st : in.store) {
				List<String> cids = st.cart.stream().map(c -> c.id).collect(Collectors.toList());
				List<R> lines = cart(u).stream().filter(c -> cids.contains(c.g("id"))).collect(Collectors.toList());
				if (lines.isEmpty())
					throw err("购物车商品不存在");
				orders.add(order(u, st.storeId, lines, st.payType == null ? 1 : st.payType, st.couponId, st.expressId, st.info, st.time, in.addressId));
				d.t("cart").removeAll(lines);
			}
			if (orders.isEmpty())
				throw err("请选择商品");
			return mix(orders, due(orders));
		});
		on("MAddSingleOrder", q -> {
			R u = q.u(), g = liveGoods(q.need("goodsId"));
			R line = new R().s("goods", g.g("id"), "num", q.i("num"), "sns", q.s("fid"), "info", q.s("goodsInfo"));
			List<R> orders = List.of(order(u, g.g("store"), List.of(line), q.s("payType") == null ? 1 : q.i("payType"), q.s("ticketId"), q.s("expressId"),
					q.s("info"), q.s("time"), q.s("addressId")));
			return mix(orders, due(orders));
		});
		on("MGetTwoPrice", q -> {
			R u = q.u();
			List<R> orders = myOrders(u, q.need("id"));
			return mix(orders, due(orders) - cashValue(u, q.s("cashId"), due(orders)));
		});
		on("MToPay", q -> {
			R u = q.u();
			List<R> orders = myOrders(u, q.need("id"));
			double due = due(orders);
			if (orders.stream().noneMatch(Api::unpaid))
				throw err("订单已支付或不存在");
			double after = due - cashValue(u, q.s("cashId"), due), use = q.i("userMoney") == 1 ? Math.min(u.d("money"), Math.max(0, after)) : 0;
			double left = after - use;
			if (left < 0.005) {
				if (use > 0)
					debit(u, "订单支付", use);
				if (q.s("cashId") != null)
					d.get("ucoupon", q.s("cashId")).s("used", 1);
				orders.stream().filter(Api::unpaid).forEach(o -> o.s("paid", 1));
			}
			return mix(orders, left);
		});
		on("MFinishPay", q -> {
			R u = q.u();
			List<R> orders = myOrders(u, q.need("ids")).stream().filter(o -> o.g("state").equals("1")).collect(Collectors.toList());
			if (orders.isEmpty() || orders.stream().anyMatch(Api::unpaid))
				throw err("订单尚未支付");
			for (R o : orders) {
				o.s("state", 2);
				for (R l : d.by("oline", "order", o.g("id"))) {
					R g = d.get("goods", l.g("goods"));
					g.s("sellCnt", g.i("sellCnt") + l.i("num"));
					if (l.g("type").equals("1"))
						for (int n = 0; n < l.i("num"); n++)
							d.add("gcode", "oline", l.g("id"), "serial", String.format("%012d", (long) (rnd.nextDouble() * 1e12)), "secret",
									String.format("%06d", rnd.nextInt(1000000)), "state", 1);
				}
				if ((int) o.d("price") > 0)
					credit(u, 1, "购物赠送积分", (int) o.d("price"));
			}
			return ret(0, "支付成功");
		});
		on("MMyOrderList", q -> {
			R u = q.u();
			String st = q.n("state");
			List<R> l = d.all("order").filter(o -> o.g("user").equals(u.g("id")) && !o.g("deleted").equals("1")
					&& (st == null || st.equals("0") || o.g("state").equals(st) || st.equals("6") && o.i("state") >= 6)).collect(Collectors.toList());
			return d.m("MOrderMiniList", null, "list", pm(q, newest(l), o -> orderMsg("MOrderMini", o)));
		});
		on("MOrderInfo", q -> {
			R o = myOrder(q.u(), q.need("id"));
			long codes = d.by("oline", "order", o.g("id")).stream().mapToLong(l -> d.by("gcode", "oline", l.g("id")).size()).sum();
			return orderMsg("MOrder", o, "address", d.m("MUserAddress", null, "name", o.g("aname"), "phone", o.g("aphone"), "address", o.g("aaddress")),
					"payCode", o.g("backReason"), "couponInfo", codes > 0 ? codes + "个券码" : o.g("couponInfo"));
		});
		on("MUpdateOrder", q -> {
			R o = myOrder(q.u(), q.need("id"));
			int st = o.i("state"), pt = o.i("payType");
			switch (q.i("type")) {
			case 1 -> {
				if (!(st == 1 && o.g("paid").equals("0") || st == 2 && pt == 2))
					throw err("当前订单不能取消");
				o.s("state", -1);
				d.by("oline", "order", o.g("id")).forEach(l -> reserve(d.get("goods", l.g("goods")), l.get("sns"), l.i("num")));
			}
			case 2 -> {
				if (!((st == 2 || st == 3) && pt == 1))
					throw err("当前订单不能退款");
				o.s("state", 6, "backReason", q.s("reason"), "backTime", now());
			}
			case 3 -> {
				if (!List.of(-1, 4, 5, 7, 8).contains(st))
					throw err("当前订单不能删除");
				o.s("deleted", 1);
			}
			case 4 -> {
				if (st != 3)
					throw err("当前订单不能确认收货");
				o.s("state", 4);
			}
			default -> throw err("未知操作");
			}
			return ret(0, "操作成功");
		});
		on("MAddComment", q -> {
			R u = q.u();
			MCartCommentList in = new Wire().parseFrom(q.body, MCartCommentList.class);
			R o = myOrder(u, in.id);
			if (o.i("state") != 4)
				throw err("该订单不能评价");
			boolean hide = Integer.valueOf(1).equals(in.isHide);
			for (MCartComment c : in.comment) {
				R l = d.get("oline", c.detailId);
				if (l == null || !l.g("order").equals(o.g("id")))
					throw err("评价的商品不在订单中");
				d.add("comment", "goods", l.g("goods"), "userId", u.g("id"), "nickName", hide ? "匿名用户" : u.g("nickName"), "headImg", u.g("headImg"),
						"score", c.stars == null ? 5 : Math.max(1, Math.min(5, c.stars)), "content", c.content, "imgs", c.imgs, "time", now());
				l.s("hasComment", 1);
			}
			o.s("state", 5);
			return ret(0, "评论成功");
		});
		on("MGetGoodsCodeList", q -> {
			List<String> l = myOrders(q.u(), q.need("id")).stream().flatMap(o -> d.by("oline", "order", o.g("id")).stream()).map(x -> x.g("id"))
					.collect(Collectors.toList());
			return d.m("MGoodsCodeList", null, "list", d.all("gcode").filter(c -> l.contains(c.g("oline"))).map(c -> d.m("MGoodsCode", c)).collect(Collectors.toList()));
		});
		// ---- coupons
		on("MSysTicketList", q -> d.m("MCouponList", null, "list", pm(q, d.all("coupon").filter(c -> c.g("kind").equals("1") && !ended(c.g("endTime")))
				.collect(Collectors.toList()), c -> d.m("MCoupon", c))));
		on("MGetTicket", q -> {
			R u = q.u(), t = d.get("coupon", q.need("id"));
			if (t == null)
				throw err("优惠券不存在");
			if (ended(t.g("endTime")))
				throw err("优惠券已过期");
			if (d.all("ucoupon").anyMatch(c -> c.g("user").equals(u.g("id")) && c.g("coupon").equals(t.g("id"))))
				throw err("您已领取过该优惠券");
			if (t.i("total") <= 0)
				throw err("优惠券已领完");
			t.s("total", t.i("total") - 1);
			d.add("ucoupon", "user", u.g("id"), "coupon", t.g("id"), "used", 0);
			return ret(0, "领取成功");
		});
		on("MMyCouponList", q -> d.m("MCouponList", null, "list", pm(q, myCoupons(q.u(), q.n("type")).collect(Collectors.toList()), this::coupon)));
		on("MMyCashList", q -> d.m("MCouponList", null, "list", pm(q, myCoupons(q.u(), "3").collect(Collectors.toList()), this::coupon)));
		// ---- credits
		on("MCreditGoodsList", q -> d.m("MCreditGoodsList", null, "list", pm(q, d.t("cgoods"), g -> d.m("MCreditGoods", g, "isOver", over(g)))));
		on("MCreditExchange", q -> {
			R u = q.u(), g = d.get("cgoods", q.need("id"));
			// a prize the user won and has not claimed yet (state 0): claiming it costs no points
			R won = d.by("cexch", "user", u.g("id")).stream().filter(e -> e.g("goods").equals(q.s("id")) && e.g("state").equals("0")).findFirst().orElse(null);
			if (g == null || over(g) == 1)
				throw err("该商品已兑完");
			if (won == null && u.i("credit") < g.i("credit"))
				throw err("积分不足");
			if (q.s("name") == null || q.s("phone") == null || q.s("address") == null)
				throw err("请填写收货信息");
			if (won == null) {
				g.s("total", g.i("total") - 1);
				credit(u, 2, "兑换" + g.g("title"), g.i("credit"));
				won = d.add("cexch", "user", u.g("id"), "goods", g.g("id"));
			}
			won.s("name", q.s("name"), "phone", q.s("phone"), "address", q.s("address"), "state", 1, "time", now());
			return ret(0, "兑换成功");
		});
		on("MCreditExchangeList", q -> d.m("MCreditGoodsList", null, "list", pm(q, d.by("cexch", "user", q.u().g("id")), e -> {
			R g = d.get("cgoods", e.g("goods"));
			return d.m("MCreditGoods", g, "username", e.g("name"), "phone", e.g("phone"), "address", e.g("address"), "state", e.g("state"), "isOver", over(g),
					"endTime", e.g("state").equals("0") ? g.g("endTime") : e.g("time").substring(0, 10));
		})));
		on("MCreditLogList", q -> {
			List<R> l = d.by("clog", "user", q.u().g("id")).stream().filter(c -> q.s("type") == null || q.i("type") == 0 || c.g("type").equals(q.n("type")))
					.collect(Collectors.toList());
			return d.m("MCreditLogList", null, "list", pm(q, newest(l), c -> d.m("MCreditLog", c)));
		});
		// ---- money
		on("MMyMoney", q -> ret(0, fmt(q.u().d("money"))));
		on("MMyMoneyLog", q -> {
			R u = q.u();
			List<R> l = d.by("money", "user", u.g("id"));
			return d.m("MMoneyList", null, "money", fmt(u.d("money")), "list", pm(q, newest(l), m -> d.m("MMoney", m)));
		});
		on("MExportMoney", q -> {
			R u = q.u();
			if (q.s("platform") == null || q.s("account") == null)
				throw err("请填写提现账户");
			double amt = q.d("total");
			if (amt <= 0)
				throw err("请输入提现金额");
			if (amt > u.d("money") + 1e-9)
				throw err("余额不足");
			debit(u, "提现", amt);
			d.add("export", "user", u.g("id"), "time", now(), "platform", q.s("platform"), "account", q.s("account"), "username", q.s("username"), "num", (int) amt, "state", 1);
			return ret(0, "提现申请已提交");
		});
		on("MExportMoneyList", q -> {
			List<R> l = d.by("export", "user", q.u().g("id"));
			return d.m("MExportMoneyList", null, "list", pm(q, newest(l), e -> d.m("MExportMoney", e)));
		});
		on("MRechargeMoney", q -> {
			R u = q.u();
			if (q.d("total") <= 0)
				throw err("请输入充值金额");
			R r = d.add("recharge", "user", u.g("id"), "type", q.n("type"), "total", fmt(q.d("total")), "paid", 0, "time", now());
			return d.m("MPayMixOrder", null, "ids", "R" + r.g("id"), "price", r.g("total"), "offline", "0.00");
		});
	}

	int over(R g) {
		return g.i("total") <= 0 || ended(g.g("endTime")) ? 1 : 0;
	}
}
