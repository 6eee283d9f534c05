/*
 * Stand-in for the UniSdk backend server (the company's server, not part of this project): HTTP on
 * 127.0.0.1, where the JVM's proxy setting sends the app's http://sdk.game.example/ requests. Each
 * answer is computed from the request: login verification, orders with the minors' single-payment
 * limits, play-time heartbeats and reports. Every request is kept in requests.
 */
package stubs;

import com.melvetro.unisdk.utils.UniErrCode;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONException;
import org.json.JSONObject;

public class Backend {
	/** Minutes of play a day for a minor, and in all for a player whose age is not verified. */
	static final int MINOR_MINUTES_TODAY = 90;
	static final int UNVERIFIED_MINUTES_TOTAL = 60;

	/** Verified age by channel uid; a uid not listed has the age its request says. */
	public static final Map<String, Integer> ages = new ConcurrentHashMap<>();
	/** Minutes played by uni user id, one for each heartbeat. */
	public static final Map<String, Integer> minutes = new ConcurrentHashMap<>();
	/** Every request received: its form fields, and its path under "path". */
	public static final List<Map<String, String>> requests = new CopyOnWriteArrayList<>();

	private static final Map<String, Integer> ageOfUser = new ConcurrentHashMap<>();
	private static final AtomicInteger orders = new AtomicInteger();
	private static HttpServer server;

	/** Starts the server once and points the JVM's HTTP and HTTPS proxy at it. */
	public static synchronized void start() throws IOException {
		if (server != null) {
			return;
		}
		server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
		server.createContext("/", Backend::handle);
		server.start();
		String port = String.valueOf(server.getAddress().getPort());
		for (String scheme : new String[] {"http", "https"}) {
			System.setProperty(scheme + ".proxyHost", server.getAddress().getHostString());
			System.setProperty(scheme + ".proxyPort", port);
		}
	}

	/** The last request to path, or null. */
	public static Map<String, String> last(String path) {
		Map<String, String> found = null;
		for (Map<String, String> request : requests) {
			if (path.equals(request.get("path"))) {
				found = request;
			}
		}
		return found;
	}

	private static void handle(HttpExchange exchange) throws IOException {
		Map<String, String> request = form(exchange.getRequestBody());
		String path = String.valueOf(exchange.getRequestURI().getPath());
		request.put("path", path);
		requests.add(request);
		String reply;
		try {
			switch (path) {
				case "/login/verify": reply = login(request); break;
				case "/order/create": reply = order(request); break;
				case "/online/heartbeat": reply = heartbeat(request); break;
				case "/report": reply = ok(new JSONObject()); break;
				default: reply = null;
			}
		} catch (JSONException e) {
			throw new IOException(e);
		}
		if (reply == null) {
			exchange.sendResponseHeaders(404, -1);
		} else {
			byte[] bytes = reply.getBytes(StandardCharsets.UTF_8);
			exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
			exchange.sendResponseHeaders(200, bytes.length);
			try (OutputStream out = exchange.getResponseBody()) {
				out.write(bytes);
			}
		}
		exchange.close();
	}

	private static String login(Map<String, String> request) throws JSONException {
		String uid = request.get("uid");
		if (isEmpty(request.get("token")) || isEmpty(uid)) {
			return fail(UniErrCode.LOGIN_FAILED, "登录校验失败");
		}
		String uniUserId = request.get("channel_id") + "-" + uid;
		int age = ages.containsKey(uid) ? ages.get(uid) : Integer.parseInt(request.get("age"));
		ageOfUser.put(uniUserId, age);
		int played = minutes.getOrDefault(uniUserId, 0);
		return ok(new JSONObject()
				.put("uni_user_id", uniUserId)
				.put("ticket", UUID.randomUUID().toString().replace("-", ""))
				.put("age", age)
				.put("remain_time_today", Math.max(0, MINOR_MINUTES_TODAY - played) * 60)
				.put("remain_time_total", Math.max(0, UNVERIFIED_MINUTES_TOTAL - played) * 60));
	}

	private static String order(Map<String, String> request) throws JSONException {
		String uniUserId = request.get("uni_user_id");
		if (isEmpty(uniUserId) || !ageOfUser.containsKey(uniUserId)) {
			return fail(UniErrCode.PAY_FAILED, "用户未登录");
		}
		int age = ageOfUser.get(uniUserId);
		int amount = Integer.parseInt(request.get("amount"));
		if (age == 0) {
			return fail(UniErrCode.PAY_RESULT_AGE0_ERR, "未实名认证的用户不能充值");
		} else if (age < 8) {
			return fail(UniErrCode.PAY_RESULT_AGE8_ERR, "未满8周岁的用户不能充值");
		} else if (age < 16 && amount > 50) {
			return fail(UniErrCode.PAY_RESULT_AGE16_50_ERR, "8至16周岁的用户单次充值不得超过50元");
		} else if (age < 18 && amount > 100) {
			return fail(UniErrCode.PAY_RESULT_AGE18_100_ERR, "16至18周岁的用户单次充值不得超过100元");
		}
		return ok(new JSONObject()
				.put("order_id", "U" + System.currentTimeMillis() + "-" + orders.incrementAndGet())
				.put("product_id", request.get("product_id"))
				.put("amount", request.get("amount"))
				.put("product_name", request.get("product_name"))
				.put("create_time", String.valueOf(System.currentTimeMillis() / 1000)));
	}

	private static String heartbeat(Map<String, String> request) throws JSONException {
		String uniUserId = request.get("uni_user_id");
		int played = minutes.merge(uniUserId, 1, Integer::sum);
		int age = ageOfUser.getOrDefault(uniUserId, 18);
		if (age == 0 && played >= UNVERIFIED_MINUTES_TOTAL) {
			return fail(UniErrCode.LOGIN_RESULT_AGE0_TIMEOUT, "未实名认证用户游戏时长已耗尽，请实名认证后再来");
		} else if (age < 18 && played >= MINOR_MINUTES_TODAY) {
			return fail(UniErrCode.LOGIN_RESULT_AGE18_TIMEOUT, "今日游戏时长已耗尽，明天将会恢复，请下线休息吧！");
		}
		return ok(new JSONObject().put("played_minutes", played));
	}

	private static String ok(JSONObject data) throws JSONException {
		return new JSONObject().put("ret", UniErrCode.COMMON_SUCCESS).put("data", data).toString();
	}

	private static String fail(int ret, String msg) {
		try {
			return new JSONObject().put("ret", ret).put("msg", msg).toString();
		} catch (JSONException e) {
			throw new IllegalStateException(e);
		}
	}

	private static boolean isEmpty(String s) {
		return s == null || s.isEmpty();
	}

	private static Map<String, String> form(InputStream in) throws IOException {
		Map<String, String> fields = new HashMap<>();
		String body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
		for (String pair : body.split("&")) {
			int eq = pair.indexOf('=');
			if (eq > 0) {
				fields.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
			}
		}
		return fields;
	}
}
