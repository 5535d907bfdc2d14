package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

// The state of one run of a background job: whether the user stopped it, and where its result is
// logged.
public final class WorkRunState {
    public final AtomicBoolean stopped = new AtomicBoolean();
    public final Object loggerProvider;

    public WorkRunState(Object loggerProvider) {
        this.loggerProvider = loggerProvider;
    }
}
