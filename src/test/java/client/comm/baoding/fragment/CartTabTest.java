/*
 * Drives the cart tab of MainActivity through Robolectric against the stubs ShopServer that
 * Screens hands out. Each test registers a fresh user, logs it in on the server and keeps the
 * token with Screens, then fills the cart with direct HTTP posts before opening the tab. The
 * helpers find the cart's RecyclerView by its ShoppingCartAdapter and a row by the goods name it
 * shows, so checks and count edits act on the rows a user sees. Totals are read back as the "￥"
 * texts on screen, and the stored cart is read from server.cart. Every controller built goes into
 * built so that tearDown destroys it.
 */
package client.comm.baoding.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import androidx.recyclerview.widget.RecyclerView;
import app.adapter2.ShoppingCartAdapter;
import client.comm.baoding.api.bean.ShopingBean;
import client.comm.baoding.ui.ConfirmOrderActivity;
import client.comm.baoding.ui.MainActivity;
import host.Screens;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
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

/** The cart tab (TabThreeFragment) that MainActivity's bottom bar opens, against the stubs server's cart. */
@RunWith(RobolectricTestRunner.class)
public class CartTabTest {
    /**
     * Shared by all tests in the JVM and bumped on each setUp, so every test gets its own username
     * and phone: the first is "cart0" with phone "13700000000", the next "cart1" with
     * "13700000001".
     */
    private static int nextPhone = 0;
    private final ShopServer server = Screens.server();
    /**
     * Controllers started by openCart or by a test body; tearDown destroys each one.
     */
    private final List<ActivityController<? extends Activity>> built = new ArrayList<>();
    private User user;
    private String token;

    @Before
    public void setUp() {
        Screens.setUp();
        user = server.newUser("cart" + nextPhone, String.format("1370000%04d", nextPhone++), "123456");
        // The same token goes to Screens.keepToken, so MainActivity opens already logged in, and
        // into addToCart's header.
        token = server.login(user);
        Screens.keepToken(token);
    }

    @After
    public void tearDown() {
        // Each controller goes through pause, stop and destroy, so no screen outlives its test.
        for (ActivityController<? extends Activity> c : built) c.pause().stop().destroy();
        Screens.step();
    }

    private static View root(Activity a) {
        return a.getWindow().getDecorView();
    }

