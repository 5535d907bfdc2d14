// Stand-in for Hilt's EntryPoints lookup from a host (fragment, activity, view): the host's generated component seen as an entry point.
package unnamed;

import java.util.Locale;

public final class ComponentLookup {
    public final Object component;

    public ComponentLookup(Object component) {
        this.component = component;
    }

    public static <T> T findComponent(Object host, Class<T> type) {
        return ContextUtils.getEntryPoint(host, type);
    }

    public static <T> T get(Object host, Class<T> type) {
        return ContextUtils.getEntryPoint(host, type);
    }

    public static <T> T entryPoint(Object host, Class<T> type) {
        return ContextUtils.getEntryPoint(host, type);
    }

    // The locale of the fragment's resources.
    public static Locale resolveLocale(Fragment fragment) {
        return ContextUtils.getLocale(fragment);
    }
}
