/*
 * Robolectric tests for the points-batch transfer, the two tea-ticket exchanges, refunds of held
 * trade assets and the tax withdrawal, each checked against the stub server's user state. setUp
 * makes a new user with a pay password and stores a login token directly, so screens make
 * signed-in requests without a login screen. Screens that read balances from the app's UserInfo
 * cache need cacheUserInfo called before they open, and again after the server changes those
 * balances. Every activity opened here goes into built and is destroyed in tearDown, which also
 * clears the in-memory cache so one test's UserInfo does not carry into the next.
 */
package client.comm.baoding.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import app.adapter.BaseActivity;
import app.dialog.ImagePickerDialog;
import app.storage.HashMapHolder;
import app.ui.list.ExchangeFragment;
import app.ui.list.TeaExchangeFragment;
import app.viewmodel.WalletTransferViewModel;
import client.comm.baoding.api.bean.UserInfo;
import com.google.gson.Gson;
import com.weltario.xipinpuzi.R;
import host.Screens;
import java.io.File;
import java.io.FileOutputStream;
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
import org.robolectric.shadows.ShadowToast;
import stubs.ShopServer;
import stubs.User;

/**
 * Points batches (JifenActivity), the tea-ticket exchange (TeaExchangeFragment), my trade assets
 * (MyZcActivity) and the tax withdrawal (TiShuiActivity, TiShuijlActivity) against the stubs server.
 */
@RunWith(RobolectricTestRunner.class)
public class CoinsScreensTest {
    /**
     * Shared across tests so that each user gets its own phone; a value of 7 gives "1390002" plus
     * "0007".
     */
    private static int nextPhone = 0;
    private final ShopServer server = Screens.server();
    private final List<ActivityController<?>> built = new ArrayList<>();
    private User user;

    /** Stands in for Zz2Activity (the exchange pager): a BaseActivity sharing WalletTransferViewModel. */
    public static class Host extends BaseActivity<WalletTransferViewModel, ViewDataBinding> {
        @Override
        public void onCreate(Bundle savedInstanceState) {
            // Set before super.onCreate so the theme is in place when BaseActivity builds the
            // window.
            setTheme(R.style.AppTheme);
            super.onCreate(savedInstanceState);
        }

        @Override
        public int getLayoutId() {
            // No layout of its own: the tests add the fragment into android.R.id.content instead.
            return 0;
        }

        @Override
        public WalletTransferViewModel createViewModel() {
            return new ViewModelProvider(this).get(WalletTransferViewModel.class);
        }
    }

    @Before
    public void setUp() {
        Screens.setUp();
        user = server.newUser("coin" + nextPhone, String.format("1390002%04d", nextPhone++), "123456");
        // The exchange tests type "888888" to succeed and "111111" to be refused.
        user.payPassword = "888888";
        // The token the server returns is kept for the app's requests; a later test swaps it for
        // "expired" to make loads fail.
        Screens.keepToken(server.login(user));
    }

    @After
    public void tearDown() {
        for (ActivityController<?> c : built) c.pause().stop().destroy();
        // cacheUserInfo puts UserInfo into this map, so clearing it keeps a cached balance from
        // one test out of the next.
        HashMapHolder.HashMapCompanion.getHashMap().clear();
    }

    /** The user as the app keeps it after login: the UserInfo file and its memory copy. */
    private void cacheUserInfo() {
        Gson gson = new Gson();
        // The JSON round-trip turns whatever info() returns into the app's UserInfo type, field by
        // matching field name.
        UserInfo info = gson.fromJson(gson.toJson(user.info()), UserInfo.class);
        HashMapHolder.HashMapCompanion.saveObject(RuntimeEnvironment.getApplication(), info);
        // Keyed by the class name, with the copy stored in memory alongside the file.
        HashMapHolder.HashMapCompanion.getHashMap().put(UserInfo.class.getName(), info);
    }

    private <T extends Activity> T open(Class<T> type) {
        // setup() runs create, start and resume before the activity is handed back.
        ActivityController<T> c = Robolectric.buildActivity(type, new Intent(RuntimeEnvironment.getApplication(), type)).setup();
        built.add(c);
        return c.get();
    }

    private static View root(Activity a) {
        return a.getWindow().getDecorView();
    }

    /** Taps the pager tab with that title, as a touch would. */
    private static void tapTab(Activity a, String title) {
        com.google.android.material.tabs.TabLayout tabs = a.findViewById(R.id.tabLayout);
        for (int i = 0; i < tabs.getTabCount(); i++) {
            // contentEquals compares against the tab's CharSequence; there is no break, so every
            // tab with that title is clicked, and step then lets the page switch.
            if (title.contentEquals(tabs.getTabAt(i).getText())) tabs.getTabAt(i).view.performClick();
        }
        Screens.step();
    }

