/*
 * Exercises the order, record and asset screens against the stub shop server. Each test makes a
 * fresh user with checkout data seeded, logs it in on the server and hands the token to Screens,
 * then places orders by posting the same requests the app sends. Screens are built with
 * Robolectric controllers kept in built. Intents the screens send are captured from the shadows
 * and started by class name, so navigation is followed by hand. Pager pages are found by their
 * FragmentPagerAdapter tag and order rows by their trade number text. Tests check both the shown
 * text and the server's order status, holdings and income records, and post straight to endpoints
 * to check refusals.
 */
package client.comm.baoding.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;
import com.weltario.xipinpuzi.R;
import client.comm.baoding.api.bean.GoodsOrder;
import host.Screens;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import stubs.ShopServer;
import stubs.User;

/** The order and record screens the "me" tab (TabFourFragment) opens, started by the intents it sends. */
@RunWith(RobolectricTestRunner.class)
public class OrderScreensTest {
    /**
     * Counter that gives each test a distinct user: the first gets "orders0" and phone
     * "13700000000", the next "orders1" and "13700000001".
     */
    private static int nextPhone = 0;
    private final ShopServer server = Screens.server();
    private final List<ActivityController<? extends Activity>> built = new ArrayList<>();
    private User user;
    private String token;

    @Before
    public void setUp() {
        Screens.setUp();
        user = server.newUser("orders" + nextPhone, String.format("1370000%04d", nextPhone++), "123456");
        // Seeds the user's checkout data, including at least the address at index 0 that
        // placeOrder and the pick-up screen use.
        server.seedCheckout(user);
        token = server.login(user);
        // Screens keeps the token so the screens send their requests as this user.
        Screens.keepToken(token);
    }

    @After
    public void tearDown() {
        for (ActivityController<? extends Activity> c : built) {
            if (!c.get().isDestroyed()) c.pause().stop().destroy();
        }
        Screens.step();
    }

    private String post(String path, String form) throws Exception {
        return Screens.post(token, path, form);
    }

    /** What ConfirmOrderActivity sends: buy_goods of one goods to the user's address; pay_type 3 leaves it unpaid. */
    private String placeOrder(String goodsId, int num, int payType) throws Exception {
        // Orders always go to the user's first address.
        String address = (String) user.addresses.get(0).get("address_id");
        // goods_list is a URL-encoded JSON array of one item. For goods 1001 with num 2 it is
        // [{"goods_id":"1001","num":2}].
        String body = post("mall/buy_goods/", "address_id=" + address + "&pay_type=" + payType
                + "&goods_list=" + java.net.URLEncoder.encode("[{\"goods_id\":\"" + goodsId + "\",\"num\":" + num + "}]", "UTF-8"));
        assertTrue(body, body.contains("\"code\":200"));
        // The greedy .* on both sides leaves only the captured trade_no. If the body has no
        // trade_no, or contains a line break, the pattern does not match and the whole body comes
        // back unchanged.
        return body.replaceAll(".*\"trade_no\":\"([^\"]+)\".*", "$1");
    }

    private int status(String tradeNo) {
        ShopServer.Order o = user.orders.get(tradeNo);
        // Returns -1 for an order no longer in user.orders, as after a cancel. Codes seen in these
        // tests: 0 unpaid, 1 waiting to ship, 2 shipped, 3 completed, 4 after a pick-up is
        // revoked.
        return o == null ? -1 : server.orderStatus(o);
    }

    private static View root(Activity a) {
        return a.getWindow().getDecorView();
    }

    private Activity started(Intent intent) {
        // Builds the activity an intent names, usually one a screen has just sent, and records it
        // for tearDown.
        ActivityController<? extends Activity> c = startController(intent);
        built.add(c);
        return c.get();
    }

    @SuppressWarnings("unchecked")
    private static ActivityController<? extends Activity> startController(Intent intent) {
        try {
            // The class is looked up from the intent's component name. An intent with no component
            // would throw a NullPointerException here, and an unknown class fails the test as an
            // AssertionError.
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(type, intent).setup();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Taps the button of the shown dialog with that text. */
    private static void confirmDialog(String button) {
        // The dialog may only appear once a request returns, so it is waited for before its button
        // is tapped.
        Screens.waitUntil(() -> Screens.dialog() != null);
        Screens.tap(Screens.dialog().getWindow().getDecorView(), button);
    }

    private Activity open(Class<? extends Activity> type, Integer index) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type);
        // A null index leaves the extra out entirely, so the screen falls back to its default
        // page.
        if (index != null) intent.putExtra("index", index);
        ActivityController<? extends Activity> c = Robolectric.buildActivity(type, intent).setup();
        built.add(c);
        return c.get();
    }

