// Stand-in for the desugared java.time.Duration (j$.time.Duration): an amount of time.
package j$.time;

/**
 * Unlike the library class, not Comparable and lacking most of its methods.
 */
public final class Duration {
    final java.time.Duration duration;

    Duration(java.time.Duration duration) {
        this.duration = duration;
    }

    public static Duration between(Instant start, Instant end) {
        return new Duration(java.time.Duration.between(start.instant, end.instant));
    }

    public long toMillis() {
        return duration.toMillis();
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof Duration && duration.equals(((Duration) obj).duration);
    }

    @Override
    public int hashCode() {
        return duration.hashCode();
    }

    @Override
    public String toString() {
        return duration.toString();
    }
}
