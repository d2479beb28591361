/*
 * Lists the bundled sticker drawables in a public static array and reports how many there are as
 * the page count, which is three for the array as written.
 */
package good.morning.mymorningimages.ImageAdapter;

import android.content.Context;

import good.morning.mymorningimages.R;

/**
 * The bundled sticker pictures, shown page by page by StickersFull.
 */
public class StickersImageAdapter {

    public static Integer[] sticker_images = {
            R.drawable.sticker_1, R.drawable.sticker_2, R.drawable.sticker_3
    };

    Context mContext;

    public StickersImageAdapter(Context context) {
        this.mContext = context;
    }

    public int getCount() {
        return sticker_images.length;
    }
}
