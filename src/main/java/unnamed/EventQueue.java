package unnamed;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;

// The interaction events (taps, impressions) logged by the views, kept in order until the logger
// takes them; the oldest are dropped when it is full.
public final class EventQueue {
    static final int CAPACITY = 500;

    private final ArrayDeque<Object> events = new ArrayDeque<>();

    public synchronized void enqueue(Object event) {
        if (events.size() == CAPACITY) {
            events.removeFirst();
        }
        events.addLast(event);
    }

    // Takes every queued event, oldest first.
    public synchronized List<Object> drain() {
        List<Object> taken = new ArrayList<>(events);
        events.clear();
        return taken;
    }
}
