/*
 * Runs share, save and set-as against all four pagers. Each pager starts with one intent that
 * carries "id" 1, "position" 1 and two served URLs, so the bundled and online pagers all open on
 * their second picture. Setup installs the test gallery under the MediaStore authority, registers
 * the FileProvider again, and waits for the picture on screen, which every test then compares with
 * the JPEG the action produced. assertSaved checks that the file is a JPEG of that picture and
 * that the gallery holds exactly one published row with the same bytes.
 */
package good.morning.mymorningimages.FullPageActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import com.bumptech.glide.Glide;
import com.google.common.io.ByteStreams;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.ParameterizedRobolectricTestRunner.Parameters;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

/** Jobs 7 to 9 (share, save, set as) from the buttons of each of the four pagers. */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class PictureActionsTest {

    @Parameters(name = "{0}")
    public static List<Object[]> pagers() {
        return Arrays.asList(new Object[][] {
                {NightFull.class}, {StickersFull.class}, {OnlineMorningFull.class}, {OnlineNightFull.class},
        });
    }

    private final Class<? extends Activity> pager;
    private HttpServer server;
    private Activity activity;
    private Bitmap shown;

    public PictureActionsTest(Class<? extends Activity> pager) {
        this.pager = pager;
    }

    @Before
    public void start() throws Exception {
        // Registering Gallery under MediaStore's authority sends the app's media inserts, updates
        // and file opens to the test provider, and its onCreate empties the rows and files left by
        // an earlier test.
        Robolectric.setupContentProvider(Pictures.Gallery.class, MediaStore.AUTHORITY);
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // A latch that starts at zero never blocks, so the server answers at once and setup need
        // not release anything.
        Intent intent = new Intent().putExtra("id", 1).putExtra("position", 1)
                .putStringArrayListExtra("urls", Pictures.serve(server, new CountDownLatch(0), 0x3366cc, 0xcc3366));
        activity = Robolectric.buildActivity(pager, intent).setup().get();
        // FileProvider caches each authority's folders for the whole run, but every test has new
        // ones: forget them and register the manifest's provider again.
        Field folders = FileProvider.class.getDeclaredField("sCache");
        // sCache is a private static field, so setAccessible is needed before get(null) can read
        // it.
        folders.setAccessible(true);
        ((Map<?, ?>) folders.get(null)).clear();
        // Creating the provider from the manifest's ProviderInfo, fetched with GET_META_DATA,
        // gives it the metadata it needs to rebuild the authority's folders for this test.
        Robolectric.buildContentProvider(FileProvider.class).create(activity.getPackageManager()
                .getProviderInfo(new ComponentName(activity, FileProvider.class), PackageManager.GET_META_DATA));
        // The picture on the current page once it has loaded; assertSaved compares the saved JPEG
        // with its centre pixel.
        shown = Pictures.awaitPicture(Pictures.currentPage(activity));
    }

    @After
    public void stop() {
        server.stop(0);
        // The guard skips destroy when nothing in this run initialised the loader.
        if (ImageLoader.getInstance().isInited()) {
            ImageLoader.getInstance().destroy();
        }
        Glide.tearDown();
    }

    /** The file is a JPEG of the page shown, and the gallery holds a published copy of it. */
    private void assertSaved(Uri uri) throws Exception {
        byte[] jpeg = ByteStreams.toByteArray(activity.getContentResolver().openInputStream(uri));
        // 0xff 0xd8 is the JPEG start-of-image marker; masking with 0xff turns the signed bytes
        // into 0 to 255 before they are compared.
        assertTrue(jpeg.length > 2 && (jpeg[0] & 0xff) == 0xff && (jpeg[1] & 0xff) == 0xd8);
        // Centre pixels are compared with a tolerance of 8 per channel, which allows for the small
        // colour shifts of JPEG compression.
        Pictures.assertColor(shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2),
                BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length));
        // Exactly one row means the action inserted one gallery entry; any extra insert in the
        // same test fails here.
        assertEquals(1, Pictures.Gallery.rows.size());
        // The map keeps insertion order, so this is the row that was inserted.
        Map.Entry<Uri, ContentValues> row = Pictures.Gallery.rows.entrySet().iterator().next();
        ContentValues values = row.getValue();
        assertEquals(uri.getLastPathSegment(), values.getAsString(MediaStore.Images.Media.DISPLAY_NAME));
        assertTrue(values.getAsString(MediaStore.Images.Media.RELATIVE_PATH).startsWith("DCIM/"));
        // The row must end with IS_PENDING false, whether that was set at insert or by a later
        // update.
        assertFalse(values.getAsBoolean(MediaStore.Images.Media.IS_PENDING));
        // Files are keyed by row URI in openFile, so this reads the bytes the app wrote through
        // the gallery and requires them to equal the saved file exactly.
        assertTrue(Arrays.equals(jpeg, Files.readAllBytes(Pictures.Gallery.files.get(row.getKey()).toPath())));
    }

    /** Other apps can't open a file in this app's own storage: they get a content URI to read. */
    private static void assertReadable(Intent intent) {
        // Share carries the URI in EXTRA_STREAM and set-as carries it in the data field, so both
        // places are checked.
        Uri uri = intent.hasExtra(Intent.EXTRA_STREAM) ? intent.getParcelableExtra(Intent.EXTRA_STREAM) : intent.getData();
        assertEquals("content", uri.getScheme());
        assertTrue((intent.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
    }

    @Test
    public void shareSendsTheJpegThroughTheChooser() throws Exception {
        Pictures.click(activity, "Share");
        // getNextStartedActivity returns the oldest started intent not yet read; the chooser wraps
        // the real send intent in EXTRA_INTENT.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Share via", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/jpeg", send.getType());
        assertReadable(send);
        assertSaved(send.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void saveWritesTheJpegAndAddsItToTheGallery() throws Exception {
        Pictures.click(activity, "Save");
        assertEquals("Image Saved", ShadowToast.getTextOfLatestToast());
        // The display name recorded in the gallery row is the name used to find the app's own copy
        // on disk.
        String name = Pictures.Gallery.rows.values().iterator().next()
                .getAsString(MediaStore.Images.Media.DISPLAY_NAME);
        // Walks the whole external files folder because the test does not fix the subfolder; get()
        // throws if no file has that name.
        File file = Files.walk(activity.getExternalFilesDir(null).toPath())
                .filter(path -> path.getFileName().toString().equals(name)).findFirst().get().toFile();
        assertSaved(Uri.fromFile(file));
    }

    @Test
    public void setAsOffersTheJpegForResult() throws Exception {
        Pictures.click(activity, "Set As");
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        // The chooser must be started for a result with request code 200.
        assertEquals(200, started.requestCode);
        assertEquals(Intent.ACTION_CHOOSER, started.intent.getAction());
        assertEquals("Set As", started.intent.getStringExtra(Intent.EXTRA_TITLE));
        Intent attach = started.intent.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_ATTACH_DATA, attach.getAction());
        assertEquals("image/jpg", attach.getType());
        assertReadable(attach);
        assertSaved(attach.getData());
    }
}
