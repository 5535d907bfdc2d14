// Stand-in for kotlinx.coroutines' LockFreeTaskQueueCore: one segment of a task queue.
package unnamed;

/**
 * One ring segment of a task queue. offer answers 0 (stored), 1 (full: the segment froze, use
 * next()) or 2 (closed); poll answers the oldest value, null when empty, or EMPTY once a frozen
 * segment is drained. state.bits packs the head count (bits 0-29) and tail count (bits 30-59).
 */
public final class ValueSlot {
    public static final Object EMPTY = new Object();
    private static final long MASK = 0x3fffffffL;

    public final State state = new State();
    private final Object[] items;
    private final boolean singleConsumer;
    private int head;
    private int tail;
    private boolean frozen;
    private boolean closed;

    public ValueSlot(int capacity, boolean singleConsumer) {
        this.items = new Object[capacity];
        this.singleConsumer = singleConsumer;
    }

    public synchronized int offer(Object value) {
        if (closed) {
            return 2;
        }
        if (frozen || tail - head == items.length) {
            frozen = true;
            return 1;
        }
        items[tail % items.length] = value;
        tail++;
        updateBits();
        return 0;
    }

    public synchronized Object poll() {
        if (head == tail) {
            return frozen ? EMPTY : null;
        }
        int index = head % items.length;
        Object value = items[index];
        items[index] = null;
        head++;
        updateBits();
        return value;
    }

    /** Closes the segment for new values; a frozen one passes the close on to its successor. */
    public synchronized boolean tryClose() {
        if (frozen) {
            return false;
        }
        closed = true;
        return true;
    }

    /** A segment twice as large that takes over the values not yet polled. */
    public synchronized ValueSlot next() {
        frozen = true;
        ValueSlot successor = new ValueSlot(items.length * 2, singleConsumer);
        // the values move: this segment is left drained, so nothing is taken twice
        for (int i = head; i < tail; i++) {
            successor.offer(items[i % items.length]);
            items[i % items.length] = null;
        }
        head = tail;
        updateBits();
        successor.closed = closed;
        return successor;
    }

    private void updateBits() {
        state.bits = ((long) tail & MASK) << 30 | ((long) head & MASK);
    }

    public static final class State {
        public volatile long bits;
    }
}
