/*
 * Drives the home tab end to end under Robolectric against ShopServer. Each test logs in by typing
 * into LoginActivity, builds MainActivity from the intent the login screen starts, and dismisses
 * or answers the notice dialog. It then checks the texts found in the view tree and the intents
 * that taps start. The MainActivity controller is kept so tearDown can destroy it. tearDown also
 * puts the server's notice back to one notice with status 0 and clears the notice failure, because
 * tests change both. The search tests collect every activity they start and destroy them in
 * finally.
 */
package app.ui.list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;
import com.youth.banner.Banner;
import androidx.recyclerview.widget.RecyclerView;
import app.binding.BannerDialogBinding;
import app.dialog.BannerDialog;
import client.comm.baoding.ui.GoodsDetailActivity;
import client.comm.baoding.ui.GylGoodsListActivity;
import client.comm.baoding.ui.LoginActivity;
import client.comm.baoding.ui.MainActivity;
import client.comm.baoding.ui.SearchActivity;
import client.comm.baoding.ui.SearchRetActivity;
import com.weltario.xipinpuzi.R;
import host.Screens;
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

/** The home tab MainActivity opens after login: notice, header, tabs and paged goods from the stubs server. */
@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {
    private final ShopServer server = Screens.server();
    /**
     * Set only by loginToMain; tests that never log in leave it null, which tearDown checks.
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
        server.setFailNotice(false);
        // The default notice has status 0 and is dismissed by tapping its image, as most tests
        // here do.
        server.setNotices(List.of(ShopServer.notice("img/a.png", "img/b.png", "", "公告", 0)));
    }

    /**
     * The decor view, so text searches cover the whole window.
     */
    private static View root(Activity a) {
        return a.getWindow().getDecorView();
    }

    /** Logs in as the user would and opens the screen LoginActivity starts. */
    private Activity loginToMain() {
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Fields and buttons are found by their hint or label text; demo / 123456 is the account
        // these tests log in with.
        Screens.type(root(login), "请输入账号", "demo");
        Screens.type(root(login), "请输入密码", "123456");
        Screens.tap(root(login), "我已阅读并同意");
        Screens.tap(root(login), "登录");
        // getNextStartedActivity consumes the intent, so the one-element array keeps the intent
        // the condition polled; the condition both waits for it and captures it.
        Intent[] next = new Intent[1];
        Screens.waitUntil(() -> (next[0] = shadowOf(login).getNextStartedActivity()) != null);
        // MainActivity is built from the captured intent, so it gets whatever the login screen put
        // in it; the controller is kept for tearDown and for recreate.
        main = Robolectric.buildActivity(MainActivity.class, next[0]).setup();
        return main.get();
    }

    /**
     * Tests that expect the failure dialog instead wait on Screens.dialog() directly, because that
     * dialog is not a BannerDialog.
     */
    private static BannerDialog notice() {
        Screens.waitUntil(() -> Screens.dialog() instanceof BannerDialog);
        return (BannerDialog) Screens.dialog();
    }

    @Test
    public void loginOpensHomeWithNoticeHeaderAndPagedGoods() {
        Activity home = loginToMain();
        ((BannerDialogBinding) notice().binding).imageView.performClick();
        Screens.step();
        // Tapping a status-0 notice's image leaves no dialog showing.
        assertNull(Screens.dialog());
        RecyclerView list = home.findViewById(R.id.recyclerView);
        // 坚果礼盒1 is the first of the goods, so its text marks that the first page has been bound.
        Screens.waitUntil(() -> Screens.texts(root(home)).contains("坚果礼盒1"));
        List<String> texts = Screens.texts(root(home));
        // The assertion message prints every text found, so a failure shows what the screen held.
        assertTrue(texts.toString(), texts.containsAll(List.of("首页", "搜索商品", "水果", "家电", "精选", "为你推荐", "供应链", "￥10.9", "规格1")));
        // 12 goods in pages of 10 and 2; the empty third page ends the list.
        for (int i = 0; i < 40 && !Screens.texts(root(home)).contains("没有更多数据了"); i++) {
            list.scrollBy(0, 2000);
            Screens.step();
        }
        // 有机苹果12 is the twelfth good, shown together with the end footer.
        assertTrue(Screens.texts(root(home)).containsAll(List.of("有机苹果12", "没有更多数据了")));
    }

    @Test
    public void tabsSwitchGoodsAndTapsOpenTheirScreens() {
        Activity home = loginToMain();
        ((BannerDialogBinding) notice().binding).imageView.performClick();
        Screens.waitUntil(() -> Screens.texts(root(home)).contains("坚果礼盒1"));
        Screens.tap(root(home), "食品");
        // Switching to 食品 replaces the goods: 零食3 appears and 坚果礼盒1 is gone.
        Screens.waitUntil(() -> Screens.texts(root(home)).contains("零食3"));
        assertFalse(Screens.texts(root(home)).contains("坚果礼盒1"));
        ((RecyclerView) home.findViewById(R.id.recyclerView)).scrollToPosition(0);
        Screens.step();
        Screens.tap(root(home), "家居");
        // The 家居 wait ends once 零食1 is no longer shown.
        Screens.waitUntil(() -> !Screens.texts(root(home)).contains("零食1"));
        Screens.tap(root(home), "供应链");
        // Each getNextStartedActivity consumes one intent, so every assertion reads the screen the
        // tap just before it started.
        assertEquals(GylGoodsListActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        Screens.tap(root(home), "搜索商品");
        assertEquals(SearchActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        Screens.tap(root(home), "精选");
        Screens.waitUntil(() -> Screens.texts(root(home)).contains("坚果礼盒1"));
        Screens.tap(root(home), "坚果礼盒1");
        Intent detail = shadowOf(home).getNextStartedActivity();
        assertEquals(GoodsDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The detail screen receives the good's id as the string extra goodsId; 1001 is the id of
        // 坚果礼盒1.
        assertEquals("1001", detail.getStringExtra("goodsId"));
    }

    @Test
    public void noticeFailureOffersRetryAndNoticeOfStatusOneFinishes() {
        // The failure is set before login so that the first notice request fails.
        server.setFailNotice(true);
        loginToMain();
        Screens.waitUntil(() -> Screens.dialog() != null);
        View failed = Screens.dialog().getWindow().getDecorView();
        assertTrue(Screens.texts(failed).containsAll(List.of("获取公告失败，请重新获取", "退出", "重新获取")));
        server.setFailNotice(false);
        // Before the retry, the server is fixed and given a status-1 notice whose second image is
        // empty, so the retried request gets it.
        server.setNotices(List.of(ShopServer.notice("img/a.png", "", "", "公告", 1)));
        Screens.tap(failed, "重新获取");
        BannerDialog dialog = notice();
        // A status-1 notice hides the image view that a status-0 notice is dismissed by.
        assertFalse(((BannerDialogBinding) dialog.binding).imageView.isShown());
        // Calling the item-click callback with the notice's first image finishes MainActivity.
        dialog.getOnItemClick().invoke(dialog.commImg.getImg_list().get(0));
        assertTrue(main.get().isFinishing());
    }

    /** Searches from the search screen (opened with isAixin from the trade tab) and opens the results it starts. */
    private Activity search(boolean trade, String word, List<ActivityController<? extends Activity>> kept) {
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), SearchActivity.class);
        // isAixin is put only for the trade search.
        if (trade) intent.putExtra("isAixin", true);
        // Screens.start adds the controller to kept, so the caller's finally block destroys it.
        Activity search = Screens.start(intent, kept);
        Screens.type(root(search), "请输入商品名称", word);
        Screens.tap(root(search), "搜索");
        // The activity the search screen starts must be SearchRetActivity.
        Activity ret = Screens.follow(search, kept);
        assertEquals(SearchRetActivity.class, ret.getClass());
        return ret;
    }

    /** Whether the first of the found goods is the given one (the list scrolled to its top, as a user would). */
    private static boolean firstShown(Activity a, String name) {
        ((RecyclerView) a.findViewById(R.id.recyclerView)).scrollToPosition(0);
        // Idling the main looper lets the scroll lay out before the texts are read.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        List<String> found = List.of("坚果礼盒1", "保温水杯10", "手工挂面11", "有机苹果12", "零食1");
        // Only these names count. The first one found in view-tree order is compared, and when
        // none is shown, orElse("") makes the result false.
        return Screens.texts(root(a)).stream().filter(found::contains).findFirst().orElse("").equals(name);
    }

    @Test
    public void searchListsMatchingGoodsSortedByPriceAndSalesAndTheTradeSearchTradeGoods() {
        // The user is logged in directly on the server and the token is kept, without going
        // through the login screen.
        Screens.keepToken(server.login(server.newUser("finder", "13600040001", "123456")));
        List<ActivityController<? extends Activity>> kept = new java.util.ArrayList<>();
        try {
            // The keyword "1" matches 坚果礼盒1, 保温水杯10, 手工挂面11, 有机苹果12 and 零食1, but not 精酿啤酒2.
            Activity ret = search(false, "1", kept);
            Screens.waitUntil(() -> Screens.texts(root(ret)).contains("坚果礼盒1"));
            assertTrue(Screens.texts(root(ret)).containsAll(List.of("保温水杯10", "￥10.9")));
            assertFalse(Screens.texts(root(ret)).contains("精酿啤酒2"));
            // 价格 once: lowest first; again: highest first. 销量 once: least sold first.
            Screens.tap(root(ret), "价格");
            Screens.waitUntil(() -> firstShown(ret, "有机苹果12"));
            Screens.tap(root(ret), "价格");
            Screens.waitUntil(() -> firstShown(ret, "手工挂面11"));
            Screens.tap(root(ret), "销量");
            Screens.waitUntil(() -> firstShown(ret, "零食1"));
            // An emptied keyword is refused by the screen itself.
            Screens.type(root(ret), "请输入商品名称", "");
            Screens.tap(root(ret), "搜索");
            assertEquals("请输入关键字", ShadowToast.getTextOfLatestToast());

            // The trade search for 茶 lists 普洱茶饼1 to 普洱茶饼7, while a plain search for 茶饼 finds
            // nothing and shows the empty state.
            Activity trade = search(true, "茶", kept);
            Screens.waitUntil(() -> Screens.texts(root(trade)).contains("普洱茶饼1"));
            assertTrue(Screens.texts(root(trade)).contains("普洱茶饼7"));
            Activity none = search(false, "茶饼", kept);
            Screens.waitUntil(() -> Screens.texts(root(none)).contains("暂无数据"));
        } finally {
            // The isDestroyed check keeps a controller from being destroyed twice.
            for (ActivityController<? extends Activity> c : kept) if (!c.get().isDestroyed()) c.pause().stop().destroy();
        }
    }

    /** The search screen lists earlier keywords as chips that wrap into rows, all within the history's height. */
    @Test
    public void searchHistoryChipsWrapIntoRowsThatAllShow() {
        List<ActivityController<? extends Activity>> kept = new java.util.ArrayList<>();
        try {
            // Six long keywords, too wide to share one row of chips.
            List<String> words = List.of("organic apple gift box", "thermos cup blue large", "handmade noodle family",
                    "craft beer twelve pack", "mixed nuts gift select", "yunnan puer tea cakes");
            for (String word : words) {
                // Each keyword is searched from a new SearchActivity; the results screens it
                // starts are not followed.
                Activity search = Screens.start(new Intent(org.robolectric.RuntimeEnvironment.getApplication(), SearchActivity.class), kept);
                Screens.type(root(search), "请输入商品名称", word);
                Screens.tap(root(search), "搜索");
            }
            // A seventh SearchActivity, which shows the saved keywords.
            Activity search = Screens.start(new Intent(org.robolectric.RuntimeEnvironment.getApplication(), SearchActivity.class), kept);
            ViewGroup history = search.findViewById(R.id.searchHisWrap);
            Screens.waitUntil(() -> Screens.texts(history).containsAll(words));
            Screens.step();
            View last = history.getChildAt(history.getChildCount() - 1);
            // The last chip sits lower than the first, so the chips wrapped into more than one
            // row.
            assertTrue(history.getChildAt(0).getTop() < last.getTop());
            // Every chip lies within the history view's height and width.
            for (int i = 0; i < history.getChildCount(); i++) {
                View chip = history.getChildAt(i);
                assertTrue(i + ": " + chip.getBottom() + " > " + history.getHeight(), chip.getBottom() <= history.getHeight());
                assertTrue(i + ": " + chip.getRight() + " > " + history.getWidth(), chip.getRight() <= history.getWidth());
            }
        } finally {
            for (ActivityController<? extends Activity> c : kept) if (!c.get().isDestroyed()) c.pause().stop().destroy();
        }
    }

    /** The fragments of the home tab's pager. */
    private static List<Fragment> homePages(Activity home) {
        List<Fragment> out = new ArrayList<>();
        // The pages sit two levels down: the nav host's children include MainTabFragment, whose
        // own children are the pager's pages.
        Fragment nav = ((MainActivity) home).getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        for (Fragment tab : nav.getChildFragmentManager().getFragments())
            if (tab instanceof MainTabFragment) out.addAll(tab.getChildFragmentManager().getFragments());
        return out;
    }

    /** The home pager's second page, 星河优品自营 (CategoryTabFragment): the shop's categories as tabs over a
     *  pager of their goods (CategoryGoodsFragment); a tab or a swipe picks the category, a goods opens its detail. */
    @Test
    public void secondHomePageShowsCategoryTabsOverTheirGoods() {
        Activity home = loginToMain();
        ((BannerDialogBinding) notice().binding).imageView.performClick();
        Screens.step();
        TabLayout pages = home.findViewById(R.id.tabLayout);
        assertEquals("星河优品自营", pages.getTabAt(1).getText().toString());
        // Tab 1 is 星河优品自营.
        pages.getTabAt(1).select();
        ViewGroup tabs = home.findViewById(R.id.tabContent2);
        ViewPager pager = home.findViewById(R.id.viewPager2);
        Screens.waitUntil(() -> Screens.texts(pager).contains("水果精选"));
        assertEquals(List.of("水果", "零食", "酒水", "日用", "家电"), Screens.texts(tabs));
        // Only the selected category's indicator is visible.
        assertEquals(View.VISIBLE, indicator(tabs, 0).getVisibility());

        Screens.tap(tabs, "酒水");
        // Tapping 酒水, the third tab, moves the pager to item 2.
        Screens.waitUntil(() -> pager.getCurrentItem() == 2 && Screens.texts(pager).contains("酒水精选"));
        assertEquals(View.VISIBLE, indicator(tabs, 2).getVisibility());
        assertEquals(View.INVISIBLE, indicator(tabs, 0).getVisibility());
        // Moving the pager directly, as a swipe would, moves the indicator to tab 1.
        pager.setCurrentItem(1);
        Screens.waitUntil(() -> indicator(tabs, 1).getVisibility() == View.VISIBLE && Screens.texts(pager).contains("零食精选"));

        Screens.tap(pager, "零食精选");
        Intent detail = shadowOf(home).getNextStartedActivity();
        assertEquals(GoodsDetailActivity.class.getName(), detail.getComponent().getClassName());
        // 3016 is the goodsId sent for 零食精选.
        assertEquals("3016", detail.getStringExtra("goodsId"));
        CategoryTabFragment page = null;
        // The category page is found among the pager's pages so that its own 搜索商品 field can be
        // tapped.
        for (Fragment f : homePages(home)) if (f instanceof CategoryTabFragment) page = (CategoryTabFragment) f;
        Screens.tap(page.rootView, "搜索商品");
        assertEquals(SearchActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());

        // A configuration change recreates the screen: the category pages come back from their saved state, sized to their goods.
        Activity again = main.recreate().get();
        ViewPager restored = again.findViewById(R.id.viewPager2);
        // The recreated pager returns to item 1 with its goods shown and a height above zero.
        Screens.waitUntil(() -> restored.getCurrentItem() == 1 && Screens.texts(restored).contains("零食精选") && restored.getHeight() > 0);
    }

    /** The indicator under a category tab (layout_catetab_item2: name, description, indicator). */
    private static View indicator(ViewGroup tabs, int index) {
        // Follows the tab's first child to its third child, the indicator.
        return ((ViewGroup) ((ViewGroup) tabs.getChildAt(index)).getChildAt(0)).getChildAt(2);
    }

    /** 星河优品自营 opens with goods_index: its header shows the banners and its grid the shop's best sellers. */
    @Test
    public void secondHomePageShowsBannersAndRecommendedGoods() {
        Activity home = loginToMain();
        ((BannerDialogBinding) notice().binding).imageView.performClick();
        Screens.step();
        ((TabLayout) home.findViewById(R.id.tabLayout)).getTabAt(1).select();
        RecyclerView grid = home.findViewById(R.id.recyclerView2);
        // 有机苹果12 marks that the grid has bound its goods.
        Screens.waitUntil(() -> Screens.texts(grid).contains("有机苹果12"));
        // Most sold first: 有机苹果12 (integral only, so its price reads 0.0), then 手工挂面11.
        assertEquals(List.of("有机苹果12", "0.0", "手工挂面11", "20.9"), Screens.texts(grid).subList(0, 4));
        Banner<?, ?> banner = grid.findViewById(R.id.banner);
        assertTrue(banner.isShown());
        // The banner holds two banners.
        assertEquals(2, banner.getRealCount());
    }
}
