/*
 * Drives the wallet screens end to end against the stubs server. setUp makes a fresh user, seeds
 * its money and logs in through the real LoginActivity. Each test then starts one screen by
 * intent, types and taps by visible text, and checks both the toasts and the server-side User
 * fields: income, taxIncome, withdrawals and cards. Every controller opened through start is kept
 * in started so that tearDown can close whatever is still alive. The pay helper holds the shared
 * order for paying: tap the confirm button, wait for the dialog, type the pay password, then tap
 * 确定.
 */
package client.comm.baoding.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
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
import stubs.ShopServer;
import stubs.User;

/**
 * Wallet: transfers between users (ZzActivity), withdrawals to a bound bank card (BankkTxSimpleActivity, BankTxActivity,
 * confirmed by SMS in Bank3CodeActivity) and to a payee account (ApplyTxActivity), against the stubs server. Nothing
 * built opens them yet, so they start by intent.
 */
@RunWith(RobolectricTestRunner.class)
public class WalletScreensTest {
    /**
     * Static because JUnit builds a new instance per test. It keeps the usernames and phone
     * numbers of one run apart. For example, nextUser 3 gives "wallet3" and phone "13600080003",
     * since String.format("136%08d", 80003) pads 80003 to eight digits.
     */
    private static int nextUser;
    /**
     * The server every screen here talks to. Tests seed its User objects and read them back to see
     * what a screen's request changed.
     */
    private final ShopServer server = Screens.server();
    /**
     * Every controller opened through start, in the order they were opened, including the login
     * screen's. tearDown walks this list.
     */
    private final List<ActivityController<? extends Activity>> started = new ArrayList<>();
    /**
     * The logged-in account for the current test, made again in each setUp.
     */
    private User user;

