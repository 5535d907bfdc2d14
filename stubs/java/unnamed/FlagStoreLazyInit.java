// Stand-in for the metrics library's lazy metric factory: builds a store's event counter or event histogram on first use.
package unnamed;

import java.util.function.Supplier;

public final class FlagStoreLazyInit implements Supplier<Object> {
    public final Object owner;
    private final int kind;

    // Kinds 16 and 4 make the counter, 17 and 5 the histogram.
    public FlagStoreLazyInit(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object get() {
        return kind == 16 || kind == 4 ? new EventCounter() : new EventHistogram();
    }
}
