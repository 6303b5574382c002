/*
 * Exercises the coupon center and the two free-order record pages under Robolectric against the
 * stub shop server. Each test starts with a fresh user who is seeded for checkout and logged in,
 * and the token is kept for the screens' requests. Orders are placed by posting the same form the
 * confirm screen sends. The record pages are shown inside a bare host activity whose view model
 * they share. Every activity built is recorded so that tearDown can destroy those still alive.
 */
package client.comm.baoding.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import app.adapter.BaseActivity;
import app.adapter.LoadMoreAdapter;
import app.ui.list.GoodsOrderListFragment;
import app.ui.list.OrderListFragment3;
import app.viewmodel.FreeOrderViewModel;
import client.comm.baoding.api.bean.GoodsOrder;
import client.comm.commlib.widget.EmptyLayout;
import com.weltario.xipinpuzi.R;
import host.Screens;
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
 * The coupon center (AllCouponListActivity, started by its intent: nothing opens it) and the free-order
 * record pages of OrderJlActivity (GoodsOrderListFragment: all, OrderListFragment3: queued).
 */
@RunWith(RobolectricTestRunner.class)
public class CouponCenterAndFreeOrdersTest {
    /**
     * Static so it keeps counting across the tests in this class: each setUp gets a new name and
     * phone number. For example, 7 gives "goods27" and "13600020007".
     */
    private static int nextPhone = 0;
    private final ShopServer server = Screens.server();
    /**
     * Every controller built by a test, so tearDown can close them.
     */
    private final List<ActivityController<? extends Activity>> built = new ArrayList<>();
    private User user;
    private String token;

    /**
     * Stands in for OrderJlActivity's pager: a BaseActivity (the pages take their Glide manager from
     * it) that shows one page and shares FreeOrderViewModel with it.
     */
    public static class Host extends BaseActivity<FreeOrderViewModel, ViewDataBinding> {
        /**
         * The theme is set before super.onCreate, because Android applies a theme only to views
         * inflated after it is set.
         */
        @Override
        public void onCreate(Bundle savedInstanceState) {
            setTheme(R.style.AppTheme);
            super.onCreate(savedInstanceState);
        }

        @Override
        public int getLayoutId() {
            return 0;
        }

        /**
         * Scoped to this activity through ViewModelProvider(this), so a page that asks its
         * activity for FreeOrderViewModel gets this same instance.
         */
        @Override
        public FreeOrderViewModel createViewModel() {
            return new ViewModelProvider(this).get(FreeOrderViewModel.class);
        }
    }

    @Before
    public void setUp() {
        Screens.setUp();
        user = server.newUser("goods2" + nextPhone, String.format("1360002%04d", nextPhone++), "123456");
        server.seedCheckout(user);
        token = server.login(user);
        Screens.keepToken(token);
    }

    /**
     * An activity that a test already finished may also be destroyed, so the isDestroyed check
     * stops a controller from being destroyed twice.
     */
    @After
    public void tearDown() {
        for (ActivityController<? extends Activity> c : built) {
            if (!c.get().isDestroyed()) c.pause().stop().destroy();
        }
        Screens.step();
    }

    private static View root(Activity a) {
        return a.getWindow().getDecorView();
    }

