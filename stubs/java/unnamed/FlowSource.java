// Stand-in for a kotlinx Flow: a source of values that observers subscribe to until they close.
package unnamed;

import java.util.function.Consumer;

public interface FlowSource {
    AutoCloseable subscribe(Consumer<Object> observer);
}
