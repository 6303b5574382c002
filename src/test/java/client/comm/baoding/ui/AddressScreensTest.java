/*
 * Exercises AddrMangerActivity's shop and supply address lists, the add and edit forms with their
 * area pickers, and the select mode used at checkout, against the ShopServer. Each test makes a
 * new user with its own phone, logs it in on the server and keeps that token, so the app's
 * requests act as that user. Addresses are seeded on the server, and after the UI acts the test
 * reads user.addresses or user.supplyAddresses directly. Every activity opened goes through build
 * or follow so it is recorded in built for tearDown. A return to the list is imitated with pause
 * then resume, after which the test waits for the reloaded rows.
 */
package client.comm.baoding.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import client.comm.baoding.api.bean.UserAddress;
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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import stubs.ShopServer;
import stubs.User;

/** The address pages of AddrMangerActivity (shop and supply lists), the add/edit screens and area pickers. */
@RunWith(RobolectricTestRunner.class)
public class AddressScreensTest {
    /**
     * Static, so the count carries across the per-test instances JUnit creates and each test gets
     * a distinct phone: 0 gives 13700000000 and 1 gives 13700000001.
     */
    private static int nextPhone = 0;
    private final ShopServer server = Screens.server();
    /**
     * Every controller created here or reached by follow, kept so tearDown can destroy them.
     */
    private final List<ActivityController<? extends Activity>> built = new ArrayList<>();
    private User user;

    @Before
    public void setUp() {
        Screens.setUp();
        // The name and the phone both read the counter before the post-increment, so the first
        // test gets addr0 and 13700000000.
        user = server.newUser("addr" + nextPhone, String.format("1370000%04d", nextPhone++), "123456");
        Screens.keepToken(server.login(user));
    }

    @After
    public void tearDown() {
        // Walks the list backwards so the newest activity, the one on top, goes through pause,
        // stop and destroy first.
        for (int i = built.size() - 1; i >= 0; i--) built.get(i).pause().stop().destroy();
        Screens.step();
    }

    private static View root(Activity a) {
        return a.getWindow().getDecorView();
    }

    private static View dialogRoot() {
        // Waits for the dialog to appear, then returns the decor view of the dialog Screens.dialog
        // reports at that moment.
        Screens.waitUntil(() -> Screens.dialog() != null);
        return Screens.dialog().getWindow().getDecorView();
    }

