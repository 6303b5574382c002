package host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import app.net.SignedApiClient;
import java.io.FileOutputStream;
import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.util.ReflectionHelpers;
import retrofit2.Retrofit;

/**
 * The start command (README): starts the stubs server (and a second one for the sub-system),
 * launches the app as the launcher intent would, lets it settle, taps the texts given in -Dtaps
 * (comma separated, as a user would; an entry hint=text types text into the field showing that
 * hint), then prints the screen reached with its texts and saves target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class LaunchHost {
    private Activity current;

    @Test
    public void launch() throws Exception {
        Screens.server(Integer.getInteger("port", 8700));
        // The sub-system's server, for the me tab's system switch (-Dsub_port=, else a free port).
        Screens.subServer(Integer.getInteger("sub_port", 0));
        android.content.Context context = RuntimeEnvironment.getApplication();
        Screens.setUp();
        current = Screens.start(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()));
        settle();
        String taps = System.getProperty("taps", "");
        for (String text : taps.isEmpty() ? new String[0] : taps.split(",")) {
            Dialog dialog = Screens.dialog();
            View on = dialog != null ? dialog.getWindow().getDecorView() : root();
            if (text.contains("=")) Screens.type(on, text.split("=", 2)[0], text.split("=", 2)[1]);
            else Screens.tap(on, text);
            settle();
        }
        Dialog dialog = Screens.dialog();
        System.out.println("SCREEN " + current.getClass().getName());
        System.out.println("TEXTS " + Screens.texts(root()));
        if (dialog != null) System.out.println("DIALOG " + Screens.texts(dialog.getWindow().getDecorView()));
        save(dialog);
    }

    private View root() {
        return current.getWindow().getDecorView();
    }

    /**
     * Idles, following each start, until for two seconds no new activity is started and nothing is
     * pending: no HTTP call in flight and the main looper idle.
     */
    private void settle() {
        long quietUntil = System.currentTimeMillis() + 2000;
        while (System.currentTimeMillis() < quietUntil) {
            Screens.step();
            Intent next = shadowOf(current).getNextStartedActivity();
            if (next != null && next.getComponent() != null) current = Screens.start(next);
            if (next != null || callsInFlight() > 0 || !shadowOf(Looper.getMainLooper()).isIdle()) {
                quietUntil = System.currentTimeMillis() + 2000;
            }
        }
    }

    /** Calls running or queued on the app's HTTP client (SignedApiClient's), once it is built. */
    private static int callsInFlight() {
        kotlin.Lazy<?> retrofit = ReflectionHelpers.getStaticField(SignedApiClient.class, "retrofit$delegate");
        if (!retrofit.isInitialized()) return 0;
        Dispatcher calls = ((OkHttpClient) ((Retrofit) retrofit.getValue()).callFactory()).dispatcher();
        return calls.runningCallsCount() + calls.queuedCallsCount();
    }

    private void save(Dialog dialog) throws Exception {
        View root = root();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        root.draw(canvas);
        if (dialog != null) {
            View d = dialog.getWindow().getDecorView();
            canvas.drawColor(Color.argb(120, 0, 0, 0));
            canvas.translate((root.getWidth() - d.getWidth()) / 2f, (root.getHeight() - d.getHeight()) / 2f);
            d.draw(canvas);
        }
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("PNG target/screen.png");
    }
}
