package unnamed;

import java.util.concurrent.Future;

// Cancels an image request's target when the future waiting for it is cancelled.
public final class TargetCancellationListener implements Runnable {
    private final Future<?> future;
    private final Future<?> target;

    public TargetCancellationListener(Future<?> future, Future<?> target) {
        this.future = future;
        this.target = target;
    }

    @Override
    public void run() {
        if (future.isCancelled()) {
            target.cancel(true);
        }
    }
}
