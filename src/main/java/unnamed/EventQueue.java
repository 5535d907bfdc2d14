package unnamed;

import java.util.ArrayDeque;

// The interaction events (taps, impressions) logged by the views, kept in order; the oldest are
// dropped when it is full.
public final class EventQueue {
    static final int CAPACITY = 500;

    private final ArrayDeque<Object> events = new ArrayDeque<>();

    public synchronized void enqueue(Object event) {
        if (events.size() == CAPACITY) {
            events.removeFirst();
        }
        events.addLast(event);
    }
}