    private static List<String> tabs(Activity a) {
        TabLayout tabLayout = a.findViewById(R.id.tabLayout);
        List<String> out = new ArrayList<>();
        // String.valueOf turns a tab with no text into "null" instead of throwing.
        for (int i = 0; i < tabLayout.getTabCount(); i++) out.add(String.valueOf(tabLayout.getTabAt(i).getText()));
        return out;
    }

    /** The back arrow of the title bar (binding_1 of each layout) closes the screen. */
    private static void back(Activity a) {
        View title = a.findViewById(android.R.id.content);
        // Takes the first child at each of four levels below android.R.id.content. This only
        // reaches the arrow in layouts that nest it that way; any other nesting would click some
        // other view.
        View arrow = ((android.view.ViewGroup) ((android.view.ViewGroup) ((android.view.ViewGroup) ((android.view.ViewGroup) title)
                .getChildAt(0)).getChildAt(0)).getChildAt(0)).getChildAt(0);
        arrow.performClick();
        assertTrue(a.isFinishing());
    }

    @Test
    public void meTabOpensEachScreenOnItsTabsAndBackClosesIt() {
        // TabFourFragment.openGoodsOrder(index): the "index" extra picks the page once the pager is set up.
        Activity orders = open(GoodsOrderActivity.class, 3);
        assertEquals(List.of("全部", "待付款", "待发货", "待收货", "已完成"), tabs(orders));
        ViewPager pager = orders.findViewById(R.id.viewPager);
        // The index extra is applied after setup, so the test waits for the pager to reach page 3.
        Screens.waitUntil(() -> pager.getCurrentItem() == 3);
        assertTrue(Screens.texts(orders.getWindow().getDecorView()).contains("我的订单"));
        back(orders);

        // An index outside 1..4 stays on the first page.
        Activity all = open(GoodsOrderActivity.class, 7);
        // Gives the pager time to apply the index before the page is read.
        Screens.step();
        assertEquals(0, ((ViewPager) all.findViewById(R.id.viewPager)).getCurrentItem());

        // With no index extra, the recharge pager also stays on page 0.
        Activity recharge = open(RechargeOrderActivity.class, null);
        assertEquals(List.of("待支付", "已完成"), tabs(recharge));
        Screens.step();
        assertEquals(0, ((ViewPager) recharge.findViewById(R.id.viewPager)).getCurrentItem());
        back(recharge);

        Activity mxjl = open(MxJlActivity.class, null);
        assertEquals(List.of("余额明细", "积分明细", "绿色积分", "收益明细"), tabs(mxjl));
        back(mxjl);

        Activity income = open(StoreIncomeActivity.class, null);
        assertEquals(List.of("收益明细"), tabs(income));
        back(income);

        Activity withdraw = open(KtOrderActivity.class, null);
        assertEquals(List.of("进行中", "已完成"), tabs(withdraw));
        back(withdraw);

        Activity aixin = open(AixinActivity.class, null);
        assertTrue(Screens.texts(aixin.getWindow().getDecorView()).contains("爱心公益"));
        back(aixin);
    }

