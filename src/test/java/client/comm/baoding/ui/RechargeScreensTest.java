/*
 * Exercises the recharge flow under Robolectric against the stub shop server: logging in through
 * LoginActivity, closing the home banner, opening the me tab and tapping 充值, then building
 * whatever activity each screen starts. Tests check what the screens refuse, what the server
 * records in server.recharges(user) (status, w_type, payer, screenshot), and when user.income is
 * credited, either by a GET on the gateway pay page or by server-side review. next() polls an
 * activity's shadow for the intent it started and build() turns that intent into a running
 * activity, which is how each screen feeds the next. Every controller built goes into opened so
 * tearDown destroys them newest first.
 */
package client.comm.baoding.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ListView;
import app.binding.BannerDialogBinding;
import app.dialog.BannerDialog;
import host.Screens;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.math.BigDecimal;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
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
 * Recharge from the "me" tab (充值): a new order by amount and pay way (CreateRechargeActivity), paid on the
 * gateway's pay page, by bank transfer with a screenshot (RechargeActivity, RechargeRecordActivity) or by
 * public-account transfer (DePayActivity, DePayShowActivity), against the stubs server.
 */
@RunWith(RobolectricTestRunner.class)
public class RechargeScreensTest {
    /**
     * Advanced once in every setUp: with a value of 5 the user is recharge5 with phone
     * 13700000005.
     */
    private static int nextUser = 0;
    private final ShopServer server = Screens.server();
    /**
     * Every controller built in a test, in the order it was built.
     */
    private final List<ActivityController<? extends Activity>> opened = new ArrayList<>();
    private User user;

    @Before
    public void setUp() {
        Screens.setUp();
        // Read once into n so the username and the phone share one value.
        int n = nextUser++;
        user = server.newUser("recharge" + n, String.format("1370000%04d", n), "123456");
    }

    @After
    public void tearDown() {
        // Destroys in reverse build order, so a screen goes before the one that started it.
        for (int i = opened.size() - 1; i >= 0; i--) opened.get(i).pause().stop().destroy();
        Screens.step();
    }

    private static View root(Activity a) {
        return a.getWindow().getDecorView();
    }

    private static View dialogRoot() {
        // Waits until a dialog is showing and returns its window's root view.
        Screens.waitUntil(() -> Screens.dialog() != null);
        return Screens.dialog().getWindow().getDecorView();
    }

