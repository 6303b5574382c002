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
    /** The app's newest version code (get_update3 asks an older app to update) and the maintenance flag. */
    private volatile int latestVersion = 1;
    private volatile boolean maintenance;
    private volatile boolean failVersionCheck;
    private int nextId = 10001;

    private ShopServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::serve);
        http.setExecutor(pool);
        routes();
        seedCheckout(newUser("demo", "13800000000", "123456"));
        seedTrade(find("demo"));
        find("demo").equity = new BigDecimal("100.00");
        find("demo").medals = find("trader").medals = new BigDecimal("100");
        seedCoins(find("demo"));
    }

    public static ShopServer start(int port) {
        try { ShopServer s = new ShopServer(port); s.http.start(); return s; }
        catch (IOException e) { throw new java.io.UncheckedIOException(e); }
    }
    public int port() { return http.getAddress().getPort(); }
    public String baseUrl() { return "http://127.0.0.1:" + port() + "/"; }
    public void stop() { http.stop(0); pool.shutdownNow(); }
    /** Test hooks: the newest version code and the maintenance flag that get_update3 answers from. */
    public void setLatestVersion(int version) { latestVersion = version; }
    public void setMaintenance(boolean on) { maintenance = on; }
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
        // VersionRet: state 2 while in maintenance, 1 when the app's version code is older than the latest, else 0.
        on("/index/get_update3/", r -> {
            if (failVersionCheck) return new Raw(500, "application/json; charset=utf-8", json(env(500, null, "服务器错误")));
            int version;
            try { version = Integer.parseInt(r.get("version")); } catch (NumberFormatException e) { return fail("版本号错误"); }
            int state = maintenance ? 2 : version < latestVersion ? 1 : 0;
            return ok(mapOf("url", baseUrl() + "download/update.apk", "state", state, "time_out", 20000L, "qdt_img", null));
        });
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
            User inviter = users.stream().filter(x -> x.invite.equalsIgnoreCase(invite)).findFirst().orElse(null);
            if (!invite.isEmpty() && inviter == null) return fail("邀请码不存在");
            smsCodes.remove(phone);
            User u = newUser(name, phone, pwd);
            u.inviteUsed = invite;
            u.parent = inviter;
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
        authed("/users/user_info/", (r, u) -> {
            u.level = level(u);
            return ok(u.info());
        });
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
        tradeRoutes();
        meRoutes();
        rechargeRoutes();
        bankRoutes();
        cateRoutes();
        orderRoutes();
        goods1Routes();
        addrRoutes();
        goods2Routes();
        walletRoutes();
        hmRoutes();
        team2Routes();
        coinsRoutes();
        teamRoutes();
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
                "special_price", tradePrices.getOrDefault(g.id(), BigDecimal.ZERO).doubleValue(), "stock_c", 100, "name", g.name(),
                "goods_img", url("img/" + g.img() + ".png"), "priority", 0, "pay_type", "1", "sku", g.sku(), "status", 1,
                "sales", g.sales(), "send_num", 0, "scale", 0, "lpq_price", 0.0, "is_type", g.isType(), "goods_label", new ArrayList<>());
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
        // HomeCateRet (goods_index_p): banners, the header's category grid and the four home tabs; as GoodsIndex
        // (goods_index, CategoryTabFragment) also tj_goods_list, the shop's six best sellers (trade goods aside).
        authed("/mall/goods_index/", (r, u) -> {
            List<Object> banners = List.of(banner(1, "a", "新品上市"), banner(2, "b", "限时特惠"));
            List<Goods> tj = sortedBy(goods.stream().filter(g -> !tradeGoods.contains(g)).toList(), "1").subList(0, 6);
            return ok(mapOf("article_list", new ArrayList<>(), "banner_list", banners,
                    "banner_list_1", banners, "banner_list_2", banners, "banner_list_3", banners, "banner_list_4", banners,
                    "category_btn", new ArrayList<>(),
                    "category_list", GRID.stream().map(this::cate).toList(),
                    "category_list_index", TABS.stream().map(this::cate).toList(),
                    "tj_goods_list", tj.stream().map(this::goodsRow).toList()));
        });
        // CateGoods: one page of a category's goods (page from 1), plus the shop's categories.
        authed("/mall/goods_type_detail/", (r, u) -> {
            List<Goods> rows = pageOf(sortedBy(goods.stream().filter(g -> g.cate().equals(r.get("category_id"))).toList(), r.get("status")), r.get("page"));
            if (rows == null) return fail("页码错误");
            return ok(mapOf("goods_list", rows.stream().map(this::goodsRow).toList(),
                    "category_list", GRID.stream().map(this::cate).toList()));
        });
        // SeartchRet: one page (from 1) of the goods whose name holds goods_name: status "1" (the trade tab's search)
        // the trade market's goods, else the shop's; price_status or sales_status "0" lowest first, "1" highest first.
        authed("/mall/goods_search/", (r, u) -> {
            String word = r.get("goods_name"), byPrice = r.get("price_status"), bySales = r.get("sales_status");
            if (word.isEmpty()) return fail("请输入关键字");
            if (!List.of("", "0", "1").containsAll(List.of(byPrice, bySales))) return fail("排序参数错误");
            boolean trade = r.get("status").equals("1");
            List<Goods> of = new ArrayList<>(goods.stream().filter(g -> tradeGoods.contains(g) == trade && g.name().contains(word)).toList());
            Comparator<Goods> order = !byPrice.isEmpty() ? Comparator.comparingDouble(Goods::price)
                    : !bySales.isEmpty() ? Comparator.comparingInt(Goods::sales) : null;
            if (order != null) of.sort(byPrice.equals("1") || bySales.equals("1") ? order.reversed() : order);
            List<Goods> rows = pageOf(of, r.get("page"));
            if (rows == null) return fail("页码错误");
            return ok(mapOf("goods_list", rows.stream().map(g -> mapOf("create_time", "2024-01-01 00:00:00", "freight", 0,
                    "goods_id", Integer.parseInt(g.id()), "is_type", g.isType(), "goods_img", url("img/" + g.img() + ".png"),
                    "name", g.name(), "old_price", g.price(), "price", g.price(), "integral", g.integral(),
                    "medal_price", g.medalPrice(), "medal_num", g.medalNum(), "priority", 0, "sales", g.sales(),
                    "stock_c", 100, "stock_t", 0)).toList()));
        });
        supplyRoutes();
    }

    // ---------------------------------------------------------------- supply chain: the home tab 供应链 (GylGoodsListActivity),
    // its categories (GylCateGoodsListActivity) and goods detail (GoodsGylDetailActivity); supply/buy_goods is checkout's
    /** One SKU of a supply goods (GoodsSku; spec as SkuTypeLayout reads it, "name:value"): a cash price, or a
     *  price in medals when medalPrice > 0. */
    record Sku(int id, String spec, double price, double medalPrice) {}
    /** A supply goods of a supply category with its SKUs; lists show it at its first SKU's price. */
    record SupplyGoods(String id, String cate, String name, int sales, String img, List<Sku> skus) {}
    /** The supply categories (goods_sku's category_list); "100", the home tab's id, lists the goods of all of them. */
    static final List<Cate> SUPPLY_CATES = List.of(new Cate("101", "粮油", "米面粮油", "a"),
            new Cate("102", "日化", "家居日化", "b"), new Cate("103", "茶酒", "名茶好酒", "c"));
    private final List<SupplyGoods> supplyGoods = List.of(
            new SupplyGoods("6001", "101", "东北大米", 120, "a", List.of(new Sku(7001, "规格:5kg", 29.9, 0), new Sku(7002, "规格:10kg", 55.0, 0))),
            new SupplyGoods("6002", "101", "花生油", 80, "b", List.of(new Sku(7003, "规格:1.8L", 35.5, 0), new Sku(7004, "规格:5L", 89.0, 0))),
            new SupplyGoods("6003", "102", "洗衣液", 200, "c", List.of(new Sku(7005, "规格:2kg", 19.9, 0), new Sku(7006, "规格:3kg", 27.8, 0))),
            new SupplyGoods("6004", "102", "抽纸", 150, "a", List.of(new Sku(7007, "规格:10包", 15.9, 0))),
            new SupplyGoods("6005", "103", "龙井绿茶", 30, "b", List.of(new Sku(7008, "规格:250g", 68.0, 0), new Sku(7009, "规格:礼盒装", 0, 5))),
            new SupplyGoods("6006", "103", "高粱白酒", 45, "c", List.of(new Sku(7010, "规格:500ml", 128.0, 0))));
    /** Units of each SKU in stock (50 at the start); a supply order takes its units. */
    private final Map<Sku, Integer> supplyStock = new HashMap<>();

    Map<String, Object> supplyRow(SupplyGoods g) {
        Sku first = g.skus().get(0);
        return mapOf("goods_id", g.id(), "store_id", 1, "goods_status", 1, "create_time", "2024-01-01 00:00:00",
                "price", first.price(), "integral", 0.0, "medal_price", first.medalPrice(), "medal_num", 0.0,
                "special_price", 0.0, "stock_c", g.skus().stream().mapToInt(supplyStock::get).sum(), "name", g.name(),
                "goods_img", url("img/" + g.img() + ".png"), "priority", 0, "pay_type", "1", "sku", first.spec(), "status", 1,
                "sales", g.sales(), "send_num", 0, "scale", 0, "lpq_price", 0.0, "is_type", 0, "goods_label", new ArrayList<>());
    }

    private void supplyRoutes() {
        for (SupplyGoods g : supplyGoods) for (Sku k : g.skus()) supplyStock.put(k, 50);
        // CateGoods: one page (from 1) of the supply goods of a supply category ("100": all), status "1" most sold
        // first, "2" lowest price first, else as listed; with the supply categories.
        authed("/mall/supply/goods_sku/", (r, u) -> {
            String cate = r.get("category_id");
            if (!cate.equals("100") && SUPPLY_CATES.stream().noneMatch(c -> c.id().equals(cate))) return fail("分类不存在");
            List<SupplyGoods> of = new ArrayList<>(supplyGoods.stream().filter(g -> cate.equals("100") || g.cate().equals(cate)).toList());
            if (r.get("status").equals("1")) of.sort(Comparator.comparingInt(SupplyGoods::sales).reversed());
            else if (r.get("status").equals("2")) of.sort(Comparator.comparingDouble(g -> g.skus().get(0).price()));
            List<SupplyGoods> rows = pageOf(of, r.get("page"));
            if (rows == null) return fail("页码错误");
            return ok(mapOf("goods_list", rows.stream().map(this::supplyRow).toList(),
                    "category_list", SUPPLY_CATES.stream().map(this::cate).toList()));
        });
        // GoodsGylDetail: a supply goods with its SKUs (each with its price and stock).
        authed("/mall/supply/goods_sku_detail/", (r, u) -> {
            SupplyGoods g = supplyGoods.stream().filter(x -> x.id().equals(r.get("goods_id"))).findFirst().orElse(null);
            if (g == null) return fail("商品不存在");
            Map<String, Object> row = supplyRow(g);
            String img = (String) row.get("goods_img");
            List<Map<String, Object>> skus = g.skus().stream().map(k -> mapOf("category_id", g.cate(),
                    "create_time", "2024-01-01 00:00:00", "goods_id", Integer.parseInt(g.id()), "id", k.id(), "is_show", 1,
                    "price", k.price(), "medal_price", k.medalPrice(), "medal_num", 0.0, "priority", 0, "sku_id", k.id(),
                    "sku_img", img, "sku_spec", k.spec(), "spu_code", Integer.parseInt(g.id()), "status", 1,
                    "stock_c", supplyStock.get(k), "stock_t", 0)).toList();
            row.putAll(mapOf("banner_list", List.of(img), "goods_detail", "<p>" + g.name() + "</p>", "goods_sku_list", skus,
                    "integral", 0, "lpq_price", 0, "medal_num", 0, "old_price", String.valueOf(row.get("price")),
                    "price_tj", 0, "special_price", 0));
            return ok(row);
        });
    }

    // ---------------------------------------------------------------- one category's goods with a sort (TabOne2Activity)
    /** Category 25, the one TabOne2Activity offers its sort spinner for: three teas. */
    {
        goods.add(new Goods("2501", "25", "茶叶礼盒", 88, 0, 0, 0, "250g", 0, 5, "a"));
        goods.add(new Goods("2502", "25", "紫砂茶具", 199, 0, 0, 0, "一壶四杯", 0, 30, "b"));
        goods.add(new Goods("2503", "25", "茉莉花茶", 39, 0, 0, 0, "100g", 0, 12, "c"));
    }

    /** goods_type_detail's status: "1" by sales, most sold first; "2" by price, lowest first; else as listed. */
    static List<Goods> sortedBy(List<Goods> rows, String status) {
        List<Goods> out = new ArrayList<>(rows);
        if (status.equals("1")) out.sort(Comparator.comparingInt(Goods::sales).reversed());
        else if (status.equals("2")) out.sort(Comparator.comparingDouble(Goods::price));
        return out;
    }

    // ---------------------------------------------------------------- checkout (ConfirmOrderActivity) and coupons (MeCouponActivity)
    /** The demo account's pay password (trading/user_pay_password); other accounts have none set. */
    public static final String DEMO_PAY_PASSWORD = "888888";
    /** One order of buy_goods / supply/buy_goods: amount = sum of this server's goods price x num, less the coupon. */
    public static final class Order {
        private static int nextId = 1;
        public final String tradeNo, couponId;
        /** The delivery address: reset_order_address changes it until the order ships. */
        public String addressId;
        public final int payType;
        public final boolean supply;
        public final BigDecimal amount;
        public final List<Map<String, Object>> goods;
        /** The points (integral) and medals the order took for goods priced in them. */
        public BigDecimal integral = BigDecimal.ZERO, medals = BigDecimal.ZERO;
        public boolean paid;
        /** The order's number (GoodsOrder.Goods.order_id of its goods rows) and creation time (tests may date it back). */
        public final int id = nextId++;
        public String created = now();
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
                "city_id", null, "district_id", null, "town_id", null, "town", supply ? "" : null);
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
            // The page's return: the app's JavaScript bridge (WebPayActivity.backCall) closes the pay page.
            return new Raw(200, "text/html; charset=utf-8", new String(page("支付成功").body(), StandardCharsets.UTF_8)
                    .replace("</body>", "<script>window.android && android.backCall()</script></body>").getBytes(StandardCharsets.UTF_8));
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
        BigDecimal total = BigDecimal.ZERO, integral = BigDecimal.ZERO, medals = BigDecimal.ZERO;
        List<Map<String, Object>> rows = new ArrayList<>();
        Map<Sku, Integer> skuNums = new HashMap<>();
        for (com.google.gson.JsonElement e : list) {
            com.google.gson.JsonObject o = e.getAsJsonObject();
            String id = o.has("goods_id") ? o.get("goods_id").getAsString() : "";
            int num = o.has("num") ? o.get("num").getAsInt() : 0;
            // Supply goods are priced from the chosen SKU (cash or medals), shop goods from the goods.
            String name, skuId = o.has("sku_id") ? o.get("sku_id").getAsString() : "";
            double price, integralPrice = 0, medalPrice;
            if (supply) {
                SupplyGoods g = supplyGoods.stream().filter(x -> x.id().equals(id)).findFirst().orElse(null);
                if (g == null) return fail("商品不存在");
                Sku sku = g.skus().stream().filter(x -> String.valueOf(x.id()).equals(skuId)).findFirst().orElse(null);
                if (sku == null) return fail("请选择规格");
                if (num < 1) return fail("商品数量错误");
                skuNums.merge(sku, num, Integer::sum);
                if (skuNums.get(sku) > supplyStock.get(sku)) return fail("库存不足");
                name = g.name(); price = sku.price(); medalPrice = sku.medalPrice();
            } else {
                Goods g = goods.stream().filter(x -> x.id().equals(id)).findFirst().orElse(null);
                if (g == null) return fail("商品不存在");
                if (num < 1) return fail("商品数量错误");
                name = g.name(); price = g.price(); integralPrice = g.integral(); medalPrice = g.medalPrice();
            }
            BigDecimal n = BigDecimal.valueOf(num);
            total = total.add(BigDecimal.valueOf(price).multiply(n));
            integral = integral.add(BigDecimal.valueOf(integralPrice).multiply(n));
            medals = medals.add(BigDecimal.valueOf(medalPrice).multiply(n));
            rows.add(mapOf("goods_id", id, "name", name, "price", price, "num", num));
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
        } else if (payType == PAY_POINTS) {
            if (u.greenPoints.compareTo(amount) < 0) return fail("绿色积分不足");
        }
        // Goods priced in points or medals take them from the user's, refused when short as the cash is.
        if (u.integral.compareTo(integral) < 0) return fail("积分不足");
        if (u.medals.compareTo(medals) < 0) return fail("勋章不足");
        if (payType == PAY_BALANCE) u.income = u.income.subtract(amount);
        else if (payType == PAY_POINTS) u.greenPoints = u.greenPoints.subtract(amount);
        u.integral = u.integral.subtract(integral);
        u.medals = u.medals.subtract(medals);
        skuNums.forEach((sku, num) -> supplyStock.merge(sku, -num, Integer::sum));
        if (coupon != null) coupon.put("status", 1);
        String tradeNo = "T" + System.currentTimeMillis() + String.format("%04d", nextTrade++);
        Order order = new Order(tradeNo, addressId, couponId, payType, supply, amount, rows);
        order.integral = integral;
        order.medals = medals;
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
            this.id = id; this.goods = goods; this.num = num; this.created = now();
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
            List<CartRow> rows = pageOf(cart(u), r.get("page"), CART_PAGE);
            if (rows == null) return fail("页码错误");
            return ok(mapOf("shopping_list", rows.stream().map(this::cartRow).toList()));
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

    // ---------------------------------------------------------------- trade market: the 交易 tab (TabJyFragment) and trade goods detail (GoodsDetailTradeActivity, MyGuaDan2Activity)
    /** The trade market's categories (TradeIndex.Cate); goods_type_detail lists their goods like the shop's. */
    static final List<Cate> TRADE_CATES = List.of(new Cate("21", "茶叶", "", "a"), new Cate("22", "酒水", "", "b"),
            new Cate("23", "工艺品", "", "c"));
    /** Trade goods 5001..5012 (is_type 1): also in {@link #goods}, so carts and checkout find them. */
    private final List<Goods> tradeGoods = new ArrayList<>();
    /** The trade price of each trade goods id (its special_price): what a unit of a hang order costs. */
    private final Map<String, BigDecimal> tradePrices = new HashMap<>();
    /** One hang order (HangOrderRecord.Order): units offered by seller at price; status 0 open, 1 finished. */
    public static final class HangOrder {
        public final int id;
        public final User seller;
        public final Goods goods;
        public final BigDecimal price;
        public final String created;
        public int total, free, success, status;
        /** The finish time ("None" while open, as the app's list expects). */
        public String updated;
        HangOrder(int id, User seller, Goods goods, BigDecimal price, int total, String created) {
            this.id = id; this.seller = seller; this.goods = goods; this.price = price; this.total = total;
            this.free = total; this.created = created; this.updated = "None";
        }
    }
    private final List<HangOrder> hangOrders = new ArrayList<>();
    /** Units of each trade goods id a user holds (coupon_num): bought out or picked, ready to hang again. */
    private final Map<User, Map<String, Integer>> holdings = new HashMap<>();

    /** Test hook: units of a trade goods the user holds. */
    public synchronized int tradeHolding(User u, String goodsId) {
        return holdings.getOrDefault(u, Map.of()).getOrDefault(goodsId, 0);
    }
    /** Test hook: sets the units of a trade goods the user holds. */
    public synchronized void setTradeHolding(User u, String goodsId, int num) {
        holdings.computeIfAbsent(u, k -> new HashMap<>()).put(goodsId, num);
    }
    /** Test hook: the hang orders of a user, oldest first. */
    public synchronized List<HangOrder> hangOrders(User u) {
        return hangOrders.stream().filter(o -> o.seller == u).toList();
    }
    /** Test hook: the user puts num units of a trade goods up for sale (without holding them first). */
    public synchronized HangOrder hang(User u, String goodsId, int num) {
        Goods g = tradeGoods.stream().filter(x -> x.id().equals(goodsId)).findFirst().orElseThrow();
        HangOrder o = new HangOrder(nextId++, u, g, tradePrices.get(goodsId), num, now());
        hangOrders.add(o);
        return o;
    }
    /** The demo account holds 10 units of 5001; a second seller ("trader") has orders of 5 and 3 units of 5001 open. */
    public synchronized void seedTrade(User demo) {
        setTradeHolding(demo, "5001", 10);
        User trader = newUser("trader", "13500009999", "123456");
        hang(trader, "5001", 5);
        hang(trader, "5001", 3);
    }

    static String now() { return java.time.LocalDateTime.now().format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")); }
    static String masked(String phone) { return phone.length() == 11 ? phone.substring(0, 3) + "****" + phone.substring(7) : phone; }
    Goods tradeGoods(String id) { return tradeGoods.stream().filter(g -> g.id().equals(id)).findFirst().orElse(null); }
    /** A positive whole quantity, or 0. */
    static int quantity(String s) {
        try { return Math.max(Integer.parseInt(s), 0); } catch (NumberFormatException e) { return 0; }
    }

    Map<String, Object> tradeRow(Goods g) {
        Map<String, Object> m = goodsRow(g);
        int i = Integer.parseInt(g.id()) - 5000;
        m.put("old_price", g.price());
        m.put("goods_label", i == 1 ? List.of("新品", "热卖") : i % 4 == 0 ? List.of("爱心商品") : List.of());
        return m;
    }

    Map<String, Object> orderRow(HangOrder o) {
        return mapOf("create_time", o.created, "goods_id", Integer.parseInt(o.goods.id()), "goods_price", User.amt(o.price),
                "goods_name", o.goods.name(), "goods_img", url("img/" + o.goods.img() + ".png"), "id", o.id,
                "price", o.price.doubleValue(), "r_type", 1, "status", o.status, "status_str", o.status == 0 ? "挂单中" : "已完成",
                "free_num", o.free, "surplus_num", o.free, "total_num", o.total, "success_num", o.success,
                "update_time", o.updated, "user_id", o.seller.id);
    }

    /** Moves num units of an open hang order to the buyer: price x num from the buyer's income to the seller's. */
    void sell(HangOrder o, User buyer, int num) {
        BigDecimal amount = o.price.multiply(BigDecimal.valueOf(num));
        buyer.income = buyer.income.subtract(amount);
        o.seller.income = o.seller.income.add(amount);
        o.free -= num;
        o.success += num;
        if (o.free == 0) { o.status = 1; o.updated = now(); }
    }

    /** The records of a trade of num units of g for amount: the units on the trade records' list (label 21 bought,
     *  22 sold, 23 refunded; unitState 1 adds, 2 takes) and the balance moved the other way (label 1). */
    void tradeRecords(User u, int label, Goods g, int num, int unitState, BigDecimal amount, String what) {
        addIncomeRecord(u, label, num, unitState, what + g.name());
        addIncomeRecord(u, 1, amount.doubleValue(), 3 - unitState, what + g.name());
    }

    private void tradeRoutes() {
        String[] names = {"普洱茶饼", "白酒典藏", "紫砂壶", "铁观音", "黄酒礼盒", "木雕摆件"};
        for (int i = 1; i <= 12; i++) {
            Goods g = new Goods(String.valueOf(5000 + i), TRADE_CATES.get((i - 1) % 3).id(), names[(i - 1) % names.length] + i,
                    100.0 + 10 * i, 0, 0, i % 3 == 0 ? 1 : 0, "件", 1, i, List.of("a", "b", "c").get(i % 3));
            tradeGoods.add(g);
            goods.add(g);
            tradePrices.put(g.id(), BigDecimal.valueOf(80 + 10 * i));
        }
        // TradeIndex: the market's banners and categories, and one page (from 1, PAGE_SIZE rows) of its goods.
        authed("/mall/trade_index/", (r, u) -> {
            List<Goods> rows = pageOf(tradeGoods, r.get("page"));
            if (rows == null) return fail("页码错误");
            return ok(mapOf("banner_list", List.of(banner(1, "c", "交易市场"), banner(2, "a", "挂单有礼")),
                    "goods_list", rows.stream().map(this::tradeRow).toList(),
                    "category_list", TRADE_CATES.stream().map(c -> mapOf("category_id", c.id(), "name", c.name(),
                            "small_img", url("img/" + c.img() + ".png"))).toList()));
        });
        // GoodsDetailTrade: the goods, the user's units (held, on sale and so frozen in open orders, sold), the user's
        // status (UserInfo.status) and the open hang orders.
        authed("/mall/trade_goods_detail/", (r, u) -> {
            Goods g = tradeGoods(r.get("goods_id"));
            if (g == null) return fail("商品不存在");
            List<HangOrder> open = hangOrders.stream().filter(o -> o.goods == g && o.status == 0).toList();
            int held = tradeHolding(u, g.id());
            int onSale = open.stream().filter(o -> o.seller == u).mapToInt(o -> o.free).sum();
            int sold = hangOrders.stream().filter(o -> o.goods == g && o.seller == u).mapToInt(o -> o.success).sum();
            Map<String, Object> row = tradeRow(g);
            List<Map<String, Object>> imgs = List.of(mapOf("goods_id", Integer.parseInt(g.id()), "create_time", "2024-01-01 00:00:00",
                    "goods_img", row.get("goods_img"), "priority", 0));
            Map<String, Object> info = mapOf("goods_id", g.id(), "name", g.name(), "price", String.valueOf(g.price()),
                    "special_price", String.valueOf(tradePrices.get(g.id()).doubleValue()), "goods_img", row.get("goods_img"), "sku", g.sku(),
                    "stock_c", String.valueOf(open.stream().mapToInt(o -> o.free).sum()), "integral", g.integral(),
                    "medal_price", g.medalPrice(), "medal_num", g.medalNum(), "banner_list", imgs, "detail_list", imgs,
                    "goods_label", row.get("goods_label"));
            Map<String, Object> assets = mapOf("coupon_num", String.valueOf(held), "take_num", String.valueOf(held),
                    "sell_num", String.valueOf(sold), "s_sell_num", String.valueOf(onSale), "s_frozen_num", String.valueOf(onSale),
                    "dj_num", String.valueOf(onSale), "user_status", u.realStatus, "income", User.amt(u.income));
            return ok(mapOf("goods_info", info, "user_assets", assets, "order_list", open.stream()
                    .map(o -> mapOf("id", String.valueOf(o.id), "phone", masked(o.seller.phone), "num", o.free)).toList()));
        });
        // Ret: puts num held units up for sale at the goods' trade price.
        authed("/mall/trade_hang_order/", (r, u) -> {
            Goods g = tradeGoods(r.get("goods_id"));
            if (g == null) return fail("商品不存在");
            int num = quantity(r.get("num"));
            if (num < 1) return fail("请输入正确的数量");
            if (num > tradeHolding(u, g.id())) return fail("持有数量不足");
            setTradeHolding(u, g.id(), tradeHolding(u, g.id()) - num);
            hang(u, g.id(), num);
            return ok(RET);
        });
        // Ret: buys num units out of other users' open hang orders of the goods, oldest first; they are then held.
        authed("/mall/trade_buy_tj/", (r, u) -> {
            Goods g = tradeGoods(r.get("goods_id"));
            if (g == null) return fail("商品不存在");
            int num = quantity(r.get("num"));
            if (num < 1) return fail("请输入正确的数量");
            List<HangOrder> open = hangOrders.stream().filter(o -> o.goods == g && o.status == 0 && o.seller != u).toList();
            if (open.stream().mapToInt(o -> o.free).sum() < num) return fail("可买数量不足");
            BigDecimal cost = BigDecimal.ZERO;
            for (int left = num, i = 0; left > 0; i++) {
                int k = Math.min(left, open.get(i).free);
                cost = cost.add(open.get(i).price.multiply(BigDecimal.valueOf(k)));
                left -= k;
            }
            if (u.income.compareTo(cost) < 0) return fail("余额不足");
            for (int left = num, i = 0; left > 0; i++) {
                HangOrder o = open.get(i);
                int k = Math.min(left, o.free);
                sell(o, u, k);
                // The seller's sale, and its proceeds as the seller's earnings (收益, label 10).
                BigDecimal amount = o.price.multiply(BigDecimal.valueOf(k));
                tradeRecords(o.seller, 22, g, k, 2, amount, "挂单卖出");
                addIncomeRecord(o.seller, 10, amount.doubleValue(), 1, "挂单收益" + g.name()).put("other_phone", masked(u.phone));
                left -= k;
            }
            setTradeHolding(u, g.id(), tradeHolding(u, g.id()) + num);
            tradeRecords(u, 21, g, num, 1, cost, "买断");
            return ok(RET);
        });
        // Ret: buys num units of one open hang order (摘单) and has them sent to one of the user's addresses (a goods order).
        authed("/mall/trade_pick_order2/", (r, u) -> {
            HangOrder o = hangOrders.stream().filter(x -> String.valueOf(x.id).equals(r.get("order_id"))
                    && x.goods.id().equals(r.get("goods_id")) && x.status == 0).findFirst().orElse(null);
            if (o == null) return fail("挂单不存在");
            if (o.seller == u) return fail("不能购买自己的挂单");
            if (u.addresses.stream().noneMatch(a -> a.get("address_id").equals(r.get("address_id")))) return fail("收货地址不存在");
            int num = quantity(r.get("num"));
            if (num < 1) return fail("请输入正确的数量");
            if (num > o.free) return fail("超出挂单剩余数量");
            BigDecimal amount = o.price.multiply(BigDecimal.valueOf(num));
            if (u.income.compareTo(amount) < 0) return fail("余额不足");
            sell(o, u, num);
            // The units go to the address as a balance-paid goods order; the trade (21, 22) and balance (1) records of both sides.
            tradeOrder(u, r.get("address_id"), PAY_BALANCE, o.goods, o.price, num, amount);
            addIncomeRecord(u, 21, num, 1, "摘单 " + o.goods.name());
            addIncomeRecord(u, 1, amount.doubleValue(), 2, "摘单 " + o.goods.name());
            addIncomeRecord(o.seller, 22, num, 2, "挂单售出 " + o.goods.name());
            addIncomeRecord(o.seller, 1, amount.doubleValue(), 1, "挂单售出 " + o.goods.name());
            return ok(RET);
        });
        // HangOrderRecord: one page of the user's hang orders of one status ("0" open, "1" finished), newest first,
        // of one goods when goods_id is given.
        authed("/mall/trade_my_order/", (r, u) -> {
            int page, status;
            try { page = Integer.parseInt(r.get("page")); status = Integer.parseInt(r.get("status")); }
            catch (NumberFormatException e) { return fail("参数错误"); }
            if (page < 1 || status < 0 || status > 1) return fail("参数错误");
            String goodsId = r.get("goods_id");
            List<HangOrder> of = new ArrayList<>(hangOrders.stream().filter(o -> o.seller == u && o.status == status
                    && (goodsId.isEmpty() || o.goods.id().equals(goodsId))).toList());
            Collections.reverse(of);
            int from = Math.min((page - 1) * PAGE_SIZE, of.size()), to = Math.min(from + PAGE_SIZE, of.size());
            return ok(mapOf("order_list", of.subList(from, to).stream().map(this::orderRow).toList()));
        });
        // Ret: takes an open hang order of the user off sale: its unsold units are held again; an order with
        // nothing sold is removed, one partly sold stays as finished.
        authed("/mall/trade_revoke_order/", (r, u) -> {
            HangOrder o = hangOrders.stream().filter(x -> String.valueOf(x.id).equals(r.get("order_id")) && x.seller == u)
                    .findFirst().orElse(null);
            if (o == null) return fail("挂单不存在");
            if (o.status != 0) return fail("挂单已完成");
            setTradeHolding(u, o.goods.id(), tradeHolding(u, o.goods.id()) + o.free);
            if (o.success == 0) {
                hangOrders.remove(o);
            } else {
                o.free = 0;
                o.status = 1;
                o.updated = now();
            }
            return ok(RET);
        });
    }

    // ---------------------------------------------------------------- "me" tab (TabFourFragment) and account screens
    /** Sign-in, username, login password, pay password (by SMS) and account cancellation. */
    private void meRoutes() {
        // Ret: one sign-in a day; user_info then answers r_status 1 and the raised sign_days.
        authed("/users/user_sign_in/", (r, u) -> {
            java.time.LocalDate today = java.time.LocalDate.now();
            if (today.equals(u.signedOn)) return fail("今日已签到");
            u.signedOn = today;
            u.signDays++;
            return ok(RET);
        });
        // Ret: UpdateUserInfoActivity; the username is also the login name and the nickname user_info shows.
        authed("/users/reset_username/", (r, u) -> {
            String name = r.get("username");
            if (name.isEmpty()) return fail("用户名不得为空");
            User other = find(name);
            if (other != null && other != u) return fail("用户名已存在");
            u.username = name;
            return ok(RET);
        });
        // Ret: XgmmActivity. The new password ends every session of the user (the app logs in again).
        authed("/users/reset_pwd/", (r, u) -> {
            String old = r.get("old_pwd"), pwd = r.get("new_pwd");
            if (old.isEmpty() || pwd.isEmpty()) return fail("请填写完整信息");
            if (!u.password.equals(old)) return fail("原密码错误");
            if (!pwd.equals(r.get("new_pwd2"))) return fail("两次密码不一致");
            u.password = pwd;
            tokens.values().removeIf(x -> x == u);
            return ok(RET);
        });
        // Ret: XgzjmmActivity sets a new pay password with the SMS code sent to the account's phone.
        on("/users/forget_pay/", r -> {
            String name = r.get("username"), phone = r.get("phone"), pwd = r.get("new_pwd");
            if (name.isEmpty() || phone.isEmpty() || pwd.isEmpty()) return fail("请填写完整信息");
            User u = find(name);
            if (u == null || !u.phone.equals(phone)) return fail("手机号与账号不符");
            if (!checkCode(phone, r.get("captcha"))) return fail("验证码错误");
            if (!pwd.equals(r.get("new_pwd2"))) return fail("两次密码不一致");
            if (!pwd.matches("\\d{6}")) return fail("支付密码须为6位数字");
            smsCodes.remove(phone);
            u.payPassword = pwd;
            return ok(RET);
        });
        // Ret: cancels the account. GET (AccountSafeActivity, after its confirm dialog) needs only the token;
        // POST (TabFourFragment's dialog, zhuxiao) checks the login password "pwd" first.
        authed("/users/user_out/", (r, u) -> {
            if (r.method().equals("POST")) {
                if (r.get("pwd").isEmpty()) return fail("请输入密码");
                if (!u.password.equals(r.get("pwd"))) return fail("密码错误");
            }
            users.remove(u);
            tokens.values().removeIf(x -> x == u);
            return ok(RET);
        });
    }

    // ---------------------------------------------------------------- recharge (CreateRechargeActivity, RechargeActivity,
    // RechargeRecordActivity, DePayActivity, BankCardPayDialog) and the uploads RechargeActivity sends
    /** Pay ways (w_type) by the digit of UserInfo.pay_status that opens them in CreateRechargeActivity. */
    static final Map<Integer, String> PAY_WAY_DIGIT = Map.of(1, "1", 3, "2", 4, "3", 7, "4", 8, "5", 5, "6");
    /** Text of the confirm dialog CreateRechargeActivity shows (UserInfo.recharge_str). */
    public static final String RECHARGE_STR = "充值金额将在支付成功后计入余额";
    /** The shop's payee accounts for pay way 1 (UserInfo.pay_list) and the payer banks of pay way 8 (dg_bank_list). */
    public static final List<Map<String, Object>> PAYEES = List.of(
            mapOf("pay_name", "中国银行", "pay_img", null, "pay_card", "6217000011112222", "real_name", "喜品铺子有限公司", "bank_name", "中国银行"),
            mapOf("pay_name", "支付宝", "pay_img", null, "pay_card", "pay@xipin.example", "real_name", "喜品铺子有限公司", "bank_name", ""));
    public static final List<String> DG_BANKS = List.of("中国工商银行", "中国建设银行", "中国银行", "招商银行");
    /** Recharge status: 0 open (to pay / under review), 1 credited, 2 refused, 3 revoked by the user. */
    static final String[] RECHARGE_STATUS = {"待支付", "已到账", "已驳回", "已撤销"};

    /** One recharge order; its price is credited to the user's balance (User.income) once it is paid or approved. */
    public static final class Recharge {
        public final int id, wType;
        public final String tradeNo, created, payId, linkId, tokenNo, payerName, payerCard;
        public final BigDecimal price;
        public final User user;
        public int status;
        public String updated = "", orderImg = "";
        Recharge(int id, User user, BigDecimal price, int wType, String tradeNo, String created, String payId,
                 String linkId, String tokenNo, String payerName, String payerCard) {
            this.id = id; this.user = user; this.price = price; this.wType = wType; this.tradeNo = tradeNo;
            this.created = created; this.payId = payId; this.linkId = linkId; this.tokenNo = tokenNo;
            this.payerName = payerName; this.payerCard = payerCard;
        }
    }
    private final List<Recharge> recharges = new ArrayList<>();
    private final Map<String, byte[]> uploads = new HashMap<>();
    private int nextRecharge = 1;

    /** The user's recharges, newest first. */
    public synchronized List<Recharge> recharges(User u) {
        List<Recharge> of = new ArrayList<>(recharges.stream().filter(x -> x.user == u).toList());
        Collections.reverse(of);
        return of;
    }

    /** The gateway (pay page, card confirmation) or the shop's review accepts an open recharge: the balance goes up once. */
    public synchronized boolean creditRecharge(Recharge x) {
        if (x.status != 0) return false;
        x.status = 1;
        x.updated = now();
        x.user.income = x.user.income.add(x.price);
        return true;
    }

    /** Test hook: the shop's review of a bank-transfer recharge (pay ways 1 and 8): approve credits it, else it is refused. */
    public synchronized boolean reviewRecharge(String tradeNo, boolean approve) {
        Recharge x = recharges.stream().filter(r -> r.tradeNo.equals(tradeNo)).findFirst().orElse(null);
        if (x == null || x.status != 0) return false;
        if (approve) return creditRecharge(x);
        x.status = 2;
        x.updated = now();
        return true;
    }

    /** For the card confirmation endpoints: the open recharge that recharge_orders handed this auth_sn / payment_id. */
    public synchronized Recharge rechargeByPayId(User u, String payId) {
        return recharges.stream().filter(x -> x.user == u && x.status == 0 && x.payId.equals(payId)).findFirst().orElse(null);
    }

    /** CurrentRechargeOrder.Recharge / Zcjl.Record of one recharge. */
    Map<String, Object> rechargeRow(Recharge x, boolean record) {
        String payUrl = x.wType == 4 || x.wType == 5 ? baseUrl() + "trading/recharge_pay/?trade_no=" + x.tradeNo : "";
        if (!record)
            return mapOf("create_time", x.created, "id", x.id, "number", 1, "order_img", x.orderImg,
                    "price", x.price.doubleValue(), "status", x.status, "trade_no", x.tradeNo, "user_id", x.user.id, "w_type", x.wType);
        return mapOf("create_time", x.created, "update_time", x.updated, "num", x.price.doubleValue(), "number", "1",
                "price", User.amt(x.price), "other_phone", "", "other_img", x.orderImg, "r_state", 1, "status", x.status,
                "w_type", x.wType, "trade_no", x.tradeNo, "r_type", "充值", "status_str", RECHARGE_STATUS[x.status],
                "order_id", String.valueOf(x.id), "pay_url", x.status == 0 ? payUrl : "");
    }

    private void rechargeRoutes() {
        // BankBind (recharge_orders2/3) and RechargeOrders2 (dePay) share this path: a new open recharge of price by w_type.
        authed("/trading/recharge_orders/", (r, u) -> {
            BigDecimal price;
            try { price = new BigDecimal(r.get("price")); } catch (NumberFormatException e) { return fail("请输入正确的充值金额"); }
            if (price.signum() <= 0 || price.scale() > 2) return fail("请输入正确的充值金额");
            int wType;
            try { wType = Integer.parseInt(r.get("w_type")); } catch (NumberFormatException e) { return fail("请选择充值方式"); }
            String digit = PAY_WAY_DIGIT.get(wType);
            if (digit == null || !u.payStatus.contains(digit)) return fail("该充值方式未开通");
            String linkId = r.get("link_id"), tokenNo = r.get("token_no"), name = r.get("real_name"), card = r.get("bank_card");
            if (wType == 8 && (name.isEmpty() || card.isEmpty())) return fail("请填写付款人信息");
            String tradeNo = "R" + System.currentTimeMillis() + String.format("%04d", nextRecharge);
            Recharge x = new Recharge(nextRecharge++, u, price, wType, tradeNo, now(), hex(8), linkId, tokenNo, name, card);
            // Quick-card ways: the card must be one of the user's (3 bind_card by link_id, 7 hf_bind_card by
            // token_no); the code confirming the payment goes to its phone.
            Map<String, Object> payCard = rechargeCard(x);
            if ((wType == 3 || wType == 7) && payCard == null) return fail("请选择银行卡");
            if (payCard != null) sendSms((String) payCard.get("tel_no"));
            recharges.add(x);
            String payUrl = wType == 4 || wType == 5 ? baseUrl() + "trading/recharge_pay/?trade_no=" + tradeNo : "";
            return ok(mapOf("auth_sn", x.payId, "request_no", tradeNo, "apply_id", "", "payment_id", x.payId,
                    "oid", tradeNo, "p", "", "pay_url", payUrl, "price", User.amt(price), "w_type", String.valueOf(wType)));
        });
        // The gateway's pay page of pay ways 4 and 5 (pay_url): visiting it pays the recharge.
        on("/trading/recharge_pay/", r -> {
            Recharge x = recharges.stream().filter(o -> o.tradeNo.equals(r.get("trade_no")) && (o.wType == 4 || o.wType == 5))
                    .findFirst().orElse(null);
            if (x == null) return new Raw(404, "text/html; charset=utf-8", page("订单不存在").body());
            if (x.status == 1) return page("订单已支付");
            return creditRecharge(x) ? page("支付成功") : page("订单已关闭");
        });
        // BankBind: pays an open recharge again (the recharge order list's pay button): ways 4 and 5 get the pay page,
        // the quick-card ways 3 and 7 a fresh code to the card's phone, 8 the account to transfer to (oid, price);
        // a bank transfer (1) is paid by uploading its screenshot instead.
        authed("/trading/order_pay/", (r, u) -> {
            Recharge x = recharges(u).stream().filter(o -> String.valueOf(o.id).equals(r.get("order_id"))).findFirst().orElse(null);
            if (x == null) return fail("订单不存在");
            if (x.status != 0) return fail("订单已关闭");
            if (x.wType == 1) return fail("该订单请按转账方式支付");
            if (x.wType == 3 || x.wType == 7) {
                Map<String, Object> card = rechargeCard(x);
                if (card == null) return fail("银行卡不存在");
                sendSms((String) card.get("tel_no"));
            }
            return ok(mapOf("auth_sn", x.payId, "request_no", x.tradeNo, "apply_id", "", "payment_id", x.payId, "oid", x.tradeNo,
                    "p", "", "pay_url", x.wType == 4 || x.wType == 5 ? baseUrl() + "trading/recharge_pay/?trade_no=" + x.tradeNo : "",
                    "price", User.amt(x.price), "w_type", String.valueOf(x.wType)));
        });
        // Ret: Bank3CodeActivity confirms a quick-card recharge of way 7 (payment_id from recharge_orders / order_pay)
        // with the code sent to the card's phone; way 3 comes through users/sms_code_confirm with status "2".
        authed("/users/hf_confirm_pay/", (r, u) -> confirmRecharge(u, 7, r.get("payment_id"), null, r.get("sms_code")));
        // CurrentRechargeOrder: the user's open recharges, newest first.
        authed("/trading/current_recharge/", (r, u) ->
                ok(mapOf("recharge_list", recharges(u).stream().filter(x -> x.status == 0).map(x -> rechargeRow(x, false)).toList())));
        // Zcjl: one page (from 1) of the user's recharges, either of one pay way (w_type) or open ("0") / closed ("1").
        authed("/trading/recharge_record/", (r, u) -> {
            int page;
            try { page = Integer.parseInt(r.get("page")); } catch (NumberFormatException e) { return fail("页码错误"); }
            if (page < 1) return fail("页码错误");
            String wType = r.get("w_type"), status = r.get("status");
            if (wType.isEmpty() && !status.equals("0") && !status.equals("1")) return fail("参数错误");
            List<Recharge> of = recharges(u).stream().filter(x -> !wType.isEmpty() ? String.valueOf(x.wType).equals(wType)
                    : status.equals("0") == (x.status == 0)).toList();
            int from = Math.min((page - 1) * PAGE_SIZE, of.size()), to = Math.min(from + PAGE_SIZE, of.size());
            return ok(mapOf("record_list", of.subList(from, to).stream().map(x -> rechargeRow(x, true)).toList()));
        });
        // Ret: the user revokes an open recharge.
        authed("/trading/del_order/", (r, u) -> {
            Recharge x = recharges(u).stream().filter(o -> String.valueOf(o.id).equals(r.get("order_id"))).findFirst().orElse(null);
            if (x == null) return fail("订单不存在");
            if (x.status != 0) return fail("订单已关闭，无法撤销");
            x.status = 3;
            x.updated = now();
            return ok(RET);
        });
        // Ret: attaches the transfer screenshot (an upload URL) to an open bank-transfer recharge, for the shop's review.
        authed("/trading/upload_img/", (r, u) -> {
            String img = r.get("order_img");
            if (!img.startsWith(baseUrl() + "uploads/") || !uploads.containsKey(img.substring(img.lastIndexOf('=') + 1)))
                return fail("请先上传图片");
            Recharge x = recharges(u).stream().filter(o -> String.valueOf(o.id).equals(r.get("order_id"))).findFirst().orElse(null);
            if (x == null || !r.get("w_type").isEmpty()) return fail("订单不存在");
            if (x.status != 0) return fail("订单已关闭");
            x.orderImg = img;
            x.updated = now();
            return ok(RET);
        });
        // UploadRet: stores the "file" part of a multipart upload and answers its URL, which serves it back.
        authed("/common/upload/", (r, u) -> {
            byte[] file = filePart(r.get("_multipart"));
            if (file == null || file.length == 0) return fail("请选择图片");
            String id = hex(8);
            uploads.put(id, file);
            return ok(mapOf("url", baseUrl() + "uploads/?id=" + id));
        });
        on("/uploads/", r -> {
            byte[] b = uploads.get(r.get("id"));
            return b == null ? new Raw(404, "text/plain", new byte[0]) : new Raw(200, "image/jpeg", b);
        });
    }

    /** The bound card a quick-card recharge is paid from (way 3: bind_card's link_id, 7: hf_bind_card's token_no), or null. */
    Map<String, Object> rechargeCard(Recharge x) {
        List<Map<String, Object>> cards = x.wType == 3 ? x.user.cards : x.wType == 7 ? x.user.hfCards : List.of();
        String key = x.wType == 3 ? "link_id" : "token_no", value = x.wType == 3 ? x.linkId : x.tokenNo;
        return cards.stream().filter(c -> value.equals(c.get(key))).findFirst().orElse(null);
    }

    /** Confirms an open quick-card recharge of wType by its pay id (and trade_no when given) with the code sent to
     *  its card's phone: the balance is credited. */
    Object confirmRecharge(User u, int wType, String payId, String tradeNo, String code) {
        Recharge x = rechargeByPayId(u, payId);
        if (x == null || x.wType != wType || (tradeNo != null && !x.tradeNo.equals(tradeNo))) return fail("订单不存在");
        Map<String, Object> card = rechargeCard(x);
        if (card == null) return fail("银行卡不存在");
        String phone = (String) card.get("tel_no");
        if (!checkCode(phone, code)) return fail("验证码错误");
        smsCodes.remove(phone);
        creditRecharge(x);
        return ok(RET);
    }

    /** The content of the part named "file" of a multipart body (kept as ISO-8859-1 text by serve()), or null. */
    static byte[] filePart(String body) {
        int name = body.indexOf("name=\"file\"");
        if (name < 0) return null;
        int start = body.indexOf("\r\n\r\n", name);
        if (start < 0) return null;
        start += 4;
        int end = body.indexOf("\r\n--", start);
        if (end < 0) return null;
        return body.substring(start, end).getBytes(StandardCharsets.ISO_8859_1);
    }

    // ---------------------------------------------------------------- bank area (CreateBank3/Bank3Code, card lists,
    // RealNameVerify/RealAbleDateVerify, SetSkxx payee info)
    /** Banks offered by the bind screens: UserInfo.bank_list (bind_card) and hf_bank_list (hf_bind_card). */
    public static final List<String> BANKS = List.of("中国工商银行", "中国建设银行", "中国农业银行", "中国银行", "招商银行");
    public static final List<String> HF_BANKS = List.of("中国工商银行", "中国建设银行", "交通银行", "浦发银行");
    /** A bind waiting for its SMS code: key is auth_sn (bind_card) or apply_id (hf_bind_card). */
    record PendingBind(User user, boolean hf, String requestNo, Map<String, Object> card) {}
    private final Map<String, PendingBind> pendingBinds = new HashMap<>();

    /** Sends a fresh SMS code to the phone, as /common/captcha/ does. */
    private void sendSms(String phone) {
        String code = String.format("%06d", rnd.nextInt(1_000_000));
        smsCodes.put(phone, code);
        System.out.println("[sms] code for " + phone + ": " + code);
    }

    /** yyyyMMdd → date, or null when malformed. */
    private static java.time.LocalDate certDate(String s) {
        try { return s.matches("\\d{8}") ? java.time.LocalDate.parse(s, java.time.format.DateTimeFormatter.BASIC_ISO_DATE) : null; }
        catch (java.time.format.DateTimeParseException e) { return null; }
    }

    /** Validity rule of the ID card: c_type "1" long-term (no end), "0" fixed: same month/day, at least 5 years. */
    private static String certRule(String cType, String begin, String end) {
        if (!cType.equals("0") && !cType.equals("1")) return "证件有效期类型错误";
        java.time.LocalDate b = certDate(begin);
        if (b == null) return "请选择证件有效期";
        if (cType.equals("1")) return null;
        java.time.LocalDate e = certDate(end);
        if (e == null || e.getDayOfMonth() != b.getDayOfMonth() || e.getMonth() != b.getMonth()
                || e.getYear() - b.getYear() < 5) return "请输入有效的日期";
        return null;
    }

    private Object bindCard(Req r, User u, boolean hf) {
        String phone = r.get("tel_no"), cardId = r.get("card_id").replace(" ", ""), bank = r.get("bank_name"), cType = r.get("c_type");
        if (phone.isEmpty() || cardId.isEmpty() || bank.isEmpty()) return fail("所有不得为空");
        if (!phone.matches("\\d{11}")) return fail("手机号格式错误");
        if (!cardId.matches("\\d{12,19}")) return fail("银行卡号格式错误");
        if (!(hf ? HF_BANKS : BANKS).contains(bank)) return fail("不支持该银行");
        if (!cType.equals("0") && !cType.equals("1")) return fail("卡类型错误");
        if (hf && cType.equals("1") && (r.get("vip_code").isEmpty() || r.get("expiration").isEmpty()))
            return fail("请填写信用卡有效期和信用卡验证码");
        for (Map<String, Object> c : hf ? u.hfCards : u.cards)
            if (c.get("card_id").equals(cardId)) return fail("该银行卡已绑定");
        Map<String, Object> card = mapOf("tel_no", phone, "card_id", cardId, "link_id", hf ? null : hex(8),
                "token_no", hf ? hex(8) : null, "bank_name", bank, "c_type", Integer.parseInt(cType), "is_show", 0);
        String key = hex(8), requestNo = hex(8);
        pendingBinds.put(key, new PendingBind(u, hf, requestNo, card));
        sendSms(phone);
        return ok(mapOf("auth_sn", hf ? null : key, "request_no", hf ? null : requestNo, "apply_id", hf ? key : null,
                "payment_id", null, "oid", null, "p", null, "pay_url", null, "price", null, "w_type", null));
    }

    /** Confirms a pending bind with the SMS code sent to its phone; the card joins the user's list. */
    private Object confirmBind(User u, String key, boolean hf, String requestNo, String code) {
        PendingBind b = pendingBinds.get(key);
        if (b == null || b.user() != u || b.hf() != hf || (!hf && !b.requestNo().equals(requestNo))) return fail("绑卡申请不存在");
        String phone = (String) b.card().get("tel_no");
        if (!checkCode(phone, code)) return fail("验证码错误");
        smsCodes.remove(phone);
        pendingBinds.remove(key);
        List<Map<String, Object>> list = hf ? u.hfCards : u.cards;
        if (list.isEmpty()) b.card().put("is_show", 1);   // the first card is the default one
        list.add(b.card());
        return ok(RET);
    }

    private Object unbind(User u, List<Map<String, Object>> list, String key, String value) {
        if (value.isEmpty() || !list.removeIf(c -> value.equals(c.get(key)))) return fail("银行卡不存在");
        if (!list.isEmpty() && list.stream().noneMatch(c -> c.get("is_show").equals(1))) list.get(0).put("is_show", 1);
        return ok(RET);
    }

    /** Test hook: the shop's review of a submitted real-name verification (status 1): approved it is verified (2),
     *  refused the user may submit again (0). */
    public synchronized void reviewRealName(User u, boolean approve) {
        if (u.realStatus == 1) u.realStatus = approve ? 2 : 0;
    }

    private void bankRoutes() {
        authed("/users/bind_card/", (r, u) -> bindCard(r, u, false));
        authed("/users/hf_bind_card/", (r, u) -> bindCard(r, u, true));
        authed("/users/sms_code_confirm/", (r, u) -> {
            // status "2": a quick-card recharge of way 3 (auth_sn and request_no as recharge_orders answered them).
            if (r.get("status").equals("2")) return confirmRecharge(u, 3, r.get("auth_sn"), r.get("request_no"), r.get("sms_code"));
            if (!r.get("status").equals("1")) return fail("订单不存在");
            return confirmBind(u, r.get("auth_sn"), false, r.get("request_no"), r.get("sms_code"));
        });
        authed("/users/hf_check_bind_card/", (r, u) -> confirmBind(u, r.get("apply_id"), true, "", r.get("sms_code")));
        authed("/users/user_card_list/", (r, u) -> ok(mapOf("card_list", new ArrayList<>(u.cards))));
        authed("/users/hf_user_card_list/", (r, u) -> ok(mapOf("card_list", new ArrayList<>(u.hfCards))));
        authed("/users/un_bind_card/", (r, u) -> unbind(u, u.cards, "link_id", r.get("link_id")));
        authed("/users/hf_un_bind_card/", (r, u) -> unbind(u, u.hfCards, "token_no", r.get("token_no")));

        authed("/users/user_real_name/", (r, u) -> {
            if (u.realStatus == 1) return fail("实名认证审核中");
            if (u.realStatus == 2) return fail("已完成实名认证");
            String name = r.get("real_name"), idCard = r.get("id_card");
            if (name.isEmpty() || idCard.isEmpty() || r.get("id_img").isEmpty()) return fail("所有不能为空");
            if (!idCard.matches("\\d{17}[\\dXx]")) return fail("身份证号格式错误");
            String bad = certRule(r.get("c_type"), r.get("cert_begin_date"), r.get("cert_end_date"));
            if (bad != null) return fail(bad);
            u.realName = name; u.idCard = idCard.toUpperCase(); u.idImg = r.get("id_img");
            u.certType = r.get("c_type"); u.certBegin = r.get("cert_begin_date");
            u.certEnd = u.certType.equals("1") ? "" : r.get("cert_end_date");
            u.realStatus = 1;
            return ok(RET);
        });
        authed("/users/user_dg_info/", (r, u) -> {
            if (u.realStatus != 2) return fail("请先完成实名认证");
            String bad = certRule(r.get("c_type"), r.get("cert_begin_date"), r.get("cert_end_date"));
            if (bad != null) return fail(bad);
            u.certType = r.get("c_type"); u.certBegin = r.get("cert_begin_date");
            u.certEnd = u.certType.equals("1") ? "" : r.get("cert_end_date");
            return ok(RET);
        });

        // Payee accounts (收款信息): one per pay_type 1 Alipay, 2 WeChat, 3 bank, 4 platform; setting replaces it.
        authed("/users/set_pay_account/", (r, u) -> {
            int type;
            try { type = Integer.parseInt(r.get("pay_type")); } catch (NumberFormatException e) { return fail("收款方式错误"); }
            if (type < 1 || type > 4) return fail("收款方式错误");
            if (r.get("real_name").isEmpty() || r.get("pay_name").isEmpty() || r.get("pay_card").isEmpty()
                    || r.get("phone").isEmpty()) return fail("所有不得为空");
            if (type == 3 && (r.get("bank_name").isEmpty() || r.get("prov_id").isEmpty() || r.get("area_id").isEmpty()))
                return fail("所有不得为空");
            // The Alipay, WeChat and bank pages send the code sent to the user's phone; the platform page has none.
            if (type != 4) {
                if (!checkCode(u.phone, r.get("captcha"))) return fail("验证码错误");
                smsCodes.remove(u.phone);
            }
            // The platform account has no bank: its page's bound phone is kept in bank_name, where the page reads it back.
            u.payAccounts.put(type, mapOf("pay_card", r.get("pay_card"), "pay_img", r.get("pay_img"), "pay_name", r.get("pay_name"),
                    "pay_type", type, "real_name", r.get("real_name"), "bank_name", r.get(type == 4 ? "phone" : "bank_name"),
                    "prov_id", r.get("prov_id"), "area_id", r.get("area_id")));
            return ok(RET);
        });
        authed("/users/user_pay_account/", (r, u) -> {
            int type;
            try { type = Integer.parseInt(r.get("pay_type")); } catch (NumberFormatException e) { return fail("收款方式错误"); }
            Map<String, Object> a = u.payAccounts.get(type);
            return ok(mapOf("pay_list", a == null ? List.of() : List.of(a)));
        });
    }

    // ---------------------------------------------------------------- category tab (TabTwoFragment)
    /** Sub-categories of each category of the category tab (the home grid's, so its icons lead there): the
     *  category's own goods first, then a home tab's. The goods of a sub-category come from goods_type_detail. */
    static final Map<String, List<String>> CATE_SUBS = Map.of("11", List.of("11", "1"), "12", List.of("12", "2"),
            "13", List.of("13"), "14", List.of("14", "3"), "15", List.of("15"));
    private volatile boolean failCateGoods;

    /** Test hook: goods_type_detail answers code 400 while set. */
    public void setFailCateGoods(boolean fail) { failCateGoods = fail; }

    private void cateRoutes() {
        // AllCate: the categories with their sub_list (Sub has the fields of a category).
        authed("/mall/goods_category_all/", (r, u) -> {
            List<Object> list = new ArrayList<>();
            for (Cate c : GRID) {
                List<Object> subs = new ArrayList<>();
                for (String id : CATE_SUBS.get(c.id()))
                    for (List<Cate> of : List.of(GRID, TABS))
                        for (Cate s : of) if (s.id().equals(id)) subs.add(cate(s));
                Map<String, Object> m = cate(c);
                m.put("sub_list", subs);
                list.add(m);
            }
            return ok(mapOf("category_list", list));
        });
        Handler typeDetail = handlers.get("/mall/goods_type_detail/");
        on("/mall/goods_type_detail/", r -> failCateGoods ? fail("商品加载失败") : typeDetail.handle(r));
    }

    // ---------------------------------------------------------------- orders (GoodsOrderActivity, KtOrderActivity, MxJlActivity, StoreIncomeActivity; recharge orders: rechargeRoutes)
    /** Goods order status as OrderAdapter reads GoodsOrder.Order.status (and buy_order_record's "status" filters it):
     *  0 unpaid, 1 to ship, 2 shipped, 3 done, 4 closed. Orders not in this map follow their payment: unpaid 0,
     *  paid 1. Keyed by trade_no, which is also the order_id. */
    private final Map<String, Integer> orderStatus = new HashMap<>();
    static final String[] ORDER_STATUS = {"待付款", "待发货", "待收货", "已完成", "已关闭"};

    public int orderStatus(Order o) { return orderStatus.getOrDefault(o.tradeNo, o.paid ? 1 : 0); }

    /** Logistics steps (WlDetail.Context rows) of shipped orders, newest first, keyed by trade_no. */
    private final Map<String, List<Map<String, Object>>> orderSteps = new HashMap<>();

    /** Test hook: the seller ships a paid order (status 1 → 2), as the shop's back office would. */
    public synchronized void shipOrder(User u, String tradeNo) {
        Order o = u.orders.get(tradeNo);
        if (o == null || orderStatus(o) != 1) return;
        orderStatus.put(tradeNo, 2);
        List<Map<String, Object>> steps = new ArrayList<>();
        steps.add(mapOf("context", "【保定市】顺丰速运已揽收", "time", now()));
        steps.add(0, mapOf("context", "【保定市】快件已发出，运单号 SF" + tradeNo.substring(1), "time", now()));
        orderSteps.put(tradeNo, steps);
    }
    /** Test hook: a withdraw order (KTxJl.Withdraw) of price, pending (status 0); its amount leaves 可提金额 (income_tx). */
    public synchronized Map<String, Object> addWithdrawal(User u, double price) {
        BigDecimal p = BigDecimal.valueOf(price);
        if (u.taxIncome.compareTo(p) < 0) throw new IllegalArgumentException("可提金额不足");
        u.taxIncome = u.taxIncome.subtract(p);
        int id = nextId++;
        Map<String, Object> m = mapOf("id", id, "trade_no", "W" + id, "user_id", u.id, "create_time", now(), "update_time", now(),
                "income", User.amt(p), "price", User.amt(p), "status", 0, "w_type", 2, "pay_type", 3, "withdraw_img", "",
                "fees", "0.00", "link_id", u.id, "order_id", String.valueOf(id), "status_str", "处理中");
        u.withdrawals.add(0, m);
        return m;
    }
    /** Test hook / ledger: an income record (Zcjl.Record) of r_label; rState 1 adds ("+num"), 2 takes ("-num"). */
    public synchronized Map<String, Object> addIncomeRecord(User u, int rLabel, double num, int rState, String rType) {
        Map<String, Object> m = mapOf("create_time", now(), "update_time", now(), "num", num, "number", "", "price",
                User.amt(BigDecimal.valueOf(num)), "other_phone", "", "other_img", "", "r_state", rState, "status", 1,
                "w_type", 0, "trade_no", "", "r_type", rType, "status_str", rType, "order_id", "", "pay_url", "", "r_label", rLabel);
        u.incomeRecords.add(0, m);
        return m;
    }

    /** One page (from 1, PAGE_SIZE rows) of rows, or null for a bad page number. */
    static <T> List<T> pageOf(List<T> rows, String pageArg) {
        return pageOf(rows, pageArg, PAGE_SIZE);
    }

    /** One page (from 1, size rows) of rows, or null for a bad page number. */
    static <T> List<T> pageOf(List<T> rows, String pageArg, int size) {
        int page;
        try { page = Integer.parseInt(pageArg); } catch (NumberFormatException e) { return null; }
        if (page < 1) return null;
        int from = Math.min((page - 1) * size, rows.size()), to = Math.min(from + size, rows.size());
        return new ArrayList<>(rows.subList(from, to));
    }

    /** A goods order as GoodsOrder.Order declares it. */
    Map<String, Object> goodsOrderRow(User u, Order o) {
        int status = orderStatus(o), num = 0;
        List<Map<String, Object>> goodsRows = new ArrayList<>();
        for (Map<String, Object> g : o.goods) {
            int n = (Integer) g.get("num");
            double price = (Double) g.get("price");
            Goods gd = goods.stream().filter(x -> x.id().equals(g.get("goods_id"))).findFirst().orElse(null);
            num += n;
            goodsRows.add(mapOf("create_time", o.created, "goods_freight", 0, "goods_id", Integer.parseInt((String) g.get("goods_id")),
                    "order_goods_id", o.tradeNo + "-" + goodsRows.size(), "goods_img", gd == null ? "" : url("img/" + gd.img() + ".png"),
                    "goods_name", g.get("name"), "goods_num", n, "goods_status", 1, "id", goodsRows.size() + 1, "order_id", o.id,
                    "price", price, "lpq_price", 0.0, "integral", 0.0, "medal_price", 0.0, "status", 1, "total_price", price * n,
                    "sku", gd == null ? "" : gd.sku()));
        }
        List<Map<String, Object>> addr = new ArrayList<>();
        for (Map<String, Object> a : o.supply ? u.supplyAddresses : u.addresses)
            if (a.get("address_id").equals(o.addressId)) addr.add(a);
        double total = goodsRows.stream().mapToDouble(g -> (Double) g.get("total_price")).sum();
        return mapOf("actual_price", o.amount.doubleValue(), "lpq_price", 0.0, "create_time", o.created, "freight", 0,
                "supply_status", o.supply ? 1 : 0, "goods_num", num, "delivery", status >= 2 && status <= 3 ? 1 : 0,
                "goods_name", goodsRows.isEmpty() ? "" : goodsRows.get(0).get("goods_name"),
                "goods_img", goodsRows.isEmpty() ? "" : goodsRows.get(0).get("goods_img"), "goods_status", 1,
                "logistics_name", status == 2 || status == 3 ? "顺丰速运" : "", "logistics_num", status == 2 || status == 3 ? "SF" + o.tradeNo.substring(1) : "",
                "order_id", o.tradeNo, "integral", 0.0, "integral_f", 0.0, "status_str", ORDER_STATUS[status],
                "pay_type", o.payType, "status", status, "total_num", num, "total_price", total,
                "coupons_price", o.couponId.isEmpty() ? 0.0 : total - o.amount.doubleValue(), "trade_no", o.tradeNo,
                "order_img", goodsRows.isEmpty() ? "" : goodsRows.get(0).get("goods_img"), "n_buy", "", "n_buy_now", "",
                "update_time", now(), "send_date", "", "goods_list", goodsRows, "address_list", addr,
                "r_integral", "0", "r_days", String.valueOf(java.time.temporal.ChronoUnit.DAYS.between(
                        java.time.LocalDate.parse(o.created.substring(0, 10)), java.time.LocalDate.now())));
    }

    /** Gives back what a closed paid order took: balance, green points or (a pick-up) the held trade units, and its points and medals. */
    void refund(User u, Order o) {
        if (o.payType == PAY_BALANCE) u.income = u.income.add(o.amount);
        else if (o.payType == PAY_POINTS) u.greenPoints = u.greenPoints.add(o.amount);
        else if (o.payType == PAY_PICKUP) for (Map<String, Object> g : o.goods) {
            setTradeHolding(u, (String) g.get("goods_id"), tradeHolding(u, (String) g.get("goods_id")) + (Integer) g.get("num"));
            addIncomeRecord(u, 23, (Integer) g.get("num"), 1, "撤销提货 " + g.get("name"));
        }
        u.integral = u.integral.add(o.integral);
        u.medals = u.medals.add(o.medals);
    }

    private void orderRoutes() {
        // GoodsOrder: the user's goods orders of one status (-1 all, 0 unpaid, 1 to ship, 2 shipped, 3 done), newest first.
        authed("/mall/buy_order_record/", (r, u) -> {
            int list;
            try { list = Integer.parseInt(r.get("status")); } catch (NumberFormatException e) { return fail("参数错误"); }
            if (list < -1 || list > 4) return fail("参数错误");
            List<Order> of = new ArrayList<>(u.orders.values());
            Collections.reverse(of);
            of.removeIf(o -> list >= 0 && orderStatus(o) != list);
            List<Order> rows = pageOf(of, r.get("page"));
            if (rows == null) return fail("页码错误");
            return ok(mapOf("order_list", rows.stream().map(o -> goodsOrderRow(u, o)).toList()));
        });
        // PayUrlBean: the card pay page of an unpaid order (visiting it pays, see /mall/pay_page/).
        authed("/mall/order_pay/", (r, u) -> {
            Order o = u.orders.get(r.get("order_id"));
            if (o == null) return fail("订单不存在");
            if (orderStatus(o) != 0) return fail("订单状态错误");
            return ok(mapOf("pay_url", baseUrl() + "mall/pay_page/?trade_no=" + o.tradeNo, "trade_no", o.tradeNo));
        });
        // Ret: deletes an unpaid or closed order; an unpaid one gives back the points and medals it took.
        authed("/mall/del_buy_order/", (r, u) -> {
            Order o = u.orders.get(r.get("order_id"));
            if (o == null) return fail("订单不存在");
            int s = orderStatus(o);
            if (s != 0 && s != 4) return fail("订单不可取消");
            if (s == 0) { u.integral = u.integral.add(o.integral); u.medals = u.medals.add(o.medals); }
            u.orders.remove(o.tradeNo);
            orderStatus.remove(o.tradeNo);
            orderSteps.remove(o.tradeNo);
            return ok(RET);
        });
        // Ret: withdraws a paid order before it ships; the amount goes back.
        authed("/mall/revoke_pickup/", (r, u) -> {
            Order o = u.orders.get(r.get("order_id"));
            if (o == null) return fail("订单不存在");
            if (orderStatus(o) != 1) return fail("订单已发货，无法撤销");
            orderStatus.put(o.tradeNo, 4);
            refund(u, o);
            return ok(RET);
        });
        // Ret: confirms receipt of a shipped order.
        authed("/mall/confirm_order/", (r, u) -> {
            Order o = u.orders.get(r.get("order_id"));
            if (o == null) return fail("订单不存在");
            if (orderStatus(o) != 2) return fail("订单未发货");
            orderStatus.put(o.tradeNo, 3);
            orderSteps.computeIfAbsent(o.tradeNo, k -> new ArrayList<>()).add(0, mapOf("context", "已签收，感谢使用顺丰速运", "time", now()));
            return ok(RET);
        });
        // WlDetail: the carrier, waybill number and steps of a shipped (or received) order.
        authed("/mall/deliver_info/", (r, u) -> {
            Order o = u.orders.get(r.get("order_id"));
            if (o == null) return fail("订单不存在");
            int s = orderStatus(o);
            if (s != 2 && s != 3) return fail("暂无物流信息");
            return ok(mapOf("logistics_name", "顺丰速运", "logistics_num", "SF" + o.tradeNo.substring(1),
                    "context_list", orderSteps.getOrDefault(o.tradeNo, List.of())));
        });
        // Ret: the order's delivery address becomes another of the user's (shop or supply, as the order's) until it ships.
        authed("/mall/reset_order_address/", (r, u) -> {
            Order o = u.orders.get(r.get("order_id"));
            if (o == null) return fail("订单不存在");
            if (orderStatus(o) != 0 && orderStatus(o) != 1) return fail("订单已发货或已关闭，无法修改地址");
            String addressId = r.get("address_id");
            if ((o.supply ? u.supplyAddresses : u.addresses).stream().noneMatch(a -> a.get("address_id").equals(addressId)))
                return fail("收货地址不存在");
            o.addressId = addressId;
            return ok(RET);
        });
        // Ret: 置换 (ZhihuanListActivity) of a shipped order not yet received (order_id: its number, as its goods rows
        // give it): its goods become the chosen trade-market goods, same count and price paid; it waits to ship again.
        authed("/mall/goods_displace/", (r, u) -> {
            Order o = u.orders.values().stream().filter(x -> String.valueOf(x.id).equals(r.get("order_id"))).findFirst().orElse(null);
            if (o == null) return fail("订单不存在");
            if (orderStatus(o) != 2) return fail("订单状态错误");
            Goods g = tradeGoods(r.get("goods_id"));
            if (g == null) return fail("商品不存在");
            for (Map<String, Object> row : o.goods) { row.put("goods_id", g.id()); row.put("name", g.name()); }
            orderStatus.put(o.tradeNo, 1);
            orderSteps.remove(o.tradeNo);
            return ok(RET);
        });
        // user_info (routes) as before, with the me tab's order-count badges (待付款, 待发货, 待收货, 已完成: order
        // status 0 to 3) counted from the user's orders.
        Handler info = handlers.get("/users/user_info/");
        authed("/users/user_info/", (r, u) -> {
            Object res = info.handle(r);
            if (res instanceof Map<?, ?> m && m.get("data") instanceof Map<?, ?> d) {
                @SuppressWarnings("unchecked") Map<String, Object> data = (Map<String, Object>) d;
                List<String> counts = List.of("not_pay_count", "delivery_count", "receipt_count", "end_count");
                for (int i = 0; i < counts.size(); i++) {
                    int status = i;
                    data.put(counts.get(i), (int) u.orders.values().stream().filter(o -> orderStatus(o) == status).count());
                }
            }
            return res;
        });
        // KTxJl: withdraw orders of one r_label by "status" ("0" pending, "1" done), newest first. r_label "2" (KTxjlActivity,
        // KtOrderActivity: cancel, re-send the SMS) lists the tea-ticket, tax and card withdrawals (w_type 1, 2, 3); the payee
        // withdrawals of ApplyTxActivity (w_type 4) are listed by withdraw_record alone (TxjlActivity type 4).
        authed("/users/withdraw_tx_record/", (r, u) -> {
            List<Map<String, Object>> of = new ArrayList<>(u.withdrawals);
            List<Integer> kinds = r.get("r_label").equals("2") ? List.of(1, 2, 3) : List.of();
            of.removeIf(m -> !kinds.contains(m.get("w_type")) || !String.valueOf(m.get("status")).equals(r.get("status")));
            List<Map<String, Object>> rows = pageOf(of, r.get("page"));
            return rows == null ? fail("页码错误") : ok(mapOf("withdraw_list", rows));
        });
        // Ret: cancels a pending withdrawal; the amount goes back where it came from: 可提金额 (income_tx) for card and
        // tax withdrawals (w_type 3, 2), the tea tickets for TxActivity's (w_type 1), the balance for the others.
        authed("/users/withdraw_tx_cancel/", (r, u) -> {
            Map<String, Object> m = u.withdrawals.stream().filter(x -> x.get("order_id").equals(r.get("order_id"))).findFirst().orElse(null);
            if (m == null) return fail("订单不存在");
            if (!m.get("status").equals(0)) return fail("订单已完成，无法取消");
            u.withdrawals.remove(m);
            BigDecimal back = new BigDecimal((String) m.get("price"));
            if (m.get("w_type").equals(2) || m.get("w_type").equals(3)) u.taxIncome = u.taxIncome.add(back);
            else if (m.get("w_type").equals(1)) u.teaTickets = u.teaTickets.add(back);
            else u.income = u.income.add(back);
            return ok(RET);
        });
        // BankBind: re-sends the SMS confirmation of a pending withdrawal (w_type "3" → Bank3CodeActivity).
        authed("/users/withdraw_order_pay/", (r, u) -> {
            Map<String, Object> m = u.withdrawals.stream().filter(x -> x.get("order_id").equals(r.get("order_id"))).findFirst().orElse(null);
            if (m == null) return fail("订单不存在");
            if (!m.get("status").equals(0)) return fail("订单已完成");
            smsCodes.put(u.phone, String.format("%06d", rnd.nextInt(1_000_000)));
            return ok(mapOf("auth_sn", hex(8), "request_no", m.get("trade_no"), "apply_id", null, "payment_id", hex(8),
                    "oid", m.get("order_id"), "p", null, "pay_url", null, "price", m.get("price"), "w_type", "3"));
        });
        // Zcjl: the user's income records of one r_label, newest first.
        authed("/users/income_record/", (r, u) -> {
            List<Map<String, Object>> of = new ArrayList<>(u.incomeRecords);
            of.removeIf(m -> !String.valueOf(m.get("r_label")).equals(r.get("r_label")));
            List<Map<String, Object>> rows = pageOf(of, r.get("page"));
            return rows == null ? fail("页码错误") : ok(mapOf("record_list", rows));
        });
        tradePickupRoutes();
    }

    /** pay_type of the goods orders trade_take_tj records: held trade units sent out (撤销提货 gives them back). */
    static final int PAY_PICKUP = 5;
    /** DjtjqMxRet.time: the hours from a hang order's creation that its 明细 row counts down (this server keeps an
     *  order open until it is sold or revoked). */
    static final int HANG_HOURS = 24;

    /** A paid goods order (to ship, status 1) of num units of a trade goods at price, sent to one of the user's addresses. */
    Order tradeOrder(User u, String addressId, int payType, Goods g, BigDecimal price, int num, BigDecimal amount) {
        String tradeNo = "T" + System.currentTimeMillis() + String.format("%04d", nextTrade++);
        Order o = new Order(tradeNo, addressId, "", payType, false, amount,
                new ArrayList<>(List.of(mapOf("goods_id", g.id(), "name", g.name(), "price", price.doubleValue(), "num", num))));
        o.paid = true;
        u.orders.put(tradeNo, o);
        return o;
    }

    /** Pick-up of held trade units (MyZcActivity's 提货 → TradeAddressActivity type 2) and the frozen units' 明细 (DjtjqMxActivity). */
    private void tradePickupRoutes() {
        // Ret: num held units of a trade goods leave the holdings for one of the user's addresses, as a goods order of
        // pay_type 5 waiting to ship (revoke_pickup gives them back); a pick-up record (r_label 23).
        authed("/mall/trade_take_tj/", (r, u) -> {
            Goods g = tradeGoods(r.get("goods_id"));
            if (g == null) return fail("商品不存在");
            String addressId = r.get("address_id");
            if (u.addresses.stream().noneMatch(a -> a.get("address_id").equals(addressId))) return fail("收货地址不存在");
            int num = quantity(r.get("num"));
            if (num < 1) return fail("请输入正确的数量");
            if (num > tradeHolding(u, g.id())) return fail("可提货数量不足");
            setTradeHolding(u, g.id(), tradeHolding(u, g.id()) - num);
            tradeOrder(u, addressId, PAY_PICKUP, g, tradePrices.get(g.id()), num, BigDecimal.ZERO);
            addIncomeRecord(u, 23, num, 2, "提货 " + g.name());
            return ok(RET);
        });
        // DjtjqMxRet: the user's frozen units of a goods (冻结券 of my_trade_list: units unsold in their open hang
        // orders), one row per order, newest first.
        authed("/mall/wait_release_dj/", (r, u) -> {
            Goods g = tradeGoods(r.get("goods_id"));
            if (g == null) return fail("商品不存在");
            List<Map<String, Object>> rows = new ArrayList<>();
            for (HangOrder o : hangOrders)
                if (o.seller == u && o.goods == g && o.status == 0) rows.add(0, mapOf("num", String.valueOf(o.free), "create_time", o.created));
            return ok(mapOf("data_list", rows, "time", HANG_HOURS));
        });
    }

    // ---------------------------------------------------------------- goods1: goods detail (GoodsHtmlDetailActivity), payment proof of an
    // unpaid goods order (CurGoodsOrderActivity), refunds (ApplyTuiKuanActivity, TuikuanListActivity)
    /** One refund request of an order's goods row (order_goods_id as goods_list gives it: trade_no + "-" + index);
     *  row is the TuikuanList.Order the record list shows. */
    public record Refund(String orderGoodsId, String tradeNo, Map<String, Object> row) {}
    /** Each user's refund requests, newest first. */
    private final Map<User, List<Refund>> refunds = new HashMap<>();
    /** The payment proof (an upload URL) attached to an unpaid goods order, keyed by trade_no. */
    private final Map<String, String> orderImgs = new HashMap<>();

    public synchronized List<Refund> refunds(User u) { return refunds.computeIfAbsent(u, k -> new ArrayList<>()); }
    public synchronized String orderImg(String tradeNo) { return orderImgs.get(tradeNo); }

    /** Test hook: the shop reviews a refund request (status 1 → 2 approved, 3 refused); an approved one gives its
     *  refunds_price back the way the order was paid. */
    public synchronized void reviewRefund(User u, String orderGoodsId, boolean approve) {
        Refund f = refunds(u).stream().filter(x -> x.orderGoodsId().equals(orderGoodsId) && (Integer) x.row().get("status") == 1)
                .findFirst().orElse(null);
        if (f == null) return;
        f.row().put("status", approve ? 2 : 3);
        Order o = u.orders.get(f.tradeNo());
        BigDecimal back = BigDecimal.valueOf((Double) f.row().get("refunds_price"));
        if (approve && o != null && o.payType == PAY_BALANCE) u.income = u.income.add(back);
        else if (approve && o != null && o.payType == PAY_POINTS) u.greenPoints = u.greenPoints.add(back);
    }

    private void goods1Routes() {
        // GoodsDetail: one goods of the shop (banner and detail images are its picture).
        authed("/mall/goods_detail/", (r, u) -> {
            Goods g = goods.stream().filter(x -> x.id().equals(r.get("goods_id"))).findFirst().orElse(null);
            if (g == null) return fail("商品不存在");
            List<Map<String, Object>> imgs = List.of(mapOf("goods_id", Integer.parseInt(g.id()), "create_time", "2024-01-01 00:00:00",
                    "goods_img", url("img/" + g.img() + ".png"), "priority", 0));
            Map<String, Object> m = goodsRow(g);
            m.put("old_price", g.price());
            m.put("stock_c", "100");
            m.put("banner_list", imgs);
            m.put("detail_list", imgs);
            return ok(m);
        });
        // Ret: w_type "2" attaches a payment proof (an upload URL of common/upload) to the user's unpaid goods order;
        // other w_type values stay with the recharge orders' handler.
        Handler rechargeImg = handlers.get("/trading/upload_img/");
        authed("/trading/upload_img/", (r, u) -> {
            if (!r.get("w_type").equals("2")) return rechargeImg.handle(r);
            String img = r.get("order_img");
            if (!img.startsWith(baseUrl() + "uploads/") || !uploads.containsKey(img.substring(img.lastIndexOf('=') + 1)))
                return fail("请先上传图片");
            Order o = u.orders.get(r.get("order_id"));
            if (o == null) return fail("订单不存在");
            if (orderStatus(o) != 0) return fail("订单状态错误");
            orderImgs.put(o.tradeNo, img);
            return ok(RET);
        });
        // Ret: a refund request for one goods row of a paid order: back_status 1 only refund (not yet shipped),
        // 2 only return goods, 3 return and refund (2 and 3 need the return's logistics_name and logistics_num);
        // num from 1 to the row's count; one open (or approved) request per row.
        authed("/mall/goods_refunds/", (r, u) -> {
            String id = r.get("order_goods_id");
            int dash = id.lastIndexOf('-');
            Order o = dash < 0 ? null : u.orders.get(id.substring(0, dash));
            int index;
            try { index = Integer.parseInt(id.substring(dash + 1)); } catch (NumberFormatException e) { index = -1; }
            if (o == null || index < 0 || index >= o.goods.size()) return fail("商品不存在");
            int back;
            try { back = Integer.parseInt(r.get("back_status")); } catch (NumberFormatException e) { back = 0; }
            if (back < 1 || back > 3) return fail("请选择退款方式");
            int status = orderStatus(o);
            if (status < 1 || status > 3) return fail("订单未支付");
            if (back == 1 && status != 1) return fail("订单已发货，不能只退款");
            if (back > 1 && (r.get("logistics_name").isEmpty() || r.get("logistics_num").isEmpty())) return fail("请输入物流");
            Map<String, Object> g = o.goods.get(index);
            int count = (Integer) g.get("num"), num = quantity(r.get("num"));
            if (num < 1 || num > count) return fail("退款数量错误");
            if (refunds(u).stream().anyMatch(x -> x.orderGoodsId().equals(id) && (Integer) x.row().get("status") != 3))
                return fail("该商品已申请退款");
            double price = (Double) g.get("price");
            Goods gd = goods.stream().filter(x -> x.id().equals(g.get("goods_id"))).findFirst().orElse(null);
            Map<String, Object> row = mapOf("actual_one", price, "actual_price", price * num, "back_status", back,
                    "create_time", now(), "goods_freight", 0, "goods_id", Integer.parseInt((String) g.get("goods_id")),
                    "goods_img", gd == null ? "" : url("img/" + gd.img() + ".png"), "goods_name", g.get("name"),
                    "goods_num", count, "goods_status", 1, "logistics_name", back > 1 ? r.get("logistics_name") : "",
                    "logistics_num", back > 1 ? r.get("logistics_num") : "", "order_goods_id", index + 1, "order_id", 0,
                    "price", price, "refunds_num", num, "refunds_price", back == 2 ? 0.0 : price * num, "status", 1,
                    "total_price", price * count);
            refunds(u).add(0, new Refund(id, o.tradeNo, row));
            return ok(RET);
        });
        // TuikuanList: one page (from 1) of the user's refund requests, newest first; a page past the end is empty.
        authed("/mall/back_order_record/", (r, u) -> {
            List<Map<String, Object>> rows = pageOf(refunds(u).stream().map(Refund::row).toList(), r.get("page"));
            return rows == null ? fail("页码错误") : ok(mapOf("order_list", rows));
        });
    }

    // ---------------------------------------------------------------- addresses (AddrMangerActivity: AddrOne/TwoFragment, AddAddrActivity, AddGylAddrActivity)
    /** Shop addresses (user.addresses) under /users/, supply addresses (user.supplyAddresses) under /mall/supply/:
     *  list, add (empty address_id) or edit, make default (the only row with status 1), delete. */
    private void addrRoutes() {
        authed("/users/user_address/", (r, u) -> ok(mapOf("address_list", new ArrayList<>(u.addresses))));
        authed("/mall/supply/user_address/", (r, u) -> ok(mapOf("address_list", new ArrayList<>(u.supplyAddresses))));
        authed("/users/set_user_address/", (r, u) -> saveAddress(r, u.addresses, false));
        authed("/mall/supply/set_user_address/", (r, u) -> saveAddress(r, u.supplyAddresses, true));
        authed("/users/address_default/", (r, u) -> defaultAddress(u.addresses, r.get("address_id")));
        authed("/mall/supply/address_default/", (r, u) -> defaultAddress(u.supplyAddresses, r.get("address_id")));
        authed("/users/del_address/", (r, u) -> deleteAddress(u.addresses, r.get("address_id")));
        authed("/mall/supply/del_address/", (r, u) -> deleteAddress(u.supplyAddresses, r.get("address_id")));
        // GylAddrRet: the areas of one level (1 province .. 4 town) under parent_id ("0" above the provinces).
        authed("/mall/supply/get_address/", (r, u) -> {
            String parent = r.get("parent_id"), level = r.get("level");
            List<Map<String, Object>> list = new ArrayList<>();
            for (String[] a : SUPPLY_AREAS)
                if (a[1].equals(level) && a[3].equals(parent))
                    list.add(mapOf("id", a[0], "level", Integer.parseInt(a[1]), "name", a[2], "parentId", a[3]));
            return ok(mapOf("list", list));
        });
    }

    /** Supply-chain areas {id, level, name, parent id}; only 竞秀区 has towns (level 4). */
    static final String[][] SUPPLY_AREAS = {
            {"11", "1", "北京市", "0"}, {"1101", "2", "北京市", "11"}, {"110105", "3", "朝阳区", "1101"},
            {"13", "1", "河北省", "0"}, {"1306", "2", "保定市", "13"}, {"130602", "3", "竞秀区", "1306"},
            {"130606", "3", "莲池区", "1306"}, {"130602001", "4", "先锋街道", "130602"},
            {"130602002", "4", "新市场街道", "130602"}};

    private Map<String, Object> findAddress(List<Map<String, Object>> list, String id) {
        for (Map<String, Object> a : list) if (a.get("address_id").equals(id)) return a;
        return null;
    }

    /** A new address (no address_id) is the default when the list has none; an edit keeps its status. */
    private synchronized Object saveAddress(Req r, List<Map<String, Object>> list, boolean supply) {
        String name = r.get("name"), phone = r.get("phone"), place = r.get("place");
        if (name.isEmpty() || phone.isEmpty() || place.isEmpty() || r.get("province").isEmpty()
                || r.get("city").isEmpty() || r.get("district").isEmpty()) return fail("所有不得为空");
        if (!phone.matches("1\\d{10}")) return fail("手机号格式错误");
        String id = r.get("address_id");
        Map<String, Object> a;
        if (id.isEmpty()) {
            boolean hasDefault = list.stream().anyMatch(x -> Integer.valueOf(1).equals(x.get("status")));
            a = mapOf("address_id", String.valueOf(nextId++), "status", hasDefault ? 0 : 1);
            list.add(a);
        } else if ((a = findAddress(list, id)) == null) return fail("地址不存在");
        a.put("name", name); a.put("phone", phone); a.put("place", place);
        a.put("province", r.get("province")); a.put("city", r.get("city")); a.put("district", r.get("district"));
        if (supply) {
            a.put("province_id", r.get("province_id")); a.put("city_id", r.get("city_id"));
            a.put("district_id", r.get("district_id")); a.put("town", r.get("town")); a.put("town_id", r.get("town_id"));
        } else {
            a.put("province_id", null); a.put("city_id", null); a.put("district_id", null); a.put("town", null); a.put("town_id", null);
        }
        return ok(RET);
    }

    private synchronized Object defaultAddress(List<Map<String, Object>> list, String id) {
        Map<String, Object> a = findAddress(list, id);
        if (a == null) return fail("地址不存在");
        for (Map<String, Object> x : list) x.put("status", x == a ? 1 : 0);
        return ok(RET);
    }

    private synchronized Object deleteAddress(List<Map<String, Object>> list, String id) {
        Map<String, Object> a = findAddress(list, id);
        if (a == null) return fail("地址不存在");
        list.remove(a);
        return ok(RET);
    }

    // ---------------------------------------------------------------- goods2: coupon center (AllCouponListActivity), free-order records (OrderJlActivity's GoodsOrderListFragment / OrderListFragment3)
    /** The shop's coupon center: coupons anyone may receive once (AllCoupon.Coupons). */
    record CenterCoupon(int id, String name, double price, double minusPrice, double payPrice) {}
    static final List<CenterCoupon> CENTER_COUPONS = List.of(
            new CenterCoupon(9001, "满50减5", 50, 5, 0), new CenterCoupon(9002, "满100减15", 100, 15, 0),
            new CenterCoupon(9003, "满200减40", 200, 40, 0));

    /** An AllCoupon.Coupons row; status 1 once this user has received it, else 0. */
    Map<String, Object> centerCouponRow(User u, CenterCoupon c) {
        boolean got = u.coupons.stream().anyMatch(x -> Integer.valueOf(c.id()).equals(x.get("coupons_id")));
        return mapOf("coupons_id", c.id(), "coupons_img", url("img/c.png"), "create_time", "2024-01-01 00:00:00",
                "expiration_time", "2099-12-31 23:59:59", "minus_price", c.minusPrice(), "name", c.name(),
                "pay_price", c.payPrice(), "price", c.price(), "status", got ? 1 : 0);
    }

    /** A goods order as a free-order record: paid orders queue for a free order in the order they were placed
     *  (all users); n_buy is the queue's length, n_buy_now this order's place in it, r_integral what it returns. */
    Map<String, Object> freeOrderRow(User u, Order o, List<Order> queue) {
        Map<String, Object> m = goodsOrderRow(u, o);
        m.put("n_buy", String.valueOf(queue.size()));
        m.put("n_buy_now", String.valueOf(queue.indexOf(o) + 1));
        m.put("r_integral", User.amt(o.amount));
        return m;
    }

    private void goods2Routes() {
        // AllCoupon: every coupon of the center (no paging), marked received (status 1) for this user.
        authed("/mall/mall_coupons/", (r, u) ->
                ok(mapOf("coupons_list", CENTER_COUPONS.stream().map(c -> centerCouponRow(u, c)).toList())));
        // Ret: receives a center coupon once; it joins the user's unused coupons (users/user_coupons status 0).
        authed("/mall/get_coupons/", (r, u) -> {
            CenterCoupon c = CENTER_COUPONS.stream().filter(x -> String.valueOf(x.id()).equals(r.get("coupons_id")))
                    .findFirst().orElse(null);
            if (c == null) return fail("优惠券不存在");
            if (u.coupons.stream().anyMatch(x -> Integer.valueOf(c.id()).equals(x.get("coupons_id")))) return fail("已领取过该优惠券");
            addCoupon(u, c.name(), c.price(), c.minusPrice(), 0).put("coupons_id", c.id());
            return ok(RET);
        });
        // GoodsOrder: the user's free-order records, newest first: status -1 all paid orders, 0 those still queued
        // (not yet received or closed: order status 1 or 2).
        authed("/mall/free_order_record/", (r, u) -> {
            int status;
            try { status = Integer.parseInt(r.get("status")); } catch (NumberFormatException e) { return fail("参数错误"); }
            if (status != -1 && status != 0) return fail("参数错误");
            List<Order> queue = users.stream().flatMap(x -> x.orders.values().stream()).filter(o -> o.paid)
                    .sorted(Comparator.comparing(o -> o.tradeNo)).toList();
            List<Order> of = new ArrayList<>(u.orders.values());
            Collections.reverse(of);
            of.removeIf(o -> !o.paid || status == 0 && orderStatus(o) != 1 && orderStatus(o) != 2);
            List<Order> rows = pageOf(of, r.get("page"));
            if (rows == null) return fail("页码错误");
            return ok(mapOf("order_list", rows.stream().map(o -> freeOrderRow(u, o, queue)).toList()));
        });
    }

    // ---------------------------------------------------------------- wallet (ZzActivity transfers, BankkTxSimpleActivity
    // withdrawals to a bound card: user.withdrawals, confirmed by SMS through Bank3CodeActivity with status "3")
    /** Transfer kinds (w_type of trading/transfer) and the r_label of the income records they leave. */
    static final Map<String, Integer> TRANSFER_LABEL = Map.of("1", 1, "2", 6, "3", 4);
    static final Map<String, String> TRANSFER_NAME = Map.of("1", "余额", "2", "绿色积分", "3", "购物积分", "4", "贡献值");

    /** The amount of w_type the user holds: 1 balance (income), 2 green points, 3 points (integral); 4 (batch_num) is always 0. */
    static BigDecimal transferable(User u, String wType) {
        return switch (wType) {
            case "1" -> u.income;
            case "2" -> u.greenPoints;
            case "3" -> u.integral;
            default -> BigDecimal.ZERO;
        };
    }

    static void addTransferable(User u, String wType, BigDecimal v) {
        switch (wType) {
            case "1" -> u.income = u.income.add(v);
            case "2" -> u.greenPoints = u.greenPoints.add(v);
            case "3" -> u.integral = u.integral.add(v);
            default -> throw new IllegalArgumentException(wType);
        }
    }

    private void walletRoutes() {
        // Ret: ZzActivity moves number of w_type from the user to the account named username (after user_pay_password).
        authed("/trading/transfer/", (r, u) -> {
            String name = r.get("username"), wType = r.get("w_type");
            if (name.isEmpty() || r.get("number").isEmpty()) return fail("所有不能为空");
            if (!TRANSFER_NAME.containsKey(wType)) return fail("请选择转账类型");
            BigDecimal n;
            try { n = new BigDecimal(r.get("number")); } catch (NumberFormatException e) { return fail("请输入正确的数量"); }
            if (n.signum() <= 0 || n.scale() > 2) return fail("请输入正确的数量");
            User to = find(name);
            if (to == null) return fail("对方账号不存在");
            if (to == u) return fail("不能转账给自己");
            if (transferable(u, wType).compareTo(n) < 0) return fail(TRANSFER_NAME.get(wType) + "不足");
            addTransferable(u, wType, n.negate());
            addTransferable(to, wType, n);
            int label = TRANSFER_LABEL.get(wType);
            addIncomeRecord(u, label, n.doubleValue(), 2, "转出给" + to.username);
            addIncomeRecord(to, label, n.doubleValue(), 1, "来自" + u.username + "的转账");
            return ok(RET);
        });
        // Ret: ApplyTxActivity / TxActivity (tx_notsms; tx and tx2 also send an SMS captcha, checked when given) withdraw
        // price to the payee account of pay_type (1 Alipay, 2 WeChat, 3 bank, 4 platform, set by set_pay_account); the
        // amount leaves the balance, or for TxActivity (w_type "1") the tea tickets it offers (UserInfo.income_r), and
        // the withdrawal is listed pending (status 0).
        authed("/users/withdraw/", (r, u) -> {
            int payType;
            try { payType = Integer.parseInt(r.get("pay_type")); } catch (NumberFormatException e) { return fail("请选择提现方式"); }
            Map<String, Object> account = u.payAccounts.get(payType);
            if (account == null) return fail("请先设置收款信息");
            BigDecimal p;
            try { p = new BigDecimal(r.get("price")); } catch (NumberFormatException e) { return fail("请输入正确的提现金额"); }
            if (p.signum() <= 0 || p.scale() > 2) return fail("请输入正确的提现金额");
            if (!r.get("captcha").isEmpty()) {
                if (!checkCode(u.phone, r.get("captcha"))) return fail("验证码错误");
                smsCodes.remove(u.phone);
            }
            boolean tickets = r.get("w_type").equals("1");
            if ((tickets ? u.teaTickets : u.income).compareTo(p) < 0) return fail(tickets ? "可提现余额不足" : "余额不足");
            if (tickets) u.teaTickets = u.teaTickets.subtract(p);
            else u.income = u.income.subtract(p);
            int id = nextId++;
            int wType;
            try { wType = Integer.parseInt(r.get("w_type")); } catch (NumberFormatException e) { wType = 1; }
            u.withdrawals.add(0, mapOf("id", id, "trade_no", "W" + id, "user_id", u.id, "create_time", now(), "update_time", now(),
                    "income", User.amt(p), "price", User.amt(p), "status", 0, "w_type", wType, "pay_type", payType,
                    "withdraw_img", r.get("withdraw_img"), "fees", "0.00", "link_id", account.get("pay_card"),
                    "order_id", String.valueOf(id), "status_str", "处理中"));
            return ok(RET);
        });
        // BankBind: BankkTxSimpleActivity and BankTxActivity withdraw price to the bound card link_id (after
        // user_pay_password). The amount leaves what those screens offer, 可提金额 (income_tx), at once and the withdrawal
        // is listed pending (status 0) until its SMS code is confirmed.
        authed("/users/user_tx_withdraw/", (r, u) -> {
            String linkId = r.get("link_id");
            Map<String, Object> card = u.cards.stream().filter(c -> linkId.equals(c.get("link_id"))).findFirst().orElse(null);
            if (card == null) return fail("请选择银行卡");
            BigDecimal p;
            try { p = new BigDecimal(r.get("price")); } catch (NumberFormatException e) { return fail("请输入正确的提现金额"); }
            if (p.signum() <= 0 || p.scale() > 2) return fail("请输入正确的提现金额");
            if (u.taxIncome.compareTo(p) < 0) return fail("可提金额不足");
            u.taxIncome = u.taxIncome.subtract(p);
            int id = nextId++;
            Map<String, Object> m = mapOf("id", id, "trade_no", "W" + id, "user_id", u.id, "create_time", now(), "update_time", now(),
                    "income", User.amt(p), "price", User.amt(p), "status", 0, "w_type", 3, "pay_type", 3, "withdraw_img", "",
                    "fees", "0.00", "link_id", linkId, "order_id", String.valueOf(id), "status_str", "处理中");
            u.withdrawals.add(0, m);
            sendSms(u.phone);
            return ok(mapOf("auth_sn", hex(8), "request_no", m.get("trade_no"), "apply_id", null, "payment_id", null,
                    "oid", m.get("order_id"), "p", null, "pay_url", null, "price", m.get("price"), "w_type", "3"));
        });
        // Bank3CodeActivity with status "3" confirms a pending withdrawal (request_no = its trade_no) with the SMS code;
        // other statuses go on to the bank area's card bind confirmation.
        Handler bindConfirm = handlers.get("/users/sms_code_confirm/");
        authed("/users/sms_code_confirm/", (r, u) -> {
            if (!r.get("status").equals("3")) return bindConfirm.handle(r);
            Map<String, Object> m = u.withdrawals.stream().filter(x -> x.get("trade_no").equals(r.get("request_no"))).findFirst().orElse(null);
            if (m == null) return fail("订单不存在");
            if (!m.get("status").equals(0)) return fail("订单已完成");
            if (!checkCode(u.phone, r.get("sms_code"))) return fail("验证码错误");
            smsCodes.remove(u.phone);
            m.put("status", 1);
            m.put("status_str", "已完成");
            m.put("update_time", now());
            return ok(RET);
        });
        walletPagesRoutes();
    }

    /** TxActivity's withdrawal of tea tickets (w_type "1") and XzhzActivity's medal transfer. */
    private void walletPagesRoutes() {
        // Ret (after user_pay_password): XzhzActivity gives num of the user's medals (UserInfo.integral_f) to the
        // registered user of phone; both sides get an income record of r_label 10, the records page it opens.
        authed("/mall/xz_transfer/", (r, u) -> {
            User to = byPhone(r.get("phone"));
            if (to == null) return fail("该手机号未注册");
            if (to == u) return fail("不能转给自己");
            int n;
            try { n = Integer.parseInt(r.get("num")); } catch (NumberFormatException e) { return fail("请输入正确的数量"); }
            if (n <= 0) return fail("请输入正确的数量");
            BigDecimal num = BigDecimal.valueOf(n);
            if (u.medals.compareTo(num) < 0) return fail("勋章不足");
            u.medals = u.medals.subtract(num);
            to.medals = to.medals.add(num);
            addIncomeRecord(u, 10, n, 2, "转给" + to.phone);
            addIncomeRecord(to, 10, n, 1, "来自" + u.phone);
            return ok(RET);
        });
    }

    // ---------------------------------------------------------------- hm: the HM market (HmActivity: HmBuyActivity,
    // HmSellActivity, HmTbActivity, HmjlActivity / TxjlActivity records). HM is bought and sold at HM_PRICE against the
    // user's equity (UserInfo.income_y, "可用股权"); equity can also be withdrawn with an SMS code (users/withdraw w_type 2).
    static final BigDecimal HM_PRICE = new BigDecimal("2.00");

    /** A positive amount with at most two decimals, else null. */
    static BigDecimal hmAmount(String s) {
        try {
            BigDecimal v = new BigDecimal(s);
            return v.signum() > 0 && v.stripTrailingZeros().scale() <= 2 ? v : null;
        } catch (NumberFormatException e) { return null; }
    }

    /** An HmjlRet.Coin row of a trade (t_type 1 bought, 2 sold): done at once, so status 1 (CoinListAdapter: 0 releasing,
     *  1 done). */
    Map<String, Object> coinRow(BigDecimal num, int type) {
        return mapOf("create_time", now(), "status_str", type == 1 ? "买入" : "卖出", "days", 0, "num", num.doubleValue(),
                "price", HM_PRICE.doubleValue(), "status", 1, "surplus_num", num.doubleValue(), "t_type", type);
    }

    private void hmRoutes() {
        // Ret: w_type 1 buys number HM for number × HM_PRICE of equity; w_type 2 sells number held HM for equity. Each
        // equity move is an income record of label 12 (GqsfjlActivity, the release records HmjlActivity opens).
        authed("/trading/hm_trade/", (r, u) -> {
            BigDecimal num = hmAmount(r.get("number"));
            if (num == null) return fail("请输入正确的数量");
            BigDecimal value = num.multiply(HM_PRICE);
            switch (r.get("w_type")) {
                case "1" -> {
                    if (u.equity.compareTo(value) < 0) return fail("可用股权不足");
                    u.equity = u.equity.subtract(value);
                    u.hm = u.hm.add(num);
                    u.coinRecords.add(0, coinRow(num, 1));
                    addIncomeRecord(u, 12, value.doubleValue(), 2, "买入HM");
                }
                case "2" -> {
                    if (u.hm.compareTo(num) < 0) return fail("持有数量不足");
                    u.hm = u.hm.subtract(num);
                    u.equity = u.equity.add(value);
                    u.coinRecords.add(0, coinRow(num, 2));
                    addIncomeRecord(u, 12, value.doubleValue(), 1, "卖出HM");
                }
                default -> { return fail("交易类型错误"); }
            }
            return ok(RET);
        });
        // HmjlRet: one page of the user's HM trades, newest first; status -1 all, else only that status.
        authed("/trading/user_coin_record/", (r, u) -> {
            List<Map<String, Object>> of = new ArrayList<>(u.coinRecords);
            if (!r.get("status").equals("-1")) of.removeIf(m -> !String.valueOf(m.get("status")).equals(r.get("status")));
            List<Map<String, Object>> rows = pageOf(of, r.get("page"));
            return rows == null ? fail("页码错误") : ok(mapOf("coin_list", rows));
        });
        // Ret: HmTbActivity withdraws price of equity (w_type "2") to the account's phone, confirmed by the SMS code
        // sent to it (common/captcha); the withdrawal is listed pending (status 0) in users/withdraw_record.
        // Other withdraw kinds (w_type "1" tea tickets, "4" payee account) stay with the wallet block's handler.
        Handler otherWithdraw = handlers.get("/users/withdraw/");
        authed("/users/withdraw/", (r, u) -> {
            if (!r.get("w_type").equals("2")) return otherWithdraw == null ? fail("暂不支持该提现方式") : otherWithdraw.handle(r);
            if (!u.phone.equals(r.get("phone"))) return fail("手机号错误");
            BigDecimal price = hmAmount(r.get("price"));
            if (price == null) return fail("请输入正确的数量");
            if (!checkCode(u.phone, r.get("captcha"))) return fail("验证码错误");
            if (u.equity.compareTo(price) < 0) return fail("可提数量不足");
            smsCodes.remove(u.phone);
            u.equity = u.equity.subtract(price);
            addIncomeRecord(u, 12, price.doubleValue(), 2, "提取股权");
            int payType;
            try { payType = Integer.parseInt(r.get("pay_type")); } catch (NumberFormatException e) { payType = 0; }
            u.txRecords.add(0, mapOf("id", nextId++, "create_time", now(), "income", User.amt(u.equity), "price", User.amt(price),
                    "status", 0, "to_status_str", "提取股权", "update_time", "", "w_type", 2, "pay_type", payType,
                    "withdraw_img", "", "fees", "0.00", "tax_fees", "0.00"));
            return ok(RET);
        });
        // TxJl: one page of the user's withdrawals of one w_type, newest first.
        authed("/users/withdraw_record/", (r, u) -> {
            // Equity withdrawals and the wallet's withdrawals (user.withdrawals) of the asked w_type.
            List<Map<String, Object>> of = new ArrayList<>(u.txRecords);
            of.addAll(u.withdrawals);
            of.removeIf(m -> !String.valueOf(m.get("w_type")).equals(r.get("w_type")));
            List<Map<String, Object>> rows = pageOf(of, r.get("page"));
            return rows == null ? fail("页码错误") : ok(mapOf("withdraw_list", rows));
        });
    }

    // ---------------------------------------------------------------- team2 (DaySignActivity, BindJysActivity,
    // ContactCustomerActivity, LookMoreActivity): sign-in rewards, the exchange merchant number, the service contact
    /** Points (integral) one daily sign-in earns; each leaves an income record of r_label 15 (DaySignActivity's list). */
    static final BigDecimal SIGN_REWARD = BigDecimal.ONE;
    /** The shop's customer service (UserInfo.lx_phone / lx_img) that ContactCustomerActivity shows. */
    public static final String SERVICE_PHONE = "4008008888";

    private void team2Routes() {
        // user_sign_in (meRoutes) as before; a successful sign-in also credits the reward and records it.
        Handler signIn = handlers.get("/users/user_sign_in/");
        authed("/users/user_sign_in/", (r, u) -> {
            Object res = signIn.handle(r);
            if (res instanceof Map<?, ?> m && Integer.valueOf(200).equals(m.get("code"))) {
                u.integral = u.integral.add(SIGN_REWARD);
                addIncomeRecord(u, 15, SIGN_REWARD.doubleValue(), 1, "签到奖励");
            }
            return res;
        });
        // user_info (routes) as before, with the service contact filled in.
        Handler info = handlers.get("/users/user_info/");
        authed("/users/user_info/", (r, u) -> {
            Object res = info.handle(r);
            if (res instanceof Map<?, ?> m && m.get("data") instanceof Map<?, ?> d) {
                @SuppressWarnings("unchecked") Map<String, Object> data = (Map<String, Object>) d;
                data.put("lx_phone", SERVICE_PHONE);
                data.put("lx_img", baseUrl() + "img/c.png");
            }
            return res;
        });
        // income_record (orderRoutes): LookMoreActivity's first request goes out with page 0, which is the first page.
        Handler income = handlers.get("/users/income_record/");
        authed("/users/income_record/", (r, u) -> {
            int page;
            try { page = Integer.parseInt(r.get("page")); } catch (NumberFormatException e) { return income.handle(r); }
            if (page != 0) return income.handle(r);
            Map<String, String> p = new HashMap<>(r.p());
            p.put("page", "1");
            return income.handle(new Req(r.method(), r.path(), p, r.user()));
        });
        // Ret: BindJysActivity binds the exchange merchant number once; a number belongs to one account.
        authed("/users/bind_wallet/", (r, u) -> {
            String no = r.get("merchant_no");
            if (no.isEmpty()) return fail("商户号不能为空");
            if (!u.merchantNo.isEmpty()) return fail("已绑定商户号");
            if (!no.matches("[A-Za-z0-9]{6,32}")) return fail("商户号格式错误");
            if (find(no, x -> x.merchantNo) != null) return fail("该商户号已被绑定");
            u.merchantNo = no;
            return ok(RET);
        });
    }

    // ---------------------------------------------------------------- coins (JifenActivity integral batches, coin records,
    // Zz2Activity exchanges between tea tickets and green points, MyZcActivity trade assets, TiShuiActivity tax withdrawals)
    /** Integral batches (IntegralRet.Integral rows) per user, newest first; "status" 0 waiting to be transferred, 1 done. */
    private final Map<User, List<Map<String, Object>>> batches = new HashMap<>();
    /** Coin records (HmjlRet.Coin rows) per user, newest first; "status" 0 releasing, 1 released, 2 received. */

    /** Test hook: an integral batch of integral points, consumption of them used, transfer of them transferable. */
    public synchronized Map<String, Object> addBatch(User u, int integral, int consumption, double transfer) {
        int id = nextId++;
        Map<String, Object> m = mapOf("batch_id", "B" + id, "consumption", consumption, "create_time", now(), "integral", integral,
                "n_buy", 0.0, "n_buy_now", 0.0, "r_date", "", "r_integral", 0, "r_status", 0, "reward", 0.0,
                "status", transfer > 0 ? 0 : 1, "status_str", transfer > 0 ? "待转换" : "已转换",
                "surplus_integral", integral - consumption, "transfer", transfer);
        batches.computeIfAbsent(u, k -> new ArrayList<>()).add(0, m);
        return m;
    }
    /** Test hook: a coin record of num coins at price; status 0 releasing, 1 released, 2 received. */
    public synchronized Map<String, Object> addCoin(User u, double num, double price, int status) {
        Map<String, Object> m = mapOf("create_time", now(), "status_str", List.of("释放中", "已完成", "已领取").get(status), "days", 30,
                "num", num, "price", price, "status", status, "surplus_num", status == 0 ? num : 0.0, "t_type", 1);
        u.coinRecords.add(0, m);
        return m;
    }
    /** The demo account: tea tickets, a tax amount, two transferable batches and one done, coins of each status. */
    public synchronized void seedCoins(User demo) {
        demo.teaTickets = new BigDecimal("20");
        demo.ticketPrice = 5;
        demo.taxIncome = new BigDecimal("300");
        addBatch(demo, 100, 100, 0);
        addBatch(demo, 200, 150, 50);
        addBatch(demo, 300, 200, 100);
        addCoin(demo, 10, 1.5, 1);
        addCoin(demo, 20, 1.5, 0);
        addCoin(demo, 5, 2.0, 2);
    }

    /** One page of a per-user list, filtered by "status" unless it is -1; null for a bad page or status. */
    static List<Map<String, Object>> statusPage(List<Map<String, Object>> rows, String status, String page) {
        int s;
        try { s = Integer.parseInt(status); } catch (NumberFormatException e) { return null; }
        List<Map<String, Object>> of = new ArrayList<>(rows);
        if (s != -1) of.removeIf(m -> !m.get("status").equals(s));
        return pageOf(of, page);
    }

    /** MyGoodsInfo of a trade goods: held units (tradable), units still free in the user's open hang orders (frozen). */
    Map<String, Object> assetRow(User u, Goods g, int held, int frozen) {
        return mapOf("goods_id", g.id(), "goods_name", g.name(), "goods_image", url("img/" + g.img() + ".png"), "goods_sku", g.sku(),
                "goods_coupon", String.valueOf(held + frozen), "goods_coupon_dj", String.valueOf(frozen), "goods_sell", held);
    }

    private void coinsRoutes() {
        // IntegralRet: the user's integral batches, status -1 all, 0 waiting to be transferred.
        authed("/trading/batch_trade/", (r, u) -> {
            List<Map<String, Object>> rows = statusPage(batches.getOrDefault(u, List.of()), r.get("status"), r.get("page"));
            return rows == null ? fail("页码错误") : ok(mapOf("batch_list", rows));
        });
        // Ret: moves a waiting batch's transferable points into the user's integral; the batch is then done.
        authed("/trading/batch_transfer/", (r, u) -> {
            Map<String, Object> b = batches.getOrDefault(u, List.of()).stream()
                    .filter(m -> m.get("batch_id").equals(r.get("batch_id"))).findFirst().orElse(null);
            if (b == null) return fail("批次不存在");
            double transfer = (Double) b.get("transfer");
            if (!b.get("status").equals(0) || transfer <= 0) return fail("该批次已转换");
            u.integral = u.integral.add(BigDecimal.valueOf(transfer));
            addIncomeRecord(u, 4, transfer, 1, "批次转换");
            b.put("status", 1);
            b.put("status_str", "已转换");
            b.put("transfer", 0.0);
            return ok(RET);
        });
        // HmjlRet: the user's coin records of one status (-1 all).
        // Ret (after user_pay_password): w_type "1" turns number tea tickets into number x price green points,
        // "2" turns number green points (a whole multiple of the price) into tea tickets.
        authed("/trading/transfer_wallet/", (r, u) -> {
            int n;
            try { n = Integer.parseInt(r.get("number")); } catch (NumberFormatException e) { return fail("请输入整数"); }
            if (n <= 0) return fail("请输入整数");
            if (u.ticketPrice <= 0) return fail("暂无茶票价格");
            BigDecimal num = BigDecimal.valueOf(n), price = BigDecimal.valueOf(u.ticketPrice);
            switch (r.get("w_type")) {
                case "1" -> {
                    if (u.teaTickets.compareTo(num) < 0) return fail("茶票不足");
                    u.teaTickets = u.teaTickets.subtract(num);
                    u.greenPoints = u.greenPoints.add(num.multiply(price));
                    addIncomeRecord(u, 6, num.multiply(price).doubleValue(), 1, "茶票兑换绿色积分");
                }
                case "2" -> {
                    if (n % u.ticketPrice != 0) return fail("兑换茶票需为整数");
                    if (u.greenPoints.compareTo(num) < 0) return fail("绿色积分不足");
                    u.greenPoints = u.greenPoints.subtract(num);
                    u.teaTickets = u.teaTickets.add(BigDecimal.valueOf(n / u.ticketPrice));
                    addIncomeRecord(u, 6, n, 2, "绿色积分兑换茶票");
                }
                default -> { return fail("兑换类型错误"); }
            }
            return ok(RET);
        });
        // TxJl: the user's withdrawals of one w_type, newest first.
        // Ret: w_type "2" (TiShuiActivity) withdraws price of the tax amount to pay_type 1 Alipay / 2 WeChat / 3 card,
        // with the SMS code sent to the user's phone and an uploaded proof image; it is listed pending (status 0).
        // Other w_types go on to a /users/withdraw/ handler registered before this block, if any.
        Handler otherWithdraw = handlers.get("/users/withdraw/");
        authed("/users/withdraw/", (r, u) -> {
            // Only the tax withdrawal sends a proof image; the others go to the earlier handlers.
            if (!r.get("w_type").equals("2") || !r.p().containsKey("withdraw_img")) return otherWithdraw == null ? fail("提现类型错误") : otherWithdraw.handle(r);
            BigDecimal p;
            try { p = new BigDecimal(r.get("price")); } catch (NumberFormatException e) { return fail("请输入正确的金额"); }
            if (p.signum() <= 0 || p.scale() > 2) return fail("请输入正确的金额");
            if (!List.of("1", "2", "3").contains(r.get("pay_type"))) return fail("请选择收款方式");
            if (r.get("withdraw_img").isEmpty()) return fail("请选择图片后再上传");
            if (!r.get("phone").equals(u.phone) || !checkCode(u.phone, r.get("captcha"))) return fail("验证码错误");
            if (u.taxIncome.compareTo(p) < 0) return fail("可提税金额不足");
            smsCodes.remove(u.phone);
            u.taxIncome = u.taxIncome.subtract(p);
            int id = nextId++;
            u.withdrawals.add(0, mapOf("id", id, "trade_no", "W" + id, "user_id", u.id, "create_time", now(), "update_time", now(),
                    "income", User.amt(p), "price", User.amt(p), "status", 0, "w_type", 2, "pay_type", Integer.parseInt(r.get("pay_type")),
                    "withdraw_img", r.get("withdraw_img"), "fees", "0.00", "tax_fees", "0.00", "to_status_str", "审核中",
                    "order_id", String.valueOf(id), "status_str", "审核中"));
            return ok(RET);
        });
        // AssetsRecode2: the trade goods the user holds or has on sale, with the sums over them.
        authed("/mall/my_trade_list/", (r, u) -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            int coupon = 0, sell = 0, dj = 0;
            for (Goods g : tradeGoods) {
                int held = tradeHolding(u, g.id());
                int frozen = hangOrders.stream().filter(o -> o.seller == u && o.goods == g && o.status == 0).mapToInt(o -> o.free).sum();
                if (held + frozen == 0) continue;
                rows.add(assetRow(u, g, held, frozen));
                coupon += held + frozen; sell += held; dj += frozen;
            }
            return ok(mapOf("total", mapOf("coupon_sum", String.valueOf(coupon), "sell_sum", String.valueOf(sell),
                    "dj_sum", String.valueOf(dj)), "my_goods_info", rows));
        });
        // Ret: sells num held units of a trade goods back at its trade price into the balance (退款).
        authed("/mall/trade_refund_tj/", (r, u) -> {
            Goods g = tradeGoods(r.get("goods_id"));
            if (g == null) return fail("商品不存在");
            int num = quantity(r.get("num"));
            if (num < 1) return fail("请输入正确的数量");
            if (num > tradeHolding(u, g.id())) return fail("可交易数量不足");
            setTradeHolding(u, g.id(), tradeHolding(u, g.id()) - num);
            BigDecimal amount = tradePrices.get(g.id()).multiply(BigDecimal.valueOf(num));
            u.income = u.income.add(amount);
            tradeRecords(u, 23, g, num, 2, amount, "退款");
            return ok(RET);
        });
    }

    // ---------------------------------------------------------------- team pages (TabTeamFragment, TdSub/TdSub2/TdlstjActivity)
    /** A user's team: the users whose parent chain (the invite code used at signup) leads to them. */
    private List<User> team(User u) {
        List<User> out = new ArrayList<>();
        for (User x : users) if (x.parent == u) { out.add(x); out.addAll(team(x)); }
        return out;
    }
    /** What the user bought: the amounts of their paid orders. */
    private static BigDecimal bought(User u) {
        return u.orders.values().stream().filter(o -> o.paid).map(o -> o.amount).reduce(BigDecimal.ZERO, BigDecimal::add);
    }
    private BigDecimal teamBought(User u) {
        return team(u).stream().map(ShopServer::bought).reduce(BigDecimal.ZERO, BigDecimal::add);
    }
    /** Paid-order amounts (the user's own and their team's) from which each member level (User.LEVELS) starts. */
    static final int[] LEVEL_FROM = {0, 500, 3000, 10000, 50000, 200000};
    /** The user's member level: the highest whose amount their own and their team's paid orders reach. */
    int level(User u) {
        BigDecimal done = bought(u).add(teamBought(u));
        int level = 0;
        while (level + 1 < LEVEL_FROM.length && done.compareTo(BigDecimal.valueOf(LEVEL_FROM[level + 1])) >= 0) level++;
        return level;
    }
    private BigDecimal directBought(User u) {
        return users.stream().filter(x -> x.parent == u).map(ShopServer::bought).reduce(BigDecimal.ZERO, BigDecimal::add);
    }
    /** TdBean.Sub: one direct member of a team. */
    private Map<String, Object> teamSub(User x) {
        int members = team(x).size();
        return mapOf("avatar", x.avatar, "h_level", 0, "id", x.id, "info_str", "", "num_str", members + "人",
                "nickname", x.username, "n_level", String.valueOf(level(x)), "phone", x.phone, "user_buy", User.amt(bought(x)),
                "level_str", User.LEVELS.get(level(x)), "team_buy", User.amt(teamBought(x)), "direct_buy", User.amt(directBought(x)));
    }
    private void teamRoutes() {
        // TdBean: the user's own totals and one page (from 1, PAGE_SIZE rows) of their direct members,
        // oldest first; status (get_user_team1) is sent by the statistics page and filters nothing. reward_h sums the
        // user's earnings records (label 10).
        authed("/index/get_user_team/", (r, u) -> {
            User of = users.stream().filter(x -> x.id.equals(r.get("user_id"))).findFirst().orElse(null);
            if (of == null) return fail("用户不存在");
            if (of != u && !team(u).contains(of)) return fail("不是您的团队成员");
            List<Map<String, Object>> subs = pageOf(users.stream().filter(x -> x.parent == of).map(this::teamSub).toList(), r.get("page"));
            if (subs == null) return fail("页码错误");
            BigDecimal reward = of.incomeRecords.stream().filter(m -> Integer.valueOf(10).equals(m.get("r_label"))
                            && Integer.valueOf(1).equals(m.get("r_state")))
                    .map(m -> new BigDecimal(String.valueOf(m.get("price")))).reduce(BigDecimal.ZERO, BigDecimal::add);
            return ok(mapOf("avatar", of.avatar, "h_level", 0, "id", of.id, "info_str", "", "num_str", "",
                    "nickname", of.username, "sub_list", subs, "reward_h", User.amt(reward), "username", of.username,
                    "team_num", String.valueOf(team(of).size()), "user_buy", User.amt(bought(of)),
                    "team_buy", User.amt(teamBought(of)), "direct_buy", User.amt(directBought(of))));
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
            else p.put("_multipart", new String(body, StandardCharsets.ISO_8859_1));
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