    @Test
    public void unpaidTabListsOnlyUnpaidOrdersPaysThroughThePayPageAndCancels() throws Exception {
        // pay_type 3 leaves an order unpaid (status 0) and pay_type 1 pays it at once (status 1).
        String unpaid = placeOrder("1001", 2, 3);
        String paid = placeOrder("1002", 1, 1);
        String toCancel = placeOrder("1004", 1, 3);
        assertEquals(0, status(unpaid));
        assertEquals(1, status(paid));

        Activity orders = open(GoodsOrderActivity.class, 1);
        // Page 1 is the 待付款 tab, which lists only status 0 orders.
        Screens.waitUntil(() -> Screens.texts(page(orders, 1)).contains("订单号：" + unpaid));
        List<String> shown = Screens.texts(page(orders, 1));
        assertTrue(shown.contains("订单号：" + toCancel));
        assertFalse(shown.contains("订单号：" + paid));
        // The unpaid order was placed with num 2, hence 共2个商品.
        assertTrue(shown.contains("共2个商品 实付"));

        // Cancel asks first; confirming deletes the order and the list reloads without it.
        View row = rowOf(orders, 1, toCancel);
        Screens.tap(row, "取消订单");
        confirmDialog("确定");
        Screens.waitUntil(() -> !Screens.texts(page(orders, 1)).contains("订单号：" + toCancel));
        assertEquals(-1, status(toCancel));

        // Pay opens the card pay page (WebPayActivity) over the list.
        Screens.tap(rowOf(orders, 1, unpaid), "去支付");
        // The pay URL travels in the "adInfo" extra of the intent sent to WebPayActivity.
        Intent pay = Screens.next(orders);
        assertEquals(WebPayActivity.class.getName(), pay.getComponent().getClassName());
        String payUrl = pay.getStringExtra("adInfo");
        assertTrue(payUrl, payUrl.contains("trade_no=" + unpaid));
        assertFalse(orders.isFinishing());
        // Back through the page's bridge without paying: the list checks the trade, finds it unpaid and keeps it.
        WebPayActivity page = (WebPayActivity) started(pay);
        // backCall is the bridge method the web page calls, invoked here directly as the page
        // would.
        page.backCall();
        assertTrue(page.isFinishing());
        Screens.awaitToast("订单未支付");
        assertTrue(Screens.texts(page(orders, 1)).contains("订单号：" + unpaid));
        // The gateway's page (what the web view loads) pays the order and returns through the same bridge:
        // the order leaves 待付款 for 待发货.
        Screens.tap(rowOf(orders, 1, unpaid), "去支付");
        WebPayActivity paying = (WebPayActivity) started(Screens.next(orders));
        // Fetches payUrl from the stub server, as the web view would load it. Its html must call
        // the bridge, which the test then calls itself on the second pay page.
        String html = new String(new URL(payUrl).openStream().readAllBytes(), StandardCharsets.UTF_8);
        assertTrue(html, html.contains("android.backCall()"));
        paying.backCall();
        Screens.awaitToast("支付成功");
        assertEquals(1, status(unpaid));
        // The paid order appears on page 2 (待发货) and drops off page 1.
        Screens.waitUntil(() -> Screens.texts(page(orders, 2)).contains("订单号：" + unpaid));
        Screens.waitUntil(() -> !Screens.texts(page(orders, 1)).contains("订单号：" + unpaid));
        // An order that is no longer unpaid can't be paid again.
        assertTrue(post("mall/order_pay/", "order_id=" + unpaid).contains("订单状态错误"));
    }

    @Test
    public void shippedOrderShowsLogisticsAndConfirmingReceiptCompletesIt() throws Exception {
        String shipped = placeOrder("1004", 1, 1);
        String waiting = placeOrder("1005", 1, 1);
        // Moves the order to status 2, which the 待收货 page lists. The other order stays at status
        // 1.
        server.shipOrder(user, shipped);

        // index 3: the 待收货 page (status 2).
        Activity orders = open(GoodsOrderActivity.class, 3);
        Screens.waitUntil(() -> Screens.texts(page(orders, 3)).contains("订单号：" + shipped));
        assertFalse(Screens.texts(page(orders, 3)).contains("订单号：" + waiting));
        View row = rowOf(orders, 3, shipped);
        assertTrue(Screens.texts(row).contains("待收货"));
        assertFalse(Screens.texts(row).contains("去支付"));

        // 查看物流 opens the tracking screen by order id; it shows the carrier, waybill number and steps.
        Screens.tap(row, "查看物流");
        // A one-element array lets the polling lambda hand the intent it catches back to the test.
        Intent[] next = new Intent[1];
        Screens.waitUntil(() -> (next[0] = shadowOf(orders).getNextStartedActivity()) != null);
        assertEquals(shipped, next[0].getStringExtra("orderId"));
        Activity wl = started(next[0]);
        Screens.waitUntil(() -> Screens.texts(root(wl)).contains("顺丰速运"));
        List<String> wlTexts = Screens.texts(root(wl));
        // The waybill is "SF" followed by the trade number without its first character; for trade
        // number x12345 it would be SF12345.
        assertTrue(wlTexts.contains("SF" + shipped.substring(1)));
        // The step text is only part of a longer line, hence contains rather than an exact match.
        assertTrue(wlTexts.toString(), wlTexts.stream().anyMatch(t -> t.contains("快件已发出")));

        // Confirm receipt asks first; the order moves to 已完成 (status 3) and leaves this page.
        Screens.tap(row, "确认收货");
        // Receipt is confirmed with 确认, while cancelling an order uses 确定.
        confirmDialog("确认");
        Screens.waitUntil(() -> status(shipped) == 3);
        Screens.waitUntil(() -> !Screens.texts(page(orders, 3)).contains("订单号：" + shipped));
        // Receipt is refused for an order that was never shipped.
        assertTrue(post("mall/confirm_order/", "order_id=" + waiting).contains("订单未发货"));
        assertTrue(post("mall/deliver_info/", "order_id=" + waiting).contains("暂无物流信息"));
    }

