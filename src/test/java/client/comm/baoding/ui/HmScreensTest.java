/*
 * Drives the HM market screens under Robolectric against the stub shop server. Each test gets a
 * fresh user with 100 equity and a pay password, logged in through the real LoginActivity, and
 * then starts HmActivity or one of its buy, sell, withdrawal or record screens by intent. Screens
 * opened through start and follow record their controllers in started, so tearDown can destroy any
 * that are still alive. Assertions check both the text the screens show and the stub user's HM,
 * equity and income records after each action, so the UI and the server state must agree.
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
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import app.adapter.LoadMoreAdapter;
import app.ui.list.CoinListFragment;
import app.ui.list.CoinListFragment2;
import app.ui.list.CoinListFragment3;
import app.ui.list.CoinListFragment4;
import client.comm.baoding.api.bean.HmjlRet;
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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import stubs.ShopServer;
import stubs.User;

/** The HM market: HmActivity's buy, sell and equity withdrawal screens and their records, against the stubs server. */
@RunWith(RobolectricTestRunner.class)
public class HmScreensTest {
    /**
     * Static counter that gives each test a distinct username and phone: the first test gets "hm0"
     * and "13700050000" (137 followed by 50000 padded to eight digits), the next gets "hm1" and
     * "13700050001".
     */
    private static int nextUser;
    private final ShopServer server = Screens.server();
    /**
     * Controllers of every activity opened through start or follow; tearDown walks this list, so a
     * screen opened another way is not cleaned up by it.
     */
    private final List<ActivityController<? extends Activity>> started = new ArrayList<>();
    private User user;

    @Before
    public void setUp() {
        // Must run before the map is cleared and the user is created, since the server and screen
        // helpers come from Screens.
        Screens.setUp();
        // The screens keep the user they read in a process-wide map; a new process (as after this login) starts without it.
        app.storage.HashMapHolder.HashMapCompanion.getHashMap().clear();
        // A fresh account per test with 100 equity and a pay password, logged in as the user would.
        user = server.newUser("hm" + nextUser, String.format("137%08d", 50000 + nextUser++), "123456");
        user.equity = new BigDecimal("100.00");
        user.payPassword = "888888";
        // The login screen is built directly rather than through start, so it is not in started;
        // it is finished by hand once it has moved on.
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        Screens.type(root(login), "请输入账号", user.username);
        Screens.type(root(login), "请输入密码", "123456");
        Screens.tap(root(login), "我已阅读并同意");
        Screens.tap(root(login), "登录");
        // The login only counts as done once LoginActivity has started its next screen. That
        // intent is only recorded by the shadow and never built.
        Screens.waitUntil(() -> shadowOf(login).getNextStartedActivity() != null);
        login.finish();
    }

    @After
    public void tearDown() {
        // The isDestroyed check skips controllers whose activity has already been destroyed, so no
        // activity is destroyed twice; activities that are only finishing still go through pause,
        // stop and destroy.
        for (ActivityController<? extends Activity> c : started) if (!c.get().isDestroyed()) c.pause().stop().destroy();
        Screens.step();
    }

    private static View root(Activity a) {
        return a.getWindow().getDecorView();
    }

    private Activity start(Intent intent) {
        return Screens.start(intent, started);
    }

    private Activity follow(Activity from) {
        return Screens.follow(from, started);
    }

    private Activity hm() {
        return start(new Intent(org.robolectric.RuntimeEnvironment.getApplication(), HmActivity.class));
    }

