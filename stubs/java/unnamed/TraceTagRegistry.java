// Stand-in for the framework's registry of known trace tags.
package unnamed;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public final class TraceTagRegistry {
    private static final Set<TraceTag> TAGS = Collections.synchronizedSet(new LinkedHashSet<>());

    private TraceTagRegistry() {
    }

    public static void register(TraceTag[] tags) {
        Collections.addAll(TAGS, tags);
    }

}