    @Test
    public void detailScreenShowsTheOrderAndConfirmsReceipt() throws Exception {
        // Three units, which the detail screen shows as x3.
        String shipped = placeOrder("1007", 3, 1);
        server.shipOrder(user, shipped);

        Activity orders = open(GoodsOrderActivity.class, 0);
        Screens.waitUntil(() -> Screens.texts(page(orders, 0)).contains("订单号：" + shipped));
        Screens.tap(rowOf(orders, 0, shipped), "订单详情");
        Intent[] next = new Intent[1];
        Screens.waitUntil(() -> (next[0] = shadowOf(orders).getNextStartedActivity()) != null);
        // The detail screen gets the whole order as the parcelable "bean" extra, not just its id.
        GoodsOrder.Order bean = next[0].getParcelableExtra("bean");
        assertEquals(shipped, bean.getOrder_id());
        Activity detail = started(next[0]);
        Screens.step();
        List<String> shown = Screens.texts(root(detail));
        assertTrue(shown.toString(), shown.contains("待收货"));
        assertTrue(shown.contains("x3"));
        assertTrue(shown.contains("查看物流"));
        // A shipped order offers no delete.
        assertFalse(shown.contains("删除订单"));

        Screens.tap(root(detail), "确认收货");
        confirmDialog("确认");
        // After receipt is confirmed, the detail screen closes itself.
        Screens.waitUntil(detail::isFinishing);
        assertEquals(3, status(shipped));
    }

    @Test
    public void detailChangesTheAddressOfAnOrderNotYetShipped() throws Exception {
        // A second address, not the default (false), with placeOrder still using the first one in
        // the list. An address is shown as province, city, district and street joined together.
        Map<String, Object> other = server.addAddress(user, false, "李四", "13900001111", "上海市", "上海市", "浦东新区", "世纪大道8号");
        String toShip = placeOrder("1002", 1, 1);
        Activity orders = open(GoodsOrderActivity.class, 2);
        Screens.waitUntil(() -> Screens.texts(page(orders, 2)).contains("订单号：" + toShip));
        Screens.tap(rowOf(orders, 2, toShip), "订单详情");
        Activity detail = started(Screens.next(orders));
        Screens.step();
        assertTrue(Screens.texts(root(detail)).contains("北京市北京市朝阳区建国路1号"));

        // 修改地址 picks another address (AddrMangerActivity in select mode), then asks before sending it.
        Screens.tap(root(detail), "修改地址");
        Intent pick = Screens.next(detail);
        assertTrue(pick.getBooleanExtra("select", false));
        Activity manager = started(pick);
        Screens.waitUntil(() -> Screens.texts(root(manager)).contains("李四"));
        Screens.tap(root(manager), "李四");
        // The picked address goes back to the detail screen by hand: the manager's result code and
        // intent are passed to receiveResult.
        shadowOf(detail).receiveResult(pick, shadowOf(manager).getResultCode(), shadowOf(manager).getResultIntent());
        confirmDialog("确认");
        Screens.awaitToast("成功");
        assertEquals(other.get("address_id"), user.orders.get(toShip).addressId);
        assertTrue(Screens.texts(root(detail)).contains("上海市上海市浦东新区世纪大道8号"));

        // Once shipped the address stays; an address the user doesn't have is refused.
        String first = (String) user.addresses.get(0).get("address_id");
        // address_id 0 belongs to none of the user's addresses and is refused while the order is
        // still unshipped.
        assertTrue(post("mall/reset_order_address/", "order_id=" + toShip + "&address_id=0").contains("收货地址不存在"));
        server.shipOrder(user, toShip);
        // Once the order is shipped, even the user's own first address is refused and the order
        // keeps the address it had.
        assertTrue(post("mall/reset_order_address/", "order_id=" + toShip + "&address_id=" + first).contains("订单已发货或已关闭"));
        assertEquals(other.get("address_id"), user.orders.get(toShip).addressId);
    }