    @Test
    public void buyFromHmScreenDebitsEquityAndOpensRecords() {
        Activity hm = hm();
        // The fresh HM screen shows 0.00个 held and the 100.00 equity set in setUp.
        assertTrue(Screens.texts(root(hm)).containsAll(List.of("2.00", "0.00个", "100.00")));
        Screens.tap(root(hm), "买入");
        Activity buy = follow(hm);
        assertTrue(Screens.texts(root(buy)).contains("可用股权:100.00"));
        Screens.type(root(buy), "请输入买入数量", "10");
        Screens.type(root(buy), "请输入支付密码", "888888");
        Screens.tap(root(buy), "确认买入");
        Screens.awaitToast("成功");
        Activity records = follow(buy);
        assertEquals(HmjlActivity.class, records.getClass());
        // The buy screen finishes itself as it opens the records, so the back stack does not
        // return to it.
        assertTrue(buy.isFinishing());
        // Buying 10 took 20 equity (100 to 80), which is 2 equity per unit, the 2.00 shown on the
        // HM screen.
        assertEquals(0, new BigDecimal("10").compareTo(user.hm));
        assertEquals(0, new BigDecimal("80").compareTo(user.equity));
        // The equity it took is on the release records (GqsfjlActivity) the records screen opens.
        Screens.tap(root(records), "释放记录");
        Activity release = follow(records);
        Screens.waitUntil(() -> Screens.texts(root(release)).contains("买入HM"));
        // The 20 equity the buy took is listed as a debit, with a minus sign.
        assertTrue(Screens.texts(root(release)).contains("-20.0"));
    }

    /** Taps the pager tab with that title, as a touch would. */
    private static void tapTab(Activity a, String title) {
        com.google.android.material.tabs.TabLayout tabs = a.findViewById(R.id.tabLayout);
        for (int i = 0; i < tabs.getTabCount(); i++) {
            // getText returns a CharSequence, hence contentEquals. A title that matches no tab
            // clicks nothing, but the step still runs.
            if (title.contentEquals(tabs.getTabAt(i).getText())) tabs.getTabAt(i).view.performClick();
        }
        Screens.step();
    }

    /** "status_str num" of the coin rows the page's list holds, once it has loaded some. */
    private static List<String> coins(Activity a, Class<? extends Fragment> page) {
        List<String> out = new ArrayList<>();
        // waitUntil calls the lambda again and again, so out is cleared on each try to keep rows
        // from earlier tries from piling up.
        Screens.waitUntil(() -> {
            out.clear();
            for (Fragment f : ((FragmentActivity) a).getSupportFragmentManager().getFragments()) {
                // Pager fragments of another class, or ones not yet given a view, are skipped.
                // Every instance of the class is read, so two built instances would both add their
                // rows.
                if (!page.isInstance(f) || f.getView() == null) continue;
                RecyclerView list = f.getView().findViewById(R.id.recyclerView);
                for (Object item : ((LoadMoreAdapter) list.getAdapter()).getItemList()) {
                    // Null entries in the adapter's item list are skipped and the rest are cast to
                    // HmjlRet.Coin, so a list holding another bean type would throw a
                    // ClassCastException.
                    if (item != null) out.add(((HmjlRet.Coin) item).getStatus_str() + " " + ((HmjlRet.Coin) item).getNum());
                }
            }
            // The wait ends only once at least one row is read, so a page with no records keeps
            // the wait going until Screens gives up.
            return !out.isEmpty();
        });
        return out;
    }

    @Test
    public void hmRecordsPageTheCoinRecordsByStatus() {
        // In the expected lists below, the coin added with last argument 0 shows as 释放中 and the
        // one added with 2 shows as 已领取.
        server.addCoin(user, 20, 1.5, 0);
        server.addCoin(user, 5, 2.0, 2);
        Activity buy = start(new Intent(org.robolectric.RuntimeEnvironment.getApplication(), HmBuyActivity.class));
        Screens.type(root(buy), "请输入买入数量", "10");
        Screens.type(root(buy), "请输入支付密码", "888888");
        Screens.tap(root(buy), "确认买入");
        Activity records = follow(buy);
        assertTrue(Screens.texts(root(records)).containsAll(List.of("全部", "释放中", "已完成", "已领取")));
        // The 全部 page (CoinListFragment2) lists the newest record first: the buy, then the 5 coin,
        // then the 20 coin, the reverse of the order they were added.
        assertEquals(List.of("买入 10.0", "已领取 5.0", "释放中 20.0"), coins(records, CoinListFragment2.class));
        tapTab(records, "释放中");
        // Each tab is a page of its own fragment class: 释放中 is CoinListFragment4, 已完成 is
        // CoinListFragment3, which holds the buy, and 已领取 is CoinListFragment.
        assertEquals(List.of("释放中 20.0"), coins(records, CoinListFragment4.class));
        tapTab(records, "已完成");
        assertEquals(List.of("买入 10.0"), coins(records, CoinListFragment3.class));
        tapTab(records, "已领取");
        assertEquals(List.of("已领取 5.0"), coins(records, CoinListFragment.class));
    }

