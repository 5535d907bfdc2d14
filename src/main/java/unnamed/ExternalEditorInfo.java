package unnamed;

import android.net.Uri;

// An outside editor app that offers itself for photos: its icon, package and activity.
public final class ExternalEditorInfo {
    public final Uri iconUri;
    public final String packageName;
    public final String activityName;

    ExternalEditorInfo(Uri iconUri, String packageName, String activityName) {
        this.iconUri = iconUri;
        this.packageName = packageName;
        this.activityName = activityName;
    }
}
