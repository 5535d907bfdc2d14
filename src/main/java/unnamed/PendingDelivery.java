/*
 * Lets exactly one of cancel and deliver take effect: both move state off 0 under the object's
 * lock, and whichever runs first turns the other into a no-op.
 */
package unnamed;

import java.util.function.Consumer;

// A value on its way to a consumer: delivered unless cancelled first. state: 0 waiting,
// 1 cancelled, 2 delivering, 3 finished.
public final class PendingDelivery {
    private final Consumer consumer;
    private final Runnable onCancelled;
    /**
     * volatile lets isCancelled read the state without taking the lock.
     */
    public volatile int state;

    public PendingDelivery(Consumer consumer, Runnable onCancelled) {
        this.consumer = consumer;
        this.onCancelled = onCancelled;
    }

    public synchronized boolean cancel() {
        if (this.state != 0) {
            return false;
        }
        this.state = 1;
        return true;
    }

    public boolean isCancelled() {
        return this.state == 1;
    }

    public void finishCancelled() {
        this.onCancelled.run();
    }

    public void deliver(Object value) {
        synchronized (this) {
            if (this.state != 0) {
                return;
            }
            this.state = 2;
        }
        // The consumer runs outside the lock, so cancel does not wait on it and simply returns
        // false.
        this.consumer.accept(value);
    }
}
