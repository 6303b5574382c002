/*
 * Opens balance activities straight from their intents and checks both the screens and the user's
 * balances held on the ShopServer. Each test makes a new user with its own phone and pay password
 * 888888, logs it in and keeps that token. Pages that read the user from the app's local copy need
 * cacheUserInfo called first. Payments go through pay, which opens the pay-password dialog and
 * types into it; a refusal is awaited as a toast, and a success is checked through the records
 * activity the page starts, read with Screens.next. tearDown destroys every started activity and
 * clears the in-memory object map so no cached user reaches the next test.
 */
package client.comm.baoding.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import app.storage.HashMapHolder;
import app.ui.list.CoinsFragment;
import app.ui.list.ExchangeFragment;
import app.ui.list.ReleaseRecordFragment;
import app.ui.list.TeaExchangeFragment;
import app.viewmodel.CoinViewModel2;
import client.comm.baoding.api.bean.UserInfo;
import com.google.gson.Gson;
import host.Screens;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import stubs.ShopServer;
import stubs.User;

/**
 * Balance pages that nothing built opens, started by their intents against the stubs server: the exchanges host
 * (Zz2Activity), the tea-ticket withdrawal (TxActivity), the medal transfer to a new phone user (XzhzActivity) and the
 * pending-release balance (PendReleaseBalanceActivity).
 */
@RunWith(RobolectricTestRunner.class)
public class BalancePagesTest {
    /**
     * Static, so phones stay distinct across the per-test instances: 0 gives 13700340000.
     */
    private static int nextPhone = 0;
    private final ShopServer server = Screens.server();
    private final List<ActivityController<? extends Activity>> started = new ArrayList<>();
    private User user;

    @Before
    public void setUp() {
        Screens.setUp();
        user = server.newUser("balance" + nextPhone, String.format("1370034%04d", nextPhone++), "123456");
        // Tests type 888888 to pass the pay-password check and 111111 to fail it.
        user.payPassword = "888888";
        Screens.keepToken(server.login(user));
    }

    @After
    public void tearDown() {
        // Controllers whose activity is already destroyed are skipped.
        for (ActivityController<? extends Activity> c : started) if (!c.get().isDestroyed()) c.pause().stop().destroy();
        // Drops the cached UserInfo and anything else this test put in the shared map.
        HashMapHolder.HashMapCompanion.getHashMap().clear();
        Screens.step();
    }

    /** The user as the app keeps it after login: the UserInfo file and its memory copy. */
    private void cacheUserInfo() {
        // A Gson round trip turns the server's user.info() into the app's UserInfo class. It is
        // written both to the file and to the map, so readers of either copy find it. It is called
        // again whenever balances change, so the copy matches the server.
        Gson gson = new Gson();
        UserInfo info = gson.fromJson(gson.toJson(user.info()), UserInfo.class);
        HashMapHolder.HashMapCompanion.saveObject(RuntimeEnvironment.getApplication(), info);
        HashMapHolder.HashMapCompanion.getHashMap().put(UserInfo.class.getName(), info);
    }

    private Activity start(Class<? extends Activity> type) {
        // Recording the controller in started lets tearDown destroy it.
        return Screens.start(new Intent(RuntimeEnvironment.getApplication(), type), started);
    }

    private static View root(Activity a) {
        return a.getWindow().getDecorView();
    }

    /** Taps the button and enters the pay password in the dialog it opens. */
    private static void pay(View root, String button, String password) {
        // The tapped button must open the pay-password dialog before the password can be typed and
        // confirmed.
        Screens.tap(root, button);
        Screens.waitUntil(() -> Screens.dialog() != null);
        View dialog = Screens.dialog().getWindow().getDecorView();
        assertTrue(Screens.texts(dialog).contains("需要验证支付密码"));
        Screens.type(dialog, "请输入支付密码", password);
        Screens.tap(dialog, "确定");
    }

    /** The view of the pager's page of that type (both pages are laid out side by side). */
    private static View page(Activity a, Class<? extends Fragment> type) {
        // Returns the view of the first fragment of that type and fails if the activity holds
        // none.
        for (Fragment f : ((FragmentActivity) a).getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return f.getView();
        }
        throw new AssertionError("no page " + type.getSimpleName());
    }

