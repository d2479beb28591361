/*
 * Starts every activity of the app under Robolectric and checks that each one ends with a window
 * on screen, and that exactly one activity in the package answers the launcher intent. The message
 * screens start from a bare intent. The two bundled pagers get an "id" extra, and the two online
 * pagers get an empty URL list and position zero, so each pager starts with the extras it reads.
 * The image loader singleton is destroyed after each test so that no configuration carries over to
 * the next one.
 */
package good.morning.mymorningimages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import com.nostra13.universalimageloader.core.ImageLoader;

import good.morning.mymorningimages.FullPageActivity.NightFull;
import good.morning.mymorningimages.FullPageActivity.OnlineMorningFull;
import good.morning.mymorningimages.FullPageActivity.OnlineNightFull;
import good.morning.mymorningimages.FullPageActivity.StickersFull;
import good.morning.mymorningimages.Messages.AfternoonMessages;
import good.morning.mymorningimages.Messages.EveningMessages;
import good.morning.mymorningimages.Messages.MorningInspirational;
import good.morning.mymorningimages.Messages.MorningMessages;
import good.morning.mymorningimages.Messages.MorningRomantic;
import good.morning.mymorningimages.Messages.NightMessages;
import good.morning.mymorningimages.Messages.NightRomantic;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @After
    public void tearDown() {
        ImageLoader.getInstance().destroy();
    }

    @Test
    public void everyActivityStartsAndMorningMessagesIsTheLauncher() {
        // Setting the package keeps launcher activities of other installed packages out of the
        // count.
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage("good.morning.mymorningimages");
        List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager()
                .queryIntentActivities(launcher, 0);
        assertEquals(1, found.size());
        // The single match must be MorningMessages by its fully qualified class name.
        assertEquals(MorningMessages.class.getName(), found.get(0).activityInfo.name);

        List<Class<? extends Activity>> screens = Arrays.asList(MorningMessages.class,
                MorningInspirational.class, MorningRomantic.class, AfternoonMessages.class,
                EveningMessages.class, NightMessages.class, NightRomantic.class);
        for (Class<? extends Activity> screen : screens) {
            assertStarts(screen, new Intent());
        }
        for (Class<? extends Activity> pager : Arrays.asList(NightFull.class, StickersFull.class)) {
            assertStarts(pager, new Intent().putExtra("id", 1));
        }
        for (Class<? extends Activity> pager : Arrays.asList(OnlineMorningFull.class, OnlineNightFull.class)) {
            // An empty URL list must still start the online pagers, with position 0 as the only
            // index to open at.
            assertStarts(pager, new Intent().putStringArrayListExtra("urls", new ArrayList<String>())
                    .putExtra("position", 0));
        }
    }

    private static void assertStarts(Class<? extends Activity> screen, Intent intent) {
        Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
        // setup() drives the activity through create, start, resume and visible, so isShown fails
        // if any of those steps left the decor view detached or hidden; the class name becomes the
        // failure message.
        assertTrue(screen.getName(), activity.getWindow().getDecorView().isShown());
    }
}
