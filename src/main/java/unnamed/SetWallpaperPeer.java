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

    public SetWallpaperPeer(SetWallpaperActivity activity, RegionDecoderPool surface) {
        this.activity = activity;
        this.surface = surface;
    }

    public void onCreate(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            return;
        }
        Uri uri = activity.getIntent().getData();
        if (uri == null) {
            finish(false);
            return;
        }
        new Thread(() -> {
            boolean ok;
            try (InputStream in = activity.getContentResolver().openInputStream(uri)) {
                WallpaperManager.getInstance(activity).setStream(in);
                ok = true;
            } catch (IOException | RuntimeException e) {
                Logger.log("SetWallpaperPeer: failed to set wallpaper from " + uri);
                ok = false;
            }
            boolean result = ok;
            activity.runOnUiThread(() -> finish(result));
        }, "set-wallpaper").start();
    }

    private void finish(boolean ok) {
        activity.setResult(ok ? Activity.RESULT_OK : Activity.RESULT_CANCELED);
        activity.finish();
    }
}
