package good.morning.mymorningimages.ImageAdapter;

import android.content.Context;

import good.morning.mymorningimages.R;

/**
 * The bundled night pictures, shown page by page by NightFull.
 */
public class NightImageAdapter {

    public static Integer[] night_images = {
            R.drawable.night_1, R.drawable.night_2, R.drawable.night_3
    };

    Context mContext;

    public NightImageAdapter(Context context) {
        this.mContext = context;
    }

    public int getCount() {
        return night_images.length;
    }
}
