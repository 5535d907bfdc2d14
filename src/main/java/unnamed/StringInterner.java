/*
 * Returns one shared instance per distinct string value, keeping the first one stored in a static
 * concurrent map that is never cleared.
 */
package unnamed;

import j$.util.Map$_EL;
import j$.util.concurrent.ConcurrentHashMap;

import java.util.Map;

public final class StringInterner {
    private static final Map internPool = new ConcurrentHashMap();

    public static String intern(String str) {
        String str2 = Map$_EL.putIfAbsent(internPool, str, str);
        return str2 == null ? str : str2;
    }
}
