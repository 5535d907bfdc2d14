// Stand-in for the desugared java.time.Instant (j$.time.Instant): a point on the time line.
package j$.time;

/**
 * Unlike the library class, not Comparable and lacking most of its methods.
 */
public final class Instant {
    final java.time.Instant instant;

    Instant(java.time.Instant instant) {
        this.instant = instant;
    }

    public static Instant now() {
        return new Instant(java.time.Instant.now());
    }

    public static Instant ofEpochMilli(long epochMilli) {
        return new Instant(java.time.Instant.ofEpochMilli(epochMilli));
    }

    public long toEpochMilli() {
        return instant.toEpochMilli();
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof Instant && instant.equals(((Instant) obj).instant);
    }

    @Override
    public int hashCode() {
        return instant.hashCode();
    }

    @Override
    public String toString() {
        return instant.toString();
    }
}
