package unnamed;

import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

// Hands out event loggers: one per visual element id, one per fragment.
public class EventLoggerFactory {
    private final Map<Integer, EventLogger> byElement = new HashMap<>();
    private final Map<Object, EventLogger> byFragment = new WeakHashMap<>();

    // The logger of the visual element with this id; the same one on every call.
    public synchronized EventLogger create(int elementId) {
        return byElement.computeIfAbsent(elementId, id -> new EventLogger());
    }

    // The logger of a fragment's screen, kept while the fragment lives.
    public synchronized EventLogger a(Object fragment) {
        if (fragment == null) {
            throw new NullPointerException("fragment");
        }
        return byFragment.computeIfAbsent(fragment, f -> new EventLogger());
    }
}