    @Test
    public void exchangePagesTradePointsAndTicketsAndOpenTheirRecords() {
        // With 100 points, 4 tickets and a price of 5 per ticket, every step below can be worked
        // out.
        user.greenPoints = new BigDecimal("100");
        user.teaTickets = new BigDecimal("4");
        user.ticketPrice = 5;
        cacheUserInfo();
        Zz2Activity a = (Zz2Activity) start(Zz2Activity.class);
        assertTrue(Screens.texts(root(a)).containsAll(List.of("兑换茶票", "兑换绿色积分")));
        View tea = page(a, TeaExchangeFragment.class);
        // Points are shown with two decimals.
        Screens.awaitText(tea, "可用绿色积分：100.00");

        Screens.type(tea, "请输入兑换茶票数量", "3");
        // 3 tickets at 5 points each come to 15 points.
        assertTrue(Screens.texts(tea).contains("消耗绿色积分为：15"));
        // A wrong password keeps the page open and leaves the points at 100.
        pay(tea, "兑换", "111111");
        Screens.awaitToast("支付密码错误");
        assertFalse(a.isFinishing());
        assertEquals(0, new BigDecimal("100").compareTo(user.greenPoints));

        // Success takes 100 to 85 points and 4 to 7 tickets, then opens the records on tab 1.
        pay(tea, "兑换", "888888");
        Screens.awaitToast("操作成功");
        Intent records = Screens.next(a);
        assertEquals(MxJlActivity.class.getName(), records.getComponent().getClassName());
        assertEquals(1, records.getIntExtra("index", -1));
        assertTrue(a.isFinishing());
        assertEquals(0, new BigDecimal("85").compareTo(user.greenPoints));
        assertEquals(0, new BigDecimal("7").compareTo(user.teaTickets));

        // The second page turns tea tickets into green points; its records open on the next tab.
        cacheUserInfo();
        Zz2Activity b = (Zz2Activity) start(Zz2Activity.class);
        // Moving to the second page selects the ticket-to-points exchange.
        b.getBinding().viewPager.setCurrentItem(1);
        View tickets = page(b, ExchangeFragment.class);
        Screens.awaitText(tickets, "可用茶票：7.0");
        Screens.type(tickets, "请输入茶票数量", "9");
        pay(tickets, "兑换", "888888");
        // 9 tickets is more than the 7 held, so the server refuses.
        Screens.awaitToast("茶票不足");
        Screens.type(tickets, "请输入茶票数量", "2");
        // 2 tickets give 2 × 5 = 10 points, so the points go from 85 to 95 and the tickets from 7
        // to 5, and the records open on tab 2.
        pay(tickets, "兑换", "888888");
        Screens.awaitToast("操作成功");
        records = Screens.next(b);
        assertEquals(2, records.getIntExtra("index", -1));
        assertEquals(0, new BigDecimal("95").compareTo(user.greenPoints));
        assertEquals(0, new BigDecimal("5").compareTo(user.teaTickets));

        // The title bar's records link opens the same records page, on its first tab.
        Zz2Activity c = (Zz2Activity) start(Zz2Activity.class);
        Screens.tap(root(c), "明细");
        records = Screens.next(c);
        assertEquals(MxJlActivity.class.getName(), records.getComponent().getClassName());
        // With no index extra, the records page falls back to its first tab.
        assertFalse(records.hasExtra("index"));
    }

    @Test
    public void teaTicketWithdrawalGoesToTheChosenPayeeAccount() {
        user.teaTickets = new BigDecimal("100");
        cacheUserInfo();
        Activity tx = start(TxActivity.class);
        // This page shows the balance with one decimal, unlike the two decimals on the exchange
        // page.
        Screens.awaitText(root(tx), "可提现余额：100.0");
        Screens.tap(root(tx), "获取验证码");
        Screens.awaitToast("获取验证码成功");
        // A label ending in 秒后获取 shows the resend countdown has started.
        Screens.waitUntil(() -> Screens.texts(root(tx)).stream().anyMatch(t -> t.endsWith("秒后获取")));

        // An amount and a payee way are both needed before the pay password is asked for.
        Screens.tap(root(tx), "提交");
        // Both refusals happen on the device before the dialog, so the latest toast is read at
        // once.
        assertEquals("所有不能为空", ShadowToast.getTextOfLatestToast());
        Screens.type(root(tx), "请输入提现金额", "30");
        Screens.tap(root(tx), "提交");
        assertEquals("所有不能为空", ShadowToast.getTextOfLatestToast());

        // A way with no payee account set on the payee pages.
        Screens.tap(root(tx), "银行卡");
        pay(root(tx), "提交", "888888");
        Screens.awaitToast("请先设置收款信息");

        // An Alipay payee entry stored under key 1, matching its pay_type; mapOf takes keys and
        // values in turn.
        user.payAccounts.put(1, ShopServer.mapOf("pay_card", "zs@example.com", "pay_img", "", "pay_name", "支付宝",
                "pay_type", 1, "real_name", "张三", "bank_name", "", "prov_id", "", "area_id", ""));
        Screens.tap(root(tx), "支付宝");
        pay(root(tx), "提交", "111111");
        Screens.awaitToast("支付密码错误");
        // 150 is more than the 100 held, and the assertion after it shows refused attempts record
        // no withdrawal.
        Screens.type(root(tx), "请输入提现金额", "150");
        pay(root(tx), "提交", "888888");
        Screens.awaitToast("可提现余额不足");
        assertTrue(user.withdrawals.isEmpty());

        Screens.type(root(tx), "请输入提现金额", "30");
        // 30 of 100 leaves 70 tickets, and the stored withdrawal carries the price as "30.00",
        // type 1, and the payee's pay_card as link_id.
        pay(root(tx), "提交", "888888");
        Screens.awaitToast("操作成功");
        Intent records = Screens.next(tx);
        assertEquals(TxjlActivity.class.getName(), records.getComponent().getClassName());
        assertTrue(tx.isFinishing());
        assertEquals(0, new BigDecimal("70").compareTo(user.teaTickets));
        Map<String, Object> w = user.withdrawals.get(0);
        assertEquals("30.00", w.get("price"));
        assertEquals(1, w.get("w_type"));
        assertEquals(1, w.get("pay_type"));
        assertEquals("zs@example.com", w.get("link_id"));

        // The records page it opens (type 1 by default) lists it, pending.
        Activity list = Screens.start(records, started);
        Screens.awaitText(root(list), "30.00");
    }

