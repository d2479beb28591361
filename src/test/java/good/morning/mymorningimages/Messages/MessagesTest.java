/*
 * Runs four kinds of check on each of the seven message screens: the title with the row count and
 * numbering, copying a message to the clipboard, sharing it through a chooser, and saving
 * favourites. Rows are built straight from the list's adapter, so any position can be clicked
 * without scrolling. message() strips the numbered prefix to get the text that each action must
 * use. Favourites are read back from the shared preferences that the screens write, which tests
 * the stored separator format and the counter.
 */
package good.morning.mymorningimages.Messages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import good.morning.mymorningimages.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.ParameterizedRobolectricTestRunner.Parameters;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

/** Jobs 1 to 4 on each of the seven message screens, started as Android starts them. */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class MessagesTest {

    @Parameters(name = "{0}")
    public static List<Object[]> screens() {
        // Each row gives the activity, its exact title, its message count and the start of its
        // first message; titles are matched exactly as written.
        return Arrays.asList(new Object[][] {
                {MorningMessages.class, "Morning messages", 172, "Good morning, I love you."},
                {MorningInspirational.class, "Inpirational Morning messages", 81, "The day has yet to be written"},
                {MorningRomantic.class, "Morning Romantic Messages", 111, "Mornings without you feel different."},
                {AfternoonMessages.class, "Afternoon Messages", 62, "Good afternoon! May the sweet peace"},
                {EveningMessages.class, "Evening Messages", 97, "Evening is a good time to look back"},
                {NightMessages.class, "Night Messages", 141, "Good night, sleep tight"},
                {NightRomantic.class, "Romantic Night Messages", 172, "May your dreams be as soft"},
        });
    }

    private final Class<? extends Activity> screen;
    private final String title;
    private final int count;
    private final String first;
    private Activity activity;
    private ListView listView;

    public MessagesTest(Class<? extends Activity> screen, String title, int count, String first) {
        this.screen = screen;
        this.title = title;
        this.count = count;
        this.first = first;
    }

    @Before
    public void start() {
        activity = Robolectric.buildActivity(screen).setup().get();
        listView = activity.findViewById(R.id.listView);
    }

    private View row(int position) {
        // Builds the row from getView with no view to reuse, so the result is a detached row that
        // can be clicked at any position.
        return listView.getAdapter().getView(position, null, listView);
    }

    private static String message(View row) {
        String text = ((TextView) row.findViewById(R.id.tips)).getText().toString();
        // Skipping the arrow and its two spaces turns "12->  Hello" into "Hello".
        return text.substring(text.indexOf("->  ") + 4);
    }

    private SharedPreferences favorites() {
        // The file name and the keys read below must match what the screens write.
        return activity.getSharedPreferences("FAVORITEMESSAGES", Context.MODE_PRIVATE);
    }

    private static int favoriteIcon(View row) {
        ImageView favorite = row.findViewById(R.id.imgFavorite);
        // Compares the resource ID that Robolectric recorded when the drawable was created, since
        // two drawables cannot be compared directly.
        return shadowOf(favorite.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void listShowsTitleAndNumberedRows() {
        assertEquals(title, activity.getTitle().toString());
        ListAdapter adapter = listView.getAdapter();
        assertEquals(count, adapter.getCount());
        String firstRow = ((TextView) row(0).findViewById(R.id.tips)).getText().toString();
        // Numbering starts at 1, and the first message follows the same arrow separator.
        assertTrue(firstRow, firstRow.startsWith("1->  " + first));
        String lastRow = ((TextView) row(count - 1).findViewById(R.id.tips)).getText().toString();
        assertTrue(lastRow, lastRow.startsWith(count + "->  "));
        // getChildAt(0) is the first row the list has actually laid out; isShown needs that row
        // and all its ancestors to be visible.
        View shown = listView.getChildAt(0);
        for (int id : new int[] {R.id.imgcopy, R.id.imgshare, R.id.imgFavorite}) {
            assertTrue(shown.findViewById(id).isShown());
        }
    }

    @Test
    public void copyPutsTheMessageOnTheClipboard() {
        View row = row(2);
        row.findViewById(R.id.imgcopy).performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(message(row), clipboard.getText().toString());
        assertEquals("Text Copied", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shareOpensTheSendViaChooser() {
        View row = row(1);
        row.findViewById(R.id.imgshare).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Send Via", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        // The shared text is the message with one trailing newline.
        assertEquals(message(row) + "\n", send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void favoriteAppendsTheMessageAndRaisesTheCount() {
        View a = row(0);
        View b = row(3);
        assertEquals(R.mipmap.ic_fav_normal, favoriteIcon(a));
        a.findViewById(R.id.imgFavorite).performClick();
        assertEquals("Quote added to Favorite", ShadowToast.getTextOfLatestToast());
        assertEquals(R.mipmap.ic_fav_selected, favoriteIcon(a));
        b.findViewById(R.id.imgFavorite).performClick();
        // Each favourite is appended followed by the separator, in click order, so saving rows 0
        // and 3 gives "A*@#&B*@#&".
        assertEquals(message(a) + "*@#&" + message(b) + "*@#&", favorites().getString("FAVORITE_MESSAGES", null));
        assertEquals(2, favorites().getInt("NUMBER_OF_FAVORITE_MESSAGES", 0));

        // Rows built later read the saved state from the file that all seven screens share.
        assertEquals(R.mipmap.ic_fav_selected, favoriteIcon(row(3)));
        // Row 4 was never saved, so its icon stays normal.
        assertEquals(R.mipmap.ic_fav_normal, favoriteIcon(row(4)));
    }

    @Test
    public void favoriteAlreadySavedWritesNothing() {
        View row = row(0);
        row.findViewById(R.id.imgFavorite).performClick();
        // A second click on the same message must leave the string and the count at one entry.
        row.findViewById(R.id.imgFavorite).performClick();
        assertEquals("This Thought is already in Favorite", ShadowToast.getTextOfLatestToast());
        assertEquals(message(row) + "*@#&", favorites().getString("FAVORITE_MESSAGES", null));
        assertEquals(1, favorites().getInt("NUMBER_OF_FAVORITE_MESSAGES", 0));
    }
}
