// Stand-in for a supplier that always gives the value it was made with.
package unnamed;

import java.util.function.Supplier;

public final class ajh implements Supplier<Object> {
    private final Object value;

    public ajh(Object value, int unused) {
        this.value = value;
    }

    @Override
    public Object get() {
        return value;
    }
}
