// Stand-in for an obfuscated holder of Hilt statics: the getContext-fix flag, checkState and entry-point lookup.
package unnamed;

import android.content.Context;

public final class HiltStatics {
    private HiltStatics() {
    }

    // Whether the fragment getContext fix is turned off for this context.
    public static boolean D(Context context) {
        return Futures.Y(context);
    }

    public static void y(boolean expression, Object errorMessage) {
        CheckHelpers.bf(expression, errorMessage);
    }

    // The entry point of the given type on a component.
    public static <T> T F(Object component, Class<T> type) {
        return ContextUtils.getEntryPoint(component, type);
    }
}