    @Before
    public void setUp() {
        Screens.setUp();
        // The screens keep the user info they read in memory: this test's login writes its own.
        app.storage.HashMapHolder.HashMapCompanion.getHashMap().clear();
        // A fresh account per test (balance 500, 可提金额 300, pay password 888888), logged in as the user would.
        user = server.newUser("wallet" + nextUser, String.format("136%08d", 80000 + nextUser), "123456");
        // Raised only after both the username and the phone have used the same value, so the two
        // stay paired.
        nextUser++;
        server.seedCheckout(user);
        // taxIncome is the figure the card-withdrawal tests check as 可提金额. A pending withdrawal
        // takes from it at once, so the tests expect 300 minus each pending amount, e.g. 300 - 120
        // = 180.
        user.taxIncome = new BigDecimal("300");
        // Login goes through the real screen, so the session is whatever LoginActivity stores
        // rather than something set by hand.
        Activity login = start(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
        Screens.type(root(login), "请输入账号", user.username);
        Screens.type(root(login), "请输入密码", "123456");
        Screens.tap(root(login), "我已阅读并同意");
        Screens.tap(root(login), "登录");
        // Login counts as done once the screen starts its next activity. Waiting for that keeps
        // the wallet screens from opening before the session exists.
        Screens.waitUntil(() -> shadowOf(login).getNextStartedActivity() != null);
        // Finishing here is not the same as destroying: the login controller is still in started,
        // so tearDown takes it down.
        login.finish();
    }

    @After
    public void tearDown() {
        // Only controllers not yet destroyed are taken down, so an activity that is already gone
        // is not destroyed twice. The calls follow the lifecycle order: pause, stop, destroy.
        for (ActivityController<? extends Activity> c : started) if (!c.get().isDestroyed()) c.pause().stop().destroy();
        Screens.step();
    }

    /**
     * The decor view, so that text lookups cover the whole window and not just the content view.
     */
    private static View root(Activity a) {
        return a.getWindow().getDecorView();
    }

    /**
     * Routing every start through here is what puts the activity in started for tearDown.
     */
    private Activity start(Intent intent) {
        return Screens.start(intent, started);
    }

    /**
     * The intent the activity asked to start next. Tests check its target class and extras.
     */
    private static Intent next(Activity from) {
        return Screens.next(from);
    }

    /** Taps the confirm button and enters the pay password in the dialog it opens. */
    private static void pay(Activity a, String button, String password) {
        Screens.tap(root(a), button);
        // The tap does not show the dialog at once, so this waits for it before reading it.
        Screens.waitUntil(() -> Screens.dialog() != null);
        View dialog = Screens.dialog().getWindow().getDecorView();
        // Makes sure the dialog is the pay-password prompt before typing into it.
        assertTrue(Screens.texts(dialog).contains("需要验证支付密码"));
        Screens.type(dialog, "请输入支付密码", password);
        Screens.tap(dialog, "确定");
    }

    @Test
    public void transferMovesBalanceToTheNamedUserAndOpensTheRecords() {
        // The recipient gets no seedCheckout, so the 100 checked at the end comes from the
        // transfer alone.
        User other = server.newUser("walletpeer" + nextUser, String.format("135%08d", 80000 + nextUser), "123456");
        Activity zz = start(new Intent(RuntimeEnvironment.getApplication(), ZzActivity.class));
        // Both fields are checked before the pay password is asked for.
        Screens.tap(root(zz), "确认转账");
        Screens.awaitToast("所有不能为空");

        // An unknown username, paired with a valid amount and the right password, leaves only the
        // recipient check to fail.
        Screens.type(root(zz), "请输入对方用户名", "nobody-here");
        Screens.type(root(zz), "请输入转账数量", "100");
        // Taps the label that starts with 可用余额： whatever amount follows it, because its full text
        // depends on the balance.
        Screens.tap(root(zz), Screens.texts(root(zz)).stream().filter(t -> t.startsWith("可用余额：")).findFirst().get());
        pay(zz, "确认转账", "888888");
        Screens.awaitToast("对方账号不存在");
        // compareTo is used instead of equals so that scale does not matter: 500 and 500.00
        // compare as equal.
        assertEquals(0, new BigDecimal("500").compareTo(user.income));
        // A refused try leaves the screen usable: the loading overlay goes and the button takes taps again.
        app.databinding.WalletBinding binding = (app.databinding.WalletBinding) ((ZzActivity) zz).getBinding();
        Screens.waitUntil(() -> !binding.loadingLayout.isShown());
        // mboundView17 is the view the refusal check expects to be enabled again.
        assertTrue(binding.mboundView17.isEnabled());

        // The second refusal uses a wrong password. The overlay must clear again before the last
        // try.
        pay(zz, "确认转账", "111111");
        Screens.awaitToast("支付密码错误");
        Screens.waitUntil(() -> !binding.loadingLayout.isShown());

        // Only the username changes; the amount of 100 typed earlier stays in its field.
        Screens.type(root(zz), "请输入对方用户名", other.username);
        pay(zz, "确认转账", "888888");
        Screens.awaitToast("操作成功");
        // On success the records screen opens at index 0 and the transfer screen finishes.
        Intent records = next(zz);
        assertEquals(MxJlActivity.class.getName(), records.getComponent().getClassName());
        assertEquals(0, records.getIntExtra("index", -1));
        assertTrue(zz.isFinishing());
        // The sender ends with 500 - 100 = 400 and the recipient receives the full 100.
        assertEquals(0, new BigDecimal("400").compareTo(user.income));
        assertEquals(0, new BigDecimal("100").compareTo(other.income));
        // r_state differs between the sender's first record (2) and the recipient's first record
        // (1), which tells the debit side from the credit side.
        assertEquals(2, user.incomeRecords.get(0).get("r_state"));
        assertEquals(1, other.incomeRecords.get(0).get("r_state"));
    }

    @Test
    public void withdrawalToABoundCardDebitsTheBalanceAndIsConfirmedBySms() {
        // A bound card in the shape the server stores. Its link_id is the key the screen receives
        // by intent and the withdrawal records.
        Map<String, Object> card = ShopServer.mapOf("tel_no", user.phone, "card_id", "6222020000001234", "link_id", "card01",
                "token_no", null, "bank_name", "中国工商银行", "c_type", 0, "is_show", 1);
        user.cards.add(card);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BankkTxSimpleActivity.class);
        // This must match the link_id of the card above, or the screen has no card to withdraw to.
        intent.putExtra("link_id", "card01");
        Activity tx = start(intent);
        Screens.tap(root(tx), "立即提现");
        Screens.awaitToast("所有不能为空");

        // More than 可提金额 (what the screen offers): the server refuses and nothing moves.
        Screens.type(root(tx), "请输入提现金额", "350");
        pay(tx, "立即提现", "888888");
        Screens.awaitToast("可提金额不足");
        assertTrue(user.withdrawals.isEmpty());

        // 120 fits within the 300, so this try goes through.
        Screens.type(root(tx), "请输入提现金额", "120");
        pay(tx, "立即提现", "888888");
        Screens.awaitToast("操作成功");
        Intent code = next(tx);
        assertEquals(Bank3CodeActivity.class.getName(), code.getComponent().getClassName());
        // The SMS screen gets status as the string "3", not as an int.
        assertEquals("3", code.getStringExtra("status"));
        // The withdrawal is held out of 可提金额 at once (300 - 120 = 180), while the balance stays at
        // 500.
        assertEquals(0, new BigDecimal("180").compareTo(user.taxIncome));
        assertEquals(0, new BigDecimal("500").compareTo(user.income));
        assertEquals(1, user.withdrawals.size());
        Map<String, Object> w = user.withdrawals.get(0);
        // price is stored as a string with two decimals, so 120 becomes "120.00". status stays 0
        // until the SMS code is confirmed.
        assertEquals("120.00", w.get("price"));
        assertEquals("card01", w.get("link_id"));
        assertEquals(0, w.get("status"));

        // Started from the captured intent, so the SMS screen gets the same extras the withdrawal
        // screen set.
        Activity confirm = start(code);
        // The code is read from the server's last SMS to this phone, so no fixed code is needed.
        Screens.type(root(confirm), "请输入验证码", server.lastSmsCode(user.phone));
        Screens.tap(root(confirm), "确认");
        Screens.awaitToast("操作成功");
        // Waits on the stored map instead of asserting at once, because it may change only after
        // the toast. status 1 and 已完成 mark a confirmed withdrawal.
        Screens.waitUntil(() -> Integer.valueOf(1).equals(w.get("status")));
        assertEquals("已完成", w.get("status_str"));

        // The withdraw orders page lists pending ones only; cancelling one gives its amount back.
        Map<String, Object> pending = server.addWithdrawal(user, 80);
        Activity orders = start(new Intent(RuntimeEnvironment.getApplication(), KTxjlActivity.class));
        // The list arrives after the screen opens; this waits until a cancel button is shown.
        Screens.waitUntil(() -> Screens.texts(root(orders)).contains("取消提现"));
        List<String> rows = Screens.texts(root(orders));
        // The pending 80 order is listed and the confirmed 120 one is not.
        assertTrue(rows.contains("订单号：" + pending.get("trade_no")));
        assertTrue(!rows.contains("订单号：" + w.get("trade_no")));
        // 180 - 80 = 100: the seeded pending order already holds its amount.
        assertEquals(0, new BigDecimal("100").compareTo(user.taxIncome));
        Screens.tap(root(orders), "取消提现");
        Screens.waitUntil(() -> Screens.dialog() != null);
        Screens.tap(Screens.dialog().getWindow().getDecorView(), "确定");
        Screens.awaitToast("取消成功");
        // Cancelling returns the 80: 100 + 80 = 180.
        assertEquals(0, new BigDecimal("180").compareTo(user.taxIncome));
        // After the cancel, only the confirmed withdrawal is left.
        assertEquals(List.of(w), user.withdrawals);
    }