    @Test
    public void medalTransferRefusesAnUnknownPhoneAWrongPasswordAndTooFewMedals() {
        // Gets its phone from the 1370035 prefix with the already-advanced counter, so it cannot
        // clash with the 1370034 users.
        User other = server.newUser("balancepeer" + nextPhone, String.format("1370035%04d", nextPhone), "123456");
        cacheUserInfo();
        Activity x = start(XzhzActivity.class);
        // A new user holds no medals.
        Screens.awaitText(root(x), "可用勋章：0.00");
        Screens.tap(root(x), "确认转出");
        assertEquals("所有不能为空", ShadowToast.getTextOfLatestToast());

        // An unregistered phone is refused even with the right password, so the phone is checked
        // first, then the password, then the medal count.
        Screens.type(root(x), "请输入对方手机号", "13999990000");
        Screens.type(root(x), "请输入转出勋章数量", "10");
        pay(root(x), "确认转出", "888888");
        Screens.awaitToast("该手机号未注册");
        Screens.type(root(x), "请输入对方手机号", other.phone);
        pay(root(x), "确认转出", "111111");
        Screens.awaitToast("支付密码错误");
        pay(root(x), "确认转出", "888888");
        Screens.awaitToast("勋章不足");
        assertFalse(x.isFinishing());
        // None of the refusals moved any medals to the other user.
        assertEquals(0, other.medals.signum());
    }

    @Test
    public void pendingReleasePagesShowTheirRowsAndRefresh() {
        // No cached user is needed, since this page only lists rows.
        PendReleaseBalanceActivity a = (PendReleaseBalanceActivity) start(PendReleaseBalanceActivity.class);
        assertTrue(Screens.texts(root(a)).containsAll(List.of("待释放", "释放记录")));
        View coins = page(a, CoinsFragment.class);
        View released = page(a, ReleaseRecordFragment.class);
        // Each page lays out its two rows; a tap on a row names the release records.
        Screens.waitUntil(() -> Screens.texts(coins).stream().filter("数量："::equals).count() == 2);
        assertEquals(2, Screens.texts(released).stream().filter("数量："::equals).count());
        // Tapping a row's label shows the 释放记录 toast.
        Screens.tap(coins, "数量：");
        assertEquals("释放记录", ShadowToast.getTextOfLatestToast());

        // A pull on the first page asks the server for the user's coin records, then stops the spinner.
        CoinViewModel2 vm = a.getViewModel();
        SwipeRefreshLayout refresh = findRefresh(coins);
        // setRefreshing alone does not run the listener, so the private mListener is fetched and
        // called to imitate a pull.
        refresh.setRefreshing(true);
        SwipeRefreshLayout.OnRefreshListener listener = ReflectionHelpers.getField(refresh, "mListener");
        listener.onRefresh();
        // Waits until a result has arrived and the busy flag is false.
        Screens.waitUntil(() -> vm.getCoinResult().getValue() != null && !vm.getCoinBusy().getValue());
        assertTrue(vm.getCoinResult().getValue().isSuccess());
        assertFalse(refresh.isRefreshing());

        // The 释放明细 link opens GqsfjlActivity.
        Screens.tap(root(a), "释放明细");
        assertEquals(GqsfjlActivity.class.getName(), Screens.next(a).getComponent().getClassName());
    }

