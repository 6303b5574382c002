/*
 * Checks the about page, the text content page and GuoJiActivity, each started with Screens.start
 * and the extras it is given, by reading the text they show and their bindings. The agreement
 * links on the about page are expected to open WebPayActivity on pages under the stub server's
 * base URL. One test clears UpdateManager's activityRef by reflection to show that a tap then
 * starts nothing. Nothing here tracks controllers or tears screens down, so every test runs only
 * Screens.setUp first.
 */
package client.comm.baoding.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import app.update.UpdateManager;
import host.Screens;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import stubs.ShopServer;

/** The about page with its two agreement links, and the two pages that show what they are given. */
@RunWith(RobolectricTestRunner.class)
public class InfoPagesTest {
    private final ShopServer server = Screens.server();

    @org.junit.Before
    public void setUp() {
        Screens.setUp();
    }

    private static Activity open(Class<? extends Activity> screen, String... extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        // Extras are read as name, value pairs. With an odd count, the last name has no value and
        // extras[i + 1] throws ArrayIndexOutOfBoundsException.
        for (int i = 0; i < extras.length; i += 2) intent.putExtra(extras[i], extras[i + 1]);
        Activity activity = Screens.start(intent);
        // A condition that is already true gives the screen's pending startup work one turn
        // through Screens.waitUntil before the screen is returned.
        Screens.waitUntil(() -> true);
        return activity;
    }

    private static String loadedUrl(WebPayActivity page) {
        // The URL last handed to the page's web view, as recorded by its Robolectric shadow.
        return shadowOf(page.getBinding().wvShow).getLastLoadedUrl();
    }

    @Test
    public void aboutShowsVersionAndOpensBothAgreementsThenBackCloses() {
        AboutActivity about = (AboutActivity) open(AboutActivity.class);
        assertTrue(Screens.texts(about.getWindow().getDecorView()).containsAll(
                java.util.Arrays.asList("关于我们", "v1.0", "《用户协议》", "《隐私政策》")));
        Screens.tap(about.getWindow().getDecorView(), "《隐私政策》");
        // The about page stays open under the web page, so the second link is tapped on the same
        // about screen.
        WebPayActivity page = (WebPayActivity) Screens.follow(about);
        assertTrue(Screens.texts(page.getWindow().getDecorView()).contains("隐私政策"));
        assertEquals(server.baseUrl() + "yinsi.html", loadedUrl(page));
        Screens.tap(about.getWindow().getDecorView(), "《用户协议》");
        page = (WebPayActivity) Screens.follow(about);
        assertTrue(Screens.texts(page.getWindow().getDecorView()).contains("用户协议"));
        assertEquals(server.baseUrl() + "zhuceyinsi.html", loadedUrl(page));
        about.getBinding().backButton.performClick();
        assertTrue(about.isFinishing());
    }

    @Test
    public void agreementLinkWithoutCurrentActivityOpensNothing() throws Exception {
        AboutActivity about = (AboutActivity) open(AboutActivity.class);
        // UpdateManager's singleton keeps the current activity in the private field activityRef.
        // With that field set to null, a tap on the link is expected to start nothing.
        Field ref = UpdateManager.class.getDeclaredField("activityRef");
        ref.setAccessible(true);
        ref.set(UpdateManager.Companion.getInstance(), null);
        Screens.tap(about.getWindow().getDecorView(), "《隐私政策》");
        assertNull(shadowOf(about).getNextStartedActivity());
        // The application is checked as well as the about screen, because a start through the
        // application context would not show up on the activity's shadow.
        assertNull(shadowOf(RuntimeEnvironment.getApplication())
                .getNextStartedActivity());
    }

    @Test
    public void textContentShowsTitleAndContentAndBackCloses() {
        TextContentActivity page = (TextContentActivity) open(TextContentActivity.class,
                "title", "平台公告", "content", "本周六系统维护。");
        assertTrue(Screens.texts(page.getWindow().getDecorView()).containsAll(
                java.util.Arrays.asList("平台公告", "本周六系统维护。")));
        // The binding's image view serves as the back control of this page.
        page.getBinding().image.performClick();
        assertTrue(page.isFinishing());
    }

    @Test
    public void textContentWithoutExtrasLeavesViewsEmpty() {
        TextContentActivity page = (TextContentActivity) open(TextContentActivity.class);
        // Without title or content extras, both views show an empty string and the page stays
        // open.
        assertEquals("", page.getBinding().dateView.getText().toString());
        assertEquals("", page.getBinding().titleView.getText().toString());
        assertFalse(page.isFinishing());
    }

    @Test
    public void guoJiShowsTitleAndBackCloses() {
        GuoJiActivity page = (GuoJiActivity) open(GuoJiActivity.class, "title_name", "国际馆");
        assertTrue(Screens.texts(page.getWindow().getDecorView()).contains("国际馆"));
        page.getBinding().ivBack.performClick();
        assertTrue(page.isFinishing());
    }

    @Test
    public void guoJiWithoutTitleBindsNone() {
        GuoJiActivity page = (GuoJiActivity) open(GuoJiActivity.class);
        // Without title_name the binding's title is null, and the screen shows no text at all.
        assertNull(page.getBinding().title);
        assertTrue(Screens.texts(page.getWindow().getDecorView()).isEmpty());
    }
}
