/*
 * Shows a fixed list of morning greeting texts in a ListView, where each row can be shared, marked
 * as a favorite or copied. onCreate opens a private SharedPreferences file and keeps one editor
 * for it. It then builds the list of strings in display order and hands that list to the inner
 * adapter. The adapter builds each row, numbers its text from 1, and checks the stored favorites
 * string to pick the star image. Tapping the star appends the text with a "*@#&" terminator and
 * increments a stored counter, share sends plain text through a chooser, and copy puts the text on
 * the clipboard. The adapter reads the activity's preference fields directly, so onCreate must set
 * them before any row is built.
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
 * Activity that owns the message list. Its preference fields are read and written by
 * CustomAdapter, which as a non-static inner class reaches them without having them passed in.
 */
public class MorningMessages extends AppCompatActivity {


    private int mCurrentTransitionEffect = 9;
    /**
     * Handle to the "FAVORITEMESSAGES" file, set in onCreate. The adapter reads the favorites
     * string and counter through it each time a row is built and each time a star is tapped.
     */
    SharedPreferences shfObject;
    /**
     * One editor kept for the whole activity. Every favorite add writes through it and commits, so
     * each change is persisted before the tap handler returns.
     */
    SharedPreferences.Editor shfEditorObject;


    /**
     * The list widget from the layout, which receives the adapter as the last step of onCreate.
     */
    ListView listView;
    /**
     * Starts at 0 and is set to 1 by the favorite click handler when a new entry is stored.
     */
    int i = 0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The superclass must run first so the activity is set up before the content view is
        // attached.
        super.onCreate(savedInstanceState);
        // The layout must contain a view with the id listView, because findViewById below depends
        // on it and setAdapter is then called on the result.
        setContentView(R.layout.forlistview);

        // The file name "FAVORITEMESSAGES" and the keys
        // "FAVORITE_MESSAGES" and "NUMBER_OF_FAVORITE_MESSAGES" must match wherever favorites are
        // read back.
        this.shfObject = getSharedPreferences("FAVORITEMESSAGES", MODE_PRIVATE);
        // The editor is created once here and reused by every row's favorite listener rather than
        // opened per click.
        this.shfEditorObject = this.shfObject.edit();

        this.setTitle("Morning messages");


        // Looked up only after setContentView, since before that the activity has no view tree to
        // search.
        this.listView = findViewById(R.id.listView);

        // Final so the adapter keeps the same list object. The order of the add calls below fixes
        // both the row order and the number shown before each text.
        final ArrayList<String> translate = new ArrayList<String>();