    @Test
    public void heldHmShowsOnTheHmScreensOnceMainRenewsTheKeptUser() {
        Activity buy = start(new Intent(org.robolectric.RuntimeEnvironment.getApplication(), HmBuyActivity.class));
        Screens.type(root(buy), "请输入买入数量", "10");
        Screens.type(root(buy), "请输入支付密码", "888888");
        Screens.tap(root(buy), "确认买入");
        Screens.awaitToast("成功");
        // The HM screens read the user kept at login until a screen that loads it (MainActivity, the me tab) renews it.
        assertTrue(Screens.texts(root(hm())).contains("0.00个"));
        start(new Intent(org.robolectric.RuntimeEnvironment.getApplication(), MainActivity.class));
        // Waits until MainActivity has stored a fresh UserInfo in the process-wide map, keyed by
        // its class name, whose hm_num is 10.00.
        Screens.waitUntil(() -> app.storage.HashMapHolder.HashMapCompanion.getHashMap().get(
                client.comm.baoding.api.bean.UserInfo.class.getName()) instanceof client.comm.baoding.api.bean.UserInfo info
                && "10.00".equals(info.getHm_num()));
        // Both figures come from the renewed user: 10 held, and 100 minus the 20 spent leaves
        // 80.00 equity.
        assertTrue(Screens.texts(root(hm())).containsAll(List.of("10.00个", "80.00")));
        Activity sell = start(new Intent(org.robolectric.RuntimeEnvironment.getApplication(), HmSellActivity.class));
        assertTrue(Screens.texts(root(sell)).toString(), Screens.texts(root(sell)).contains("可用HM:10.00"));
    }

    @Test
    public void tradeChecksFieldsPasswordAndAmounts() {
        Activity buy = start(new Intent(org.robolectric.RuntimeEnvironment.getApplication(), HmBuyActivity.class));
        Screens.tap(root(buy), "确认买入");
        // The empty-field check shows its toast at once, without a request, so the latest toast is
        // read without waiting.
        assertEquals("不得为空", ShadowToast.getTextOfLatestToast());
        Screens.type(root(buy), "请输入买入数量", "10");
        Screens.type(root(buy), "请输入支付密码", "111111");
        Screens.tap(root(buy), "确认买入");
        Screens.awaitToast("支付密码错误");
        // 51 units would cost 102 equity at 2 per unit, which is more than the 100 held.
        Screens.type(root(buy), "请输入买入数量", "51");
        Screens.type(root(buy), "请输入支付密码", "888888");
        Screens.tap(root(buy), "确认买入");
        Screens.awaitToast("可用股权不足");
        // None of the three refused buys opened the records screen.
        assertNull(shadowOf(buy).getNextStartedActivity());

        Activity sell = start(new Intent(org.robolectric.RuntimeEnvironment.getApplication(), HmSellActivity.class));
        Screens.type(root(sell), "请输入卖出数量", "1");
        Screens.type(root(sell), "请输入支付密码", "888888");
        Screens.tap(root(sell), "确认卖出");
        Screens.awaitToast("持有数量不足");
        // Sets the holding on the stub user directly. The next tap reuses the 1 and 888888 still
        // in the fields.
        user.hm = new BigDecimal("5");
        Screens.tap(root(sell), "确认卖出");
        Screens.awaitToast("成功");
        // Selling 1 of the 5 leaves 4 and pays 2 equity, so equity goes from 100 to 102.
        assertEquals(0, new BigDecimal("4").compareTo(user.hm));
        assertEquals(0, new BigDecimal("102").compareTo(user.equity));
        // incomeRecords holds the newest record at index 0. The sale is label 12 (the label the
        // release records list), num 2.0 and state 1.
        assertEquals(List.of(12, 2.0, 1), List.of(user.incomeRecords.get(0).get("r_label"), user.incomeRecords.get(0).get("num"),
                user.incomeRecords.get(0).get("r_state")));
    }

