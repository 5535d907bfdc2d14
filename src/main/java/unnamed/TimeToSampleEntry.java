package unnamed;

// One stts run: count samples, each delta ticks long.
public final class TimeToSampleEntry {
    public final long count;
    public final long delta;

    public TimeToSampleEntry(long count, long delta) {
        this.count = count;
        this.delta = delta;
    }
}