    /** Taps the shown text view whose hint is the given one (the region field of the address forms). */
    private static void tapHint(View root, String hint) {
        // Finds every visible text view with that hint and clicks the first in depth-first layout
        // order, failing with the hint's name if none matches.
        List<View> found = new ArrayList<>();
        collectHint(root, hint, found);
        assertFalse("no field " + hint, found.isEmpty());
        found.get(0).performClick();
        // Idling the main looper runs the work the click posted, such as showing the picker
        // dialog.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    private static void collectHint(View v, String hint, List<View> out) {
        // A hidden view cuts off its whole subtree, so fields on hidden pages are never matched.
        if (!v.isShown()) return;
        // String.valueOf turns a missing hint into "null", which never equals the hints passed in
        // here.
        if (v instanceof android.widget.TextView && hint.equals(String.valueOf(((android.widget.TextView) v).getHint()))) out.add(v);
        if (v instanceof android.view.ViewGroup)
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++)
                collectHint(((android.view.ViewGroup) v).getChildAt(i), hint, out);
    }

    private <T extends Activity> ActivityController<T> build(Class<T> type, Intent intent) {
        // setup drives the activity to resumed, and recording the controller here lets tearDown
        // destroy it.
        ActivityController<T> c = Robolectric.buildActivity(type, intent).setup();
        built.add(c);
        return c;
    }

    /** The activity the given one started, started as the system would. */
    private Activity follow(Activity from) {
        // Passing built means the followed activity is torn down with the rest.
        return Screens.follow(from, built);
    }

    private ActivityController<AddrMangerActivity> manager(Intent extras) {
        // Without extras the manager opens in its normal list mode; the select-mode test supplies
        // its own.
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), AddrMangerActivity.class);
        if (extras != null) intent.putExtras(extras);
        return build(AddrMangerActivity.class, intent);
    }

    @Test
    public void shopAddressIsAddedPickedEditedMadeDefaultAndDeleted() {
        // The false flag seeds the shop list rather than the supply list, and this single address
        // is expected to show as the default.
        server.addAddress(user, false, "张三", "13800000000", "北京市", "北京市", "朝阳区", "建国路1号");
        ActivityController<AddrMangerActivity> mc = manager(null);
        View list = root(mc.get());
        // A row shows province, city, district and place run together with no spaces.
        Screens.awaitText(list, "北京市北京市朝阳区建国路1号");
        assertTrue(Screens.texts(list).containsAll(List.of("张三", "13800000000", "默认地址")));

        Screens.tap(list, "新增收货地址");
        Activity add = follow(mc.get());
        assertTrue(Screens.texts(root(add)).contains("新增收货地址"));
        Screens.tap(root(add), "保存");
        // An empty form is refused on the device, before any request.
        assertEquals("所有不得为空", ShadowToast.getTextOfLatestToast());
        Screens.type(root(add), "收货人", "李四");
        Screens.type(root(add), "手机号码", "13911112222");
        Screens.type(root(add), "详细地址", "人民路8号");
        // The area picker: province, then city, then district.
        tapHint(root(add), "所在地区");
        View picker = dialogRoot();
        Screens.awaitText(picker, "河北省");
        Screens.tap(picker, "河北省");
        Screens.awaitText(picker, "保定市");
        Screens.tap(picker, "保定市");
        Screens.awaitText(picker, "莲池区");
        Screens.tap(picker, "莲池区");
        // The form shows the chosen levels joined with single spaces.
        assertTrue(Screens.texts(root(add)).contains("河北省 保定市 莲池区"));
        Screens.tap(root(add), "保存");
        Screens.awaitToast("操作成功");
        assertTrue(add.isFinishing());
        // The new address is stored second and with status 0, so it does not take over as default.
        assertEquals(2, user.addresses.size());
        Map<String, Object> added = user.addresses.get(1);
        assertEquals(List.of("李四", "13911112222", "河北省", "保定市", "莲池区", "人民路8号", 0),
                List.of(added.get("name"), added.get("phone"), added.get("province"), added.get("city"),
                        added.get("district"), added.get("place"), added.get("status")));

        // Back on the list (resumed): the new row, not the default.
        mc.pause().resume();
        Screens.awaitText(list, "河北省保定市莲池区人民路8号");
        assertTrue(Screens.texts(list).contains("设置默认"));
        Screens.tap(list, "设置默认");
        Screens.awaitToast("设置成功");
        // added is the server's live map, so it shows the switch: the new row now holds status 1
        // and the old one drops to 0.
        assertEquals(1, added.get("status"));
        assertEquals(0, user.addresses.get(0).get("status"));

        // Edit the new row: the form comes filled in, the same address is saved.
        View row = ((androidx.recyclerview.widget.RecyclerView) list.findViewById(com.weltario.xipinpuzi.R.id.recyclerView))
                .getChildAt(1);
        Screens.tap(row, "编辑");
        Activity edit = follow(mc.get());
        assertTrue(Screens.texts(root(edit)).containsAll(
                List.of("编辑收货地址", "李四", "13911112222", "河北省 保定市 莲池区", "人民路8号")));
        Screens.type(root(edit), "详细地址", "人民路9号");
        Screens.tap(root(edit), "保存");
        Screens.awaitToast("操作成功");
        // Editing updates the same stored map in place rather than adding a third address.
        assertEquals(2, user.addresses.size());
        assertEquals("人民路9号", added.get("place"));

        // Delete the first row after the dialog's confirmation.
        mc.pause().resume();
        Screens.awaitText(list, "河北省保定市莲池区人民路9号");
        // The first 删除 found belongs to the first row, the seeded 张三 address.
        Screens.tap(list, "删除");
        View ask = dialogRoot();
        assertTrue(Screens.texts(ask).contains("确认删除地址？"));
        Screens.tap(ask, "确定");
        Screens.awaitToast("删除成功");
        assertEquals(1, user.addresses.size());
        assertEquals("李四", user.addresses.get(0).get("name"));
        // The list reloads after the delete, so the test waits for the removed name to disappear.
        Screens.waitUntil(() -> !Screens.texts(list).contains("张三"));
    }

    @Test
    public void checkoutPicksAnAddressInSelectMode() {
        // Two shop addresses, the second of which the checkout will pick.
        server.addAddress(user, false, "张三", "13800000000", "北京市", "北京市", "朝阳区", "建国路1号");
        server.addAddress(user, false, "王五", "13700001111", "广东省", "广州市", "天河区", "体育西路3号");
        Intent extras = new Intent();
        // select turns on pick mode and index 0 is passed along as the opening tab position.
        extras.putExtra("select", true);
        extras.putExtra("index", 0);
        ActivityController<AddrMangerActivity> mc = manager(extras);
        View list = root(mc.get());
        Screens.awaitText(list, "王五");
        // Select mode: no tabs, no edit/delete bar; tapping a row returns it.
        assertFalse(Screens.texts(list).contains("供应链地址"));
        assertFalse(Screens.texts(list).contains("删除"));
        Screens.tap(list, "王五");
        assertTrue(mc.get().isFinishing());
        // The pick comes back as RESULT_OK with the row serialized under "address".
        assertEquals(Activity.RESULT_OK, shadowOf(mc.get()).getResultCode());
        UserAddress.Address picked = (UserAddress.Address) shadowOf(mc.get()).getResultIntent().getSerializableExtra("address");
        assertNotNull(picked);
        assertEquals("体育西路3号", picked.getPlace());
        // Nothing was changed on the server.
        assertEquals(1, user.addresses.get(1).get("status"));
    }

    @Test
    public void supplyAddressIsAddedWithTheFourLevelPickerAndDeleted() {
        // The true flag seeds the supply list, leaving the shop list empty.
        server.addAddress(user, true, "张三", "13800000000", "河北省", "保定市", "竞秀区", "供应链仓库2号");
        ActivityController<AddrMangerActivity> mc = manager(null);
        View list = root(mc.get());
        // The shop tab comes first; this user has no shop address.
        Screens.awaitText(list, "暂无数据");
        // Switching to the supply tab loads its rows.
        Screens.tap(list, "供应链地址");
        Screens.awaitText(list, "河北省保定市竞秀区供应链仓库2号");

        Screens.tap(list, "新增收货地址");
        Activity add = follow(mc.get());
        Screens.type(root(add), "收货人", "赵六");
        Screens.type(root(add), "手机号码", "13611112222");
        Screens.type(root(add), "详细地址", "仓库5号");
        tapHint(root(add), "所在地区");
        View picker = dialogRoot();
        // The supply picker has four levels, each loaded after the previous tap, so every level is
        // awaited before it is tapped.
        for (String name : List.of("河北省", "保定市", "竞秀区", "先锋街道")) {
            Screens.awaitText(picker, name);
            Screens.tap(picker, name);
        }
        assertTrue(Screens.texts(root(add)).contains("河北省 保定市 竞秀区 先锋街道"));
        Screens.tap(root(add), "保存");
        Screens.awaitToast("操作成功");
        Map<String, Object> added = user.supplyAddresses.get(1);
        // Supply addresses keep each picked level's id beside its name, as the picker received
        // them from the server.
        assertEquals(List.of("赵六", "13611112222", "竞秀区", "130602", "先锋街道", "130602001", "仓库5号"),
                List.of(added.get("name"), added.get("phone"), added.get("district"), added.get("district_id"),
                        added.get("town"), added.get("town_id"), added.get("place")));

        // Back on the supply list: the new row; the old one is deleted after the confirmation.
        mc.pause().resume();
        Screens.awaitText(list, "河北省保定市竞秀区先锋街道仓库5号");
        // The first 删除 belongs to the seeded 张三 row, so only the new 赵六 address is left.
        Screens.tap(list, "删除");
        Screens.tap(dialogRoot(), "确定");
        Screens.awaitToast("删除成功");
        assertEquals(1, user.supplyAddresses.size());
        assertEquals("赵六", user.supplyAddresses.get(0).get("name"));
        Screens.waitUntil(() -> !Screens.texts(list).contains("张三"));
    }
}
