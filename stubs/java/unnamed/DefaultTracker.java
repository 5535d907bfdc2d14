// Stand-in for the logging library's default tracker: a consumer of logged events that keeps the last few.
package unnamed;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

public final class DefaultTracker {
    private static final int MAX_EVENTS = 50;
    private final Deque<Object> events = new ArrayDeque<>();

    public static DefaultTracker newHolder() {
        return new DefaultTracker();
    }

    public synchronized void accept(Object event) {
        if (events.size() == MAX_EVENTS) {
            events.removeFirst();
        }
        events.addLast(event);
    }

    public synchronized List<Object> events() {
        return new ArrayList<>(events);
    }
}
