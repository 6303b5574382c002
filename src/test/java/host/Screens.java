package host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import stubs.ShopServer;

/** The host's part under Robolectric: the stubs server, the main looper, started activities. */
public final class Screens {
    private static ShopServer server;

    /** One stubs server for the whole run; the app's base URL setting points at it. */
    public static synchronized ShopServer server(int port) {
        if (server == null) {
            server = ShopServer.start(port);
            System.setProperty("app.base_url", server.baseUrl());
        }
        return server;
    }

    public static ShopServer server() {
        return server(0);
    }

    /** Runs the main looper until the condition holds (network replies arrive on other threads). */
    public static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            step();
        }
    }

    /** Lets 50 ms pass on the main looper's clock and a little real time for the network. */
    public static void step() {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
        try {
            Thread.sleep(20);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /** Starts the activity an intent names, as the system would, and returns it. */
    public static Activity start(Intent intent) {
        return start(intent, null);
    }

    /** As {@link #start(Intent)}, keeping its controller in kept (when given) for the test to destroy. */
    @SuppressWarnings("unchecked")
    public static Activity start(Intent intent, List<ActivityController<? extends Activity>> kept) {
        try {
            Class<? extends Activity> type =
                    (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            ActivityController<? extends Activity> c = Robolectric.buildActivity(type, intent).setup();
            if (kept != null) kept.add(c);
            return c.get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The intent the given activity started, once it has started one. */
    public static Intent next(Activity from) {
        Intent[] next = new Intent[1];
        waitUntil(() -> (next[0] = shadowOf(from).getNextStartedActivity()) != null);
        return next[0];
    }

    /** The activity that the given one started, once it has been started. */
    public static Activity follow(Activity from) {
        return start(next(from));
    }

    /** As {@link #follow(Activity)}, keeping its controller in kept. */
    public static Activity follow(Activity from, List<ActivityController<? extends Activity>> kept) {
        return start(next(from), kept);
    }

    /** Keeps a login token where the app reads it (SharedPrefs "token"), as a login does. */
    public static void keepToken(String token) {
        org.robolectric.RuntimeEnvironment.getApplication().getSharedPreferences("zyp_share", Activity.MODE_PRIVATE)
                .edit().putString("token", token).commit();
    }

    /** Posts a form to the stubs server under a login token, as the app's client does; the reply's body. */
    public static String post(String token, String path, String form) throws java.io.IOException {
        java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(server.baseUrl() + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("token", token);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (java.io.OutputStream out = c.getOutputStream()) {
            out.write(form.getBytes(java.nio.charset.StandardCharsets.UTF_8));
        }
        return new String(c.getInputStream().readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
    }

    /** Waits for a shown text under root. */
    public static void awaitText(View root, String text) {
        try {
            waitUntil(() -> texts(root).contains(text));
        } catch (AssertionError e) {
            throw new AssertionError("no \"" + text + "\" in " + texts(root), e);
        }
    }

    /** Waits for the given toast to be the latest one shown. */
    public static void awaitToast(String text) {
        try {
            waitUntil(() -> text.equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
        } catch (AssertionError e) {
            throw new AssertionError("toast \"" + org.robolectric.shadows.ShadowToast.getTextOfLatestToast()
                    + "\", not \"" + text + "\"", e);
        }
    }

    public static Dialog dialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        return d != null && d.isShowing() ? d : null;
    }

    /** Texts of the shown TextViews (buttons included) under a view. */
    public static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (!v.isShown()) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            out.add(((TextView) v).getText().toString());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
        }
    }

    /** Clicks the shown view with that text, or its nearest clickable parent, as a touch would. */
    public static void tap(View root, String text) {
        List<View> found = new ArrayList<>();
        find(root, v -> v instanceof TextView && text.contentEquals(((TextView) v).getText()), found);
        View target = null;
        for (View v : found) {
            while (!v.hasOnClickListeners() && v.getParent() instanceof View) v = (View) v.getParent();
            if (v.hasOnClickListeners()) {
                target = v;
                break;
            }
        }
        if (target == null) throw new AssertionError("nothing to tap at \"" + text + "\" in " + texts(root));
        target.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The list row (the child of its RecyclerView) under root that shows the given text. */
    public static View rowOf(View root, String text) {
        List<View> found = new ArrayList<>();
        find(root, v -> v instanceof TextView && text.contentEquals(((TextView) v).getText()), found);
        if (found.isEmpty()) throw new AssertionError("no row \"" + text + "\" in " + texts(root));
        View v = found.get(0);
        while (!(v.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) v = (View) v.getParent();
        return v;
    }

    /** Types into the shown text field whose hint is the given one. */
    public static void type(View root, String hint, String text) {
        List<View> found = new ArrayList<>();
        find(root, v -> v instanceof android.widget.EditText && hint.contentEquals(((TextView) v).getHint()), found);
        if (found.isEmpty()) throw new AssertionError("no field \"" + hint + "\"");
        ((android.widget.EditText) found.get(0)).setText(text);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Per test: the device's own settings that the app reads (an Android ID), and no view-model
     * factory kept (in a static) from an earlier test's Application.
     */
    public static void setUp() {
        android.content.Context context = org.robolectric.RuntimeEnvironment.getApplication();
        android.provider.Settings.Secure.putString(context.getContentResolver(),
                android.provider.Settings.Secure.ANDROID_ID, "robolectric-device");
        org.robolectric.util.ReflectionHelpers.setStaticField(
                androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory.class, "sInstance", null);
    }

    private static void find(View v, java.util.function.Predicate<View> match, List<View> out) {
        if (!v.isShown()) return;
        if (match.test(v)) out.add(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) find(((ViewGroup) v).getChildAt(i), match, out);
        }
    }

    private static ShopServer subServer;

    /** A second stubs server, the sub-system's (the me tab's system switch); the app's sub-system base URL
     *  setting (app.sub_base_url) points at it. */
    public static synchronized ShopServer subServer(int port) {
        if (subServer == null) {
            subServer = ShopServer.start(port);
            System.setProperty("app.sub_base_url", subServer.baseUrl());
        }
        return subServer;
    }

    public static ShopServer subServer() {
        return subServer(0);
    }
}
