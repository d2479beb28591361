/*
 * Shows the app's bundled sticker drawables in a full-screen pager below an ad banner, with share,
 * save and set-as actions for the page on screen. onCreate loads the banner and sets up the shared
 * Universal Image Loader with display options. It then fills one ImageView per sticker resource
 * and opens the pager at the index passed in the Intent. Each action takes the bitmap from the
 * current page, writes a JPEG into a romantic folder and records it in file and filename, which
 * galleryAddPic then reads. On Android Q and later galleryAddPic copies that file into MediaStore
 * via WriteFileToStream; earlier versions trigger a media scan of the file instead.
 */
package good.morning.mymorningimages.FullPageActivity;

import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;
import androidx.viewpager.widget.ViewPager;

import com.mopub.mobileads.MoPubView;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import good.morning.mymorningimages.ImageAdapter.StickersImageAdapter;
import good.morning.mymorningimages.PagerAdapterforAll;
import good.morning.mymorningimages.R;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class StickersFull extends AppCompatActivity {
    int position;
    Bitmap mBitmap;
    public DisplayImageOptions options;
    private ImageLoader imageLoader;
    StickersImageAdapter imageAdapter;
    PagerAdapterforAll pageradapter;
    List<ImageView> images = new ArrayList<>();
    ViewPager viewpager;
    /**
     * Banner from the layout; it loads once in onCreate and is not touched by the actions.
     */
    MoPubView moPubView;
    String filename;
    /**
     * Written by share1, save1 and setWallPaper right before galleryAddPic, which reads both to
     * name and locate the gallery copy.
     */
    File file;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        setContentView(R.layout.view_pager);
        moPubView = findViewById(R.id.adview);
        moPubView.setAdUnitId("YOUR_MOPUB_AD_UNIT_ID");
        moPubView.loadAd();
        getSupportActionBar().hide();
        // The start page comes from the id extra; getExtras() must be non-null, a missing id reads
        // as 0, and ViewPager clamps an index past the last page.
        position = getIntent().getExtras().getInt("id");
        imageAdapter = new StickersImageAdapter(this);

        // ImageLoader is a process-wide singleton; init must run before displayImage, and calling
        // init again on an already configured loader leaves the first configuration in place and
        // only logs a warning.
        imageLoader = ImageLoader.getInstance();
        imageLoader.init(ImageLoaderConfiguration.createDefault(this));

        // RGB_565 uses 2 bytes per pixel instead of 4 and drops alpha, so a 1000 by 1000 sticker
        // decodes to about 2,000,000 bytes; separate drawables cover loading, an empty URI and a
        // failed decode.
        options = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.place_holder)
                .showImageForEmptyUri(R.drawable.hand)
                .showImageOnFail(R.drawable.big_problem)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .considerExifParams(true)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .build();
        // getCount() must not exceed the length of StickersImageAdapter.sticker_images, since each
        // index reads that array.
        for (int i = 0; i < imageAdapter.getCount(); i++) {
            ImageView imageView = new ImageView(this);
            imageLoader.displayImage("drawable://" + StickersImageAdapter.sticker_images[i], imageView, options);
            images.add(imageView);
        }
        pageradapter = new PagerAdapterforAll(images);
        viewpager = findViewById(R.id.pager);
        viewpager.setAdapter(pageradapter);
        viewpager.setCurrentItem(position);
    }

    /**
     * Saves the visible sticker as a JPEG, adds it to the gallery and opens a Share via chooser
     * with the file attached.
     */
    public void share1(View view) {
        int pos = viewpager.getCurrentItem();
        ImageView imageView = pageradapter.getImageView(pos);
        Drawable drawable = imageView.getDrawable();
        mBitmap = ((BitmapDrawable) drawable).getBitmap();
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("image/jpeg");
        // A millisecond timestamp in the name keeps repeated taps from overwriting each other.
        filename = "share_image_" + System.currentTimeMillis() + ".jpg";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // On Q and later getExternalFilesDir creates a folder named Pictures and romantic
            // joined with no separator inside the app's own storage; below Q the public
            // Pictures/romantic folder is used and mkdirs creates it when missing.
            file = new File(this.getExternalFilesDir(Environment.DIRECTORY_PICTURES + "romantic"), filename);
        } else {
            file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES + "/romantic"), "share_image_" + System.currentTimeMillis() + ".jpg");
            file.getParentFile().mkdirs();
        }
        try {
            FileOutputStream outputStream = new FileOutputStream(file);
            // Quality 60 is on the 0–100 JPEG scale. A write failure ends the tap, so no missing
            // or empty file is shared or added to the gallery.
            mBitmap.compress(Bitmap.CompressFormat.JPEG, 60, outputStream);
            outputStream.close();
        } catch (Exception e) {
            return;
        }
        // Q and later hand out a FileProvider content Uri, so a provider with the authority
        // package name plus .fileprovider must cover this folder; older versions pass the file Uri
        // directly.
        Uri mUri = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ? FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", file) : Uri.fromFile(file);
        // Save to gallery
        galleryAddPic();
        shareIntent.putExtra(Intent.EXTRA_STREAM, mUri);
        // Without this grant the receiving app could not read the content Uri.
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivity(Intent.createChooser(shareIntent, "Share via"));
    }

    /**
     * Writes the sticker like share1 and shows the toast only once compress and close succeed; any
     * write failure returns before the gallery step.
     */
    public void save1(View view) {
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("image/jpeg");
        int pos = viewpager.getCurrentItem();
        ImageView imageView = pageradapter.getImageView(pos);
        Drawable drawable = imageView.getDrawable();
        mBitmap = ((BitmapDrawable) drawable).getBitmap();
        filename = "share_image_" + System.currentTimeMillis() + ".jpg";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            file = new File(this.getExternalFilesDir(Environment.DIRECTORY_PICTURES + "romantic"), filename);
        } else {
            file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES + "/romantic"), "share_image_" + System.currentTimeMillis() + ".jpg");
            file.getParentFile().mkdirs();
        }
        try {
            FileOutputStream outputStream = new FileOutputStream(file);
            mBitmap.compress(Bitmap.CompressFormat.JPEG, 60, outputStream);
            outputStream.close();
            Toast.makeText(getApplicationContext(), "Image Saved", Toast.LENGTH_LONG).show();
        } catch (Exception e) {
            return;
        }

        // Save to gallery
        galleryAddPic();
    }

    /**
     * Writes the sticker like share1, then launches a Set As chooser for ACTION_ATTACH_DATA with
     * request code 200, and records the file in the gallery after launching it.
     */
    public void setWallPaper(View view) {
        int pos = viewpager.getCurrentItem();
        ImageView imageView = pageradapter.getImageView(pos);
        Drawable drawable = imageView.getDrawable();
        mBitmap = ((BitmapDrawable) drawable).getBitmap();
        filename = "share_image_" + System.currentTimeMillis() + ".jpg";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            file = new File(this.getExternalFilesDir(Environment.DIRECTORY_PICTURES + "romantic"), filename);
        } else {
            file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES + "/romantic"), "share_image_" + System.currentTimeMillis() + ".jpg");
            file.getParentFile().mkdirs();
        }
        try {
            FileOutputStream outputStream = new FileOutputStream(file);
            mBitmap.compress(Bitmap.CompressFormat.JPEG, 60, outputStream);
            outputStream.close();
        } catch (Exception e) {
            return;
        }
        Uri mUri = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ? FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", file) : Uri.fromFile(file);
        Intent intent = new Intent(Intent.ACTION_ATTACH_DATA);
        intent.setDataAndType(mUri, "image/jpg");
        intent.putExtra("mimeType", "image/jpg");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // The JPEG must already be fully written here, because the picked app reads it through the
        // Uri.
        startActivityForResult(Intent.createChooser(intent, "Set As"), 200);
        // Save to gallery
        galleryAddPic();
    }

    /**
     * Uses the file and filename fields, so it is valid only directly after an action has written
     * file.
     */
    private void galleryAddPic() {

        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.TITLE, filename);
        values.put(MediaStore.Images.Media.DISPLAY_NAME, filename);
        // DATE_ADDED wants seconds, so milliseconds are divided by 1000: 9,876,543 ms becomes
        // 9,876; DATE_TAKEN below stays in milliseconds.
        values.put(MediaStore.Images.Media.DATE_ADDED, System.currentTimeMillis() / 1000);
        Uri mUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            values.put(MediaStore.Images.Media.RELATIVE_PATH, "DCIM/romantic");
            values.put(MediaStore.Images.Media.DATE_TAKEN, System.currentTimeMillis());
            // The row stays pending and hidden from other apps until the copy below succeeds; if
            // the copy fails or throws, the row is deleted instead of being left empty.
            values.put(MediaStore.Images.Media.IS_PENDING, true);
            Uri uri = getApplicationContext().getContentResolver().insert(mUri, values);
            // If insert returns null, no gallery entry is made and only the app-side file exists.
            if (uri != null) {
                try {
                    OutputStream out = getApplicationContext().getContentResolver().openOutputStream(uri);
                    if (WriteFileToStream(file, out)) {
                        values.put(MediaStore.Images.Media.IS_PENDING, false);
                        getApplicationContext().getContentResolver().update(uri, values, null, null);
                    } else {
                        getApplicationContext().getContentResolver().delete(uri, null, null);
                    }
                } catch (Exception e) {
                    Log.e("Unity", "Exception:", e);
                    getApplicationContext().getContentResolver().delete(uri, null, null);
                }
            }
        } else {
            // Below Q the JPEG is already in public storage, so asking the media scanner to index
            // it is enough.
            Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            Uri contentUri = Uri.fromFile(file);
            mediaScanIntent.setData(contentUri);
            getApplicationContext().sendBroadcast(mediaScanIntent);
        }
    }

    /**
     * Streams from into to through a 1024-byte buffer until read returns -1, so a 3,000-byte file
     * takes 1,024 + 1,024 + 952 bytes. Both streams are closed in finally blocks, and the result
     * is true only if the loop ran to the end; close errors are logged without changing it.
     */
    private static boolean WriteFileToStream(File from, OutputStream to) {
        boolean result = false;
        InputStream in = null;

        try {
            in = new FileInputStream(from);
            byte[] buf = new byte[1024];
            int len;
            try {
                while ((len = in.read(buf)) > 0) {
                    to.write(buf, 0, len);
                }
            } finally {
                try {
                    in.close();
                } catch (Exception e) {
                    Log.e("Unity", "Exception:", e);
                }
            }
            result = true;
        } catch (Exception e) {
            Log.e("Unity", "Exception:", e);
        } finally {
            try {
                to.close();
            } catch (Exception e) {
                Log.e("Unity", "Exception:", e);
            }
        }
        return result;
    }

}
