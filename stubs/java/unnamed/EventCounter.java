// Stand-in for a streamz-style counter metric: counts events per combination of field values.
package unnamed;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class EventCounter {
    private final Map<List<Object>, Long> counts = new HashMap<>();

    public synchronized void increment(Object... fieldValues) {
        counts.merge(Arrays.asList(fieldValues.clone()), 1L, Long::sum);
    }
}