        // Entries are added in groups separated by blank lines. This first group of 55 fills
        // positions 0 to 54. Each text is stored exactly as written, trailing spaces included, and
        // that exact text later serves as the favorites key.
        translate.add("Good morning, I love you. That is all.");
        translate.add("Good morning, I miss your face.");
        translate.add("Good morning, wish I was waking up next to you.");
        translate.add("Good morning, here’s to another day to our wonderful relationship.");
        translate.add("Good morning, I already love you more than yesterday.");
        // The trailing space is part of the string, so the favorite entry for this row also ends
        // with a space before its marker.
        translate.add("Good morning, another day, another kiss. ");
        translate.add("Good morning, start your day with a smile.");
        translate.add("Good morning, let’s plan to always wake up together.");
        translate.add("Good morning, let’s virtually cuddle.");
        translate.add("Good morning, you make me smile.");
        translate.add("Good morning, cuddling with you would be awesome right now.");
        translate.add("Good morning, today is a good day to have a good day.");
        translate.add("Good morning, wake up because I miss you.");
        translate.add("Good morning, hurry up and get ready so we can be together!");
        translate.add("Good morning, all I want to do right now is think about you.");
        translate.add("Good morning, you make me so happy.");
        translate.add("Good morning, can’t wait to see your bright and shining face.");
        translate.add("Good morning, thinking about you just now put a smile on my face.");
        translate.add("Good morning, what did I ever do to deserve you?");
        translate.add("Good morning, I’m so blessed to call you my best friend and lover.");
        translate.add("Good morning, you were the last thing on  my mind last night and the first thing this morning.");
        translate.add("Good morning, don’t bother getting ready, you already look beautiful.");
        translate.add("Good morning, you are loved, remember that. ");
        translate.add("Good Morning, my love!");
        translate.add("Good morning, bae!");
        translate.add("Good morning, beautiful!");
        translate.add("Good morning, cupcake!");
        translate.add("Good morning, cutie!");
        translate.add("Good morning, cutie patootie!");
        translate.add("Good morning, cutie pie!");
        translate.add("Good morning, darling!");
        translate.add("Good morning, dear!");
        translate.add("Good morning, dumping!");
        translate.add("Good morning, doll!");
        translate.add("Good morning, doll face!");
        translate.add("Good morning, gorgeous!");
        translate.add("Good morning, handsome!");
        translate.add("Good morning, honey!");
        translate.add("Good morning, honeybuns!");
        translate.add("Good morning, hottie!");
        translate.add("Good morning, hot stuff!");
        translate.add("Good morning, love!");
        translate.add("Good morning, love of my life!");
        translate.add("Good morning, lovebug");
        translate.add("Good morning, lovely!");
        translate.add("Good morning, man/woman of my dream");
        translate.add("Good morning, my king/queen!");
        translate.add("Good morning, my prince/princess!");
        translate.add("Good morning, pretty lady!");
        translate.add("Good morning, stud muffin!");
        translate.add("Good morning, sugar!");
        translate.add("Good morning, sunshine!");
        translate.add("Good morning, sweetheart!");
        translate.add("Good morning, sweetie!");
        translate.add("Good morning, sweetie pie!");


        // The next group of 10 takes positions 55 to 64, shown as rows 56 to 65.
        translate.add("Wishing you a morning as beautiful as you are.");
        translate.add("Wishing a beautiful morning for my beauty.");
        translate.add("Wishing you a day of sunshine and love.");
        translate.add("Wishing you lots of hugs and kisses this morning.");
        translate.add("Wishing you many blessings this morning.");
        translate.add("Wishing you a wonderful adventure this morning.");
        translate.add("Wishing you a great start to today’s journey.");
        translate.add("Wishing you a beautiful start to a beautiful day.");
        translate.add("Wishing you a bright day to match your bright smile.");
        translate.add("Wishing you joy and more for the best person I know.");


        // Five entries at positions 65 to 69.
        translate.add("The world is waiting to see your sweet smile in this beautiful morning. Wake up and bless this world with your charm for yet another day!");
        translate.add("Every morning I wake up thanking God for giving me one more day to prove my love for you. Good morning my princess!");
        translate.add("A beautiful day is waiting outside your door. So, wake up and be a part of it. Your life will be full of love on this day. Good morning!");
        translate.add("A morning without the thoughts of you is a distant memory now. Now, every morning I wake up knowing you are in my heart. Good morning my love!");
        translate.add("Every morning comes with a promise that I will get to see you for yet another day. I’m lucky because I have you in my world! Good morning!");


