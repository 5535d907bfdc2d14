// Stand-in for Hilt's fragment getContext() fix switch under another name (see HiltContexts).
package unnamed;

import android.content.Context;

public final class ContextFlags {
    private ContextFlags() {
    }

    public static boolean isEnabled(Context context) {
        return HiltContexts.isHiltContext(context);
    }

}
