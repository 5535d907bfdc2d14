// Stand-in for an already finished scheduling handle: a future that is done with no value and cannot be cancelled.
package unnamed;

import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

public enum Completed implements Future<Object> {
    INSTANCE;

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        return false;
    }

    @Override
    public boolean isCancelled() {
        return false;
    }

    @Override
    public boolean isDone() {
        return true;
    }

    @Override
    public Object get() {
        return null;
    }

    @Override
    public Object get(long timeout, TimeUnit unit) {
        return null;
    }
}
