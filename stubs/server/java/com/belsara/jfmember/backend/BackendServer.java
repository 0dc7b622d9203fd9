// Stands in for the app's backend (HTTP API on 127.0.0.1:18080, SFTP upload host on 127.0.0.1:18022); own code written from the app's requests.
package com.belsara.jfmember.backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.apache.sshd.common.file.virtualfs.VirtualFileSystemFactory;
import org.apache.sshd.server.SshServer;
import org.apache.sshd.server.keyprovider.SimpleGeneratorHostKeyProvider;
import org.apache.sshd.sftp.server.SftpSubsystemFactory;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.BindException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/**
 * The backend the app talks to: every path of ApiInterfaceTool plus the doctor search, department and
 * version-check paths. The catalogue comes from backend/seed.json; what the app sends is kept in memory
 * and answered from. Requests are handled one at a time on the server's dispatcher thread.
 */
public class BackendServer {

	public static final String HOST = "127.0.0.1";
	public static final int HTTP_PORT = 18080;
	public static final int SFTP_PORT = 18022;
	public static final String SFTP_USER = "jfm";
	public static final String SFTP_PWD = "jfm-upload";
	/** The app drops a 2-char drive and then 35 characters of this root from the upload path. */
	static final String UPLOAD_ROOT = "\\uploads\\app-reports\\picture-files\\";
	static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy-MM-dd");
	static final DateTimeFormatter MINUTE = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");

	private static BackendServer running;

	/** Where SMS codes go; tests read them back from here. */
	public final SmsGateway sms = new SmsGateway();
	private final Gson gson = new Gson();
	private final SecureRandom random = new SecureRandom();
	private final Map<String, List<JsonObject>> tables = new HashMap<>();
	private final Map<String, Api> api = new HashMap<>();
	private final Map<String, String> tokens = new HashMap<>();
	private final Map<String, JsonObject> smsCodes = new HashMap<>();
	private final Map<String, Integer> uploadDirs = new HashMap<>();
	private final Path sftpRoot = Paths.get("target", "backend-sftp").toAbsolutePath();
	private JsonObject seed;
	private int seq = 5000;
	private HttpServer http;
	private SshServer sftp;

	/** Answers one endpoint from the request's form fields; may throw Fail. */
	interface Api {
		Object call(Req r) throws Fail;
	}

	/** A refused request: an HTTP error status, or HTTP 200 with a non-zero resultCode. */
	static class Fail extends Exception {
		final int status;
		final JsonElement source;

		Fail(String errCode, Object source) {
			super(errCode);
			this.status = 200;
			this.source = source == null ? null : new Gson().toJsonTree(source);
		}

		Fail(int status) {
			super("HTTP " + status);
			this.status = status;
			this.source = null;
		}
	}

	/** The form fields of one request; "" and "null" count as absent. */
	static class Req {
		final Map<String, String> form;
		final String token;

		Req(Map<String, String> form, String token) {
			this.form = form;
			this.token = token;
		}

		String s(String key) {
			String v = form.get(key);
			return v == null || v.isEmpty() || v.equals("null") ? null : v.trim();
		}

		String s(String key, String def) {
			String v = s(key);
			return v == null ? def : v;
		}

		int i(String key) {
			try {
				return (int) Double.parseDouble(s(key, "0"));
			} catch (NumberFormatException e) {
				return 0;
			}
		}
	}

	/** The SMS gateway stand-in: prints each message and keeps the last code sent to each phone. */
	public static class SmsGateway {
		/** Kept in a JDK map in the system properties, so every class loader of this JVM sees the same codes. */
		@SuppressWarnings("unchecked")
		private final Map<String, String> lastCodes = (Map<String, String>) System.getProperties()
				.computeIfAbsent("jfm.backend.sms", k -> new ConcurrentHashMap<String, String>());

		void send(String phone, String code) {
			lastCodes.put(phone, code);
			System.out.println("[SMS to " + phone + "] 您的验证码是 " + code + "，10 分钟内有效。");
		}

		public String lastCode(String phone) {
			return lastCodes.get(phone);
		}
	}

	/**
	 * Starts the server unless it already runs in this JVM, and returns it. A class loader that finds it
	 * started by another one (e.g. another Robolectric sandbox) gets an instance sharing only the SMS codes.
	 */
	public static synchronized BackendServer start() throws IOException {
		if (running == null) {
			BackendServer server = new BackendServer();
			if (System.getProperties().putIfAbsent("jfm.backend.started", "true") == null) server.open();
			running = server;
		}
		return running;
	}

	/** Runs the server in the foreground until the process is stopped (Ctrl-C). */
	public static void main(String[] args) throws Exception {
		start();
		System.out.println("Backend stand-in: http://" + HOST + ":" + HTTP_PORT + "/  sftp://" + HOST + ":" + SFTP_PORT
				+ "/ (" + SFTP_USER + "/" + SFTP_PWD + "); Ctrl-C stops it");
		Thread.currentThread().join();
	}

