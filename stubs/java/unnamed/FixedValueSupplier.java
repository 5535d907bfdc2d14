// Stand-in for a supplier that always gives the value it was made with.
package unnamed;

import java.util.function.Supplier;

public final class FixedValueSupplier implements Supplier<Object> {
    private final Object value;

    public FixedValueSupplier(Object value, int unused) {
        this.value = value;
    }

    @Override
    public Object get() {
        return value;
    }
}
