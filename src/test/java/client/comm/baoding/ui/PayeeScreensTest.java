/*
 * Drives the payee-account pages of SetSkxxActivity under Robolectric against the stub shop
 * server. Each test fills one page's form, checks what the page refuses before any request, saves,
 * and reads back what the server stored in user.payAccounts under that page's key. setUp creates a
 * fresh user with its own phone, logs it in, and stores its UserInfo both as the saved file and in
 * HashMapHolder's memory map, so the pages find a logged-in user when they start. Activities
 * opened through open() are recorded in started so tearDown can close those still alive and clear
 * the memory map.
 */
package client.comm.baoding.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.navigation.fragment.NavHostFragment;
import app.dialog.ImagePickerDialog;
import app.storage.HashMapHolder;
import client.comm.baoding.api.bean.UserInfo;
import client.comm.baoding.fragment.SetxxFourFragment;
import client.comm.baoding.fragment.SetxxOneFragment;
import client.comm.baoding.fragment.SetxxThreeFragment;
import client.comm.baoding.fragment.SetxxTwoFragment;
import com.google.gson.Gson;
import com.weltario.xipinpuzi.R;
import host.Screens;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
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
 * The payee pages of SetSkxxActivity (收款信息): Alipay, WeChat, bank card and platform account, each a
 * destination of its navigation graph, saving through users/set_pay_account against the stubs server.
 * Nothing built opens SetSkxxActivity, so it starts by intent.
 */
@RunWith(RobolectricTestRunner.class)
public class PayeeScreensTest {
    /**
     * Read and then advanced once in every setUp, so users made in one run get distinct names and
     * phones.
     */
    private static int nextPhone = 0;
    private final ShopServer server = Screens.server();
    /**
     * Controllers of the activities open() started, filled through Screens.start and walked by
     * tearDown.
     */
    private final List<ActivityController<? extends Activity>> started = new ArrayList<>();
    private User user;

    @Before
    public void setUp() {
        Screens.setUp();
        // Java evaluates arguments left to right, so the username and the phone use the same
        // counter value before the post-increment: with nextPhone at 3 they are payee3 and
        // 13700120003.
        user = server.newUser("payee" + nextPhone, String.format("1370012%04d", nextPhone++), "123456");
        // Logs the user in on the stub server and hands the returned token to Screens.keepToken,
        // so the app's own requests run as this user.
        Screens.keepToken(server.login(user));
        // The user as the app keeps it after login: the UserInfo file and its memory copy.
        Gson gson = new Gson();
        // Serialising the stub's info and parsing it back turns it into the app's UserInfo type by
        // matching JSON field names.
        UserInfo info = gson.fromJson(gson.toJson(user.info()), UserInfo.class);
        HashMapHolder.HashMapCompanion.saveObject(RuntimeEnvironment.getApplication(), info);
        // The memory copy is keyed by the class name, beside the copy saveObject wrote.
        HashMapHolder.HashMapCompanion.getHashMap().put(UserInfo.class.getName(), info);
    }

    @After
    public void tearDown() {
        // Skips any activity already destroyed and takes each remaining one through pause, stop
        // and destroy in that order.
        for (ActivityController<? extends Activity> c : started) if (!c.get().isDestroyed()) c.pause().stop().destroy();
        // Empties the memory map so the next test's setUp starts from its own user only.
        HashMapHolder.HashMapCompanion.getHashMap().clear();
        Screens.step();
    }

    private static View root(Activity a) {
        return a.getWindow().getDecorView();
    }

    private Activity open() {
        // The controller list is passed along so the started activity can be closed in tearDown;
        // the call then waits for the first page's form.
        Activity a = Screens.start(new Intent(RuntimeEnvironment.getApplication(), SetSkxxActivity.class), started);
        awaitForm(a);
        return a;
    }

    /** The page's saved account has loaded once its empty layout is gone and the form shows. */
    private static void awaitForm(Activity a) {
        // Polled until true: before the nav host has a current page, or before that page has a
        // view, the check answers false instead of failing.
        Screens.waitUntil(() -> {
            Object page = page(a);
            View v = page == null ? null : ((androidx.fragment.app.Fragment) page).getView();
            // The form counts as loaded once the page hides its emptyLayout.
            return v != null && v.findViewById(R.id.emptyLayout).getVisibility() == View.GONE;
        });
    }