	private void open() throws IOException {
		try (InputStream in = BackendServer.class.getResourceAsStream("/backend/seed.json")) {
			seed = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
		}
		relativeDates(seed);
		for (Map.Entry<String, JsonElement> e : seed.entrySet()) {
			if (e.getValue().isJsonArray()) {
				for (JsonElement row : e.getValue().getAsJsonArray()) {
					t(e.getKey()).add(row.getAsJsonObject());
				}
			}
		}
		routes();
		Files.createDirectories(sftpRoot);
		bind(() -> http = HttpServer.create(new InetSocketAddress(HOST, HTTP_PORT), 0));
		http.createContext("/", this::handle);
		http.start();
		sftp = SshServer.setUpDefaultServer();
		sftp.setHost(HOST);
		sftp.setPort(SFTP_PORT);
		sftp.setKeyPairProvider(new SimpleGeneratorHostKeyProvider(sftpRoot.resolveSibling("backend-hostkey.ser")));
		sftp.setPasswordAuthenticator((user, pwd, session) -> SFTP_USER.equals(user) && SFTP_PWD.equals(pwd));
		sftp.setSubsystemFactories(Collections.singletonList(new SftpSubsystemFactory()));
		sftp.setFileSystemFactory(new VirtualFileSystemFactory(sftpRoot));
		bind(() -> {
			sftp.start();
			return null;
		});
	}

	/** Opens a port, waiting up to a minute while another process still holds it. */
	private static void bind(Callable<?> open) throws IOException {
		for (int tries = 0; ; tries++) {
			try {
				open.call();
				return;
			} catch (BindException e) {
				if (tries == 60) throw e;
				try {
					Thread.sleep(1000);
				} catch (InterruptedException i) {
					throw new IOException(i);
				}
			} catch (IOException e) {
				throw e;
			} catch (Exception e) {
				throw new IOException(e);
			}
		}
	}

	/** Seed strings "@N" or "@N HH:mm" are dates N days from today, so the catalogue never goes stale. */
	private static void relativeDates(JsonElement e) {
		if (e.isJsonObject()) {
			for (Map.Entry<String, JsonElement> m : e.getAsJsonObject().entrySet()) {
				JsonElement v = m.getValue();
				Matcher d = v.isJsonPrimitive() ? Pattern.compile("@([+-]?\\d+)(.*)").matcher(v.getAsString()) : null;
				if (d != null && d.matches()) {
					m.setValue(new JsonPrimitive(LocalDate.now().plusDays(Integer.parseInt(d.group(1))).format(DAY) + d.group(2)));
				} else {
					relativeDates(v);
				}
			}
		} else if (e.isJsonArray()) {
			e.getAsJsonArray().forEach(BackendServer::relativeDates);
		}
	}

	private void handle(HttpExchange x) throws IOException {
		String path = x.getRequestURI().getPath().substring(1);
		byte[] out;
		int status = 200;
		String type = "application/json; charset=utf-8";
		try {
			if (path.startsWith("download/") || path.startsWith("proposal/")) {
				out = served(path);
				type = path.startsWith("download/") ? "application/vnd.android.package-archive" : "text/html; charset=utf-8";
				if (out == null) throw new Fail(404);
			} else {
				Api a = api.get(path.endsWith("/") ? path.substring(0, path.length() - 1) : path);
				if (a == null) throw new Fail(404);
				String auth = x.getRequestHeaders().getFirst("Authorization");
				Req r = new Req(form(x), auth != null && auth.startsWith("token ") ? auth.substring(6).trim() : null);
				out = envelope("0", "", gson.toJsonTree(a.call(r)));
			}
		} catch (Fail f) {
			status = f.status;
			out = envelope(status == 200 ? "1" : String.valueOf(status), f.getMessage(), f.source);
		} catch (RuntimeException e) {
			e.printStackTrace();
			status = 500;
			out = envelope("500", String.valueOf(e), null);
		}
		x.getResponseHeaders().set("Content-Type", type);
		x.sendResponseHeaders(status, out.length);
		x.getResponseBody().write(out);
		x.close();
	}

	private byte[] envelope(String resultCode, String errCode, JsonElement source) {
		JsonObject o = new JsonObject();
		o.addProperty("resultCode", resultCode);
		o.addProperty("errCode", errCode);
		o.add("source", source);
		return gson.toJson(o).getBytes(StandardCharsets.UTF_8);
	}

	/** The update package and the health proposals' detail pages. */
	private byte[] served(String path) throws IOException {
		String name = path.substring(path.indexOf('/') + 1);
		if (path.startsWith("download/")) {
			if (!name.equals(seed.getAsJsonObject("appVersion").get("file").getAsString())) return null;
			try (InputStream in = BackendServer.class.getResourceAsStream("/backend/" + name)) {
				return in.readAllBytes();
			}
		}
		JsonObject p = first("healthProposals", "id", name);
		return p == null ? null : ("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + s(p, "title")
				+ "</title></head><body><h1>" + s(p, "title") + "</h1><p>" + s(p, "date") + " · " + s(p, "type")
				+ "</p><p>" + s(p, "content") + "</p></body></html>").getBytes(StandardCharsets.UTF_8);
	}