    @Test
    public void shippedOrderIsExchangedForMarketGoodsAndWaitsToShipAgain() throws Exception {
        String shipped = placeOrder("1004", 2, 1);
        server.shipOrder(user, shipped);
        Activity orders = open(GoodsOrderActivity.class, 3);
        Screens.waitUntil(() -> Screens.texts(page(orders, 3)).contains("订单号：" + shipped));
        Screens.tap(rowOf(orders, 3, shipped), "置换商品");
        Activity exchange = started(Screens.next(orders));
        Screens.waitUntil(() -> Screens.texts(root(exchange)).contains("白酒典藏2"));
        // The second market goods (5002) in place of the order's: asked first.
        List<View> actions = new ArrayList<>();
        // findViewsWithText also matches text that only contains 置换, so the filter below keeps
        // just the views whose whole text is 置换.
        root(exchange).findViewsWithText((ArrayList<View>) actions, "置换", View.FIND_VIEWS_WITH_TEXT);
        actions.removeIf(v -> !"置换".contentEquals(((android.widget.TextView) v).getText()));
        // Index 1 is the second action, the one for market goods 5002.
        actions.get(1).performClick();
        confirmDialog("确认");
        Screens.awaitToast("置换成功");
        assertTrue(exchange.isFinishing());
        ShopServer.Order o = user.orders.get(shipped);
        // The exchange sends the order back from status 2 to status 1 (waiting to ship), and it
        // moves to page 2.
        assertEquals(1, status(shipped));
        // The goods are replaced while the quantity of 2 is kept.
        assertEquals(List.of("5002", "白酒典藏2", 2), List.of(o.goods.get(0).get("goods_id"), o.goods.get(0).get("name"), o.goods.get(0).get("num")));
        Screens.waitUntil(() -> Screens.texts(page(orders, 2)).contains("订单号：" + shipped));

        // Only a shipped order not yet received is exchanged, and only for market goods.
        assertTrue(post("mall/goods_displace/", "order_id=" + o.id + "&goods_id=5003").contains("订单状态错误"));
        server.shipOrder(user, shipped);
        // Goods 1001 is not market goods, so it is refused.
        assertTrue(post("mall/goods_displace/", "order_id=" + o.id + "&goods_id=1001").contains("商品不存在"));
        assertTrue(post("mall/goods_displace/", "order_id=0&goods_id=5003").contains("订单不存在"));
    }

