// Stand-in for the framework's frame-lookup result: a key bound here with a value, not bound here, or bound empty.
package unnamed;

import java.util.NoSuchElementException;

public final class FrameLookup {
    public static final int BOUND_EMPTY = 0;
    public static final int BOUND = 1;
    public static final int NOT_BOUND = 2;

    private final int state;
    private final Object value;

    private FrameLookup(int state, Object value) {
        this.state = state;
        this.value = value;
    }

    // A result without a value: NOT_BOUND (look further up) or BOUND_EMPTY.
    public static FrameLookup ofState(int state) {
        if (state == BOUND) {
            throw new IllegalArgumentException("a bound lookup needs a value");
        }
        return new FrameLookup(state, null);
    }

    public static FrameLookup of(Object value) {
        if (value == null) {
            return new FrameLookup(BOUND_EMPTY, null);
        }
        return new FrameLookup(BOUND, value);
    }

    public int state() {
        return state;
    }

    public boolean isPresent() {
        return value != null;
    }

    public Object get() {
        if (value == null) {
            throw new NoSuchElementException("no value bound");
        }
        return value;
    }
}
