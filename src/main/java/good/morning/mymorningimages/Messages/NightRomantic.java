/*
 * Shows a fixed list of romantic good-night messages in a ListView, and each row offers copy,
 * share and favorite actions. onCreate builds the message list, opens the "FAVORITEMESSAGES"
 * preferences file and its editor, and then hands the list to the inner adapter. The adapter reads
 * that file to pick each row's favorite icon, and it appends to the file when a favorite icon is
 * tapped. Favorites are kept as one string in which each saved message is followed by the
 * separator "*@#&", and a separate integer holds how many messages have been added. The preference
 * object and editor are assigned before the adapter is attached, because getView and the favorite
 * listener use them for every row.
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

public class NightRomantic extends AppCompatActivity {
    /**
     * The list on screen. It is looked up in onCreate after the layout is set, and the adapter is
     * attached to it there.
     */
    ListView listView;
    /**
     * The preferences file shared by every row. getView reads it to draw each row's favorite icon,
     * and the favorite listener reads it again on each tap, so all rows see the same stored
     * favorites.
     */
    SharedPreferences shfObject;
    /**
     * A single editor created in onCreate and reused by every favorite tap. Nothing stored changes
     * until one of the commit calls in the favorite listener runs.
     */
    SharedPreferences.Editor shfEditorObject;
    private int mCurrentTransitionEffect = 9;
    int i =0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The superclass setup has to run before the content view is set and views are looked up.
        super.onCreate(savedInstanceState);
        // The forlistview layout must contain a view with the id listView, or the lookup below has
        // nothing to find.
        setContentView(R.layout.forlistview);
       // The file name here, together with the keys FAVORITE_MESSAGES and
       // NUMBER_OF_FAVORITE_MESSAGES used by the adapter, is where favorites live. MODE_PRIVATE
       // keeps the file private to this app.
       shfObject = this.getSharedPreferences("FAVORITEMESSAGES", Context.MODE_PRIVATE);
       // The editor is made once here rather than on each tap. The listener puts values into it
       // and commits them after each change.
       shfEditorObject = shfObject.edit();
        setTitle("Romantic Night Messages");
        // This lookup works only after setContentView. Called earlier, it would find no view, and
        // setAdapter would then fail.
        listView = findViewById(R.id.listView);

        // List order is display order. Each row shows its index plus one, so the first message
        // added below appears as "1->  May your dreams be as soft...".
        ArrayList<String> listItem = new ArrayList<>();
        listItem.add("May your dreams be as soft and sweet as your tender kiss. Good night my Princess.");
        listItem.add("I love you like roses love rain, like walking together down memory lane. Sleep tight my Love. ");
        listItem.add("May your pillow be soft, your blankets be warm, and your mind be filled with thoughts of how much I love you. Good night my Love.");
        listItem.add("Count the stars, count sheep, count your blessings, and count on me to love you forever.");
        listItem.add("Enjoy sweet memories of our day as peaceful slumber overtakes you and fills you with a well-earned rest.");
        listItem.add("May velvety darkness wrap itself around you, comforting you with its silent embrace, as you drift peacefully to sleep.");
        listItem.add("Tomorrow is a clean slate, a new beginning, a fresh start. Sleep well, my love.");
        listItem.add("Queen of my heart, you are the first thing I think about when I wake up and the last thing that crosses my mind when I sleep. Thank you for making me feel so special and lucky. Goodnight and dream me.");
        listItem.add("I live for the day that my dream will come true and wake up next to you. Sweet dreams until then my love!");
        listItem.add("Sleeping beside you is an assurance of our love but waking up and still thinking about you is evidence that I want to spend the rest of my life with you, my angel. Good night.");
        listItem.add("In sleep, we must be apart, my love, but rest assured for I will dream of you till we meet again. Goodnight, my darling. Wishing you a sweet night with peaceful sleep and tender dreams.");
        listItem.add("With good night love message, wishing you the sweetest dreams as you drift off to sleep. Good night my love!");
        listItem.add("There are a lot of days which have passed and yet there are many to come. Among all those days I will not let this night go by without telling you that I love you and may all your dreams come true. Goodnight my love.");
        listItem.add("Good night my darling and sleep tight because you will have a hard day tomorrow. Remember that I am always with you, even if I am not with you physically, but in the mind permanently. Sweet dreams my love.");
        listItem.add("Finally, the night has come and it is the time when I\u2019m lying on the bed and missing you and just praying for your sweet dreams. Good night beautiful.");
        listItem.add("Every day I spend with you is the new best day of my life. Can\u2019t wait for the morning. Good night baby.");
        listItem.add("When we are apart in sleep, the dream of you keeps me company. So for you, I leave this persisting message: even in the darkest night, the light of your love shows me the way. Good night my sweetheart.");
        listItem.add("I wonder how well you sleep at night, and what kind of dreams you have. I wish I could step into them as you step into mine. Goodnight my beautiful.");
        listItem.add("The brightest thing in this world are your two eyes when you look at me, I don\u2019t want to see stars at night but your eyes. Goodnight my love.");
        listItem.add("Goodnight my love, pleasant dreams, sleep tight my love, may tomorrow be sunny and bright and bring you closer to me.");
        listItem.add("Tonight I fall asleep with you with you present in my heart. Good night my love!");
        listItem.add("Every night you remind me of all the beautiful things in life. Your stunning hair surrounds you like a nimbus and I just want to look at your beauty. But, for now, all I can do is to send you this SMS and my admiration. Good night darling.");
        listItem.add("Even in my wildest dreams, I could never imagine a love as sweet as yours. So tonight as I close my eyes, I dream of the morning when I can see you again because nothing in my own imagination will ever come close to the reality of your embrace. Goodnight my love.");
        listItem.add("As you fall asleep, know that you are the last thing I think about at night and the first thing on my mind in the morning. Sweet dreams my love.");
        listItem.add("My love for you increases with every passing day. Sometimes, I cannot imagine how I could possibly love you more than I do today, but every morning, all my doubts are gone. I can\u2019t wait for tomorrow to love you even more. Have a goodnight my love.");
        listItem.add("I just want to say, good night, sweet prince, may flights of angels sing thee to thy rest.");
        listItem.add("I was very happy today with you, I\u2019m so thankful to you and I would like to say thanks for tomorrow in advance. Goodnight sweetheart.");
        listItem.add("Although we\u2019re not, think of us together tonight. Imagine I\u2019m kissing your neck. Sweet dreams, baby.");
        listItem.add("I know it\u2019s not true, but my heart still believes that the moon shines for just me and U. Good night.");
        listItem.add("Good night, to the guy who makes my days bright. Sweet dreams, to the guy whose love makes me burst out at the seams. Hugs and kisses, to the guy who makes my life seem like a bed of roses. I love you.");
        listItem.add("The painful nightmares of losing you give me a sleepless night. But it\u2019s all worth it when you hug me and call me yours. Gd Nt.");
        listItem.add("I don\u2019t mind having even the scariest nightmares, as long as I am woken up by you. Good night.");
        listItem.add("We come with nothing and go with nothing. But one great thing we achieve is a little remembrance in someone\u00b4s mind & small place in someone\u00b4s heart. Good night!");
        listItem.add("If u ever feel lonely, look to the sky\u2026 Always know that I\u2019m somewhere beneath that sky wishing all the best for you. Good night\u2026 sweet dreams!");
        listItem.add("Hey there, just dropped by to say hello. Hope that you had a wonderful day! Good Night!");
        listItem.add("No matter how bad the nightmares were if you wake me up from them. Good Night.");
        listItem.add("I couldn\u2019t fall asleep unless I told you how much I miss you \u2013 love you and goodnight!");
        listItem.add("U are the sweetest thing, and I love U. Good Night. Sweet Dreams.");
        listItem.add("Today has been a non-stop, hectic, crazy day, and I wish I had gotten time to see you\u2026 so I\u2019m thinking about U before I fall asleep. Goodnight, sleep tight!");
        listItem.add("I\u2019ve got you and only you in my heart. sweet dreams.");
        listItem.add("All I wanted from God was You, and you are mine now. So, I don\u2019t want anything from God now. Love you baby, Gud Nght!");
        listItem.add("We are together for a very long time now, and I just wanna let you know that I love you more than ever now. Good Night my love.");
        listItem.add("You are the only person whom I want to see happy always. So, keep smiling dear and you know that I love you more than you do. Good Night!");
        listItem.add("Every night I love coming back home. Because home is being in your arms. Good night my love!");
        listItem.add("Looking at the moon, I\u2019m thinking of U and want you to have in my arms.GN my love.");
        listItem.add("Flowers are red, violet and blue, I\u2019m going to bed so that I can think of U. Good Night Handsome.");
        listItem.add("Tonight when you fall asleep and will go at dreamland, I wish I\u2019ll be there to hold your hand. GN!!");
        listItem.add("I\u2019m much tired today so I want to sleep as soon as possible so that you can come in my dreams andall my tiredness may remove. Good Night.");
        listItem.add("When I sleep, it is a call to you and when I dream it is a wait for U. Good Night.");
        listItem.add("Thinking about you is the tipping point where my nightmares end and sweet dreams begin. I love you. Gd Nt.");
        listItem.add("As long as they are about me and you, I wish that all your dreams come true. Good night.");
        listItem.add("I want to be the cool night breeze which gives you goosebumps as you sleep. Good night girl.");
        listItem.add("This message has the following attachments \u2013 the sweetest kiss and coziest hug, the cutest cuddle and warmest snuggle. Good night.");
        listItem.add("The night is purer than a day; it is better for thinking, loving and dreaming. At night everything is more intense, more true. The echo of words that have been spoken during the day takes on a new and deeper meaning. Good Night My Dear.");
        listItem.add("I know that every nightmare is free from my mind when I go to bed at night. The thought of you can bring me nothing but heavenly dreams.");
        listItem.add("Dream touches your heart and soul. It is a magical memory that unites fantasy and reality. Hope you\u2019ll have the sweetest dream tonight\u2026 Good Night.");
        listItem.add("At this moment, there are over a billion people sleeping or just waking up to start their day. It\u2019s amazing that the only person that I think about at night is you. I hope you dream of love and happiness.");
        listItem.add("The thought of being with you tomorrow is what helps me to go through today. Good Night my love.");
        listItem.add("I don\u2019t care about nightmares because thinking about you makes my dream sweet. Good Night Baby!!");
        listItem.add("Missing U is the thing I can\u2019t explain. I love you. Good Night.");
        listItem.add("As time keeps ticking by, I want you to know that you mean everything to me. Ever since I set my eyes on you, U have become my entire world and it is impossible to sleep without thinking about you. I love you gorgeous. Good night!");
        listItem.add("Sweet dreams, the queen of my heart. Sleep well my love and have sweet dreams about me.");
        listItem.add("My all loneliness gets a divine light when I just see your face. Good Night!!");
        listItem.add("Looking at the moon always make me smile because seeing the moon, I think of U. Good Night Baby!");
        listItem.add("Each night, I think of a reason I love you for every star that I see in the sky. Tonight, I ran out of stars. It is impossible to count the reasons why I love U because those reasons are infinite.");
        listItem.add("Every day, I realize yet again why I love U. You prove to me again and again how amazing and wonderful you are. From now on, I will spend the entirety of my day trying to become the man that you deserve.");
        listItem.add("U are the one for me. When I fall asleep, my last wish is to hold you in my arms. From the moment I wake up in the morning to the second I lay down my head, every thought that I have is for you.");
        // This text is identical to the entry above. Favorites are matched by text alone, so once
        // either copy is saved, both rows show the selected icon, and tapping the other copy only
        // reports that it is already a favorite.
        listItem.add("U are the one for me. When I fall asleep, my last wish is to hold you in my arms. From the moment I wake up in the morning to the second I lay down my head, every thought that I have is for you.");
        listItem.add("When we first fell in love, I thought it would be impossible to ever love you more than I already did. Every day, I love U more than I did the day before. I cannot imagine how it could be possible to love you this much, but I do. I cannot wait until I can see you again.");
        listItem.add("Sorry for not be there to hold U, Sorry for not be there to hug and kiss you but you are always in my heart. Gd Nt.");
        listItem.add("You are my prayer, my reason to wake up every morning and my reason to sleep early at night. Have a Good Sleep!");
        listItem.add("I miss U with every passing second, I miss your warmth, I miss the way everything feels alright with you. I miss your embrace. I miss you. Have an Amazing Night!");
        listItem.add("I love the way you curl up like a baby who is about to fall asleep. I love the way you let out your deepest worries and call it a day. I love everything about you. But, more importantly, I love you. Have a Splendid Night!");
        listItem.add("Always blossom even in those dark times, always smile when the road is dainty. Remember I am always with you in your fears and in your darkest times. Have a Sound Sleep!");
        listItem.add("I wish I could come over quickly, I wish U would kiss me. I wish we could cuddle the night away, I wish it would never turn into day. Good night.");
        listItem.add("Do you know why the moon is shining so brightly tonight? Because it is trying to be as beautifully radiant as you are. Good night.");
        listItem.add("This text message is an official invitation for you to join me in my dreams. Muah.");
        listItem.add("Beautiful dreams, stars, the moon, flowers, and sunsets have nothing on you girl. You make the world a brighter place even when you\u2019re going to bed. Gd Nt.");
        listItem.add("I know that you are busy, but I wanted to tell you to have a good night.");
        listItem.add("I never have to worry about bad dreams again. I just close my eyes, think of you, and everything is perfect again. Good Night.");
        listItem.add("My night is always the same. I jump in the shower, brush my teeth and spend the whole night thinking about U. It is perfect. Gd Nt.");
        listItem.add("I miss our conversations until the morning, the night is empty without you. Sweet dreams.");
        listItem.add("Though I\u2019m not Hercules, I will always be able to protect you and your peaceful sleep. Sleep tight, baby.");
        listItem.add("My dream is to create a paradise on earth for you and to fulfill all your dreams. I dedicate my life to this. Good night, sweetie.");
        listItem.add("I hope that the dream, in which you see me, does not turn into a nightmare because I plan to come to you every night. Sweet dreams, my beloved.");
        listItem.add("Let your journey today in the realm of dreams will be pleasant and interesting. Sweet dreams, dear.");
        listItem.add("In addition, to the message, you receive from me a strong hug and a gentle kiss. Good night.");
        listItem.add("Good night, my love. May you have sweet dreams about my kisses and hugs.");
        listItem.add("I wish you a sweet night\u2019s sleep my lovely! Dream of the perfect man for you \u2013 that would be ME!");
        listItem.add("Let\u2019s meet in our dreams tonight, darling! Good night, my sweetie.");
        listItem.add("As you go to sleep tonight, forget about counting sheep. Instead, count the ways I love you because they are endless!");
        listItem.add("My hectic day is over, I want you to know that I was thinking about you and how I will imagine you in my arms. Sweet dreams, I love you.");
        listItem.add("Thousands of stars separate us, but soon we will be together, we will meet tonight in our dreams. Good night, darling.");
        listItem.add("Close your eyes, imagine a wonderful garden where roses are blooming and the air is filled with their scent. It is our refuge and each night I wait for you there. Sweet dreams.");
        listItem.add("I know that you might be asleep now and your silken hair is on the pillow, I will come to you in your dreams and kiss you. Sweet dreams.");
        listItem.add("Let me wish you a good night. I hope that I will soon be able to tell you good night in person.");
        listItem.add("My love, the night is a magical time when all hidden desires come true. I hope that you will see me in your dreams tonight.");
        listItem.add("Each star in the sky is my compliment to you, that is why the immense number of stars sings an ode to your beauty. Good night, my sweet.");
        listItem.add("I hate the night because it takes you away from me, but the idea that in the morning we will meet again warms my heart. Sleep tight, my love.");
        listItem.add("You are lying in your bed and are watching colorful dreams. Tonight I will guard your sleep. Good night, beautiful.");
        listItem.add("I would walk thousands of kilometers just to kiss you before bedtime and to wish you a good night.");
        listItem.add("You are sleeping in a room flooded with moonlight. I wish I could hold you close and never let you go. Sweet dreams.");
        listItem.add("Everything in this world may have its end. The day gives way to the night, summer is replaced by fall, but my love for you will last forever. Good night, my beloved.");
        listItem.add("Dear, if you sow grains of goodness in the afternoon, the next day they will grow. I wish you a good night and let all the good that you have done for the day come back to you tomorrow.");
        listItem.add("At night, a person keenly feels his loneliness or happiness. Thanks to you I always feel that I live life to the fullest. Good night, my love.");
        listItem.add("If you were a flower, you would be the floret, blooming through the night until dawn, because the whole night you are in my thoughts. Sweet dreams.");
        listItem.add("My world stops when you go to bed and it rises again every morning when you please me with your smile. Good night, my sweetheart.");
        listItem.add("I am a happy man since I have a person who I think before going to sleep, and whom I wish a good night. You are the meaning of my life. Good night, darling.");
        listItem.add("Tonight you won\u2019t be cold since the veil of my love will protect you and warm you. Good night, baby.");
        listItem.add("Every night I ask the Lord to give you a bright and happy sleep, and a good morning. Every day I thank him for having you in my life. Sweet dreams, my love.");
        listItem.add("I hope that my prayers will reach your heart and you will feel the strength of my love. Sweet dreams.");
        listItem.add("It is easy for me to survive the night because when I close my eyes, I see your beautiful face. All I want is to hold you tight in my arms. Good night.");
        listItem.add("You are my Cinderella who does not disappear at midnight. You are the love of my life. Good night, my precious.");
        listItem.add("Let your beautiful eyes rest at night, and in the morning. I will see the reflection of this beautiful world in them again. Sweet dreams.");
        listItem.add("As the day turns into night I always look forward to holding you and feeling your body. Goodnight my darling.");
        listItem.add("It keeps me calm when I think about the way you look at me, full of passion and love. Have a good night sleep, beautiful.");
        listItem.add("Every night I think about how you make my life more meaningful and how lucky I am to have you in my life. Good night my love.");
        listItem.add("I look forward to seeing your beautiful face in the morning. Have a good night sleep, baby.");
        listItem.add("Pinch me because I cannot believe that you are next to me every single night. Good night darling, sweet dreams.");
        listItem.add("I think about the good memories of this day and I can\u2019t wait to have another one tomorrow with you.");
        listItem.add("Kiss me now or kiss me never, either way I way I get to snuggle with you later. Sleep well baby.");
        listItem.add("Good night sexy lady, thank you for sticking with me.");
        listItem.add("Good night my love, good night my soul, good night my everything, good night my all.");
        listItem.add("May the sweetest, dreamiest, deepest sleep be with you tonight. I love you sleep tight.");
        listItem.add("Even when I close my eyes I see your face, I think of you, I think I might be in love with you. Good night");
        listItem.add("Close your eyes, I\u2019ll hold you tight and I promise to keep you safe throughout the night. I love you baby.");
        listItem.add("I am deeply, honestly, absolutely in love with you. See you in the morning, baby.");
        listItem.add("All my worries disappear when I see you next to me every night. Good night my darling.");
        listItem.add("You are my all and my everything. Goodnight my queen.");
        listItem.add("I just want to be the man lying beside you today, tomorrow and forever. Good night darling.");
        listItem.add("Even when I have a hard day it doesn\u2019t matter because I get to come home to you and wake up with you. Have a good night sleep, baby.");
        listItem.add("There\u2019s a lot going on, there\u2019s a lot to think about, there\u2019s a lot to do, but one thing is for sure, I don\u2019t want to miss telling you that I love you. Good night baby.");
        listItem.add("Through the good times or the bad times, I promise you every night I\u2019ll kiss and cuddle with you. Good night my love.");
        listItem.add("Not only are you a good man but you are also sweet and cuddly. Sleep tight and I love you.");
        listItem.add("May you wake up with the brightest and most wonderful day ahead of you.");
        listItem.add("Wishing good night and sweet dreams to the man of my wildest dreams.");
        listItem.add("You fill my heart with happiness and I hope your day will be the same. Good night my love.");
        listItem.add("Let your body and mind rest, you deserve only the best. Sleep well, wake up well, my love.");
        listItem.add("The twinkle in your eyes makes my day and your warm hugs make my night. Sleep well and goodnight.");
        listItem.add("I will see your handsome face tomorrow. Goodnight darling.");
        listItem.add("You make my heart flutter and bloom like a beautiful flower. Good night my prince.");
        listItem.add("Good night, my love!");
        listItem.add("Good night, bae!");
        listItem.add("Good night, beautiful!");
        listItem.add("Good night, cupcake!");
        listItem.add("Good night, cutie!");
        listItem.add("Good night, cutie patootie!");
        listItem.add("Good night, cutie pie!");
        listItem.add("Good night, darling!");
        listItem.add("Good night, dear!");
        listItem.add("Good night, doll!");
        listItem.add("Good night, doll face!");
        listItem.add("Good night, gorgeous!");
        listItem.add("Good night, handsome!");
        listItem.add("Good night, honey!");
        listItem.add("Good night, honeybuns!");
        listItem.add("Good night, hottie!");
        listItem.add("Good night, hot stuff!");
        listItem.add("Good night, love!");
        listItem.add("Good night, love of my life!");
        listItem.add("Good night, lovebug!");
        listItem.add("Good night, lovely!");
        listItem.add("Good night, man/woman of my dreams");
        listItem.add("Good night, my king/queen!");
        listItem.add("Good night, my prince/princess!");
        listItem.add("Good night, pretty lady!");
        listItem.add("Good night, stud muffin!");
        listItem.add("Good night, sugar!");
        listItem.add("Good night, sunshine!");
        listItem.add("Good night, sweetheart!");
        listItem.add("Good night, sweetie!");
        listItem.add("Good night, sweetie pie!");
        // The adapter keeps a reference to this same list object and reads it by position for
        // display, sharing, copying and favorites.
        CustomAdapter customAdapter = new CustomAdapter(this, listItem);
        // Attaching the adapter makes the ListView call getCount and then getView for each visible
        // row.
        listView.setAdapter(customAdapter);

    }

    /**
     * A non-static inner class, so its listeners can use the activity's preferences, its editor,
     * startActivity and getSystemService directly.
     */
    public class CustomAdapter extends BaseAdapter {
        Context mContext;
        ArrayList<String> listItem;

        /**
         * The context is used to get the layout inflater and to show the favorite toasts. The list
         * supplies the text for each position.
         */
        public CustomAdapter(Context mContext, ArrayList<String> listItem) {
            this.mContext = mContext;
            this.listItem = listItem;
        }

        @Override
        public int getCount() {
            // The list size sets the row count, so getView receives positions from 0 to size minus
            // 1. An empty list would show no rows.
            return listItem.size();
        }

        @Override
        public Object getItem(int i) {
            return null;
        }

        @Override
        public long getItemId(int i) {
            // A row's id is simply its position in the list.
            return i;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup viewGroup) {
            // A fresh row is inflated on every call instead of reusing convertView. Because of
            // that, the icon state and the three click listeners set below belong only to this row
            // and capture its position.
            LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // The allcontect layout must provide the tips text view and the imgcopy, imgshare and
            // imgFavorite images that are looked up next.
            View view = inflater.inflate(R.layout.allcontect, null);
            TextView tv = view.findViewById(R.id.tips);
            ImageView imgCopy = view.findViewById(R.id.imgcopy);
            ImageView imgShare = view.findViewById(R.id.imgshare);


            // The row number is position plus one, followed by an arrow and the message. For
            // example, position 4 shows "5->  Enjoy sweet memories of our day...". The share and
            // copy actions use the message without this prefix.
            tv.setText((position + 1) + "->  " + listItem.get(position));

            final ImageView favo = view.findViewById(R.id.imgFavorite);
            // Returns "" when no favorite has been saved yet, so every row then gets the normal
            // icon. For example, with the stored string "A*@#&B*@#&", checking B searches
            // "*@#&A*@#&B*@#&" for "*@#&B*@#&" and finds it. Putting the separator in front of the
            // stored string is what lets the first entry, A, match in the same way.
            String existingData = shfObject.getString("FAVORITE_MESSAGES", "");
            // Favorite state is decided by an exact entry match in the joined string. A message
            // whose text appears inside a longer saved favorite keeps the normal icon.
            if (("*@#&" + existingData).contains("*@#&" + listItem.get(position) + "*@#&")) {
                // The message is already saved, so the row shows the selected icon when it is
                // drawn.
                favo.setImageResource(R.mipmap.ic_fav_selected);
            } else {
                // Each row is newly inflated, and this branch sets the normal icon directly, so
                // the result does not depend on what the layout's image view shows by default.
                favo.setImageResource(R.mipmap.ic_fav_normal);
            }

            // Sharing sends only this row's message through the system share sheet.
            imgShare.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // ACTION_SEND with the text/plain type lets any app that accepts plain text
                    // receive the message. A newline is added after the message text.
                    Intent shareIntent = new Intent(Intent.ACTION_SEND);
                    shareIntent.setType("text/plain");
                    shareIntent.putExtra(android.content.Intent.EXTRA_TEXT, listItem.get(position) + "\n");
                    // Wrapping the intent in a chooser titled "Send Via" shows the app picker each
                    // time, rather than going straight to a default app.
                    startActivity(Intent.createChooser(shareIntent, "Send Via"));
                }
            });
            // favo is final so this listener can switch the row's icon after a successful save.
            favo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The stored string is read again at tap time instead of reusing the value
                    // read in getView, so favorites added from other rows since this row was drawn
                    // are counted.
                    String existingData = shfObject.getString("FAVORITE_MESSAGES", "");
                    // The count defaults to 0 when nothing has been stored under this key yet.
                    int noOfMessages = shfObject.getInt("NUMBER_OF_FAVORITE_MESSAGES", 0);

                    // A message counts as already saved if its text is a whole entry of the stored
                    // string. In that case nothing is written and the count stays the same; only
                    // the toast is shown.
                    if (("*@#&" + existingData).contains("*@#&" + listItem.get(position) + "*@#&")) {
                        Toast.makeText(mContext, "This Thought is already in Favorite", Toast.LENGTH_LONG).show();
                    } else {
                        // Each new entry is the message followed by the separator, so the stored
                        // string always ends with "*@#&". For example, "" becomes "Good night,
                        // bae!*@#&", and a later save of "Good night, cutie!" gives "Good night,
                        // bae!*@#&Good night, cutie!*@#&".
                        existingData += listItem.get(position) + "*@#&";
                        i=1;
                        shfEditorObject.putString("FAVORITE_MESSAGES", existingData);
                        // commit writes to disk synchronously, so the new string is saved before
                        // the toast appears and before the count is updated. If the app stops
                        // between the two commits, the string can hold one more entry than the
                        // count.
                        shfEditorObject.commit();
                        Toast.makeText(mContext, "Quote added to Favorite", Toast.LENGTH_LONG).show();

                        // The count goes up by one only on this branch, where a message is
                        // actually added. For example, a stored count of 2 becomes 3, while
                        // repeated taps on an already saved message leave it at 2.
                        noOfMessages += 1;
                        shfEditorObject.putInt("NUMBER_OF_FAVORITE_MESSAGES", noOfMessages);
                        shfEditorObject.commit();

                        // The icon is changed directly on this row. The adapter is not refreshed,
                        // and other rows pick up the new state only when they are drawn again.
                        favo.setImageResource(R.mipmap.ic_fav_selected);
                    }
                }
            });

            // Copying puts the raw message on the clipboard, without the number prefix shown in
            // the row.
            imgCopy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The clipboard service is taken from the enclosing activity rather than from
                    // mContext. The call replaces whatever the clipboard held before with this
                    // row's message.
                    ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    clipboard.setText(listItem.get(position));

                    // The confirmation uses the application context and the short toast duration,
                    // whereas the favorite toasts use mContext and the long duration.
                    Toast.makeText(getApplicationContext(), "Text Copied", Toast.LENGTH_SHORT).show();
                }
            });

            // The ListView displays this newly built row for the given position.
            return view;
        }
    }
}
