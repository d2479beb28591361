/*
 * Shows a fixed list of night greeting messages, one row per message, each with buttons to copy
 * the text, share it, or save it as a favorite. onCreate opens the private preference file, builds
 * the message list and gives it to CustomAdapter. The adapter's getView draws each row and
 * attaches click handlers that read and write that preference file through the activity's fields.
 * Favorites are stored as one string, with "*@#&" after each entry, next to a separate count.
 * Because the adapter is set only after the preferences and editor are assigned, every row can use
 * them when it is drawn.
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
 * The inner adapter is not static, so its row handlers use this activity's shfObject,
 * shfEditorObject, startActivity and getSystemService directly.
 */
public class NightMessages extends AppCompatActivity {
    private int mCurrentTransitionEffect = 9;
    ListView listView;
    /**
     * Opened in onCreate and read again each time a row is drawn or a favorite icon is tapped, so
     * rows always reflect what was last committed.
     */
    SharedPreferences shfObject;
    /**
     * One editor is created once and reused for every favorite tap; each change is followed by its
     * own commit.
     */
    SharedPreferences.Editor shfEditorObject;
    int i =0;
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The superclass call must run before setContentView and the preference lookups below.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.forlistview);
        // The private file "FAVORITEMESSAGES" holds two keys: FAVORITE_MESSAGES, the joined
        // favorite string, and NUMBER_OF_FAVORITE_MESSAGES, the count. It must be opened before
        // the adapter is set, because getView reads it for every row.
        shfObject = getSharedPreferences("FAVORITEMESSAGES",MODE_PRIVATE);
        shfEditorObject = shfObject.edit();
      setTitle("Night Messages");

        // The list view comes from the forlistview layout set just above, so this lookup must
        // follow setContentView.
        listView=findViewById(R.id.listView);

        // The list is raw-typed and is passed to the adapter's ArrayList<String> parameter by an
        // unchecked conversion, so each element must be a String because getView and the click
        // handlers read them as strings. The order of the adds below is the display order and the
        // row numbering.
        ArrayList arrayList=new ArrayList();
        // Each message's exact text, including any trailing space, is its key in the favorite
        // string. If a message is edited, an entry saved under the old wording no longer matches
        // it, and its row shows the normal icon again.
        arrayList.add("Good night, sleep tight, everything will be alright.");
        // None of these texts contains the separator "*@#&". A message that did would break the
        // entry test used for favorites.
        arrayList.add("Good night, I love you. That is all.");
        arrayList.add("Good night, rest your eyes and know that you are so loved.");
        arrayList.add("Good night, sleep tight, my love.");
        arrayList.add("Good night, I miss your face.");
        arrayList.add("Good night, you will be the last thought that enters my mind tonight");
        arrayList.add("Good night, wish I was laying down next to you.");
        arrayList.add("Good night, I thank God every night to have your love in my life.");
        arrayList.add("Good night, I look forward to what tomorrow brings with you.");
        arrayList.add("Good night, here’s to another day to our wonderful relationship.");
        arrayList.add("Good night, I already love you more tonight.");
        arrayList.add("Good night, the faster you fall asleep, the faster we can talk again tomorrow. ");
        arrayList.add("Good night, another night, another kiss. ");
        arrayList.add("Good night, let’s plan to always go to bed together.");
        arrayList.add("Good night, let’s virtually cuddle.");
        arrayList.add("Good night, hugs and kisses.");
        arrayList.add("Good night, you make me smile.");
        arrayList.add("Good night, cuddling with you would be awesome right now.");
        arrayList.add("Good night, can’t wait to be with you in the night.");
        arrayList.add("Good night, all I want to do right now is think about you.");
        arrayList.add("Good night, you make me so happy.");
        arrayList.add("Good night, I can’t sleep because I can’t stop thinking about you.");
        arrayList.add("Good night, thinking about you just now put a smile on my face.");
        arrayList.add("Good night, what did I ever do to deserve you?");
        arrayList.add("Good night, I’m so blessed to call you my best friend and lover.");
        arrayList.add("Good night, you are loved, remember that. ");
        arrayList.add("Sweet dreams to my sweetheart");
        arrayList.add("Sweet dreams, my love.");
        arrayList.add("Wishing you the sweetest dreams and the best rest.");
        arrayList.add("I look forward to seeing you in my dreams.");
        arrayList.add("In my wildest dreams, I never thought I would find someone like you. I’m so lucky.");
        arrayList.add("Whenever I want to be with you but I can’t, all I have to do is dream.");
        arrayList.add("You’re what I dream of every night.");
        arrayList.add("You are the man/woman of my dreams, I can’t believe that this love is now reality.");
        arrayList.add("Wishing you pleasant dreams this evening.");
        arrayList.add("I hope I make an appearance in your dreams tonight.");
        arrayList.add("Dream big, my love. ");
        arrayList.add("My dreams came true, ever since you came into my life.");
        arrayList.add("Dream a little dream tonight.");
        arrayList.add("For all the things I have dreamed about, the best, by far, is you.");
        arrayList.add("May all your dreams come true, because you love me and I love you.");
        arrayList.add("Sleep well and dream happy dreams, my love.");
        arrayList.add("Sleep tight, I love you, good night.");
        arrayList.add("As you lay down to sleep, I hope you have a peaceful slumber and pleasant dreams. ");
        arrayList.add("Get some rest because you deserve the very best.");
        arrayList.add("I hope you get a good night’s sleep, I’ve got plans for us in the morning.");
        arrayList.add("If I can’t sleep, I don’t count sheep, I could the ways our love can leap. ");
        arrayList.add("As I lay me down to sleep, I think of the love we get to keep.");
        arrayList.add("Rest your sleepy head, wish I could be there in your bed.");
        arrayList.add("Sleep peacefully tonight, we’ve got a big day tomorrow. ");
        arrayList.add("Sending you love of love so you get lots of sleep. ");
        arrayList.add("Wishing you a peaceful sleep and loving thoughts. ");
        arrayList.add("Sleep well, and know that I love you so much.");
        arrayList.add("Bedtime is a breeze when I fall asleep to the thought of you.");
        arrayList.add("My night is complete, when I wish you, my love, a wonderful night.");
        arrayList.add("I love you to the moon and back. ");
        arrayList.add("We may be far apart, but we’ll always be under the same stars.");
        arrayList.add("When I look at the stars, I’ll think of you.");
        arrayList.add("Twinkle, twinkle little star, I hope you know how loved you are.");
        arrayList.add("You shine brighter than the moon.");
        arrayList.add("You twinkler brighter than the stars.");
        arrayList.add("The stars must be jealous of all your beauty.");
        arrayList.add("If i had a star for everything I thought of you, I would have galaxies’ worth.");
        arrayList.add("I love you more than all of the stars in the skies.");
        arrayList.add("The moon does not glow as beautifully as you.");
        arrayList.add("When you wish upon a star, I hope you realize how loved you are.");
        arrayList.add("The stars shine for you.");
        arrayList.add("Reach for the stars, my love.");
        arrayList.add("While the moon is shining in the sky, you are the brightest star of my night. Good Night.");
        arrayList.add("I know I will have sweet dreams tonight, my only nightmares are when U are away from me. Have a lovely night.");
        arrayList.add("Goodnight my love, for you may be away from me now, but you will be in my heart forever.");
        arrayList.add("At night, I think about you and you don’t know how much I miss u. I love U. Good Night.");
        arrayList.add("The brighten moon, the shining stars and the sooth sky are wishing for your sweet dreams. GN!!");
        arrayList.add("I wish that air should sing a sweet song when you sleep, the stars and moon pray for your beautiful dream and flower should bloom outside of your window when you sleep. Good Night.");
        arrayList.add("Wishing you “Good Night” is also a message for you to come to know that how much I love you. GN!!");
        arrayList.add("Sleep tight and good night as I wish you the best of dreams with all of my might.");
        arrayList.add("I can feel you whisper in my ear as I drift off and I hope you can feel my love as you sleep tonight. Good Night.");
        arrayList.add("Sleep well and I hope that I’ll be the first thing on your mind when you wake up. Good Night.");
        arrayList.add("When the night breeze blows my hair, I imagine they’re your kisses, I am missing you this much. Gd Nt!!");
        arrayList.add("God sprinkles tiny but wonderful seeds of blessings on earth each day…and I just caught one that’s so nice and true…it’s U! Love you and good night.");
        arrayList.add("I love all the stars in the sky, but they are nothing compared to the ones in your eyes! So I’ll think about you as I turn in for the night. Good Night!");
        arrayList.add("Millions of people are sleeping, millions are eating, millions of are working but the only one and very special to me is reading my message. Good Night.");
        arrayList.add("Just a line… to keep in touch… because you are on my mind so very much… and even though, I’ve nothing to say… you’ll know… I thought of you today… Good night!");
        arrayList.add("May your pillow be fluffy, and your sleep be long! Good night, friend!");
        arrayList.add("You are the sweetest person I have ever met! May you feel comfortable, tonight! Good night!");
        arrayList.add("We may be miles apart but we are always connected through our minds & hearts. That's what makes our friendship so special. Good night!");
        arrayList.add("Our true friendship is more precious than any wealth in this world. May we always stay together. Good night!");
        arrayList.add("As the moonlight darkens and the world goes quiet, it is time to take some rest. Hope that your sleep is as peaceful as you are. Good night!");
        arrayList.add("May you have a fearless sleep as I have sent hundreds of angels to come to guard your sleep tonight! Have a wonderful sleep!");
        arrayList.add("I have asked all the stars in the sky tonight to let you have the most peaceful sleep ever. Good night!");
        arrayList.add("May the shining moon shower its grace & be with you throughout this night. Good night!");
        arrayList.add("As you lie on your bed tonight, ward off all the fears from your hear. Tomorrow will bring new hopes and ventures in your way. Good night.");
        arrayList.add("Don't fight with the pillow, but lay down your head and kick every worriment out of the bed.");
        arrayList.add("Thousands of stars have illuminated the night sky just like your presence in my life. Good night!");
        arrayList.add("Let your toes peep out from under the sheets. No bogeyman will come out right beside you. Sleep well, my lovely!");
        arrayList.add("The sun has set; the moon and stars are blinking in the night sky. It's time to bid adieu to all your worries and troubles. Lay yourself on bed and sleep tight. Have a good night!");
        arrayList.add("Star light, star bright, let's count the sheep tonight. Sweet dreams and goodnight.");
        arrayList.add("The best way you can be assured of a sweet dream is dreaming about me. Good tight!");
        arrayList.add("Sleep like it is world sleep day today but ensure you don't slip out into the parallel world. Have a sound sleep!");
        arrayList.add("Wash your face and wash your feet! It's time to take a good night sleep.");
        arrayList.add("Don't bother about the size of your bed, keep yourself dreaming king size. Good night.");
        arrayList.add("What is the difference between beautiful & creepy night? A beautiful night is when you sleep hugging your teddy bear & a horror one is when it hugs you back! Sweet Dreams!");
        arrayList.add("Hold your phone tightly as this text message is a warm hug from me. Wishing you a good night & sweet dreams!");
        arrayList.add("The sun is depressed at seeing you go, the moon gets to enjoy the whole night with you. Good night!");
        arrayList.add("Goodnight my love, I can’t wait to see your lovely face right when I wake up.");
        arrayList.add("I wish you goodnight, sleep well, sleep tight and dream good dreams tonight.");
        arrayList.add("May you end your day with happy thoughts and positive energy and look forward to a morning that is as wonderful as you. Good night and sleep well.");
        arrayList.add("I want to feel your sweet lips before I say goodnight. They are my sleeping pills.");
        arrayList.add("Do me a favor and think of how amazing you are before you go to bed. Good night!");
        arrayList.add("I can’t complain, I have a person like you to thank every night for always being there for me no matter what. I hope you have a good night sleep.");
        arrayList.add("You are the rainbow and the ray of sunshine of my life, good night and sleep tight, my love.");
        arrayList.add("1, 2, 3, 4 I thank God I am with you, 5, 6, 7, 8 we go to bed, I cannot wait. Good night.");
        arrayList.add("Good night and sleep tight, I look forward to the morning with your smile so infectious and bright.");
        arrayList.add("Every night I go to bed I think about how special and wonderful you are to the people around you. You make a lot of people smile. Have a good night sleep.");
        arrayList.add("I knew you were a keeper when you slept through my snoring. Good night babe.");
        arrayList.add("Twinkle, twinkle brightest star, how lucky I am to be loved by the most beautiful person so far. Sleep well, darling.");
        arrayList.add("Damn, even when you’re sleeping with messy hair and a funny face you still look cute. Good night, babe.");
        arrayList.add("You can’t beat to having an amazing person to be grateful about each and every night. Good night and I love you.");
        arrayList.add("Two hearts, two souls, and two people madly in love. We must be the luckiest couple in the world. Sleep well, baby.");
        arrayList.add("It is such a great experience living with you and being around you. I don’t want it to be over. Good night my love.");
        arrayList.add("True love is snoring, clothes on the floor, annoying each other and going to bed together looking at our own phones. No matter what it is, I am glad to wake up with you by my side. Good night dear.");
        arrayList.add("Your happiness is my happiness. Your sadness is my sadness but your side of the bed, is your side of the bed. Have a good night sleep, baby.");
        arrayList.add("A good partner and a long sleep is the cure for everything. Thank God I have you and you let me sleep in. Goodnight my love.");
        arrayList.add("Thanks for the call today. I really needed that talk. Have a good night sleep, my friend.");
        arrayList.add("I wish you a peaceful evening and a restful night. Good night.");
        arrayList.add("Despite my choices in life, you never bailed on me. You are a good friend. Have a good night, sleep well.");
        arrayList.add("I am blessed to have a great friend like you. Have a good night sleep.");
        arrayList.add("Even if we are apart, your friendship is always in my mind and my heart. Good night friend.");
        arrayList.add("It feels great to have a friend that I can always count on. I hope you have a great night sleep my friend.");
        arrayList.add("Remember that I have your back no matter what. Sleep well, good night.");
        arrayList.add("A friend like you is a one-in-a-million find. Have a good night sleep.");
        arrayList.add("Thanks for having my back, for better or for worse. Good night my friend.");
        arrayList.add("We could go without talking for months and things will still be the same whenever we meet. You are a really good friend. Good night.");
        arrayList.add("Catching up with you and talking about stupid things just feels right. I hope you have a goodnight sleep.");
        arrayList.add("True friends just magically fix everything by simply being there for each other. Thanks for being there for me. Good night.");
        arrayList.add("Thank you for holding my hand when I need you. Have a good night.");
        arrayList.add("The world sucks sometimes but I thank God that a have a friend like you who is always there for me. Good night buddy.");
        arrayList.add("Being open and straightforward is what I like about you as a friend. Thanks for being honest. Good night and sleep well.");
        arrayList.add("I know your phone is important for you but putting it away when I needed to talk is such a classy act. Thanks. I hope you have a great night.");
        arrayList.add("You are such a good listener. Thank you my friend and have a good night.");
        arrayList.add("End each and every day being thankful, and I am thankful for you my friend. Good night and sleep well.");
        
        // The adapter keeps this list itself and reads from it on each draw and on each click.
        listView.setAdapter(new CustomAdapter(this,arrayList));
   }
    /**
     * Gives the list view one row per message. getView builds each row, decides its favorite icon
     * from the stored string and wires the copy, share and favorite buttons.
     */
    public class CustomAdapter extends BaseAdapter{
        Context mContext;
        ArrayList <String> listItem;


        /**
         * The caller's list and context are kept by reference, not copied.
         */
        public CustomAdapter(Context mContext, ArrayList<String> listItem) {
            this.mContext = mContext;
            this.listItem = listItem;
        }

        @Override
        public int getCount() {
            // The row count is exactly the number of messages added in onCreate. For an empty
            // list, no rows are drawn.
            return listItem.size();
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            // The position itself serves as the row id, so ids run from 0 to getCount() - 1.
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            // Each call inflates a new row from allcontect and does not use convertView. As a
            // result, the favorite icon is worked out again from preferences every time a row
            // comes into view.
            LayoutInflater inflater=(LayoutInflater)mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View view=inflater.inflate(R.layout.allcontect,null);
            TextView tips=view.findViewById(R.id.tips);
            ImageView copyTIps=view.findViewById(R.id.imgcopy);
            ImageView shareTIps=view.findViewById(R.id.imgshare);
            // Rows are numbered from one. Position 0 shows as "1->  Good night, sleep tight,
            // everything will be alright.", with two spaces after the arrow.
            tips.setText((position+1)+"->  "+listItem.get(position));

            // Declared final so the click listener below can switch its icon after a save.
            final ImageView favo=view.findViewById(R.id.imgFavorite);
            // A message counts as a favorite when its text is a whole entry of the stored string,
            // not only a part of one. With nothing saved yet, the default is an empty string
            // and every row shows the normal icon.
            if(("*@#&" + shfObject.getString("FAVORITE_MESSAGES","")).contains("*@#&" + listItem.get(position) + "*@#&")){
                // Example: with the stored string "A*@#&B*@#&", the searched text is
                // "*@#&A*@#&B*@#&". "*@#&B*@#&" is found there, but "*@#&A*" on its own is not a
                // full entry, so a message that is only a prefix of a saved one does not match.
                favo.setImageResource(R.mipmap.ic_fav_selected);
            }
            else{
                favo.setImageResource(R.mipmap.ic_fav_normal);
            }
            // Sharing sends only the message text through the system chooser, so the user picks
            // the target app.
            shareTIps.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent sendIntent = new Intent();
                    sendIntent.setAction(Intent.ACTION_SEND);
                    // The text is sent without the row number, with one newline added at the end.
                    sendIntent.putExtra(Intent.EXTRA_TEXT, listItem.get(position)+"\n");
                    sendIntent.setType("text/plain");
                    // The chooser title is "Send Via". startActivity here is the enclosing
                    // activity's method, not the adapter context's.
                    startActivity(Intent.createChooser(sendIntent, "Send Via"));
                }
            });
            favo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The string is read fresh on each tap rather than taken from the value used
                    // to pick the icon, so favorites saved from other rows since this row was
                    // drawn are included.
                    String favoriteMessages=shfObject.getString("FAVORITE_MESSAGES","");
                    // With nothing saved yet, the count starts from 0.
                    int numberOfFavorites=shfObject.getInt("NUMBER_OF_FAVORITE_MESSAGES",0);
                    // This is the same entry test used to pick the icon. A second tap on an
                    // already saved message only shows a toast and leaves both the string and the
                    // count unchanged.
                    if(("*@#&" + favoriteMessages).contains("*@#&" + listItem.get(position) + "*@#&")){
                        Toast.makeText(mContext,"This Thought is already in Favorite",Toast.LENGTH_LONG).show();
                    }
                    else{
                        // favorites are kept in one string, each entry followed by "*@#&"
                        favoriteMessages+=listItem.get(position)+"*@#&";
                        // Set to 1 on the activity field whenever a new favorite is added.
                        i=1;
                        shfEditorObject.putString("FAVORITE_MESSAGES",favoriteMessages);
                        // commit writes the new string at once, on the calling thread, before the
                        // toast and before the count is updated in a second commit below.
                        shfEditorObject.commit();
                        Toast.makeText(mContext,"Quote added to Favorite",Toast.LENGTH_LONG).show();
                        // The count goes from its stored value to one more. For example, it moves
                        // from 0 to 1 on the first favorite. It changes only on this path,
                        // together with a new entry added to the string.
                        shfEditorObject.putInt("NUMBER_OF_FAVORITE_MESSAGES",(numberOfFavorites+1));
                        shfEditorObject.commit();

                        // The row is not redrawn after a save, so the icon is switched here
                        // directly. Later redraws reach the same icon from the stored string.
                        favo.setImageResource(R.mipmap.ic_fav_selected);
                    }
                }
            });
            copyTIps.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The clipboard service is taken from the activity rather than from mContext,
                    // and the text goes through android.content.ClipboardManager's setText.
                    ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    // Only the message text is copied, without the "n->" prefix and without the
                    // newline that sharing adds.
                    clipboard.setText(listItem.get(position));
                    // A short toast on the application context confirms the copy.
                    Toast.makeText(getApplicationContext(), "Text Copied", Toast.LENGTH_SHORT).show();
                }
            });
            // The new row is returned with its icon set and all three listeners attached. Each
            // listener refers to this row's position.
            return view;
        }
    }
}
