/*
 * Drives the cart, the html goods detail, the current-order screen and the refund screens under
 * Robolectric, each opened from the intent and extras it reads. Each test uses a fresh user who is
 * seeded for checkout and logged in on the stub server. Orders and order beans come from posting
 * the same forms the app sends, so screens get data shaped like the server's. Toasts, dialogs and
 * started intents are checked alongside the server's records of the cart, orders and refunds.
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
import androidx.recyclerview.widget.RecyclerView;
import client.comm.baoding.api.bean.GoodsOrder;
import client.comm.baoding.api.bean.ShopingBean;
import com.google.gson.Gson;
import com.google.gson.JsonParser;
import host.Screens;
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

/** The cart screen, the html goods detail, the current goods order and the refund screens, started by the
 *  intents (and extras) they read, against the stubs server. */
@RunWith(RobolectricTestRunner.class)
public class GoodsOneScreensTest {
    private static int nextPhone = 0;
    private final ShopServer server = Screens.server();
    private final List<ActivityController<? extends Activity>> built = new ArrayList<>();
    private User user;
    private String token;

    @Before
    public void setUp() {
        Screens.setUp();
        // The static counter gives every test a new user name and zero-padded phone number, such
        // as "13600000003".
        user = server.newUser("goods1" + nextPhone, String.format("1360000%04d", nextPhone++), "123456");
        server.seedCheckout(user);
        token = server.login(user);
        Screens.keepToken(token);
    }

    @After
    public void tearDown() {
        // Destroys only the activities that are not yet destroyed, so screens the tests finished
        // are not destroyed a second time.
        for (ActivityController<? extends Activity> c : built) {
            if (!c.get().isDestroyed()) c.pause().stop().destroy();
        }
        Screens.step();
    }

    private String post(String path, String form) throws Exception {
        return Screens.post(token, path, form);
    }

    /** What ConfirmOrderActivity sends: buy_goods of one goods; pay_type 1 pays from the balance, 3 leaves it unpaid. */
    private String placeOrder(String goodsId, int num, int payType) throws Exception {
        String address = (String) user.addresses.get(0).get("address_id");
        String body = post("mall/buy_goods/", "address_id=" + address + "&pay_type=" + payType
                + "&goods_list=" + java.net.URLEncoder.encode("[{\"goods_id\":\"" + goodsId + "\",\"num\":" + num + "}]", "UTF-8"));
        assertTrue(body, body.contains("\"code\":200"));
        return body.replaceAll(".*\"trade_no\":\"([^\"]+)\".*", "$1");
    }

    /** The order as the order list hands it on in the "bean" extra. */
    private GoodsOrder.Order orderBean(String tradeNo) throws Exception {
        // status=-1 on page 1 asks for the user's order records; only that first page is searched
        // for the trade number.
        String body = post("mall/buy_order_record/", "status=-1&page=1");
        GoodsOrder orders = new Gson().fromJson(JsonParser.parseString(body).getAsJsonObject().get("data"), GoodsOrder.class);
        // Throws an AssertionError when no order matches, so a wrong trade number fails the test
        // at once.
        for (GoodsOrder.Order o : orders.getOrder_list()) if (o.getTrade_no().equals(tradeNo)) return o;
        throw new AssertionError("no order " + tradeNo);
    }

