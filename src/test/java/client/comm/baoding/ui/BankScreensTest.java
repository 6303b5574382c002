/*
 * Robolectric tests that drive the card-binding, real-name and ID-validity screens through taps
 * and typing, and check the toasts and the stub server's stored user state. Each test gets a new
 * account from setUp, which logs in through LoginActivity just as the user would. Screens opened
 * through start or follow are recorded in started so that tearDown can wind them down. The helper
 * methods reach views that the tests cannot get to through an activity: the bank popup's list
 * through the window manager, the date wheels inside a DateTimePicker, and the binding of the
 * range dialog.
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
import android.widget.ListView;
import android.widget.NumberPicker;
import app.databinding.CreateBank3Binding;
import app.databinding.DateRangeBinding;
import app.databinding.DateVerifyBinding;
import app.dialog.ImagePickerDialog;
import app.dialog3.SelectDateRangeDialog;
import client.comm.baoding.ui.me.RealNameVerifyActivity;
import com.loper7.date_time_picker.DateTimePicker;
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
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import stubs.ShopServer;
import stubs.User;

/** Bank card binding with SMS code, real-name verification and the ID validity period, against the stubs server. */
@RunWith(RobolectricTestRunner.class)
public class BankScreensTest {
    /**
     * Static so that it counts across every test in the JVM, which gives each test its own
     * username and phone; with a value of 3 the phone is "139" plus "00070003", or "13900070003".
     */
    private static int nextUser;
    private final ShopServer server = Screens.server();
    /**
     * Filled by start and follow, and read by tearDown; LoginActivity is built directly and is not
     * part of this list.
     */
    private final List<ActivityController<? extends Activity>> started = new ArrayList<>();
    private User user;

    @Before
    public void setUp() {
        Screens.setUp();
        // A fresh account per test, logged in as the user would, so cards and verification start empty.
        String phone = String.format("139%08d", 70000 + nextUser);
        // The post-increment runs after the phone has been formatted, so the username and the
        // phone share one index.
        user = server.newUser("bank" + (nextUser++), phone, "123456");
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        Screens.type(root(login), "请输入账号", user.username);
        Screens.type(root(login), "请输入密码", "123456");
        // Ticks the agreement first; the login tap comes after it.
        Screens.tap(root(login), "我已阅读并同意");
        Screens.tap(root(login), "登录");
        // The test takes the next started activity as the sign that login finished, and waits for
        // it before any screen that needs the session is opened.
        Screens.waitUntil(() -> shadowOf(login).getNextStartedActivity() != null);
        // The login screen is not tracked in started, so it is finished here.
        login.finish();
    }

    @After
    public void tearDown() {
        // Skips controllers whose activity has already been destroyed, so each screen is wound
        // down at most once.
        for (ActivityController<? extends Activity> c : started) if (!c.get().isDestroyed()) c.pause().stop().destroy();
        Screens.step();
    }

    private static View root(Activity a) {
        return a.getWindow().getDecorView();
    }

    private Activity start(Intent intent) {
        return Screens.start(intent, started);
    }

    /** The screen the given one started, started as the system would. */
    private Activity follow(Activity from) {
        return Screens.follow(from, started);
    }

