/*
 * onCreate does all the work in one pass: it starts the system cropper for the intent's URI, sets
 * the result and finishes the activity.
 */
package unnamed;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.google.android.apps.photosgo.wallpaper.CropAndSetWallpaperActivity;

// Peer of the crop-and-set-wallpaper screen: hands the photo to the system wallpaper cropper.
public final class CropWallpaperPeer {
    private static final int CROP_REQUEST = 1;

    public final CropAndSetWallpaperActivity activity;
    public final Navigator navigator;

    public CropWallpaperPeer(CropAndSetWallpaperActivity activity, Navigator navigator) {
        this.activity = activity;
        this.navigator = navigator;
    }

    public void onCreate(Bundle savedInstanceState) {
        // A saved state means the activity is being recreated after the cropper was already
        // started, so nothing is launched a second time.
        if (savedInstanceState != null) {
            return;
        }
        Uri uri = activity.getIntent().getData();
        if (uri == null) {
            activity.setResult(Activity.RESULT_CANCELED);
            activity.finish();
            return;
        }
        try {
            Intent crop = WallpaperManager.getInstance(activity).getCropAndSetWallpaperIntent(uri);
            // The read-grant flag lets the cropper's process open the photo's URI.
            activity.startActivity(crop.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION));
            // RESULT_OK only means that the cropper was started, not that a wallpaper was set.
            activity.setResult(Activity.RESULT_OK);
        } catch (IllegalArgumentException | ActivityNotFoundException e) {
            // no cropper can take this uri
            Logger.log("CropWallpaperPeer: cannot crop " + uri);
            activity.setResult(Activity.RESULT_CANCELED);
        }
        // Reached on both the started and the failed path, so the screen closes in every case
        // except recreation.
        activity.finish();
    }
}
