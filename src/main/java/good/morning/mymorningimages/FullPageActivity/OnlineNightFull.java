/*
 * Shows the image URLs passed in the launching Intent in a full-screen pager, with share, save and
 * set-as actions for the page on screen. onCreate builds one ImageView per URL, starts a Glide
 * load into each, and opens the pager at the requested start position. Each action reads the
 * bitmap from the current page's ImageView and writes it as a JPEG. It then calls galleryAddPic,
 * which reads the file and filename fields that action has just set. On Android Q and later
 * galleryAddPic copies the file into MediaStore through WriteFileToStream; earlier versions ask
 * the media scanner to index the file where it is.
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

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import good.morning.mymorningimages.ImageAdapter.NightOnlineImageAdapter;
import good.morning.mymorningimages.PagerAdapterforAll;
import good.morning.mymorningimages.R;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class OnlineNightFull extends AppCompatActivity {
    int position;
    Bitmap mBitmap;
    PagerAdapterforAll pageradapter;
    public DisplayImageOptions options;
    private ImageLoader imageLoader;
    NightOnlineImageAdapter imageAdapter;
    ArrayList<String> urls;
    ViewPager viewpager;
    List<ImageView> images = new ArrayList<>();
    /**
     * Set by each action just before galleryAddPic runs, and read by it, so both must describe the
     * JPEG that was just written.
     */
    String filename;
    File file;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        setContentView(R.layout.onlineviewpager);
        getSupportActionBar().hide();
        // getExtras() must be non-null here; a missing position extra reads as 0, and the value is
        // the index of the first page shown.
        position = getIntent().getExtras().getInt("position");
        urls = getIntent().getStringArrayListExtra("urls");
        imageAdapter = new NightOnlineImageAdapter(this, urls);


        // Every page is created and starts loading now rather than on swipe; getCount() must not
        // exceed urls.size(), because each index is read from urls.
        for (int i = 0; i < imageAdapter.getCount(); i++) {
            ImageView imageView = new ImageView(this);
            // Decoded results go to Glide's disk cache but not its memory cache, and the
            // placeholder stays until the download completes.
            Glide.with(this)
                    .load(urls.get(i))
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .skipMemoryCache(true)
                    .placeholder(R.drawable.place_holder)
                    .into(imageView);
            // FIT_XY stretches each image to the page bounds without keeping its aspect ratio.
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            images.add(imageView);
        }
        try {
            pageradapter = new PagerAdapterforAll(images);
            viewpager = findViewById(R.id.pager);
            viewpager.setAdapter(pageradapter);
            viewpager.setCurrentItem(position);
        } catch (OutOfMemoryError error) {
            error.getMessage();
        }
    }

    /**
     * Writes the current page to a fresh JPEG, indexes it in the gallery, then opens a chooser
     * with that file as the shared stream.
     */
    public void share1(View view) {
        int pos = viewpager.getCurrentItem();
        ImageView imageView = pageradapter.getImageView(pos);
        Drawable drawable = imageView.getDrawable();
        mBitmap = ((BitmapDrawable) drawable).getBitmap();
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("image/jpeg");
        // The millisecond timestamp keeps names apart across taps, for example
        // share_image_1234567.jpg.
        filename = "share_image_" + System.currentTimeMillis() + ".jpg";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // On Q and later the file goes in the app's external files area, in a folder named
            // Pictures and Night joined with no separator, which getExternalFilesDir creates;
            // earlier versions use the public Pictures/Night folder, which mkdirs creates if
            // absent.
            file = new File(this.getExternalFilesDir(Environment.DIRECTORY_PICTURES + "Night"), filename);
        } else {
            file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES + "/Night"), "share_image_" + System.currentTimeMillis() + ".jpg");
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
        // On Q and later a FileProvider content Uri is shared, so a provider with the authority
        // package name plus .fileprovider must cover this folder; earlier versions share the plain
        // file Uri.
        Uri mUri = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ? FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", file) : Uri.fromFile(file);
        // Save to gallery
        galleryAddPic();
        shareIntent.putExtra(Intent.EXTRA_STREAM, mUri);
        // The read grant lets whichever app is picked open the content Uri.
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivity(Intent.createChooser(shareIntent, "Share via"));
    }

    /**
     * Same write as share1 but without a chooser; the toast shows only after compress and close
     * succeed, and a failure returns before galleryAddPic.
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
            file = new File(this.getExternalFilesDir(Environment.DIRECTORY_PICTURES + "Night"), filename);
        } else {
            file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES + "/Night"), "share_image_" + System.currentTimeMillis() + ".jpg");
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
     * Writes the current page as share1 does, then offers it through ACTION_ATTACH_DATA in a Set
     * As chooser under request code 200; the gallery copy is made after the chooser is launched.
     */
    public void setWallPaper(View view) {
        int pos = viewpager.getCurrentItem();
        ImageView imageView = pageradapter.getImageView(pos);
        Drawable drawable = imageView.getDrawable();
        mBitmap = ((BitmapDrawable) drawable).getBitmap();
        filename = "share_image_" + System.currentTimeMillis() + ".jpg";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            file = new File(this.getExternalFilesDir(Environment.DIRECTORY_PICTURES + "Night"), filename);
        } else {
            file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES + "/Night"), "share_image_" + System.currentTimeMillis() + ".jpg");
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
        startActivityForResult(Intent.createChooser(intent, "Set As"), 200);
        // Save to gallery
        galleryAddPic();
    }

    /**
     * Depends on the file and filename fields, so it is only meaningful right after an action has
     * written file.
     */
    private void galleryAddPic() {

        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.TITLE, filename);
        values.put(MediaStore.Images.Media.DISPLAY_NAME, filename);
        // DATE_ADDED is stored in seconds while DATE_TAKEN below is in milliseconds: 1,234,567 ms
        // gives 1,234 s.
        values.put(MediaStore.Images.Media.DATE_ADDED, System.currentTimeMillis() / 1000);
        Uri mUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            values.put(MediaStore.Images.Media.RELATIVE_PATH, "DCIM/Night");
            values.put(MediaStore.Images.Media.DATE_TAKEN, System.currentTimeMillis());
            // IS_PENDING hides the new row from other apps while bytes are copied; it is cleared
            // only after a full copy, and a failed copy deletes the row so no empty entry remains.
            values.put(MediaStore.Images.Media.IS_PENDING, true);
            Uri uri = getApplicationContext().getContentResolver().insert(mUri, values);
            // A null insert result skips the copy, leaving only the file in the app's own folder.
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
            // Below Q the file already sits in the public Pictures/Night folder, so a scan
            // broadcast is enough to list it.
            Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            Uri contentUri = Uri.fromFile(file);
            mediaScanIntent.setData(contentUri);
            getApplicationContext().sendBroadcast(mediaScanIntent);
        }
    }

    /**
     * Copies from into to in 1024-byte chunks and closes both streams; it returns true only when
     * the whole copy finishes, e.g. a 2,500-byte file goes as 1,024 + 1,024 + 452 bytes before
     * read returns -1. A failure to close to is logged but does not change the result.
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
