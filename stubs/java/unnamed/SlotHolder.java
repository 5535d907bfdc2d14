// Stand-in for kotlinx.coroutines' LockFreeTaskQueue: holds the current queue segment.
package unnamed;

public final class SlotHolder {
    public volatile Object current;
    final DefaultPolicy policy;

    public SlotHolder(ValueSlot first, DefaultPolicy policy) {
        this.current = first;
        this.policy = policy;
    }

    public synchronized boolean replace(ValueSlot expected, ValueSlot next) {
        if (current != expected) {
            return false;
        }
        current = next;
        return true;
    }
}
