package client.comm.baoding.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import app.adapter.BaseActivity;
import app.storage.HashMapHolder;
import app.viewmodel.ShopViewModel;
import client.comm.baoding.api.bean.UserInfo;
import client.comm.baoding.fragment.TabTeamFragment;
import com.google.gson.Gson;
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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import stubs.ShopServer;
import stubs.User;

/**
 * The team pages against the stubs server: the team tab (TabTeamFragment, hosted nowhere in the
 * app, so shown here by a host screen), the direct members (TdSubActivity) and a member's own
 * members (TdSub2Activity), the team statistics (TdlstjActivity), the team income page (TdActivity)
 * with its reward records, and the promotion page the team header opens (TuiGuangActivity).
 */
@RunWith(RobolectricTestRunner.class)
public class TeamScreensTest {
    private static int next = 0;
    private final ShopServer server = Screens.server();
    private final List<ActivityController<?>> built = new ArrayList<>();
    private User leader, a, b, c;

    /** Stands in for a screen holding the team tab: a BaseActivity that shares its ShopViewModel. */
    public static class Host extends BaseActivity<ShopViewModel, ViewDataBinding> {
        @Override
        public void onCreate(Bundle savedInstanceState) {
            setTheme(R.style.AppTheme);
            super.onCreate(savedInstanceState);
        }

        @Override
        public int getLayoutId() {
            return 0;
        }

        @Override
        public ShopViewModel createViewModel() {
            return new ViewModelProvider(this).get(ShopViewModel.class);
        }
    }

    private User user(String name, User parent) {
        User u = server.newUser(name + next, String.format("1370002%04d", next++), "123456");
        u.parent = parent;
        return u;
    }

    /** A leader with members a and b; a has member c. The leader is logged in, their info stored. */
    @Before
    public void setUp() throws Exception {
        Screens.setUp();
        leader = user("lead", null);
        a = user("ma", leader);
        b = user("mb", leader);
        c = user("mc", a);
        Screens.keepToken(server.login(leader));
        Gson gson = new Gson();
        HashMapHolder.HashMapCompanion.saveObject(RuntimeEnvironment.getApplication(),
                gson.fromJson(gson.toJson(leader.info()), UserInfo.class));
        HashMapHolder.HashMapCompanion.getHashMap().remove(UserInfo.class.getName());
    }

    @After
    public void tearDown() {
        for (ActivityController<?> ctl : built) ctl.pause().stop().destroy();
    }

    private <T extends Activity> T open(Class<T> type, String bean) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type);
        if (bean != null) intent.putExtra("bean", bean);
        ActivityController<T> ctl = Robolectric.buildActivity(type, intent).setup();
        built.add(ctl);
        return ctl.get();
    }

    private static View root(Activity a) {
        return a.getWindow().getDecorView();
    }

    private static void awaitText(Activity a, String text) {
        Screens.awaitText(root(a), text);
    }

    /** The texts of the list's rows after scrolling it to its last row (the screen shows a few rows). */
    private static List<String> scrolledTexts(Activity a) {
        RecyclerView list = a.findViewById(R.id.recyclerView);
        List<String> out = new ArrayList<>(Screens.texts(root(a)));
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        Screens.step();
        out.addAll(Screens.texts(root(a)));
        return out;
    }

    @Test
    public void teamTabListsDirectMembersUnderTheTotalsAndOpensPromotion() {
        Host host = open(Host.class, null);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new TabTeamFragment()).commitNow();
        awaitText(host, a.username);
        List<String> texts = scrolledTexts(host);
        assertTrue(texts.toString(), texts.containsAll(List.of(b.username, a.phone, leader.username, "3", "个人业绩:0.00")));
        // c is a's member, not the leader's direct one.
        assertFalse(texts.contains(c.username));

        ((RecyclerView) host.findViewById(R.id.recyclerView)).scrollToPosition(0);
        Screens.step();
        Screens.tap(root(host), "邀请好友");
        Activity promo = Screens.follow(host);
        assertTrue(promo instanceof TuiGuangActivity);
        awaitText(promo, "推广码：" + leader.invite);
        promo.finish();
    }

    @Test
    public void directMembersOpenTheirOwnMembersAndOutsidersAreRefused() {
        TdSubActivity sub = open(TdSubActivity.class, leader.id);
        awaitText(sub, a.username);
        assertTrue(Screens.texts(root(sub)).containsAll(List.of(leader.username + "的代理", b.username, "个人业绩：0.00")));

        Screens.tap(root(sub), a.username);
        Activity sub2 = Screens.follow(sub);
        assertTrue(sub2 instanceof TdSub2Activity);
        awaitText(sub2, c.username);
        assertTrue(Screens.texts(root(sub2)).contains(a.username + "的代理"));
        sub2.finish();

        // c has no members: the empty state. A user outside the leader's team: the error state.
        TdSub2Activity none = open(TdSub2Activity.class, c.id);
        awaitText(none, "暂无数据");
        User outsider = user("out", null);
        TdSub2Activity refused = open(TdSub2Activity.class, outsider.id);
        awaitText(refused, "加载失败，点击重试");
    }

    @Test
    public void statisticsShowRewardsAndIncomeOpensRewardRecords() {
        server.addIncomeRecord(leader, 10, 5, 1, "团队奖励");
        server.addIncomeRecord(leader, 10, 2, 2, "扣除");
        // A balance credit is no reward: 历史奖励 sums the earnings records (label 10) only.
        server.addIncomeRecord(leader, 1, 7, 1, "充值到账");
        TdlstjActivity stat = open(TdlstjActivity.class, leader.id);
        awaitText(stat, a.username);
        List<String> texts = scrolledTexts(stat);
        assertTrue(texts.toString(), texts.containsAll(List.of("历史奖励5.00", "推荐业绩0.00", b.username, "直推成员")));

        TdActivity income = open(TdActivity.class, null);
        Screens.tap(root(income), "奖励记录");
        Activity records = Screens.follow(income);
        assertTrue(records instanceof TdJlJlActivity);
        awaitText(records, "团队奖励");
        records.finish();
    }

    @Test
    public void signupWithTheLeadersInviteCodeJoinsTheLeadersMembers() {
        Activity register = open(RegisterActivity.class, null);
        String phone = String.format("1370002%04d", next++);
        Screens.type(root(register), "请输入账号", "new" + phone);
        Screens.type(root(register), "请输入邀请码", leader.invite);
        Screens.type(root(register), "请设置登录密码", "abc123");
        Screens.type(root(register), "请再次输入密码", "abc123");
        Screens.type(root(register), "请输入手机号", phone);
        Screens.tap(root(register), "获取验证码");
        Screens.waitUntil(() -> server.lastSmsCode(phone) != null);
        Screens.type(root(register), "请输入验证码", server.lastSmsCode(phone));
        Screens.tap(root(register), "注册");
        Screens.waitUntil(register::isFinishing);

        TdSubActivity sub = open(TdSubActivity.class, leader.id);
        awaitText(sub, "new" + phone);
        assertTrue(Screens.texts(root(sub)).containsAll(List.of(a.username, b.username, "普通会员")));
    }
}