        // Seventeen entries at positions 70 to 86, which continue the numbering from the previous
        // group without restarting.
        translate.add("Dear Husband, I want to live every day of my life with you, both at the starting and the ending. Cannot live without you. Good Morning.");
        translate.add("I wish that every morning of mine starts with a lovely smile on your face and end with the caring hugs from you. Good Morning.");
        translate.add("My Husband, my world centers around you and is nothing without your presence. You’re my power and strength. Good Morning.");
        translate.add("Your morning kisses and hugs speak more than a thousand words and express a lot of love for me. They melt my heart. Good Morning Dear.");
        translate.add("Right now, you may be miles away from me but you are always there in my heart. Miss you a lot. Good Morning.");
        translate.add("A thousand miles cannot keep us apart. Our love will grow stronger with the passage of time. Good Morning.");
        translate.add("No matter where you are, how far from me, it is our love that makes us feel so close even when we do not see each other. Good Morning.");
        translate.add("Your love makes me feel awesome in the morning and keeps me alive for the next day. Good morning.");
        translate.add("Honey, how I wish you were here in front of me when I open my eyes in the morning! Hope we will be together very soon. Good Morning.");
        translate.add("Thank you again for not charging me every time I set my eyes on you. Good morning to you sweetheart. You are sweet as sugar!");
        translate.add("Here is a good morning message for the most adorable girl in the world. I want to give you a big hug and a big kiss this morning!");
        translate.add("This is a good morning wish not for waking you up but for making sure you smile when you wake up. Good morning dear. You were in my dreams all night!");
        translate.add("I wish I was there with you in the bed this morning. I can only imagine how much you are missing my cuddles. Good morning!");
        translate.add("You make me feel special every day and every morning. I’m lucky to be the one that has a special place in your heart. Good morning!");
        translate.add("You are the first thing that pops up in my mind as soon as I wake up. Without your love, my life is empty and my days are boring! Good morning!");
        translate.add("Mornings are beautiful because of you. Days are cheerful because of you. My life is complete because of you. Good morning my love!");
        translate.add("I hate waking up when I am having a dream of you. But then again, I love waking up because I know I’ll get to see you. Good morning!");


        // Ten entries at positions 87 to 96.
        translate.add("For everyone, the sun rises in the east, but for me, it rises every day right next to me in my bed. Good morning sunshine.");
        translate.add("Good Morning! Undoubtedly the best part of my day is waking up next to you every morning, dear.");
        translate.add("Hey my pretty sunshine, nothing makes me happier than being with you. Good Morning!");
        translate.add("Every morning I am reminded of my life’s best decision – marrying the most beautiful woman in the world. Good morning sweetheart.");
        translate.add("Whenever I watch you sleeping peacefully next to me – my heart leaps up with joy and satisfaction.");
        translate.add("I wonder how you always make sure that everything is working smoothly. You are my superwoman, babe. I love you, good morning. Hope you have a great day.");
        translate.add("Good morning to my one and only beautiful wife. I hope you have a great day ahead of you and make sure to take care of yourself throughout the day. I love you so much.");
        translate.add("Every day I wake up and choose to be happy because you give me a reason to. Good morning with lots of kisses!");
        translate.add("Good morning to my lovely wife, who makes marriage life filled with thrills and romance. I could not have asked for a better partner to share this journey.");
        translate.add("Thank you for making my dream come true and being right here next to me. Good morning, the love of my life.");


