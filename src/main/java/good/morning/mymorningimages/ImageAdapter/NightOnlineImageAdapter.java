package good.morning.mymorningimages.ImageAdapter;

import android.content.Context;

import java.util.ArrayList;

/**
 * The night pictures' URLs, one page each in OnlineNightFull.
 */
public class NightOnlineImageAdapter extends MorningOnlineImageAdapter {

    public NightOnlineImageAdapter(Context context, ArrayList<String> urls) {
        super(context, urls);
    }
}
