// Stand-in for Hilt's fragment getContext() fix switch, read from the application's manifest meta-data.
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Bundle;

public final class HiltContexts {
    static final String DISABLE_FIX = "dagger.hilt.android.internal.disableFragmentGetContextFix";

    private HiltContexts() {
    }

    // True if the app turned the fix off: then a fragment keeps its wrapped context after detaching.
    public static boolean isHiltContext(Context context) {
        if (context == null) {
            return false;
        }
        ApplicationInfo info = context.getApplicationInfo();
        Bundle meta = info == null ? null : info.metaData;
        return meta != null && meta.getBoolean(DISABLE_FIX, false);
    }
}