        // Twenty entries at positions 97 to 116, the largest group after the first.
        translate.add("May Love and Laughter brighten up your day and warm your heart, May peace and contentment bless your life with the joy that endures ever season. Have an awesome day. Good Morning!");
        translate.add("There is no better feeling of happiness than when you are happy because you made someone else happy. It's simply the best feeling in the world. Good Morning.");
        translate.add("The secret of happiness is just this. Positive mind. Positive vibes, Positive Life. Stay Positive and Have an Awesome day. Good Morning.");
        translate.add("There is nothing more precious in this world than Gratitude. It is the root of all happiness in your life. Good Morning.");
        translate.add("Hope is the secret ingredient to get everything going your way in life. Never lose Hope and everything will just turn out to be fine. Have a beautiful day. Good Morning.");
        translate.add("Life becomes much easier when you realize that you can't have everything 'permanent' in a 'temporary' life. Have a beautiful day. Good Morning.");
        translate.add("Sometimes we simply need to arise and spare a moment to think about, how incredible it is to simply be alive - to be able to breathe, feel, think and love. Good Morning.");
        translate.add("If you want to soar in life than you must learn to F.L.Y. (First Love Yourself) - Mark Sterling");
        translate.add("Believe in yourself and every cell of your being. Know that there's something that's within you and that is greater than any obstacle in your life. Have an excellent day. Good Morning.");
        translate.add("May God pour all his blessings in your cup of life so that you never fall short of a reason to stay happy. Keep Smiling, Good Morning.");
        translate.add("If you can combine positive actions with a positive mindset, you will surely achieve success. Have a great day. Good Morning!");
        translate.add("The secret of being happy does not lie in getting more, but in giving more. May you be blessed with loads of happiness today. Good Morning.");
        translate.add("Each morning brings with it a new opportunity. Whenever you are given a choice, choose to be happy. Choose to Love. Choose to smile. A very Good Morning to you.");
        translate.add("There are many good souls in this world who can make you realize how beautiful the world is, But only a few people will make you realize your worth in this world. Care about those few and never let them go! Good Morning.");
        translate.add("Life is like a 'Diar'. Only the two pages are written by God and those are 'Birth' and 'Death'. The rest of the pages are empty and it is up to you to fill those with 'JOY' and  'LOVE'. Good Morning");
        translate.add("You are protected. You are guided. You are healed. You are healthy. You are strong. Have a wonderful morning in the presence of God.");
        translate.add("Wishing you a day full of love and peace! Good Morning.");
        translate.add("Life is a wild journey. Embrace every second of it. Enjoy your Day. Good Morning.");
        translate.add("Curiosity is the starting point of all adventures. May life bless you with abundance. Good Morning.");
        translate.add("S.M.I.L.E. See Miracles in Life Everyday and your life will never be the same again. Good Morning.");


        // Seventeen entries at positions 117 to 133.
        translate.add("The greatest value of being around good people can't be decided on the basis of what we get from them, but how we become a better person just in their presence. Have a wonderful day. Good Morning");
        translate.add("Another day, loads of opportunities to fulfill your dreams. I wish you a very cheerful and energetic good morning. Have a great day ahead!");
        translate.add("Knowing the difference between dreams and goals is the first step to success. Good Morning!");
        translate.add("Life is full of endless possibilities. Do the right thing at the right time to reap the benefits. A very happy good morning!");
        translate.add("Don’t give up. There are too many nay-sawyers out there who will try to discourage you. Don’t listen to them. The only one who can make you give up is yourself .");
        translate.add("No one is greater, and no one is lesser. People are simply unique and incomparable, so do you. Very good morning dear!");
        translate.add("Raise your voice or tolerate the noise, the choice is yours. Have a inspiring day.");
        translate.add("You can’t achieve the profound things by sitting on your couch. Brace yourself, set goals, and have a superb good morning!");
        translate.add("Life doesn’t give a second chance to every individual. Harness this beautiful opportunity and kickstart your day with this beautiful good morning!");
        translate.add("Let the painful memories fade away, but the lessons remain etched forever. Good Morning!");
        translate.add("May this boisterous morning fill your day with positive vibes and immense energy. I wish you a very good morning!");
        translate.add("Never carry guilt so heavy that you are never able to rise up in life due to the burden.");
        translate.add("Success only belongs to those who are willing to work hard for it. Make the most out of your days and give back to others. Good Morning!");
        translate.add("Every butterfly was once a caterpillar. Never ever lose hope and faith in your abilities. Wishing you an awe-inspiring good morning!");
        translate.add("Those who treat you like an option, leave them like an option. A very energetic and inspiring good morning to you.");
        translate.add("Be your own light and let your soul shine bright. Wishing you an awe-inspiring good morning!");
        translate.add("If you really want to achieve great things in life, learn how to overlook trivial things. A very thrilling good morning to you my dear!");


