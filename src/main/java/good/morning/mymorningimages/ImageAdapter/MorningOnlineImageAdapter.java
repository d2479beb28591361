package good.morning.mymorningimages.ImageAdapter;

import android.content.Context;

import java.util.ArrayList;

/**
 * The morning pictures' URLs, one page each in OnlineMorningFull.
 */
public class MorningOnlineImageAdapter {

    Context mContext;
    ArrayList<String> urls;

    public MorningOnlineImageAdapter(Context context, ArrayList<String> urls) {
        this.mContext = context;
        this.urls = urls;
    }

    public int getCount() {
        return urls.size();
    }
}