    @Test
    public void withdrawEquityWithSmsCodeThenListsIt() {
        Activity hm = hm();
        Screens.tap(root(hm), "提取股权");
        Activity tb = follow(hm);
        assertTrue(Screens.texts(root(tb)).contains("可提数量:100.00"));
        Screens.type(root(tb), "请输入提取数量", "30");
        Screens.tap(root(tb), "获取验证码");
        Screens.awaitToast("获取验证码成功");
        // Types a code that differs from the one the server sent: "000001" if the sent code is
        // "000000", otherwise "000000".
        Screens.type(root(tb), "请输入验证码", "000000".equals(server.lastSmsCode(user.phone)) ? "000001" : "000000");
        Screens.tap(root(tb), "确认提取");
        // Confirming asks for the pay password in a dialog. The wrong code is only refused after
        // the password is given.
        Screens.type(Screens.dialog().getWindow().getDecorView(), "请输入支付密码", "888888");
        Screens.tap(Screens.dialog().getWindow().getDecorView(), "确定");
        Screens.awaitToast("验证码错误");
        Screens.type(root(tb), "请输入验证码", server.lastSmsCode(user.phone));
        Screens.tap(root(tb), "确认提取");
        Screens.type(Screens.dialog().getWindow().getDecorView(), "请输入支付密码", "888888");
        Screens.tap(Screens.dialog().getWindow().getDecorView(), "确定");
        Screens.awaitToast("操作成功");
        Activity records = follow(tb);
        assertEquals(TxjlActivity.class, records.getClass());
        Screens.waitUntil(() -> Screens.texts(root(records)).contains("30.00"));
        assertTrue(Screens.texts(root(records)).containsAll(List.of("提股权记录", "审核中", "提取股权")));
        // Withdrawing 30 of 100 leaves 70 equity.
        assertEquals(0, new BigDecimal("70").compareTo(user.equity));
        // The withdrawal record has label 12 with state 2, the record shown as 审核中 on
        // TxjlActivity.
        assertEquals(List.of(12, 30.0, 2), List.of(user.incomeRecords.get(0).get("r_label"), user.incomeRecords.get(0).get("num"),
                user.incomeRecords.get(0).get("r_state")));
    }

    @Test
    public void releaseRecordsFromHmRecordsScreen() {
        // Two label 12 records with states 1 and 2, and one label 10 record. The screen is
        // expected to list only label 12, with state 1 shown as a credit (+5.0) and state 2 as a
        // debit (-2.0).
        server.addIncomeRecord(user, 12, 5.0, 1, "股权释放");
        server.addIncomeRecord(user, 12, 2.0, 2, "股权扣除");
        server.addIncomeRecord(user, 10, 9.0, 1, "其他收益");
        Activity records = start(new Intent(org.robolectric.RuntimeEnvironment.getApplication(), HmjlActivity.class));
        Screens.tap(root(records), "释放记录");
        Activity release = follow(records);
        assertEquals(GqsfjlActivity.class, release.getClass());
        Screens.waitUntil(() -> Screens.texts(root(release)).contains("+5.0"));
        List<String> texts = Screens.texts(root(release));
        assertTrue(texts.containsAll(List.of("股权释放", "股权扣除", "-2.0")));
        assertFalse(texts.contains("其他收益"));
    }
}