    private Activity open(Intent intent) {
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            ActivityController<? extends Activity> c = Robolectric.buildActivity(type, intent).setup();
            built.add(c);
            return c.get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    private static View root(Activity a) {
        return a.getWindow().getDecorView();
    }

    /**
     * Waits until a dialog is showing and then taps the given text inside that dialog's window.
     */
    private static void tapDialog(String text) {
        Screens.waitUntil(() -> Screens.dialog() != null);
        Screens.tap(Screens.dialog().getWindow().getDecorView(), text);
    }

    @Test
    public void cartScreenSumsCheckedRowsChecksOutAndDeletesInEditMode() throws Exception {
        // Two of 10.9 and one of 11.9, yet with nothing checked the total shows 0.0.
        server.addToCart(user, "1001", 2);   // 10.9 each
        server.addToCart(user, "1002", 1);   // 11.9
        Activity cart = open(new Intent(RuntimeEnvironment.getApplication(), BuyCartActivity.class));
        RecyclerView list = cart.findViewById(com.weltario.xipinpuzi.R.id.recyclerView);
        Screens.waitUntil(() -> list.getAdapter().getItemCount() == 2 && list.getChildCount() == 2);
        assertTrue(Screens.texts(root(cart)).contains("合计:0.0"));

        // Nothing checked: checkout refuses.
        Screens.tap(root(cart), "结算");
        assertEquals("请选中商品后再提交", ShadowToast.getTextOfLatestToast());

        // Check 坚果礼盒1 and step its count from 2 up to 3: 3 x 10.9.
        View first = row(list, "坚果礼盒1");
        assertTrue(Screens.texts(first).toString(), Screens.texts(first).contains("2"));
        tapRowCheck(first);
        Screens.tap(first, "+");
        // 3 x 10.9 = 32.7: only the checked row counts, at its new quantity.
        Screens.waitUntil(() -> Screens.texts(root(cart)).contains("合计:32.7"));
        Screens.tap(root(cart), "结算");
        Intent next = shadowOf(cart).getNextStartedActivity();
        assertEquals(ConfirmOrderActivity.class.getName(), next.getComponent().getClassName());
        @SuppressWarnings("unchecked")
        ArrayList<ShopingBean> goods = (ArrayList<ShopingBean>) next.getSerializableExtra("list");
        assertEquals(1, goods.size());
        assertEquals(3, goods.get(0).getNum());
        assertEquals("1001", goods.get(0).getGoods_id());

        // Edit mode: the label turns to 取消, 删除 replaces 结算; the checked row is deleted on the server.
        Screens.tap(root(cart), "编辑");
        assertTrue(Screens.texts(root(cart)).contains("取消"));
        tapRowCheck(row(list, "精酿啤酒2"));
        Screens.tap(root(cart), "删除");
        Screens.awaitToast("成功");
        // The server's cart keeps one item after the delete.
        assertEquals(1, server.cart(user).size());
        // The adapter count changes before layout does, so the shown child count is awaited
        // separately.
        Screens.waitUntil(() -> list.getAdapter().getItemCount() == 1);
        Screens.waitUntil(() -> list.getChildCount() == 1);
        // row() throws if the row is missing, so this line checks that the remaining row is still
        // shown.
        row(list, "坚果礼盒1");
    }

    /** The shown cart row with that goods name. */
    private static View row(RecyclerView list, String name) {
        // Searches only the children currently laid out, so a row that is scrolled out of view
        // cannot be found.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (Screens.texts(list.getChildAt(i)).contains(name)) return list.getChildAt(i);
        }
        throw new AssertionError("no row " + name);
    }

