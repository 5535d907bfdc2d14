package unnamed;

import java.util.ArrayList;
import java.util.List;

// The handler factories registered with the media store registry; build gives the dispatch
// handler of a piece of data once a factory is registered.
public final class HandlerRegistry {
    private final List<HandlerFactory> factories = new ArrayList<>();

    public synchronized void register(HandlerFactory factory) {
        factories.add(factory);
    }

    public synchronized DispatchHandler build(Object data) {
        if (factories.isEmpty()) {
            throw new NoLoaderException(data);
        }
        return new DispatchHandler();
    }
}
