/*
 * Drives the supply screens through their intents and taps against the stubs server: each test
 * opens a list or detail, follows the activity it starts, and checks what the screen shows or what
 * the server's user now holds. setUp gives each test a new user with a checkout seed and a kept
 * login token. buy walks the detail's SKU dialog into the checkout and pays by balance, and the
 * purchase tests check the order amount, balance, medals, stock and coupons against its numbers.
 * Every activity started goes into started, which tearDown destroys.
 */
package client.comm.baoding.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import com.weltario.xipinpuzi.R;
import host.Screens;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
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
 * The supply chain the home tab's 供应链 opens: the goods list (GylGoodsListActivity) with its sort and
 * categories (GylCateGoodsListActivity), the goods detail (GoodsGylDetailActivity) with its SKU dialog, and
 * the supply checkout priced from the chosen SKU, against the stubs server.
 */
@RunWith(RobolectricTestRunner.class)
public class SupplyScreensTest {
    /**
     * Static, so each test in the run gets a new user name and phone: with next 0 these are gyl0
     * and 13600030000.
     */
    private static int next = 0;
    private final ShopServer server = Screens.server();
    /**
     * Controllers of every activity these tests open or follow, in start order; tearDown works
     * through this list.
     */
    private final List<ActivityController<? extends Activity>> started = new ArrayList<>();
    private User user;

    @Before
    public void setUp() {
        Screens.setUp();
        user = server.newUser("gyl" + next, String.format("1360003%04d", next++), "123456");
        server.seedCheckout(user);
        Screens.keepToken(server.login(user));
    }

    @After
    public void tearDown() {
        // Destroys the newest first and skips any already destroyed, so a screen is never
        // destroyed twice.
        for (int i = started.size() - 1; i >= 0; i--) if (!started.get(i).get().isDestroyed()) started.get(i).pause().stop().destroy();
        Screens.step();
    }

    private static View root(Activity a) {
        return a.getWindow().getDecorView();
    }