    /** The page the navigation graph shows. */
    private static Object page(Activity a) {
        // R.id.fragment holds the NavHostFragment, and the primary navigation fragment of its
        // child manager is the destination on screen; before one is shown this returns null.
        NavHostFragment host = (NavHostFragment) ((SetSkxxActivity) a).getSupportFragmentManager().findFragmentById(R.id.fragment);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** Sends the code to the user's phone with the page's button and types it in, as the user would. */
    private void enterCode(Activity a) {
        // Waiting for the success toast makes sure the stub has recorded a code before it is read
        // back for this phone.
        Screens.tap(root(a), "获取验证码");
        Screens.awaitToast("获取验证码成功");
        Screens.type(root(a), "请输入验证码", server.lastSmsCode(user.phone));
    }

    /** The QR code picked through the page's picker dialog, as camera or album would hand it. */
    private static void pickQrCode(Activity a, View image) throws Exception {
        // A blank 40 by 40 PNG written to the cache directory, so the page receives a real file it
        // can upload.
        File photo = new File(a.getCacheDir(), "qr.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Clicking the page's image view opens the ImagePickerDialog.
        image.performClick();
        Screens.waitUntil(() -> Screens.dialog() instanceof ImagePickerDialog);
        ImagePickerDialog picker = (ImagePickerDialog) Screens.dialog();
        // The dialog is dismissed and its success callback is called directly with the file URI,
        // which stands in for the camera or album result.
        picker.dismiss();
        picker.getOnSuccess().invoke(Uri.fromFile(photo));
    }

    private static String textOfHint(View v, String hint) {
        // Depth-first search that returns the text of the first TextView whose hint matches, or
        // null if none does. Unlike collectHint it also looks inside hidden views. A missing hint
        // becomes the string "null" and so never matches a real hint.
        if (v instanceof TextView && hint.contentEquals(String.valueOf(((TextView) v).getHint()))) return ((TextView) v).getText().toString();
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                String s = textOfHint(((ViewGroup) v).getChildAt(i), hint);
                if (s != null) return s;
            }
        }
        return null;
    }

    @Test
    public void alipayAccountIsSavedWithItsQrCodeAndShownAgain() throws Exception {
        Activity a = open();
        // The first page the activity shows is the Alipay one.
        assertTrue(page(a) instanceof SetxxOneFragment);
        assertTrue(Screens.texts(root(a)).containsAll(List.of(user.phone, "支付宝")));
        Screens.tap(root(a), "保存");
        // An empty form is refused with a toast before any request.
        assertEquals("所有不得为空", ShadowToast.getTextOfLatestToast());

        Screens.type(root(a), "请输入真实姓名", "张三");
        Screens.type(root(a), "请输入支付宝账号", "zhangsan@example.com");
        enterCode(a);
        // A first account needs its QR code: without one the form is refused before any request.
        Screens.tap(root(a), "保存");
        assertEquals("所有不得为空", ShadowToast.getTextOfLatestToast());
        assertTrue(user.payAccounts.isEmpty());

        // binding.image is the view whose click opens the picker for this page's QR code.
        pickQrCode(a, ((SetxxOneFragment) page(a)).binding.image);
        Screens.tap(root(a), "保存");
        Screens.awaitToast("成功");
        assertTrue(a.isFinishing());
        // The Alipay page saves under key 1; in the other tests WeChat, bank card and platform use
        // keys 2, 3 and 4.
        Map<String, Object> saved = user.payAccounts.get(1);
        assertEquals("张三", saved.get("real_name"));
        assertEquals("zhangsan@example.com", saved.get("pay_card"));
        assertEquals("支付宝", saved.get("pay_name"));
        // The stored image is a URL under the server's uploads path; the assertion message shows
        // the stored value.
        assertTrue((String) saved.get("pay_img"), ((String) saved.get("pay_img")).startsWith(server.baseUrl() + "uploads/"));

        // Opened again, the page shows the saved account, and saving it again keeps the uploaded code.
        Activity again = open();
        // Waits until the form has been filled from the account the server returns.
        Screens.waitUntil(() -> "张三".equals(textOfHint(root(again), "请输入真实姓名")));
        assertEquals("zhangsan@example.com", textOfHint(root(again), "请输入支付宝账号"));
        Screens.type(root(again), "请输入支付宝账号", "13700000000");
        enterCode(again);
        Screens.tap(root(again), "保存");
        Screens.awaitToast("成功");
        // Saving again replaces the entry under key 1 rather than adding a new one.
        assertEquals("13700000000", user.payAccounts.get(1).get("pay_card"));
        assertEquals(saved.get("pay_img"), user.payAccounts.get(1).get("pay_img"));
    }

    @Test
    public void wechatAccountIsSavedFromItsTab() throws Exception {
        Activity a = open();
        // Tapping the tab changes the navigation destination, and the new page loads its own
        // account, so the form is awaited again.
        Screens.tap(root(a), "微信");
        Screens.waitUntil(() -> page(a) instanceof SetxxTwoFragment);
        awaitForm(a);
        assertTrue(Screens.texts(root(a)).contains("微信"));
        Screens.type(root(a), "请输入真实姓名", "李四");
        Screens.type(root(a), "请输入微信账号", "lisi_wx");
        enterCode(a);
        Screens.tap(root(a), "保存");
        assertEquals("所有不得为空", ShadowToast.getTextOfLatestToast());

        pickQrCode(a, ((SetxxTwoFragment) page(a)).binding.image);
        // The server takes only the code sent to the user's phone.
        String code = server.lastSmsCode(user.phone);
        // Any six-digit code other than the one sent: 000000, or 111111 if 000000 was the code
        // sent.
        Screens.type(root(a), "请输入验证码", code.equals("000000") ? "111111" : "000000");
        Screens.tap(root(a), "保存");
        Screens.awaitToast("验证码错误");
        // A refused code leaves nothing stored under the WeChat key.
        assertFalse(user.payAccounts.containsKey(2));
        Screens.type(root(a), "请输入验证码", code);
        Screens.tap(root(a), "保存");
        Screens.awaitToast("成功");
        assertTrue(a.isFinishing());
        Map<String, Object> saved = user.payAccounts.get(2);
        assertEquals("李四", saved.get("real_name"));
        assertEquals("lisi_wx", saved.get("pay_card"));
        assertEquals("微信", saved.get("pay_name"));
    }

