/*
 * Serves three one-colour PNGs from a local HTTP server, starts each online pager with their URLs,
 * and checks the page count, the opening position and that each page shows the colour served at
 * its URL. Every response waits on the latch, so the first test can see the placeholder before any
 * bytes arrive, then opens the gate and waits for the real pictures. The second test opens the
 * gate before starting and checks that a missing position falls back to page zero.
 */
package good.morning.mymorningimages.FullPageActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.sun.net.httpserver.HttpServer;

import good.morning.mymorningimages.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.ParameterizedRobolectricTestRunner.Parameters;
import org.robolectric.Robolectric;

import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CountDownLatch;

/** Job 6: the online pagers show the pictures at the URLs they are given. */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class OnlinePagerTest {

    private static final int[] COLORS = {0x1e88e5, 0x43a047, 0xfdd835};

    @Parameters(name = "{0}")
    public static List<Object[]> pagers() {
        return Arrays.asList(new Object[][] {{OnlineMorningFull.class}, {OnlineNightFull.class}});
    }

    private final Class<? extends AppCompatActivity> pager;
    private HttpServer server;
    /**
     * A count of one: each request handler blocks until the count drops to zero, and once open it
     * stays open for every later request.
     */
    private final CountDownLatch served = new CountDownLatch(1);
    private ArrayList<String> urls;

    public OnlinePagerTest(Class<? extends AppCompatActivity> pager) {
        this.pager = pager;
    }

    @Before
    public void serve() throws Exception {
        // Port 0 lets the operating system choose a free port, which serve reads back when it
        // builds the URLs.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        urls = Pictures.serve(server, served, COLORS);
    }

    @After
    public void stop() {
        // Opening the latch before stopping releases handlers still parked on it, so stop(0)
        // leaves no request waiting forever.
        served.countDown();
        server.stop(0);
        Glide.tearDown();
    }

    @Test
    public void pagerShowsEachUrlAndOpensAtPosition() throws Exception {
        Intent intent = new Intent().putStringArrayListExtra("urls", urls).putExtra("position", 1);
        AppCompatActivity activity = Robolectric.buildActivity(pager, intent).setup().get();
        assertFalse(activity.getSupportActionBar().isShowing());
        ViewPager viewPager = activity.findViewById(R.id.pager);
        assertEquals(3, viewPager.getAdapter().getCount());
        // Position 1 selects the second URL, whose picture must match COLORS[1].
        assertEquals(1, viewPager.getCurrentItem());

        // The gate is still closed, so no picture can have arrived, and the page must hold the
        // drawable made from the placeholder resource.
        assertEquals(R.drawable.place_holder, shadowOf(Pictures.currentPage(activity).getDrawable()).getCreatedFromResId());
        served.countDown();
        Pictures.assertColor(COLORS[1], Pictures.awaitPicture(Pictures.currentPage(activity)));
        viewPager.setCurrentItem(2);
        // Moving to page 2 must load the third URL and show COLORS[2].
        Pictures.assertColor(COLORS[2], Pictures.awaitPicture(Pictures.currentPage(activity)));
    }

    @Test
    public void pagerWithoutPositionOpensAtTheFirstPage() throws Exception {
        // With the gate open first, the pictures are served as soon as they are requested; this
        // test does not check the placeholder.
        served.countDown();
        AppCompatActivity activity = Robolectric.buildActivity(pager,
                new Intent().putStringArrayListExtra("urls", urls)).setup().get();
        assertEquals(0, ((ViewPager) activity.findViewById(R.id.pager)).getCurrentItem());
        Pictures.assertColor(COLORS[0], Pictures.awaitPicture(Pictures.currentPage(activity)));
    }
}
