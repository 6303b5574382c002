// Stand-in replacement for the shop's backend, used by runs and tests: an in-memory HTTP server.
package stubs;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.*;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Serves the app's Retrofit API (Oserve.kt) from per-user state in memory. Every reply is HTTP 200 with
 * {"code","data","message"}: 200 = success, 400 = rule violated, 401 = missing/unknown "token" header.
 * Seeded demo account: username "demo", phone "13800000000", password "123456".
 * New endpoints: add a line in {@link #routes()} with {@code on(path, r -> ...)} or {@code authed(path, (r, u) -> ...)}.
 */
public final class ShopServer {
    /** One request: path, merged query + form fields, and the user its token belongs to (or null). */
    public record Req(String method, String path, Map<String, String> p, User user) {
        public String get(String k) { String v = p.get(k); return v == null ? "" : v.trim(); }
    }
    public interface Handler { Object handle(Req r) throws Exception; }
    public interface UserHandler { Object handle(Req r, User u) throws Exception; }
    /** A reply that is not a JSON envelope (file download, HTTP error). */
    public record Raw(int status, String type, byte[] body) {}

    static final String API_SECRET = "YOUR_API_SECRET";   // the app's own placeholder secret (AppUtils.sha256Signature)
    static final Map<String, Object> RET = Map.of();       // the app's empty Ret bean
    private static final byte[] APK = new byte[4096];
    static { for (int i = 0; i < APK.length; i++) APK[i] = (byte) (i * 31 + 7); APK[0] = 'P'; APK[1] = 'K'; APK[2] = 3; APK[3] = 4; }

    private final Gson gson = new GsonBuilder().serializeNulls().create();
    private final SecureRandom rnd = new SecureRandom();
    private final Map<String, Handler> handlers = new HashMap<>();
    private final List<User> users = new ArrayList<>();
    private final Map<String, User> tokens = new HashMap<>();
    private final Map<String, String> smsCodes = new HashMap<>();   // phone -> last code sent
    private final HttpServer http;
    private final ExecutorService pool = Executors.newCachedThreadPool();
    private volatile int updateState;
    private volatile boolean failVersionCheck;
    private int nextId = 10001;

    private ShopServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::serve);
        http.setExecutor(pool);
        routes();
        newUser("demo", "13800000000", "123456");
    }

    public static ShopServer start(int port) {
        try { ShopServer s = new ShopServer(port); s.http.start(); return s; }
        catch (IOException e) { throw new java.io.UncheckedIOException(e); }
    }
    public int port() { return http.getAddress().getPort(); }
    public String baseUrl() { return "http://127.0.0.1:" + port() + "/"; }
    public void stop() { http.stop(0); pool.shutdownNow(); }
    public void setUpdateState(int state) { updateState = state; }
    public void setFailVersionCheck(boolean fail) { failVersionCheck = fail; }
    public synchronized String lastSmsCode(String phone) { return smsCodes.get(phone); }

    public static void main(String[] args) {
        ShopServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8700);
        System.out.println("stubs server on " + s.baseUrl());
    }

    // ---------------------------------------------------------------- endpoints
    /** An 8x8 red PNG: the goods images that the app's screens load. */
    static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAgAAAAICAIAAABLbSncAAAAEUlEQVR4nGN4ammKFTEMLQkASbdUwUI6TT0AAAAASUVORK5CYII=");
    private volatile boolean failImages;

    /** Test hook: images answer 404 while set. */
    public void setFailImages(boolean fail) { failImages = fail; }

    /** The agreement pages the app opens in its web view. */
    static Raw page(String title) {
        return new Raw(200, "text/html; charset=utf-8", ("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>"
                + title + "</title></head><body><h1>" + title + "</h1></body></html>").getBytes(StandardCharsets.UTF_8));
    }

    private void routes() {
        on("/index/get_update3/", r -> failVersionCheck
                ? new Raw(500, "application/json; charset=utf-8", json(env(500, null, "服务器错误")))
                : ok(mapOf("url", baseUrl() + "download/update.apk", "state", updateState, "time_out", 20000L, "qdt_img", null)));
        on("/download/update.apk", r -> new Raw(200, "application/vnd.android.package-archive", APK));
        on("/yinsi.html", r -> page("隐私政策"));
        on("/zhuceyinsi.html", r -> page("用户协议"));
        for (String name : List.of("a", "b", "c"))
            on("/img/" + name + ".png", r -> failImages ? new Raw(404, "text/plain", new byte[0]) : new Raw(200, "image/png", PNG));
        on("/common/captcha/", r -> {
            String phone = r.get("phone"), ts = r.get("ts");
            if (!phone.matches("\\d{11}")) return fail("手机号格式错误");
            if (ts.isEmpty() || !sha256(ts + phone + API_SECRET).equals(r.get("sign"))) return fail("签名错误");
            String code = String.format("%06d", rnd.nextInt(1_000_000));
            smsCodes.put(phone, code);
            System.out.println("[sms] code for " + phone + ": " + code);
            return ok(RET);
        });
        on("/users/signup/", r -> {
            String name = r.get("username"), phone = r.get("phone"), pwd = r.get("password"), invite = r.get("invite");
            if (name.isEmpty() || phone.isEmpty() || pwd.isEmpty()) return fail("请填写完整信息");
            if (!phone.matches("\\d{11}")) return fail("手机号格式错误");
            if (!checkCode(phone, r.get("captcha"))) return fail("验证码错误");
            if (!pwd.equals(r.get("password2"))) return fail("两次密码不一致");
            if (find(name) != null) return fail("账号已存在");
            if (byPhone(phone) != null) return fail("手机号已注册");
            smsCodes.remove(phone);
            User u = newUser(name, phone, pwd);
            u.inviteUsed = invite;
            u.parent = users.stream().filter(x -> x != u && x.invite.equalsIgnoreCase(invite)).findFirst().orElse(null);
            return ok(RET);
        });
        on("/users/login/", r -> {
            String name = r.get("username");
            User u = find(name);
            if (u == null) u = byPhone(name);
            if (u == null || !u.password.equals(r.get("password"))) return fail("账号或密码错误");
            u.device = r.get("device"); u.deviceId = r.get("device_id"); u.deviceName = r.get("device_name");
            String token = hex(24);
            tokens.put(token, u);
            return ok(mapOf("token", token));
        });
        authed("/users/user_info/", (r, u) -> ok(u.info()));
        on("/users/forget_pwd/", r -> {
            String phone = r.get("phone"), pwd = r.get("new_pwd");
            if (phone.isEmpty() || pwd.isEmpty()) return fail("请填写完整信息");
            if (!checkCode(phone, r.get("captcha"))) return fail("验证码错误");
            if (!pwd.equals(r.get("new_pwd2"))) return fail("两次密码不一致");
            User u = byPhone(phone);
            if (u == null) return fail("用户不存在");
            smsCodes.remove(phone);
            u.password = pwd;
            return ok(RET);
        });
    }

    // ---------------------------------------------------------------- helpers for endpoints
    public void on(String path, Handler h) { handlers.put(path, h); }
    public void authed(String path, UserHandler h) {
        on(path, r -> r.user() == null ? env(401, null, "请重新登录") : h.handle(r, r.user()));
    }
    public static Map<String, Object> env(int code, Object data, String msg) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", code); m.put("data", data); m.put("message", msg);
        return m;
    }
    public static Map<String, Object> ok(Object data) { return env(200, data, "操作成功"); }
    public static Map<String, Object> fail(String msg) { return env(400, null, msg); }
    /** LinkedHashMap from key/value pairs; unlike Map.of it allows null values. */
    public static Map<String, Object> mapOf(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }
    /** The user whose attribute {@code key} equals {@code value}, or null. */
    User find(String value, java.util.function.Function<User, String> key) {
        return users.stream().filter(u -> key.apply(u).equals(value)).findFirst().orElse(null);
    }
    User find(String username) { return find(username, u -> u.username); }
    public User byPhone(String phone) { return find(phone, u -> u.phone); }
    boolean checkCode(String phone, String code) { return !code.isEmpty() && code.equals(smsCodes.get(phone)); }

    /** Adds an account (signup without the SMS step; tests arrange users with it). */
    public User newUser(String name, String phone, String pwd) {
        String code = hex(3).toUpperCase();
        while (find(code, u -> u.invite) != null) code = hex(3).toUpperCase();
        User u = new User(String.valueOf(nextId++), code, name, phone, pwd);
        users.add(u);
        return u;
    }
    String hex(int bytes) { byte[] b = new byte[bytes]; rnd.nextBytes(b); return HexFormat.of().formatHex(b); }
    static String sha256(String s) throws Exception {
        return HexFormat.of().formatHex(MessageDigest.getInstance("SHA-256").digest(s.getBytes(StandardCharsets.UTF_8)));
    }
    byte[] json(Object o) { return gson.toJson(o).getBytes(StandardCharsets.UTF_8); }

    // ---------------------------------------------------------------- HTTP plumbing
    private static void parseForm(String s, Map<String, String> into) {
        if (s == null || s.isEmpty()) return;
        for (String pair : s.split("&")) {
            if (pair.isEmpty()) continue;
            int i = pair.indexOf('=');
            String k = i < 0 ? pair : pair.substring(0, i), v = i < 0 ? "" : pair.substring(i + 1);
            into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    private void serve(HttpExchange ex) {
        try {
            Map<String, String> p = new HashMap<>();
            parseForm(ex.getRequestURI().getRawQuery(), p);
            String ct = Objects.toString(ex.getRequestHeaders().getFirst("Content-Type"), "");
            byte[] body = ex.getRequestBody().readAllBytes();
            if (!ct.startsWith("multipart/")) parseForm(new String(body, StandardCharsets.UTF_8), p);
            String path = ex.getRequestURI().getPath(), token = ex.getRequestHeaders().getFirst("token");
            Object out;
            synchronized (this) {
                Handler h = handlers.get(path);
                if (h == null && !path.endsWith("/")) h = handlers.get(path + "/");
                Req r = new Req(ex.getRequestMethod(), path, p, token == null ? null : tokens.get(token));
                try { out = h == null ? env(404, null, "接口不存在") : h.handle(r); }
                catch (Exception e) { e.printStackTrace(); out = env(500, null, "服务器错误: " + e); }
            }
            Raw raw = out instanceof Raw x ? x : new Raw(200, "application/json; charset=utf-8", json(out));
            ex.getResponseHeaders().set("Content-Type", raw.type());
            ex.sendResponseHeaders(raw.status(), raw.body().length == 0 ? -1 : raw.body().length);
            ex.getResponseBody().write(raw.body());
        } catch (IOException e) {
            System.err.println("stubs: " + e);
        } finally {
            ex.close();
        }
    }
}
