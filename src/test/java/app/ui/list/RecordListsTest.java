package app.ui.list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import app.adapter.BaseActivity;
import app.adapter.LoadMoreAdapter;
import app.viewmodel.AssetsViewModel;
import app.viewmodel.WalletViewModel;
import client.comm.baoding.api.bean.Zcjl;
import com.weltario.xipinpuzi.R;
import host.Screens;
import java.math.BigDecimal;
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

/**
 * The record lists of the "me" screens: MxJlActivity's income pages (r_label 1, 4, 6, 10), SfJlActivity's release
 * records (r_label 10, 11) and KtOrderActivity's withdraw orders (pending with cancel / re-send, finished), against the
 * stubs server.
 */
@RunWith(RobolectricTestRunner.class)
public class RecordListsTest {
    private static int nextPhone = 0;
    private final ShopServer server = Screens.server();
    private final List<ActivityController<Host>> built = new ArrayList<>();
    private final List<ActivityController<? extends Activity>> opened = new ArrayList<>();
    private User user;

    /**
     * Stands in for the pager screens (MxJlActivity, KtOrderActivity): a BaseActivity (the
     * fragments take their Glide manager from it) that shows one page and shares its view models.
     */
    public static class Host extends BaseActivity<AssetsViewModel, ViewDataBinding> {
        @Override
        public void onCreate(Bundle savedInstanceState) {
            setTheme(R.style.AppTheme);
            super.onCreate(savedInstanceState);
        }

        @Override
        public int getLayoutId() {
            return 0;
        }

        @Override
        public AssetsViewModel createViewModel() {
            return new ViewModelProvider(this).get(AssetsViewModel.class);
        }
    }

    @Before
    public void setUp() {
        Screens.setUp();
        user = server.newUser("rec" + nextPhone, String.format("1390001%04d", nextPhone++), "123456");
        login();
    }

    private void login() {
        // SharedPrefs writes only while an activity is attached: the app's preferences file directly.
        Screens.keepToken(server.login(user));
    }

    @After
    public void tearDown() {
        for (ActivityController<Host> c : built) c.pause().stop().destroy();
        for (ActivityController<? extends Activity> c : opened) c.pause().stop().destroy();
    }

    /** Opens a host screen showing the page as the pager adds it. */
    private Host open(Fragment page) {
        ActivityController<Host> c = Robolectric.buildActivity(Host.class).setup();
        built.add(c);
        c.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        return c.get();
    }

    private static View root(Activity a) {
        return a.getWindow().getDecorView();
    }

    private static void awaitText(Activity a, String text) {
        Screens.awaitText(root(a), text);
    }

