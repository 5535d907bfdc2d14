/*
 * Keeps a process-wide, thread-safe map from locale tag to LocaleInfo; find returns an empty
 * Optional for unknown tags.
 */
package unnamed;

import j$.util.Optional;
import j$.util.concurrent.ConcurrentHashMap;

import java.util.Map;

public final class LocaleRegistry {
    private static final Map registry = new ConcurrentHashMap();

    public static Optional find(String tag) {
        return Optional.ofNullable((LocaleInfo) registry.get(tag));
    }

    public static void register(String tag, LocaleInfo info) {
        // ConcurrentHashMap rejects null, so a null tag or info throws NullPointerException; a
        // repeated tag replaces the earlier entry.
        registry.put(tag, info);
    }

}
