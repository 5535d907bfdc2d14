// Stand-in for the flag library's lazy flag-reader supplier: makes the reader once.
package unnamed;

import java.util.function.Supplier;

public class FlagReaderSupplier {
    private final Supplier<FlagReader> factory;
    private FlagReader reader;

    public FlagReaderSupplier(Supplier<FlagReader> factory) {
        this.factory = factory;
    }

    public final synchronized FlagReader get() {
        if (reader == null) {
            reader = factory.get();
        }
        return reader;
    }
}
