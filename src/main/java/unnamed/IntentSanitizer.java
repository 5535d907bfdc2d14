package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

// Cleans an intent before it leaves the app: only one-off read/write grants, and no file:// data.
public final class IntentSanitizer {
    // FLAG_GRANT_PERSISTABLE_URI_PERMISSION | FLAG_GRANT_PREFIX_URI_PERMISSION
    private static final int WIDE_GRANTS = 64 | 128;

    public Intent sanitize(Context context, Intent intent) {
        Uri data = intent.getData();
        if (data != null && "file".equals(data.getScheme())) {
            throw new SecurityException("File URI may not leave " + context.getPackageName());
        }
        Intent copy = new Intent(intent);
        copy.removeFlags(WIDE_GRANTS);
        return copy;
    }
}
