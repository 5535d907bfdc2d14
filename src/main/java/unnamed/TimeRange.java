/*
 * Stores a time range as an IntervalSet holding a zero-length interval at the start and another at
 * the end; the no-argument constructor leaves the set empty.
 */
package unnamed;

public final class TimeRange {
  public static final AtomicReferences ZERO = new AtomicReferences(0);
  public static final TimeRange EMPTY = new TimeRange();

  public final IntervalSet intervals;
  public int version = 1;

  public TimeRange(long startTime, long endTime) {
    CommonUtil.checkArgument(
        endTime >= startTime, "End time %s is before start time %s.", endTime, startTime);
    intervals =
        new IntervalSet(
            new TimeInterval(startTime, startTime),
            new TimeInterval(endTime, endTime));
    this.version = 1;
  }

  public TimeRange() {
    this.intervals = new IntervalSet();
  }
}
