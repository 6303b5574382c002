// Stand-in replacement for the shop's backend, used by runs and tests: an in-memory HTTP server.
package stubs;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.math.BigDecimal;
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
        seedCheckout(newUser("demo", "13800000000", "123456"));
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
        homeRoutes();
        checkoutRoutes();
        cartRoutes();
    }

    // ---------------------------------------------------------------- home tab (MainTabFragment, TabOneItemFragment)
    /** A category of the shop: the home tabs (category_list_index) and the grid (category_list). */
    record Cate(String id, String name, String info, String img) {}
    /** One goods row as CateGoods.Goods declares it; img is a name under /img/. */
    record Goods(String id, String cate, String name, double price, double integral, double medalPrice,
                 double medalNum, String sku, int isType, int sales, String img) {}

    /** Home tabs: the first four drive the goods list; "100" opens the supply-chain list instead. */
    static final List<Cate> TABS = List.of(new Cate("1", "精选", "为你推荐", "a"), new Cate("2", "食品", "美味零食", "b"),
            new Cate("3", "家居", "品质生活", "c"), new Cate("100", "供应链", "线下商行", "a"));
    /** The round category icons of the home header grid (5 columns). */
    static final List<Cate> GRID = List.of(new Cate("11", "水果", "", "a"), new Cate("12", "零食", "", "b"),
            new Cate("13", "酒水", "", "c"), new Cate("14", "日用", "", "a"), new Cate("15", "家电", "", "b"));
    /** Goods per page of goods_type_detail; a page past the end is empty, which ends the app's paging. */
    static final int PAGE_SIZE = 10;
    private final List<Goods> goods = new ArrayList<>();
    private final List<Map<String, Object>> notices = new ArrayList<>();
    private volatile boolean failNotice;
    {
        // 精选 12 goods (pages of 10 and 2), 食品 3, 家居 and 供应链 none, each grid category one.
        String[] names = {"有机苹果", "坚果礼盒", "精酿啤酒", "纯棉毛巾", "保温水杯", "手工挂面"};
        for (int i = 1; i <= 12; i++) {
            // every third one is sold for integral only, every fourth carries medals, the 5th is a trade good
            double price = i % 3 == 0 ? 0 : 9.9 + i;
            goods.add(new Goods(String.valueOf(1000 + i), "1", names[i % names.length] + i, price, i % 3 == 0 ? 300 : 0,
                    0, i % 4 == 0 ? 2 : 0, "规格" + i, i == 5 ? 1 : 0, 10 * i, List.of("a", "b", "c").get(i % 3)));
        }
        for (int i = 1; i <= 3; i++)
            goods.add(new Goods(String.valueOf(2000 + i), "2", "零食" + i, 5.5 * i, 0, 0, 0, "袋装", 0, i, "b"));
        for (Cate c : GRID)
            goods.add(new Goods(String.valueOf(3000 + goods.size()), c.id(), c.name() + "精选", 19.9, 0, 0, 0, "标准", 0, 1, c.img()));
        notices.add(mapOf("url", "", "big_img", "img/b.png", "small_img", "img/a.png", "title", "公告", "status", 0));
    }

    /** Test hooks: the notice images common_img returns (small_img/big_img under this server when they start with img/). */
    public synchronized void setNotices(List<Map<String, Object>> list) { notices.clear(); notices.addAll(list); }
    /** A notice entry as CommImg.Img declares it. */
    public static Map<String, Object> notice(String smallImg, String bigImg, String url, String title, int status) {
        return mapOf("url", url, "big_img", bigImg, "small_img", smallImg, "title", title, "status", status);
    }
    /** Test hook: common_img answers code 400 while set. */
    public void setFailNotice(boolean fail) { failNotice = fail; }

    /** A path under this server for names like "img/a.png"; other values (empty, full URLs) stay. */
    String url(String v) { return v.startsWith("img/") ? baseUrl() + v : v; }

    Map<String, Object> cate(Cate c) {
        return mapOf("big_img", "", "category_id", c.id(), "create_time", "2024-01-01 00:00:00", "name", c.name(),
                "name_info", c.info(), "priority", 0, "small_img", url("img/" + c.img() + ".png"));
    }

    Map<String, Object> banner(int id, String img, String name) {
        return mapOf("big_img", "", "category_id", "", "create_time", "2024-01-01 00:00:00", "goods_id", "", "id", id,
                "image_url", url("img/" + img + ".png"), "link_url", "", "name", name, "priority", id, "rich_text", "",
                "show_time", 0);
    }

    Map<String, Object> goodsRow(Goods g) {
        return mapOf("goods_id", g.id(), "store_id", 1, "goods_status", 1, "create_time", "2024-01-01 00:00:00",
                "price", g.price(), "integral", g.integral(), "medal_price", g.medalPrice(), "medal_num", g.medalNum(),
                "special_price", 0.0, "stock_c", 100, "name", g.name(), "goods_img", url("img/" + g.img() + ".png"),
                "priority", 0, "pay_type", "1", "sku", g.sku(), "status", 1, "sales", g.sales(), "send_num", 0,
                "scale", 0, "lpq_price", 0.0, "is_type", g.isType(), "goods_label", new ArrayList<>());
    }

    private void homeRoutes() {
        // CommImg: the notice images MainTabFragment shows in BannerDialog.
        authed("/index/common_img/", (r, u) -> {
            if (failNotice) return fail("公告获取失败");
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> n : notices) {
                Map<String, Object> m = new LinkedHashMap<>(n);
                for (String k : List.of("big_img", "small_img", "url")) m.put(k, url(Objects.toString(m.get(k), "")));
                list.add(m);
            }
            return ok(mapOf("img_list", list));
        });
        // HomeCateRet (goods_index_p): banners, the header's category grid and the four home tabs.
        authed("/mall/goods_index/", (r, u) -> {
            List<Object> banners = List.of(banner(1, "a", "新品上市"), banner(2, "b", "限时特惠"));
            return ok(mapOf("article_list", new ArrayList<>(), "banner_list", banners,
                    "banner_list_1", banners, "banner_list_2", banners, "banner_list_3", banners, "banner_list_4", banners,
                    "category_btn", new ArrayList<>(),
                    "category_list", GRID.stream().map(this::cate).toList(),
                    "category_list_index", TABS.stream().map(this::cate).toList()));
        });
        // CateGoods: one page of a category's goods (page from 1), plus the shop's categories.
        authed("/mall/goods_type_detail/", (r, u) -> {
            int page;
            try { page = Integer.parseInt(r.get("page")); } catch (NumberFormatException e) { return fail("页码错误"); }
            if (page < 1) return fail("页码错误");
            List<Goods> of = goods.stream().filter(g -> g.cate().equals(r.get("category_id"))).toList();
            int from = Math.min((page - 1) * PAGE_SIZE, of.size()), to = Math.min(from + PAGE_SIZE, of.size());
            return ok(mapOf("goods_list", of.subList(from, to).stream().map(this::goodsRow).toList(),
                    "category_list", GRID.stream().map(this::cate).toList()));
        });
    }

    // ---------------------------------------------------------------- checkout (ConfirmOrderActivity) and coupons (MeCouponActivity)
    /** The demo account's pay password (trading/user_pay_password); other accounts have none set. */
    public static final String DEMO_PAY_PASSWORD = "888888";
    /** One order of buy_goods / supply/buy_goods: amount = sum of this server's goods price x num, less the coupon. */
    public static final class Order {
        public final String tradeNo, addressId, couponId;
        public final int payType;
        public final boolean supply;
        public final BigDecimal amount;
        public final List<Map<String, Object>> goods;
        public boolean paid;
        Order(String tradeNo, String addressId, String couponId, int payType, boolean supply, BigDecimal amount,
              List<Map<String, Object>> goods) {
            this.tradeNo = tradeNo; this.addressId = addressId; this.couponId = couponId; this.payType = payType;
            this.supply = supply; this.amount = amount; this.goods = goods;
        }
    }
    /** pay_type values of PayTypeDialog: 1 balance (income), 3 card (web pay page), 8 green points (integral_fx). */
    static final int PAY_BALANCE = 1, PAY_CARD = 3, PAY_POINTS = 8;
    private int nextTrade = 1;

    /** The demo account: pay password, balance 500, 1000 green points, one shop and one supply address,
     *  coupons 满50减10 and 满100减20 (unused), one used and one expired. Also a test hook for new users. */
    public synchronized void seedCheckout(User u) {
        u.payPassword = DEMO_PAY_PASSWORD;
        u.income = new BigDecimal("500");
        u.greenPoints = new BigDecimal("1000");
        addAddress(u, false, "张三", "13800000000", "北京市", "北京市", "朝阳区", "建国路1号");
        addAddress(u, true, "张三", "13800000000", "河北省", "保定市", "竞秀区", "供应链仓库2号");
        addCoupon(u, "满50减10", 50, 10, 0);
        addCoupon(u, "满100减20", 100, 20, 0);
        addCoupon(u, "满30减5", 30, 5, 1);
        addCoupon(u, "满20减3", 20, 3, 2);
    }
    /** Test hook: a delivery address (UserAddress.Address) of the user's address_list or supply_address_list. */
    public synchronized Map<String, Object> addAddress(User u, boolean supply, String name, String phone, String province,
                                                       String city, String district, String place) {
        Map<String, Object> a = mapOf("address_id", String.valueOf(nextId++), "city", city, "district", district,
                "name", name, "status", 1, "phone", phone, "place", place, "province", province, "province_id", null,
                "city_id", null, "district_id", null, "town_id", null, "town", null);
        (supply ? u.supplyAddresses : u.addresses).add(a);
        return a;
    }
    /** Test hook: a coupon (MeCoupon.Coupons) usable from a goods amount of price, taking minusPrice off; status 0/1/2. */
    public synchronized Map<String, Object> addCoupon(User u, String name, double price, double minusPrice, int status) {
        Map<String, Object> c = mapOf("user_coupons_id", String.valueOf(nextId++), "coupons_img", url("img/c.png"),
                "create_time", "2024-01-01 00:00:00", "discount", "", "expiration_time",
                status == 2 ? "2024-01-31 23:59:59" : "2099-12-31 23:59:59", "minus_price", minusPrice, "name", name,
                "price", price, "status", status);
        u.coupons.add(c);
        return c;
    }

    private void checkoutRoutes() {
        // Ret: checks the pay password before ConfirmOrderActivity places a password-paid order.
        authed("/trading/user_pay_password/", (r, u) -> {
            if (u.payPassword.isEmpty()) return fail("请先设置支付密码");
            if (r.get("pay_pwd").isEmpty()) return fail("请输入支付密码");
            return u.payPassword.equals(r.get("pay_pwd")) ? ok(RET) : fail("支付密码错误");
        });
        // PayUrlBean: JSON bodies {address_id, pay_type, user_coupons_id?, goods_list: [{goods_id, num, ...}]}.
        authed("/mall/buy_goods/", (r, u) -> buy(r, u, false));
        authed("/mall/supply/buy_goods/", (r, u) -> buy(r, u, true));
        // The card pay page (pay_url of pay_type 3): visiting it pays the order.
        on("/mall/pay_page/", r -> {
            Order o = users.stream().map(x -> x.orders.get(r.get("trade_no"))).filter(Objects::nonNull).findFirst().orElse(null);
            if (o == null) return new Raw(404, "text/html; charset=utf-8", page("订单不存在").body());
            o.paid = true;
            return page("支付成功");
        });
        // CheckPayBean: answers 200 only once the order is paid.
        authed("/mall/check_order_pay/", (r, u) -> {
            Order o = u.orders.get(r.get("trade_no"));
            if (o == null) return fail("订单不存在");
            return o.paid ? ok(mapOf("trade_no", o.tradeNo)) : fail("订单未支付");
        });
        // MeCoupon: one page (from 1, PAGE_SIZE rows) of the user's coupons of one status (0 unused, 1 used, 2 expired).
        authed("/users/user_coupons/", (r, u) -> {
            int page, status;
            try { page = Integer.parseInt(r.get("page")); status = Integer.parseInt(r.get("status")); }
            catch (NumberFormatException e) { return fail("参数错误"); }
            if (page < 1 || status < 0 || status > 2) return fail("参数错误");
            List<Map<String, Object>> of = u.coupons.stream().filter(c -> c.get("status").equals(status)).toList();
            int from = Math.min((page - 1) * PAGE_SIZE, of.size()), to = Math.min(from + PAGE_SIZE, of.size());
            return ok(mapOf("coupons_list", of.subList(from, to)));
        });
    }

    private Object buy(Req r, User u, boolean supply) {
        String addressId = r.get("address_id"), couponId = r.get("user_coupons_id");
        if ((supply ? u.supplyAddresses : u.addresses).stream().noneMatch(a -> a.get("address_id").equals(addressId)))
            return fail("收货地址不存在");
        int payType;
        try { payType = Integer.parseInt(r.get("pay_type")); } catch (NumberFormatException e) { payType = 0; }
        if (payType != PAY_BALANCE && payType != PAY_CARD && payType != PAY_POINTS) return fail("请选择支付方式");
        com.google.gson.JsonArray list;
        try { list = com.google.gson.JsonParser.parseString(r.get("goods_list")).getAsJsonArray(); }
        catch (RuntimeException e) { return fail("请选择商品"); }
        if (list.isEmpty()) return fail("请选择商品");
        BigDecimal total = BigDecimal.ZERO;
        List<Map<String, Object>> rows = new ArrayList<>();
        for (com.google.gson.JsonElement e : list) {
            com.google.gson.JsonObject o = e.getAsJsonObject();
            String id = o.has("goods_id") ? o.get("goods_id").getAsString() : "";
            Goods g = goods.stream().filter(x -> x.id().equals(id)).findFirst().orElse(null);
            if (g == null) return fail("商品不存在");
            int num = o.has("num") ? o.get("num").getAsInt() : 0;
            if (num < 1) return fail("商品数量错误");
            total = total.add(BigDecimal.valueOf(g.price()).multiply(BigDecimal.valueOf(num)));
            rows.add(mapOf("goods_id", g.id(), "name", g.name(), "price", g.price(), "num", num));
        }
        Map<String, Object> coupon = null;
        if (!couponId.isEmpty()) {
            coupon = u.coupons.stream().filter(c -> c.get("user_coupons_id").equals(couponId)).findFirst().orElse(null);
            if (coupon == null || !coupon.get("status").equals(0)) return fail("优惠券不可用");
            if (total.compareTo(BigDecimal.valueOf((Double) coupon.get("price"))) < 0) return fail("未满足优惠券使用条件");
        }
        BigDecimal amount = coupon == null ? total : total.subtract(BigDecimal.valueOf((Double) coupon.get("minus_price"))).max(BigDecimal.ZERO);
        if (payType == PAY_BALANCE) {
            if (u.income.compareTo(amount) < 0) return fail("余额不足");
            u.income = u.income.subtract(amount);
        } else if (payType == PAY_POINTS) {
            if (u.greenPoints.compareTo(amount) < 0) return fail("绿色积分不足");
            u.greenPoints = u.greenPoints.subtract(amount);
        }
        if (coupon != null) coupon.put("status", 1);
        String tradeNo = "T" + System.currentTimeMillis() + String.format("%04d", nextTrade++);
        Order order = new Order(tradeNo, addressId, couponId, payType, supply, amount, rows);
        order.paid = payType != PAY_CARD;
        u.orders.put(tradeNo, order);
        cartOrdered(u, list);
        return ok(mapOf("pay_url", payType == PAY_CARD ? baseUrl() + "mall/pay_page/?trade_no=" + tradeNo : "", "trade_no", tradeNo));
    }

    // ---------------------------------------------------------------- cart (TabThreeFragment; goods detail's add to cart)
    /** Rows of BuyCartRet.shopping_list per page of shopping_cart (the app asks for the next page once a page has 20). */
    static final int CART_PAGE = 20;
    /** One cart row: goods of this server and a count; priced from the goods whenever it is listed. */
    public static final class CartRow {
        public final String id, created;
        final Goods goods;
        public int num;
        CartRow(String id, Goods goods, int num) {
            this.id = id; this.goods = goods; this.num = num; this.created = java.time.LocalDateTime.now().withNano(0).toString().replace('T', ' ');
        }
    }
    /** Each user's cart, newest row first. */
    private final Map<User, List<CartRow>> carts = new HashMap<>();

    /** Test hook: the user's cart (rows in the order shopping_cart lists them). */
    public synchronized List<CartRow> cart(User u) { return carts.computeIfAbsent(u, k -> new ArrayList<>()); }

    /** Test hook and add_shopping_cart's rule: adds num of the goods, to its row if the cart has one. Null if no such goods. */
    public synchronized CartRow addToCart(User u, String goodsId, int num) {
        Goods g = goods.stream().filter(x -> x.id().equals(goodsId)).findFirst().orElse(null);
        if (g == null) return null;
        CartRow row = cart(u).stream().filter(c -> c.goods == g).findFirst().orElse(null);
        if (row != null) { row.num += num; return row; }
        row = new CartRow(String.valueOf(nextId++), g, num);
        cart(u).add(0, row);
        return row;
    }

    Map<String, Object> cartRow(CartRow c) {
        Goods g = c.goods;
        return mapOf("create_time", c.created, "name", g.name(), "goods_img", url("img/" + g.img() + ".png"), "num", c.num,
                "old_price", g.price(), "price", g.price(), "lpq_price", 0.0, "shopping_id", c.id, "goods_id", g.id(),
                "store_id", "1", "price_r", g.price(), "integral", g.integral(), "medal_price", g.medalPrice(), "sku", g.sku());
    }

    /** Checkout's part: an order placed with cart rows (goods_list entries carrying shopping_id) takes them out of the cart. */
    void cartOrdered(User u, com.google.gson.JsonArray list) {
        for (com.google.gson.JsonElement e : list) {
            com.google.gson.JsonObject o = e.getAsJsonObject();
            String id = o.has("shopping_id") && !o.get("shopping_id").isJsonNull() ? o.get("shopping_id").getAsString() : "";
            if (!id.isEmpty()) cart(u).removeIf(c -> c.id.equals(id));
        }
    }

    private void cartRoutes() {
        // Ret: goods_id and num (a whole number from 1); the same goods again adds to its row's count.
        authed("/mall/add_shopping_cart/", (r, u) -> {
            int num;
            try { num = Integer.parseInt(r.get("num")); } catch (NumberFormatException e) { return fail("请输入数量"); }
            if (num < 1) return fail("请输入数量");
            return addToCart(u, r.get("goods_id"), num) == null ? fail("商品不存在") : ok(RET);
        });
        // BuyCartRet: one page (from 1, CART_PAGE rows) of the user's cart; a page past the end is empty.
        authed("/mall/shopping_cart/", (r, u) -> {
            int page;
            try { page = Integer.parseInt(r.get("page")); } catch (NumberFormatException e) { return fail("页码错误"); }
            if (page < 1) return fail("页码错误");
            List<CartRow> rows = cart(u);
            int from = Math.min((page - 1) * CART_PAGE, rows.size()), to = Math.min(from + CART_PAGE, rows.size());
            return ok(mapOf("shopping_list", rows.subList(from, to).stream().map(this::cartRow).toList()));
        });
        // Ret: shopping_id = "id1,id2," (the app's trailing comma); every id must be a row of the user's cart.
        authed("/mall/del_shopping_cart/", (r, u) -> {
            List<String> ids = Arrays.stream(r.get("shopping_id").split(",")).map(String::trim).filter(s -> !s.isEmpty()).toList();
            if (ids.isEmpty()) return fail("请选择商品");
            List<CartRow> rows = cart(u);
            if (!ids.stream().allMatch(id -> rows.stream().anyMatch(c -> c.id.equals(id)))) return fail("购物车商品不存在");
            rows.removeIf(c -> ids.contains(c.id));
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

    /** Test hook: a token for the user, as /users/login/ would hand out. */
    public synchronized String login(User u) {
        String token = hex(24);
        tokens.put(token, u);
        return token;
    }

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

    /** A JSON object body: each top-level value as text (arrays and objects as their JSON). */
    private static void parseJson(String s, Map<String, String> into) {
        if (s.isBlank()) return;
        try {
            for (Map.Entry<String, com.google.gson.JsonElement> e : com.google.gson.JsonParser.parseString(s).getAsJsonObject().entrySet()) {
                com.google.gson.JsonElement v = e.getValue();
                into.put(e.getKey(), v.isJsonNull() ? "" : v.isJsonPrimitive() ? v.getAsString() : v.toString());
            }
        } catch (RuntimeException e) {
            System.err.println("stubs: bad JSON body: " + e);
        }
    }

    private void serve(HttpExchange ex) {
        try {
            Map<String, String> p = new HashMap<>();
            parseForm(ex.getRequestURI().getRawQuery(), p);
            String ct = Objects.toString(ex.getRequestHeaders().getFirst("Content-Type"), "");
            byte[] body = ex.getRequestBody().readAllBytes();
            if (ct.startsWith("application/json")) parseJson(new String(body, StandardCharsets.UTF_8), p);
            else if (!ct.startsWith("multipart/")) parseForm(new String(body, StandardCharsets.UTF_8), p);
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
