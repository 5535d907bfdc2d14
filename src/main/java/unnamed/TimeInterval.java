/*
 * Immutable span of two millisecond endpoints that rejects an end before its start, compared and
 * hashed by both endpoints so it can serve as a map or set key.
 */
package unnamed;

// A closed span of time in milliseconds, start <= end.
public final class TimeInterval {
    public final long start;
    public final long end;

    public TimeInterval(long start, long end) {
        // Equal endpoints pass: (5, 5) is kept, while (5, 4) throws.
        if (end < start) {
            throw new IllegalArgumentException("end " + end + " before start " + start);
        }
        this.start = start;
        this.end = end;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof TimeInterval && ((TimeInterval) o).start == this.start && ((TimeInterval) o).end == this.end;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(this.start) * 31 + Long.hashCode(this.end);
    }
}