    /**
     * Builds the screen from a bare intent with no extras, and setup() drives it through create,
     * start and resume before it is returned.
     */
    private Activity couponCenter() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AllCouponListActivity.class);
        ActivityController<AllCouponListActivity> c = Robolectric.buildActivity(AllCouponListActivity.class, intent).setup();
        built.add(c);
        return c.get();
    }

    /**
     * commitNow adds the page synchronously, so its views exist when this returns.
     */
    private Host open(Fragment page) {
        ActivityController<Host> c = Robolectric.buildActivity(Host.class).setup();
        built.add(c);
        c.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        return c.get();
    }

    /**
     * Counts, by name, the coupons held in the stub server's record for this user; a coupon
     * received twice would count 2.
     */
    private long received(String name) {
        return user.coupons.stream().filter(c -> name.equals(c.get("name"))).count();
    }

    /** The receive buttons of the coupon rows, in list order. */
    private static List<View> receiveButtons(Activity a) {
        ArrayList<View> found = new ArrayList<>();
        // Searching only under the list keeps out any other view that shows the same text; the
        // views come back in view-tree order.
        a.findViewById(R.id.recyclerView).findViewsWithText(found, "立即领取", View.FIND_VIEWS_WITH_TEXT);
        return found;
    }

    @Test
    public void couponCenterListsCouponsAndReceivesEachOnce() {
        Activity center = couponCenter();
        // The last coupon's threshold text appearing shows the whole list has been bound.
        Screens.waitUntil(() -> Screens.texts(root(center)).contains("满200.0可用"));
        List<String> texts = Screens.texts(root(center));
        assertTrue(texts.toString(), texts.containsAll(List.of("5.0", "满50.0可用", "15.0", "满100.0可用", "40.0")));
        EmptyLayout empty = center.findViewById(R.id.emptyLayout);
        assertEquals(View.GONE, empty.getVisibility());

        // Receiving the first coupon adds it to the user's unused coupons; receiving it again adds nothing.
        receiveButtons(center).get(0).performClick();
        // Waits on the server side: the coupon lands in the user's record.
        Screens.waitUntil(() -> received("满50减5") == 1);
        // The first request must have answered, or the screen drops the second tap as a repeat.
        app.viewmodel.CouponViewModel vm = ((AllCouponListActivity) center).getViewModel();
        // Loading back to false with a result present marks the first request as answered.
        Screens.waitUntil(() -> !vm.getLoading().getValue() && vm.getAllCouponResult().getValue() != null);
        Map<String, Object> got = user.coupons.stream().filter(c -> "满50减5".equals(c.get("name"))).findFirst().get();
        // The stored coupon has status 0, which the comment above calls unused.
        assertEquals(0, got.get("status"));
        receiveButtons(center).get(0).performClick();
        // The second tap's request must answer with a non-success result; only then is the count
        // checked.
        CouponViewModelResult.await(center);
        assertEquals(1, received("满50减5"));
        // A coupon that was never tapped stays unreceived.
        assertEquals(0, received("满100减15"));

        // The back arrow finishes the screen.
        ((app.databinding.CouponListBinding) ((AllCouponListActivity) center).getBinding()).image.performClick();
        assertTrue(center.isFinishing());
    }

    /** Waits until the screen's last receive request has answered. */
    private static final class CouponViewModelResult {
        /**
         * Passes only once loading is false and the latest result is present and not a success, so
         * it suits a request that is expected to be refused.
         */
        static void await(Activity center) {
            app.viewmodel.CouponViewModel vm = ((AllCouponListActivity) center).getViewModel();
            Screens.waitUntil(() -> !vm.getLoading().getValue() && vm.getAllCouponResult().getValue() != null
                    && !vm.getAllCouponResult().getValue().isSuccess());
        }
    }

    private String post(String path, String form) throws Exception {
        return Screens.post(token, path, form);
    }

    /** What ConfirmOrderActivity sends: buy_goods of one goods; pay_type 1 pays from the balance, 3 leaves it unpaid. */
    private String placeOrder(String goodsId, int payType) throws Exception {
        String address = (String) user.addresses.get(0).get("address_id");
        // The goods list is a one-element JSON array of goods_id and num 1, URL-encoded into the
        // form.
        String body = post("mall/buy_goods/", "address_id=" + address + "&pay_type=" + payType
                + "&goods_list=" + java.net.URLEncoder.encode("[{\"goods_id\":\"" + goodsId + "\",\"num\":1}]", "UTF-8"));
        // The body is included in the failure message, so a refused order shows the server's
        // reply.
        assertTrue(body, body.contains("\"code\":200"));
        // The trade number is taken from the first-line body by a greedy regex; a body without
        // trade_no would come back unchanged.
        return body.replaceAll(".*\"trade_no\":\"([^\"]+)\".*", "$1");
    }

    /**
     * The order ids in the adapter's item list, in list order; null entries are skipped, so only
     * order rows count.
     */
    private static List<String> rows(Activity a) {
        RecyclerView list = a.findViewById(R.id.recyclerView);
        List<String> out = new ArrayList<>();
        for (Object item : ((LoadMoreAdapter) list.getAdapter()).getItemList()) {
            if (item != null) out.add(((GoodsOrder.Order) item).getOrder_id());
        }
        return out;
    }

    @Test
    public void freeOrderPagesListPaidOrdersAllAndStillQueued() throws Exception {
        // Four paid orders and one left unpaid: the first stays paid, one is shipped, and one is
        // shipped and then received.
        String first = placeOrder("1001", 1);
        String unpaid = placeOrder("1002", 3);
        String shipped = placeOrder("1004", 1);
        server.shipOrder(user, shipped);
        String done = placeOrder("1005", 1);
        // Confirming receipt before the order has shipped must not answer code 200.
        assertTrue(post("mall/confirm_order/", "order_id=" + done).contains("\"code\":200") == false);
        server.shipOrder(user, done);
        assertTrue(post("mall/confirm_order/", "order_id=" + done).contains("\"code\":200"));

        // All paid orders, newest first; the unpaid one is no free order.
        Host all = open(new GoodsOrderListFragment());
        Screens.waitUntil(() -> !rows(all).isEmpty());
        // Newest first, so the last order placed comes first, and the unpaid order is absent.
        assertEquals(List.of(done, shipped, first), rows(all));
        // Each row shows its place in the queue of all users' paid orders: older orders stand further ahead.
        List<Object> items = ((LoadMoreAdapter) ((RecyclerView) all.findViewById(R.id.recyclerView)).getAdapter()).getItemList();
        int doneAt = Integer.parseInt(((GoodsOrder.Order) items.get(0)).getN_buy_now());
        int shippedAt = Integer.parseInt(((GoodsOrder.Order) items.get(1)).getN_buy_now());
        int firstAt = Integer.parseInt(((GoodsOrder.Order) items.get(2)).getN_buy_now());
        // An earlier order has a smaller queue number; for example, 3 < 4 < 5 would pass for
        // first, shipped and done.
        assertTrue(firstAt + " " + shippedAt + " " + doneAt, firstAt < shippedAt && shippedAt < doneAt);
        // The newest order's queue number is no larger than its N_buy value.
        assertTrue(doneAt <= Integer.parseInt(((GoodsOrder.Order) items.get(0)).getN_buy()));
        assertFalse(rows(all).contains(unpaid));

        // Queued: paid and not yet received.
        Host queued = open(new OrderListFragment3());
        Screens.waitUntil(() -> !rows(queued).isEmpty());
        // The received order drops out, which leaves shipped and first in the same newest-first
        // order.
        assertEquals(List.of(shipped, first), rows(queued));
    }

    @Test
    public void freeOrderRecordShowsTheOrdersDateAndTheDaysSinceIt() throws Exception {
        String paid = placeOrder("1001", 1);
        // Placed three days ago: the record keeps that time and counts the days since.
        String created = java.time.LocalDateTime.now().minusDays(3).withNano(0).toString().replace('T', ' ');
        user.orders.get(paid).created = created;
        Host all = open(new GoodsOrderListFragment());
        Screens.waitUntil(() -> !rows(all).isEmpty());
        GoodsOrder.Order row = (GoodsOrder.Order) ((LoadMoreAdapter) ((RecyclerView) all.findViewById(R.id.recyclerView))
                .getAdapter()).getItemList().get(0);
        // The row keeps the stored time unchanged and counts three days since it.
        assertEquals(List.of(created, "3"), List.of(row.getCreate_time(), row.getR_days()));
        assertTrue(Screens.texts(root(all)).containsAll(List.of(created, "3")));
    }

    @Test
    public void freeOrderPagesShowEmptyAndErrorStates() {
        // No paid orders: the empty state.
        Host all = open(new GoodsOrderListFragment());
        EmptyLayout empty = all.findViewById(R.id.emptyLayout);
        // A new user has no paid orders, so the page settles on the empty state and not on retry.
        Screens.waitUntil(() -> empty.getErrorType() == EmptyLayout.Companion.getEmptyState());

        // The server unreachable for this user (login expired): the queued page shows retry.
        Screens.keepToken("expired");
        Host queued = open(new OrderListFragment3());
        EmptyLayout retry = queued.findViewById(R.id.emptyLayout);
        Screens.waitUntil(() -> retry.getErrorType() == EmptyLayout.Companion.getRetryState());
    }
}
