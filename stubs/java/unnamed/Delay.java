// Stand-in for a work request's initial delay (amount and unit).
package unnamed;

import java.util.concurrent.TimeUnit;

public final class Delay {
    public final long amount;
    public final TimeUnit unit;

    public Delay(long amount, TimeUnit unit) {
        this.amount = amount;
        this.unit = unit;
    }

    public long toMillis() {
        return unit.toMillis(amount);
    }
}