    /**
     * Supply lists open with no goodsId, so the extra is only added for a detail.
     */
    private Activity open(Class<? extends Activity> type, String goodsId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type);
        if (goodsId != null) intent.putExtra("goodsId", goodsId);
        return Screens.start(intent, started);
    }

    /** Whether the first goods of the list (scrolled to its top, as a user would) is the given one. */
    private static boolean firstShown(Activity a, String name) {
        ((androidx.recyclerview.widget.RecyclerView) a.findViewById(R.id.recyclerView_list)).scrollToPosition(0);
        Screens.step();
        List<String> goods = List.of("东北大米", "花生油", "洗衣液", "抽纸", "龙井绿茶", "高粱白酒");
        // Takes the first of the known goods names in the view's text order; a list with none of
        // them gives "", which never equals a goods name.
        return Screens.texts(root(a)).stream().filter(goods::contains).findFirst().orElse("").equals(name);
    }

    /**
     * Depth-first search returning the first EditText under v, or null when there is none.
     */
    private static EditText editText(View v) {
        if (v instanceof EditText) return (EditText) v;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                EditText e = editText(((ViewGroup) v).getChildAt(i));
                if (e != null) return e;
            }
        return null;
    }

    /** Opens the detail, picks the spec and count in the SKU dialog and pays the supply checkout by balance. */
    private Activity buy(String goodsId, String name, String spec, String count) {
        Activity detail = open(GoodsGylDetailActivity.class, goodsId);
        Screens.awaitText(root(detail), name);
        Screens.tap(root(detail), "立即购买");
        View dialog = Screens.dialog().getWindow().getDecorView();
        Screens.tap(dialog, spec);
        // The dialog's count field is the first EditText found in it.
        editText(dialog).setText(count);
        Screens.tap(dialog, "确定");
        // The checkout replaces the detail, so the detail must already be finishing once the
        // checkout has started.
        Activity checkout = Screens.follow(detail, started);
        assertTrue(detail.isFinishing());
        Screens.awaitText(root(checkout), "河北省保定市竞秀区供应链仓库2号");
        Screens.tap(root(checkout), "请选择支付方式");
        // The balance option shows the user's balance of 500.0, which the purchase tests subtract
        // from.
        Screens.tap(Screens.dialog().getWindow().getDecorView(), "余额支付(500.0)");
        Screens.tap(root(checkout), "提交订单");
        View password = Screens.dialog().getWindow().getDecorView();
        Screens.type(password, "请输入支付密码", ShopServer.DEMO_PAY_PASSWORD);
        Screens.tap(password, "确定");
        return checkout;
    }

    @Test
    public void supplyListSortsByTheSpinnerAndItsCategoriesOpenTheirGoods() {
        Activity list = open(GylGoodsListActivity.class, null);
        Screens.awaitText(root(list), "东北大米");
        // The category grid is the list's header, above the first goods.
        Screens.waitUntil(() -> firstShown(list, "东北大米") && Screens.texts(root(list)).contains("粮油"));
        // The category grid is the list header, so its names and the goods rows show in the same
        // texts.
        List<String> texts = Screens.texts(root(list));
        assertTrue(texts.toString(), texts.containsAll(List.of("粮油", "日化", "茶酒", "花生油", "￥29.9", "洗衣液")));
        // 价格: the cheapest first; 销量: the most sold first.
        ((Spinner) list.findViewById(R.id.spinner)).setSelection(2);
        Screens.waitUntil(() -> firstShown(list, "抽纸"));
        ((Spinner) list.findViewById(R.id.spinner)).setSelection(1);
        // The header grid comes back with the reloaded list's load state.
        Screens.waitUntil(() -> firstShown(list, "洗衣液") && Screens.texts(root(list)).contains("茶酒"));

        Screens.tap(root(list), "茶酒");
        // Tapping a category opens only its goods: 茶酒 lists 龙井绿茶 and 高粱白酒 but not 东北大米.
        Activity cate = Screens.follow(list, started);
        assertEquals(GylCateGoodsListActivity.class, cate.getClass());
        Screens.awaitText(root(cate), "龙井绿茶");
        assertTrue(Screens.texts(root(cate)).containsAll(List.of("茶酒", "高粱白酒")));
        assertFalse(Screens.texts(root(cate)).contains("东北大米"));
        Screens.tap(root(cate), "高粱白酒");
        Activity detail = Screens.follow(cate, started);
        assertEquals(GoodsGylDetailActivity.class, detail.getClass());
        Screens.awaitText(root(detail), "高粱白酒");
        assertTrue(Screens.texts(root(detail)).toString(),
                Screens.texts(root(detail)).containsAll(List.of("￥128.0", "库存：50", "规格:500ml")));
    }

    @Test
    public void supplyOrderIsPricedFromTheChosenSkuAndTakesItsStock() {
        // Two of the 5L SKU: the order amount is 178, that is 89 each, and the balance goes from
        // 500 to 500 − 178 = 322.
        Activity checkout = buy("6002", "花生油", "5L", "2");
        Screens.awaitToast("支付成功");
        assertTrue(checkout.isFinishing());
        // The only order this user holds after the single purchase.
        ShopServer.Order order = user.orders.values().iterator().next();
        assertTrue(order.supply);
        assertEquals(0, new BigDecimal("178").compareTo(order.amount));
        assertEquals(0, new BigDecimal("322").compareTo(user.income));
        // The detail now counts the 5L SKU's 48 units with the 1.8L's 50.
        Activity again = open(GoodsGylDetailActivity.class, "6002");
        // Total stock is the sum over SKUs: the 5L SKU's 50 less the 2 bought is 48, plus the 1.8L
        // SKU's 50, giving 98.
        Screens.awaitText(root(again), "库存：98");
    }

    @Test
    public void skuDialogNeedsASpecAndCheckoutRefusesShortStockAndMedals() {
        Activity detail = open(GoodsGylDetailActivity.class, "6005");
        Screens.awaitText(root(detail), "龙井绿茶");
        Screens.tap(root(detail), "立即购买");
        // Confirming with no spec chosen is refused by the dialog with a toast, and no checkout is
        // started.
        Screens.tap(Screens.dialog().getWindow().getDecorView(), "确定");
        assertEquals("请选择规格后操作", ShadowToast.getTextOfLatestToast());
        // Closed so that it does not stay open under the dialogs of the purchase that follows.
        Screens.dialog().dismiss();

        // 51 units of 250g exceed its stock: the server refuses the order and the checkout stays
        // open.
        Activity tooMany = buy("6005", "龙井绿茶", "250g", "51");
        Screens.awaitToast("库存不足");
        assertFalse(tooMany.isFinishing());
        // 礼盒装 is priced in medals: 5 each, taken from the user's medals.
        Activity medals = buy("6005", "龙井绿茶", "礼盒装", "1");
        Screens.awaitToast("勋章不足");
        assertTrue(user.orders.isEmpty());
        // With 8 medals the same checkout can be submitted again: 8 − 5 = 3 medals remain and the
        // balance stays at 500.
        user.medals = new BigDecimal("8");
        Screens.tap(root(medals), "提交订单");
        View password = Screens.dialog().getWindow().getDecorView();
        Screens.type(password, "请输入支付密码", ShopServer.DEMO_PAY_PASSWORD);
        Screens.tap(password, "确定");
        Screens.awaitToast("支付成功");
        assertEquals(0, new BigDecimal("3").compareTo(user.medals));
        assertEquals(0, new BigDecimal("500").compareTo(user.income));
    }

    @Test
    public void skuDialogTakesASpecWhileTheCountIsCleared() {
        Activity detail = open(GoodsGylDetailActivity.class, "6005");
        Screens.awaitText(root(detail), "龙井绿茶");
        Screens.tap(root(detail), "立即购买");
        View dialog = Screens.dialog().getWindow().getDecorView();
        // An empty count must not keep a spec from being picked: the dialog stays open and shows
        // 250g.
        editText(dialog).setText("");
        Screens.tap(dialog, "250g");
        assertTrue(Screens.texts(dialog).toString(), Screens.dialog() != null && Screens.texts(dialog).contains("250g"));
    }

    @Test
    public void unknownSupplyGoodsClosesTheDetailWithTheServersMessage() {
        // 6999 is a goods id the server does not know, so the detail shows the server's message
        // and closes.
        Activity detail = open(GoodsGylDetailActivity.class, "6999");
        Screens.awaitToast("商品不存在");
        assertTrue(detail.isFinishing());
    }

    @Test
    public void supplyCheckoutOffersNoCouponSinceItsOrderCarriesNone() {
        // Two of the 10kg rice total ¥110.0, and the balance falls from 500 to 390.
        Activity checkout = buy("6001", "东北大米", "10kg", "2");
        assertFalse(Screens.texts(root(checkout)).contains("未选择优惠券"));
        assertTrue(Screens.texts(root(checkout)).contains("¥110.0"));
        Screens.awaitToast("支付成功");
        // Charged the goods price; the user's two unused coupons stay unused.
        assertEquals(0, new BigDecimal("390").compareTo(user.income));
        // Coupons with status 0 are the unused ones; both stay at 0 because the supply order
        // offers no coupon.
        assertEquals(2, user.coupons.stream().filter(c -> c.get("status").equals(0)).count());
    }
}