    @Test
    public void cardWithdrawalTakesTheAmountTheScreenOffersAndIsConfirmedBySms() {
        user.cards.add(ShopServer.mapOf("tel_no", user.phone, "card_id", "6222020000004321", "link_id", "card03",
                "token_no", null, "bank_name", "中国农业银行", "c_type", 0, "is_show", 1));
        Activity tx = start(new Intent(RuntimeEnvironment.getApplication(), BankTxActivity.class));
        // The message argument prints all the screen's texts if the 可提金额 label is missing.
        assertTrue(Screens.texts(root(tx)).toString(), Screens.texts(root(tx)).contains("可提金额：300.00"));
        Screens.tap(root(tx), "立即提现");
        // This screen's empty-field toast reads 所有不得为空. It is read directly instead of awaited,
        // unlike the other screens.
        assertEquals("所有不得为空", ShadowToast.getTextOfLatestToast());

        // The amount goes with the card picked in the pay dialog, after the pay password.
        Screens.type(root(tx), "请输入提现金额", "350");
        // This option must be picked before submitting so that tapping 立即提现 opens the card dialog.
        Screens.tap(root(tx), "快捷提现到银行卡");
        Screens.tap(root(tx), "立即提现");
        // The dialog is read without a wait, right after the tap; only its card list is waited
        // for.
        View cards = Screens.dialog().getWindow().getDecorView();
        // The row label joins the bank name, the last four digits of card_id (4321) and, after a
        // tab, 储蓄卡.
        Screens.waitUntil(() -> Screens.texts(cards).contains("中国农业银行(4321)\t储蓄卡"));
        Screens.tap(cards, "立即提现");
        // The wait checks the dialog's text, so it does not match the card dialog that was on
        // screen a moment before.
        Screens.waitUntil(() -> Screens.dialog() != null && Screens.texts(Screens.dialog().getWindow().getDecorView()).contains("需要验证支付密码"));
        View password = Screens.dialog().getWindow().getDecorView();
        Screens.type(password, "请输入支付密码", "888888");
        Screens.tap(password, "确定");
        Screens.awaitToast("可提金额不足");
        assertTrue(user.withdrawals.isEmpty());

        // 200 fits within 300. The card and password steps must be repeated for this second try.
        Screens.type(root(tx), "请输入提现金额", "200");
        Screens.tap(root(tx), "立即提现");
        View again = Screens.dialog().getWindow().getDecorView();
        Screens.waitUntil(() -> Screens.texts(again).contains("中国农业银行(4321)\t储蓄卡"));
        Screens.tap(again, "立即提现");
        Screens.waitUntil(() -> Screens.dialog() != null && Screens.texts(Screens.dialog().getWindow().getDecorView()).contains("需要验证支付密码"));
        View password2 = Screens.dialog().getWindow().getDecorView();
        Screens.type(password2, "请输入支付密码", "888888");
        Screens.tap(password2, "确定");
        Screens.awaitToast("操作成功");
        Intent code = next(tx);
        assertEquals(Bank3CodeActivity.class.getName(), code.getComponent().getClassName());
        // 300 - 200 = 100 left of 可提金额, with the balance untouched.
        assertEquals(0, new BigDecimal("100").compareTo(user.taxIncome));
        assertEquals(0, new BigDecimal("500").compareTo(user.income));
        Map<String, Object> w = user.withdrawals.get(0);
        assertEquals("card03", w.get("link_id"));

        // The code sent to the user's phone confirms it; the withdraw orders page opens.
        Activity confirm = start(code);
        Screens.type(root(confirm), "请输入验证码", server.lastSmsCode(user.phone));
        Screens.tap(root(confirm), "确认");
        Screens.awaitToast("操作成功");
        // On this path, confirming the code opens KtOrderActivity.
        assertEquals(KtOrderActivity.class.getName(), next(confirm).getComponent().getClassName());
        assertEquals(1, w.get("status"));
    }

