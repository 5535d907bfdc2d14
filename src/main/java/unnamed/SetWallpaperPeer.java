/*
 * Sets the wallpaper from the content URI in the launching intent on a background thread, then
 * finishes the screen with RESULT_OK or RESULT_CANCELED. A static field tracks the live activity
 * instance: onCreate points it at each new instance, and the worker's result goes through
 * finishCurrent to whichever instance is current when it lands on the UI thread.
 */
package unnamed;

import android.app.Activity;
import android.app.WallpaperManager;
import android.net.Uri;
import android.os.Bundle;

import com.google.android.apps.photosgo.wallpaper.SetWallpaperActivity;

import java.io.IOException;
import java.io.InputStream;

// Peer of the set-wallpaper screen: sets the photo the intent names as the wallpaper, off the main
// thread, then finishes.
public final class SetWallpaperPeer {
    public final SetWallpaperActivity activity;
    public final RegionDecoderPool surface;

    // The live instance of the screen, so the result reaches it after a configuration change.
    private static SetWallpaperActivity current;

    public SetWallpaperPeer(SetWallpaperActivity activity, RegionDecoderPool surface) {
        this.activity = activity;
        this.surface = surface;
    }

    public void onCreate(Bundle savedInstanceState) {
        // A restored instance starts no new work; it only becomes the target of the job its
        // predecessor began.
        if (savedInstanceState != null) {
            current = activity;
            return;
        }
        Uri uri = activity.getIntent().getData();
        if (uri == null) {
            finish(false);
            return;
        }
        current = activity;
        new Thread(() -> {
            boolean ok;
            try (InputStream in = activity.getContentResolver().openInputStream(uri)) {
                WallpaperManager.getInstance(activity).setStream(in);
                ok = true;
            } catch (IOException | RuntimeException e) {
                Logger.log("SetWallpaperPeer: failed to set wallpaper from " + uri);
                ok = false;
            }
            // ok is assigned in both try and catch, so it is not effectively final; this copy lets
            // the lambda capture it.
            boolean result = ok;
            activity.runOnUiThread(() -> finishCurrent(result));
        }, "set-wallpaper").start();
    }

    private static void finishCurrent(boolean ok) {
        SetWallpaperActivity target = current;
        // Cleared before finishing, so a later call finds null and does nothing.
        current = null;
        if (target != null) {
            target.setResult(ok ? Activity.RESULT_OK : Activity.RESULT_CANCELED);
            target.finish();
        }
    }

    private void finish(boolean ok) {
        activity.setResult(ok ? Activity.RESULT_OK : Activity.RESULT_CANCELED);
        activity.finish();
    }
}
