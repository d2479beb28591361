package good.morning.mymorningimages;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

/**
 * Pager adapter over image views built up front, one per page, in the order given.
 */
public class PagerAdapterforAll extends PagerAdapter {

    List<ImageView> images;

    public PagerAdapterforAll(List<ImageView> images) {
        this.images = images;
    }

    /**
     * The view of page position, whether or not the pager has it attached.
     */
    public ImageView getImageView(int position) {
        return images.get(position);
    }

    @Override
    public int getCount() {
        return images.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView imageView = images.get(position);
        container.addView(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
