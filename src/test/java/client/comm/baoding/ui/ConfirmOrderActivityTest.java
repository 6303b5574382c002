/*
 * Robolectric tests for ConfirmOrderActivity that check the toasts and the orders, balances,
 * integral and coupons the stub server stores. setUp makes a new buyer and keeps its login token;
 * seedCheckout is called where a test needs the delivery address that checkout waits for. The
 * checkout helpers pass a goods list in the intent and wait for the address or the add-address
 * prompt before any tap. The coupon tests open MeCouponActivity from the intent checkout started
 * and hand its result back with receiveResult, as returning from that screen would.
 */
package client.comm.baoding.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import client.comm.baoding.api.bean.ShopingBean;
import host.Screens;
import java.io.InputStream;
import java.math.BigDecimal;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import stubs.ShopServer;
import stubs.User;

/** Checkout (ConfirmOrderActivity): pay types, pay password, coupons, against the stubs server. */
@RunWith(RobolectricTestRunner.class)
public class ConfirmOrderActivityTest {
    /**
     * Shared across tests so that each buyer gets its own phone.
     */
    private static int nextPhone = 0;
    private final ShopServer server = Screens.server();
    private final List<ActivityController<? extends Activity>> built = new ArrayList<>();
    private User user;

    @Before
    public void setUp() {
        Screens.setUp();
        user = server.newUser("buyer" + nextPhone, String.format("1390000%04d", nextPhone++), "123456");
        // SharedPrefs writes only while an activity is attached: the app's preferences file directly.
        Screens.keepToken(server.login(user));
    }

    @After
    public void tearDown() {
        for (ActivityController<? extends Activity> c : built) c.pause().stop().destroy();
    }

    private static View root(Activity a) {
        return a.getWindow().getDecorView();
    }

    /** Goods of the server's home list (2002: 11.0, 2003: 16.5) as a goods list or the cart hands them on. */
    private static ShopingBean goods(String id, String name, double price, int num) {
        // Only the name, count, unit price, id and the last argument vary here; every other
        // constructor argument is fixed.
        return new ShopingBean(name, "", num, price, "", id, "", "1", 0, 0, 0, "规格");
    }

