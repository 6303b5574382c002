/*
 * Starts TabOne2Activity with a category id, a title and an optional banner list, then checks the
 * rows, header and goods the stubs server sends. The list's layout, row or grid, is a stored
 * choice shared by later openings, so one test flips it and reopens another category to see it
 * kept. Category 25 alone gets a sort spinner, and a server switch makes the category goods load
 * fail to exercise the retry and empty states. Each test logs in a fresh user and tearDown
 * destroys the kept activities.
 */
package client.comm.baoding.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import app.databinding.GoodsDetailPriceBinding;
import app.databinding.GoodsPriceBinding;
import app.databinding.PagingTabListHeaderBinding;
import app.databinding.TabOne2Binding;
import client.comm.baoding.api.bean.GoodsIndex;
import com.weltario.xipinpuzi.R;
import host.Screens;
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

/** TabOne2Activity, the goods of one category: row list or grid, a banner header, and for category 25 a sort.
 *  Nothing in the app starts it; its intent carries title_name, cate_id and banner (GoodsIndex.Banner list). */
@RunWith(RobolectricTestRunner.class)
public class TabOne2ActivityTest {
    /**
     * Static and starting at 0, so every test's user has its own name and phone, for example tab20
     * and 13900020000.
     */
    private static int nextPhone;
    private final ShopServer server = Screens.server();
    /**
     * Controllers of each opened activity, destroyed in tearDown.
     */
    private final List<ActivityController<? extends Activity>> kept = new ArrayList<>();

    @Before
    public void setUp() {
        Screens.setUp();
        User user = server.newUser("tab2" + nextPhone, String.format("1390002%04d", nextPhone++), "123456");
        // SharedPrefs writes only while an activity is attached: the app's preferences file directly.
        Screens.keepToken(server.login(user));
    }

    @After
    public void tearDown() {
        for (ActivityController<? extends Activity> c : kept) c.pause().stop().destroy();
        Screens.step();
        // Resets the failure switch so a test that set it, even one that failed midway, leaves
        // later tests a working server.
        server.setFailCateGoods(false);
    }

