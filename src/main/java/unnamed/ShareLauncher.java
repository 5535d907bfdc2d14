package unnamed;

import android.content.ComponentName;
import android.util.Log;

// Reports a finished share of the share sheet: the app the items went to is logged and handed to
// the sheet's callback (which refreshes the app list, most used first).
public final class ShareLauncher {
    static final String TAG = "ShareLauncher";

    public void onShared(ComponentName target, Object callback) {
        if (Log.isLoggable(TAG, Log.DEBUG)) {
            Log.d(TAG, "Shared to " + (target == null ? "?" : target.flattenToShortString()));
        }
        if (callback instanceof ComponentHolder3) {
            ((ComponentHolder3) callback).onSuccess(target);
        }
    }
}