    @Test
    public void pickUpFromMyAssetsBecomesAnOrderWhoseRevokeGivesTheUnitsBack() throws Exception {
        // The user holds 5 tradable units of goods 5001.
        server.setTradeHolding(user, "5001", 5);
        Activity assets = started(new Intent(RuntimeEnvironment.getApplication(), MyZcActivity.class));
        Screens.waitUntil(() -> Screens.texts(root(assets)).contains("可交易：5"));
        // 提货 warns that the units leave the holdings, then asks for the address and quantity (type 2).
        Screens.tap(root(assets), "提货");
        confirmDialog("确定");
        Intent take = Screens.next(assets);
        // The pick-up opens the address screen with type 2, which adds a quantity field.
        assertEquals(2, take.getIntExtra("type", 0));
        Activity address = started(take);
        Screens.waitUntil(() -> Screens.texts(root(address)).contains("张三"));
        assertTrue(Screens.texts(root(address)).contains("请输入提货数量"));
        // The first EditText in the view tree is the quantity field.
        android.widget.EditText num = findEdit(root(address));
        // 9 is more than the 5 units held.
        num.setText("9");
        Screens.tap(root(address), "确定");
        Screens.awaitToast("可提货数量不足");
        num.setText("3");
        Screens.tap(root(address), "确定");
        Screens.waitUntil(address::isFinishing);
        // 5 held minus the 3 picked up leaves 2.
        assertEquals(2, server.tradeHolding(user, "5001"));
        Map<String, Object> record = user.incomeRecords.get(0);
        // The newest income record for the pick-up has label 23, state 2 and num 3.0.
        assertEquals(List.of(23, 2, 3.0), List.of(record.get("r_label"), record.get("r_state"), record.get("num")));

        // The pick-up waits to ship in 我的订单 (pay_type 5), where 撤销提货 takes it back.
        ShopServer.Order o = user.orders.values().iterator().next();
        // The pick-up becomes an order with pay_type 5 and status 1, sent to the first address.
        assertEquals(List.of(5, 1, user.addresses.get(0).get("address_id")), List.of(o.payType, status(o.tradeNo), o.addressId));
        Activity orders = open(GoodsOrderActivity.class, 2);
        Screens.waitUntil(() -> Screens.texts(page(orders, 2)).contains("订单号：" + o.tradeNo));
        assertTrue(Screens.texts(rowOf(orders, 2, o.tradeNo)).contains("普洱茶饼1"));
        // It took no coupon, so its row shows none.
        assertTrue(Screens.texts(rowOf(orders, 2, o.tradeNo)).stream().noneMatch(t -> t.startsWith("(使用优惠券")));
        Screens.tap(rowOf(orders, 2, o.tradeNo), "撤销提货");
        assertTrue(Screens.texts(Screens.dialog().getWindow().getDecorView()).contains("确定撤销特价券提货吗？"));
        confirmDialog("确定");
        Screens.awaitToast("撤销成功");
        Screens.waitUntil(() -> !Screens.texts(page(orders, 2)).contains("订单号：" + o.tradeNo));
        // Revoking returns the 3 units (2 + 3 = 5) and sets the order to status 4.
        assertEquals(List.of(5, 4), List.of(server.tradeHolding(user, "5001"), status(o.tradeNo)));
        // The newest label 23 record now has state 1.
        assertEquals(List.of(23, 1), List.of(user.incomeRecords.get(0).get("r_label"), user.incomeRecords.get(0).get("r_state")));
        // Revoked once only; a pick-up of goods not traded, or to an address not the user's, is refused.
        assertTrue(post("mall/revoke_pickup/", "order_id=" + o.tradeNo).contains("无法撤销"));
        assertTrue(post("mall/trade_take_tj/", "goods_id=1001&address_id=" + o.addressId + "&num=1").contains("商品不存在"));
        assertTrue(post("mall/trade_take_tj/", "goods_id=5001&address_id=0&num=1").contains("收货地址不存在"));
        assertTrue(post("mall/trade_take_tj/", "goods_id=5001&address_id=" + o.addressId + "&num=0").contains("请输入正确的数量"));
    }

    private static android.widget.EditText findEdit(View v) {
        // Depth-first search in child order that returns the first EditText found, or null when
        // there is none.
        if (v instanceof android.widget.EditText) return (android.widget.EditText) v;
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                android.widget.EditText e = findEdit(((android.view.ViewGroup) v).getChildAt(i));
                if (e != null) return e;
            }
        }
        return null;
    }

    /** The view of the pager's page at index (the pager keeps its neighbours built too). */
    private static View page(Activity a, int index) {
        androidx.fragment.app.Fragment f = ((androidx.fragment.app.FragmentActivity) a).getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.viewPager + ":" + index);
        // Falls back to the whole window when the fragment is not built or has no view yet, so
        // texts read then come from every shown page.
        return f == null || f.getView() == null ? root(a) : f.getView();
    }

    /** The order row (layout_orderitem root) on the page at index whose trade number text is shown. */
    private static View rowOf(Activity a, int index, String tradeNo) {
        // Screens.rowOf finds the row under that page view that holds the given text.
        return Screens.rowOf(page(a, index), "订单号：" + tradeNo);
    }
}