    private TabOne2Activity open(String cateId, String title, boolean banner) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TabOne2Activity.class)
                .putExtra("cate_id", cateId).putExtra("title_name", title);
        // One banner whose image address sits under the stubs server's base URL, shown as the
        // list's header.
        if (banner) {
            ArrayList<GoodsIndex.Banner> list = new ArrayList<>();
            list.add(new GoodsIndex.Banner(1, "新品上市", server.baseUrl() + "img/a.png", "", "", "", "", 1, ""));
            intent.putParcelableArrayListExtra("banner", list);
        }
        return (TabOne2Activity) Screens.start(intent, kept);
    }

    private static View root(Activity a) {
        return a.getWindow().getDecorView();
    }

    private static TabOne2Binding binding(TabOne2Activity a) {
        // The activity keeps its binding in a field typed more generally, so the cast gives access
        // to the tab layout's views.
        return (TabOne2Binding) a.binding;
    }

    @Test
    public void categoryGoodsUnderTheBannerOpenTheirDetailAndTheToggleSwitchesToAKeptGrid() {
        TabOne2Activity list = open("11", "水果", true);
        Screens.waitUntil(() -> Screens.texts(root(list)).contains("水果精选"));
        assertTrue(Screens.texts(root(list)).containsAll(List.of("水果", "￥19.9")));
        assertTrue(binding(list).listView.getLayoutManager() instanceof LinearLayoutManager);
        // With a banner the first child is the header, and goods rows follow from the second
        // child.
        View header = binding(list).listView.getChildAt(0);
        assertTrue(androidx.databinding.DataBindingUtil.getBinding(header) instanceof PagingTabListHeaderBinding);
        assertTrue(androidx.databinding.DataBindingUtil.getBinding(binding(list).listView.getChildAt(1)) instanceof GoodsPriceBinding);
        assertEquals(View.VISIBLE, binding(list).addButton.getVisibility());

        Screens.tap(root(list), "水果精选");
        // The row's tap starts the goods detail with the row's goods id, 3015 for 水果精选.
        Intent detail = Screens.next(list);
        assertEquals(GoodsDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("3015", detail.getStringExtra("goodsId"));

        // The toggle swaps to a grid whose cells use the detail price layout instead of the row
        // layout.
        binding(list).addButton.performClick();
        Screens.waitUntil(() -> binding(list).listView.getLayoutManager() instanceof GridLayoutManager
                && binding(list).listView.getChildCount() > 1
                && androidx.databinding.DataBindingUtil.getBinding(binding(list).listView.getChildAt(1)) instanceof GoodsDetailPriceBinding);
        // The grid is the stored choice: the next list opens as a grid, and the toggle goes back to rows.
        TabOne2Activity again = open("12", "零食", false);
        Screens.waitUntil(() -> Screens.texts(root(again)).contains("零食精选"));
        assertTrue(binding(again).listView.getLayoutManager() instanceof GridLayoutManager);
        binding(again).addButton.performClick();
        Screens.waitUntil(() -> binding(again).listView.getLayoutManager() instanceof LinearLayoutManager
                && Screens.texts(root(again)).contains("零食精选"));
        binding(again).backImage.performClick();
        assertTrue(again.isFinishing());
    }

    /**
     * Keeps only the given names, in the order the screen's texts list them, so it reflects the
     * on-screen order of the goods.
     */
    private static List<String> order(Activity a, List<String> names) {
        List<String> shown = new ArrayList<>();
        for (String t : Screens.texts(root(a))) if (names.contains(t)) shown.add(t);
        return shown;
    }

    @Test
    public void categoryTwentyFiveSortsByTheSpinnerAndOthersHaveNone() {
        List<String> teas = List.of("茶叶礼盒", "紫砂茶具", "茉莉花茶");
        TabOne2Activity list = open("25", "茶", false);
        Screens.waitUntil(() -> order(list, teas).size() == 3);
        assertEquals(View.VISIBLE, binding(list).sortSpinner.getVisibility());
        assertEquals(teas, order(list, teas));
        // Selection 2 orders the teas 茉莉花茶, 茶叶礼盒, 紫砂茶具; selection 1 orders them 紫砂茶具, 茉莉花茶, 茶叶礼盒.
        binding(list).sortSpinner.setSelection(2);
        Screens.waitUntil(() -> order(list, teas).equals(List.of("茉莉花茶", "茶叶礼盒", "紫砂茶具")));
        binding(list).sortSpinner.setSelection(1);
        Screens.waitUntil(() -> order(list, teas).equals(List.of("紫砂茶具", "茉莉花茶", "茶叶礼盒")));
        List<String> texts = Screens.texts(root(list));
        // The price text comes right after its goods name, so 紫砂茶具 is paired with ￥199.0.
        assertEquals("￥199.0", texts.get(texts.indexOf("紫砂茶具") + 1));

        TabOne2Activity other = open("11", "水果", false);
        Screens.waitUntil(() -> Screens.texts(root(other)).contains("水果精选"));
        assertEquals(View.GONE, binding(other).sortSpinner.getVisibility());
    }

    @Test
    public void failedLoadShowsRetryAndAnEmptyCategoryHidesTheToggle() {
        // While set, the server refuses category goods loads, so the list opens in its failed
        // state.
        server.setFailCateGoods(true);
        TabOne2Activity list = open("11", "水果", false);
        // The row and the grid list each load the goods: both refusals (a toast each) are in before the server recovers.
        Screens.waitUntil(() -> ShadowToast.shownToastCount() == 2 && Screens.texts(root(list)).contains("加载失败，点击重试"));
        server.setFailCateGoods(false);
        // The retry tap loads again, now from the recovered server, and the goods rows appear.
        Screens.tap(root(list), "加载失败，点击重试");
        Screens.waitUntil(() -> Screens.texts(root(list)).contains("水果精选"));
        // The empty view is removed by the load state that follows the rows.
        Screens.waitUntil(() -> binding(list).emptyLayout.getVisibility() == View.GONE);

        // Category 99 has no goods: the no-data text shows and the row/grid toggle is hidden.
        TabOne2Activity empty = open("99", "空", false);
        Screens.waitUntil(() -> Screens.texts(root(empty)).contains("暂无数据"));
        assertEquals(View.GONE, binding(empty).addButton.getVisibility());
    }
}
