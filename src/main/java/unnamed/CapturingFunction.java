package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Function;

// A store update that also keeps what it dropped (kind 6): applies the update to the stored map
// and captures the entries that are no longer in it, for the step that reads them afterwards.
public class CapturingFunction implements Function<Object, Object> {
    private final Function<Object, Object> update;
    private final AtomicReference<Object> captured;
    private final int kind;

    public CapturingFunction(Function update, AtomicReference captured, int kind) {
        this.update = update;
        this.captured = captured;
        this.kind = kind;
    }

    @Override
    public Object apply(Object stored) {
        Map updated = (Map) update.apply(stored);
        Map dropped = new LinkedHashMap((Map) stored);
        dropped.keySet().removeAll(updated.keySet());
        captured.set(FlagMap.copyOf(dropped));
        return updated;
    }
}