    @Test
    public void balancePageListsTheBalanceRecordsAndOpensTheirDetail() {
        // Two records made with 1 as the second argument and one made with 6. Only the first two
        // are expected on the balance page.
        server.addIncomeRecord(user, 1, 50, 1, "充值到账");
        server.addIncomeRecord(user, 1, 20, 2, "余额支付");
        server.addIncomeRecord(user, 6, 9, 1, "绿色积分奖励");
        Activity qbye = start(new Intent(RuntimeEnvironment.getApplication(), QbyeActivity.class));
        // Waits for the last record expected, so the list has arrived before the texts are read.
        Screens.waitUntil(() -> Screens.texts(root(qbye)).contains("余额支付"));
        List<String> texts = Screens.texts(root(qbye));
        // Amounts show with a sign and one decimal: 50 as +50.0 and the 20 record as -20.0.
        assertTrue(texts.containsAll(List.of("充值到账", "+50.0", "-20.0")));
        assertTrue(!texts.contains("绿色积分奖励"));

        Screens.tap(root(qbye), "明细");
        Intent detail = next(qbye);
        assertEquals(WalletDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The detail screen loads on its own, so it is waited for separately.
        Activity walletDetail = start(detail);
        Screens.waitUntil(() -> Screens.texts(root(walletDetail)).contains("充值到账"));
        assertTrue(Screens.texts(root(walletDetail)).contains("余额支付"));
    }

    @Test
    public void bankCardManagerOpensACardAndUnbindsIt() {
        user.cards.add(ShopServer.mapOf("tel_no", user.phone, "card_id", "6222020000005678", "link_id", "card02",
                "token_no", null, "bank_name", "中国建设银行", "c_type", 0, "is_show", 1));
        Activity manager = start(new Intent(RuntimeEnvironment.getApplication(), BankManagerActivity.class));
        // The list shows the full card number, which is also the text tapped to open the card.
        Screens.waitUntil(() -> Screens.texts(root(manager)).contains("6222020000005678"));
        Screens.tap(root(manager), "6222020000005678");
        Intent detail = next(manager);
        assertEquals(BankDetailActivity.class.getName(), detail.getComponent().getClassName());
        // index is the card's position in the list, 0 for the only card.
        assertEquals(0, detail.getIntExtra("index", -1));

        Activity card = start(detail);
        assertTrue(Screens.texts(root(card)).containsAll(List.of("中国建设银行", "6222020000005678")));
        Screens.tap(root(card), "解除绑定");
        Screens.waitUntil(() -> Screens.dialog() != null);
        View dialog = Screens.dialog().getWindow().getDecorView();
        assertTrue(Screens.texts(dialog).contains("确定要解绑该银行卡吗？"));
        Screens.tap(dialog, "确定");
        Screens.awaitToast("操作成功");
        // A confirmed unbind finishes the detail screen and empties the user's cards on the
        // server.
        assertTrue(card.isFinishing());
        assertTrue(user.cards.isEmpty());
    }

    @Test
    public void withdrawalToAPayeeAccountDebitsTheBalanceAndOpensTheRecords() throws Exception {
        // The bank payee account, as SetSkxxActivity's bank page saves it (PayeeScreensTest).
        user.payAccounts.put(3, java.util.Map.of("pay_card", "6222020000009999", "pay_img", "", "pay_name", "中国银行",
                "pay_type", 3, "real_name", "张三", "bank_name", "中国银行", "prov_id", "1", "area_id", "2"));
        Activity apply = start(new Intent(RuntimeEnvironment.getApplication(), ApplyTxActivity.class));
        // This screen offers the balance of 500, shown as 500.0, not the 300 of taxIncome.
        assertTrue(Screens.texts(root(apply)).toString(), Screens.texts(root(apply)).contains("可提现余额：500.0"));
        Screens.tap(root(apply), "提交");
        Screens.awaitToast("所有不能为空");

        // 获取验证码 sends a code to the user's phone and counts down.
        Screens.tap(root(apply), "获取验证码");
        Screens.awaitToast("获取验证码成功");
        // The server has stored a code for this phone; the countdown label ends with 秒后获取 while it
        // runs.
        assertTrue(server.lastSmsCode(user.phone) != null);
        Screens.waitUntil(() -> Screens.texts(root(apply)).stream().anyMatch(t -> t.endsWith("秒后获取")));

        Screens.type(root(apply), "请输入提现金额", "100");
        // No Alipay payee account was set: the server refuses and nothing moves.
        Screens.tap(root(apply), "支付宝");
        pay(apply, "提交", "888888");
        Screens.awaitToast("请先设置收款信息");
        assertTrue(user.withdrawals.isEmpty());

        // Switches to 银行卡, the type that has a payee account, and submits the same 100 again.
        Screens.tap(root(apply), "银行卡");
        pay(apply, "提交", "888888");
        Screens.awaitToast("操作成功");
        Intent records = next(apply);
        assertEquals(TxjlActivity.class.getName(), records.getComponent().getClassName());
        // The records screen gets type 4, the same value stored as w_type.
        assertEquals(4, records.getIntExtra("type", -1));
        assertTrue(apply.isFinishing());
        // Unlike the card withdrawals, this path debits the balance itself: 500 - 100 = 400.
        assertEquals(0, new BigDecimal("400").compareTo(user.income));
        Map<String, Object> w = user.withdrawals.get(0);
        assertEquals("100.00", w.get("price"));
        assertEquals(3, w.get("pay_type"));
        assertEquals(4, w.get("w_type"));
    }
}