    private Activity build(Intent intent) {
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            // setup() takes the activity through create, start and resume so it is on screen.
            ActivityController<? extends Activity> c = Robolectric.buildActivity(type, intent).setup();
            opened.add(c);
            return c.get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    private static Intent next(Activity from) {
        Intent[] next = new Intent[1];
        // A one-element array lets the lambda store its result; getNextStartedActivity removes the
        // intent from the queue, so each started intent is returned once.
        Screens.waitUntil(() -> (next[0] = shadowOf(from).getNextStartedActivity()) != null);
        return next[0];
    }

    /** Logs in, opens the "me" tab from the bottom bar and taps 充值; with no open recharge it opens CreateRechargeActivity. */
    private Activity openRecharge() {
        Intent intent = meTabRecharge();
        assertEquals(CreateRechargeActivity.class.getName(), intent.getComponent().getClassName());
        return build(intent);
    }

    /** Logs in, opens the "me" tab from the bottom bar, taps 充值 and answers the screen it starts. */
    private Intent meTabRecharge() {
        ActivityController<LoginActivity> login = Robolectric.buildActivity(LoginActivity.class).setup();
        opened.add(login);
        Screens.type(root(login.get()), "请输入账号", user.username);
        Screens.type(root(login.get()), "请输入密码", "123456");
        // The agreement box is ticked first; login is tapped only after it.
        Screens.tap(root(login.get()), "我已阅读并同意");
        Screens.tap(root(login.get()), "登录");
        Activity main = build(next(login.get()));
        // After login the main screen shows a BannerDialog, which is answered by clicking its
        // image.
        Screens.waitUntil(() -> Screens.dialog() instanceof BannerDialog);
        ((BannerDialogBinding) ((BannerDialog) Screens.dialog()).binding).imageView.performClick();
        Screens.step();
        // Drains every intent the main screen started so far, so the final next(main) returns only
        // the one started by 充值.
        while (shadowOf(main).getNextStartedActivity() != null) {
            // only what the "me" tab starts is looked at
        }
        Screens.tap(root(main), "我的");
        // The username appears once the me tab has loaded its data.
        Screens.waitUntil(() -> Screens.texts(root(main)).contains(user.username));
        Screens.tap(root(main), "充值");
        // With no open recharge this starts CreateRechargeActivity; with open ones,
        // RechargeOrderActivity.
        return next(main);
    }

    /** Types the amount, picks the pay way and confirms the dialog that shows the server's recharge text. */
    private void recharge(Activity create, String amount, String way) {
        Screens.type(root(create), "请输入充值金额", amount);
        Screens.tap(root(create), way);
        Screens.tap(root(create), "确认充值");
        View dialog = dialogRoot();
        // The confirmation dialog must carry the server's recharge text before it is accepted.
        assertTrue(Screens.texts(dialog).contains(ShopServer.RECHARGE_STR));
        Screens.tap(dialog, "确定");
    }

    private static String read(String url) throws Exception {
        try (InputStream in = new URL(url).openStream()) {
            // A GET on the pay URL is what the stub treats as paying; the body is read as UTF-8.
            return new String(in.readAllBytes(), "UTF-8");
        }
    }

    @Test
    public void onlineRechargeIsCreditedOnceItsPayPageWasVisited() throws Exception {
        Activity create = openRecharge();
        assertTrue(Screens.texts(root(create)).containsAll(
                List.of("银行卡转账", "银盛快捷支付", "在线支付", "汇付快捷支付", "对公转账", "网银支付")));
        recharge(create, "100", "在线支付");
        Intent pay = next(create);
        assertEquals(WebPayActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("支付", pay.getStringExtra("title"));
        assertTrue(create.isFinishing());
        String payUrl = pay.getStringExtra("adInfo");
        assertTrue(payUrl, payUrl.startsWith(server.baseUrl() + "trading/recharge_pay/"));
        ShopServer.Recharge order = server.recharges(user).get(0);
        // BigDecimal.compareTo is used because equals also compares scale, so 100 and 100.00 would
        // differ.
        assertEquals(0, order.status);
        assertEquals(0, BigDecimal.ZERO.compareTo(user.income));

        // The first visit marks the order paid (status 0 becomes 1) and credits the amount.
        assertTrue(read(payUrl).contains("支付成功"));
        assertEquals(1, order.status);
        assertEquals(0, new BigDecimal("100").compareTo(user.income));
        // A second visit does not credit it again.
        assertTrue(read(payUrl).contains("订单已支付"));
        assertEquals(0, new BigDecimal("100").compareTo(user.income));
    }

    @Test
    public void createChecksAmountAndWayAndOffersOnlyTheOpenedWays() {
        // With this payStatus the screen must offer 在线支付 but neither transfer way.
        user.payStatus = "3";
        Activity create = openRecharge();
        List<String> texts = Screens.texts(root(create));
        assertTrue(texts.contains("在线支付"));
        assertFalse(texts.toString(), texts.contains("银行卡转账") || texts.contains("对公转账"));

        Screens.tap(root(create), "确认充值");
        assertEquals("所有不得为空", ShadowToast.getTextOfLatestToast());
        Screens.type(root(create), "请输入充值金额", "50");
        // Clearing old toasts makes the next assertion see only the toast from this tap.
        ShadowToast.reset();
        Screens.tap(root(create), "确认充值");
        // An amount without a chosen way is still refused on the screen.
        assertEquals("所有不得为空", ShadowToast.getTextOfLatestToast());

        // The server checks the amount: nothing is created and the screen stays.
        recharge(create, "0", "在线支付");
        Screens.awaitToast("请输入正确的充值金额");
        assertFalse(create.isFinishing());
        assertTrue(server.recharges(user).isEmpty());
    }

    @Test
    public void bankTransferUploadsScreenshotOrIsRevokedAndShowsInRecords() throws Exception {
        Activity create = openRecharge();
        recharge(create, "88.5", "银行卡转账");
        Activity transfer = build(next(create));
        assertEquals(RechargeActivity.class, transfer.getClass());
        ShopServer.Recharge order = server.recharges(user).get(0);
        // The trade number appears once the screen has loaded the order from the server.
        Screens.waitUntil(() -> Screens.texts(root(transfer)).contains(order.tradeNo));
        List<String> texts = Screens.texts(root(transfer));
        // The amount is shown as typed, followed by 元.
        assertTrue(texts.toString(), texts.containsAll(List.of("88.5元", "中国银行", "6217000011112222", "喜品铺子有限公司")));

        // 复制 puts the row's text on the clipboard.
        Screens.tap(root(transfer), "复制");
        assertEquals("已复制", ShadowToast.getTextOfLatestToast());
        // The first 复制 copies the bank name row.
        ClipboardManager cm = (ClipboardManager) transfer.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("中国银行", cm.getPrimaryClip().getItemAt(0).getText().toString());

        Screens.tap(root(transfer), "上传凭证");
        // Without a picked image no upload is attempted.
        assertEquals("请选择图片后再上传", ShadowToast.getTextOfLatestToast());

        // A picked screenshot is uploaded and attached to the order for review; approving it credits the balance.
        File img = new File(RuntimeEnvironment.getApplication().getCacheDir(), "shot.png");
        // A real image is fetched from the stub server into the cache, so the upload has bytes to
        // send.
        try (InputStream in = new URL(server.baseUrl() + "img/a.png").openStream();
             FileOutputStream out = new FileOutputStream(img)) {
            out.write(in.readAllBytes());
        }
        ((RechargeActivity) transfer).getViewModel().getImageUri().setValue(Uri.fromFile(img));
        Screens.tap(root(transfer), "上传凭证");
        Screens.awaitToast("上传成功");
        assertTrue(transfer.isFinishing());
        assertTrue(order.orderImg, order.orderImg.startsWith(server.baseUrl() + "uploads/"));
        // Credit comes only from the review: approving it makes income 88.5.
        assertTrue(server.reviewRecharge(order.tradeNo, true));
        assertEquals(0, new BigDecimal("88.5").compareTo(user.income));

        // A second transfer order is revoked; the records list shows both.
        Activity again = build(new Intent(create, CreateRechargeActivity.class));
        recharge(again, "20", "银行卡转账");
        Activity second = build(next(again));
        // This screen shows the amount with one decimal, so 20 appears as 20.0元.
        Screens.waitUntil(() -> Screens.texts(root(second)).contains("20.0元"));
        Screens.tap(root(second), "撤销订单");
        View dialog = dialogRoot();
        assertTrue(Screens.texts(dialog).contains("是否撤销订单?"));
        Screens.tap(dialog, "撤销");
        Screens.awaitToast("撤销成功");
        // server.recharges lists newest first, so index 0 is the order just revoked; status 3
        // marks it revoked.
        assertEquals(3, server.recharges(user).get(0).status);

        Activity third = build(new Intent(create, RechargeActivity.class));
        Screens.waitUntil(() -> Screens.texts(root(third)).contains("充值记录"));
        Screens.tap(root(third), "充值记录");
        Activity records = build(next(third));
        assertEquals(RechargeRecordActivity.class, records.getClass());
        // The records list shows amounts with two decimals and each order's status word.
        Screens.waitUntil(() -> Screens.texts(root(records)).containsAll(List.of("20.00", "撤消", "88.50", "成功")));
    }

    @Test
    public void publicTransferNeedsPayerAndShowsTheAccountToPayTo() {
        Activity create = openRecharge();
        recharge(create, "300", "对公转账");
        Activity depay = build(next(create));
        assertEquals(DePayActivity.class, depay.getClass());
        Screens.tap(root(depay), "提交");
        assertEquals("所有不得为空", ShadowToast.getTextOfLatestToast());

        Screens.type(root(depay), "请输入付款人姓名", "李四");
        Screens.type(root(depay), "请输入付款银行卡号", "6222020000000001");
        // The bank field shows its hint until a bank is picked.
        ((app.databinding.DePayBinding) ((DePayActivity) depay).getBinding()).mboundView3.performClick();
        ListView banks = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // Position 3 of the list is clicked; the test expects 招商银行 to be shown afterwards.
        banks.performItemClick(null, 3, 3);
        Screens.step();
        assertTrue(Screens.texts(root(depay)).contains("招商银行"));
        Screens.tap(root(depay), "提交");
        Activity show = build(next(depay));
        assertEquals(DePayShowActivity.class, show.getClass());
        assertTrue(depay.isFinishing());
        ShopServer.Recharge order = server.recharges(user).get(0);
        assertEquals("李四", order.payerName);
        List<String> texts = Screens.texts(root(show));
        // The show screen lists the account to pay to, the price with two decimals and the trade
        // number.
        assertTrue(texts.toString(), texts.containsAll(List.of("上海汇付支付有限公司-备付金账户", "991290000099", "300.00", order.tradeNo)));
        // The shop approves the transfer once it arrived.
        assertTrue(server.reviewRecharge(order.tradeNo, true));
        assertEquals(0, new BigDecimal("300").compareTo(user.income));
    }

    /** A bound card as UserCards.Card: a bind_card one (by link_id) or an hf_bind_card one (by token_no), its phone given. */
    private static java.util.Map<String, Object> card(String phone, String linkId, String tokenNo) {
        // Every card gets the same number ending 7788 with c_type 0, which the card dialog is
        // expected to show as 中国工商银行(7788) followed by a tab and 储蓄卡.
        return ShopServer.mapOf("tel_no", phone, "card_id", "6222020000007788", "link_id", linkId, "token_no", tokenNo,
                "bank_name", "中国工商银行", "c_type", 0, "is_show", 1);
    }

    /** A code other than the given one. */
    private static String wrong(String code) {
        return code.equals("000000") ? "111111" : "000000";
    }

    /** Picks the quick-card way, pays with the dialog's first card and answers the code screen it opens. */
    private Activity quickCardRecharge(String amount, String way) {
        Activity create = openRecharge();
        recharge(create, amount, way);
        View cards = dialogRoot();
        // Waits for the card row before confirming with the first card.
        Screens.waitUntil(() -> Screens.texts(cards).contains("中国工商银行(7788)\t储蓄卡"));
        Screens.tap(cards, "确认付款");
        Intent code = next(create);
        assertEquals(Bank3CodeActivity.class.getName(), code.getComponent().getClassName());
        // The create screen finishes once the code screen is started.
        assertTrue(create.isFinishing());
        return build(code);
    }

    @Test
    public void quickCardRechargeIsCreditedWithTheCodeSentToTheCardsPhone() {
        String cardPhone = "13911112222";
        // Only link_id is set and token_no stays null, the bind_card kind of card.
        user.cards.add(card(cardPhone, "yc01", null));
        Activity code = quickCardRecharge("100", "银盛快捷支付");
        ShopServer.Recharge order = server.recharges(user).get(0);
        // This way records w_type 3; the other quick-card way records 7.
        assertEquals(3, order.wType);
        assertEquals("2", code.getIntent().getStringExtra("status"));
        String sent = server.lastSmsCode(cardPhone);
        // Creating the order already sent a code to the card's phone.
        assertTrue(sent != null);

        // The screen has no phone of its own to send a code to: the code came with the order.
        Screens.tap(root(code), "获取验证码");
        assertEquals("手机号不能为空", ShadowToast.getTextOfLatestToast());
        Screens.tap(root(code), "确认");
        // An empty code is refused before any request.
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        Screens.type(root(code), "请输入验证码", wrong(sent));
        Screens.tap(root(code), "确认");
        Screens.awaitToast("验证码错误");
        // A wrong code leaves the order unpaid and the screen open.
        assertEquals(0, order.status);
        assertFalse(code.isFinishing());

        Screens.type(root(code), "请输入验证码", sent);
        Screens.tap(root(code), "确认");
        Screens.awaitToast("操作成功");
        assertTrue(code.isFinishing());
        assertEquals(1, order.status);
        assertEquals(0, new BigDecimal("100").compareTo(user.income));
    }

    @Test
    public void huifuQuickCardRechargeIsConfirmedByItsPaymentId() {
        String cardPhone = "13911113333";
        // Only token_no is set, in the hf_bind_card list.
        user.hfCards.add(card(cardPhone, null, "hf01"));
        Activity code = quickCardRecharge("60.5", "汇付快捷支付");
        ShopServer.Recharge order = server.recharges(user).get(0);
        assertEquals(7, order.wType);
        // The code screen receives the order's payId as its payment_id extra.
        assertEquals(order.payId, code.getIntent().getStringExtra("payment_id"));
        String sent = server.lastSmsCode(cardPhone);

        Screens.type(root(code), "请输入验证码", wrong(sent));
        Screens.tap(root(code), "确认");
        Screens.awaitToast("验证码错误");
        Screens.type(root(code), "请输入验证码", sent);
        Screens.tap(root(code), "确认");
        Screens.awaitToast("操作成功");
        assertEquals(1, order.status);
        assertEquals(0, new BigDecimal("60.5").compareTo(user.income));
    }

    /** The 待支付 page of the recharge order list (its 已完成 page lies beside it). */
    private static View openPage(Activity a) {
        // Uses FragmentPagerAdapter's tag form, android:switcher:<pager id>:<position>, with
        // position 0; falls back to the activity root while that page or its view is not there
        // yet.
        androidx.fragment.app.Fragment f = ((androidx.fragment.app.FragmentActivity) a).getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + com.weltario.xipinpuzi.R.id.viewPager + ":0");
        return f == null || f.getView() == null ? root(a) : f.getView();
    }

    /** The row of the recharge order list's 待支付 page showing that trade number. */
    private static View rowOf(Activity a, String tradeNo) {
        // Finds the row on that page whose text includes 订单号： followed by the trade number.
        return Screens.rowOf(openPage(a), "订单号：" + tradeNo);
    }

    @Test
    public void openRechargeOrdersArePaidByTheirWayOrCancelledAfterAsking() throws Exception {
        // The token lets the test create orders through the API directly.
        String token = server.login(user);
        String cardPhone = "13911114444";
        user.cards.add(card(cardPhone, "yc02", null));
        // Three open orders of different ways; the third sends its real_name as percent-encoded
        // form data.
        Screens.post(token, "trading/recharge_orders/", "price=40&w_type=3&link_id=yc02");
        Screens.post(token, "trading/recharge_orders/", "price=50&w_type=4");
        Screens.post(token, "trading/recharge_orders/", "price=30&w_type=8&real_name=%E6%9D%8E%E5%9B%9B&bank_card=6222020000000001");
        List<ShopServer.Recharge> orders = server.recharges(user);
        // The list is newest first, so index 0 is the last one posted (w_type 8, 30) and index 2
        // the first (w_type 3, 40).
        ShopServer.Recharge transfer = orders.get(0), online = orders.get(1), quick = orders.get(2);

        // With open recharges, the me tab's 充值 opens the order list; 取消订单 asks before it revokes.
        Intent intent = meTabRecharge();
        assertEquals(RechargeOrderActivity.class.getName(), intent.getComponent().getClassName());
        Activity list = build(intent);
        Screens.waitUntil(() -> Screens.texts(root(list)).contains("订单号：" + online.tradeNo));
        Screens.tap(rowOf(list, online.tradeNo), "取消订单");
        View dialog = dialogRoot();
        assertTrue(Screens.texts(dialog).contains("确定取消订单？"));
        Screens.tap(dialog, "确定");
        Screens.awaitToast("取消成功");
        assertEquals(3, online.status);
        // The cancelled order drops off the 待支付 page.
        Screens.waitUntil(() -> !Screens.texts(openPage(list)).contains("订单号：" + online.tradeNo));

        // 去支付 on a public-account transfer shows the account to pay to, with the order's number and price.
        Screens.tap(rowOf(list, transfer.tradeNo), "去支付");
        Intent show = next(list);
        assertEquals(DePayShowActivity.class.getName(), show.getComponent().getClassName());
        assertEquals(transfer.tradeNo, show.getStringExtra("remark"));
        // The price is passed with two decimals.
        assertEquals("30.00", show.getStringExtra("price"));
        assertTrue(list.isFinishing());

        // 去支付 on a quick-card order sends a fresh code to the card's phone and opens the code screen.
        Activity again = build(new Intent(list, RechargeOrderActivity.class));
        Screens.waitUntil(() -> Screens.texts(root(again)).contains("订单号：" + quick.tradeNo));
        Screens.tap(rowOf(again, quick.tradeNo), "去支付");
        Intent code = next(again);
        assertEquals(Bank3CodeActivity.class.getName(), code.getComponent().getClassName());
        assertEquals("2", code.getStringExtra("status"));
        Activity confirm = build(code);
        Screens.type(root(confirm), "请输入验证码", server.lastSmsCode(cardPhone));
        Screens.tap(root(confirm), "确认");
        Screens.awaitToast("操作成功");
        assertEquals(1, quick.status);
        // Income is 40 from the quick-card order alone: the online order was cancelled and the
        // transfer order is unpaid.
        assertEquals(0, new BigDecimal("40").compareTo(user.income));
        // A bank-transfer order is paid by its screenshot, not again here.
        Screens.post(token, "trading/recharge_orders/", "price=20&w_type=1");
        // Index 0 is the bank-transfer order just posted; order_pay refuses it, and the response
        // is used as the assertion message.
        String refused = Screens.post(token, "trading/order_pay/", "order_id=" + server.recharges(user).get(0).id);
        assertTrue(refused, refused.contains("该订单请按转账方式支付"));
    }
}
