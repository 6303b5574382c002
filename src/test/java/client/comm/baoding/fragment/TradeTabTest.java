/*
 * Robolectric tests that drive the trade tab of MainActivity and the trade screens it leads to,
 * against the in-process ShopServer stub. Each test seeds the server with users, holdings and hang
 * orders, then logs in, either through LoginActivity or by handing the app a server token. It
 * starts screens through Robolectric controllers, then polls the rendered texts and the server's
 * own objects until the expected state shows. Navigation is followed by taking the next started
 * intent from the current activity's shadow and building that activity by hand. Every controller
 * kept in built is torn down after each test.
 */
package client.comm.baoding.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import client.comm.baoding.api.bean.AssetsRecode2;
import client.comm.baoding.ui.DealDetailActivity;
import client.comm.baoding.ui.DjtjqMxActivity;
import client.comm.baoding.ui.GoodsDetailTradeActivity;
import client.comm.baoding.ui.GoodsOrderActivity;
import client.comm.baoding.ui.LoginActivity;
import client.comm.baoding.ui.MainActivity;
import client.comm.baoding.ui.MyGuaDan2Activity;
import client.comm.baoding.ui.MyGuaDanActivity;
import client.comm.baoding.ui.MyZcActivity;
import client.comm.commlib.widget.EmptyLayout;
import client.comm.baoding.ui.SearchActivity;
import client.comm.baoding.ui.StoreIncomeActivity;
import client.comm.baoding.ui.ZcJl2Activity;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.weltario.xipinpuzi.R;
import host.Screens;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import stubs.ShopServer;
import stubs.User;

/** The 交易 tab of MainActivity (TabJyFragment) and the trade goods detail it opens, against the stubs server. */
@RunWith(RobolectricTestRunner.class)
public class TradeTabTest {
    /**
     * Static, so it keeps counting across every test in the class and each user() gets a distinct
     * name and phone, e.g. 0 gives "trade0" and "13700000000", 7 gives "13700000007".
     */
    private static int nextPhone = 0;
    /**
     * JUnit builds a new instance per test, so this is read at construction, before setUp runs.
     */
    private final ShopServer server = Screens.server();
    /**
     * Controllers built by open, start, detail and Screens.start; tearDown destroys them in the
     * order they were added.
     */
    private final List<ActivityController<? extends Activity>> built = new ArrayList<>();

    @Before
    public void setUp() {
        Screens.setUp();
    }

    @After
    public void tearDown() {
        // Each activity goes through pause, stop and destroy in that order before Screens.step
        // runs.
        for (ActivityController<? extends Activity> c : built) c.pause().stop().destroy();
        Screens.step();
    }

    private static View root(Activity a) {
        return a.getWindow().getDecorView();
    }

    /** Starts, as the system would, the activity that from started. */
    private Activity open(Activity from) {
        // A one-element array lets the lambda store the intent it found, since lambdas can only
        // capture effectively final locals.
        Intent[] next = new Intent[1];
        // getNextStartedActivity removes the intent it returns, so the non-null one is kept the
        // moment it appears rather than fetched again.
        Screens.waitUntil(() -> (next[0] = shadowOf(from).getNextStartedActivity()) != null);
        // The intent itself is passed so its extras reach the new activity; setup takes it through
        // create, start and resume.
        ActivityController<? extends Activity> c = Robolectric.buildActivity(classOf(next[0]), next[0]).setup();
        built.add(c);
        return c.get();
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> classOf(Intent intent) {
        try {
            // Needs an explicit intent: the class comes from the component name, so an intent
            // without a component cannot be resolved here.
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            // A missing class becomes a test failure instead of a checked exception every caller
            // would have to declare.
            throw new AssertionError(e);
        }
    }

    /** Logs in as demo: MainActivity on its home tab. */
    private Activity main() {
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        Screens.type(root(login), "请输入账号", "demo");
        Screens.type(root(login), "请输入密码", "123456");
        // Account, password and the consent are all filled in before 登录 is tapped; open then waits
        // for whatever activity the login starts.
        Screens.tap(root(login), "我已阅读并同意");
        Screens.tap(root(login), "登录");
        return open(login);
    }

    /** Logs in as demo and opens the 交易 tab from the bottom bar. */
    private Activity tradeTab() {
        Activity main = main();
        Screens.tap(root(main), "交易");
        // The first row's name only appears once the tab's first page has loaded, so callers can
        // read the list right away.
        Screens.waitUntil(() -> Screens.texts(root(main)).contains("普洱茶饼1"));
        return main;
    }

    /** Starts a screen as the system would, kept for tearDown. */
    private Activity start(Intent intent) {
        ActivityController<? extends Activity> c = Robolectric.buildActivity(classOf(intent), intent).setup();
        built.add(c);
        return c.get();
    }

    /** A new account with the given balance, logged in, and the trade detail of a goods opened as the tab opens it. */
    private GoodsDetailTradeActivity detail(User u, String goodsId) {
        // The token is kept before the activity is built, so its first requests go out as this
        // user.
        login(u);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GoodsDetailTradeActivity.class);
        intent.putExtra("goodsId", goodsId);
        ActivityController<GoodsDetailTradeActivity> c = Robolectric.buildActivity(GoodsDetailTradeActivity.class, intent).setup();
        built.add(c);
        // Loaded once the holding count, shown after its label, is a number.
        Screens.waitUntil(() -> after(c.get(), "持有：").matches("[0-9.]+"));
        return c.get();
    }

