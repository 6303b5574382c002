/*
 * Opens ImageGalleryActivity the way its callers do, through the companion's launch and
 * launchWithImages on a plain host activity. It then follows the started intent into the gallery
 * and inspects its binding: the page counter, the save button, the loading overlay, and each pager
 * page's photo or error view. Pictures are real PNGs from the stubs server, so loads finish later
 * and the tests wait on visibility instead of asserting at once. tearDown resets the server's
 * failure switch and Glide so that no state carries into the next test.
 */
package client.comm.commlib.comm_ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import app.binding.PreviewBinding;
import com.bumptech.glide.Glide;
import com.weltario.xipinpuzi.R;
import host.Screens;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowToast;
import stubs.ShopServer;

/**
 * The image gallery as the goods detail and the home banner open it (launchWithImages / launch),
 * with pictures from the stubs server. Native graphics so that Glide decodes the PNGs for real.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImageGalleryActivityTest {
    private final ShopServer server = Screens.server();
    /**
     * A blank activity to launch from. Screens.follow reads what it started and opens it.
     */
    private final Activity host = Robolectric.buildActivity(Activity.class).setup().get();

    @After
    public void tearDown() {
        // Undone here so that a test that made pictures fail does not break the next one.
        server.setFailImages(false);
        // Glide is a process-wide singleton bound to the first test's application.
        Glide.tearDown();
    }

    private String img(String name) {
        // Builds the URL of a PNG on the stubs server, e.g. img("a") gives baseUrl + "img/a.png".
        return server.baseUrl() + "img/" + name + ".png";
    }

    private static PreviewBinding binding(Activity gallery) {
        return ((ImageGalleryActivity) gallery).getBinding();
    }

    /**
     * The pager's child at that index, not the adapter position.
     */
    private static View page(Activity gallery, int child) {
        return binding(gallery).pager.getChildAt(child);
    }

    /**
     * A page counts as loaded once its photoView holds a drawable.
     */
    private static boolean loaded(View page) {
        return ((ImageView) page.findViewById(R.id.photoView)).getDrawable() != null;
    }

    @Test
    public void showsTheChosenPictureCountsFromOneSavesItAndClosesOnTap() {
        ImageGalleryActivity.Companion.launchWithImages(
                host, new String[] {img("a"), img("b"), img("c")}, 1, true, false);
        Activity gallery = Screens.follow(host);
        PreviewBinding b = binding(gallery);
        assertEquals("2/3", b.textView.getText().toString());
        assertEquals(View.VISIBLE, b.textView.getVisibility());
        // The save button appears once the shown picture has arrived.
        Screens.waitUntil(() -> b.imageView.getVisibility() == View.VISIBLE);

        b.imageView.performClick();
        // The save finishes later than the tap, so this waits for the toast.
        Screens.waitUntil(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));
        List<ShadowContentResolver.InsertStatement> inserts =
                shadowOf(gallery.getContentResolver()).getInsertStatements();
        // Exactly one MediaStore insert, whose display name is IMG_ followed by digits and .png.
        assertEquals(1, inserts.size());
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, inserts.get(0).getUri());
        String name = inserts.get(0).getContentValues().getAsString(MediaStore.Images.Media.DISPLAY_NAME);
        assertTrue(name, name.matches("IMG_\\d+\\.png"));
        // The save is also announced with a media-scanner broadcast that carries a data URI.
        Intent scan = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().get(0);
        assertEquals(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, scan.getAction());
        assertNotNull(scan.getData());
        assertEquals(View.GONE, b.loadingLayout.getVisibility());

        // Tapping a page's photo closes the gallery.
        page(gallery, 0).findViewById(R.id.photoView).performClick();
        assertTrue(gallery.isFinishing());
    }

    @Test
    public void startOutsideTheListFallsBackToTheFirstPagingMovesTheCounterAndOnePictureHasNone() {
        ImageGalleryActivity.Companion.launchWithImages(
                host, new String[] {img("a"), img("b"), img("c")}, 7, true, false);
        PreviewBinding b = binding(Screens.follow(host));
        assertEquals("1/3", b.textView.getText().toString());
        // Without smooth scrolling the counter changes at once to 3/3.
        b.pager.setCurrentItem(2, false);
        assertEquals("3/3", b.textView.getText().toString());
        // The last page's save button follows that page's own load.
        Screens.waitUntil(() -> b.imageView.getVisibility() == View.VISIBLE);

        ImageGalleryActivity.Companion.launch(host, img("a"), true, false);
        // With a single picture there is no counter.
        assertEquals(View.GONE, binding(Screens.follow(host)).textView.getVisibility());
    }

    @Test
    public void nothingOpensWithoutPictures() {
        // A null URL, a null array and an empty array each start nothing.
        ImageGalleryActivity.Companion.launch(host, null, true, false);
        ImageGalleryActivity.Companion.launchWithImages(host, null, 0, true, false);
        ImageGalleryActivity.Companion.launchWithImages(host, new String[0], 0, true, false);
        assertNull(shadowOf(host).getNextStartedActivity());
    }

    @Test
    public void saveStaysHiddenWhenTheCallerTurnsItOffOrThePictureFails() {
        // With the save flag off, the picture still loads but the save button stays hidden.
        ImageGalleryActivity.Companion.launch(host, img("a"), false, false);
        Activity quiet = Screens.follow(host);
        Screens.waitUntil(() -> loaded(page(quiet, 0)));
        assertEquals(View.GONE, binding(quiet).imageView.getVisibility());

        // A picture the server does not have shows the error image and keeps save hidden.
        ImageGalleryActivity.Companion.launch(host, server.baseUrl() + "img/missing.png", true, false);
        Activity broken = Screens.follow(host);
        View errorImage = page(broken, 0).findViewById(R.id.errorImage);
        Screens.waitUntil(() -> errorImage.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, binding(broken).imageView.getVisibility());
    }

    @Test
    public void aFailedDownloadReportsSaveFailure() throws Exception {
        ImageGalleryActivity.Companion.launch(host, img("b"), true, false);
        Activity gallery = Screens.follow(host);
        PreviewBinding b = binding(gallery);
        Screens.waitUntil(() -> b.imageView.getVisibility() == View.VISIBLE);
        // The cached copy is gone and the server no longer has the picture.
        server.setFailImages(true);
        // Glide's clearDiskCache must run off the main thread, so it runs on a new thread and join
        // waits for it to end.
        Thread clear = new Thread(() -> Glide.get(gallery).clearDiskCache());
        clear.start();
        clear.join();

        b.imageView.performClick();
        Screens.waitUntil(() -> "保存失败".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(shadowOf(gallery.getContentResolver()).getInsertStatements().isEmpty());
        // After the failed save the loading overlay is gone again.
        assertEquals(View.GONE, b.loadingLayout.getVisibility());
    }

    @Test
    public void localPicturesShowWithoutSaveButton() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        ArrayList<Uri> uris = new ArrayList<>();
        // Writes two 8x8 PNG files into the cache dir and passes their file URIs.
        for (int i = 0; i < 2; i++) {
            File file = new File(context.getCacheDir(), "local" + i + ".png");
            try (FileOutputStream out = new FileOutputStream(file)) {
                Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            uris.add(Uri.fromFile(file));
        }
        // Local pictures go in by intent as a parcelable URI list under images, with isLocal set
        // to true.
        Activity gallery = Screens.start(new Intent(context, ImageGalleryActivity.class)
                .putExtra("isLocal", true).putParcelableArrayListExtra("images", uris));
        assertEquals("1/2", binding(gallery).textView.getText().toString());
        Screens.waitUntil(() -> loaded(page(gallery, 0)) && loaded(page(gallery, 1)));
        // Local pictures never get a save button.
        assertEquals(View.GONE, binding(gallery).imageView.getVisibility());
    }
}
