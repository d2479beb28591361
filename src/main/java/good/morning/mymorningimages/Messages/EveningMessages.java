/*
 * Shows a fixed list of evening greeting texts in a ListView, where each row is numbered and has
 * share, copy and favorite buttons. onCreate fills an in-memory list in display order and hands it
 * to the inner CustomAdapter, which builds each row on demand by reading that list by position.
 * The adapter uses the activity's SharedPreferences fields. Favorites are kept as one string in
 * which each saved text is followed by a "*@#&" marker, with a separate count stored beside it. A
 * row's star icon is chosen by searching that string when the row is built, and tapping the star
 * appends the text and raises the count, leaving entries already present unchanged.
 */
package good.morning.mymorningimages.Messages;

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
 * The inner adapter reads shfObject and shfEditorObject from this activity, so onCreate assigns
 * both before setAdapter is called. The ListView can ask for rows only once it has an adapter.
 */
public class EveningMessages extends AppCompatActivity {
    ListView listView;
    private int mCurrentTransitionEffect = 9;
    SharedPreferences shfObject;
    /**
     * One editor is created in onCreate and reused for every favorite write. Each put in the
     * favorite handler is followed by its own commit, so the string and the count are saved as two
     * separate writes.
     */
    SharedPreferences.Editor shfEditorObject;
    int i = 0 ;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.forlistview);
        // In this class the keys "FAVORITE_MESSAGES" and
        // "NUMBER_OF_FAVORITE_MESSAGES" are read and written only through these two objects, so
        // renaming the file or a key changes which stored favorites the rows see.
        shfObject = getSharedPreferences("FAVORITEMESSAGES",MODE_PRIVATE);
        // The editor is taken once here rather than per click, so every row's star listener shares
        // this one instance through the enclosing activity.
        shfEditorObject = shfObject.edit();

        setTitle("Evening Messages");
        // The id must exist in R.layout.forlistview. If it does not, findViewById returns null and
        // the setAdapter call at the end of onCreate throws.
        listView=findViewById(R.id.listView);
        // Insertion order is display order: the first add becomes row 1 and each later add gets
        // the next number. Favorites are matched by text, not by index, so reordering these lines
        // does not detach stored favorites, while editing a text's wording does.
        ArrayList<String> tips = new ArrayList<>();
        tips.add("Evening is a good time to look back at the day and think about all the good things you have done. I wish you an evening so full of satisfaction and inspiration.");
        tips.add("If I have another life to live, I’d still choose another lifetime with you. I can only find real joy and happiness in your arms. I love you. Good evening.");
        tips.add("It’s a perfect time to get rid of your worries and make yourself prepared for what’s coming tomorrow. Make this evening the beginning of a wonderful journey.");
        tips.add("The sun sets every evening with a promise to rise up once again at every dawn. Evenings are so full of hope and inspiration. Wishing you a very wonderful evening!");

        tips.add("Look at the sunset and then smile, Look at the horizon and smile, Enjoy this beautiful evening today, And have a nice time, Good evening to you!");
        tips.add("I hope you are having a refreshing evening as I am having here thinking of you. Good evening, love.");
        // The same text is added again further down, so it appears in three numbered rows that all
        // share one favorite state.
        tips.add("No matter how bad your day has been, the beauty of the setting sun will make everything serene. Good evening.");

        tips.add("Happiness can’t be behind sorrow, It is your choice to make a better tomorrow, Enjoy this beautiful day with a lovely smile, Good evening!");
        tips.add("Sometimes the best thing you can do is not think no wonder, not imagine and not obsess. Just breathe and have faith that everything will work out for the best. Good evening!");
        tips.add("Evening is the time for peace, Where there is no tension to cease, On this evening, I want to wish you, That you have a good evening!");

        tips.add("Evenings are the beautifully sweet spot between the harsh light of the day and the dead darkness of night. Have a nice evening!");

        tips.add("My feelings for you cannot be expressed with any words possible but the way evening adds a new chapter in our day – I will always be there to cheer you up. Have a good evening.");
        tips.add("All the cool breeze that the evening brings along with it may take away all your worries and gift you a blessed time. Have a good evening.");
        tips.add("Stay happy and try to enjoy every bit that life offers you. Don’t forget to smile and put your heart at ease. Have a great evening, my dear.");
        tips.add("May this beautiful sun makes you glow  times on your evening selfies. Have a blessed evening with having your kind of fun.");
        tips.add("I just wish that you have a fun evening and forget your stress. You are a great mind with lots of possibilities. Never let the evil world get you! Enjoy your evening.");
        tips.add("In this lovely evening, I am remembering you and all the beautiful moments that we had the chances to share. You are my MVP! Have a great evening.");
        // This repeats an earlier entry word for word. It gets its own row number, but its star
        // matches the same stored text.
        tips.add("No matter how bad your day has been, the beauty of the setting sun will make everything serene. Good evening.");

        tips.add("I love how the evening works as a pause button and puts every hectic day on avoiding for a while. I hope you are enjoying your paused moment. Thank you for always having my back.");

        tips.add("I think evenings are the coolest time of the day as it lets you reflect on your whole day. Hope you work on it and have a great time.");

        tips.add("Stop stressing about your sore day and enjoy the cool breeze of the fascinating evening. Eat lots of good food and cherish your evening well. Have a great time, dear.");

        // This text is repeated later in the list, so favoriting either copy lights the star on
        // both rows.
        tips.add("The sun will rise and set. The stars will appear and disappear. The clouds will gather and later wither… nothing can stop nature’s cycle, just like nothing can stop you from succeeding. Good evening.");

        tips.add("Evenings are simply the blessings to look at your mistakes and work on it. Never miss your chance to overview your day with your evening tea.");
        tips.add("Hope you relax your day with a fine cup of coffee and have a blessed evening enjoying the beauty of nature. Have a great evening, friend.");
        tips.add("Evening is a good time to look back at your day and think about all the things that you have done. Enjoy your evening with positive thoughts.");

        tips.add("If you are seeing this message you are an idiot because only an idiot can ignore the beauty of this evening by checking random messages on his cell phone!");

        tips.add("You don’t need a beautiful weather to enjoy this evening. What you need is to kill a lot of mosquito so I can relax and have my coffee in peace! Good evening!");

        tips.add("Evening welcomes darkness into this world. And the one that welcomes darkness also welcomes the ghosts. I wish you an evening full of ghostly experiences!");

        tips.add("You know the time when you start to feel a bit sleepy, but you can’t go to bed because mommy says its time to study. Guess what, It’s a good evening dear friend!");

        tips.add("The sun sets in the evening today with the promise that it will rise again tomorrow. Here’s hoping that this awesome day comes to a close with the promise that there will be better tomorrow. Good evening.");
        // This line is added again near the end of the list with identical wording.
        tips.add("Friends like you are the reason why there’s never a sunset in my life’s happiness. Good evening.");
        tips.add("Here is my wish for you to have a great evening, Have a cup of coffee, relax and finish off the day’s work, Good evening and have a great time!");

        tips.add("There’s no need to add sugar to your evening coffee because you’ve just been poked by a sweet person like me. Good evening.");
        tips.add("Evening is special Not because it is the coolest time of the day, But, it lets you reflect on your day and forget your yesterday, Good evening!");


        tips.add("Your character does not depend on your situation in life, It all depends on your will and spirit to succeed in life, So stay in bliss, Good evening!");
        // This text is also repeated later, right after the repeat of the friends-and-sunset line.
        tips.add("I hope our friendship always remains as beautiful and breathtaking as a picturesque sunset. Good evening.");
        tips.add("I wish you have a good evening; spending more time with yourself and find out what do you really want to do! Evenings are pure blessings.");
        tips.add("As the sun sets in the evening, it actually gives you another chance to be bold and fierce. Take your chances and renovate yourself for the new day.");

        tips.add("For making a better tomorrow and having a better day – take your time out on the evening and spend a cozy evening. It will heal you in a way you cannot imagine.");
        tips.add("I miss you every time I’m away from you. I just wanted you to know that. Good evening, love of my life.");
        tips.add("Love cannot be measured by the times we spend together, but by the minutes we spend thinking of each other. One more evening of my life spent thinking about you!");
        tips.add("When I’m awake, you are in my mind. And when I’m asleep, you are in my dream. You are everywhere and anywhere in my life. Good evening beautiful!");

        tips.add("I don’t know of any beautiful smile without yours. I have never seen more beautiful eyes than yours. And I have never known anything more comforting than an evening hug from you!");

        tips.add("The most precious place in the world is in your heart, keep me there and don’t let me go. I love you and without you, the life means nothing to me. Good evening.");

        tips.add("Life is easy with you and I need your support to convert my sadness to smile, my loss to win and my bad to good. Only you can drive out the entire negative thing and make my life wonderful. Good evening.");

        tips.add("Each time I gaze at a star, I think of you. Like a star, you seem so near yet so far. But in my heart is where you truly are. Even if we’re oceans apart. Good evening!");

        tips.add("I love you beyond anything else in the world. It is true, the path of life is not easy, but we together make it beautiful. Good evening.");

        tips.add("The gentleness of this evening breeze makes me miss you more and more. You’ll always have a place in my mind and heart. Good evening!");
        tips.add("The canvas of my life is perfect as you add all colors in it; the smile, joy, happiness, and the love of life. I want to be with you always in your heart to share my life and to care for you. I wish you a very good evening.");

        tips.add("Do you know what parties, romantic dates, fun night outs, beautiful sunsets and candlelit dinners have in common? They all begin in the evening. Have a good one!");
        tips.add("Evenings are always full of motivations and a new chance to look forward to the good times. So, never waste it darling. Have a warm evening. I love you so much.");

        tips.add("Stop worrying about the hectic day and take your time out. Enjoy everything around you and make sure to have a serene evening, my love.");

        tips.add("I want to be with you now, always and forever. Good evening my sweetheart.");


        tips.add("Even if I have another life to live, I would spend all my time with you without any doubt. I love you more than you can imagine, babe. Have a great evening.");

        tips.add("Evenings are like the lamp that lights up our day and makes it better. Never lose hope and enjoy it with every possible bit. I love you, baby. Have a good evening.");

        tips.add("I wish you enjoy your evening with joy and laughter, peace at your heart because my love these are the things that you truly deserve. I love you so much, have a great time.");
        tips.add("You make my world brighter with your sweet smile, babe. I hope you are having a good evening. And know that spending my evening thinking about you is nothing but an absolute pleasure.");
        tips.add("May this beautiful evening refresh your body, soul and mind. I love you beyond words. Good evening, princess.");

        tips.add("May the sunset also takes away all your stress, worries, and inner turmoil. May your evening turns out to be soul-relaxing. Good evening!");
        tips.add("Your love for me is like healing evening time. It is unconditional and makes life easy. Good evening my dear!");
        tips.add("The relation of friendship is the most selfless and divine of all. May we continue to meet every morning and have a wonderful conversation. Good evening everyone!");
        tips.add("Have you ever seen people having romantic dating in the morning or in the afternoon? The romantic date always starts after the sunset when everything becomes so calm and composite. Good evening love!");

        tips.add("Hey sweetheart! To make sure you relax to the fullest when you reach the home, I have prepared a cup of with heaps of sugar-like sweetness in it. Come fast honey and good evening!");

        tips.add("If you have learned to do everything on time, you cannot lag in life. Be the master of time and you will be the master of destiny. Good evening buddy!");

        tips.add("Even morning and afternoon falls short to tell how much I love you and care about you. So, I am sending this spell-binding good evening message to complete my love. Good evening my love!");

        tips.add("There is no denying that the beginning is always the hardest. Just keeping moving against odds and the world will be at your feet tomorrow. Good evening champion!");

        tips.add("There is nothing better than eating niche juicy steak in the evening at home when you are done with mind-boggling office work. Good evening hubby!");

        tips.add("May your destiny always keep shining like that and your hard work never let destiny outclass your efforts. Good evening!");
        tips.add("Do you know why evening is the most enticing time? Because it brings peace among all beings and grows the branches of love in them.");

        tips.add("The dwindling intensity of the sunshine of the sun at the evening signifies you should also save your energy for tomorrow. Good evening brother!");

        tips.add("No matter how much rage you have or grudges you hold on, when the evening arrives, you should forget everything and relax with the utmost calmness. Good evening!");

        tips.add("Mornings are so stressful, afternoons are so lackluster and mind-boggling, nights are for rejuvenation, only evenings are for love and friendship. Good evening!");

        tips.add("May the surreal vibes of the evening time fill your life with joy, romance, and peace. Good evening!");

        tips.add("If morning is the start button, an evening is the pause button to relax, sit back, and charge up your battery. Good evening!");

        tips.add("Mornings, hurried and stressful. Afternoons, slow and woeful. Nights, time to rest. Evenings, simply the best.");

        tips.add("May the beautiful evening sun, photobomb all the romantic selfies you take with your special someone. Good evening.");

        tips.add("Evenings are life’s way of saying that you are closer to your dreams.");

        // This is the second copy of an earlier entry, matched to it by text when stars are drawn.
        tips.add("The sun will rise and set. The stars will appear and disappear. The clouds will gather and later wither… nothing can stop nature’s cycle, just like nothing can stop you from succeeding. Good evening.");

        tips.add("An evening is the PAUSE button that gives you a breather before you jump from on part of the day to another. Good evening.");

        tips.add("As the sun drowns in the sea today, may it take away all your worries away. As it rises from the bay tomorrow, may it bring you the promise of a life without sorrow. Good evening.");

        tips.add("Evenings are your chance to forget the mistakes you made during the day, so for the sweetest of dreams, you can pave the way. Good evening.");

        tips.add("Friends like you are the reason why there’s never a sunset in my life’s happiness. Good evening.");
        tips.add("I hope our friendship always remains as beautiful and breathtaking as a picturesque sunset. Good evening.");

        tips.add("Cupid is the second name for evening because most romantic dates start in the evening. Good evening sweetheart.");

        tips.add("The morning and afternoon weren’t enough for me to say how much I love you. Good evening… xoxo.");

        tips.add("Some people hate early mornings and some people hate late nights. But everyone loves evenings! Good evening.");

        tips.add("May the sun in your life never set, may it always rise high and above… good evening.");

        tips.add("Mornings may be the most important part of the day. Afternoons may be the most hectic part of the day. Nights may be the most rejuvenating part of the day. But evenings are definitely the most romantic part of the day. Good evening. xoxo");

        tips.add("Evenings… the time when friends get ready to party the night away. xoxo");

        tips.add("A bright new start, a brand new opening. A bold new launch, a fantastic beginning. I hope every single day of yours, turns out to be beautifully amazing. Good evening.");

        tips.add("This message is to confirm that you are scheduled for an amazing close to the day. Good evening.");
        tips.add("A good evening is too small a wish for you… I’d like to wish you an awesome life.");

        tips.add("I hope the beautiful hues of twilight infuse a generous doze of happiness in your life. Good evening.");


        // This is the third copy of a line that appears twice above, so three rows share its
        // favorite state.
        tips.add("No matter how bad your day has been, the beauty of the setting sun will make everything serene. Good evening.");
        tips.add("An evening is just a pause to think about the great things you will do tomorrow. Happy birthday.");

        tips.add("It’s only after twilight, that a new dawn begins. Good evening.");

        // Being last, this entry is shown with the highest row number, which equals tips.size().
        tips.add("Good evening to the colleague whose presence has made for many great evenings.");
        // The activity is passed as the context, and the adapter uses it to get the inflater and
        // show its toasts. The adapter stores the same list object it is given here.
        CustomAdapter customAdapter=new CustomAdapter(this,tips);
        listView.setAdapter(customAdapter);


    }



    /**
     * The class is non-static, so row listeners can call startActivity, getSystemService and
     * getApplicationContext, and can use the preference fields, all through the enclosing
     * EveningMessages instance.
     */
    public class CustomAdapter extends BaseAdapter {
        Context mContext;
        ArrayList<String> listItem;

        /**
         * The list is kept as given and never modified here, so getCount and every row read the
         * texts in the order onCreate added them.
         */
        public CustomAdapter(Context mContext, ArrayList<String> listItem) {
            this.mContext = mContext;
            this.listItem = listItem;
        }

        @Override
        public int getCount() {
            // The row count is the list size, so the valid positions passed to getView run from 0
            // to size minus 1.
            return listItem.size();
        }


        /**
         * Each call inflates a new row view and ignores convertView. The star icon and all three
         * listeners are therefore rebuilt from the current stored favorites whenever a row is
         * drawn, and a row scrolled back into view shows favorites added since it was last shown.
         */
        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {


            // The inflater comes from the context given to the constructor, which here is the
            // activity.
            LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            // R.layout.allcontect must contain the ids tips, imgcopy, imgshare and imgFavorite
            // used below, because the following lookups are not checked for null.
            View customView=inflater.inflate(R.layout.allcontect,null);

            TextView tips=customView.findViewById(R.id.tips);

            ImageView copyimage = customView.findViewById(R.id.imgcopy);

            ImageView shareImage    =  customView.findViewById(R.id.imgshare);
            // Rows are numbered from 1. For example, position 0 is shown as "1->  " followed by
            // the first text, and position 4 as "5->  " followed by the fifth.
            tips.setText( (position + 1) + "->  "  +  listItem.get(position));

            // favo is final so the anonymous click listener can switch this same view to the
            // selected icon after saving.
            final ImageView favo = customView.findViewById(R.id.imgFavorite); //favorites

            // Membership is a whole-entry match between "*@#&" markers in the joined string.
            // Several texts appear more than once in the list, and identical rows share one stored
            // copy, so saving one of them marks all of them as favorite.
            if( ("*@#&" + shfObject.getString ( "FAVORITE_MESSAGES", "" )).contains("*@#&" + listItem.get(position) + "*@#&")){

                // On a match, the selected icon is set because the exact text is already stored.
                favo.setImageResource(R.mipmap.ic_fav_selected);

            }else{
                // The icon is set in both branches, so each new row starts from the state in
                // preferences and never from an earlier icon.
                favo.setImageResource(R.mipmap.ic_fav_normal);
            }
            // Sharing sends only the text, not the row number shown in the TextView.
            shareImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent sendIntent = new Intent();
                    sendIntent.setAction(Intent.ACTION_SEND);
                    // A newline is appended after the message, so the shared text is the list
                    // entry followed by a line break.
                    sendIntent.putExtra(Intent.EXTRA_TEXT,  listItem.get(position) +  "\n" );
                    sendIntent.setType("text/plain");
                    // The chooser lets the user pick a target app under the title "Send Via",
                    // instead of sending straight to a default handler.
                    startActivity(Intent.createChooser(sendIntent, "Send Via"));
                }
            });

            // Adding a favorite writes the new string first and then the count, which matters for
            // any reader that expects both keys to agree.
            favo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Both values are read fresh on each click, so a favorite added from another
                    // row since this one was built is seen here.
                    String favoriteMessages = shfObject.getString("FAVORITE_MESSAGES", "");
                    // The count defaults to 0 when the key has never been written, so the first
                    // favorite stores 1.
                    int numberofFavMessages = shfObject.getInt("NUMBER_OF_FAVORITE_MESSAGES", 0);
                    // This is the same entry test as the row icon uses. On a match, neither
                    // the string nor the count is touched and only a toast is shown, so this
                    // handler never removes a favorite.
                    if (("*@#&" + favoriteMessages).contains("*@#&" + listItem.get(position) + "*@#&")) {
                        Toast.makeText(mContext, "This Thought is already in Favorite", Toast.LENGTH_LONG).show();
                    } else {

                        // The new text goes at the end, followed by the marker. For example,
                        // starting from "", adding A gives "A*@#&", and adding B then gives
                        // "A*@#&B*@#&". Every entry, the last one included, therefore ends with
                        // the marker that the membership test looks for.
                        String newFavoriteMessages = favoriteMessages + listItem.get(position) + "*@#&";
                        i = 1;
                        shfEditorObject.putString("FAVORITE_MESSAGES", newFavoriteMessages);
                        // commit writes the preferences synchronously before returning, so the
                        // string is stored before the confirmation toast appears.
                        shfEditorObject.commit();
                        Toast.makeText(mContext, "Quote added to Favorite", Toast.LENGTH_LONG).show();
                        // The count is built from the value read at the start of this click plus
                        // one, so it rises by exactly one for each text newly added.
                        shfEditorObject.putInt("NUMBER_OF_FAVORITE_MESSAGES", numberofFavMessages + 1);
                        shfEditorObject.commit();
                        // Only this row's star is updated at once. Other rows with the same text
                        // pick up the selected icon the next time getView builds them.
                        favo.setImageResource(R.mipmap.ic_fav_selected);

                    }

                }
            });


            // Copying places the plain message on the clipboard, without the row number or the
            // newline added when sharing.
            copyimage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // getSystemService here resolves to the enclosing activity, not mContext. Both
                    // are the same activity in this file.
                    android.content.ClipboardManager clipboard =  (android.content.ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    clipboard.setText(listItem.get(position));
                    // The toast uses the application context, unlike the favorite toasts, which
                    // use mContext.
                    Toast.makeText(getApplicationContext(), "Text Copied", Toast.LENGTH_SHORT).show();
                }
            });

            // The row view returned here is new on every call and is not cached by the adapter.
            return customView;
        }

        /**
         * getItem returns null for every position, so any caller must read texts from listItem by
         * position, as getView does.
         */
        @Override
        public Object getItem(int position) {
            return null;
        }

        /**
         * Item ids are simply positions, so position 3 has id 3. The ids stay fixed only while the
         * list keeps its order.
         */
        @Override
        public long getItemId(int position) {
            return position;
        }

    }

}