	/** Text parts of a multipart/form-data body, decoded as UTF-8; any other body gives no fields. */
	private static Map<String, String> form(HttpExchange x) throws IOException {
		Map<String, String> f = new HashMap<>();
		String body = new String(x.getRequestBody().readAllBytes(), StandardCharsets.ISO_8859_1);
		String ct = x.getRequestHeaders().getFirst("Content-Type");
		Matcher b = Pattern.compile("boundary=\"?([^\";]+)").matcher(ct == null ? "" : ct);
		if (!b.find()) return f;
		for (String part : body.split(Pattern.quote("--" + b.group(1)))) {
			int head = part.indexOf("\r\n\r\n");
			Matcher n = Pattern.compile("name=\"([^\"]*)\"").matcher(part);
			if (head < 0 || !n.find() || n.start() > head) continue;
			String v = part.substring(head + 4);
			v = v.endsWith("\r\n") ? v.substring(0, v.length() - 2) : v;
			f.put(n.group(1), new String(v.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
		}
		return f;
	}

	// ---- store helpers ----

	private List<JsonObject> t(String table) {
		return tables.computeIfAbsent(table, k -> new ArrayList<>());
	}

	private Stream<JsonObject> where(String table, String key, Object value) {
		String v = String.valueOf(value);
		return t(table).stream().filter(o -> v.equals(s(o, key)));
	}

	private JsonObject first(String table, String key, Object value) {
		return where(table, key, value).findFirst().orElse(null);
	}

	private static String s(JsonObject o, String key) {
		JsonElement e = o.get(key);
		return e == null || e.isJsonNull() ? null : e.getAsString();
	}

	private static double num(JsonObject o, String key) {
		String v = s(o, key);
		try {
			return v == null ? 0 : Double.parseDouble(v);
		} catch (NumberFormatException e) {
			return 0;
		}
	}

	/** A copy of o holding only the given keys (those it has). */
	private static JsonObject pick(JsonObject o, String... keys) {
		JsonObject c = new JsonObject();
		for (String k : keys) {
			if (o.has(k)) c.add(k, o.get(k).deepCopy());
		}
		return c;
	}

	private static List<JsonObject> pick(Stream<JsonObject> rows, String... keys) {
		return rows.map(o -> pick(o, keys)).collect(Collectors.toList());
	}

	private JsonObject record(String table, Object... kv) {
		JsonObject o = obj(kv);
		t(table).add(o);
		return o;
	}

	private static JsonObject obj(Object... kv) {
		JsonObject o = new JsonObject();
		for (int i = 0; i < kv.length; i += 2) {
			o.add((String) kv[i], new Gson().toJsonTree(kv[i + 1]));
		}
		return o;
	}

	private static String f1(double v) {
		return String.format(Locale.ROOT, "%.1f", v);
	}

	private static String today() {
		return LocalDate.now().format(DAY);
	}

	private static String now() {
		return LocalDateTime.now().format(MINUTE);
	}

	/** yyyyMMdd digits of a date in any of the app's forms (2017-03-20, 2017/03/20, 20170320...). */
	private static String digits(String date) {
		String d = date == null ? "" : date.replaceAll("\\D", "");
		return d.length() >= 8 ? d.substring(0, 8) : d;
	}

	private static Comparator<JsonObject> by(String key) {
		return Comparator.comparing(o -> String.valueOf(s(o, key)));
	}

	private static Comparator<JsonObject> newest(String idKey) {
		return Comparator.comparingDouble((JsonObject o) -> num(o, idKey)).reversed();
	}

	private String newToken(String user) {
		String token = String.format("%032x", new java.math.BigInteger(128, random));
		tokens.put(token, user);
		return token;
	}

	/** The user of the request's Authorization token; an unknown token is HTTP 401. */
	private JsonObject user(Req r) throws Fail {
		String name = r.token == null ? null : tokens.get(r.token);
		JsonObject u = name == null ? null : first("users", "username", name);
		if (u == null) throw new Fail(401);
		return u;
	}

	private void checkCode(String phone, String code, Object failSource) throws Fail {
		JsonObject c = smsCodes.get(phone);
		if (c == null || code == null || c.get("used").getAsBoolean() || !code.equals(s(c, "code"))
				|| System.currentTimeMillis() > c.get("expires").getAsLong()) {
			throw new Fail("验证码错误", failSource);
		}
		c.addProperty("used", true);
	}

	private JsonObject newPatient(String cardno, String owner, String relation) {
		return record("patients", "patid", ++seq, "cardno", cardno, "name", "", "sex", "", "owner", owner,
				"relation", relation, "staff", seed.get("defaultStaff"));
	}

	/** The first day of the window a period code asks for: D today, W 7 days, M 30 days, Y a year, N days; null for all. */
	private static LocalDate since(String period) {
		if (period == null) return null;
		switch (period.toUpperCase(Locale.ROOT)) {
			case "D": return LocalDate.now();
			case "W": return LocalDate.now().minusDays(6);
			case "M": return LocalDate.now().minusDays(29);
			case "Y": return LocalDate.now().minusYears(1).plusDays(1);
			default:
				return period.matches("\\d+") ? LocalDate.now().minusDays(Integer.parseInt(period) - 1) : null;
		}
	}

	private Object readings(String table, Req r) {
		LocalDate from = since(r.s("period"));
		return where(table, "patid", r.i("patid"))
				.filter(o -> from == null || s(o, "time").compareTo(from.format(DAY)) >= 0)
				.sorted(by("time")).collect(Collectors.toList());
	}

	/** Nutrients of weight grams of a food, from its per-100 g values. */
	private JsonObject nutrients(int foodid, double weight) {
		JsonObject food = first("foods", "foodid", foodid);
		JsonObject n = new JsonObject();
		for (String k : new String[] {"enerc", "fat", "chocdf", "procnt"}) {
			n.addProperty(k, food == null ? 0 : num(food, k) * weight / 100);
		}
		return n;
	}

	private static JsonObject sums(List<JsonObject> rows, String labelKey, String label) {
		JsonObject o = obj(labelKey, label);
		for (String k : new String[] {"enerc", "fat", "chocdf", "procnt"}) {
			o.addProperty(k, f1(rows.stream().mapToDouble(r -> num(r, k)).sum()));
		}
		return o;
	}

	/** Converted TCM score of one constitution from its answers (1..5 each): (sum - n) / 4n * 100. */
	private static int tcmScore(JsonElement v) {
		if (!v.isJsonArray()) return (int) Math.round(v.getAsDouble());
		JsonArray a = v.getAsJsonArray();
		double sum = 0;
		for (JsonElement e : a) sum += e.getAsDouble();
		return a.size() == 0 ? 0 : (int) Math.round((sum - a.size()) / (4.0 * a.size()) * 100);
	}

	private List<JsonObject> tcmScores(String raw) {
		List<JsonObject> out = new ArrayList<>();
		JsonElement e;
		try {
			e = raw == null ? null : JsonParser.parseString(raw);
		} catch (RuntimeException ex) {
			e = null;
		}
		if (e != null && e.isJsonObject()) {
			e.getAsJsonObject().entrySet().forEach(m -> out.add(obj("tcmtype", m.getKey(), "score", String.valueOf(tcmScore(m.getValue())))));
		} else if (e != null && e.isJsonArray()) {
			for (JsonElement row : e.getAsJsonArray()) {
				JsonObject o = row.getAsJsonObject();
				JsonElement v = o.has("answers") ? o.get("answers") : o.get("score");
				out.add(obj("tcmtype", s(o, "tcmtype"), "score", String.valueOf(tcmScore(v))));
			}
		} else if (raw != null) {
			for (String pair : raw.split("[,;]")) {
				String[] kv = pair.split("[:=]");
				if (kv.length == 2) out.add(obj("tcmtype", kv[0].trim(), "score", kv[1].trim()));
			}
		}
		return out;
	}

	/** Best-effort key=value map of a HashMap.toString() text, split at top-level commas. */
	private static JsonObject parseAssessment(String cont) {
		JsonObject o = new JsonObject();
		String body = cont == null ? "" : cont.replaceAll("^\\{|\\}$", "");
		int depth = 0, start = 0;
		for (int i = 0; i <= body.length(); i++) {
			char c = i < body.length() ? body.charAt(i) : ',';
			if (c == '[' || c == '{') depth++;
			if (c == ']' || c == '}') depth--;
			if (c == ',' && depth == 0) {
				String[] kv = body.substring(start, i).split("=", 2);
				if (kv.length == 2) o.addProperty(kv[0].trim(), kv[1].trim());
				start = i + 1;
			}
		}
		return o;
	}

	private int remaining(JsonObject slot) {
		long taken = t("registrations").stream().filter(g -> s(g, "slot").equals(slotKey(slot))).count();
		return (int) (num(slot, "bookLimitNum") - taken);
	}

	private static String slotKey(JsonObject s) {
		return s(s, "date") + "|" + s(s, "doctorId") + "|" + s(s, "timePeriod");
	}

	private JsonObject searchRow(JsonObject d) {
		JsonObject o = d.deepCopy();
		o.remove("doctorevals");
		return o;
	}

	// ---- endpoints ----

	private void routes() {
		api.put("send_sms_for_regist", r -> {
			String phone = r.s("phone", "");
			if (!phone.matches("1\\d{10}")) throw new Fail("手机号码格式错误", "failed");
			String code = String.format("%06d", random.nextInt(1_000_000));
			long at = System.currentTimeMillis();
			smsCodes.put(phone, obj("code", code, "expires", at + 600_000, "used", false));
			sms.send(phone, code);
			return "successful";
		});
		api.put("user_logon", r -> {
			JsonObject u = first("users", "username", r.s("username"));
			if (u == null || !s(u, "password").equals(r.s("password", "").toUpperCase(Locale.ROOT))) throw new Fail(401);
			return obj("token", newToken(s(u, "username")), "patid", u.get("patid").getAsInt());
		});
		api.put("user_regist", r -> {
			String phone = r.s("username");
			if (phone != null && first("users", "username", phone) != null) throw new Fail("手机号码已经注册", null);
			if (phone == null || r.s("password") == null) throw new Fail("手机号码和密码不能为空", null);
			checkCode(phone, r.s("smscode"), null);
			JsonObject p = newPatient(null, phone, "本人");
			p.addProperty("phone", phone);
			record("users", "username", phone, "password", r.s("password").toUpperCase(Locale.ROOT), "patid", p.get("patid"));
			return obj("token", newToken(phone), "patid", p.get("patid"));
		});
		api.put("user_forget_password", r -> {
			JsonObject u = first("users", "username", r.s("username"));
			if (u == null) throw new Fail("手机号码未注册", "failed");
			if (r.s("password") == null) throw new Fail("密码不能为空", "failed");
			checkCode(s(u, "username"), r.s("smscode"), "failed");
			u.addProperty("password", r.s("password").toUpperCase(Locale.ROOT));
			tokens.values().removeIf(s(u, "username")::equals);
			return "successful";
		});
		api.put("logoff", r -> {
			if (r.token != null) tokens.remove(r.token);
			return null;
		});
		api.put("user_modify_password", r -> {
			JsonObject u = user(r);
			if (!s(u, "password").equals(r.s("old_password", "").toUpperCase(Locale.ROOT))) throw new Fail("原密码错误", null);
			if (r.s("new_password") == null) throw new Fail("新密码不能为空", null);
			u.addProperty("password", r.s("new_password").toUpperCase(Locale.ROOT));
			tokens.values().removeIf(s(u, "username")::equals);
			return obj("token", newToken(s(u, "username")));
		});
		api.put("user_bind_member", r -> {
			JsonObject u = user(r);
			String name = s(u, "username");
			String cardno = r.s("cardno");
			if (cardno == null) return obj("patid", u.get("patid"));
			JsonObject p = first("patients", "cardno", cardno);
			if (p != null && s(p, "owner") != null && !name.equals(s(p, "owner"))) throw new Fail("此卡已被绑定", null);
			if (p == null) p = newPatient(cardno, name, null);
			p.addProperty("owner", name);
			if (r.s("bindOwnCard", "").matches("(?i)1|true|y|yes")) {
				JsonObject old = first("patients", "patid", u.get("patid"));
				if (old != null && old != p && s(old, "cardno") == null) old.add("owner", null);
				p.addProperty("relation", "本人");
				u.add("patid", p.get("patid"));
			} else if (!"本人".equals(s(p, "relation"))) {
				p.addProperty("relation", "家属");
			}
			return obj("patid", u.get("patid"));
		});
		api.put("my_family_member", r -> {
			JsonObject u = user(r);
			return pick(where("patients", "owner", s(u, "username")).filter(p -> !p.get("patid").equals(u.get("patid"))),
					"patid", "cardno", "name", "sex", "relation");
		});
		api.put("get_personal_info", r -> {
			JsonObject p = first("patients", "patid", r.i("patid"));
			if (p == null) throw new Fail("没有该患者", null);
			return pick(p, "patid", "name", "sex", "birthday", "phone", "cardno", "address");
		});
		api.put("get_contact_list", r -> {
			JsonObject p = first("patients", "patid", r.i("patid"));
			return p != null && p.has("staff") ? p.get("staff") : seed.get("defaultStaff");
		});

		api.put("get_selfchecktoponym_list", r -> t("toponyms").stream()
				.sorted(Comparator.comparingInt(o -> Integer.parseInt(s(o, "seq")))).collect(Collectors.toList()));
		api.put("get_selfcheck_list", r -> pick(where("selfCheckTitles", "toponymId", r.i("id")), "id", "title"));
		api.put("get_selfcheckitem_list", r -> pick(where("selfCheckItems", "titleId", r.i("id")), "id", "question", "options", "factor"));
		api.put("get_selftest_list", r -> {
			JsonObject test = first("selfTests", "id", r.i("id"));
			if (test == null) throw new Fail("没有该自测", null);
			JsonArray qs = test.getAsJsonArray("questions");
			int no = Math.max(1, r.i("nextQuestion"));
			if (no > qs.size()) throw new Fail("没有该问题", null);
			JsonObject q = pick(qs.get(no - 1).getAsJsonObject(), "question", "options");
			q.addProperty("id", test.get("id").getAsInt());
			q.addProperty("hasNext", no < qs.size());
			q.addProperty("nextQuestion", no < qs.size() ? no + 1 : 0);
			return q;
		});
		api.put("get_selftest_result", r -> Stream.of(r.s("factor", "").split("[,;|\\s]+")).distinct()
				.map(f -> first("selfTestResults", "factor", f)).filter(o -> o != null).collect(Collectors.toList()));

		api.put("get_news_list", r -> where("news", "type", r.i("type")).sorted(by("time").reversed()).collect(Collectors.toList()));
		api.put("get_expert_list", r -> t("experts"));
		api.put("get_home_list", r -> obj("news", t("news").stream().sorted(by("time").reversed()).limit(3).collect(Collectors.toList()),
				"experts", where("experts", "featured", true).collect(Collectors.toList())));
		api.put("get_disease_dept", r -> t("diseaseDepts").stream().map(d -> {
			JsonObject o = pick(d, "deptId", "deptName");
			JsonArray names = new JsonArray();
			d.getAsJsonArray("diseases").forEach(x -> names.add(x.getAsJsonObject().get("diseaseName")));
			o.add("diseases", names);
			return o;
		}).collect(Collectors.toList()));
		api.put("get_disease_detail", r -> {
			JsonObject d = first("diseaseDepts", "deptId", r.i("deptId"));
			return d == null ? new JsonArray() : d.get("diseases");
		});

		api.put("request_GGJ_xueya", r -> readings("bloodPressure", r));
		api.put("request_GGJ_xuetang", r -> readings("bloodSugar", r));
		api.put("request_GGJ_xuezhi", r -> readings("bloodLipid", r));

		api.put("get_report_path", r -> {
			String stamp = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyyMMddHHmmssSSS"));
			String rel = r.i("patid") + "/" + stamp;
			try {
				Files.createDirectories(sftpRoot.resolve(UPLOAD_ROOT.replace('\\', '/').substring(1) + rel));
			} catch (IOException e) {
				throw new Fail(500);
			}
			uploadDirs.put(rel, r.i("patid"));
			return obj("ftp", obj("sFtpAddress", "sftp://" + HOST + "/", "sFtpPort", String.valueOf(SFTP_PORT),
					"sFtpUser", SFTP_USER, "sFtpPWD", SFTP_PWD), "path", "D:" + UPLOAD_ROOT + rel.replace('/', '\\'));
		});
		api.put("upload_report_detail", r -> {
			String rel = r.s("contentpath", "").replaceAll("^/+|/+$", "");
			Integer issued = uploadDirs.get(rel);
			if (issued == null) throw new Fail("上传路径无效", null);
			List<String> files = new ArrayList<>();
			try (Stream<Path> list = Files.list(sftpRoot.resolve(UPLOAD_ROOT.replace('\\', '/').substring(1) + rel))) {
				list.forEach(p -> files.add(rel + "/" + p.getFileName()));
			} catch (IOException e) {
				throw new Fail(500);
			}
			JsonObject rep = record("reports", "id", ++seq, "uploadtime", now(), "files", files);
			r.form.forEach((k, v) -> {
				if (r.s(k) != null && !rep.has(k)) rep.addProperty(k, v);
			});
			rep.addProperty("patid", r.i("patid"));
			return null;
		});
		api.put("get_report_list", r -> where("reports", "patid", r.i("patid"))
				.filter(o -> r.s("reportType") == null || r.s("reportType").equals(s(o, "reportType")))
				.sorted(by("uploadtime").reversed()).collect(Collectors.toList()));

		api.put("get_shanshi_daily", r -> {
			List<JsonObject> rows = new ArrayList<>();
			where("catering", "patid", r.s("patid")).forEach(c -> {
				JsonObject food = first("foods", "foodid", s(c, "foodid"));
				JsonObject row = obj("foodId", s(c, "foodid"), "cateringid", s(c, "cateringid"), "foodType", s(c, "mealtype"),
						"foodName", food == null ? "" : s(food, "foodName"), "weight", s(c, "weight"));
				nutrients(c.get("foodid").getAsInt(), num(c, "weight")).entrySet()
						.forEach(n -> row.addProperty(n.getKey(), f1(n.getValue().getAsDouble())));
				rows.add(row);
			});
			List<JsonObject> eaten = where("intake", "patid", r.s("patid")).filter(i -> today().equals(s(i, "date")))
					.collect(Collectors.toList());
			List<JsonObject> meals = new ArrayList<>();
			for (String meal : new String[] {"1", "2", "3"}) {
				meals.add(sums(eaten.stream().filter(i -> meal.equals(s(i, "mealtype"))).collect(Collectors.toList()), "mealType", meal));
			}
			return obj("foodResult", rows, "charResult", meals);
		});
		api.put("update_shanshi_actual", r -> {
			JsonObject plan = first("catering", "cateringid", r.i("cateringid"));
			if (plan == null) throw new Fail("没有该配餐", null);
			t("intake").removeIf(i -> s(i, "cateringid").equals(s(plan, "cateringid")) && today().equals(s(i, "date")));
			JsonObject in = record("intake", "cateringid", plan.get("cateringid"), "patid", s(plan, "patid"), "date", today(),
					"foodid", plan.get("foodid"), "mealtype", s(plan, "mealtype"), "weight", r.i("weight"));
			nutrients(plan.get("foodid").getAsInt(), r.i("weight")).entrySet().forEach(n -> in.add(n.getKey(), n.getValue()));
			return null;
		});
		api.put("get_shanshi_mon_or_year", r -> {
			String period = r.s("period", "W").toUpperCase(Locale.ROOT);
			List<JsonObject> eaten = where("intake", "patid", r.s("patid")).collect(Collectors.toList());
			List<JsonObject> out = new ArrayList<>();
			if (period.equals("Y")) {
				for (int m = 11; m >= 0; m--) {
					String month = LocalDate.now().minusMonths(m).format(DateTimeFormatter.ofPattern("yyyy-MM"));
					out.add(sums(eaten.stream().filter(i -> s(i, "date").startsWith(month)).collect(Collectors.toList()), "weekType", month));
				}
			} else {
				LocalDate from = since(period) == null ? LocalDate.now().minusDays(6) : since(period);
				for (LocalDate d = from; !d.isAfter(LocalDate.now()); d = d.plusDays(1)) {
					String day = d.format(DAY);
					out.add(sums(eaten.stream().filter(i -> day.equals(s(i, "date"))).collect(Collectors.toList()), "weekType", day));
				}
			}
			return out;
		});
		api.put("get_food_detail", r -> {
			JsonObject food = first("foods", "foodid", r.i("foodid"));
			if (food == null) throw new Fail("没有该食物", null);
			JsonObject o = pick(food, "foodid", "foodName");
			nutrients(r.i("foodid"), 100).entrySet().forEach(n -> o.addProperty(n.getKey(), f1(n.getValue().getAsDouble())));
			o.addProperty("per", "100g");
			return o;
		});

		api.put("get_sports_list", r -> {
			List<JsonObject> items = new ArrayList<>();
			where("sports", "patid", r.i("patid")).forEach(p -> {
				JsonObject done = where("sportActuals", "kcalid", s(p, "kcalid")).filter(a -> today().equals(s(a, "date")))
						.findFirst().orElse(null);
				JsonObject item = pick(p, "kcalid", "name", "targetKcal", "duration");
				item.addProperty("actualKcal", 0);
				if (done != null) {
					item.add("targetKcal", done.get("targetKcal"));
					item.add("duration", done.get("duration"));
					item.add("actualKcal", done.get("actualKcal"));
				}
				items.add(item);
			});
			return obj("date", today(), "items", items);
		});
		api.put("update_sports_actual", r -> {
			JsonObject plan = first("sports", "kcalid", r.i("kcalid"));
			if (plan == null || plan.get("patid").getAsInt() != r.i("patid")) throw new Fail("没有该运动计划", null);
			t("sportActuals").removeIf(a -> s(a, "kcalid").equals(s(plan, "kcalid")) && today().equals(s(a, "date")));
			record("sportActuals", "kcalid", r.i("kcalid"), "date", today(), "time", now(), "targetKcal", r.i("targetKcal"),
					"duration", r.i("duration"), "actualKcal", Double.parseDouble(r.s("actualKcal", "0")));
			return null;
		});

		api.put("get_service_plan", r -> {
			JsonObject u = user(r);
			JsonObject p = first("patients", "patid", r.i("patid"));
			if (p == null || !s(u, "username").equals(s(p, "owner"))) throw new Fail("无权查看该患者", null);
			String from = digits(r.s("startDate")), to = digits(r.s("endDate"));
			return where("servicePlans", "patid", r.i("patid")).filter(o -> digits(s(o, "date")).compareTo(from) >= 0
					&& (to.isEmpty() || digits(s(o, "date")).compareTo(to) <= 0)).sorted(by("date")).collect(Collectors.toList());
		});
		api.put("get_followup_plan", r -> where("followups", "patid", r.i("patid")).sorted(by("plandate")).collect(Collectors.toList()));
		api.put("get_health_proposal", r -> where("healthProposals", "patid", r.i("patid")).map(o -> {
			JsonObject c = pick(o, "id", "title", "type", "date");
			c.addProperty("url", "http://" + HOST + ":" + HTTP_PORT + "/proposal/" + s(o, "id"));
			return c;
		}).collect(Collectors.toList()));
		api.put("get_beauty_list", r -> pick(where("beauty", "patid", r.i("patid")), "itemtime", "planname", "beautyId"));
		api.put("get_beauty_detail", r -> {
			JsonObject b = first("beauty", "beautyId", r.i("beautyId"));
			if (b == null) throw new Fail("没有该项目", null);
			return b;
		});
		api.put("get_tjrecord_list", r -> pick(where("tjrecords", "patid", r.i("patid")), "mzregid", "itemcode", "itemname", "tjdate"));
		api.put("get_tjrecord_detail", r -> {
			JsonObject rec = where("tjrecords", "mzregid", r.i("mzregid")).filter(o -> s(o, "itemcode").equals(r.s("itemcode")))
					.findFirst().orElse(null);
			List<JsonObject> out = new ArrayList<>();
			if (rec != null) for (JsonElement e : rec.getAsJsonArray("results")) {
				JsonObject o = e.getAsJsonObject().deepCopy();
				String[] range = s(o, "referValue").split("-");
				double v = num(o, "tjresult");
				o.addProperty("isabnormal", v < Double.parseDouble(range[0]) || v > Double.parseDouble(range[1]) ? 1 : 0);
				out.add(o);
			}
			return out;
		});

		api.put("save_TCM_result", r -> {
			record("tcm", "tcmid", ++seq, "patid", r.i("patid"), "questiondate", today(), "scoreList", r.s("scoreList"),
					"scores", tcmScores(r.s("scoreList")));
			return null;
		});
		api.put("get_TCM_result", r -> where("tcm", "patid", r.i("patid")).sorted(newest("tcmid"))
				.map(o -> obj("questiondate", s(o, "questiondate"), "content", s(o, "tcmid"))).collect(Collectors.toList()));
		api.put("get_TCM_result_detail", r -> {
			JsonObject o = first("tcm", "tcmid", r.i("tcmid"));
			return o == null ? new JsonArray() : o.get("scores");
		});

		api.put("update_questionnaire", r -> {
			String id = r.s("questid", "-1");
			JsonObject q = id.equals("-1") ? record("questionnaires", "questid", ++seq) : first("questionnaires", "questid", id);
			if (q == null) throw new Fail("没有该问卷", obj("questid", id, "status", "failed"));
			for (String k : new String[] {"patid", "questtype", "questcont", "reportcont"}) {
				if (r.s(k) != null) q.addProperty(k, r.s(k));
			}
			q.addProperty("questdate", now());
			return obj("questid", s(q, "questid"), "status", "successful");
		});
		api.put("get_questionnaire_list", r -> pick(where("questionnaires", "patid", r.i("patid"))
				.filter(q -> r.s("questtype") == null || r.s("questtype").equals(s(q, "questtype")))
				.sorted(by("questdate").reversed()), "questid", "questdate"));
		api.put("get_questionnaire_detail", r -> {
			JsonObject q = first("questionnaires", "questid", r.s("questid"));
			if (q == null) throw new Fail("没有该问卷", null);
			return pick(q, "questcont", "questtype", "reportcont", "questdate");
		});
		api.put("get_quest_type_list", r -> t("questTypes").stream().map(type -> {
			JsonObject o = type.deepCopy();
			where("questionnaires", "patid", r.i("patid")).filter(q -> String.valueOf(s(type, "questtype")).equals(s(q, "questtype")))
					.max(by("questdate")).ifPresent(q -> {
						o.add("questid", q.get("questid"));
						o.add("questdate", q.get("questdate"));
					});
			return o;
		}).collect(Collectors.toList()));
		api.put("update_yajiankang", r -> {
			Matcher end = Pattern.compile("(\\d{4})(\\d{2})(\\d{2})(\\d{2}:\\d{2})").matcher(r.s("enddate", ""));
			JsonObject q = record("subHealth", "questid", t("subHealth").size() + 1, "patid", r.s("patid"), "bedate", r.s("bedate"),
					"enddate", r.s("enddate"), "questcont", r.s("questcont"),
					"questdate", end.find() ? end.group(1) + "-" + end.group(2) + "-" + end.group(3) + " " + end.group(4) : now());
			return obj("questid", s(q, "questid"), "status", "successful");
		});
		api.put("get_yajiankang_list", r -> pick(where("subHealth", "patid", r.s("patid")).sorted(by("questdate").reversed()),
				"questid", "questdate"));
		api.put("get_yajiankang_detail", r -> {
			JsonObject q = first("subHealth", "questid", r.s("questid"));
			if (q == null) throw new Fail("没有该记录", null);
			return s(q, "questcont");
		});
		api.put("update_healthassess_answer", r -> {
			JsonObject a = record("healthAssess", "healthassessid", ++seq, "patid", r.i("patid"), "cont", r.s("cont"),
					"answers", parseAssessment(r.s("cont")), "time", now());
			return pick(a, "healthassessid");
		});

		api.put("get_dept_list", r -> t("depts"));
		api.put("get_mz_type", r -> t("mzTypes"));
		api.put("get_appointment_doctor_list", r -> {
			Map<String, List<JsonObject>> byDate = new java.util.TreeMap<>();
			t("schedules").stream().filter(sl -> s(sl, "date").compareTo(today()) >= 0).forEach(sl -> {
				JsonObject d = sl.deepCopy();
				d.remove("date");
				d.addProperty("totalNum", String.valueOf(remaining(sl)));
				byDate.computeIfAbsent(s(sl, "date"), k -> new ArrayList<>()).add(d);
			});
			return byDate.entrySet().stream().map(e -> obj("date", e.getKey(), "docList", e.getValue())).collect(Collectors.toList());
		});
		api.put("SaveMzHosInfo", r -> {
			String date = digits(r.s("regtime"));
			List<JsonObject> slots = t("schedules").stream().filter(sl -> digits(s(sl, "date")).equals(date)
					&& s(sl, "doctorId").equals(r.s("doctorid")) && s(sl, "deptid").equals(r.s("deptid"))
					&& s(sl, "regtypeid").equals(r.s("regtypeid")) && s(sl, "doclevid").equals(r.s("doclevid"))).collect(Collectors.toList());
			if (slots.isEmpty() || date.compareTo(digits(today())) < 0) throw new Fail("没有该号源", "failed");
			for (JsonObject slot : slots) {
				if (t("registrations").stream().anyMatch(g -> s(g, "slot").equals(slotKey(slot)) && s(g, "patid").equals(r.s("patid")))) {
					throw new Fail("您已挂过该号", "failed");
				}
			}
			JsonObject slot = slots.stream().filter(sl -> remaining(sl) > 0).findFirst().orElse(null);
			if (slot == null) throw new Fail("号源已满", "failed");
			record("registrations", "id", ++seq, "kind", "registration", "slot", slotKey(slot), "patid", r.s("patid"),
					"date", s(slot, "date") + " " + s(slot, "timePeriod"), "doctorName", s(slot, "doctorName"),
					"deptName", s(slot, "deptName"), "regtype", s(slot, "regtypeid"), "item", r.s("mzsortid"), "status", "已挂号");
			return "successful";
		});
		api.put("make_appointment", r -> {
			JsonObject u = user(r);
			LocalDate day;
			try {
				day = LocalDate.parse(r.s("regdate", ""), DateTimeFormatter.BASIC_ISO_DATE);
			} catch (RuntimeException e) {
				throw new Fail("预约日期无效", null);
			}
			if (day.isBefore(LocalDate.now())) throw new Fail("预约日期已过", null);
			if (!r.s("mobile", "").matches("1\\d{10}")) throw new Fail("手机号码格式错误", null);
			record("appointments", "id", ++seq, "kind", "other", "owner", s(u, "username"), "name", r.s("name"),
					"mobile", r.s("mobile"), "date", day.format(DAY), "regtype", r.s("regtype"), "item", r.s("item"), "status", "已提交");
			return null;
		});
		api.put("get_my_appointment", r -> {
			JsonObject u = user(r);
			return Stream.concat(where("registrations", "patid", r.i("patid")), where("appointments", "owner", s(u, "username")))
					.sorted(newest("id")).map(o -> {
						JsonObject c = o.deepCopy();
						c.remove("slot");
						c.remove("owner");
						return c;
					}).collect(Collectors.toList());
		});

		api.put("get_package_type", r -> {
			user(r);
			return t("packTypes");
		});
		api.put("get_package_name", r -> {
			user(r);
			JsonObject type = first("packTypes", "pkgtypeid", r.i("pkgtypeid"));
			return where("packages", "pkgtypeid", r.i("pkgtypeid")).map(p -> {
				JsonObject o = pick(p, "pkgid", "pkgname", "price");
				o.add("pkgtypename", type.get("pkgtypename"));
				return o;
			}).collect(Collectors.toList());
		});
		api.put("get_package_detail", r -> {
			user(r);
			JsonObject p = first("packages", "pkgid", r.i("pkgid"));
			return p == null ? new JsonArray() : p.get("items");
		});
		api.put("get_package_list", r -> where("packageList", "regtype", r.s("regtype")).collect(Collectors.toList()));

		api.put("search_doctor", r -> {
			String kw = r.s("keyword", "");
			return t("doctors").stream()
					.filter(d -> kw.isEmpty() || Stream.of("doc_name", "hosp_name", "department", "sub_dept", "expe_area")
							.anyMatch(k -> s(d, k).contains(kw)))
					.map(this::searchRow).collect(Collectors.toList());
		});
		api.put("get_doctor_detail", r -> {
			JsonObject u = user(r);
			JsonObject d = first("doctors", "id", r.i("doc_id"));
			if (d == null) throw new Fail("没有该医生", null);
			return obj("doc", d, "patn_sub_doc", where("follows", "doc", r.i("doc_id")).anyMatch(f -> s(f, "user").equals(s(u, "username"))));
		});
		api.put("subscribe_doctor", r -> {
			JsonObject u = user(r);
			if (first("doctors", "id", r.i("doc_id")) == null) throw new Fail("没有该医生", null);
			boolean was = t("follows").removeIf(f -> s(f, "doc").equals(String.valueOf(r.i("doc_id"))) && s(f, "user").equals(s(u, "username")));
			boolean on = !was;
			if (on) record("follows", "user", s(u, "username"), "doc", r.i("doc_id"));
			return obj("patn_sub_doc", on);
		});
		api.put("get_all_dept", r -> t("allDepts"));
		api.put("get_app_version", r -> {
			JsonObject v = seed.getAsJsonObject("appVersion");
			return obj("versionCode", v.get("versionCode"), "versionName", v.get("versionName"),
					"downloadUrl", "http://" + HOST + ":" + HTTP_PORT + "/download/" + s(v, "file"));
		});
	}
}