    /** Scrolls the list down until its footer says the last page came. */
    private static void scrollToEnd(Activity a) {
        RecyclerView list = a.findViewById(R.id.recyclerView);
        // LoadMoreRecyclerView asks for the next page only while a finger drags the list up.
        for (int i = 0; i < 40 && !Screens.texts(root(a)).contains("没有更多数据了"); i++) {
            long t = SystemClock.uptimeMillis();
            list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 400, 0));
            for (int y = 380; y >= 100; y -= 20) {
                list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 100, y, 0));
            }
            list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 100, 100, 0));
            Screens.step();
        }
        assertTrue(Screens.texts(root(a)).toString(), Screens.texts(root(a)).contains("没有更多数据了"));
    }

    /** The record types (r_type) of the rows the page's list holds, footer left out. */
    private static List<String> rows(Activity a) {
        List<String> out = new ArrayList<>();
        RecyclerView list = a.findViewById(R.id.recyclerView);
        for (Object item : ((LoadMoreAdapter) list.getAdapter()).getItemList()) {
            if (item != null) out.add(((Zcjl.Record) item).getR_type());
        }
        return out;
    }

    @Test
    public void incomePagesListTheirOwnRecordsPagedToTheEmptyPage() {
        for (int i = 1; i <= 12; i++) server.addIncomeRecord(user, 1, i, 1, "余额" + i);
        server.addIncomeRecord(user, 4, 3, 2, "积分兑换");
        for (int i = 1; i <= 10; i++) server.addIncomeRecord(user, 10, i, 1, "收益" + i);

        // 12 balance records: a page of 10 (newest first), then 2 ends the list.
        Host balance = open(new ExchangeRecordListFragment());
        awaitText(balance, "余额12");
        assertTrue(Screens.texts(root(balance)).contains("+12.0"));
        scrollToEnd(balance);
        assertEquals(List.of("余额12", "余额11", "余额10", "余额9", "余额8", "余额7", "余额6", "余额5", "余额4", "余额3", "余额2", "余额1"),
                rows(balance));
        assertFalse(Screens.texts(root(balance)).contains("积分兑换"));

        // One points record taken away (r_state 2) shows "-num"; a short first page ends the list.
        Host points = open(new ExchangeRecordFragment());
        awaitText(points, "积分兑换");
        assertTrue(Screens.texts(root(points)).containsAll(List.of("-3.0", "没有更多数据了")));

        // No green-points records: the empty state.
        Host green = open(new RecordListFragment6());
        awaitText(green, "暂无数据");

        // Exactly 10 income records: a full page asks for page 2, whose empty answer keeps the rows.
        Host income = open(new DataListFragment());
        awaitText(income, "收益10");
        scrollToEnd(income);
        assertEquals(10, rows(income).size());
        assertEquals("收益1", rows(income).get(9));
        assertEquals(Integer.valueOf(2), new ViewModelProvider(income).get(AssetsViewModel.class).getPageD().getValue());
    }

    /** Starts a screen by its intent, as the me tab (MxJlActivity) would or, for one nothing opens yet, its manifest entry. */
    private Activity screen(Class<? extends Activity> type) {
        return Screens.start(new android.content.Intent(RuntimeEnvironment.getApplication(), type), opened);
    }

    @Test
    public void detailRecordsKeepEachRowsOwnAmountAfterLoadMore() {
        for (int i = 1; i <= 11; i++) server.addIncomeRecord(user, 1, i, 2, "余额" + i);
        Activity mxjl = screen(client.comm.baoding.ui.MxJlActivity.class);
        awaitText(mxjl, "余额11");
        scrollToEnd(mxjl);
        // The rows scrolled in (held by recycled row views) show their own records: the last one is -1.0.
        Screens.waitUntil(() -> Screens.texts(root(mxjl)).containsAll(List.of("余额1", "-1.0")));
        List<String> texts = Screens.texts(root(mxjl));
        assertFalse(texts.toString(), texts.contains("余额11") || texts.contains("-11.0"));
    }

    @Test
    public void releaseRecordsShowTheirTwoKindsOnTheirTabs() {
        server.addIncomeRecord(user, 10, 5, 1, "收益释放");
        server.addIncomeRecord(user, 11, 7, 1, "权益释放");
        Activity sfjl = screen(client.comm.baoding.ui.SfJlActivity.class);
        com.google.android.material.tabs.TabLayout tabs = sfjl.findViewById(R.id.tabLayout);
        assertEquals(2, tabs.getTabCount());
        assertEquals("收益释放", String.valueOf(tabs.getTabAt(0).getText()));
        assertEquals("权益释放", String.valueOf(tabs.getTabAt(1).getText()));
        Screens.waitUntil(() -> ((androidx.fragment.app.FragmentActivity) sfjl).getSupportFragmentManager().getFragments().size() == 2);
        Screens.waitUntil(() -> Screens.texts(page(sfjl, 0)).contains("+5.0") && Screens.texts(page(sfjl, 1)).contains("+7.0"));
        assertFalse(Screens.texts(page(sfjl, 0)).contains("权益释放"));
        assertFalse(Screens.texts(page(sfjl, 1)).contains("收益释放"));
    }

    /** The view of the pager's page at index (FragmentPagerAdapter tags it by the pager's id). */
    private static View page(Activity a, int index) {
        Fragment f = ((androidx.fragment.app.FragmentActivity) a).getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.viewPager + ":" + index);
        assertNotNull("no page " + index, f);
        return f.getView();
    }

    @Test
    public void pendingWithdrawalCancelsWithRefundAndResendsItsCode() {
        user.taxIncome = new BigDecimal("500");
        Map<String, Object> first = server.addWithdrawal(user, 100);
        Map<String, Object> second = server.addWithdrawal(user, 50);
        Map<String, Object> done = server.addWithdrawal(user, 20);
        done.put("status", 1);
        done.put("status_str", "已完成");
        assertEquals(0, user.taxIncome.compareTo(new BigDecimal("330")));

        Host pending = open(new WithdrawFragment());
        awaitText(pending, "订单号：" + first.get("trade_no"));
        List<String> texts = Screens.texts(root(pending));
        assertTrue(texts.toString(), texts.containsAll(List.of("订单号：" + second.get("trade_no"), "处理中", "100.00", "取消提现", "重发短信")));
        assertFalse(texts.contains("订单号：" + done.get("trade_no")));

        // Re-sending the SMS of the newest (50.00, on top) asks the server for a new code.
        WalletViewModel wallet = new ViewModelProvider(pending).get(WalletViewModel.class);
        Screens.tap(root(pending), "重发短信");
        assertTrue(Screens.texts(Screens.dialog().getWindow().getDecorView()).contains("确定重发短信？"));
        Screens.tap(Screens.dialog().getWindow().getDecorView(), "确定");
        Screens.waitUntil(() -> wallet.getPayResult().getValue() != null);
        assertTrue(wallet.getPayResult().getValue().isSuccess());
        assertNotNull(server.lastSmsCode(user.phone));

        // Cancelling it: "关闭" leaves it; "确定" cancels it and the 50 comes back.
        Screens.tap(root(pending), "取消提现");
        assertEquals("确定取消可提？", Screens.texts(Screens.dialog().getWindow().getDecorView()).get(0));
        Screens.tap(Screens.dialog().getWindow().getDecorView(), "关闭");
        Screens.step();
        assertEquals(3, user.withdrawals.size());
        Screens.tap(root(pending), "取消提现");
        Screens.tap(Screens.dialog().getWindow().getDecorView(), "确定");
        Screens.waitUntil(() -> wallet.getCancelResult().getValue() != null);
        assertTrue(wallet.getCancelResult().getValue().isSuccess());
        assertEquals(2, user.withdrawals.size());
        assertFalse(user.withdrawals.contains(second));
        assertEquals(0, user.taxIncome.compareTo(new BigDecimal("380")));

        // The finished page lists the done one, without actions.
        Host finished = open(new WithdrawListFragment());
        awaitText(finished, "订单号：" + done.get("trade_no"));
        texts = Screens.texts(root(finished));
        assertTrue(texts.toString(), texts.containsAll(List.of("已完成", "20.00", "没有更多数据了")));
        assertFalse(texts.contains("取消提现"));
    }

    @Test
    public void failedLoadShowsTheErrorStateAndATapRetries() {
        server.addWithdrawal(user, 0);
        Screens.keepToken("expired");
        Host pending = open(new WithdrawFragment());
        awaitText(pending, "加载失败，点击重试");

        login();
        Screens.tap(root(pending), "加载失败，点击重试");
        awaitText(pending, "订单号：" + user.withdrawals.get(0).get("trade_no"));
        assertFalse(Screens.texts(root(pending)).contains("加载失败，点击重试"));
    }
}
