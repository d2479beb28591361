/*
 * Runs the same two tests against each pager of bundled pictures, pairing the activity class with
 * the drawable array it should page through. One test starts with an "id" of 2. It checks that the
 * action bar is hidden, that the ad view is present, that the pager opens on the right page, and
 * that each page ends up showing its drawable, compared by colour. The other test checks that a
 * missing id opens page zero.
 */
package good.morning.mymorningimages.FullPageActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.mopub.mobileads.MoPubView;
import com.nostra13.universalimageloader.core.ImageLoader;

import good.morning.mymorningimages.ImageAdapter.NightImageAdapter;
import good.morning.mymorningimages.ImageAdapter.StickersImageAdapter;
import good.morning.mymorningimages.PagerAdapterforAll;
import good.morning.mymorningimages.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.ParameterizedRobolectricTestRunner.Parameters;
import org.robolectric.Robolectric;

import java.util.Arrays;
import java.util.List;

/** Job 5: the bundled pagers show their pictures through Universal Image Loader. */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class BundledPagerTest {

    @Parameters(name = "{0}")
    public static List<Object[]> pagers() {
        // Each row is one run, named by the activity class through "{0}". The expected arrays are
        // the adapters' own static fields, so the expectations follow any change to them.
        return Arrays.asList(new Object[][] {
                {NightFull.class, NightImageAdapter.night_images},
                {StickersFull.class, StickersImageAdapter.sticker_images},
        });
    }

    private final Class<? extends AppCompatActivity> pager;
    private final Integer[] pictures;

    public BundledPagerTest(Class<? extends AppCompatActivity> pager, Integer[] pictures) {
        this.pager = pager;
        this.pictures = pictures;
    }

    @After
    public void tearDown() {
        ImageLoader.getInstance().destroy();
    }

    @Test
    public void pagerShowsEveryPictureAndOpensAtId() throws Exception {
        AppCompatActivity activity = Robolectric.buildActivity(pager, new Intent().putExtra("id", 2)).setup().get();
        assertFalse(activity.getSupportActionBar().isShowing());
        assertTrue(activity.findViewById(R.id.adview) instanceof MoPubView);
        ViewPager viewPager = activity.findViewById(R.id.pager);
        // An id of 2 maps straight to page index 2, the third picture in each array as written.
        assertEquals(2, viewPager.getCurrentItem());
        PagerAdapterforAll adapter = (PagerAdapterforAll) viewPager.getAdapter();
        assertEquals(pictures.length, adapter.getCount());
        for (int i = 0; i < pictures.length; i++) {
            // The reference colour is the top-left pixel of the drawable decoded directly from
            // resources; assertColor compares it with the centre pixel of the loaded page.
            Bitmap picture = BitmapFactory.decodeResource(activity.getResources(), pictures[i]);
            // getImageView returns pages the pager has not attached, so every picture is checked
            // without swiping; awaitPicture runs the looper until the placeholder is gone.
            Pictures.assertColor(picture.getPixel(0, 0), Pictures.awaitPicture(adapter.getImageView(i)));
        }
    }

    @Test
    public void pagerWithoutIdOpensAtTheFirstPage() {
        // The unrelated extra makes the intent non-empty while leaving "id" absent.
        AppCompatActivity activity = Robolectric.buildActivity(pager, new Intent().putExtra("other", 1)).setup().get();
        assertEquals(0, ((ViewPager) activity.findViewById(R.id.pager)).getCurrentItem());
    }
}
