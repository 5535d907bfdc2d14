package unnamed;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;

// The last sync time of each requested key (kind 0): the loaded time, or -1 for a key never synced.
public final class EntryFunction implements Function<Object, Object> {
    private final Map requested;
    private final int kind;

    public EntryFunction(Map requested, int kind) {
        this.requested = requested;
        this.kind = kind;
    }

    @Override
    public Object apply(Object loaded) {
        Map times = new HashMap();
        for (Object key : requested.keySet()) {
            Object time = ((Map) loaded).get(key);
            times.put(key, time != null ? time : Long.valueOf(-1));
        }
        return times;
    }
}
