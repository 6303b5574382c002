package client.comm.baoding.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import app.databinding.BindJysActivityBinding;
import app.databinding.DaySignActivityBinding;
import app.storage.HashMapHolder;
import app.viewmodel.ShopViewModel;
import client.comm.baoding.api.bean.GoodsIndex;
import client.comm.baoding.api.bean.UserInfo;
import client.comm.commlib.widget.EmptyLayout;
import host.Screens;
import java.time.LocalDate;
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
import org.robolectric.shadows.ShadowToast;
import stubs.ShopServer;
import stubs.User;

/**
 * The screens started by their intents: the daily sign-in (DaySignActivity), binding the exchange
 * merchant number (BindJysActivity), the customer service (ContactCustomerActivity), the notice
 * list (NoticeActivity) and LookMoreActivity, against the stubs server.
 */
@RunWith(RobolectricTestRunner.class)
public class SignInAndServiceScreensTest {
    private static int nextPhone = 0;
    private final ShopServer server = Screens.server();
    private final List<ActivityController<? extends Activity>> built = new ArrayList<>();
    private User user;

    @Before
    public void setUp() {
        Screens.setUp();
        user = server.newUser("sign" + nextPhone, String.format("1390002%04d", nextPhone++), "123456");
        // SharedPrefs writes only while an activity is attached: the app's preferences file directly.
        Screens.keepToken(server.login(user));
    }

    @After
    public void tearDown() {
        for (ActivityController<? extends Activity> c : built) c.pause().stop().destroy();
    }

    /**
     * The user info the app caches after login (MainActivity loads it through ShopViewModel); the
     * token is read through an attached activity, as in the app.
     */
    private void cacheUserInfo() {
        open(GuoJiActivity.class, new Intent());
        HashMapHolder.HashMapCompanion.getHashMap().remove(UserInfo.class.getName());
        ShopViewModel viewModel = new ShopViewModel(RuntimeEnvironment.getApplication());
        viewModel.loadUserInfo();
        Screens.waitUntil(() -> HashMapHolder.HashMapCompanion.getHashMap().containsKey(UserInfo.class.getName()));
    }

    private <T extends Activity> T open(Class<T> type, Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(type, intent.setClass(RuntimeEnvironment.getApplication(), type));
        built.add(c);
        return c.setup().get();
    }

    private static View root(Activity a) {
        return a.getWindow().getDecorView();
    }

    @Test
    public void dailySignInCreditsTheRewardAndLightsTheDay() {
        cacheUserInfo();
        DaySignActivity screen = open(DaySignActivity.class, new Intent());
        DaySignActivityBinding b = screen.getBinding();
        assertTrue(Screens.texts(root(screen)).contains("连续签到0天"));
        assertTrue(b.submitButton.isEnabled());
        assertFalse(b.day1.isSelected());

        Screens.tap(root(screen), "签到");
        Screens.waitUntil(() -> Screens.texts(root(screen)).contains("连续签到1天"));
        assertEquals("已签到", b.submitButton.getText().toString());
        assertFalse(b.submitButton.isEnabled());
        assertTrue(b.day1.isSelected());
        assertEquals(View.VISIBLE, b.ivStep1.getVisibility());
        assertFalse(b.day2.isSelected());
        // The reward is credited once and listed as the newest sign-in record.
        Screens.waitUntil(() -> Screens.texts(root(screen)).contains("签到奖励"));
        assertTrue(Screens.texts(root(screen)).contains("+1.0"));
        assertEquals(1, user.signDays);
        assertEquals(0, user.integral.compareTo(java.math.BigDecimal.ONE));
    }