        // Eight entries at positions 134 to 141.
        translate.add("One long hug and one adorable kiss from you is all I need to begin my day on a high note. Good morning my love!");
        translate.add("Yesterday is history, tomorrow is a mystery, but today is a gift that’s why it is called present. Good morning to my dearest person.");
        translate.add("The very thought of yours in the morning makes my day even brighter. Good morning love and have a wonderful day ahead.");
        translate.add("I am lucky enough to get opportunities every day to wish the love of my life a very joyous good morning");
        translate.add("No matter how much we fight and argue, every morning we forget about indifference between us and love each other with the same intensity. Good morning my better half.");
        translate.add("My every morning is incomplete without the sound of chirping birds, a piping hot coffee, and your smile. Good morning darling!");
        translate.add("A new morning is like an empty canvas on which you can spill innumerable colors of imagination. Good morning!");
        translate.add("Your glittering smile and extremely charming face are all I need to make my morning time an unforgettable affair.");


        // Eight entries at positions 142 to 149.
        translate.add("My dearest buddy, thank you for making my topsy-turvy life seamless and full of mirth and merriment. Very good morning to you and have a good day!");
        translate.add("I couldn’t thank god enough for giving a loyal friend as well as an outstanding human being like you to me. Wishing you happiest morning!");
        translate.add("Life is much better and full of peppiness when someone has a friend like you. I wish you a happy and joyous good morning!");
        translate.add("The best things in life are not money, not luxury, but a trustworthy friend like you. Make this glittering morning special for both of us.");
        translate.add("I can’t express in words how much I cherish you as a friend. You are the best thing that ever happened to me. Good morning buddy!");
        translate.add("Waking up every morning with the thought that I have a fantastic friend like you give me so much delight and tranquility. Good morning to you!");
        translate.add("People say time is the greatest commodity. I say a loyal and caring friend like you is the biggest and most valuable asset. Very good morning!");
        translate.add("May the rays from the beautiful sun sprinkle on your way opportunities that will lead you to achieving your aspirations. Good morning, pal!");


        // Eighteen entries at positions 150 to 167.
        translate.add("If you are alive this morning, then you are half way through success. The other half is for you to just get out there and grab what belongs to you. Have a lovely day!");
        translate.add("Begin this morning with optimism and you shall annihilate all the worries and problems of yesterday. Keep thinking positive and your day shall be as bright as the sun. Have a wonderful day!");
        translate.add("Today isn’t just another new day. It is another extraordinary opportunity to morph your dreams into reality. Good morning!");
        translate.add("You are a strong and talented soul. Allow nothing to stop you from achieving your aspirations in life. I believe in you. Enjoy this beautiful day to the max. ");
        translate.add("You have magnificent blessings awaiting you today. Wake up, wipe the sleep from your eyes, and prepare to take possession of all that is yours with all your might. Have a stupendously fantastic day!");
        translate.add("Good morning! Get over the loss, pull yourself together and be determined in everything you do. With determination, all hurdles can be surmounted. Have a lovely day!");
        translate.add("Welcome to a bright and beautiful day! There is just one way to end this wonderful day with a heart full of satisfaction, and that is when you commence your day with determination and self-belief. So get up, put a smile on your face and chase after your dreams with all your might.");
        translate.add("If you truly desire a day filled to its brim with brilliance, all you need to do is start your morning with a smile. Good morning! ");
        translate.add("Forget about the crummy day you had yesterday. Put out your best today and you shall surely smile. Have a gloriously lovely morning.");
        translate.add("Each day is beautiful and filled with blessings and opportunities. But the only way we can receive these great gifts is by letting go the misfortunes of yesterday and starting the day with optimism. So begin this day by replacing every negative thought with a positive one. Good morning!");
        translate.add("Days will be great and full of astounding accomplishments when you wake up every morning with a lot of positivity inside of you. Have a great day, beauty!");
        translate.add("Pretty people like you truly deserve the best, and that is exactly my greatest wish for you as you get out of bed this morning. Wishing you a fine day, sweetheart!");
        translate.add("Emptying all negativity and worries inside you makes it possible to see the brightest things that each day brings. Have a nice morning, dear!");
        translate.add("When you apply the right effort, things tend to work out smoothly, and in the direction that you want them to go. Good morning, and have an awesome day, dear!");
        translate.add("Forget the mistakes of yesterday so that you can have a brighter chance of success today. Good morning, handsome!");
        translate.add("Every break of day gives equal opportunities to everyone. However, how successful the day ends all depends on how you start it. Good morning, and have a very nice day!");
        translate.add("Every new morning brings another golden opportunity for us to right all the wrongs of yesterday. Wishing you a fruitful day!");
        translate.add("Get out of bed with a very positive mind and have faith that everything will turn out wonderfully well for you. Good morning!");


