// Stand-in for the media player's network type observer: holds the last network type code it was told.
package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;
import java.util.function.IntConsumer;

public final class CallbackSink {
    // The executor that telephony callbacks are registered on.
    public final Executor executor;
    private final CopyOnWriteArrayList<IntConsumer> listeners = new CopyOnWriteArrayList<>();
    private int networkType;

    public CallbackSink(Executor executor) {
        this.executor = executor;
    }

    public void addListener(IntConsumer listener) {
        listeners.add(listener);
        listener.accept(getNetworkType());
    }

    public synchronized int getNetworkType() {
        return networkType;
    }

    // Stores the type and tells the listeners, only when it changed.
    public void updateNetworkType(int type) {
        synchronized (this) {
            if (networkType == type) {
                return;
            }
            networkType = type;
        }
        for (IntConsumer listener : listeners) {
            listener.accept(type);
        }
    }
}
