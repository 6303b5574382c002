/*
 * Runs LauncherActivity under Robolectric against ShopServer. The privacy consent dialog comes
 * first, then a version check whose answer leads to the login screen, a killed process during
 * maintenance, a forced update download, or a retry dialog after a failed check. resetServer puts
 * back latest version 1 and clears maintenance and the failure flag after each test, so the next
 * test starts from a plain check.
 */
package client.comm.baoding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Process;
import client.comm.baoding.ui.LoginActivity;
import host.Screens;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;
import stubs.ShopServer;

/** The start job: privacy consent, version check against the stubs server, routing by token. */
@RunWith(RobolectricTestRunner.class)
public class LauncherActivityTest {
    private final ShopServer server = Screens.server();

    @org.junit.Before
    public void setUp() {
        Screens.setUp();
    }

    @After
    public void resetServer() {
        server.setLatestVersion(1);
        server.setMaintenance(false);
        server.setFailVersionCheck(false);
    }

    private Activity launch() {
        // Built without an intent; setup() runs through resume, where the consent dialog shows.
        return Robolectric.buildActivity(LauncherActivity.class).setup().get();
    }

    private Dialog shownDialog() {
        Screens.waitUntil(() -> Screens.dialog() != null);
        return Screens.dialog();
    }

    @Test
    public void acceptingPrivacyChecksVersionAndOpensLoginWithoutToken() {
        Activity launcher = launch();
        Screens.tap(shownDialog().getWindow().getDecorView(), "同意");
        // Accepting leads to LoginActivity because no token is stored, and the launcher finishes.
        Activity login = Screens.follow(launcher);
        assertEquals(LoginActivity.class, login.getClass());
        assertTrue(launcher.isFinishing());
        // The next launch skips the consent and goes straight to the version check.
        Activity again = launch();
        // The consent was kept, so the second launch needs no tap.
        assertEquals(LoginActivity.class, Screens.follow(again).getClass());
    }

    @Test
    public void rejectingPrivacyShowsTheRejectDialogWhichReopensConsent() {
        launch();
        Screens.tap(shownDialog().getWindow().getDecorView(), "不同意");
        // Rejecting shows a second dialog, and its 再次查看 brings the consent dialog back with 同意.
        Dialog reject = shownDialog();
        assertTrue(Screens.texts(reject.getWindow().getDecorView()).contains(
                "若您不同意本隐私协议政策，很遗憾我们将无法为您提供服务，要不要在想想？"));
        Screens.tap(reject.getWindow().getDecorView(), "再次查看");
        assertTrue(Screens.texts(shownDialog().getWindow().getDecorView()).contains("同意"));
    }

    @Test
    public void maintenanceStateEndsTheProcess() {
        server.setMaintenance(true);
        Activity launcher = launch();
        Screens.tap(shownDialog().getWindow().getDecorView(), "同意");
        // In maintenance, the process is killed, the 系统维护 toast shows and no screen is started.
        Screens.waitUntil(() -> ShadowProcess.wasKilled(Process.myPid()));
        assertEquals("系统维护", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(launcher).getNextStartedActivity());
    }

    @Test
    public void forcedUpdateDownloadsTheApkThenAsksToInstall() throws Exception {
        // The app sends its version code 1; the server's latest is 2.
        server.setLatestVersion(2);
        launch();
        Screens.tap(shownDialog().getWindow().getDecorView(), "同意");
        Screens.waitUntil(() -> Screens.dialog() != null
                && Screens.texts(Screens.dialog().getWindow().getDecorView()).contains("有新版本更新?"));
        Screens.tap(Screens.dialog().getWindow().getDecorView(), "更新");
        // The APK path comes from the UpdateManager instance, and the file is checked once the
        // install-permission prompt shows.
        java.io.File apk = new java.io.File(app.update.UpdateManager.Companion.getInstance().getApkPath());
        Screens.waitUntil(() -> Screens.dialog() != null
                && Screens.texts(Screens.dialog().getWindow().getDecorView()).contains("跳转授权安装应用权限?"));
        // The download was written in full: 4096 bytes.
        assertEquals(4096, apk.length());
    }

    @Test
    public void failedCheckOffersRetryThatCarriesOn() {
        server.setFailVersionCheck(true);
        Activity launcher = launch();
        Screens.tap(shownDialog().getWindow().getDecorView(), "同意");
        Screens.waitUntil(() -> Screens.dialog() != null
                && Screens.texts(Screens.dialog().getWindow().getDecorView()).contains("获取版本失败，请重新获取"));
        // The failure is cleared before the retry tap, so the second check succeeds and the launch
        // goes on to LoginActivity.
        server.setFailVersionCheck(false);
        Screens.tap(Screens.dialog().getWindow().getDecorView(), "重新获取");
        assertEquals(LoginActivity.class, Screens.follow(launcher).getClass());
    }
}
