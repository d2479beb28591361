/*
 * Shows a fixed list of afternoon greeting texts in a ListView, where each row offers copying to
 * the clipboard, sharing through a send chooser, and marking as a favorite. onCreate opens the
 * favorites preferences and builds the list before attaching the adapter. The adapter is an inner
 * class, so it reads and writes those same preference fields on every row bind and every click.
 * Favorites live in one string in which each saved message is followed by the "*@#&" marker, plus
 * a separate counter. Rows test membership against that string to pick the filled or empty
 * favorite icon.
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
 * Activity that owns the preferences handles; the inner adapter reaches them, and the activity's
 * own getSystemService, startActivity and getApplicationContext, through the enclosing instance.
 */
public class AfternoonMessages extends AppCompatActivity {

    /**
     * List view from the forlistview layout; it receives its adapter at the end of onCreate.
     */
    ListView listView;

    private int mCurrentTransitionEffect = 9;

    /**
     * Preferences file holding the favorites string and count; it must be set before the adapter
     * binds any row, since getView reads it.
     */
    SharedPreferences shfObject;
    /**
     * One editor taken once in onCreate and reused for every favorite write; each put is followed
     * by commit, which writes synchronously before the handler goes on.
     */
    SharedPreferences.Editor shfEditorObject;

    int i = 0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.forlistview);

        // The file name and the two keys used in the adapter make
        // up the favorites' storage format. Renaming any of them leaves favorites saved under the
        // old names unread by this code.
        shfObject = getSharedPreferences("FAVORITEMESSAGES", MODE_PRIVATE);
        // Obtained right after the preferences so the adapter's click handlers can write through
        // it.
        shfEditorObject = shfObject.edit();

        setTitle("Afternoon Messages");


        listView = findViewById(R.id.listView);

        // Message texts in display order; a row's position is the index into this list. The exact
        // text is also the favorites key, so rewording a message here means a favorite saved with
        // the earlier wording no longer matches the icon test.
        ArrayList<String> arrayList = new ArrayList<>();
        arrayList.add("Good afternoon! May the sweet peace be part of your heart today and always and there is life shining through your sigh. May you have much light and peace.");
        arrayList.add("With you, every part of a day is beautiful. I live every day to love you more than yesterday. Wishing you an enjoyable afternoon my love!");
        arrayList.add("This bright afternoon sun always reminds me of how you brighten my life with all the happiness. I miss you a lot this afternoon. Have a good time!");
        arrayList.add("Nature looks quieter and more beautiful at this time of the day! You really don\u2019t want to miss the beauty of this time! Wishing you a happy afternoon!");
        arrayList.add("What a wonderful afternoon to finish you day with! I hope you\u2019re having a great time sitting on your balcony, enjoying this afternoon beauty!");
        arrayList.add("I wish I were with you this time of the day. We hardly have a beautiful afternoon like this nowadays. Wishing you a peaceful afternoon!");
        arrayList.add("As you prepare yourself to wave goodbye to another wonderful day, I want you to know that, I am thinking of you all the time. Good afternoon!");
        arrayList.add("This afternoon is here to calm your dog-tired mind after a hectic day. Enjoy the blessings it offers you and be thankful always. Good afternoon!");
        arrayList.add("The gentle afternoon wind feels like a sweet hug from you. You are in my every thought in this wonderful afternoon. Hope you are enjoying the time!");
        arrayList.add("Wishing an amazingly good afternoon to the most beautiful soul I have ever met. I hope you are having a good time relaxing and enjoying the beauty of this time!");
        arrayList.add("Afternoon has come to indicate you, Half of your day\u2019s work is over, Just another half a day to go, Be brisk and keep enjoying your works, Have a happy noon!");
        arrayList.add("Mornings are for starting a new work, Afternoons are for remembering, Evenings are for refreshing, Nights are for relaxing, So remember people, who are remembering you, Have a happy noon!");
        arrayList.add("If you feel tired and sleepy you could use a nap, you will see that it will help you recover your energy and feel much better to finish the day. Have a beautiful afternoon!");
        arrayList.add("Time to remember sweet persons in your life, I know I will be first on the list, Thanks for that, Good afternoon my dear!");
        arrayList.add("Sweet things to be remembered, Good things to be remembered, Nice persons to be remembered, Afternoon is the best time for it, Just think of me all the above will be get done, Good noon!");
        arrayList.add("May this afternoon bring a lot of pleasant surprises for you and fills you heart with infinite joy. Wishing you a very warm and love filled afternoon!");
        arrayList.add("Good, better, best. Never let it rest. Til your good is better and your better is best. \u201CGood Afternoon\u201D");
        arrayList.add("May this beautiful afternoon fill your heart boundless happiness and gives you new hopes to start yours with. May you have lot of fun! Good afternoon dear!");
        arrayList.add("May your life be blessed everyday from dusk till dawn. Good afternoon to my dearest friend. Enjoy this beautiful time of the day to the fullest!");
        arrayList.add("As the blazing sun slowly starts making its way to the west, I want you to know that this beautiful afternoon is here to bless your life with success and peace. Good afternoon!");
        arrayList.add("The deep blue sky of this bright afternoon reminds me of the deepness of your heart and the brightness of your soul. May you have a memorable afternoon!");
        arrayList.add("Your presence could make this afternoon much more pleasurable for me. Your company is what I cherish all the time. Good afternoon!");
        arrayList.add("A relaxing afternoon wind and the sweet pleasure of your company can make my day complete. Missing you so badly during this time of the day! Good afternoon!");
        arrayList.add("Wishing you an afternoon experience so sweet and pleasant that feel thankful to be alive today. May you have the best afternoon of your life today!");
        arrayList.add("My wishes will always be with you, Morning wish to make you feel fresh, Afternoon wish to accompany you, Evening wish to refresh you, Night wish to comfort you with sleep, Good afternoon dear!");
        arrayList.add("Noon time \u2013 it\u2019s time to have a little break, Take time to breathe the warmth of the sun, Who is shining up in between the clouds, Good afternoon!");
        arrayList.add("We should contemplate more sunsets next to the people we want as many of them to look like beautiful paintings that nature gives us to contemplate, relax and reflect. Good afternoon!");
        arrayList.add("You are the cure that I need to take three times a day, in the morning, at the night and in the afternoon. I am missing you a lot right now. Good afternoon!");
        arrayList.add("Thinking of you is my most favorite hobby every afternoon. Your love is all I desire in life. Wishing my beloved an amazing afternoon!");
        arrayList.add("May your Good afternoon be light, blessed, enlightened, productive and happy.");
        arrayList.add("You are every bit of special to me just like a relaxing afternoon is special after a toiling noon. Thinking of my special one in this special time of the day!");
        arrayList.add("I pray to god that he keeps me close to you so we can enjoy these beautiful afternoons together forever! Wishing you a good time this afternoon!");
        arrayList.add("I want you when I wake up in the morning, I want you when I go to sleep at night and I want you when I relax under the sun in the afternoon!");
        arrayList.add("How I wish the sun could obey me for a second, to stop its scorching ride on my angel. So sorry it will be hot there. Don\u2019t worry, the evening will soon come. I love you.");
        arrayList.add("I have tasted things that are so sweet, heard words that are soothing to the soul, but comparing the joy that they both bring, I\u2019ll rather choose to see a smile from your cheeks. You are sweet. I love you.");
        arrayList.add("With you every day is my lucky day. So lucky being your love and don\u2019t know what else to say. Morning night and noon, you make my day.");
        arrayList.add("Your love is sweeter than what I read in romantic novels and fulfilling more than I see in epic films. I couldn\u2019t have been me, without you. Good afternoon honey, I love you!");
        arrayList.add("No matter what time of the day it is, No matter what I am doing, No matter what is right and what is wrong, I still remember you like this time, Good Afternoon!");
        arrayList.add("Things are changing. I see everything turning around for my favor. And the last time I checked, it\u2019s courtesy of your love. 1000 kisses from me to you. I love you dearly and wishing you a very happy noon.");
        arrayList.add("You are sometimes my greatest weakness, you are sometimes my biggest strength. I do not have a lot of words to say but let you make sure, you make my day, Good Afternoon!");
        arrayList.add("Every afternoon is to remember the one whom my heart beats for. The one I live and sure can die for. Hope you doing good there my love. Missing your face.");
        arrayList.add("My love, I hope you are doing well at work and that you remember that I will be waiting for you at home with my arms open to pamper you and give you all my love. I wish you a good afternoon!");
        arrayList.add("I was enjoying this beautiful afternoon so much when I thought of you and said to myself, that idiot friend of mine must be sleeping. What a misfortune of you to miss such a beautiful afternoon!");
        arrayList.add("If you want to skip the hectic noon every day in your life, you sleep late at night and wake up after the noon. Good afternoon my friend. You\u2019re doing it so right!");
        arrayList.add("You can go to your balcony and take a deep breath, have a look at the bright sky and make plans for tomorrow. But instead, you decide to take a nap. That\u2019s a good afternoon for you, my friend!");
        arrayList.add("I don\u2019t always say good afternoon to anyone, but when I say, I say it to mean that I\u2019m ready for the afternoon party!");
        arrayList.add("Afternoons like this makes me think about you more. I desire so deeply to be with you in one of these afternoons just to tell you how much I love you. Good afternoon my love!");
        arrayList.add("My heart craves for your company all the time. A beautiful afternoon like this can be made more enjoyable if you just decide to spend it with me. Good afternoon!");
        arrayList.add("Your love is like the blood cells that runs inside my veins. Your presence in life is more than a necessity for me. I love you! Good afternoon my love!");
        arrayList.add("Every moment of my life is enjoyable if they are spent with you. Let\u2019s make this afternoon a memorable one together. Good afternoon, my love!");
        arrayList.add("The best thing about this afternoon is that I have you with me to share it together. I look forward to making it a memorable one. Good afternoon!");
        arrayList.add("Being in love with you is the sweetest feeling I have ever known. Thank you for making my days colorful. Good afternoon!");
        arrayList.add("In you, I have found the sweetest gift of my life. Your love makes me feel grateful to God. Good afternoon dear!");
        arrayList.add("Every afternoon spent with you gives me new reasons to fall in love with you again and again. You mean the whole world to me. Good afternoon!");
        arrayList.add("I will always be there for you as long as I have a beating heart. You are my one and only. Wishing my love, a great afternoon!");
        arrayList.add("Let go of all your sadness and light up your world with the brightness of this afternoon. You have miles to go still. I wish you an afternoon that\u2019s full of inspiration!");
        arrayList.add("Your dream doesn\u2019t have an expiration date. take a deep breath, and try again. Good Afternoon Dear.");
        arrayList.add("Good times always show up after the hardest time in your life. Just like a relaxing afternoon takes place after a hectic noon. Wish you all the best for the coming days.");
        arrayList.add("The biggest motivation is your own thoughts, so think big and motivate yourself to win. Good Afternoon!");
        arrayList.add("The afternoon is a perfect time to recharge your drained-up self after a toiling day. This afternoon is all for you to take a deep breath and start the journey once again.");
        arrayList.add("You are a blessed soul if you are still alive to experience this amazing afternoon today. Take your inspiration from this bright sun and make your life wonderful.");
        arrayList.add("This afternoon is a reward for you after a restless day. Expose yourself to this refreshing afternoon wind and let it fill you with hope, dream and determination. Good afternoon!");


        // The adapter keeps this list and reads it by position for every row and every click.
        CustomAdapter customAdapter = new CustomAdapter(AfternoonMessages.this, arrayList);
        listView.setAdapter(customAdapter);


    }

    /**
     * Binds each message to a row and wires its three buttons; getCount follows the list size, so
     * every message gets a row.
     */
    public class CustomAdapter extends BaseAdapter {


        Context mContext;
        ArrayList<String> listItem;

        /**
         * Stores the context used for inflating rows and showing toasts, and the message list as
         * given.
         */
        public CustomAdapter(Context mContext, ArrayList<String> arrayObject) {
            this.mContext = mContext;
            this.listItem = arrayObject;

        }


        @Override
        public int getCount() {
            return listItem.size();
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            // The position doubles as the row id, since messages carry no other identity.
            return position;
        }

        /**
         * Inflates a new row on each call, fills in the numbered text, sets the favorite icon from
         * the stored string, and attaches share, favorite and copy listeners that capture this
         * position.
         */
        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            LayoutInflater inflater = (LayoutInflater)
                    mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View rowView = inflater.inflate(R.layout.allcontect, null);

            TextView tips = rowView.findViewById(R.id.tips);
            final ImageView imgcopy = rowView.findViewById(R.id.imgcopy);
            final ImageView imgshare = rowView.findViewById(R.id.imgshare);

            // Addition runs left to right before string concatenation, so for position 0 the text
            // becomes "1->  " followed by the message, not "01->  ".
            tips.setText(position + 1 + "->  " + listItem.get(position));

            final ImageView imgfavorite = rowView.findViewById(R.id.imgFavorite);


            // Read on every bind, so a favorite added earlier is reflected whenever the row is
            // rebuilt; with no key saved yet, the empty default gives the normal icon.
            String messagesAlreadyInFavorites = shfObject.getString("FAVORITE_MESSAGES", "");
            // Prefixing the marker lets the first saved entry match as well. Example: stored
            // "A*@#&B*@#&" becomes "*@#&A*@#&B*@#&", which contains both "*@#&A*@#&" and
            // "*@#&B*@#&". With nothing stored, the text is just "*@#&", which cannot contain any
            // marker-wrapped message.
            if (("*@#&" + messagesAlreadyInFavorites).contains("*@#&" + listItem.get(position) + "*@#&"))
                imgfavorite.setImageResource(R.mipmap.ic_fav_selected);
            else
                imgfavorite.setImageResource(R.mipmap.ic_fav_normal);

            // Sends the plain message through the system chooser titled "Send Via"; the captured
            // position picks the text when the button is tapped.
            imgshare.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent shareIntent = new Intent(Intent.ACTION_SEND);
                    shareIntent.setType("text/plain");
                    String share = listItem.get(position);
                    // A trailing newline is added to the shared text only; the copy action puts
                    // the message without it.
                    shareIntent.putExtra(Intent.EXTRA_TEXT, share + "\n");
                    startActivity(Intent.createChooser(shareIntent, "Send Via"));
                }
            });


            imgfavorite.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Re-read at click time rather than reusing the value from getView, so a
                    // favorite saved after this row was bound is still seen.
                    String messagesAlreadyInFavorites = shfObject.getString("FAVORITE_MESSAGES", "");
                    // Defaults to 0 when no favorite has been saved, so the first add stores 1.
                    int numberOfMessagesInFavorites = shfObject.getInt("NUMBER_OF_FAVORITE_MESSAGES", 0);
                    // A message counts as present only as a whole entry between "*@#&" markers, not
                    // inside a longer saved message. getView uses the same test to pick the icon,
                    // so the two checks must stay the same.
                    if (("*@#&" + messagesAlreadyInFavorites).contains("*@#&" + listItem.get(position) + "*@#&")) {
                        Toast.makeText(mContext, "This Thought is already in Favorite", Toast.LENGTH_LONG).show();
                    } else {
                        // Appending keeps the format of each entry followed by the marker. For
                        // example, "" plus "X" gives "X*@#&", and then adding "Y" gives
                        // "X*@#&Y*@#&".
                        messagesAlreadyInFavorites = messagesAlreadyInFavorites + listItem.get(position) + "*@#&";
                        i = 1;
                        shfEditorObject.putString("FAVORITE_MESSAGES", messagesAlreadyInFavorites);
                        // The string is committed first and the count in a separate commit after
                        // it; the count written is the value read before the add plus one.
                        shfEditorObject.commit();
                        Toast.makeText(mContext, "Quote added to Favorite", Toast.LENGTH_LONG).show();

                        shfEditorObject.putInt("NUMBER_OF_FAVORITE_MESSAGES", numberOfMessagesInFavorites + 1);
                        shfEditorObject.commit();
                        // The icon is updated in place so the row shows its new state without
                        // rebuilding the list.
                        imgfavorite.setImageResource(R.mipmap.ic_fav_selected);
                    }


                }
            });
            // Copies the raw message, without the number prefix, to the clipboard, using the
            // activity's clipboard service.
            imgcopy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                    clipboard.setText(listItem.get(position));
                    Toast.makeText(getApplicationContext(), "Text Copied", Toast.LENGTH_SHORT).show();

                }
            });

            return rowView;
        }
    }
}
