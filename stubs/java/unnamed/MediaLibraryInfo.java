// Stand-in for the media player's library info: the names of its modules in use.
package unnamed;

import java.util.LinkedHashSet;

public final class MediaLibraryInfo {
    private static final LinkedHashSet<String> modules = new LinkedHashSet<>();

    static {
        modules.add("media3.common");
        modules.add("media3.exoplayer");
    }

    private MediaLibraryInfo() {
    }

    public static synchronized void register(String name) {
        modules.add(name);
    }

    // registeredModules
    public static synchronized String a() {
        return String.join(", ", modules);
    }
}
