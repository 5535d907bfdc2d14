// Stand-in for an obfuscated holder of Hilt's getContext-fix checks on a fragment's context.
package unnamed;

import android.content.Context;

public final class ContextChecks {
    private ContextChecks() {
    }

    // Whether the fragment keeps its context after detach (the getContext fix turned off).
    public static boolean allowsDetachedContext(Context context) {
        return Futures.Y(context);
    }

    public static boolean isParentContextUsable(Context context) {
        return Futures.Y(context);
    }
}