    /** What goods detail's "add to cart" sends: add_shopping_cart with the user's token. */
    private void addToCart(String goodsId, int num) throws Exception {
        // Posts the form fields goods_id and num to mall/add_shopping_cart/ with the token header.
        // A second post of the same goods_id raises that row's count rather than adding a row, as
        // the first test checks.
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + "mall/add_shopping_cart/").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("token", token);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = c.getOutputStream()) {
            out.write(("goods_id=" + goodsId + "&num=" + num).getBytes(StandardCharsets.UTF_8));
        }
        // getInputStream throws for an HTTP error status, and the body is the assertion message,
        // so a refused add fails the test with the server's reply.
        String body = new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        assertTrue(body, body.contains("\"code\":200"));
    }

    /** MainActivity as the launcher opens it for a logged-in user, switched to the cart by its bottom bar. */
    private MainActivity openCart(String firstName) {
        // setup() takes the activity through create, start and resume. It is added to built before
        // anything can fail, so tearDown still destroys it.
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        built.add(c);
        MainActivity main = c.get();
        // The home tab's notice popup comes first; it is closed as the user would.
        Screens.waitUntil(() -> Screens.dialog() != null);
        Screens.dialog().dismiss();
        Screens.tap(root(main), "购物车");
        // Waiting for a goods name shows the cart's load has reached the list; asserting right
        // after the tap could see an empty list.
        Screens.waitUntil(() -> Screens.texts(root(main)).contains(firstName));
        return main;
    }

    /**
     * Depth-first search for the first RecyclerView whose adapter is a ShoppingCartAdapter. It
     * returns null when there is none, and row then fails with a NullPointerException.
     */
    private static RecyclerView cartList(View v) {
        if (v instanceof RecyclerView && ((RecyclerView) v).getAdapter() instanceof ShoppingCartAdapter) return (RecyclerView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                RecyclerView found = cartList(((ViewGroup) v).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The cart row that shows the goods name. */
    private static ViewGroup row(Activity a, String name) {
        // Only rows attached to the RecyclerView as child views are searched, so a row scrolled
        // out of view is not found and gives the AssertionError with the list's texts.
        RecyclerView list = cartList(root(a));
        for (int i = 0; i < list.getChildCount(); i++) {
            if (Screens.texts(list.getChildAt(i)).contains(name)) return (ViewGroup) list.getChildAt(i);
        }
        throw new AssertionError("no row " + name + " in " + Screens.texts(list));
    }

    private static void tapCheck(Activity a, String name) {
        ViewGroup row = row(a, name);
        row.getChildAt(0).performClick();   // the check box's frame
        Screens.step();
    }

    private static EditText count(Activity a, String name) {
        List<EditText> found = new ArrayList<>();
        // The count field is the first EditText met depth-first in the row; a row with none makes
        // get(0) throw IndexOutOfBoundsException.
        collectEdits(row(a, name), found);
        return found.get(0);
    }

    private static void collectEdits(View v, List<EditText> out) {
        if (v instanceof EditText) out.add((EditText) v);
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collectEdits(((ViewGroup) v).getChildAt(i), out);
    }

    @Test
    public void cartListsAddedGoodsTotalsCheckedOnesAndOrdersThem() throws Exception {
        addToCart("1001", 1);   // 坚果礼盒1, 10.9
        addToCart("2002", 1);   // 零食2, 11.0
        addToCart("2002", 1);   // same goods: one row of 2
        MainActivity main = openCart("零食2");
        List<String> texts = Screens.texts(root(main));
        // Nothing is checked when the list first shows, so the total reads ￥0.0 and checkout with
        // nothing selected only toasts.
        assertTrue(texts.toString(), texts.containsAll(List.of("坚果礼盒1", "规格1", "10.9", "零食2", "袋装", "11.0", "编辑", "结算", "￥0.0")));
        assertEquals("2", count(main, "零食2").getText().toString());
        // The two adds of 2002 gave one row counting 2, so three adds leave two adapter items.
        assertEquals(2, cartList(root(main)).getAdapter().getItemCount());

        Screens.tap(root(main), "结算");
        assertEquals("请选中商品后再提交", ShadowToast.getTextOfLatestToast());

        Screens.tap(root(main), "全选");
        // With both rows checked the total is 10.9 + 2 × 11.0 = 32.9. One more 零食2 makes 10.9 + 3
        // × 11.0 = 43.9, and unchecking 坚果礼盒1 leaves 3 × 11.0 = 33.0.
        assertTrue(Screens.texts(root(main)).contains("￥32.9"));
        Screens.tap(row(main, "零食2"), "+");
        assertEquals("3", count(main, "零食2").getText().toString());
        assertTrue(Screens.texts(root(main)).contains("￥43.9"));
        tapCheck(main, "坚果礼盒1");
        assertTrue(Screens.texts(root(main)).contains("￥33.0"));

        Screens.tap(root(main), "结算");
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(ConfirmOrderActivity.class.getName(), next.getComponent().getClassName());
        @SuppressWarnings("unchecked")
        ArrayList<ShopingBean> list = (ArrayList<ShopingBean>) next.getSerializableExtra("list");
        assertEquals(1, list.size());
        ShopingBean bean = list.get(0);
        assertEquals("2002", bean.getGoods_id());
        assertEquals(3, bean.getNum());
        // The server row is picked by its count of 2, which only 零食2's row has. The lookup
        // therefore needs the server's count to still be 2 after the "+" tap, while the bean
        // carries the on-screen 3.
        assertEquals(server.cart(user).stream().filter(r -> r.num == 2).findFirst().get().id, bean.getShopping_id());

        // Checkout pays the 3 x 11.0 from the balance; the ordered row leaves the cart.
        server.seedCheckout(user);
        // The Intent the cart started builds ConfirmOrderActivity, so the order screen gets the
        // same "list" extra that was read above.
        ActivityController<ConfirmOrderActivity> confirm = Robolectric.buildActivity(ConfirmOrderActivity.class, next).setup();
        built.add(confirm);
        ConfirmOrderActivity order = confirm.get();
        Screens.waitUntil(() -> Screens.texts(root(order)).contains("张三"));
        assertTrue(Screens.texts(root(order)).contains("¥33.0"));
        Screens.tap(root(order), "请选择支付方式");
        Screens.tap(Screens.dialog().getWindow().getDecorView(), "余额支付(500.0)");
        Screens.tap(root(order), "提交订单");
        View dialog = Screens.dialog().getWindow().getDecorView();
        Screens.type(dialog, "请输入支付密码", ShopServer.DEMO_PAY_PASSWORD);
        Screens.tap(dialog, "确定");
        Screens.awaitToast("支付成功");
        // The balance pays 33.0, so 500 - 33 = 467 is left in user.income. compareTo ignores
        // scale, so 467.0 or 467.00 also pass.
        assertEquals(0, new BigDecimal("467").compareTo(user.income));
        // Only the 坚果礼盒1 row, with its count of 1, stays on the server.
        assertEquals(1, server.cart(user).size());
        assertEquals(1, server.cart(user).get(0).num);
    }

    @Test
    public void editModeDeletesCheckedRowsUntilTheCartIsEmpty() throws Exception {
        addToCart("1001", 1);
        addToCart("2003", 2);   // 零食3
        MainActivity main = openCart("零食3");
        // Edit mode swaps 结算 for 删除 and shows 取消. Deleting with nothing checked gives the same
        // toast as checkout.
        Screens.tap(root(main), "编辑");
        List<String> texts = Screens.texts(root(main));
        assertTrue(texts.toString(), texts.containsAll(List.of("取消", "删除")));
        assertFalse(texts.contains("结算"));
        Screens.tap(root(main), "删除");
        assertEquals("请选中商品后再提交", ShadowToast.getTextOfLatestToast());

        tapCheck(main, "零食3");
        Screens.tap(root(main), "删除");
        Screens.awaitToast("成功");
        // The wait lets the reloaded list replace the old rows before they are read.
        Screens.waitUntil(() -> !Screens.texts(root(main)).contains("零食3"));
        assertTrue(Screens.texts(root(main)).contains("坚果礼盒1"));
        assertEquals(1, server.cart(user).size());
        assertEquals(1, server.cart(user).get(0).num);   // 坚果礼盒1's row

        // A new list resets the header: out of edit mode, nothing selected.
        assertTrue(Screens.texts(root(main)).containsAll(List.of("编辑", "结算")));
        // In edit mode 全选 checks the only row left. Deleting it empties both the server cart and
        // the list, which then shows 暂无数据.
        Screens.tap(root(main), "编辑");
        Screens.tap(root(main), "全选");
        Screens.tap(root(main), "删除");
        Screens.waitUntil(() -> Screens.texts(root(main)).contains("暂无数据"));
        assertTrue(server.cart(user).isEmpty());
    }

    @Test
    public void countStepsStayAtLeastOneAndTypedCountsAreTotalled() throws Exception {
        addToCart("2002", 1);
        MainActivity main = openCart("零食2");
        tapCheck(main, "零食2");
        assertTrue(Screens.texts(root(main)).contains("￥11.0"));
        // The count starts at 1, so "-" would go below the floor and leaves it at 1.
        Screens.tap(row(main, "零食2"), "-");
        assertEquals("1", count(main, "零食2").getText().toString());
        count(main, "零食2").setText("4");
        // The typed count is in the total once Screens.step has run: 4 × 11.0 = 44.0.
        Screens.step();
        assertTrue(Screens.texts(root(main)).contains("￥44.0"));
        // An emptied count adds nothing (the total keeps its last text) and steps back to 1.
        count(main, "零食2").setText("");
        Screens.step();
        // "+" on the emptied count gives 1, and the total shows 1 × 11.0 = 11.0 again.
        Screens.tap(row(main, "零食2"), "+");
        assertEquals("1", count(main, "零食2").getText().toString());
        assertTrue(Screens.texts(root(main)).contains("￥11.0"));
        // Unchecking the last checked row shows a zero total, not the last one.
        tapCheck(main, "零食2");
        assertTrue(Screens.texts(root(main)).toString(), Screens.texts(root(main)).contains("￥0.0"));
    }

    @Test
    public void aFullPageOfTwentyIsFollowedByAnEmptyOne() throws Exception {
        // The server's 20 goods fill the first page exactly; the second page is empty and ends the list.
        for (String id : List.of("1001", "1002", "1003", "1004", "1005", "1006", "1007", "1008", "1009", "1010", "1011",
                "1012", "2001", "2002", "2003", "3015", "3016", "3017", "3018", "3019")) addToCart(id, 1);
        // All 20 posts made separate rows, one per goods id.
        assertEquals(20, server.cart(user).size());
        MainActivity main = openCart("家电精选");
        RecyclerView list = cartList(root(main));
        // Ten scrolls of 3000 pixels, each followed by a step, move past the last of the 20 rows.
        // The item count staying 20 shows that the page asked for next added no rows and repeated
        // none.
        for (int i = 0; i < 10; i++) {
            list.scrollBy(0, 3000);
            Screens.step();
        }
        assertEquals(20, list.getAdapter().getItemCount());
    }
}
