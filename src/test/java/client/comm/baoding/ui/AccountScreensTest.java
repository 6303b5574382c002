/*
 * Drives the login, registration, password-reset and agreement-link screens under Robolectric
 * against the ShopServer that Screens provides. Fields are filled by their hint and views are
 * tapped by their text. Each test opens a fresh LoginActivity through the login helper and reaches
 * the other screens with Screens.follow. It then checks toasts, the next started intent, whether
 * the activity is finishing, and the users stored on the server. Checks made before any request
 * read the latest toast at once, while results that depend on a request are waited for with
 * awaitToast or waitUntil.
 */
package client.comm.baoding.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import app.storage.SharedPrefs;
import client.comm.baoding.api.bean.UserInfo;
import host.Screens;
import java.io.ObjectInputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import stubs.ShopServer;

/** Login, registration, password recovery and the agreement pages, against the stubs server. */
@RunWith(RobolectricTestRunner.class)
public class AccountScreensTest {
    /**
     * The same server the app's requests reach, so assertions can read the users, passwords and
     * SMS codes those requests changed.
     */
    private final ShopServer server = Screens.server();

    @org.junit.Before
    public void setUp() {
        Screens.setUp();
    }

    private static View root(Activity a) {
        // The decor view is searched so text and hints anywhere in the window, title bar included,
        // can be found.
        return a.getWindow().getDecorView();
    }

    /**
     * Builds LoginActivity through setup (create, start, resume) and types into the fields found
     * by hint. It neither ticks the agreement nor taps login, so each test picks its own path.
     * Empty strings are passed when only navigation is needed.
     */
    private Activity login(String account, String password) {
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        Screens.type(root(login), "请输入账号", account);
        Screens.type(root(login), "请输入密码", password);
        return login;
    }

    @Test
    public void loginStoresTokenAndUserThenOpensMain() throws Exception {
        Activity login = login("demo", "123456");
        Screens.tap(root(login), "我已阅读并同意");
        Screens.tap(root(login), "登录");
        // peekNextStartedActivity leaves the intent queued, so getNextStartedActivity on the next
        // line still returns it.
        Screens.waitUntil(() -> shadowOf(login).peekNextStartedActivity() != null);
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
        assertTrue(login.isFinishing());
        assertFalse(SharedPrefs.INSTANCE.getString("token", "").isEmpty());
        // The logged-in user is written with Java serialization to a private file named after the
        // UserInfo class, and its phone must match the account behind "demo".
        try (ObjectInputStream in = new ObjectInputStream(login.openFileInput(UserInfo.class.getName()))) {
            assertEquals("13800000000", ((UserInfo) in.readObject()).getPhone());
        }
    }

    @Test
    public void loginChecksAgreementFieldsAndPassword() {
        Activity login = login("demo", "654321");
        android.widget.EditText password = ((LoginActivity) login).getBinding().inputEdit;
        // The 显示 control toggles the password field, so two taps go from visible back to masked.
        Screens.tap(root(login), "显示");
        assertTrue(password.getTransformationMethod() instanceof android.text.method.HideReturnsTransformationMethod);
        Screens.tap(root(login), "显示");
        assertTrue(password.getTransformationMethod() instanceof android.text.method.PasswordTransformationMethod);
        // The agreement is not ticked yet, so this refusal happens before any request and its
        // toast can be read at once.
        Screens.tap(root(login), "登录");
        assertEquals("请您详细阅读并同意用户协议和隐私政策", ShadowToast.getTextOfLatestToast());
        Screens.tap(root(login), "我已阅读并同意");
        // Clearing the password after ticking the agreement lets the empty-field check fire next.
        Screens.type(root(login), "请输入密码", "");
        Screens.tap(root(login), "登录");
        assertEquals("账户和密码不能为空", ShadowToast.getTextOfLatestToast());
        Screens.type(root(login), "请输入密码", "654321");
        Screens.tap(root(login), "登录");
        // "654321" passes every local check but is not demo's password, so the refusal comes back
        // from the server and must be awaited.
        Screens.awaitToast("账号或密码错误");
        assertEquals(null, shadowOf(login).getNextStartedActivity());
        // The form is usable again after the refusal: the loading layer is gone.
        assertFalse(((LoginActivity) login).getBinding().loadingLayout.isShown());
    }

    @Test
    public void loginWithTheServerUnreachableSaysSoAndFreesTheForm() {
        Activity login = login("demo", "123456");
        Screens.tap(root(login), "我已阅读并同意");
        // Nothing listens on port 1: the login request fails to connect.
        System.setProperty("app.base_url", "http://127.0.0.1:1/");
        try {
            Screens.tap(root(login), "登录");
            Screens.awaitToast("网络错误");
        } finally {
            // Restored in finally so a failed wait cannot leave later tests pointed at the dead
            // port.
            System.setProperty("app.base_url", server.baseUrl());
        }
        assertEquals(null, shadowOf(login).getNextStartedActivity());
        assertFalse(((LoginActivity) login).getBinding().loadingLayout.isShown());
    }

