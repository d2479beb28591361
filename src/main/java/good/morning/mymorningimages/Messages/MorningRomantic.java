/*
 * Shows a fixed list of romantic good-morning texts in a ListView and lets the user share, copy or
 * favorite each one. onCreate builds the list in memory and hands it to the inner CustomAdapter.
 * The adapter inflates one row per message and attaches three click handlers to it. Favorites are
 * stored in the private SharedPreferences file FAVORITEMESSAGES. They are kept as a single string
 * under FAVORITE_MESSAGES, where each saved message is followed by the "*@#&" separator, and as a
 * running count under NUMBER_OF_FAVORITE_MESSAGES. The adapter reads that string when it builds a
 * row, to pick the star icon, and appends to it when the favorite icon is tapped, through the
 * activity's shared preference handle and editor.
 */
package good.morning.mymorningimages.Messages;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import good.morning.mymorningimages.R;

import java.util.ArrayList;

/**
 * Activity that owns the list view and the preference objects the adapter uses. The adapter is a
 * non-static inner class, so its listeners can call startActivity, getSystemService and
 * getApplicationContext on this activity directly.
 */
public class MorningRomantic extends AppCompatActivity {

    /**
     * Taken from the forlistview layout in onCreate and given the adapter once the messages are
     * built.
     */
    ListView listView;
    /**
     * Handle to the favorites file. The adapter reads FAVORITE_MESSAGES through it on every row
     * build, and reads both keys on every favorite tap.
     */
    SharedPreferences shfObject;
    /**
     * One editor, created once in onCreate and reused for every favorite write. Each write ends in
     * commit, so the values are saved before the click handler returns.
     */
    SharedPreferences.Editor shfEditorObject;
    private int mCurrentTransitionEffect = 9;
    int i = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout has to contain a view with id listView; otherwise findViewById returns null
        // and setAdapter below fails.
        setContentView(R.layout.forlistview);

        // MODE_PRIVATE limits the file to this app. Any other code that reads these favorites has
        // to use the same file name, the same two keys and the same "*@#&" separator, because that
        // is the whole storage format.
        shfObject = getSharedPreferences("FAVORITEMESSAGES", MODE_PRIVATE);
        // Created before the adapter exists, so the favorite listener always has an editor to
        // write through.
        shfEditorObject = shfObject.edit();
        setTitle("Morning Romantic Messages");

        listView = findViewById(R.id.listView);

