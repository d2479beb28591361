/*
 * Lets the pager tests wait for and inspect pictures and drive buttons. A pager test installs
 * Gallery, starts an activity, uses currentPage and awaitPicture to get the loaded bitmap, and
 * acts with click. It then reads Gallery's static maps and compares colours with assertColor.
 * serve registers one path per colour on a caller-made HttpServer, starts it, and returns the
 * URLs, and each response waits on the caller's latch.
 */
package good.morning.mymorningimages.FullPageActivity;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import good.morning.mymorningimages.PagerAdapterforAll;
import good.morning.mymorningimages.R;

import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

import javax.imageio.ImageIO;

/** What the pager tests share: the device's gallery as a test provider, and waits for pictures. */
final class Pictures {

    private Pictures() {
    }

    /**
     * Stands in for the device's MediaStore, which Robolectric lacks: records each row it is given
     * and keeps the bytes written into it.
     */
    public static class Gallery extends ContentProvider {
        /**
         * Static so the tests can read what the registered provider instance saw; LinkedHashMap
         * keeps insertion order, so iterating gives the first row first.
         */
        static final Map<Uri, ContentValues> rows = new LinkedHashMap<>();
        static final Map<Uri, File> files = new LinkedHashMap<>();

        @Override
        public boolean onCreate() {
            // The maps outlive each provider instance, so creating a provider for a new test
            // resets them.
            rows.clear();
            files.clear();
            return true;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // The new ID is the row count plus one, so the first insert into an images URI returns
            // that URI with /1 appended.
            Uri row = ContentUris.withAppendedId(uri, rows.size() + 1);
            // The ContentValues copy keeps later changes to the caller's object out of the
            // recorded row.
            rows.put(row, new ContentValues(values));
            return row;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            // Merges into the row stored under that exact URI, so the app must update the URI that
            // insert returned.
            rows.get(uri).putAll(values);
            return 1;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return rows.remove(uri) == null ? 0 : 1;
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            try {
                // Each open creates a new temp file and maps the row to it, replacing any file
                // from an earlier open of the same row.
                File file = File.createTempFile("gallery", ".jpg");
                files.put(uri, file);
                return ParcelFileDescriptor.open(file, ParcelFileDescriptor.parseMode(mode));
            } catch (IOException e) {
                // openFile declares only FileNotFoundException, so an IOException from creating
                // the file is rethrown as one with the same message.
                throw new FileNotFoundException(e.getMessage());
            }
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            return null;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }
    }

    static ImageView currentPage(Activity activity) {
        ViewPager pager = activity.findViewById(R.id.pager);
        // Goes through the adapter rather than the pager's children, so the view for the current
        // index is found whatever order the pager attached its pages in.
        return ((PagerAdapterforAll) pager.getAdapter()).getImageView(pager.getCurrentItem());
    }

    /** Runs the main looper until the page shows a loaded picture rather than the placeholder. */
    static Bitmap awaitPicture(ImageView page) throws InterruptedException {
        // Allows up to 20 seconds of wall time. Each round advances the paused main looper by 20
        // ms so that posted callbacks run, then sleeps 10 ms so background loading threads can
        // progress.
        long end = System.currentTimeMillis() + 20_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Drawable drawable = page.getDrawable();
            if (drawable instanceof BitmapDrawable
                    && shadowOf(drawable).getCreatedFromResId() != R.drawable.place_holder) {
                return ((BitmapDrawable) drawable).getBitmap();
            }
            Thread.sleep(10);
        }
        throw new AssertionError("the picture did not load");
    }

    static void assertColor(int expected, Bitmap bitmap) {
        // For the 40 by 60 pictures that serve makes, the centre is pixel (20, 30).
        int actual = bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
        // Shifts 0, 8 and 16 cover blue, green and red, and alpha is ignored. For example, an
        // expected 0x3366cc and an actual 0x3468c9 differ by 3, 2 and 1 and pass.
        for (int shift = 0; shift < 24; shift += 8) {
            int difference = ((expected >> shift) & 0xff) - ((actual >> shift) & 0xff);
            assertTrue(Integer.toHexString(actual) + " is not " + Integer.toHexString(expected),
                    Math.abs(difference) <= 8);
        }
    }

    static void click(Activity activity, String text) {
        // Fails, with the label as its message, when no button with that exact text took the
        // click.
        assertTrue(text, click(activity.getWindow().getDecorView(), text));
    }

    private static boolean click(View view, String text) {
        // A depth-first search where the first match wins; contentEquals requires the label to
        // match exactly, case included.
        if (view instanceof Button && text.contentEquals(((Button) view).getText())) {
            // performClick returns false when the button has no click listener, so the search then
            // goes on to later views.
            return view.performClick();
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (click(group.getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Serves one small PNG of each colour on 127.0.0.1, at /0.png, /1.png, ..., once the gate
     * opens; returns their URLs.
     */
    static ArrayList<String> serve(HttpServer server, CountDownLatch gate, int... colors) throws IOException {
        ArrayList<String> urls = new ArrayList<>();
        for (int i = 0; i < colors.length; i++) {
            // A 40 by 60 RGB picture with every pixel set to colors[i].
            BufferedImage image = new BufferedImage(40, 60, BufferedImage.TYPE_INT_RGB);
            for (int x = 0; x < 40; x++) {
                for (int y = 0; y < 60; y++) {
                    image.setRGB(x, y, colors[i]);
                }
            }
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            ImageIO.write(image, "png", png);
            byte[] body = png.toByteArray();
            // Each path is registered before the server starts. Its handler waits on the gate and
            // then sends status 200 with the exact body length.
            server.createContext("/" + i + ".png", exchange -> {
                try {
                    gate.await();
                } catch (InterruptedException e) {
                    // An interrupt restores the interrupt flag and the handler still sends the
                    // picture.
                    Thread.currentThread().interrupt();
                }
                exchange.getResponseHeaders().set("Content-Type", "image/png");
                exchange.sendResponseHeaders(200, body.length);
                exchange.getResponseBody().write(body);
                exchange.close();
            });
            // The port is read from the bound address, which gives the real port when 0 was
            // requested.
            urls.add("http://127.0.0.1:" + server.getAddress().getPort() + "/" + i + ".png");
        }
        // Starting only after every path is registered means no request can reach an unknown path.
        server.start();
        return urls;
    }
}