    @Test
    public void agreementLinksOpenTheirPagesFromTheServer() {
        // The agreement links need no credentials, so both fields stay empty.
        Activity login = login("", "");
        Screens.tap(root(login), "《隐私政策》");
        Activity page = Screens.follow(login);
        assertEquals(WebPayActivity.class, page.getClass());
        assertTrue(Screens.texts(root(page)).contains("隐私政策"));
        // The privacy page is the server's base URL plus yinsi.html, loaded into the wv_show
        // WebView.
        assertEquals(server.baseUrl() + "yinsi.html",
                shadowOf((android.webkit.WebView) page.findViewById(com.weltario.xipinpuzi.R.id.wv_show)).getLastLoadedUrl());
    }

    @Test
    public void registerWithSmsCodeThenLogIn() {
        Activity login = login("", "");
        Screens.tap(root(login), "注册账号");
        Activity register = Screens.follow(login);
        Screens.tap(root(register), "注册");
        // An empty form is refused locally, before any request.
        assertEquals("所有不能为空", ShadowToast.getTextOfLatestToast());
        Screens.type(root(register), "请输入账号", "alice");
        // An invite code the server does not know, paired with a mismatched second password, so
        // each check can be reached in turn.
        Screens.type(root(register), "请输入邀请码", "ZZZZZZ");
        Screens.type(root(register), "请设置登录密码", "abc123");
        Screens.type(root(register), "请再次输入密码", "abc124");
        Screens.type(root(register), "请输入手机号", "13900000001");
        Screens.tap(root(register), "获取验证码");
        Screens.awaitToast("获取验证码成功");
        Screens.type(root(register), "请输入验证码", server.lastSmsCode("13900000001"));
        Screens.tap(root(register), "注册");
        // The password mismatch is caught on the device even with a valid SMS code entered.
        assertEquals("两次密码输入不一致", ShadowToast.getTextOfLatestToast());
        Screens.type(root(register), "请再次输入密码", "abc123");
        Screens.tap(root(register), "注册");
        Screens.awaitToast("邀请码不存在");
        // The refused registration must not have created the user.
        assertEquals(null, server.byPhone("13900000001"));
        // A known code (any case) makes its owner the new user's inviter.
        Screens.type(root(register), "请输入邀请码", server.byPhone("13800000000").invite.toLowerCase());
        Screens.tap(root(register), "注册");
        Screens.awaitToast("注册成功");
        assertTrue(register.isFinishing());
        assertEquals("13800000000", server.byPhone("13900000001").parent.phone);

        // The new account's phone and password now log in, proven by the next activity being
        // started.
        Activity again = login("13900000001", "abc123");
        Screens.tap(root(again), "我已阅读并同意");
        Screens.tap(root(again), "登录");
        Screens.waitUntil(() -> shadowOf(again).peekNextStartedActivity() != null);
    }

    @Test
    public void resetPasswordNeedsTheSentCode() {
        // A known user whose password the reset should replace.
        server.newUser("bob", "13900000002", "old111");
        Activity login = login("", "");
        Screens.tap(root(login), "忘记密码？");
        Activity reset = Screens.follow(login);
        Screens.tap(root(reset), "获取验证码");
        // Requesting a code with no phone is refused before any request.
        assertEquals("手机号不能为空", ShadowToast.getTextOfLatestToast());
        Screens.type(root(reset), "请输入手机号", "13900000002");
        Screens.tap(root(reset), "获取验证码");
        Screens.awaitToast("获取验证码成功");
        Screens.type(root(reset), "请输入新密码", "new222");
        Screens.type(root(reset), "请再次输入新密码", "new222");
        String code = server.lastSmsCode("13900000002");
        // Chooses a code that can never equal the one sent: if the sent code is 000000, 111111 is
        // typed, otherwise 000000.
        Screens.type(root(reset), "请输入验证码", code.equals("000000") ? "111111" : "000000");
        Screens.tap(root(reset), "确认");
        Screens.awaitToast("验证码错误");
        // A wrong code keeps the reset screen open for another try.
        assertFalse(reset.isFinishing());
        Screens.type(root(reset), "请输入验证码", code);
        Screens.tap(root(reset), "确认");
        Screens.awaitToast("找回成功");
        assertTrue(reset.isFinishing());
        // The server now holds the new password.
        assertEquals("new222", server.byPhone("13900000002").password);
    }
}
