package unnamed;

import java.util.concurrent.Future;

// Holds a running future so that a later runnable (DispatchRunnable2 kind 5) can cancel it.
public final class FutureHolder {
    public final Future future;

    public FutureHolder(Future future) {
        this.future = future;
    }
}
