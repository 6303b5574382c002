/*
 * Tests the me tab (TabFourFragment) of MainActivity and the account screens it opens, each
 * against the stubs server. meTab logs a server user in through LoginActivity, closes the home
 * notice, drains the started-activity queue and switches to 我的. It then waits until the fragment's
 * binding holds user info. From there a test either checks the Intent a row starts or follows it
 * with Screens.follow into the next screen and drives that screen's fields by their hints. Server
 * state such as passwords, sign days, orders or the real-name review is set or read directly on
 * the User and ShopServer objects. Every controller goes into opened, and tearDown destroys them
 * newest first and clears the isZeroHost preference that the host switch writes.
 */
package client.comm.baoding.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.text.method.HideReturnsTransformationMethod;
import android.view.View;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import app.binding.BannerDialogBinding;
import app.databinding.TabFourBinding;
import app.databinding.TabFourFragmentBinding;
import app.databinding.XgmmBinding;
import app.dialog.BannerDialog;
import app.storage.SharedPrefs;
import client.comm.baoding.ui.AboutActivity;
import client.comm.baoding.ui.AccountSafeActivity;
import client.comm.baoding.ui.AddrMangerActivity;
import client.comm.baoding.ui.GoodsOrderActivity;
import client.comm.baoding.ui.LoginActivity;
import client.comm.baoding.ui.MainActivity;
import client.comm.baoding.ui.RealAbleDateVerifyActivity;
import client.comm.baoding.ui.StoreIncomeActivity;
import client.comm.baoding.ui.UpdateUserInfoActivity;
import client.comm.baoding.ui.XgmmActivity;
import client.comm.baoding.ui.XgzjmmActivity;
import client.comm.baoding.ui.me.RealNameVerifyActivity;
import com.weltario.xipinpuzi.R;
import host.Screens;
import java.util.ArrayList;
import java.util.List;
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

/** The "me" tab (bottom bar 我的) and the account screens it opens, against the stubs server. */
@RunWith(RobolectricTestRunner.class)
public class MeTabTest {
    private final ShopServer server = Screens.server();
    /**
     * Every controller built by meTab, build or follow, in start order; tearDown walks the list
     * backwards.
     */
    private final List<ActivityController<? extends Activity>> opened = new ArrayList<>();

    @Before
    public void setUp() {
        Screens.setUp();
    }

    @After
    public void tearDown() {
        // Newest first; the pay-password screen's countdown timer stops in its onDestroy.
        for (int i = opened.size() - 1; i >= 0; i--) opened.get(i).pause().stop().destroy();
        Screens.step();
        // Removing isZeroHost keeps one test's host switch out of the next test, whose requests
        // would otherwise go to the sub-system's server.
        SharedPrefs.INSTANCE.remove("isZeroHost");
    }

    private static View root(Activity a) {
        return a.getWindow().getDecorView();
    }

    private static View dialogRoot() {
        // Waits until Screens reports a dialog, then returns its window's decor view so that texts
        // and taps reach the dialog's own views rather than the activity's.
        Screens.waitUntil(() -> Screens.dialog() != null);
        return Screens.dialog().getWindow().getDecorView();
    }

