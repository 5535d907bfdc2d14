// Stand-in for a streamz-style event metric: records value samples per combination of field values.
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class EventHistogram {
    private final Map<List<Object>, List<Double>> samples = new HashMap<>();

    public synchronized void record(double value, Object... fieldValues) {
        samples.computeIfAbsent(Arrays.asList(fieldValues.clone()), key -> new ArrayList<>()).add(value);
    }
}