    @Test
    public void bankCardIsSavedWithItsAreaFromThePicker() {
        Activity a = open();
        Screens.tap(root(a), "银行卡");
        Screens.waitUntil(() -> page(a) instanceof SetxxThreeFragment);
        awaitForm(a);
        Screens.type(root(a), "请输入真实姓名", "王五");
        Screens.type(root(a), "请输入开户银行", "中国工商银行");
        Screens.type(root(a), "请输入开户支行", "保定分行");
        // The space is kept on purpose: the page is expected to refuse this number once every
        // other field is filled.
        Screens.type(root(a), "请输入银行卡号", "6222 0200");
        enterCode(a);
        // No area chosen yet.
        Screens.tap(root(a), "保存");
        assertEquals("所有不得为空", ShadowToast.getTextOfLatestToast());

        // The area picker: a province, then one of its cities.
        List<View> area = new ArrayList<>();
        // collectHint skips views that are not shown, so the click goes to the area field that is
        // visible on this page.
        collectHint(root(a), "请选择开户地区", area);
        area.get(0).performClick();
        // Running the main looper's queued work lets the picker dialog appear before it is read.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        View picker = Screens.dialog().getWindow().getDecorView();
        Screens.awaitText(picker, "河北省");
        Screens.tap(picker, "河北省");
        Screens.awaitText(picker, "保定市");
        Screens.tap(picker, "保定市");
        // Choosing a city closes the dialog.
        assertNull(Screens.dialog());
        // The chosen province and city are shown in one field, separated by a space.
        assertTrue(Screens.texts(root(a)).contains("河北省 保定市"));

        // The card number may hold no spaces.
        Screens.tap(root(a), "保存");
        assertEquals("银行卡不能包含空格", ShadowToast.getTextOfLatestToast());
        assertFalse(user.payAccounts.containsKey(3));

        Screens.type(root(a), "请输入银行卡号", "62220200001234");
        Screens.tap(root(a), "保存");
        Screens.awaitToast("成功");
        Map<String, Object> saved = user.payAccounts.get(3);
        assertEquals("王五", saved.get("real_name"));
        assertEquals("中国工商银行", saved.get("pay_name"));
        assertEquals("保定分行", saved.get("bank_name"));
        assertEquals("62220200001234", saved.get("pay_card"));
        // The stored values are the ids the picker gave for the chosen province and city, not
        // their names.
        assertEquals("20000", saved.get("prov_id"));
        assertEquals("20100", saved.get("area_id"));

        // Opened again, the card and its area names come back.
        Activity again = open();
        Screens.tap(root(again), "银行卡");
        Screens.awaitText(root(again), "河北省 保定市");
        assertEquals("62220200001234", textOfHint(root(again), "请输入银行卡号"));
    }

    @Test
    public void platformAccountIsSavedWithoutACode() {
        Activity a = open();
        Screens.tap(root(a), "平台账户");
        Screens.waitUntil(() -> page(a) instanceof SetxxFourFragment);
        awaitForm(a);
        Screens.type(root(a), "请输入真实姓名", "赵六");
        Screens.type(root(a), "请输入平台账号", "zl001");
        // Refused without the bound phone; no code is typed anywhere on this page.
        Screens.tap(root(a), "保存");
        assertEquals("所有不得为空", ShadowToast.getTextOfLatestToast());
        Screens.type(root(a), "请输入平台绑定手机号", "13911112222");
        Screens.tap(root(a), "保存");
        Screens.awaitToast("成功");
        assertTrue(a.isFinishing());
        Map<String, Object> saved = user.payAccounts.get(4);
        assertEquals("赵六", saved.get("real_name"));
        assertEquals("zl001", saved.get("pay_card"));
        // pay_name is not typed on this page; the saved account carries the fixed name the test
        // expects.
        assertEquals("示例平台", saved.get("pay_name"));

        // Opened again, the page shows the saved account with its bound phone.
        Activity again = open();
        Screens.tap(root(again), "平台账户");
        Screens.waitUntil(() -> "13911112222".equals(textOfHint(root(again), "请输入平台绑定手机号")));
        assertEquals("zl001", textOfHint(root(again), "请输入平台账号"));
    }

    private static void collectHint(View v, String hint, List<View> out) {
        // A view that is not shown prunes its whole subtree, so children are skipped even when
        // their own visibility is VISIBLE.
        if (!v.isShown()) return;
        if (v instanceof TextView && hint.equals(String.valueOf(((TextView) v).getHint()))) out.add(v);
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collectHint(((ViewGroup) v).getChildAt(i), hint, out);
    }
}
