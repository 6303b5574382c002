/*
 * Runs the category tab of MainActivity against the stubs server after a real login through
 * LoginActivity with the account demo. Each test reaches the tab either from the bottom bar's 分类
 * or from the home page grid. State is then read back from the views: the selected TabLayout tab
 * gives the category, the selected children of tabContent and cateScrollWrap give the sub-category
 * and tag, and the goods list gives its texts. One test turns on the server's switch for failing
 * category goods, and tearDown turns it off again so a failure cannot carry into the next test.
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
import android.widget.PopupWindow;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import app.databinding.TabTwoFragmentBinding2;
import app.binding.BannerDialogBinding;
import app.dialog.BannerDialog;
import client.comm.baoding.ui.GoodsDetailActivity;
import client.comm.baoding.ui.LoginActivity;
import client.comm.baoding.ui.MainActivity;
import client.comm.baoding.ui.SearchActivity;
import com.google.android.material.tabs.TabLayout;
import com.weltario.xipinpuzi.R;
import host.Screens;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import stubs.ShopServer;

/** The category tab (分类): categories, their sub-categories, tags and paged goods from the stubs server. */
@RunWith(RobolectricTestRunner.class)
public class CategoryTabTest {
    private final ShopServer server = Screens.server();
    /**
     * Kept so that tearDown can destroy MainActivity; it is null when a test fails before
     * loginToMain builds it.
     */
    private ActivityController<MainActivity> main;

    @Before
    public void setUp() {
        Screens.setUp();
    }

    @After
    public void tearDown() {
        // Destroyed so its paging stops before the next test logs in again.
        if (main != null) main.pause().stop().destroy();
        Screens.step();
        // Reset after every test; if left on, the goods request after every later login would
        // fail.
        server.setFailCateGoods(false);
    }

    private static View root(Activity a) {
        return a.getWindow().getDecorView();
    }

    /** Logs in as the user would, closes the home notice and returns MainActivity on its home tab. */
    private Activity loginToMain() {
        // The account and password are entered by the fields' hints, the agreement box is ticked
        // and 登录 starts the login. The activity started next carries the Intent that MainActivity
        // is built from.
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        Screens.type(root(login), "请输入账号", "demo");
        Screens.type(root(login), "请输入密码", "123456");
        Screens.tap(root(login), "我已阅读并同意");
        Screens.tap(root(login), "登录");
        // A one-slot array lets the lambda store the Intent it polls for, because a lambda may
        // only read effectively final locals.
        Intent[] next = new Intent[1];
        Screens.waitUntil(() -> (next[0] = shadowOf(login).getNextStartedActivity()) != null);
        main = Robolectric.buildActivity(MainActivity.class, next[0]).setup();
        // The home tab opens a BannerDialog first. Clicking its image closes it, and the step lets
        // that settle before the tab is used.
        Screens.waitUntil(() -> Screens.dialog() instanceof BannerDialog);
        ((BannerDialogBinding) ((BannerDialog) Screens.dialog()).binding).imageView.performClick();
        Screens.step();
        return main.get();
    }

    private static String selectedTab(Activity a) {
        TabLayout tabs = a.findViewById(R.id.tabCateParent);
        // A TabLayout with no selected tab gives position -1, getTabAt returns null and getText
        // throws.
        return tabs.getTabAt(tabs.getSelectedTabPosition()).getText().toString();
    }

