// Stand-in for Hilt's fragment getContext() fix switch under another name (see HiltContexts).
package unnamed;

import android.content.Context;

public final class FragmentContextFlags {
    private FragmentContextFlags() {
    }

    public static boolean isEnabled(Context context) {
        return HiltContexts.isHiltContext(context);
    }

    public static boolean allowsDetachedContext(Context context) {
        return HiltContexts.isHiltContext(context);
    }
}
