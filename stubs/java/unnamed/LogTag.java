// Stand-in for a period used when scheduling background work: an amount of time.
package unnamed;

import java.util.concurrent.TimeUnit;

public final class LogTag {
    public final long amount;
    public final TimeUnit unit;

    public LogTag(long amount, TimeUnit unit) {
        this.amount = amount;
        this.unit = unit;
    }

    public long toMillis() {
        return unit.toMillis(amount);
    }
}