        // The last four entries take positions 168 to 171, bringing the list to 172 strings, so
        // the final row shows the number 172.
        translate.add("Good morning, darling! You are my biggest motivation in this world, and this is because the mere thought of you is more than sufficient to make my day a sparkling one.");
        translate.add("As you rise up from bed, I hope that you take this new day with lots of zealousness and look forward to amazingly new and exciting discoveries. Good morning!");
        translate.add("Yesterday and tomorrow don’t really matter as long as you have been blessed with today. Good morning!");
        translate.add("In order to be truly happy in this world, you will need to avoid anything that prevents you from leaving the life you love. Good morning, my charming prince!");


        // Passes the activity as the context and the list itself. The adapter holds that list and
        // reaches shfObject through the enclosing instance.
        this.listView.setAdapter(new CustomAdapter(this, translate));


    }


    /**
     * Turns the string list into rows with share, favorite and copy buttons. It is an inner class,
     * so startActivity, getSystemService and shfObject refer to the enclosing activity.
     */
    public class CustomAdapter extends BaseAdapter {


        /**
         * Context used to get the layout inflater and to show toasts from the favorite handler.
         */
        Context mContext;
        /**
         * The list of message texts. A row's position indexes into it for display, sharing,
         * copying and favorites.
         */
        ArrayList<String> listItem;


        /**
         * Stores the caller's list by reference rather than copying it, so the adapter and
         * onCreate share one list object.
         */
        public CustomAdapter(Context context, ArrayList<String> listItem) {
            this.mContext = context;

            this.listItem = listItem;
        }

        @Override
        public int getCount() {
            // The row count equals the list size, which is 172 for the list built in onCreate.
            return this.listItem.size();
        }

        @Override
        public Object getItem(int position) {
            // getView reads listItem directly, so rows do not depend on this method's return
            // value.
            return null;
        }

        @Override
        public long getItemId(int position) {
            // The id is just the position, so a row's id changes if the list order changes.
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {


            // Taken from the adapter's stored context, which here is the activity itself.
            LayoutInflater inflater =
                    (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            // A new row is inflated on every call instead of reusing convertView, so each call
            // also attaches fresh listeners bound to that call's position.
            View rowView = inflater.inflate(R.layout.allcontect, null);
            // The row layout must define tips, imgcopy, imgshare and imgFavorite, because all four
            // are used below without checks.
            TextView tips = rowView.findViewById(R.id.tips);
            final ImageView copy = rowView.findViewById(R.id.imgcopy);
            final ImageView shareImg = rowView.findViewById(R.id.imgshare);


            tips.setText((position + 1) + "->  " + listItem.get(position));


            final ImageView favo = rowView.findViewById(R.id.imgFavorite);


            // Read fresh each time a row is built, so a star added from one row shows on any row
            // built afterwards. The empty default means "no favorites yet".
            String favoriteMessages = shfObject.getString("FAVORITE_MESSAGES", "");
            // A message shows as a favorite when its exact text is a whole entry of the stored
            // string, between "*@#&" markers, and not only a part of a longer entry.
            if (("*@#&" + favoriteMessages).contains("*@#&" + listItem.get(position) + "*@#&")) {
                // For example, a stored value of "A*@#&B*@#&" becomes "*@#&A*@#&B*@#&", which
                // contains "*@#&A*@#&". Adding the leading marker is what lets the first entry
                // match, and the trailing marker stops "Good morning, cutie!" from matching inside
                // "Good morning, cutie pie!*@#&".
                favo.setImageResource(R.mipmap.ic_fav_selected);
            } else {
                // Also used when nothing is stored, because "*@#&" alone can never contain marker,
                // text and marker together.
                favo.setImageResource(R.mipmap.ic_fav_normal);
            }


            // Each row gets its own listener that captures its final position, so the text it
            // sends is the one this row displays.
            shareImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // ACTION_SEND with a text extra lets any app that accepts plain text receive
                    // the message.
                    Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);


                    // Must match the EXTRA_TEXT payload, so the system lists apps that accept
                    // plain text.
                    shareIntent.setType("text/plain");

                    // Sends the bare text plus a trailing newline, without the row number shown on
                    // screen.
                    shareIntent.putExtra(android.content.Intent.EXTRA_TEXT, listItem.get(position) + "\n");
                    // Wrapping the intent in a chooser titled "Send Via" makes the system ask
                    // which app to use each time rather than using a default app.
                    startActivity(Intent.createChooser(shareIntent, "Send Via"));


                }
            });
            // Adds this row's text to the stored favorites. The star is never removed here: a
            // second tap only shows a toast.
            favo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // Read again at tap time rather than reusing the value from when the row was
                    // built, so favorites added from other rows since then are kept when
                    // appending.
                    String favoriteMessages = shfObject.getString("FAVORITE_MESSAGES", "");

                    // Stored count of favorites. It starts at 0 when the key is absent and is
                    // raised only when a new entry is appended below.
                    int NOF_Quote = shfObject.getInt("NUMBER_OF_FAVORITE_MESSAGES", 0);

                    // This is the same whole-entry test used to pick the icon, so a text never
                    // gets stored twice and the stored count matches the number of entries.
                    if (("*@#&" + favoriteMessages).contains("*@#&" + listItem.get(position) + "*@#&")) {
                        // Shown when the text is already a stored entry. The
                        // preferences are not written in this case.
                        Toast.makeText(mContext, "This Thought is already in Favorite", Toast.LENGTH_LONG).show();
                    } else {

                        // favorites are kept as one string, each entry followed by "*@#&"
                        favoriteMessages += listItem.get(position) + "*@#&";
                        // Records that at least one favorite was added during this activity's
                        // lifetime.
                        i = 1;
                        // The appended string is written before the count. commit writes
                        // synchronously and returns a success flag that is not checked here.
                        shfEditorObject.putString("FAVORITE_MESSAGES", favoriteMessages);
                        shfEditorObject.commit();

                        // Shown after the string is committed but before the count is updated.
                        Toast.makeText(mContext, "Quote added to Favorite", Toast.LENGTH_LONG).show();

                        // Pre-increment stores the old value plus one. For example, the first
                        // favorite turns 0 into 1, and a third distinct favorite turns 2 into 3.
                        shfEditorObject.putInt("NUMBER_OF_FAVORITE_MESSAGES", ++NOF_Quote);
                        // A second commit on the same editor persists the count separately from
                        // the string.
                        shfEditorObject.commit();

                        // Switches the icon at once so the row reflects the new state without
                        // rebuilding the list.
                        favo.setImageResource(R.mipmap.ic_fav_selected);
                    }

                }


            });

            // Copies the bare message text, without the row number or the newline that sharing
            // adds.
            copy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Uses the enclosing activity's getSystemService. The cast is to
                    // android.content.ClipboardManager, whose setText replaces the clipboard with
                    // plain text.
                    ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    clipboard.setText(listItem.get(position));

                    // Uses the application context rather than mContext. Both are valid for a
                    // short toast.
                    Toast.makeText(getApplicationContext(), "Text Copied", Toast.LENGTH_SHORT).show();
                }
            });


            // The returned row carries the text, the chosen star image and all three listeners for
            // this position.
            return rowView;
        }
    }


}