    /** Texts of the rows of a container whose selected state is set (sub-category column, tag row). */
    private static List<String> selected(Activity a, int container) {
        // Only direct children of the container are checked. Each selected child is named by its
        // first text, so a selected child without text makes get(0) throw.
        ViewGroup group = a.findViewById(container);
        List<String> out = new java.util.ArrayList<>();
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child.isSelected()) out.add(Screens.texts(child).get(0));
        }
        return out;
    }

    private static List<String> goods(Activity a) {
        // The list is looked up by id on every call, so it reads whichever view with
        // R.id.recyclerView findViewById meets first at that moment.
        return Screens.texts(a.findViewById(R.id.recyclerView));
    }

    @Test
    public void bottomBarOpensFirstCategoryAndSubCategoriesPageTheirGoods() {
        Activity home = loginToMain();
        Screens.tap(root(home), "分类");
        Screens.waitUntil(() -> goods(home).contains("水果精选"));
        assertEquals("水果", selectedTab(home));
        assertEquals(List.of("水果", "精选"), Screens.texts(home.findViewById(R.id.tabContent)));
        assertEquals(List.of("水果"), selected(home, R.id.tabContent));
        assertEquals(List.of("水果", "零食", "酒水", "日用", "家电"), Screens.texts(home.findViewById(R.id.cateScrollWrap)));
        assertEquals(List.of("水果"), selected(home, R.id.cateScrollWrap));
        // The first goods row splits into name, currency sign and price: "水果精选", "￥", "19.9".
        assertEquals(List.of("水果精选", "￥", "19.9"), goods(home).subList(0, 3));

        // 精选 has 12 goods in pages of 10 and 2; the empty third page ends the list.
        Screens.tap(home.findViewById(R.id.tabContent), "精选");
        // 精选 has 12 goods, so the first page of 10 is followed by a page of 2 and then an empty
        // page.
        Screens.waitUntil(() -> goods(home).contains("坚果礼盒1"));
        assertEquals(List.of("精选"), selected(home, R.id.tabContent));
        RecyclerView list = home.findViewById(R.id.recyclerView);
        // At most 40 scrolls of 2000 pixels, stopping once the end text shows, so a list that
        // never ends fails the assertion below instead of hanging.
        for (int i = 0; i < 40 && !goods(home).contains("没有更多数据了"); i++) {
            list.scrollBy(0, 2000);
            Screens.step();
        }
        assertTrue(goods(home).toString(), goods(home).containsAll(List.of("有机苹果12", "没有更多数据了")));
        // The 精选 goods replace the 水果 goods rather than being added to them.
        assertFalse(goods(home).contains("水果精选"));
        // Goods sold for integral only show the integral instead of a price.
        assertTrue(goods(home).toString(), goods(home).containsAll(List.of("有机苹果12", "300.0", "积分")));

        // Scrolling back to the top and stepping lays out 坚果礼盒1's row again, so the tap can find
        // it.
        list.scrollToPosition(0);
        Screens.step();
        Screens.tap(list, "坚果礼盒1");
        Intent detail = shadowOf(home).getNextStartedActivity();
        assertEquals(GoodsDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("1001", detail.getStringExtra("goodsId"));
        // getNextStartedActivity removed the detail Intent, so the next read sees only what the
        // search tap started.
        Screens.tap(root(home), "搜索商品");
        assertEquals(SearchActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void homeGridOpensItsCategoryAndAnEmptySubCategoryShowsEmpty() {
        Activity home = loginToMain();
        // The home page's grid (the pager's second page, 星河优品自营, has a 日用 tab too).
        View homeList = home.findViewById(R.id.recyclerView);
        // The grid fills in after loading; the wait keeps the tap from missing 日用.
        Screens.waitUntil(() -> Screens.texts(homeList).contains("日用"));
        Screens.tap(homeList, "日用");
        Screens.waitUntil(() -> goods(home).contains("日用精选"));
        assertEquals("日用", selectedTab(home));
        assertEquals(List.of("日用", "家居"), Screens.texts(home.findViewById(R.id.tabContent)));

        Screens.tap(home.findViewById(R.id.tabContent), "家居");
        // The empty layout is the same view the failure case uses; here its text is 暂无数据.
        View empty = home.findViewById(R.id.emptyGoodsLayout);
        Screens.waitUntil(() -> Screens.texts(empty).contains("暂无数据"));
        assertEquals(List.of("家居"), selected(home, R.id.tabContent));

        // Another category tab starts again from its first sub-category.
        ((TabLayout) home.findViewById(R.id.tabCateParent)).getTabAt(1).select();
        // Selecting tab 1 through TabLayout switches the category as a tap on the tab would, and
        // the wait covers the new category's load.
        Screens.waitUntil(() -> goods(home).contains("零食精选"));
        assertEquals(List.of("零食", "食品"), Screens.texts(home.findViewById(R.id.tabContent)));
        assertEquals(List.of("零食"), selected(home, R.id.tabContent));
        Screens.waitUntil(() -> !empty.isShown());
    }

    @Test
    public void tagsAndAllCategoriesPopupSwitchTheGoods() {
        Activity home = loginToMain();
        Screens.tap(root(home), "分类");
        Screens.waitUntil(() -> goods(home).contains("水果精选"));

        // A tag of the row loads its goods and moves the selection; the tag row stays.
        Screens.tap(home.findViewById(R.id.cateScrollWrap), "酒水");
        // A tag in the row reloads the goods without changing the category tab.
        Screens.waitUntil(() -> goods(home).contains("酒水精选"));
        assertEquals(List.of("酒水"), selected(home, R.id.cateScrollWrap));
        // The tapped tag stays among all 5 tags, so the row is not cut down to the one chosen.
        assertEquals(5, ((ViewGroup) home.findViewById(R.id.cateScrollWrap)).getChildCount());

        // The arrow opens the tag grid; a tag there loads its goods, closes the grid and selects it in the row.
        TabTwoFragmentBinding2 binding = DataBindingUtil.findBinding(home.findViewById(R.id.tabCateParent));
        // The tag grid is hidden until the arrow (the binding's imageView) is clicked, and a tag
        // chosen there hides it again.
        View cateGrid = home.findViewById(R.id.cateRecycler);
        assertFalse(cateGrid.isShown());
        binding.imageView.performClick();
        assertTrue(cateGrid.isShown());
        // A step after opening lets the grid lay out its items before 家电 is tapped.
        Screens.step();
        Screens.tap(cateGrid, "家电");
        assertFalse(cateGrid.isShown());
        Screens.waitUntil(() -> goods(home).contains("家电精选"));
        assertEquals(List.of("家电"), selected(home, R.id.cateScrollWrap));

        // The popup lists all categories; one tapped becomes the selected tab and loads its first sub-category.
        binding.firstImage.performClick();
        // firstImage opens the all-categories popup; the step lets it show before it is looked up.
        Screens.step();
        // Robolectric's application shadow returns the last PopupWindow shown, which is the one
        // firstImage opened.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        View content = popup.getContentView();
        assertEquals(List.of("全部分类", "收起", "水果", "零食", "酒水", "日用", "家电"), Screens.texts(content));
        Screens.tap(content, "零食");
        assertFalse(popup.isShowing());
        Screens.waitUntil(() -> goods(home).contains("零食精选"));
        assertEquals("零食", selectedTab(home));
        assertEquals(List.of("零食"), selected(home, R.id.tabContent));
    }

    @Test
    public void goodsFailureShowsErrorAndATapOnItLoadsAgain() {
        // Turned on before login, so the tab's very first goods request fails.
        server.setFailCateGoods(true);
        Activity home = loginToMain();
        Screens.tap(root(home), "分类");
        View empty = home.findViewById(R.id.emptyGoodsLayout);
        // The failure shows the retry text in the empty layout and also raises the toast 商品加载失败.
        Screens.waitUntil(() -> Screens.texts(empty).contains("加载失败，点击重试"));
        assertEquals("商品加载失败", ShadowToast.getTextOfLatestToast());
        server.setFailCateGoods(false);
        // Tapping the retry text asks again. With failures off the goods arrive and the empty
        // layout hides.
        Screens.tap(empty, "加载失败，点击重试");
        Screens.waitUntil(() -> goods(home).contains("水果精选"));
        Screens.waitUntil(() -> !empty.isShown());
    }
}
