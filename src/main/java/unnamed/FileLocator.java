package unnamed;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

// The app's environment as the screens ask it: the device mode (lite on low-RAM devices), what the
// platform's media store allows, where new media is stored, and the intents to the app itself.
public class FileLocator {
    static final String PREFS = "media_storage";
    static final String KEY_STORAGE_VOLUME = "storage_volume";

    private final Context context;
    // Home's stored preferences (the tab last chosen).
    public final DataStore root;

    public FileLocator(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.root = HomePreferencesStore.get(this.context);
    }

    // Low-RAM devices get the lite mode: plainer messages and fewer extras.
    public boolean isLiteMode() {
        ActivityManager activityManager = context.getSystemService(ActivityManager.class);
        return activityManager != null && activityManager.isLowRamDevice();
    }

    // The pager shows a placeholder page while its list loads, except in lite mode.
    public boolean showPlaceholder() {
        return !isLiteMode();
    }

    // From Android 11 items go to the system trash after the system's own confirmation, so no
    // undo is offered.
    public boolean skipsUndo() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.R;
    }

    // From Android 11 a gallery can change the media store's rows directly, in batches.
    public boolean isValid() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.R;
    }

    // Whether the user has chosen the storage volume for the app's media (the settings screen
    // stores it under KEY_STORAGE_VOLUME).
    public boolean isStorageLocationSet() {
        return prefs().getString(KEY_STORAGE_VOLUME, null) != null;
    }

    // The intent to the app's home screen, kept inside this app.
    public Intent createHomeIntent(Activity activity, Intent intent) {
        Intent home = new Intent(intent);
        home.setPackage(activity.getPackageName());
        return home;
    }

    // Whether the intent's media is on this device: a file, or a row of the media store.
    public boolean isLocal(Intent intent) {
        Uri data = intent.getData();
        if (data == null) {
            return false;
        }
        String scheme = data.getScheme();
        if (ContentResolver.SCHEME_FILE.equals(scheme)) {
            return true;
        }
        return ContentResolver.SCHEME_CONTENT.equals(scheme) && MediaStore.AUTHORITY.equals(data.getAuthority());
    }

    private SharedPreferences prefs() {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
