package client.comm.baoding.ui;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import app.databinding.TestBinding;
import host.Screens;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** TestActivity, the player test page: its ExoPlayer plays while the page is in front and is let go with it.
 *  Nothing in the app starts it; its intent carries no extras. */
@RunWith(RobolectricTestRunner.class)
public class TestActivityScreenTest {

    @Test
    public void playerPlaysWhileInFrontPausesBehindAndBackCloses() {
        Screens.setUp();
        ActivityController<TestActivity> c = Robolectric.buildActivity(TestActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TestActivity.class)).setup();
        TestActivity page = c.get();
        TestBinding binding = (TestBinding) page.binding;
        assertNotNull(binding.pv);
        assertTrue(binding.skuLayout.isShown());
        assertTrue(page.getPlayer().getPlayWhenReady());

        c.pause();
        assertFalse(page.getPlayer().getPlayWhenReady());
        c.resume();
        assertTrue(page.getPlayer().getPlayWhenReady());

        binding.img.performClick();
        assertTrue(page.isFinishing());
        c.pause().stop().destroy();
    }
}