    @Test
    public void signedTodayOpensSignedWithItsDaysAndTheServerRefusesASecondSignIn() {
        user.signedOn = LocalDate.now();
        user.signDays = 3;
        cacheUserInfo();
        DaySignActivity screen = open(DaySignActivity.class, new Intent());
        DaySignActivityBinding b = screen.getBinding();
        assertEquals("已签到", b.submitButton.getText().toString());
        assertFalse(b.submitButton.isEnabled());
        assertTrue(b.day3.isSelected() && b.dayLine2.isSelected() && b.dayIcon3.isSelected());
        assertFalse(b.day4.isSelected());
        assertEquals(View.INVISIBLE, b.ivStep4.getVisibility());
        assertTrue(Screens.texts(root(screen)).contains("连续签到3天"));

        // A sign-in that still goes out is refused; the button opens again for another try.
        screen.getViewModel().signIn();
        Screens.waitUntil(() -> "今日已签到".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        Screens.waitUntil(() -> b.submitButton.isEnabled());
        assertEquals(3, user.signDays);
    }

    @Test
    public void bindsTheMerchantNumberOnceAndShowsTheServersRules() {
        User other = server.newUser("signother" + nextPhone, String.format("1390003%04d", nextPhone++), "123456");
        other.merchantNo = "TAKEN01";
        cacheUserInfo();
        BindJysActivity screen = open(BindJysActivity.class, new Intent());
        BindJysActivityBinding b = screen.getBinding();
        assertTrue(b.inputText.isEnabled());

        Screens.tap(root(screen), "绑定");
        assertEquals("所有不能为空", ShadowToast.getTextOfLatestToast());
        assertEquals(null, Screens.dialog());

        Screens.type(root(screen), "请输入商户号", "TAKEN01");
        Screens.tap(root(screen), "绑定");
        Screens.tap(Screens.dialog().getWindow().getDecorView(), "确认");
        Screens.waitUntil(() -> "该商户号已被绑定".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertFalse(screen.isFinishing());

        Screens.type(root(screen), "请输入商户号", "JYS2026");
        Screens.tap(root(screen), "绑定");
        Screens.tap(Screens.dialog().getWindow().getDecorView(), "确认");
        Screens.waitUntil(screen::isFinishing);
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
        assertEquals("JYS2026", user.merchantNo);

        // Opened again, the bound number is shown and can't be changed.
        cacheUserInfo();
        BindJysActivity again = open(BindJysActivity.class, new Intent());
        assertEquals("JYS2026", again.getBinding().inputText.getText().toString());
        assertFalse(again.getBinding().inputText.isEnabled());
        assertEquals(View.GONE, again.getBinding().submitButton.getVisibility());
    }

    @Test
    public void serviceNoticesAndLookMorePages() {
        // Customer service: the call button dials the shop's number from the user info.
        cacheUserInfo();
        ContactCustomerActivity contact = open(ContactCustomerActivity.class, new Intent());
        assertEquals(ShopServer.SERVICE_PHONE, contact.getPhone());
        // blankj's Utils (PhoneUtils starts the dialer with it) keeps the Application it first saw:
        // this test's one, as on a device, not an earlier test's.
        com.blankj.utilcode.util.Utils.init(RuntimeEnvironment.getApplication());
        Screens.tap(root(contact), "拨打客服电话");
        Intent dial = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(dial);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:" + ShopServer.SERVICE_PHONE, dial.getData().toString());

        // Notices: the articles come in the intent; their HTML content shows as styled text.
        ArrayList<GoodsIndex.Article> articles = new ArrayList<>();
        articles.add(new GoodsIndex.Article(1, "", List.of(), "", "admin", "<b>春节</b>放假通知", "2026-12-01 10:00:00", 1, "放假公告"));
        NoticeActivity notice = open(NoticeActivity.class, new Intent().putParcelableArrayListExtra("articleList", articles));
        Screens.waitUntil(() -> Screens.texts(root(notice)).contains("放假公告"));
        assertTrue(Screens.texts(root(notice)).contains("春节放假通知"));
        assertTrue(Screens.texts(root(notice)).contains("2026-12-01 10:00:00"));
        // Without articles the no-data state shows.
        NoticeActivity empty = open(NoticeActivity.class, new Intent());
        assertEquals(View.VISIBLE, empty.getBinding().emptyLayout.getVisibility());
        assertEquals(EmptyLayout.Companion.getEmptyState(), empty.getBinding().emptyLayout.getErrorType());

        // LookMore: a retry loads the first page again; a successful answer leaves the empty layout hidden.
        server.addIncomeRecord(user, 1, 5, 1, "收益");
        LookMoreActivity more = open(LookMoreActivity.class, new Intent().putExtra("word", "茶"));
        assertEquals("茶", more.getViewModel().getKeyword().getValue());
        more.getViewModel().loadPage();
        Screens.waitUntil(() -> more.getViewModel().getResult().getValue() != null);
        assertTrue(more.getViewModel().getResult().getValue().isSuccess());
        assertEquals(View.GONE, more.getBinding().emptyLayout.getVisibility());
    }
}