        // The order of the add calls sets the on-screen numbering: the first message is shown as
        // 1, the next as 2, and so on. Favorites are matched by exact text, so editing a message
        // here makes any earlier saved copy stop matching its row.
        ArrayList<String> listItem = new ArrayList<>();
        listItem.add("Mornings without you feel different. I feel like I need to do something extra to make myself happy, because you are the main reason I smile when I wake up. Anyway, I miss you, and I hope you’re having a wonderful morning.");
        listItem.add("Since you came into my life, I no longer need the alarm clock. I can’t wait to wake up very early in the morning, just to show you how much I love you.");
        listItem.add("The first thing I do when I wake up is check on you. Can’t express how I feel for you. Good Morning sweetheart.");
        listItem.add("I love you always, Good morning my love!");
        listItem.add("Sending you a smile to start your day and a prayer to bless you throughout the day. Good Morning!");
        listItem.add("Every morning is a new beginning, a new chapter to be written, I would like to write that chapter with you.  Good morning my love!");
        listItem.add("Top of the morning to my favourite human in the world! I hate waking up without you, but I hope that you don’t feel as miserable as I am right now. May your morning coffee taste like the best cup of coffee ever. ");
        listItem.add("My mornings are never dull, as I get to wake up seeing your smile and a hot cup of coffee. Thank you for keeping up this routine for all these years. Good morning darling.");
        listItem.add("Every morning I wake up and find you sleeping, I kiss you gently taking care not to wake you up, but sometimes I catch you smiling. This is the best part of my day. Good morning dear.");
        listItem.add("Dear wife, you were always the first one to wake up, make breakfast, and help us get ready. Today you can relax and spend some time on yourself, as the kids and I have taken care of everything. Good morning sweetheart.");
        listItem.add("Good morning to the most beautiful woman in this world. You are the queen of my heart, and I cannot imagine my life without you.");
        listItem.add("It gives me immense pride to see you sleep peacefully beside me. I promise to protect you and be by your side always. Good morning dear.");
        listItem.add("Good morning to the love of my life. Hope your day is bright, and you go a step closer to achieving your dreams.");
        listItem.add("Do you know what motivates me to wake up every day? You! Yes, you always make sure to wake up before me, and keep everything ready. I am lucky to have you in my life. Good morning sweety.");
        listItem.add("No matter how stressful life is, it all vanishes as soon as I wake up to your lovely voice and smiling face. Good morning sunshine.");
        listItem.add("Good morning baby, may you have a hugs-and-kisses kind of day.");
        listItem.add("As I open my eyes, you are the first thought that comes to my mind, and they start searching for you. My lips curl into a smile as soon as I find you. Good morning my love.");
        listItem.add("Good morning, dear wife! With this note, I want to tell you that I love you and want you in my life forever.");
        listItem.add("Dear wife, very good morning to you! I wish your day would be as amazing as you are.");
        listItem.add("Dear wife, you made me believe that a perfect marriage exists, even though we had our fair share of troubles, you made it all worth it. Good morning!");
        listItem.add("As the first rays of the sun touch your face, you glow like an angel straight from heaven. Good morning darling.");
        listItem.add("The feeling of waking up beside you every day is priceless. I am lucky to have a beautiful woman like you as my wife. Good morning.");
        listItem.add("Every morning, I wake up and want to cuddle with you and sleep for some more time. Good morning sweetheart.");
        listItem.add("Thank you for coming into my life and showing me what true love is. Good morning my dear.");
        listItem.add("Good morning Beautiful. So many of my smiles start because of you.");
        listItem.add("Good morning. I hope you delight in the fact that we can conquer all our problems together.");
        listItem.add("Good morning, my guiding star! Without you, I would have lost in a darkness of the universe.");
        listItem.add("Good morning my love. All night did I wait, to tell you this moment you are my destiny, my fate.");
        listItem.add("Good morning my dear, the birds are singing, the sun is shining, and the world is right because you are awake.");
        listItem.add("Good morning sweetheart. Leaving bed has become the hardest thing for me, mainly because I get to leave the woman of my dreams.");
        listItem.add("Good morning to the best decision I ever made.");
        listItem.add("Are you saying that I have to make breakfast myself? That’s why I hate waking up without you. Can’t wait to see you and steal you and lock you in my house so you could never leave me. Good morning, baby! ");
        listItem.add("I hope all your wishes come true today. I am sending you a big hug and positive vibes to let you know how much I adore you. Good morning love of my life.");
        listItem.add("Sending you hugs and warm kisses to keep your morning warm! Good morning love!");
        listItem.add("Good morning my sweet love! You are the only one who can make my troubles disappear with just a kiss. I love you.");
        listItem.add("Good morning my sweet love, I hope you had a wonderful night. I wish you a beautiful day.");
        listItem.add("Today I woke up feeling grateful for having you in my life, and I just wanted to tell you that. I wish you were here with me. May today’s morning be filled with peace and harmony. Have a great day, love! ");
        listItem.add("Rise and shine, baby! The Sun is up, a new day is here, and we’ve got a lot to do. May you morning be filled with good vibes and amazing food. Can’t wait to meet you and say you how much I love you. ");
        listItem.add("Mornings don’t make any sense when you’re not by my side. All I want is to start my day with your beautiful shiny smile. I will do anything to make it happen. Have the best morning, love. ");
        listItem.add("Nothing compares to mornings with you. I love waking up to the sound of your voice, feel you in my arms, so closely. May this morning bring you peace and harmony. Can’t wait to see you, love.");
        listItem.add("I’m loving every minute that I’m with you, that’s why I consider every morning spent without you a waste of time. Looking forward to see you as soon as possible. Have a very happy morning, baby. ");
        listItem.add("A secret to good morning is you. You’re shining brighter than the Sun; your voice is music to my ears. I want to spend every minute of my life with you. Have the best morning, baby. ");
        listItem.add("Rise and shine, love! I hope that you are having the best morning ever. You deserve so much, and I promise to do anything for you to have it. I love you, have a nice day. ");
        listItem.add("This morning could not be better, because I have an opportunity to tell you how much I love and appreciate you. I hope this day will bring you a lot of laughter and joy, because you deserve it. Have a wonderful day, baby!");
        listItem.add("Every morning I wake up thinking about you, and your beautiful smile is the only thing that can fill my day with sense. I hope that today will be your lucky day, and you won’t stop smiling. Love you endlessly, honey!");
        listItem.add("Every morning spent with you is a blessing. Just a thought of you makes me feel like I’m the king of the world, and I am so grateful for having you in my life. I hope this day will bring you a lot of love and happiness, baby.");
        listItem.add("I can’t explain how grateful I am to be a part of your life. You are the most beautiful human being on this enormous planet, and I am the luckiest man to have you. May this day be filled with sunshine and laughter. Love you, sweetie. ");
        listItem.add("Morning is my favourite part of the day, because I have an opportunity to text you and hopefully make you feel happy. Whatever you do, I will always be here to support you. Have a great day, honeybee! ");
        listItem.add("Today I woke up with the thought s of you in my mind. Now I am so badly missing you because I don’t want to enjoy this beautiful morning without you. Wake up!");
        listItem.add("This wake-up text is for letting you know that you are the first thought on my mind in every morning. I love you so much. Good morning!");
        listItem.add("If you are still in bed, just know that I’m having a bad morning here without you. Please get up as soon as possible. Good morning!");
        listItem.add("I don’t dream of going to heaven anymore, because I have you in my life. Thank you for making my life a piece of heaven on earth. Good morning my love!");
        listItem.add("Every morning for me is an opportunity to love you, care for you and make you feel special all day long. Good morning my love!");
        listItem.add("I hope you have slept like a queen last night. Now please wake up like star and rule my world for one more day! Good morning!");
        listItem.add("Good morning baby. I just wanted you to know how much I care for you. You’re always in my thoughts. Have an amazing day.");
        listItem.add("I love how you bring the best of me whenever I am with you. Thank you for making my life a lot easier, love. Good morning, sunshine.");
        listItem.add("Welcome to a new day filled with laughter and lots of chances. I hope you will get what you desire for. Have a good day ahead.");
        listItem.add("Every time I think of you, half my worries are gone. You make everything around you so positive and energetic. I love you so much. Good Morning!");
        listItem.add("our smile brightens my day. Always wake up with a pretty smile on your face because I just want to see you smiling. Good morning!");
        listItem.add("The morning breeze is so gentle and sweet today that it reminds me of you. I wish I was there with you this morning. Good morning to you my love!");
        listItem.add("My days have become brighter and my mornings sweeter since you have come into my life. Thank you for loving me, I love you too. Good morning!");
        listItem.add("Being in love with a strong and handsome man like you makes every morning worth longing for, every second spent with you is a second well spent. Good morning heartbeat!");
        listItem.add("Good morning to the one that holds a very special place in my heart. I’m waiting for you to call me because I love hearing your voice in the morning!");
        listItem.add("The sun is up but my time in on standstill because you are not awake. Please wake up darling so I can start my day! Good morning!");
        listItem.add("I feel blessed because every morning of my life starts with you. I want nothing in life without you. Good morning my sweetheart!");
        listItem.add("If you feel the morning breeze around you, just know that there’s love in the air which you and I can both feel at the same time! Wake up and give me a text. Good morning!");
        listItem.add("Sending you good morning text in the morning is in my routine, but I want to make it a habit in life. Good morning my love!");
        listItem.add("Waking up every morning knowing that you are mine, light up my world brighter than the sun could ever be. Good morning to the love of my life.");
        listItem.add("May the morning breeze refresh your mind and cleanse your exhausted soul so you can fill them once again with new hope, dreams and desires! Good morning my love!");
        listItem.add("May this morning give you a brand-new beginning of your journey and add a new meaning to your life. May you find success today. Good morning my love!");
        listItem.add("On this beautiful morning, I wish that you have a marvelous day full of love, hugs and kisses. Don’t worry, you’re going to have them all from me! Good morning!");
        listItem.add("Every morning comes with new hopes and new opportunities. I wish you all the best for today with love and lots of kisses. Good morning!");
        listItem.add("Sharing a smile is the easiest way to get your day started off right. Here is a smile for you so that you can have a day as wonderful as you are.");
        listItem.add("I want to give you everything you need and be everything that you want. May you have a wonderful day today. Good morning!");
        listItem.add("I wish to make all your worries vanish like a bubble. Good morning to you sweetheart. I’ll always be with you whenever you need me!");
        listItem.add("I had a dream last night. I’m with the most beautiful girl in the world. She’s pretty, caring, thoughtful, kind, loving and she’s smiling right now. Good morning my dream girl, I love you!");
        listItem.add("Good morning sweetheart. Leaving bed has become the hardest thing for me, mainly because I get to leave the woman of my dreams.");
        listItem.add("Each night, I hope to dream about us, but I wake up and realize what we have is real. Good morning.");
        listItem.add("Hello, sweetie. How are you doing? I enjoyed our night together last night. You are amazing and I think about you all the time. I hope you have a wonderful day today.");
        listItem.add("Good morning, sweetheart. Did you sleep well? I miss you so much. It is so hard being away from home. I can’t wait to get back.");
        listItem.add("I am sending you my love this morning to brighten your day, make you feel better and remind you that somebody cares about you a lot.");
        listItem.add("Nothing gives me joy than seeing you awake and healthy, I just need your smile to complete my joy. Wake up and smile pretty.");
        listItem.add("Even if I’m not there to wake you up with some kisses, I hope my messages would express how much you mean to me. I can’t stop loving you. Good morning beautiful.");
        listItem.add("Good morning baby girl. I’m the luckiest man on earth to call you my own because you’re just simply amazing, I hope you have a day as amazing as you are.");
        listItem.add("Most people pray for money, wealth and others but I only pray for you to wake up feeling great like never before because that means more to me than anything in the world. Good morning. I have been thinking about you all night. I love you.");
        listItem.add("I hope your day is filled with more happiness than when we met. Good morning, love of my life.");
        listItem.add("Anytime I see you sleep, I wonder if Angels sleep in heaven. Seeing one sleep right in front of me is magical. Good morning my Angel.");
        listItem.add("Hey baby, your thoughts were with me throughout the night. I couldn’t wait for morning to come for me to tell you how much you mean to me. Good morning sweetie.");
        listItem.add("Oh, darling, your sweet touch makes me want to ask for more. All I wish is for you to have a day as sweet as you are. Have a great day ahead, my love.");
        listItem.add("I wouldn’t want a day to pass without me telling you how amazing you are and I wouldn’t want this morning to pass without me wishing you a very sweet good morning. Have the best day yet!");
        listItem.add("I just want to put my heart in writing and express how much you mean to me. I choose to spend the rest of my life with you. Good morning baby.");
        listItem.add("I’ve made a reconciliation that I want nobody else but you. I’m so in love with you and I hope you know that I want to stay with you and kiss you Good Morning for the rest of my life. I love you, baby!.");
        listItem.add("With you, I’ve realized all I want in this life is to wake up by your side, looking into your eyes that shine brighter than diamond; your skin that’s radiant than the sun and your touch as soft as silk. I want you and no one else. Good morning and have a great day");
        listItem.add("Every morning, I’m thankful for two things in life. Being alive, and being with the most amazing woman. Good morning.");
        listItem.add("Everything is at a standstill because the most beautiful woman on earth is not awake yet. Wake up and light up the day with your beauty. Good morning babe.");
        listItem.add("Hey baby, can you just wake up already? I know you don’t want to because you busy dreaming about me but wouldn’t it be nice to see me in person. May your morning be filled with radiance.");
        listItem.add("Please wake up? You know I like seeing your face without makeup. I just need your smile to start up my day. Kindly grant my wish. Good morning lovely.");
        listItem.add("The night is gone, the moon is out, the sun is patiently waiting for you to open your eyes so it can kick in. Wake up sleepy head. Good morning baby.");
        listItem.add("You’re my shining armor, more radiant than the sun, calm like a dove, sweeter than honey and beautiful than a peacock, I hope these words make you know how special you are to me. Good morning beautiful, I love you.");
        listItem.add("When I look into your eyes baby, I see more stars than there are in the sky. I’m glad I found you, my queen. Good morning, my angel.");
        listItem.add("I don’t know what I did to deserve someone as amazing as you. You are extraordinary in every aspect. Good morning, love of my life. I hope to wake up next to you for the rest of my life.");
        listItem.add("If I were a musician, I would gladly play lovely music to your ears every morning and sing songs in your appraisal. You are more than I ever imagined. Have a blast today.");
        listItem.add("Royalties don’t announce their presence before they are noticed but if you, my queen aren’t awake yet, the sun wouldn’t be radiant, the sky wouldn’t be bright, the birds wouldn’t fly and the rivers wouldn’t flow. Kindly do the earth a favor by waking up. Good morning.");
        listItem.add("To the woman who makes my heart bit a little harder and my mind to run a bit faster, Good morning. I choose to love you more each day and hope to experience the best in life, with you by my side.");
        listItem.add("I send this text message to the sweetest and most adorable person in the world. If she gets to read it, may she always remember how special she is and may this be her best morning, yet.");
        listItem.add("The morning has finally begun. May all you ever dream of come to life and may all your dreams be actualized. I love you, now more than ever. Good morning.");
        listItem.add("My darling, may you have the most fulfilling and productive morning. As you set to do your work, always remember that you have me for the rest of your life. I can’t wait to be with you.");
        listItem.add("Good morning baby by now I guess your leg will be weak because you’ve been running through my mind all night, I hope you rested well and dreamt about our future enjoy the rest of your day, I love you.");
        listItem.add("Nothing will be good about the morning if you’re not in my thought all night thinking about our future and the life we want to exploit together, I hope you woke up with a pleasant smile and ready to present yourself to the world. Good morning beautiful.");
        listItem.add("Hey beautiful, the sun can only shine when you’re awake because you’re the sunshine that lights up my day. Good morning my love.");
        // Last entry. The list holds only these literals; nothing is loaded from a file or
        // resource.
        listItem.add("What’s a plant without fruits, what’s a river without water, a sky without sun and stars, what’s good about a day without you in it. Please wake up and make my day. Good morning pretty.");