    /** The rows of the bank picker popup (BankTypePop), read from the window manager's views. */
    private static ListView bankPopup() throws Exception {
        // WindowManagerGlobal is a hidden platform class, reached by reflection; its mViews list
        // holds the root view of every window that has been added, popups included, which is why a
        // popup's list can be found here even though it is outside the activity's own view tree.
        Object global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null);
        List<View> views = ReflectionHelpers.getField(global, "mViews");
        // Walks the windows from newest to oldest, so the popup that was just opened wins over any
        // older window that also holds a ListView.
        for (int i = views.size() - 1; i >= 0; i--) {
            ListView found = findList(views.get(i));
            if (found != null) return found;
        }
        throw new AssertionError("no bank picker shown");
    }

    /**
     * Depth-first search that returns the first ListView in child order, or null when the subtree
     * has none.
     */
    private static ListView findList(View v) {
        if (v instanceof ListView) return (ListView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                ListView l = findList(((ViewGroup) v).getChildAt(i));
                if (l != null) return l;
            }
        }
        return null;
    }

    private static void pickBank(Activity a, String bank) throws Exception {
        Screens.tap(root(a), "开户银行");
        ListView list = bankPopup();
        // The popup's list may never have been laid out in the test, so it is measured and then
        // given a fixed 1000 by 2000 area before rows are built and clicked.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        for (int i = 0; i < list.getCount(); i++) {
            // The match uses String.equals on the adapter item, so it works only while the items
            // are the bank names themselves; a match runs the click and returns, and no match ends
            // in the AssertionError.
            if (bank.equals(list.getItemAtPosition(i))) {
                // Builds a fresh row view for position i and passes i as both position and id, as
                // a tap on that row would.
                list.performItemClick(list.getAdapter().getView(i, null, list), i, i);
                // Lets the click's effects run (the popup closing and the form showing the bank)
                // before the caller reads the form.
                Screens.step();
                return;
            }
        }
        throw new AssertionError("bank not offered: " + bank);
    }

    /** Sets one DateTimePicker's wheels (year, month, day), as scrolling them would. */
    private static void setDate(DateTimePicker picker, int year, int month, int day) {
        // Relies on the first three NumberPickers in depth-first order being year, month and day;
        // a picker that lays its wheels out in another order would get the wrong values.
        List<NumberPicker> wheels = new ArrayList<>();
        collect(picker, wheels);
        wheels.get(0).setValue(year);
        wheels.get(1).setValue(month);
        wheels.get(2).setValue(day);
    }

    private static void collect(View v, List<NumberPicker> out) {
        // Stops at a NumberPicker rather than looking inside it, so its own inner views are never
        // counted as wheels.
        if (v instanceof NumberPicker) {
            out.add((NumberPicker) v);
            return;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
        }
    }

    private static DateRangeBinding dateDialog() {
        // Waits until the current dialog is a SelectDateRangeDialog, then steps once more before
        // its binding is read; the cast to DateRangeBinding assumes that dialog's binding type.
        Screens.waitUntil(() -> Screens.dialog() instanceof SelectDateRangeDialog);
        Screens.step();
        return (DateRangeBinding) ((SelectDateRangeDialog) Screens.dialog()).binding;
    }

    @Test
    public void debitCardBindsAfterSmsCode() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CreateBank3Activity.class);
        // Index 0 selects the form variant with no card-type choice; the title and the missing
        // "卡类型" row are checked just below.
        intent.putExtra("index", 0);
        Activity form = start(intent);
        assertTrue(Screens.texts(root(form)).contains("添加银盛银行卡"));
        // 银盛 cards have no card-type choice, so no credit-card fields either.
        assertFalse(Screens.texts(root(form)).contains("卡类型"));
        Screens.tap(root(form), "提交");
        // An empty form is refused by a toast before any screen change.
        assertEquals("所有不得为空", ShadowToast.getTextOfLatestToast());

        Screens.type(root(form), "请输入银行预留手机号", user.phone);
        pickBank(form, "招商银行");
        assertTrue(Screens.texts(root(form)).contains("招商银行"));
        // Typed with spaces; the stored card_id checked below has none, so the spaces are removed
        // before the bind request.
        Screens.type(root(form), "请输入银行卡号", "6225 8801 2345 6789");
        Screens.tap(root(form), "提交");
        // Submitting opens the code screen and finishes the form, and the new screen receives
        // status "1".
        Activity code = follow(form);
        assertTrue(form.isFinishing());
        assertEquals("1", code.getIntent().getStringExtra("status"));

        // A wrong code keeps the screen open with the server's message; the right one binds the card.
        Screens.type(root(code), "请输入验证码", "000000".equals(server.lastSmsCode(user.phone)) ? "111111" : "000000");
        Screens.tap(root(code), "确认");
        Screens.awaitToast("验证码错误");
        assertFalse(code.isFinishing());
        Screens.type(root(code), "请输入验证码", server.lastSmsCode(user.phone));
        Screens.tap(root(code), "确认");
        Screens.awaitToast("操作成功");
        assertTrue(code.isFinishing());
        // Exactly one card is stored, under cards, with the bank chosen in the picker and c_type 0
        // for this variant.
        assertEquals(1, user.cards.size());
        Map<String, Object> card = user.cards.get(0);
        assertEquals("6225880123456789", card.get("card_id"));
        assertEquals("招商银行", card.get("bank_name"));
        assertEquals(0, card.get("c_type"));
    }

    @Test
    public void huifuCreditCardNeedsValidityAndCvvThenBindsByApplyId() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CreateBank3Activity.class);
        // Index 1 selects the variant that offers "卡类型".
        intent.putExtra("index", 1);
        Activity form = start(intent);
        assertTrue(Screens.texts(root(form)).containsAll(List.of("添加汇付银行卡", "卡类型")));
        ((CreateBank3Binding) ((CreateBank3Activity) form).getBinding()).bankSpinner.setSelection(1);
        Screens.step();
        Screens.type(root(form), "请输入银行预留手机号", user.phone);
        pickBank(form, "交通银行");
        Screens.type(root(form), "请输入银行卡号", "6222600123456789");
        Screens.tap(root(form), "提交");
        // With entry 1 chosen, submit needs the validity and the CVV fields, and refuses without
        // them.
        assertEquals("请填写信用卡有效期和信用卡验证码", ShadowToast.getTextOfLatestToast());
        Screens.type(root(form), "信用卡有效期(如 0528)", "0528");
        Screens.type(root(form), "信用卡背面验证码", "123");
        Screens.tap(root(form), "提交");
        Activity code = follow(form);
        // This variant hands the code screen an apply_id and no bank_bind extra, so the confirm
        // step binds by that id.
        assertNull(code.getIntent().getParcelableExtra("bank_bind"));
        assertFalse(code.getIntent().getStringExtra("apply_id").isEmpty());
        Screens.type(root(code), "请输入验证码", server.lastSmsCode(user.phone));
        ShadowToast.reset();   // the bind step toasted "操作成功" too
        Screens.tap(root(code), "确认");
        Screens.awaitToast("操作成功");
        assertTrue(code.isFinishing());
        // The card lands in hfCards and not in cards, which keeps the two card lists apart.
        assertEquals(1, user.hfCards.size());
        assertEquals(1, user.hfCards.get(0).get("c_type"));
        assertTrue(user.cards.isEmpty());
    }

    @Test
    public void realNameVerificationUploadsPhotoAndChecksTheValidityRange() throws Exception {
        // Set before the screen opens, so it starts as not yet verified.
        user.realStatus = 0;
        Activity verify = start(new Intent(RuntimeEnvironment.getApplication(), RealNameVerifyActivity.class));
        Screens.type(root(verify), "请输入真实姓名", "张三");
        Screens.type(root(verify), "请输入身份证号", "11010119900101123X");
        // The photo arrives through the picker dialog's callback, as camera or album would hand it.
        File photo = new File(verify.getCacheDir(), "id.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // A real 40 by 30 PNG on disk, so the screen can read the image from the Uri it is
            // given.
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ((RealNameVerifyActivity) verify).showAvatarPicker();
        Screens.waitUntil(() -> Screens.dialog() instanceof ImagePickerDialog);
        ImagePickerDialog picker = (ImagePickerDialog) Screens.dialog();
        // The dialog is dismissed and its success callback is called directly, skipping the camera
        // or album step.
        picker.dismiss();
        picker.getOnSuccess().invoke(Uri.fromFile(photo));
        // The upload prompt disappears once a photo has been taken in.
        assertFalse(Screens.texts(root(verify)).contains("点击上传身份证人像面照片"));

        // "有效期" is the default: a range shorter than five years is refused before any request.
        Screens.tap(root(verify), "至");
        DateRangeBinding range = dateDialog();
        // 2020-05-01 to 2023-05-01 is three years, below five, so submit gives a toast and sends
        // no request.
        setDate(range.startPicker, 2020, 5, 1);
        setDate(range.endPicker, 2023, 5, 1);
        Screens.tap(range.getRoot(), "确定");
        assertTrue(Screens.texts(root(verify)).containsAll(List.of("2020-05-01", "2023-05-01")));
        Screens.tap(root(verify), "提交");
        assertEquals("请输入有效的日期", ShadowToast.getTextOfLatestToast());

        // Only the end is moved, to 2030-05-01, which makes a range of ten years; the start set
        // before is kept.
        Screens.tap(root(verify), "至");
        range = dateDialog();
        setDate(range.endPicker, 2030, 5, 1);
        Screens.tap(range.getRoot(), "确定");
        Screens.tap(root(verify), "提交");
        Screens.awaitToast("操作成功");
        assertTrue(verify.isFinishing());
        assertEquals(1, user.realStatus);
        assertEquals("张三", user.realName);
        assertEquals("11010119900101123X", user.idCard);
        // Shown as "2030-05-01" on screen but stored as "20300501", so the dashes are dropped
        // before the request.
        assertEquals("20300501", user.certEnd);
    }

    @Test
    public void idValidityPeriodLongTermSendsNoEndAndFixedNeedsFiveYears() {
        user.realStatus = 2;   // verified: only a verified ID's validity is updated
        // TabFourFragment.openRealAbleVerify passes the cached real name and ID number.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RealAbleDateVerifyActivity.class);
        // The name and ID number come only from these extras and are shown with their labels.
        intent.putExtra("name", "李四");
        intent.putExtra("idcard", "110101198001011234");
        Activity screen = start(intent);
        DateVerifyBinding binding = (DateVerifyBinding) ((RealAbleDateVerifyActivity) screen).getBinding();
        assertTrue(Screens.texts(root(screen)).containsAll(List.of("姓名：李四", "身份证号：110101198001011234")));
        Screens.tap(root(screen), "提交");
        // Submit with no date chosen is refused first.
        assertEquals("请选择日期后提交", ShadowToast.getTextOfLatestToast());

        // The info row opens the same range dialog that the real-name screen uses.
        binding.infoRow.performClick();
        DateRangeBinding range = dateDialog();
        // 2021-03-15 to 2024-03-15 is three years, so it is refused as too short.
        setDate(range.startPicker, 2021, 3, 15);
        setDate(range.endPicker, 2024, 3, 15);
        Screens.tap(range.getRoot(), "确定");
        Screens.tap(root(screen), "提交");
        assertEquals("请输入有效的日期", ShadowToast.getTextOfLatestToast());

        // 长期: the dialog hides the end date and the request sends none.
        Screens.tap(root(screen), "长期");
        // Choosing "长期" removes the "至" separator from the screen and the end label from the
        // dialog, so only the start is set.
        assertFalse(Screens.texts(root(screen)).contains("至"));
        binding.infoRow.performClick();
        range = dateDialog();
        assertFalse(Screens.texts(range.getRoot()).contains("结束日期"));
        setDate(range.startPicker, 2021, 3, 15);
        Screens.tap(range.getRoot(), "确定");
        Screens.tap(root(screen), "提交");
        Screens.awaitToast("已提交");
        assertTrue(screen.isFinishing());
        // certType "1" goes with "长期"; certBegin is the start written as yyyyMMdd, and certEnd is
        // stored as an empty string, not null.
        assertEquals("1", user.certType);
        assertEquals("20210315", user.certBegin);
        assertEquals("", user.certEnd);
    }
}