    private static String nextStarted(Activity from) {
        // getNextStartedActivity removes the Intent it returns, so each call sees the next start;
        // null means nothing was started since the last call.
        Intent next = shadowOf(from).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    private Activity build(Intent intent) {
        // Starting through Screens with opened puts the controller in the list that tearDown
        // destroys.
        return Screens.start(intent, opened);
    }

    /** The activity the given one started, started as the system would. */
    private Activity follow(Activity from) {
        return Screens.follow(from, opened);
    }

    /** Logs in, closes the home tab's notice and opens the "me" tab from the bottom bar. */
    private Activity meTab(String account, String password) {
        ActivityController<LoginActivity> login = Robolectric.buildActivity(LoginActivity.class).setup();
        opened.add(login);
        Screens.type(root(login.get()), "请输入账号", account);
        Screens.type(root(login.get()), "请输入密码", password);
        Screens.tap(root(login.get()), "我已阅读并同意");
        Screens.tap(root(login.get()), "登录");
        // follow builds MainActivity from the Intent LoginActivity started, so it is the login's
        // result that opens the tab.
        Activity main = follow(login.get());
        assertEquals(MainActivity.class, main.getClass());
        Screens.waitUntil(() -> Screens.dialog() instanceof BannerDialog);
        ((BannerDialogBinding) ((BannerDialog) Screens.dialog()).binding).imageView.performClick();
        Screens.step();
        // Each call takes one queued Intent and the loop ends at null. The queue is left empty, so
        // nextStarted later reports only starts made after this point.
        while (shadowOf(main).getNextStartedActivity() != null) {
            // only what the "me" tab starts is looked at
        }
        Screens.tap(root(main), "我的");
        // The user info can arrive after the tap, and binding stays null until TabFourFragment is
        // the shown fragment, so the wait covers both.
        Screens.waitUntil(() -> binding(main) != null && binding(main).getUserInfo() != null);
        return main;
    }

    private static TabFourFragmentBinding binding(Activity main) {
        // The nav host's child fragment manager holds the shown destination; any fragment other
        // than TabFourFragment gives null.
        Fragment host = ((AppCompatActivity) main).getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        Fragment shown = host.getChildFragmentManager().getPrimaryNavigationFragment();
        return shown instanceof TabFourFragment ? (TabFourFragmentBinding) ((TabFourFragment) shown).getBinding() : null;
    }

    @Test
    public void meTabShowsTheUserSignsInOnceAndSwitchesHost() {
        User u = server.newUser("me_a", "13900000041", "123456");
        Activity main = meTab("me_a", "123456");
        // A new user shows zero balances (0.0 and 0.00) and the unverified 实名认证 > row.
        List<String> texts = Screens.texts(root(main));
        assertTrue(texts.toString(), texts.containsAll(List.of("me_a", "13900000041", "实名认证 >", "签到", "0.0", "0.00",
                "切换至子系统", "待付款", "账户安全", "注销账户", "退出登录")));

        Screens.tap(root(main), "签到");
        View ask = dialogRoot();
        assertTrue(Screens.texts(ask).contains("确定签到?"));
        Screens.tap(ask, "确定");
        // Confirming the dialog sets r_status to 1 and the server counts one sign day.
        Screens.waitUntil(() -> binding(main).getUserInfo().getR_status() == 1);
        assertEquals(1, u.signDays);
        assertEquals("已签到", binding(main).logoutButton.getText().toString());
        // Signed in today: the button asks nothing more.
        Screens.tap(root(main), "已签到");
        // Once r_status is 1 the button opens no dialog, so Screens.dialog() is null.
        assertNull(Screens.dialog());

        Screens.tap(root(main), "切换至子系统");
        View sw = dialogRoot();
        assertTrue(Screens.texts(sw).contains("确定切换至子系统?"));
        Screens.tap(sw, "确定");
        // The switch stores "1" under isZeroHost, and the row then offers the way back, 切换至主系统.
        assertEquals("1", SharedPrefs.INSTANCE.getString("isZeroHost", ""));
        assertTrue(Screens.texts(root(main)).contains("切换至主系统"));
    }

    @Test
    public void meTabRowsOpenTheirScreensAndLogOut() {
        server.newUser("me_b", "13900000042", "123456");
        Activity main = meTab("me_b", "123456");
        Screens.tap(root(main), "me_b");
        Intent edit = shadowOf(main).getNextStartedActivity();
        assertEquals(UpdateUserInfoActivity.class.getName(), edit.getComponent().getClassName());
        // The edit screen receives the current username under the extra "filed", and 待付款 opens the
        // order list at index 1.
        assertEquals("me_b", edit.getStringExtra("filed"));
        Screens.tap(root(main), "待付款");
        Intent orders = shadowOf(main).getNextStartedActivity();
        assertEquals(GoodsOrderActivity.class.getName(), orders.getComponent().getClassName());
        assertEquals(1, orders.getIntExtra("index", -1));
        Screens.tap(root(main), "证件有效期");
        assertEquals(RealAbleDateVerifyActivity.class.getName(), nextStarted(main));
        Screens.tap(root(main), "账户安全");
        assertEquals(AccountSafeActivity.class.getName(), nextStarted(main));
        Screens.tap(root(main), "收货地址");
        assertEquals(AddrMangerActivity.class.getName(), nextStarted(main));
        Screens.tap(root(main), "关于我们");
        assertEquals(AboutActivity.class.getName(), nextStarted(main));
        Screens.tap(root(main), "帮助中心");
        // 帮助中心 starts nothing and only toasts.
        assertEquals("暂未开放", ShadowToast.getTextOfLatestToast());

        Screens.tap(root(main), "退出登录");
        View ask = dialogRoot();
        assertTrue(Screens.texts(ask).contains("确认退出？"));
        Screens.tap(ask, "确认");
        assertEquals(LoginActivity.class.getName(), nextStarted(main));
        // Confirming logout empties the saved token and opens LoginActivity.
        assertEquals("", SharedPrefs.INSTANCE.getString("token", ""));
    }

    @Test
    public void usernameAndLoginPasswordAreChangedWithTheirChecks() {
        User u = server.newUser("me_c", "13900000043", "123456");
        Activity main = meTab("me_c", "123456");
        Screens.tap(root(main), "me_c");
        Activity edit = follow(main);
        assertTrue(Screens.texts(root(edit)).containsAll(List.of("修改用户名", "me_c")));
        // Checks run in order: an empty name is refused on the screen, "demo" is refused by the
        // server as taken, and the screen stays open until a save succeeds.
        Screens.type(root(edit), "请输入用户名", "");
        Screens.tap(root(edit), "保存");
        assertEquals("用户名不得为空", ShadowToast.getTextOfLatestToast());
        Screens.type(root(edit), "请输入用户名", "demo");
        Screens.tap(root(edit), "保存");
        Screens.awaitToast("用户名已存在");
        assertFalse(edit.isFinishing());
        Screens.type(root(edit), "请输入用户名", "me_c2");
        Screens.tap(root(edit), "保存");
        Screens.awaitToast("操作成功");
        assertTrue(edit.isFinishing());
        assertEquals("me_c2", u.username);
        // The screen's event makes the tab load the user again.
        Screens.waitUntil(() -> Screens.texts(root(main)).contains("me_c2"));

        Screens.tap(root(main), "账户安全");
        Activity safe = follow(main);
        Screens.tap(root(safe), "修改登录密码");
        Activity xgmm = follow(safe);
        assertEquals(XgmmActivity.class, xgmm.getClass());
        // Empty fields and a mismatched repeat are refused with toasts before any request. A wrong
        // old password reaches the server, which leaves u.password at 123456.
        Screens.tap(root(xgmm), "确认");
        assertEquals("所有不能为空", ShadowToast.getTextOfLatestToast());
        Screens.type(root(xgmm), "请输入原密码", "000000");
        Screens.type(root(xgmm), "请输入新密码", "abc111");
        Screens.type(root(xgmm), "请再次输入新密码", "abc112");
        Screens.tap(root(xgmm), "确认");
        assertEquals("二次输入密码不一致", ShadowToast.getTextOfLatestToast());
        Screens.type(root(xgmm), "请再次输入新密码", "abc111");
        Screens.tap(root(xgmm), "确认");
        Screens.awaitToast("原密码错误");
        assertEquals("123456", u.password);
        // The first "显示" belongs to the old password.
        Screens.tap(root(xgmm), "显示");
        // HideReturnsTransformationMethod means etPassword now shows its text in the clear.
        assertTrue(((XgmmBinding) ((XgmmActivity) xgmm).getBinding()).etPassword.getTransformationMethod()
                instanceof HideReturnsTransformationMethod);
        Screens.type(root(xgmm), "请输入原密码", "123456");
        Screens.tap(root(xgmm), "确认");
        // After the change the server holds abc111, the token is cleared and LoginActivity opens,
        // so the user must log in again with the new password.
        Screens.awaitToast("找回成功");
        assertEquals("abc111", u.password);
        assertEquals(LoginActivity.class.getName(), nextStarted(xgmm));
        assertEquals("", SharedPrefs.INSTANCE.getString("token", ""));
    }

    @Test
    public void payPasswordIsResetWithTheSmsCode() {
        User u = server.newUser("me_d", "13900000044", "123456");
        Activity main = meTab("me_d", "123456");
        Screens.tap(root(main), "账户安全");
        Activity safe = follow(main);
        Screens.tap(root(safe), "修改支付密码");
        Activity reset = follow(safe);
        assertEquals(XgzjmmActivity.class, reset.getClass());
        // The phone comes from the user info the tab stored.
        assertTrue(Screens.texts(root(reset)).contains("13900000044"));
        Screens.tap(root(reset), "获取验证码");
        Screens.awaitToast("获取验证码成功");
        // The countdown text 59秒后获取 shows the timer started once the code was sent.
        Screens.waitUntil(() -> Screens.texts(root(reset)).contains("59秒后获取"));
        String code = server.lastSmsCode("13900000044");
        assertNotNull(code);
        // The wrong code is whichever of 000000 and 111111 differs from the real one: a code of
        // "000000" gets "111111", and any other code gets "000000".
        Screens.type(root(reset), "请输入验证码", code.equals("000000") ? "111111" : "000000");
        Screens.type(root(reset), "请输入新支付密码", "12345");
        Screens.type(root(reset), "请再次输入新支付密码", "12346");
        Screens.tap(root(reset), "确认");
        // The mismatched repeat is refused before the code is checked. The server then rejects the
        // wrong code, and with the right code it rejects the 5-digit 12345 because a pay password
        // must have 6 digits.
        assertEquals("二次输入密码不一致", ShadowToast.getTextOfLatestToast());
        Screens.type(root(reset), "请再次输入新支付密码", "12345");
        Screens.tap(root(reset), "确认");
        Screens.awaitToast("验证码错误");
        Screens.type(root(reset), "请输入验证码", code);
        Screens.tap(root(reset), "确认");
        Screens.awaitToast("支付密码须为6位数字");
        Screens.type(root(reset), "请输入新支付密码", "654321");
        Screens.type(root(reset), "请再次输入新支付密码", "654321");
        Screens.tap(root(reset), "确认");
        Screens.awaitToast("修改成功");
        assertTrue(reset.isFinishing());
        // Only the 6-digit 654321 with the right code is stored, and the screen finishes.
        assertEquals("654321", u.payPassword);
    }

    @Test
    public void accountIsCancelledWithTheLoginPasswordOrFromAccountSafety() {
        server.newUser("me_e", "13900000045", "123456");
        Activity main = meTab("me_e", "123456");
        Screens.tap(root(main), "注销账户");
        View ask = dialogRoot();
        // The dialog's field carries the pay-password hint, but the account's login password is
        // what it takes. 000000 fails with 密码错误, and the user can still be found by phone.
        Screens.type(ask, "请输入支付密码", "000000");
        Screens.tap(ask, "注销");
        Screens.awaitToast("密码错误");
        assertNotNull(server.byPhone("13900000045"));
        Screens.tap(root(main), "注销账户");
        View again = dialogRoot();
        Screens.type(again, "请输入支付密码", "123456");
        Screens.tap(again, "注销");
        Screens.awaitToast("已注销");
        // With 123456 the server drops the user and the app returns to LoginActivity.
        assertNull(server.byPhone("13900000045"));
        assertEquals(LoginActivity.class.getName(), nextStarted(main));

        server.newUser("me_f", "13900000046", "123456");
        // The second user logs in from scratch, since the first session ended with the cancel.
        Activity other = meTab("me_f", "123456");
        Screens.tap(root(other), "账户安全");
        Activity safe = follow(other);
        Screens.tap(root(safe), "注销账户");
        View confirm = dialogRoot();
        // The account-safety path asks only for confirmation and no password. It then removes the
        // user and returns to login.
        assertTrue(Screens.texts(confirm).contains("注销后，数据不可追回！\n是否确认注销？"));
        Screens.tap(confirm, "确认");
        Screens.awaitToast("注销成功");
        assertNull(server.byPhone("13900000046"));
        assertEquals(LoginActivity.class.getName(), nextStarted(safe));
    }

    @Test
    public void orderBadgesCountTheUsersOrdersByStatus() throws Exception {
        User u = server.newUser("me_g", "13900000047", "123456");
        server.seedCheckout(u);
        // seedCheckout gives the user an address, whose address_id every order below uses; the
        // token is for the direct posts.
        String token = server.login(u), address = (String) u.addresses.get(0).get("address_id");
        // Two unpaid (card, pay_type 3), two paid from the balance of which one is shipped.
        List<String> trades = new ArrayList<>();
        for (String pay : List.of("3", "3", "1", "1")) {
            // goods_list is URL-encoded JSON naming one 坚果礼盒1.
            String body = Screens.post(token, "mall/buy_goods/", "address_id=" + address + "&pay_type=" + pay + "&goods_list="
                    + java.net.URLEncoder.encode("[{\"goods_id\":\"1001\",\"num\":1}]", "UTF-8"));
            // replaceAll keeps only the trade_no value; a body without one would be kept whole.
            trades.add(body.replaceAll(".*\"trade_no\":\"([^\"]+)\".*", "$1"));
        }
        // Shipping the fourth order, a paid one, moves it from awaiting delivery to awaiting
        // receipt.
        server.shipOrder(u, trades.get(3));
        Activity main = meTab("me_g", "123456");
        TabFourBinding b = (TabFourBinding) binding(main);
        // The badges fill in after the load. Waiting for 2 on the unpaid badge keeps the reads
        // below from seeing texts that are not yet set.
        Screens.waitUntil(() -> "2".contentEquals(b.notPayCountText.getText()));
        // The three counts are 2 unpaid, 1 paid but unshipped, and 1 shipped.
        assertEquals(List.of("2", "1", "1"), List.of(b.notPayCountText.getText().toString(),
                b.deliveryCountText.getText().toString(), b.receiptCountText.getText().toString()));
        assertEquals(List.of(View.VISIBLE, View.VISIBLE, View.VISIBLE), List.of(b.notPayCountText.getVisibility(),
                b.deliveryCountText.getVisibility(), b.receiptCountText.getVisibility()));
        // Nothing completed yet: that badge is hidden.
        assertEquals(View.GONE, b.endCountText.getVisibility());
    }

    /** The me tab loads the user again, as on every resume of its screen. */
    private void reload(Activity main) {
        // Only controllers in opened are matched, by the activity they hold. Pausing and then
        // resuming runs the screen's resume, after which the tab loads the user again.
        for (ActivityController<? extends Activity> c : opened) if (c.get() == main) c.pause().resume();
    }

    @Test
    public void realNameOpensVerificationUntilSubmittedAndIsVerifiedByTheReview() throws Exception {
        User u = server.newUser("me_h", "13900000048", "123456");
        Activity main = meTab("me_h", "123456");
        Screens.tap(root(main), "实名认证 >");
        assertEquals(RealNameVerifyActivity.class.getName(), nextStarted(main));

        // Submitted (as RealNameVerifyActivity sends it): under review, which opens nothing and is not sent twice.
        String form = "real_name=%E5%BC%A0%E4%B8%89&id_card=11010119900101123X&id_img=x&c_type=1&cert_begin_date=20200501";
        // The token is the one the app saved at login, so the direct posts act as the logged-in
        // user.
        String token = SharedPrefs.INSTANCE.getString("token", "");
        assertTrue(Screens.post(token, "users/user_real_name/", form).contains("操作成功"));
        // The first post is accepted, and a second one is refused while the review is pending.
        assertTrue(Screens.post(token, "users/user_real_name/", form).contains("实名认证审核中"));
        reload(main);
        Screens.waitUntil(() -> Screens.texts(root(main)).contains("审核中"));
        Screens.tap(root(main), "审核中");
        // While the review is pending, the row starts nothing.
        assertNull(nextStarted(main));
        // A refused review lets the user submit again; an approved one verifies.
        server.reviewRealName(u, false);
        // A refusal puts the row back to 实名认证 > and a new submission is accepted. Approval shows
        // 已实名, and after that the server refuses any further submission.
        reload(main);
        Screens.waitUntil(() -> Screens.texts(root(main)).contains("实名认证 >"));
        assertTrue(Screens.post(token, "users/user_real_name/", form).contains("操作成功"));
        server.reviewRealName(u, true);
        reload(main);
        Screens.waitUntil(() -> Screens.texts(root(main)).contains("已实名"));
        assertTrue(Screens.post(token, "users/user_real_name/", form).contains("已完成实名认证"));
    }

    @Test
    public void storeIncomeShowsOnceTheUsersOrdersReachTheStoreLevel() throws Exception {
        User u = server.newUser("me_i", "13900000049", "123456");
        server.seedCheckout(u);
        // A balance of 1000 covers the 545.00 order below, which is paid from the balance.
        u.income = new java.math.BigDecimal("1000");
        Activity main = meTab("me_i", "123456");
        // At level 0 the 店主收益 > row is hidden.
        assertFalse(Screens.texts(root(main)).contains("店主收益 >"));
        assertEquals(0, binding(main).getUserInfo().getN_level());
        // 50 x 坚果礼盒1 (10.90) paid by balance: 545.00 of orders reach level 1, 店主.
        String token = SharedPrefs.INSTANCE.getString("token", "");
        // 50 × 10.90 = 545.00, the order total that lifts the user to level 1.
        String goods = java.net.URLEncoder.encode("[{\"goods_id\":\"1001\",\"num\":50}]", "UTF-8");
        assertTrue(Screens.post(token, "mall/buy_goods/", "address_id=" + u.addresses.get(0).get("address_id")
                + "&pay_type=1&goods_list=" + goods).contains("操作成功"));
        reload(main);
        // After a reload the user is at the 店主 level, shown with the level2 icon, and the 店主收益 >
        // row appears and opens StoreIncomeActivity.
        Screens.waitUntil(() -> Screens.texts(root(main)).contains("店主收益 >"));
        assertEquals("店主", binding(main).getUserInfo().getLevel_str());
        assertEquals(R.mipmap.level2, shadowOf(binding(main).settingsIcon.getDrawable()).getCreatedFromResId());
        Screens.tap(root(main), "店主收益 >");
        assertEquals(StoreIncomeActivity.class.getName(), nextStarted(main));
    }

    @Test
    public void systemSwitchSendsTheRequestsToTheSubSystemsServer() {
        // sub_g exists only on the sub-system's server and me_j only on the main one, so the login
        // that succeeds shows where the requests go.
        ShopServer sub = Screens.subServer();
        sub.newUser("sub_g", "13900000050", "123456");
        server.newUser("me_j", "13900000051", "123456");
        Activity main = meTab("me_j", "123456");
        Screens.tap(root(main), "切换至子系统");
        Screens.tap(dialogRoot(), "确定");
        // The switch reloads from the sub-system, which knows no session of the main one: log in again.
        Screens.waitUntil(() -> SharedPrefs.INSTANCE.getString("token", "").isEmpty());
        assertEquals(LoginActivity.class.getName(), nextStarted(main));

        ActivityController<LoginActivity> login = Robolectric.buildActivity(LoginActivity.class).setup();
        opened.add(login);
        Screens.type(root(login.get()), "请输入账号", "me_j");
        Screens.type(root(login.get()), "请输入密码", "123456");
        Screens.tap(root(login.get()), "我已阅读并同意");
        Screens.tap(root(login.get()), "登录");
        // me_j is unknown to the sub-system, so the login fails with 账号或密码错误.
        Screens.awaitToast("账号或密码错误");
        // Only the account is retyped; the password field still holds 123456.
        Screens.type(root(login.get()), "请输入账号", "sub_g");
        Screens.tap(root(login.get()), "登录");
        // sub_g logs in, MainActivity opens and a new token is saved.
        assertEquals(MainActivity.class, follow(login.get()).getClass());
        assertFalse(SharedPrefs.INSTANCE.getString("token", "").isEmpty());
    }
}