    /** Taps the check area (the FrameLayout around the row's CheckBox) of one row. */
    private static void tapRowCheck(View row) {
        ((android.view.ViewGroup) row).getChildAt(0).performClick();
        // Idles the main looper, so work the click posted has run before the next step.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    @Test
    public void htmlGoodsDetailAddsToCartAndBuysNow() throws Exception {
        Activity detail = open(new Intent(RuntimeEnvironment.getApplication(), GoodsHtmlDetailActivity.class)
                .putExtra("goodsId", "1004"));
        Screens.waitUntil(() -> Screens.texts(root(detail)).contains("保温水杯4"));
        List<String> texts = Screens.texts(root(detail));
        // The price is shown with a currency sign, and the medal reward with one decimal place.
        assertTrue(texts.toString(), texts.contains("￥13.9"));
        assertTrue(texts.toString(), texts.contains("购买赠送勋章：2.0"));

        Screens.tap(root(detail), "加入购物车");
        tapDialog("确定");
        Screens.awaitToast("加入购物车成功");
        // The server's cart holds the goods after the dialog is confirmed, and the cart request
        // lists goods 1004.
        assertEquals(1, server.cart(user).size());
        assertTrue(post("mall/shopping_cart/", "page=1").contains("\"goods_id\":\"1004\""));

        Screens.tap(root(detail), "立即购买");
        tapDialog("确定");
        // Buying now confirms in a dialog and then starts the confirm screen with one of goods
        // 1004, and the detail page finishes.
        Intent next = shadowOf(detail).getNextStartedActivity();
        assertEquals(ConfirmOrderActivity.class.getName(), next.getComponent().getClassName());
        @SuppressWarnings("unchecked")
        ArrayList<ShopingBean> goods = (ArrayList<ShopingBean>) next.getSerializableExtra("list");
        assertEquals("1004", goods.get(0).getGoods_id());
        assertEquals(1, goods.get(0).getNum());
        assertTrue(detail.isFinishing());

        // A goods the shop doesn't have: code 400 closes the page.
        Activity missing = open(new Intent(RuntimeEnvironment.getApplication(), GoodsHtmlDetailActivity.class)
                .putExtra("goodsId", "999"));
        // Goods 999 is unknown to the shop, so the page closes and shows its toast.
        Screens.waitUntil(missing::isFinishing);
        assertEquals("商品不存在", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void htmlGoodsDetailIgnoresCartAndBuyTapsBeforeTheGoodsHasLoaded() {
        // Without a goodsId nothing is loaded: both buttons are ignored instead of crashing.
        Activity detail = open(new Intent(RuntimeEnvironment.getApplication(), GoodsHtmlDetailActivity.class));
        Screens.tap(root(detail), "加入购物车");
        Screens.tap(root(detail), "立即购买");
        // No dialog and no finish: with no goodsId, both taps leave the screen as it was.
        assertNull(Screens.dialog());
        assertFalse(detail.isFinishing());
    }

    @Test
    public void currentGoodsOrderShowsTheOrderNeedsAProofAndCancels() throws Exception {
        // Two of goods 1002 with pay_type 3, so the order is left unpaid; its bean is handed to
        // the screen as the list would hand it.
        String tradeNo = placeOrder("1002", 2, 3);
        Activity screen = open(new Intent(RuntimeEnvironment.getApplication(), CurGoodsOrderActivity.class)
                .putExtra("bean", orderBean(tradeNo)));
        List<String> texts = Screens.texts(root(screen));
        assertTrue(texts.toString(), texts.contains(tradeNo));
        // 2 x 11.9 = 23.8.
        assertTrue(texts.toString(), texts.contains("23.8元"));

        Screens.tap(root(screen), "提交");
        // Submitting without filling the fields is refused with a toast before any request is
        // sent.
        assertEquals("所有不得为空", ShadowToast.getTextOfLatestToast());

        Screens.tap(root(screen), "取消订单");
        tapDialog("确定");
        Screens.waitUntil(screen::isFinishing);
        Screens.awaitToast("已取消");
        // After the cancel is confirmed, the screen finishes and the stub server no longer holds
        // the order.
        assertNull(user.orders.get(tradeNo));
    }

    @Test
    public void refundIsAppliedForOneGoodsAndListedUntilReviewed() throws Exception {
        // This time paid from the balance (pay_type 1), so a refund can be applied for.
        String tradeNo = placeOrder("1002", 2, 1);
        Activity apply = open(new Intent(RuntimeEnvironment.getApplication(), ApplyTuiKuanActivity.class)
                .putExtra("bean", orderBean(tradeNo)));
        Screens.tap(root(apply), "提交");
        // The checks run in order: refund way first, then logistics, then goods, each with its own
        // toast.
        assertEquals("请选择退款方式", ShadowToast.getTextOfLatestToast());

        // 退货且退款 shows the logistics rows, which it needs.
        Screens.tap(root(apply), "退款方式");
        tapDialog("退货且退款");
        assertTrue(Screens.texts(root(apply)).contains("退货且退款"));
        Screens.tap(root(apply), "提交");
        assertEquals("请输入物流", ShadowToast.getTextOfLatestToast());
        Screens.type(root(apply), "请输入物流公司", "顺丰速运");
        Screens.type(root(apply), "请输入物流单号", "SF123");
        Screens.tap(root(apply), "提交");
        assertEquals("请选择商品", ShadowToast.getTextOfLatestToast());
        // None of the refused submits reached the server.
        assertTrue(server.refunds(user).isEmpty());

        Screens.tap(root(apply), "精酿啤酒2");
        Screens.tap(root(apply), "提交");
        Screens.awaitToast("提交成功");
        assertTrue(apply.isFinishing());
        assertEquals(1, server.refunds(user).size());
        // The refund is keyed by trade number plus "-0", the order's first goods.
        assertEquals(tradeNo + "-0", server.refunds(user).get(0).orderGoodsId());

        // The same goods again is refused while its request is open.
        Activity again = open(new Intent(RuntimeEnvironment.getApplication(), ApplyTuiKuanActivity.class)
                .putExtra("bean", orderBean(tradeNo)));
        Screens.tap(root(again), "退款方式");
        tapDialog("只退款");
        Screens.tap(root(again), "精酿啤酒2");
        Screens.tap(root(again), "提交");
        // The same goods is refused again with a toast while its earlier request is still open,
        // and the screen stays open.
        Screens.awaitToast("该商品已申请退款");
        assertFalse(again.isFinishing());

        Activity records = open(new Intent(RuntimeEnvironment.getApplication(), TuikuanListActivity.class));
        Screens.waitUntil(() -> Screens.texts(root(records)).contains("审核中"));
        List<String> texts = Screens.texts(root(records));
        assertTrue(texts.toString(), texts.contains("精酿啤酒2"));
        assertTrue(texts.toString(), texts.contains("共退2个商品"));
        // The record sums both units: 2 goods refunded for 23.8.
        assertTrue(texts.toString(), texts.contains("退款金额：23.8"));

        // Approving the refund on the server; a newly opened list then shows the reviewed state.
        server.reviewRefund(user, tradeNo + "-0", true);
        Activity reviewed = open(new Intent(RuntimeEnvironment.getApplication(), TuikuanListActivity.class));
        Screens.waitUntil(() -> Screens.texts(root(reviewed)).contains("成功"));
    }
}
