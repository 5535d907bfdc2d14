// Stand-in for an obfuscated holder of Guava/Dagger/Kotlin checks: checkState, builder requirements, closeFinally, read-only lists.
package unnamed;

import java.util.Collections;
import java.util.List;

public final class CheckHelpers {
    private CheckHelpers() {
    }

    // checkState
    public static void bf(boolean expression, Object errorMessage) {
        if (!expression) {
            throw new IllegalStateException(String.valueOf(errorMessage));
        }
    }

    // Dagger's checkBuilderRequirement
    public static <T> void be(T value, Class<T> type) {
        ComponentLifecycle.requireSet(value, type);
    }

    // Kotlin's closeFinally
    public static void finishClose(AutoCloseable resource, Throwable cause) {
        StdlibHelpers.closeFinally(resource, cause);
    }

    public static List readOnly(List list) {
        return Collections.unmodifiableList(list);
    }
}
