// Stand-in for the tracing library's registry of running trace sections by name.
package unnamed;

import android.os.SystemClock;
import java.util.LinkedHashMap;
import java.util.Map;

public class TraceRegistry {
    private final Map<String, Long> started = new LinkedHashMap<>();

    public synchronized void begin(String name) {
        started.put(name, SystemClock.elapsedRealtime());
    }

    // Milliseconds since the section began, or -1 if it was not running.
    public synchronized long end(String name) {
        Long start = started.remove(name);
        return start != null ? SystemClock.elapsedRealtime() - start : -1L;
    }

    public synchronized boolean isRunning(String name) {
        return started.containsKey(name);
    }
}