    /**
     * Depth-first search that returns the first SwipeRefreshLayout found, or null if there is
     * none.
     */
    private static SwipeRefreshLayout findRefresh(View v) {
        if (v instanceof SwipeRefreshLayout) return (SwipeRefreshLayout) v;
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                SwipeRefreshLayout s = findRefresh(((android.view.ViewGroup) v).getChildAt(i));
                if (s != null) return s;
            }
        }
        return null;
    }

    @Test
    public void cancelledTeaTicketWithdrawalGivesTheTicketsBack() throws Exception {
        // 20 tickets to withdraw from, and an income of 450 against which the later payee
        // withdrawal is measured.
        user.teaTickets = new BigDecimal("20");
        user.income = new BigDecimal("450");
        user.payAccounts.put(1, ShopServer.mapOf("pay_card", "zs@example.com", "pay_img", "", "pay_name", "支付宝",
                "pay_type", 1, "real_name", "张三", "bank_name", "", "prov_id", "", "area_id", ""));
        cacheUserInfo();
        Activity tx = start(TxActivity.class);
        Screens.awaitText(root(tx), "可提现余额：20.0");
        Screens.type(root(tx), "请输入提现金额", "5");
        Screens.tap(root(tx), "支付宝");
        pay(root(tx), "提交", "888888");
        Screens.awaitToast("操作成功");
        // 5 of 20 leaves 15 tickets.
        assertEquals(0, new BigDecimal("15").compareTo(user.teaTickets));
        // A payee withdrawal (ApplyTxActivity's w_type 4) is not one of the withdraw orders KTxjlActivity lists.
        String token = server.login(user);
        // Posts the withdrawal request straight to the server as this user, with a price of 7 and
        // w_type 4.
        Screens.post(token, "users/withdraw/", "price=7&w_type=4&pay_type=1&phone=" + user.phone);
        // The newest withdrawal sits at index 0, which pushes the tea-ticket one to index 1.
        Map<String, Object> payee = user.withdrawals.get(0);
        assertEquals(4, payee.get("w_type"));

        Activity orders = start(KTxjlActivity.class);
        // Only the tea-ticket order's trade number is listed.
        Screens.awaitText(root(orders), "订单号：" + user.withdrawals.get(1).get("trade_no"));
        assertFalse(Screens.texts(root(orders)).contains("订单号：" + payee.get("trade_no")));
        Screens.tap(root(orders), "取消提现");
        Screens.waitUntil(() -> Screens.dialog() != null);
        Screens.tap(Screens.dialog().getWindow().getDecorView(), "确定");
        Screens.awaitToast("取消成功");
        // Cancelling returns the 5 tickets, bringing them back to 20. Income ends 7 below 450, the
        // price of the payee withdrawal, which stays in place.
        assertEquals(0, new BigDecimal("20").compareTo(user.teaTickets));
        assertEquals(0, new BigDecimal("443").compareTo(user.income));
        assertEquals(List.of(payee), user.withdrawals);
    }

    @Test
    public void seededDemoUserGivesMedalsToTheSeededTrader() {
        // Replaces the user made in setUp with the seeded demo account, and sends to the seeded
        // trader.
        user = server.byPhone("13800000000");
        User trader = server.byPhone("13500009999");
        // The trader's seeded count is saved so the +10 can be checked without knowing it.
        BigDecimal traderHad = trader.medals;
        // Logs in and caches the demo user, so the page reads that user and not the one from
        // setUp.
        Screens.keepToken(server.login(user));
        cacheUserInfo();
        Activity x = start(XzhzActivity.class);
        Screens.awaitText(root(x), "可用勋章：100.00");
        Screens.type(root(x), "请输入对方手机号", trader.phone);
        Screens.type(root(x), "请输入转出勋章数量", "10");
        // 888888 is expected to be the seeded user's pay password as well.
        pay(root(x), "确认转出", "888888");
        Screens.awaitToast("操作成功");
        Intent records = Screens.next(x);
        assertEquals(MxJlActivity.class.getName(), records.getComponent().getClassName());
        // A medal transfer opens the records on tab 3.
        assertEquals(3, records.getIntExtra("index", -1));
        assertTrue(x.isFinishing());
        // The sender drops from 100 to 90 and the trader gains exactly 10.
        assertEquals(0, new BigDecimal("90").compareTo(user.medals));
        assertEquals(0, traderHad.add(BigDecimal.TEN).compareTo(trader.medals));
        // Each side gets its own income record: the sender's with r_label 10 and r_state 2, the
        // trader's with r_state 1.
        assertEquals(10, user.incomeRecords.get(0).get("r_label"));
        assertEquals(2, user.incomeRecords.get(0).get("r_state"));
        assertEquals(1, trader.incomeRecords.get(0).get("r_state"));
    }
}
