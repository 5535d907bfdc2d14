package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

// Time intervals kept in order of their start (then end); an interval may be a single point.
public final class IntervalSet {
    private final List<TimeInterval> intervals = new ArrayList<>();

    public IntervalSet(TimeInterval... intervals) {
        Collections.addAll(this.intervals, intervals);
        this.intervals.sort(Comparator.<TimeInterval>comparingLong(i -> i.start).thenComparingLong(i -> i.end));
    }

    public int size() {
        return intervals.size();
    }

    public TimeInterval get(int index) {
        return intervals.get(index);
    }

    public boolean isEmpty() {
        return intervals.isEmpty();
    }

    // Whether the time falls inside any interval, ends included.
    public boolean contains(long time) {
        for (TimeInterval interval : intervals) {
            if (time >= interval.start && time <= interval.end) {
                return true;
            }
        }
        return false;
    }
}
