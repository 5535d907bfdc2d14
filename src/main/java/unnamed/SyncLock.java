package unnamed;

import java.util.concurrent.Semaphore;

// A lock that one sync holds at a time; tryAcquire takes it, release gives it back.
public class SyncLock {
    private final Semaphore permit = new Semaphore(1);

    public boolean tryAcquire() {
        return permit.tryAcquire();
    }

    public void release() {
        if (permit.availablePermits() == 0) {
            permit.release();
        }
    }
}
