// Stand-in for the framework's trace frame: key/value bindings stacked on the current thread, looked up child to parent.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class TraceFrame implements AutoCloseable {
    static final ThreadLocal<TraceFrame> CURRENT = new ThreadLocal<>();

    private final TraceFrame parent;
    private final Map<Object, Object> values = new HashMap<>();

    private TraceFrame(TraceFrame parent) {
        this.parent = parent;
    }

    // Opens a frame on this thread binding key to value (null binds it empty); close() pops it.
    public static TraceFrame bind(Object key, Object value) {
        TraceFrame frame = new TraceFrame(CURRENT.get());
        frame.values.put(key, value);
        CURRENT.set(frame);
        return frame;
    }

    public TraceFrame parent() {
        return parent;
    }

    public FrameLookup lookup(Object key) {
        if (!values.containsKey(key)) {
            return FrameLookup.ofState(FrameLookup.NOT_BOUND);
        }
        return FrameLookup.of(values.get(key));
    }

    @Override
    public void close() {
        if (CURRENT.get() == this) {
            CURRENT.set(parent);
        }
    }
}
