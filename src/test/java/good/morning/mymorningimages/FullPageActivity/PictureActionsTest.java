package good.morning.mymorningimages.FullPageActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;

import com.bumptech.glide.Glide;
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
        Robolectric.setupContentProvider(Pictures.Gallery.class, MediaStore.AUTHORITY);
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        Intent intent = new Intent().putExtra("id", 1).putExtra("position", 1)
                .putStringArrayListExtra("urls", Pictures.serve(server, new CountDownLatch(0), 0x3366cc, 0xcc3366));
        activity = Robolectric.buildActivity(pager, intent).setup().get();
        shown = Pictures.awaitPicture(Pictures.currentPage(activity));
    }

    @After
    public void stop() {
        server.stop(0);
        if (ImageLoader.getInstance().isInited()) {
            ImageLoader.getInstance().destroy();
        }
        Glide.tearDown();
    }

    /** The file is a JPEG of the page shown, and the gallery holds a published copy of it. */
    private void assertSaved(File file) throws Exception {
        byte[] jpeg = Files.readAllBytes(file.toPath());
        assertTrue(jpeg.length > 2 && (jpeg[0] & 0xff) == 0xff && (jpeg[1] & 0xff) == 0xd8);
        Pictures.assertColor(shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2),
                BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length));
        assertEquals(1, Pictures.Gallery.rows.size());
        Map.Entry<Uri, ContentValues> row = Pictures.Gallery.rows.entrySet().iterator().next();
        ContentValues values = row.getValue();
        assertEquals(file.getName(), values.getAsString(MediaStore.Images.Media.DISPLAY_NAME));
        assertTrue(values.getAsString(MediaStore.Images.Media.RELATIVE_PATH).startsWith("DCIM/"));
        assertFalse(values.getAsBoolean(MediaStore.Images.Media.IS_PENDING));
        assertTrue(Arrays.equals(jpeg, Files.readAllBytes(Pictures.Gallery.files.get(row.getKey()).toPath())));
    }

    @Test
    public void shareSendsTheJpegThroughTheChooser() throws Exception {
        Pictures.click(activity, "Share");
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Share via", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/jpeg", send.getType());
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertSaved(new File(stream.getPath()));
    }

    @Test
    public void saveWritesTheJpegAndAddsItToTheGallery() throws Exception {
        Pictures.click(activity, "Save");
        assertEquals("Image Saved", ShadowToast.getTextOfLatestToast());
        String name = Pictures.Gallery.rows.values().iterator().next()
                .getAsString(MediaStore.Images.Media.DISPLAY_NAME);
        File file = Files.walk(activity.getExternalFilesDir(null).toPath())
                .filter(path -> path.getFileName().toString().equals(name)).findFirst().get().toFile();
        assertSaved(file);
    }

    @Test
    public void setAsOffersTheJpegForResult() throws Exception {
        Pictures.click(activity, "Set As");
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(200, started.requestCode);
        assertEquals(Intent.ACTION_CHOOSER, started.intent.getAction());
        assertEquals("Set As", started.intent.getStringExtra(Intent.EXTRA_TITLE));
        Intent attach = started.intent.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_ATTACH_DATA, attach.getAction());
        assertEquals("image/jpg", attach.getType());
        assertSaved(new File(attach.getData().getPath()));
    }
}