    /** Opens checkout for 3 x 2002 and 2 x 2003 (66.00) and waits for the delivery address. */
    private ActivityController<ConfirmOrderActivity> checkout(boolean withAddress) {
        // 3 x 11.0 + 2 x 16.5 = 33 + 33 = 66.0, the total checked below.
        ArrayList<ShopingBean> list = new ArrayList<>();
        list.add(goods("2002", "零食2", 11.0, 3));
        list.add(goods("2003", "零食3", 16.5, 2));
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), ConfirmOrderActivity.class);
        intent.putExtra("list", list);
        ActivityController<ConfirmOrderActivity> c = Robolectric.buildActivity(ConfirmOrderActivity.class, intent).setup();
        built.add(c);
        ConfirmOrderActivity a = c.get();
        // Callers pass true only after server.seedCheckout, and the screen then shows the name 张三;
        // false expects the add-address prompt instead.
        Screens.waitUntil(() -> Screens.texts(root(a)).contains(withAddress ? "张三" : "+ 添加收货地址"));
        assertTrue(Screens.texts(root(a)).contains("¥66.0"));
        return c;
    }

    private void choosePayType(Activity a, String button) {
        Screens.tap(root(a), "请选择支付方式");
        // The balance label includes the current balance, so callers pass "余额支付(500.0)" or
        // "余额支付(50.0)" to match the user's income.
        Screens.tap(Screens.dialog().getWindow().getDecorView(), button);
    }

    private void enterPassword(Activity a, String password) {
        Screens.tap(root(a), "提交订单");
        View dialog = Screens.dialog().getWindow().getDecorView();
        // Submit must open the password dialog for the pay types that use this helper; the
        // assertion fails otherwise.
        assertTrue(Screens.texts(dialog).contains("需要验证支付密码"));
        Screens.type(dialog, "请输入支付密码", password);
        Screens.tap(dialog, "确定");
    }

    @Test
    public void balancePayWithCouponAndPasswordStoresOrderAndDebitsBalance() {
        server.seedCheckout(user);
        ConfirmOrderActivity a = checkout(true).get();
        // The coupon comes from MeCouponActivity's unused page; 满50减10 fits 66.00.
        Screens.tap(root(a), "未选择优惠券");
        Intent pick = shadowOf(a).getNextStartedActivity();
        assertEquals(MeCouponActivity.class.getName(), pick.getComponent().getClassName());
        ActivityController<? extends Activity> coupons = Robolectric.buildActivity(MeCouponActivity.class, pick).setup();
        built.add(coupons);
        Screens.waitUntil(() -> Screens.texts(root(coupons.get())).contains("满50.0可用"));
        assertTrue(Screens.texts(root(coupons.get())).containsAll(List.of("未使用", "已使用", "已过期", "满100.0可用")));
        Screens.tap(root(coupons.get()), "立即使用");
        assertTrue(coupons.get().isFinishing());
        // Hands the coupon screen's result back to checkout, as returning from it would.
        shadowOf(a).receiveResult(pick, shadowOf(coupons.get()).getResultCode(), shadowOf(coupons.get()).getResultIntent());
        // 66.0 less the 满50减10 coupon is 56.0.
        assertTrue(Screens.texts(root(a)).contains("¥56.0"));

        choosePayType(a, "余额支付(500.0)");
        enterPassword(a, ShopServer.DEMO_PAY_PASSWORD);
        Screens.awaitToast("支付成功");
        assertTrue(a.isFinishing());
        assertEquals(1, user.orders.size());
        ShopServer.Order order = user.orders.values().iterator().next();
        assertEquals(0, new BigDecimal("56").compareTo(order.amount));
        assertTrue(order.paid);
        // The balance shown was 500.0, so 500 - 56 = 444 is left, and the coupon the order used is
        // marked status 1.
        assertEquals(0, new BigDecimal("444").compareTo(user.income));
        Map<String, Object> used = user.coupons.stream().filter(c -> c.get("user_coupons_id").equals(order.couponId)).findFirst().get();
        assertEquals(1, used.get("status"));
    }

    @Test
    public void cardPayOpensPayPageAndIsPaidOnlyAfterItWasVisited() throws Exception {
        server.seedCheckout(user);
        ActivityController<ConfirmOrderActivity> c = checkout(true);
        ConfirmOrderActivity a = c.get();
        choosePayType(a, "杉德支付");
        Screens.tap(root(a), "提交订单");
        // This pay type opens no password dialog; the order is stored unpaid and a pay page is
        // started.
        assertEquals(null, Screens.dialog());
        Intent[] next = new Intent[1];
        // A one-slot array lets the lambda hand back the intent it read.
        Screens.waitUntil(() -> (next[0] = shadowOf(a).getNextStartedActivity()) != null);
        assertEquals(WebPayActivity.class.getName(), next[0].getComponent().getClassName());
        String payUrl = next[0].getStringExtra("adInfo");
        assertTrue(payUrl, payUrl.startsWith(server.baseUrl() + "mall/pay_page/"));
        ShopServer.Order order = user.orders.values().iterator().next();
        assertFalse(order.paid);
        assertEquals(0, new BigDecimal("500").compareTo(user.income));

        // Back from the pay page without paying: the check answers unpaid and checkout stays.
        c.pause().stop().restart().start().resume();
        Screens.awaitToast("订单未支付");
        assertFalse(a.isFinishing());
        // Opening the pay page URL on the stub server marks the order paid, so the next resume
        // finds it paid and finishes checkout.
        try (InputStream in = new URL(payUrl).openStream()) {
            assertTrue(new String(in.readAllBytes(), "UTF-8").contains("支付成功"));
        }
        c.pause().stop().restart().start().resume();
        Screens.awaitToast("支付成功");
        assertTrue(a.isFinishing());
        assertTrue(order.paid);
    }

    @Test
    public void submitNeedsAddressAndPayType() {
        // With no seedCheckout there is no address, which is checked before the pay type.
        ConfirmOrderActivity bare = checkout(false).get();
        Screens.tap(root(bare), "提交订单");
        assertEquals("请选择收货地址", ShadowToast.getTextOfLatestToast());

        server.seedCheckout(user);
        ConfirmOrderActivity a = checkout(true).get();
        // With an address but no pay type, there is neither a dialog nor a stored order.
        Screens.tap(root(a), "提交订单");
        assertEquals("请选择支付方式", ShadowToast.getTextOfLatestToast());
        assertEquals(null, Screens.dialog());
        assertTrue(user.orders.isEmpty());
    }

    @Test
    public void passwordAndBalanceAreCheckedBeforeTheOrderIsStored() {
        server.seedCheckout(user);
        // 50 is less than the 66.0 total, so the right password meets 余额不足.
        user.income = new BigDecimal("50");
        ConfirmOrderActivity a = checkout(true).get();
        choosePayType(a, "余额支付(50.0)");
        enterPassword(a, "");
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
        // The empty password leaves the dialog open, so it is cancelled before the next try.
        Screens.tap(Screens.dialog().getWindow().getDecorView(), "取消");

        enterPassword(a, "123123");
        Screens.awaitToast("支付密码错误");
        enterPassword(a, ShopServer.DEMO_PAY_PASSWORD);
        Screens.awaitToast("余额不足");
        assertFalse(a.isFinishing());
        assertTrue(user.orders.isEmpty());
        // Neither the password errors nor the short balance store an order or change the balance.
        assertEquals(0, new BigDecimal("50").compareTo(user.income));
    }

    /**
     * Single-item checkout that waits until the address and the given total text are both shown.
     */
    private ActivityController<ConfirmOrderActivity> checkout(ShopingBean goods, String shown) {
        ArrayList<ShopingBean> list = new ArrayList<>();
        list.add(goods);
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), ConfirmOrderActivity.class);
        intent.putExtra("list", list);
        ActivityController<ConfirmOrderActivity> c = Robolectric.buildActivity(ConfirmOrderActivity.class, intent).setup();
        built.add(c);
        Screens.waitUntil(() -> Screens.texts(root(c.get())).containsAll(List.of("张三", shown)));
        return c;
    }

    @Test
    public void goodsPricedInPointsTakeThemAndAreRefusedWhenShort() {
        server.seedCheckout(user);
        // 纯棉毛巾3 of the home list: ¥0 and 300 points.
        ConfirmOrderActivity a = checkout(new ShopingBean("纯棉毛巾3", "", 1, 0, "", "1003", "", "1", 300, 0, 0, "规格3"), "300.0").get();
        choosePayType(a, "余额支付(500.0)");
        enterPassword(a, ShopServer.DEMO_PAY_PASSWORD);
        // With too little integral the order is refused and not stored; raising integral to 500
        // lets the same submit go through.
        Screens.awaitToast("积分不足");
        assertTrue(user.orders.isEmpty());
        user.integral = new BigDecimal("500");
        enterPassword(a, ShopServer.DEMO_PAY_PASSWORD);
        Screens.awaitToast("支付成功");
        // 500 - 300 = 200 integral left, the balance is untouched at 500, and the order records
        // the 300 it took.
        assertEquals(0, new BigDecimal("200").compareTo(user.integral));
        assertEquals(0, new BigDecimal("500").compareTo(user.income));
        assertEquals(0, new BigDecimal("300").compareTo(user.orders.values().iterator().next().integral));
    }

    @Test
    public void totalLessTheCouponIsShownAsMoney() {
        server.seedCheckout(user);
        server.addCoupon(user, "满10减10", 10, 10, 0);
        // 10.9 less the 满10减10 coupon shows as ¥0.9.
        ConfirmOrderActivity a = checkout(goods("1001", "坚果礼盒1", 10.9, 1), "¥10.9").get();
        Screens.tap(root(a), "未选择优惠券");
        Intent pick = shadowOf(a).getNextStartedActivity();
        ActivityController<? extends Activity> coupons = Robolectric.buildActivity(MeCouponActivity.class, pick).setup();
        built.add(coupons);
        Screens.waitUntil(() -> Screens.texts(root(coupons.get())).contains("满10.0可用"));
        // The 立即使用 button of the 满10 row (the rows of 满50 and 满100 are disabled for 10.9).
        List<android.widget.Button> buttons = new ArrayList<>();
        collectButtons(root(coupons.get()), buttons);
        // Takes the first enabled 立即使用 button in depth-first order.
        buttons.stream().filter(View::isEnabled).filter(b -> "立即使用".contentEquals(b.getText())).findFirst().get().performClick();
        shadowOf(a).receiveResult(pick, shadowOf(coupons.get()).getResultCode(), shadowOf(coupons.get()).getResultIntent());
        assertTrue(Screens.texts(root(a)).toString(), Screens.texts(root(a)).contains("¥0.9"));
    }

    private static void collectButtons(View v, List<android.widget.Button> out) {
        // Collects every Button in the tree in depth-first order, not stopping at the first.
        if (v instanceof android.widget.Button) out.add((android.widget.Button) v);
        if (v instanceof android.view.ViewGroup)
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) collectButtons(((android.view.ViewGroup) v).getChildAt(i), out);
    }
}
