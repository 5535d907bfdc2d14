// Stand-in for the media player's ConditionVariable: a gate one thread opens and another waits on.
package unnamed;

public final class Media3ConditionVariable {
    private boolean isOpen;

    public Media3ConditionVariable(int unused) {
    }

    public synchronized void open() {
        isOpen = true;
        notifyAll();
    }

    // block(timeoutMs): true when the gate opened in time
    public synchronized boolean d(long timeoutMs) {
        long end = System.currentTimeMillis() + timeoutMs;
        while (!isOpen) {
            long left = end - System.currentTimeMillis();
            if (left <= 0) {
                return false;
            }
            try {
                wait(left);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return isOpen;
            }
        }
        return true;
    }
}
