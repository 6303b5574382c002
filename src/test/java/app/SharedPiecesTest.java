/*
 * Exercises two shared behaviours under Robolectric: a user-info request made with a refused
 * token, and the states and retry tap of EmptyLayout. Each test first opens a GuoJiActivity so
 * there is a current activity for the app to start the login screen from and to finish. The first
 * test follows the failure path end to end: code 401 in the result, the toast, the started
 * LoginActivity, the cleared token and the finish broadcast.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import app.storage.SharedPrefs;
import app.viewmodel.ShopViewModel;
import client.comm.baoding.ui.GuoJiActivity;
import client.comm.baoding.ui.LoginActivity;
import client.comm.commlib.network.data.JsonResult;
import client.comm.commlib.widget.EmptyLayout;
import host.Screens;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The shared pieces' rules: the request function's failure path, an expired login, EmptyLayout. */
@RunWith(RobolectricTestRunner.class)
public class SharedPiecesTest {
    @Before
    public void setUp() {
        // Screens.server() is called for its effect here and its return value is dropped; it runs
        // before Screens.setUp() for every test.
        Screens.server();
        Screens.setUp();
    }

    /**
     * setup() takes the activity through create, start and resume, and its shadow is what later
     * records the activity the app starts.
     */
    private Activity screen() {
        return Robolectric.buildActivity(GuoJiActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), GuoJiActivity.class)).setup().get();
    }

    @Test
    public void refusedTokenShowsServerMessageCompletesAndLeadsBackToLogin() {
        Activity current = screen();
        // The token is stored before the view model exists, so loadUserInfo sends "expired", which
        // the test expects the server to refuse with code 401.
        SharedPrefs.INSTANCE.put("token", "expired");
        ShopViewModel viewModel = new ShopViewModel(RuntimeEnvironment.getApplication());
        viewModel.loadUserInfo();
        // The LiveData value stays null until the request has answered, so the result is read only
        // after this condition holds.
        Screens.waitUntil(() -> viewModel.getUserInfoResult().getValue() != null);
        JsonResult<?> result = viewModel.getUserInfoResult().getValue();
        assertEquals(401, result.getCode());
        assertEquals("请重新登录", ShadowToast.getTextOfLatestToast());
        // peekNextStartedActivity leaves the intent in place, so getNextStartedActivity below
        // still finds the LoginActivity intent.
        Screens.waitUntil(() -> shadowOf(current).peekNextStartedActivity() != null);
        assertEquals(LoginActivity.class.getName(),
                shadowOf(current).getNextStartedActivity().getComponent().getClassName());
        // With the default "", this passes whether the token was removed or stored as an empty
        // value.
        assertEquals("", SharedPrefs.INSTANCE.getString("token", ""));
        // The finish broadcast went out; a device hands it to the activity's FinishReceiver with
        // the activity as context (Robolectric passes its ContextImpl instead, so it is handed on here).
        Intent finish = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().get(0);
        // get(0) is the first broadcast recorded for the application, and its action must be
        // FinishReceiver's finish action.
        assertEquals(app.adapter.FinishReceiver.Companion.getFinishAction(), finish.getAction());
        new app.adapter.FinishReceiver().onReceive(current, finish);
        // The receiver finished the activity passed to it as context.
        assertTrue(current.isFinishing());
    }

    @Test
    public void emptyLayoutStatesAndRetry() {
        Activity current = screen();
        // The layout and the ConnectivityManager come from the same activity, so the network
        // states set on the shadow below change which empty text the layout picks.
        EmptyLayout layout = new EmptyLayout(current);
        ConnectivityManager network = (ConnectivityManager) current.getSystemService(Context.CONNECTIVITY_SERVICE);

        shadowOf(network).setDefaultNetworkActive(true);
        layout.setErrorType(EmptyLayout.Companion.getEmptyState());
        assertEquals("暂无数据", layout.getBinding().messageView.getText().toString());
        // With no active network info, the same empty state shows the retry text instead of the
        // no-data text.
        shadowOf(network).setActiveNetworkInfo(null);
        layout.setErrorType(EmptyLayout.Companion.getEmptyState());
        assertEquals("网络不可用，点击重试", layout.getBinding().messageView.getText().toString());

        // The loading state hides the icon, and the error state below shows it again.
        layout.setErrorType(EmptyLayout.Companion.getLoadingState());
        assertEquals(View.GONE, layout.getBinding().iconView.getVisibility());
        assertEquals("加载中...", layout.getBinding().messageView.getText().toString());

        layout.setErrorType(EmptyLayout.Companion.getErrorState());
        assertEquals(View.VISIBLE, layout.getBinding().iconView.getVisibility());
        assertEquals("加载失败，点击重试", layout.getBinding().messageView.getText().toString());

        // A one-element array lets the click lambda count retries.
        int[] retries = {0};
        layout.setOnClickListener(v -> retries[0]++);
        // A tap on the root in the error state calls the listener once and switches the layout to
        // the loading state.
        layout.getBinding().getRoot().performClick();
        assertEquals(1, retries[0]);
        assertEquals(EmptyLayout.Companion.getLoadingState(), layout.getErrorType());
        // A tap while loading is ignored.
        layout.getBinding().getRoot().performClick();
        assertEquals(1, retries[0]);
        // Being ignored does not hide the layout.
        assertFalse(layout.getVisibility() == View.GONE);
    }
}