        // The adapter stores this list reference as given, so getCount and getView read the same
        // list built above.
        CustomAdapter customAdapter = new CustomAdapter(MorningRomantic.this, listItem);
        listView.setAdapter(customAdapter);
    }

    /**
     * Turns each message string into a row showing its number and text, with share, copy and
     * favorite icons.
     */
    public class CustomAdapter extends BaseAdapter {
        /**
         * Used to inflate rows and show the favorite toasts. onCreate passes the activity itself.
         */
        Context mContext;
        ArrayList<String> listItem;

        public CustomAdapter(Context mContext, ArrayList<String> listItem) {
            this.mContext = mContext;
            this.listItem = listItem;

        }

        @Override
        public int getCount() {
            // One row per list entry, so the row count follows the number of add calls in
            // onCreate.
            return listItem.size();
        }

        @Override
        public Object getItem(int i) {
            return null;
        }

        @Override
        public long getItemId(int i) {
            // Uses the position as the id, so ids run from 0 to getCount() - 1 and stay tied to a
            // message only while the list order does.
            return i;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            // The inflater is looked up from the stored context on each call.
            LayoutInflater mInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            // Inflates a fresh allcontect row on each call. That layout must provide the tips,
            // imgcopy, imgshare and imgFavorite views looked up below.
            View row_view = mInflater.inflate(R.layout.allcontect, null);

            TextView tip = row_view.findViewById(R.id.tips);
            ImageView imgcopy = row_view.findViewById(R.id.imgcopy);
            ImageView imgshare = row_view.findViewById(R.id.imgshare);

            // Java evaluates left to right, so position + 1 is integer addition before string
            // concatenation. At position 0 this gives "1->  " followed by the message, so
            // numbering starts at 1 rather than 0.
            tip.setText(position + 1 + "->  " + listItem.get(position));

            // Final so the favorite click listener can switch this same icon to the selected image
            // after saving.
            final ImageView favorite = row_view.findViewById(R.id.imgFavorite);
            // Read fresh each time a row is built, so a row scrolled back into view reflects
            // favorites saved since. The empty default means nothing has been saved yet.
            String favoriteMessages = shfObject.getString("FAVORITE_MESSAGES", "");

            // The "*@#&" markers are part of the test, so a row shows as a favorite only when its
            // full text is a complete stored entry.
            if (("*@#&" + favoriteMessages).contains("*@#&" + listItem.get(position) + "*@#&")) {
                // Example: stored "A*@#&B*@#&" becomes "*@#&A*@#&B*@#&", which contains
                // "*@#&B*@#&", so the row for B gets the selected icon. A shorter message that B
                // merely begins with does not match, because the separator must follow it
                // directly.
                favorite.setImageResource(R.mipmap.ic_fav_selected);
            } else {
                // With nothing saved, the test runs against "*@#&" alone. That cannot contain
                // separator, text and separator for a non-empty message, so every row starts with
                // the normal icon.
                favorite.setImageResource(R.mipmap.ic_fav_normal);
            }
            imgshare.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // Implicit send intent with a plain-text type, so apps that accept shared text
                    // can appear in the chooser.
                    Intent sendIntent = new Intent();
                    sendIntent.setAction(Intent.ACTION_SEND);
                    sendIntent.setType("text/plain");
                    // The shared content is the message text with a newline appended and no number
                    // prefix.
                    sendIntent.putExtra(Intent.EXTRA_TEXT, listItem.get(position) + "\n");
                    // createChooser shows the "Send Via" picker on each tap instead of going
                    // straight to a default app. startActivity runs on the outer activity.
                    startActivity(Intent.createChooser(sendIntent, "Send Via"));
                }
            });
            favorite.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Reread at click time instead of reusing the value from the row build, so
                    // favorites saved from other rows since then are included in the check and the
                    // append.
                    String totalMessages = shfObject.getString("FAVORITE_MESSAGES", "");
                    // Defaults to 0 when no favorite has been saved yet.
                    int number = shfObject.getInt("NUMBER_OF_FAVORITE_MESSAGES", 0);

                    // Same separator-delimited match as the icon check. Tapping a message that is
                    // already saved only shows a toast and writes nothing, so no entry is stored
                    // twice.
                    if (("*@#&" + totalMessages).contains("*@#&" + listItem.get(position) + "*@#&")) {
                        Toast.makeText(mContext, "This Thought is already in Favorite", Toast.LENGTH_LONG).show();
                    } else {
                        // Appends the text followed by the separator, so the stored string is
                        // either empty or ends with the separator. Example: "" becomes "M*@#&",
                        // and then adding N gives "M*@#&N*@#&".
                        totalMessages = totalMessages + listItem.get(position) + "*@#&";
                        i = 1;
                        shfEditorObject.putString("FAVORITE_MESSAGES", totalMessages);
                        // commit writes synchronously, so the new string is on disk before the
                        // toast appears.
                        shfEditorObject.commit();
                        Toast.makeText(mContext, "Quote added to Favorite", Toast.LENGTH_LONG).show();

                        // The count rises by one only on this add branch. It therefore equals the
                        // number of stored entries only as long as every writer updates both keys
                        // together.
                        shfEditorObject.putInt("NUMBER_OF_FAVORITE_MESSAGES", number + 1);
                        // A second commit saves the count. The favorites string was already saved
                        // by the first commit, so the two keys are written one after the other.
                        shfEditorObject.commit();
                        // Changes only this row's icon at once, without rebuilding the list. Other
                        // rows pick up the new state the next time getView builds them.
                        favorite.setImageResource(R.mipmap.ic_fav_selected);

                    }
                }
            });

            imgcopy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Calls the activity's getSystemService, reachable because the adapter is an
                    // inner class. This is the android.content ClipboardManager, whose setText
                    // stores plain text.
                    ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                    // Copies the bare message, without the number prefix shown in the row.
                    clipboard.setText(listItem.get(position));
                    // The application context is enough for a short toast here, unlike the
                    // favorite toasts, which use the adapter's stored context.
                    Toast.makeText(getApplicationContext(), "Text Copied", Toast.LENGTH_SHORT).show();

                }
            });
            // The returned row already has its text, its icon state and all three listeners, each
            // capturing this row's position.
            return row_view;
        }
    }
}