    /**
     * Depth-first, returning the first EditText; the refund dialog's amount field is reached this
     * way because it is filled with no hint text.
     */
    private static EditText firstEdit(View v) {
        if (v instanceof EditText) return (EditText) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                EditText e = firstEdit(((ViewGroup) v).getChildAt(i));
                if (e != null) return e;
            }
        }
        return null;
    }

    @Test
    public void pointsBatchTransfersIntoIntegral() {
        server.addBatch(user, 100, 100, 0);
        // The map that comes back is the server's own batch record, so its status can be read or
        // changed later.
        Map<String, Object> waiting = server.addBatch(user, 200, 150, 50);
        JifenActivity a = open(JifenActivity.class);
        Screens.awaitText(root(a), "转换");
        // Both pages have loaded: a reload asked for while its page is still loading is skipped.
        Screens.waitUntil(() -> a.getViewModel().getRecordResult().getValue() != null
                && a.getViewModel().getClaimResult().getValue() != null);
        // The text list is passed as the failure message, so a failing run shows what was on
        // screen.
        assertTrue(Screens.texts(root(a)).toString(), Screens.texts(root(a)).contains("待转换"));

        Screens.tap(root(a), "转换");
        Dialog d = Screens.dialog();
        assertNotNull(d);
        // The transfer goes through a confirmation dialog first.
        Screens.tap(d.getWindow().getDecorView(), "确认");
        Screens.waitUntil(() -> "转换成功".equals(ShadowToast.getTextOfLatestToast()));
        // Integral equals 50 after the transfer, and the waiting batch's status is 1.
        assertEquals(0, new BigDecimal("50").compareTo(user.integral));
        assertEquals(1, waiting.get("status"));
        // Both pages reload: no batch is left to transfer.
        Screens.waitUntil(() -> !Screens.texts(root(a)).contains("转换"));
        // The points it credited are on the points detail (明细记录, 积分明细 page).
        Intent detail = new Intent(RuntimeEnvironment.getApplication(), MxJlActivity.class);
        detail.putExtra("index", 1);
        ActivityController<MxJlActivity> mx = Robolectric.buildActivity(MxJlActivity.class, detail).setup();
        built.add(mx);
        // Waits for the batch-transfer row before it checks that "+50.0" is listed.
        Screens.awaitText(root(mx.get()), "批次转换");
        assertTrue(Screens.texts(root(mx.get())).contains("+50.0"));

        // A batch already transferred elsewhere: the server's message, nothing moves.
        Map<String, Object> other = server.addBatch(user, 80, 20, 30);
        a.getViewModel().getPoints().setValue(0);
        a.getViewModel().recordIntegral();
        Screens.awaitText(root(a), "转换");
        // Marked as transferred on the server only after the screen shows it, so the button is
        // still offered but the request is refused; integral stays at 50.
        other.put("status", 1);
        Screens.tap(root(a), "转换");
        Screens.tap(Screens.dialog().getWindow().getDecorView(), "确认");
        Screens.waitUntil(() -> "该批次已转换".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, new BigDecimal("50").compareTo(user.integral));
    }

    @Test
    public void pointsBatchesStayListedWhenALaterLoadFails() {
        server.addBatch(user, 200, 150, 50);
        JifenActivity a = open(JifenActivity.class);
        Screens.awaitText(root(a), "转换");
        // The first page has loaded: a load asked for while it is still loading is skipped.
        Screens.waitUntil(() -> a.getViewModel().getRecordResult().getValue() != null);
        // The login expires before the next load: the server refuses it, the batch listed stays in view.
        Screens.keepToken("expired");
        a.getViewModel().recordIntegral();
        // Waits for a result that has come back and failed, not merely for any result.
        Screens.waitUntil(() -> a.getViewModel().getRecordResult().getValue() != null
                && !a.getViewModel().getRecordResult().getValue().isSuccess());
        // One more step so the screen has handled the failed result before it is checked.
        Screens.step();
        // The failed reload leaves the rows already shown in place, without the retry placeholder.
        assertFalse(Screens.texts(root(a)).contains("加载失败，点击重试"));
        assertTrue(Screens.texts(root(a)).contains("转换"));
    }

    @Test
    public void exchangesMoveGreenPointsAndTeaTickets() {
        // 100 green points at a ticket price of 5; cacheUserInfo copies both into the app so the
        // fragment shows them.
        user.greenPoints = new BigDecimal("100");
        user.ticketPrice = 5;
        cacheUserInfo();
        ActivityController<Host> c = Robolectric.buildActivity(Host.class).setup();
        built.add(c);
        Host host = c.get();
        // commitNow adds the fragment synchronously, so its views exist before the await.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new TeaExchangeFragment()).commitNow();
        View root = root(host);
        Screens.awaitText(root, "可用绿色积分：100.00");

        Screens.tap(root, "兑换");
        assertEquals("所有不能为空", ShadowToast.getTextOfLatestToast());

        Screens.type(root, "请输入兑换茶票数量", "3");
        // Three tickets at a price of 5 cost 15 green points.
        assertTrue(Screens.texts(root).contains("消耗绿色积分为：15"));
        Screens.tap(root, "兑换");
        View dialog = Screens.dialog().getWindow().getDecorView();
        // A wrong pay password: the view model's result carries the server's message and the
        // balance stays at 100.
        Screens.type(dialog, "请输入支付密码", "111111");
        Screens.tap(dialog, "确定");
        Screens.waitUntil(() -> host.getViewModel().getResultData().getValue() != null);
        assertEquals("支付密码错误", host.getViewModel().getResultData().getValue().getMessage());
        assertEquals(0, new BigDecimal("100").compareTo(user.greenPoints));

        Screens.tap(root, "兑换");
        dialog = Screens.dialog().getWindow().getDecorView();
        Screens.type(dialog, "请输入支付密码", "888888");
        Screens.tap(dialog, "确定");
        Screens.waitUntil(() -> host.getViewModel().getResultData().getValue().isSuccess());
        // 100 - 15 = 85 green points, and 3 tea tickets.
        assertEquals(0, new BigDecimal("85").compareTo(user.greenPoints));
        assertEquals(0, new BigDecimal("3").compareTo(user.teaTickets));

        // The other way (ExchangeFragment, w_type "1"): tea tickets into ticket price x count green points.
        cacheUserInfo();
        host.getSupportFragmentManager().beginTransaction().replace(android.R.id.content, new ExchangeFragment()).commitNow();
        Screens.awaitText(root, "可用茶票：3.0");
        Screens.type(root, "请输入茶票数量", "2");
        // Two tickets at a price of 5 give 10 green points.
        assertTrue(Screens.texts(root).contains("可兑换绿色积分为：10"));
        // Cleared so the wait below sees this request's result and not the earlier success.
        host.getViewModel().getResultData().setValue(null);
        Screens.tap(root, "兑换");
        dialog = Screens.dialog().getWindow().getDecorView();
        Screens.type(dialog, "请输入支付密码", "888888");
        Screens.tap(dialog, "确定");
        Screens.waitUntil(() -> host.getViewModel().getResultData().getValue() != null);
        assertTrue(host.getViewModel().getResultData().getValue().isSuccess());
        // 85 + 10 = 95 green points, and 3 - 2 = 1 ticket.
        assertEquals(0, new BigDecimal("95").compareTo(user.greenPoints));
        assertEquals(0, new BigDecimal("1").compareTo(user.teaTickets));
    }

    @Test
    public void myAssetsRefundSellsHeldUnits() {
        // Four units of item 5001 held; the income before the refund is kept for comparison.
        server.setTradeHolding(user, "5001", 4);
        BigDecimal before = user.income;
        MyZcActivity a = open(MyZcActivity.class);
        Screens.awaitText(root(a), "可交易：4");
        Screens.tap(root(a), "退款");
        View dialog = Screens.dialog().getWindow().getDecorView();
        firstEdit(dialog).setText("3");
        Screens.tap(dialog, "确定");
        // 4 - 3 = 1 unit left after the refund, and the server's holding agrees.
        Screens.awaitText(root(a), "可交易：1");
        assertEquals(1, server.tradeHolding(user, "5001"));
        // The refund raises income, though the test checks only that it went up.
        assertTrue(user.income.compareTo(before) > 0);
        // The asset records (明细) list the refund on their third page (r_label 23).
        Screens.tap(root(a), "明细");
        // The records screen the 明细 tap asked for is built from that intent.
        Intent next = org.robolectric.Shadows.shadowOf(a).getNextStartedActivity();
        ActivityController<ZcJl2Activity> zc = Robolectric.buildActivity(ZcJl2Activity.class, next).setup();
        built.add(zc);
        tapTab(zc.get(), "提货记录");
        Screens.awaitText(root(zc.get()), "退款普洱茶饼1");
        assertTrue(Screens.texts(root(zc.get())).contains("-3.0"));

        // More than is held: the server refuses and the holding stays.
        Screens.tap(root(a), "退款");
        dialog = Screens.dialog().getWindow().getDecorView();
        firstEdit(dialog).setText("5");
        Screens.tap(dialog, "确定");
        Screens.waitUntil(() -> "可交易数量不足".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, server.tradeHolding(user, "5001"));
    }

    @Test
    public void revokeClearsTheTaxWithdrawalForm() {
        user.taxIncome = new BigDecimal("300");
        cacheUserInfo();
        TiShuiActivity a = open(TiShuiActivity.class);
        Screens.type(root(a), "请输入提税金额", "120");
        Screens.type(root(a), "请输入验证码", "123456");
        // Choosing 银行卡 sets the view model's type to 3, as the assertion below checks.
        Screens.tap(root(a), "银行卡");
        // 关闭 keeps what was entered.
        Screens.tap(root(a), "撤销");
        assertTrue(Screens.texts(Screens.dialog().getWindow().getDecorView()).contains("是否撤销订单?"));
        Screens.tap(Screens.dialog().getWindow().getDecorView(), "关闭");
        assertTrue(Screens.texts(root(a)).containsAll(List.of("120", "123456")));
        assertEquals(Integer.valueOf(3), a.getViewModel().getType().getValue());

        Screens.tap(root(a), "撤销");
        // Confirming the revoke clears both fields and resets type to -1, while the available
        // amount is still shown.
        Screens.tap(Screens.dialog().getWindow().getDecorView(), "撤销");
        assertFalse(Screens.texts(root(a)).contains("120"));
        assertFalse(Screens.texts(root(a)).contains("123456"));
        assertEquals(Integer.valueOf(-1), a.getViewModel().getType().getValue());
        assertTrue(Screens.texts(root(a)).contains("可提税金额:300.00"));
    }

    @Test
    public void taxWithdrawalUploadsProofAndListsIt() throws Exception {
        user.taxIncome = new BigDecimal("300");
        cacheUserInfo();
        TiShuiActivity a = open(TiShuiActivity.class);
        Screens.awaitText(root(a), "可提税金额:300.00");
        Screens.tap(root(a), "提交");
        // With nothing filled in, the missing image is the first thing reported.
        assertEquals("请选择图片后再上传", ShadowToast.getTextOfLatestToast());

        // The proof arrives through the picker dialog's callback, as camera or album would hand it.
        File photo = new File(a.getCacheDir(), "proof.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        a.pickImage();
        Screens.waitUntil(() -> Screens.dialog() instanceof ImagePickerDialog);
        ImagePickerDialog picker = (ImagePickerDialog) Screens.dialog();
        picker.dismiss();
        // The dialog is dismissed and its success callback is called directly with the PNG's file
        // Uri.
        picker.getOnSuccess().invoke(Uri.fromFile(photo));

        Screens.tap(root(a), "获取验证码");
        Screens.waitUntil(() -> "获取验证码成功".equals(ShadowToast.getTextOfLatestToast()));
        Screens.type(root(a), "请输入提税金额", "120");
        // Uses the code the server recorded for this user's phone.
        Screens.type(root(a), "请输入验证码", server.lastSmsCode(user.phone));
        // No pay way chosen yet.
        Screens.tap(root(a), "提交");
        assertEquals("所有不能为空", ShadowToast.getTextOfLatestToast());

        Screens.tap(root(a), "银行卡");
        Screens.tap(root(a), "提交");
        Screens.waitUntil(() -> "操作成功".equals(ShadowToast.getTextOfLatestToast()));
        // 300 - 120 = 180 tax income left.
        assertEquals(0, new BigDecimal("180").compareTo(user.taxIncome));
        Map<String, Object> w = user.withdrawals.get(0);
        // The amount is stored as the string "120.00", with two decimals.
        assertEquals("120.00", w.get("price"));
        // pay_type 3 is what the 银行卡 choice sends, matching the type value in the revoke test.
        assertEquals(3, w.get("pay_type"));
        // The proof was uploaded to the server before the withdrawal was saved, so its stored URL
        // points under uploads/.
        assertTrue((String) w.get("withdraw_img"), ((String) w.get("withdraw_img")).startsWith(server.baseUrl() + "uploads/"));
        assertTrue(a.isFinishing());

        // The records page it opens lists the withdrawal, pending.
        Intent next = org.robolectric.Shadows.shadowOf(a).getNextStartedActivity();
        assertEquals(TiShuijlActivity.class.getName(), next.getComponent().getClassName());
        ActivityController<TiShuijlActivity> c = Robolectric.buildActivity(TiShuijlActivity.class, next).setup();
        built.add(c);
        View records = root(c.get());
        Screens.awaitText(records, "120.00");
        assertTrue(Screens.texts(records).toString(), Screens.texts(records).containsAll(List.of("审核中", "银行卡")));
    }
}
