/*
 * Shows a list of image URLs from the launching intent in a full-screen swipeable pager, loading
 * each with Glide and starting at the given position. share1, save1 and setWallPaper each take the
 * visible page's bitmap and write it as a quality-60 JPEG. They then hand that file to
 * galleryAddPic and, for share and set-as, to a chooser. mBitmap, file and filename are
 * overwritten on every tap, and galleryAddPic reads file and filename, so it must follow the
 * write. From Android Q on, files go to app-specific storage and are copied into MediaStore under
 * DCIM/Morning; before Q they go to public Pictures/Morning and get a media scan.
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

import good.morning.mymorningimages.ImageAdapter.MorningOnlineImageAdapter;
import good.morning.mymorningimages.PagerAdapterforAll;
import good.morning.mymorningimages.R;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class OnlineMorningFull extends AppCompatActivity {
    MorningOnlineImageAdapter imageAdapter;
    List<ImageView> images = new ArrayList<>();
    private ImageLoader imageLoader;
    public DisplayImageOptions options;
    PagerAdapterforAll pageradapter;
    ViewPager viewpager;
    Bitmap mBitmap;
    int position;

    File file;
    String filename;
    ArrayList<String> urls;

    public void onCreate(Bundle savedInstanceBundle) {
        super.onCreate(savedInstanceBundle);

        // Installs a VM policy with no checks, which drops the file-URI exposure check that would
        // reject the Uri.fromFile links the pre-Q branches send to other apps.
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());

        setContentView(R.layout.onlineviewpager);
        getSupportActionBar().hide();
        // Both extras are read without null checks, so the intent must carry them. "position" is
        // the first page shown and reads as 0 if absent, and "urls" supplies every page.
        position = getIntent().getExtras().getInt("position");
        urls = getIntent().getStringArrayListExtra("urls");

        imageAdapter = new MorningOnlineImageAdapter(this, urls);


        // One view per URL is built up front and loads asynchronously. The loop reads urls by the
        // adapter's index, so the adapter's count must not exceed the list's size.
        for (int i = 0; i < imageAdapter.getCount(); i++) {

            final ImageView view = new ImageView(this);
            // RESOURCE caches on disk only the decoded, transformed image, not the downloaded
            // original. skipMemoryCache keeps these full-screen bitmaps out of Glide's memory
            // cache, and place_holder shows until each load finishes.
            Glide.with(this)
                    .load(urls.get(i))
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .skipMemoryCache(true)

                    .placeholder(R.drawable.place_holder)
                    .into(view);
            // FIT_XY stretches each image to fill the page, ignoring its aspect ratio.
            view.setScaleType(ImageView.ScaleType.FIT_XY);
            images.add(view);
        }

        // An OutOfMemoryError while building or attaching the pager is caught so onCreate still
        // returns; its message is read and discarded.
        try {
            pageradapter = new PagerAdapterforAll(images);
            viewpager = findViewById(R.id.pager);
            viewpager.setAdapter(pageradapter);
            viewpager.setCurrentItem(position);
        } catch (OutOfMemoryError e) {
            e.getMessage();
        }

    }


    public void share1(View v) {

        Intent shareIntent;

        int currentIndex = viewpager.getCurrentItem();


        ImageView currentView = pageradapter.getImageView(currentIndex);
        Drawable mDrawable = currentView.getDrawable();
        // The cast needs the page's drawable to be a BitmapDrawable; any other drawable type
        // throws ClassCastException before a file is written.
        mBitmap = ((BitmapDrawable) mDrawable).getBitmap();
        shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("image/jpeg");


        // A tap at 123456 ms gives share_image_123456.jpg, so taps at different milliseconds write
        // different files.
        filename = "share_image_" + System.currentTimeMillis() + ".jpg";
        // From Q on, the file goes under getExternalFilesDir, which needs no storage permission.
        // Before Q it goes to public Pictures/Morning, which mkdirs creates first so the output
        // stream can open.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            file = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES+"romantic"), filename);
        }
        else {
            file=new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES+"/Morning"),"share_image_" + System.currentTimeMillis() + ".jpg");
            file.getParentFile().mkdirs();
        }
        // Quality 60 of 100. A failed write ends the tap here.
        try {
            FileOutputStream out = new FileOutputStream(file);
            mBitmap.compress(Bitmap.CompressFormat.JPEG, 60, out);
            out.close();
        } catch (Exception e) {
            return;
        }

        // On Q and later the receiving app gets a FileProvider content URI, whose authority must
        // match a provider declared for this package; before Q it gets a raw file URI.
        Uri imageUri = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ? FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", file) : Uri.fromFile(file);
        galleryAddPic();

        shareIntent.putExtra(Intent.EXTRA_STREAM, imageUri);
        // FLAG_GRANT_READ_URI_PERMISSION lets the receiving app read the content URI without a
        // storage permission of its own.
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivity(Intent.createChooser(shareIntent, "Share via"));
    }


    /**
     * Works like share1 but without a chooser. The toast appears only once the JPEG is written and
     * closed, and a failed write returns before galleryAddPic.
     */
    public void save1(View v) {

        Intent shareIntent;
        shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("image/jpeg");


        int currentIndex = viewpager.getCurrentItem();
        ImageView currentView = pageradapter.getImageView(currentIndex);
        Drawable mDrawable = currentView.getDrawable();
        mBitmap = ((BitmapDrawable) mDrawable).getBitmap();
        filename = "share_image_" + System.currentTimeMillis() + ".jpg";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            file = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES+"Morning"), filename);
        }
        else {
            file=new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES+"/Morning"),"share_image_" + System.currentTimeMillis() + ".jpg");
            file.getParentFile().mkdirs();
        }
        try {
            FileOutputStream out = new FileOutputStream(file);
            mBitmap.compress(Bitmap.CompressFormat.JPEG, 60, out);
            out.close();
            Toast.makeText(getApplicationContext(), "Image Saved", Toast.LENGTH_LONG).show();
        } catch (Exception e) {
            return;
        }

        galleryAddPic();
    }

    public void setWallPaper(View v) {
        Intent shareIntent;

        int currentIndex = viewpager.getCurrentItem();

        ImageView currentView = pageradapter.getImageView(currentIndex);


        Drawable mDrawable = currentView.getDrawable();
        mBitmap = ((BitmapDrawable) mDrawable).getBitmap();
        filename = "share_image_" + System.currentTimeMillis() + ".jpg";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            file = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES+"Morning"), filename);
        }
        else {
            file=new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES+"/Morning"),"share_image_" + System.currentTimeMillis() + ".jpg");
            file.getParentFile().mkdirs();
        }
        try {
            FileOutputStream out = new FileOutputStream(file);
            mBitmap.compress(Bitmap.CompressFormat.JPEG, 60, out);
            out.close();
        } catch (Exception e) {
            return;
        }
        Uri imageUri = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ? FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", file) : Uri.fromFile(file);

        shareIntent = new Intent(Intent.ACTION_ATTACH_DATA);
        shareIntent.setDataAndType(imageUri, "image/jpg");
        shareIntent.putExtra("mimeType", "image/jpg");
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // startActivityForResult returns at once, so galleryAddPic runs while the "Set As" chooser
        // is still open; the result is tagged with request code 200.
        startActivityForResult(Intent.createChooser(shareIntent, "Set As"), 200);
        galleryAddPic();
    }

    /**
     * Makes the last written file appear in the gallery under the name held in filename. On Q and
     * later it inserts a hidden pending row, copies file's bytes into it, then clears IS_PENDING;
     * a failed copy deletes the row. Before Q it broadcasts a media-scan request for file.
     */
    private void galleryAddPic() {
        ContentValues values = new ContentValues();

        values.put(MediaStore.Images.Media.TITLE, filename);
        values.put(MediaStore.Images.Media.DISPLAY_NAME, filename);
        // DATE_ADDED is in seconds but DATE_TAKEN is in milliseconds, so 1,234,567 ms becomes 1234
        // here.
        values.put(MediaStore.Images.Media.DATE_ADDED, System.currentTimeMillis() / 1000);
        Uri imageExternalUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {

            values.put(MediaStore.Images.Media.RELATIVE_PATH, "DCIM/" + "Morning");
            values.put(MediaStore.Images.ImageColumns.DATE_TAKEN, System.currentTimeMillis());
            // While pending, the row stays hidden from other apps, so a partly copied image is
            // never listed.
            values.put(MediaStore.Images.Media.IS_PENDING, true);
            // RELATIVE_PATH and IS_PENDING are introduced in API 29.

            Uri uri = this.getApplicationContext().getContentResolver().insert(imageExternalUri, values);
            if (uri != null) {
                try {
                    if (WriteFileToStream(file, this.getApplicationContext().getContentResolver().openOutputStream(uri))) {
                        values.put(MediaStore.Images.Media.IS_PENDING, false);
                        // The update reuses the same values, rewriting every column set above
                        // along with IS_PENDING false.
                        this.getApplicationContext().getContentResolver().update(uri, values, null, null);
                        // File write was successful.
                    } else {
                        this.getApplicationContext().getContentResolver().delete(uri, null, null);
                    }
                } catch (Exception e) {
                    Log.e("Unity", "Exception:", e);
                    this.getApplicationContext().getContentResolver().delete(uri, null, null);
                }
            }


        } else {


            Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);

            Uri contentUri = Uri.fromFile(file);

            mediaScanIntent.setData(contentUri);

            this.getApplicationContext().sendBroadcast(mediaScanIntent);


        }


    }

    /**
     * Copies sourceFile into out in 1024-byte chunks until read returns -1; for example, a
     * 2500-byte file goes over as 1024, 1024 and 452 bytes. It returns false only when opening,
     * reading or writing throws. It closes out in every case, logging close failures without
     * changing the result.
     */
    private static boolean WriteFileToStream(File sourceFile, OutputStream out) {
        try {

            InputStream inputStream = new FileInputStream(sourceFile);

            try {
                // Transfer bytes from in to out
                byte[] buf = new byte[1024];
                int len;
                while ((len = inputStream.read(buf)) > 0) {
                    out.write(buf, 0, len);
                }
            } finally {
                try {
                    inputStream.close();
                } catch (Exception e) {
                    Log.e("Unity", "Exception:", e);
                }
            }
        } catch (Exception e) {
            Log.e("Unity", "Exception:", e);
            return false;
        } finally {
            try {
                out.close();
            } catch (Exception e) {
                Log.e("Unity", "Exception:", e);
            }
        }

        return true;
    }


}