    private User user(String balance) {
        // For example, the third call in a run makes "trade2" with phone "13700000002"; %04d pads
        // the counter to four digits.
        User u = server.newUser("trade" + nextPhone, String.format("1370000%04d", nextPhone++), "123456");
        // The balance is set straight on the stub user; a decimal string keeps amounts such as
        // "500" exact.
        u.income = new BigDecimal(balance);
        return u;
    }

    /** Enters a quantity in the InputNumDialog that 买断 / 挂单 open and confirms it. */
    private static void enterQuantity(String num) {
        // Works on the dialog currently shown, so it must be called after the tap that opens it.
        View dialog = Screens.dialog().getWindow().getDecorView();
        edit(dialog).setText(num);
        Screens.tap(dialog, "确定");
    }

    /**
     * Depth-first search for the first EditText under v; returns null when there is none, and
     * callers then call setText on null.
     */
    private static EditText edit(View v) {
        if (v instanceof EditText) return (EditText) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                EditText e = edit(((ViewGroup) v).getChildAt(i));
                if (e != null) return e;
            }
        }
        return null;
    }

    /** The texts after the label (持有：, 在售：) on the detail. */
    private static String after(Activity a, String label) {
        List<String> texts = Screens.texts(root(a));
        // Returns the text right after the first occurrence of the label; if the label is absent,
        // indexOf gives -1 and the first text is returned instead.
        return texts.get(texts.indexOf(label) + 1);
    }

    @Test
    public void tradeTabListsMarketGoodsPagedAndOpensTheirDetail() {
        Activity main = tradeTab();
        List<String> texts = Screens.texts(root(main));
        assertTrue(texts.toString(), texts.containsAll(List.of("搜索商品", "普洱茶饼1", "新品", "热卖", "原价:¥110.0", "特价:¥90.0", "去交易")));
        // 12 goods in pages of 10 and 2; the empty third page ends the list.
        RecyclerView list = main.findViewById(R.id.recyclerView);
        // At most 40 scrolls of 2000 pixels; each step lets the next page request finish, and the
        // loop stops as soon as the end-of-list footer shows.
        for (int i = 0; i < 40 && !Screens.texts(root(main)).contains("没有更多数据了"); i++) {
            list.scrollBy(0, 2000);
            Screens.step();
        }
        assertTrue(Screens.texts(root(main)).containsAll(List.of("木雕摆件12", "爱心商品", "没有更多数据了")));
        Screens.tap(root(main), "木雕摆件12");
        // The tap only records the intent, so the test checks the goods id without starting the
        // detail.
        Intent detail = shadowOf(main).getNextStartedActivity();
        assertEquals(GoodsDetailTradeActivity.class.getName(), detail.getComponent().getClassName());
        // Ids follow the row number in these tests: 普洱茶饼1 is 5001 and 木雕摆件12 is 5012.
        assertEquals("5012", detail.getStringExtra("goodsId"));
        Screens.tap(root(main), "搜索商品");
        Intent search = shadowOf(main).getNextStartedActivity();
        assertEquals(SearchActivity.class.getName(), search.getComponent().getClassName());
        // Search is opened from this tab with isAixin set to true.
        assertTrue(search.getBooleanExtra("isAixin", false));

        // The detail the first row opens: the goods, demo's 10 units held, and trader's open orders of 5 and 3.
        list.scrollToPosition(0);
        // Stepping after the scroll lets the first row be laid out again before it is tapped.
        Screens.step();
        Screens.tap(root(main), "普洱茶饼1");
        Activity trade = open(main);
        // The seller's masked phone appears only when the open orders have loaded, so the other
        // texts are checked after it.
        Screens.waitUntil(() -> Screens.texts(root(trade)).contains("135****9999"));
        assertTrue(Screens.texts(root(trade)).containsAll(List.of("普洱茶饼1", "原价：¥110.0", "特价：¥90.0", "库存：8", "数量5", "数量3")));
        assertEquals("10", after(trade, "持有："));
        // The first category cell, 茶叶, lists its goods at their own special price, as the tab does.
        ((RecyclerView) main.findViewById(R.id.recyclerViewCate)).getChildAt(0).performClick();
        // The earlier intents were already taken from the queue, so open picks up the one the
        // category cell started.
        Activity cate = open(main);
        Screens.waitUntil(() -> Screens.texts(root(cate)).containsAll(List.of("茶叶", "普洱茶饼1", "特价:¥90.0")));
    }

    @Test
    public void listTypeToggleShowsGridWhoseCellsOpenTheDetail() {
        Activity main = tradeTab();
        RecyclerView list = main.findViewById(R.id.recyclerView);
        // The toggle image lives in the list's header, so it is found through the RecyclerView.
        list.findViewById(R.id.listTypeImg).performClick();
        // Waits for both the new grid layout and the rebound first cell before tapping inside it.
        Screens.waitUntil(() -> list.getLayoutManager() instanceof GridLayoutManager && Screens.texts(root(main)).contains("普洱茶饼1"));
        Screens.tap(root(main), "去交易");
        Intent byButton = shadowOf(main).getNextStartedActivity();
        assertEquals(GoodsDetailTradeActivity.class.getName(), byButton.getComponent().getClassName());
        // The 去交易 button and the cell itself both open the detail with the same goods id, 5001.
        assertEquals("5001", byButton.getStringExtra("goodsId"));
        Screens.tap(root(main), "普洱茶饼1");
        assertEquals("5001", shadowOf(main).getNextStartedActivity().getStringExtra("goodsId"));
    }

    @Test
    public void hangOrderPutsHeldUnitsOnSaleAndMyOrdersRevokesIt() {
        User u = user("0");
        // Starts with 10 units of 5002 held and no open orders, so the 挂单列表 section is hidden.
        server.setTradeHolding(u, "5002", 10);
        GoodsDetailTradeActivity trade = detail(u, "5002");
        assertEquals("10", after(trade, "持有："));
        assertFalse(Screens.texts(root(trade)).contains("挂单列表"));

        Screens.tap(root(trade), "挂单");
        // 11 is more than the 10 held, so the hang is refused with a toast and nothing changes.
        enterQuantity("11");
        Screens.awaitToast("持有数量不足");
        Screens.tap(root(trade), "挂单");
        enterQuantity("4");
        // After hanging 4 of the 10: 6 held, 4 on sale and 4 frozen.
        Screens.waitUntil(() -> "4".equals(after(trade, "在售：")));
        assertEquals("6", after(trade, "持有："));
        assertEquals("4", after(trade, "冻结："));
        assertTrue(Screens.texts(root(trade)).containsAll(List.of("挂单列表", "数量4")));

        Screens.tap(root(trade), "我的挂单");
        Activity mine = open(trade);
        assertEquals(MyGuaDan2Activity.class, mine.getClass());
        Screens.waitUntil(() -> Screens.texts(root(mine)).contains("剩余数量：4"));
        Screens.tap(root(mine), "撤销");
        // 撤销 on the row only asks; the confirm dialog's own 撤销 sends the revoke.
        Screens.tap(Screens.dialog().getWindow().getDecorView(), "撤销");
        // The detail's reload shows its own message right after, so the toast is looked for among those shown.
        Screens.waitUntil(() -> ShadowToast.showedToast("已撤销"));
        Screens.waitUntil(() -> !Screens.texts(root(mine)).contains("剩余数量：4"));
        // Revoking gives back all 4 units: 10 held and no open orders left.
        assertEquals(10, server.tradeHolding(u, "5002"));
        assertTrue(server.hangOrders(u).isEmpty());
        // The detail behind it reloads (GoodsUpdateEvent): the units are held again.
        Screens.waitUntil(() -> "10".equals(after(trade, "持有：")));
        assertEquals(List.of("0", "0"), List.of(after(trade, "在售："), after(trade, "冻结：")));
        assertFalse(Screens.texts(root(trade)).contains("挂单列表"));
    }

    @Test
    public void buyoutTakesOthersOldestOrdersFirstWithinQuantityAndBalance() {
        User seller = user("0");
        ShopServer.HangOrder first = server.hang(seller, "5003", 2), second = server.hang(seller, "5003", 3);
        User buyer = user("500");
        GoodsDetailTradeActivity trade = detail(buyer, "5003");
        // Stock 5 is the sum of the seller's two orders, 2 + 3, at 110 each.
        assertTrue(Screens.texts(root(trade)).containsAll(List.of("特价：¥110.0", "库存：5", "数量2", "数量3")));

        Screens.tap(root(trade), "买断");
        enterQuantity("6");
        // 6 is more than the 5 units on offer, so nothing is bought.
        Screens.awaitToast("可买数量不足");
        // 4 x 110 = 440 of the buyer's 500: all of the first order and 2 of the second.
        Screens.tap(root(trade), "买断");
        enterQuantity("4");
        Screens.waitUntil(() -> "4".equals(after(trade, "持有：")));
        // Stock 5 - 4 = 1, and the second order shows its 1 remaining unit.
        assertTrue(Screens.texts(root(trade)).containsAll(List.of("库存：1", "数量1")));
        // Buyer 500 - 440 = 60; seller 0 + 440 = 440.
        assertEquals(0, new BigDecimal("60").compareTo(buyer.income));
        assertEquals(0, new BigDecimal("440").compareTo(seller.income));
        // The first order is fully sold (status 1, free 0, success 2); the second is still open
        // with 1 free and 2 sold.
        assertEquals(List.of(1, 0, 2), List.of(first.status, first.free, first.success));
        assertEquals(List.of(0, 1, 2), List.of(second.status, second.free, second.success));

        Screens.tap(root(trade), "买断");
        enterQuantity("1");
        // One more unit costs 110, more than the 60 left, so the second order keeps its free unit.
        Screens.awaitToast("余额不足");
        assertEquals(1, second.free);
    }

    /** The texts before the label (持有, 可提, ...) on the hang-order detail, whose counts stand above their labels. */
    private static String before(Activity a, String label) {
        List<String> texts = Screens.texts(root(a));
        // Reads the text just before the label; a missing label gives index -2 and an exception.
        return texts.get(texts.indexOf(label) - 1);
    }

    /** [r_label, r_state, num] of the user's income records, newest first. */
    private static List<List<Object>> records(User u) {
        List<List<Object>> out = new ArrayList<>();
        // Keeps only r_label, r_state and num of each record, in the order the stub stores them.
        for (java.util.Map<String, Object> m : u.incomeRecords) out.add(List.of(m.get("r_label"), m.get("r_state"), m.get("num")));
        return out;
    }

    /** Logs the user in: the token the app keeps. */
    private String login(User u) {
        // The token is returned as well so tests can send requests directly with Screens.post.
        String token = server.login(u);
        Screens.keepToken(token);
        return token;
    }

    @Test
    public void hangOrderDetailBuysOutAndReloadsWithTheResult() {
        User seller = user("0");
        // A single open order of 4 units of 5006 is the only supply the buyer can draw from.
        server.hang(seller, "5006", 4);
        User buyer = user("1000");
        login(buyer);
        // Started by its intent: nothing in the app opens DealDetailActivity.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DealDetailActivity.class);
        // This screen reads "goods_id", not the "goodsId" key used for GoodsDetailTradeActivity.
        intent.putExtra("goods_id", "5006");
        Activity deal = Screens.start(intent, built);
        Screens.waitUntil(() -> Screens.texts(root(deal)).contains("持有") && "0".equals(before(deal, "持有")));

        Screens.tap(root(deal), "买入");
        enterQuantity("5");
        // 5 is more than the 4 units hung, so the buyer still holds none.
        Screens.awaitToast("可买数量不足");
        assertEquals(0, server.tradeHolding(buyer, "5006"));
        // 3 x 140: bought out of the seller's order; the detail reloads with the units held.
        Screens.tap(root(deal), "买入");
        enterQuantity("3");
        Screens.waitUntil(() -> "3".equals(before(deal, "持有")));
        assertEquals(3, server.tradeHolding(buyer, "5006"));
        // 1000 - 3 x 140 = 580.
        assertEquals(0, new BigDecimal("580").compareTo(buyer.income));
    }

    @Test
    public void pickingAHangOrderSendsTheUnitsAsAnOrderAndRecordsBothSides() throws Exception {
        User seller = user("0");
        server.hang(seller, "5004", 5);
        User buyer = user("1000");
        server.addAddress(buyer, false, "王五", "13700001111", "广东省", "广州市", "天河区", "体育西路3号");
        GoodsDetailTradeActivity trade = detail(buyer, "5004");
        // Waits for the seller's order row, whose 摘单 button is tapped next.
        Screens.waitUntil(() -> Screens.texts(root(trade)).contains("数量5"));

        // 摘单 on the order's row asks for the address and quantity (TradeAddressActivity type 3).
        Screens.tap(root(trade), "摘单");
        Activity address = open(trade);
        Screens.waitUntil(() -> Screens.texts(root(address)).contains("王五"));
        assertTrue(Screens.texts(root(address)).contains("请输入摘单数量"));
        EditText num = edit(root(address));
        num.setText("6");
        Screens.tap(root(address), "确定");
        // 6 is more than the order's 5 units, so the address screen stays open.
        Screens.awaitToast("超出挂单剩余数量");
        num.setText("2");
        Screens.tap(root(address), "确定");
        // A valid quantity of 2 lets the screen send the pick and finish itself.
        Screens.waitUntil(address::isFinishing);
        // 2 x 120 from the buyer's balance to the seller's; the detail reloads (GoodsUpdateEvent) with 3 left.
        Screens.waitUntil(() -> Screens.texts(root(trade)).contains("数量3"));
        // 1000 - 2 x 120 = 760 for the buyer; 0 + 240 for the seller.
        assertEquals(0, new BigDecimal("760").compareTo(buyer.income));
        assertEquals(0, new BigDecimal("240").compareTo(seller.income));
        // The units go to the address as a balance-paid order waiting to ship, shown in 我的订单's 待发货.
        ShopServer.Order o = buyer.orders.values().iterator().next();
        // Pay type 1 and status 1, the buyer's first address, goods 5004, 2 units.
        assertEquals(List.of(1, 1, buyer.addresses.get(0).get("address_id"), "5004", 2),
                List.of(o.payType, server.orderStatus(o), o.addressId, o.goods.get(0).get("goods_id"), o.goods.get(0).get("num")));
        Intent mine = new Intent(RuntimeEnvironment.getApplication(), GoodsOrderActivity.class);
        mine.putExtra("index", 2);
        Activity orders = Screens.start(mine, built);
        Screens.waitUntil(() -> Screens.texts(root(orders)).contains("订单号：" + o.tradeNo));
        // Records: the buyer's buy (21) and balance debit (1), the seller's sale (22) and balance credit (1).
        assertEquals(List.of(List.of(1, 2, 240.0), List.of(21, 1, 2.0)), records(buyer));
        assertEquals(List.of(List.of(1, 1, 240.0), List.of(22, 2, 2.0)), records(seller));

        // The server's checks: one's own order, an address not the user's, a balance short of the price.
        ShopServer.HangOrder left = server.hangOrders(seller).get(0);
        // Every request goes to the seller's remaining order for 1 unit; only the address id at
        // the end differs.
        String form = "order_id=" + left.id + "&goods_id=5004&num=1&address_id=";
        assertTrue(Screens.post(server.login(seller), "mall/trade_pick_order2/", form + "0").contains("不能购买自己的挂单"));
        assertTrue(Screens.post(server.login(buyer), "mall/trade_pick_order2/", form + "0").contains("收货地址不存在"));
        buyer.income = new BigDecimal("100");
        // The buyer has a real address now, but 100 is below the 120 price.
        assertTrue(Screens.post(server.login(buyer), "mall/trade_pick_order2/", form + o.addressId).contains("余额不足"));
        // None of the three refused requests took a unit from the 3 still open.
        assertEquals(3, left.free);
    }

    @Test
    public void frozenUnitsDetailListsEachOpenHangOrderOfTheGoods() throws Exception {
        User u = user("0");
        server.setTradeHolding(u, "5007", 1);
        // Two open orders of 2 and 3 units, so the assets page shows 5 frozen.
        server.hang(u, "5007", 2);
        server.hang(u, "5007", 3);
        String token = login(u);
        Activity assets = Screens.start(new Intent(RuntimeEnvironment.getApplication(), MyZcActivity.class), built);
        Screens.waitUntil(() -> Screens.texts(root(assets)).contains("冻结券：5"));
        RecyclerView list = assets.findViewById(R.id.recyclerView);
        // 明细 in the first row opens the per-order detail for this goods.
        Screens.tap(list.getChildAt(0), "明细");
        Activity detail = open(assets);
        // One row per open order, newest first: the goods, its units, when it was hung and the time left.
        Screens.waitUntil(() -> Screens.texts(root(detail)).contains("3"));
        List<String> texts = Screens.texts(root(detail));
        assertTrue(texts.toString(), texts.containsAll(List.of("待释放明细", "普洱茶饼7", "3", "2", server.hangOrders(u).get(0).created)));
        // 3 is listed before 2, so the later order comes first.
        assertTrue(texts.indexOf("3") < texts.indexOf("2"));
        // Exactly two texts must match "23时" or "24时" followed by two-digit minutes, one per
        // order.
        assertEquals(2, texts.stream().filter(t -> t.matches("2[34]时\\d\\d分")).count());

        // A goods without open orders shows the empty page; goods not traded are refused.
        Intent none = new Intent(RuntimeEnvironment.getApplication(), DjtjqMxActivity.class);
        // The detail is built from a goods bean passed as the "bean" extra; 5008 has no open
        // orders for this user.
        none.putExtra("bean", new AssetsRecode2.MyGoodsInfo("5008", "紫砂壶8", "", "件", "0", "0", 0));
        Activity empty = Screens.start(none, built);
        EmptyLayout emptyLayout = empty.findViewById(R.id.emptyLayout);
        Screens.waitUntil(() -> emptyLayout.getErrorType() == EmptyLayout.Companion.getEmptyState());
        // A direct request for goods 1001, which is not a trade goods, is refused by the server.
        assertTrue(Screens.post(token, "mall/wait_release_dj/", "goods_id=1001").contains("商品不存在"));
    }

    @Test
    public void addToCartHandsTheLoadedGoodsToTheSkuDialog() {
        User u = user("0");
        GoodsDetailTradeActivity trade = detail(u, "5004");
        Screens.tap(root(trade), "加入购物车");
        View dialog = Screens.dialog().getWindow().getDecorView();
        // The dialog shows the loaded goods' name, its ￥140.0 price and a starting quantity of 1.
        assertTrue(Screens.texts(dialog).toString(), Screens.texts(dialog).containsAll(List.of("铁观音4", "￥140.0", "1")));
        // No quantity: the screen's own check, nothing is sent.
        edit(dialog).setText("");
        Screens.tap(dialog, "确定");
        // The toast is read at once, since the empty quantity is checked without any request.
        assertEquals("请输入数量", ShadowToast.getTextOfLatestToast());
        assertTrue(server.cart(u).isEmpty());

        Screens.tap(root(trade), "加入购物车");
        View again = Screens.dialog().getWindow().getDecorView();
        // + raises the quantity from 1 to 2, which is what the cart line records.
        Screens.tap(again, "+");
        Screens.tap(again, "确定");
        Screens.awaitToast("加入购物车成功");
        assertEquals(1, server.cart(u).size());
        assertEquals(2, server.cart(u).get(0).num);
    }

    @Test
    public void marketButtonOnTheDetailSelectsTheTradeTabOfMain() {
        Activity main = main();
        BottomNavigationView bar = main.findViewById(R.id.nav_view);
        // Login lands on the home item, so the later switch to the trade item is visible.
        assertEquals(R.id.navigation_home, bar.getSelectedItemId());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GoodsDetailTradeActivity.class);
        intent.putExtra("goodsId", "5001");
        // The detail is started on its own, not from main, which stays alive behind it.
        Activity trade = start(intent);
        Screens.waitUntil(() -> after(trade, "持有：").matches("[0-9.]+"));
        Screens.tap(root(trade), "交易市场");
        // The button finishes the detail right away, before main has changed tab.
        assertTrue(trade.isFinishing());
        Screens.waitUntil(() -> bar.getSelectedItemId() == R.id.navigation_jy && Screens.texts(root(main)).contains("普洱茶饼1"));
    }

    @Test
    public void leavingTheTradeTabShowsItsIconUnselectedAgain() {
        Activity main = tradeTab();
        BottomNavigationView bar = main.findViewById(R.id.nav_view);
        android.view.MenuItem jy = bar.getMenu().findItem(R.id.navigation_jy);
        // While the trade tab is selected its item shows the selected icon.
        assertEquals(R.mipmap.ic_tab_jiaoyi_select, shadowOf(jy.getIcon()).getCreatedFromResId());
        main.findViewById(R.id.navigation_home).performClick();
        Screens.waitUntil(() -> bar.getSelectedItemId() == R.id.navigation_home);
        // After switching to home, the trade item shows the unselected icon again and home shows
        // its own icon.
        assertEquals(R.mipmap.ic_tab_jiaoyi, shadowOf(jy.getIcon()).getCreatedFromResId());
        assertEquals(R.mipmap.home_deng, shadowOf(bar.getMenu().findItem(R.id.navigation_home).getIcon()).getCreatedFromResId());
    }

    @Test
    public void myHangOrdersScreenShowsOpenOrdersThenFinishedOnes() {
        User u = user("0");
        server.hang(u, "5005", 3);
        ShopServer.HangOrder done = server.hang(u, "5006", 2);
        // The second order is marked as done on the stub object itself: no units free, 2 sold,
        // status 1.
        done.free = 0;
        done.success = 2;
        done.status = 1;
        login(u);
        Activity mine = start(new Intent(RuntimeEnvironment.getApplication(), MyGuaDanActivity.class));
        Screens.waitUntil(() -> Screens.texts(root(mine)).contains("剩余数量：3"));
        // The default tab lists only open orders, so the done order is absent.
        assertFalse(Screens.texts(root(mine)).contains("完成数量：2"));
        Screens.tap(root(mine), "已完成");
        Screens.waitUntil(() -> Screens.texts(root(mine)).contains("完成数量：2"));
        // 已完成 lists only the done order; switching back to 挂单中 brings the open one again.
        assertFalse(Screens.texts(root(mine)).contains("剩余数量：3"));
        Screens.tap(root(mine), "挂单中");
        Screens.waitUntil(() -> Screens.texts(root(mine)).contains("剩余数量：3"));
    }

    @Test
    public void buyoutLeavesTradeBalanceAndEarningsRecords() {
        User seller = user("0");
        // 3 units of 5007 are on offer to a buyer with 1000.
        server.hang(seller, "5007", 3);
        User buyer = user("1000");
        GoodsDetailTradeActivity trade = detail(buyer, "5007");
        Screens.tap(root(trade), "买断");
        enterQuantity("2");
        // The buyer now holds the 2 units bought.
        Screens.waitUntil(() -> "2".equals(after(trade, "持有：")));

        // The buyer's trade records (资产记录, 买入记录 page) list the buy-out; the balance detail the 2 x 150 paid.
        Screens.tap(root(trade), "交易记录");
        Activity records = open(trade);
        assertEquals(ZcJl2Activity.class, records.getClass());
        Screens.waitUntil(() -> Screens.texts(root(records)).contains("买断普洱茶饼7"));
        assertTrue(Screens.texts(root(records)).contains("+2.0"));
        // The buyer's newest record is the balance debit: label 1, amount 2 x 150 = 300.0, state
        // 2.
        assertEquals(List.of(1, 300.0, 2), List.of(buyer.incomeRecords.get(0).get("r_label"), buyer.incomeRecords.get(0).get("num"),
                buyer.incomeRecords.get(0).get("r_state")));

        // The seller: the sale (label 22), the balance credited and the earnings that 店主收益 lists.
        assertEquals(List.of(10, 1, 22), seller.incomeRecords.stream().map(m -> m.get("r_label")).toList());
        login(seller);
        Activity income = start(new Intent(RuntimeEnvironment.getApplication(), StoreIncomeActivity.class));
        Screens.waitUntil(() -> Screens.texts(root(income)).contains("挂单收益普洱茶饼7"));
        // The buyer is shown as the first three digits, ****, then the digits from index 7, e.g.
        // "13700000005" becomes "137****0005".
        assertTrue(Screens.texts(root(income)).containsAll(List.of("+300.0", buyer.phone.substring(0, 3) + "****" + buyer.phone.substring(7))));
    }
}
