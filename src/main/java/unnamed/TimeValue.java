package unnamed;

import java.util.concurrent.TimeUnit;

// An amount of time given in a unit (0 microseconds, 1 milliseconds, 2 seconds); value is in
// milliseconds.
public final class TimeValue {
    public final long value;

    public TimeValue(long amount, int unit) {
        switch (unit) {
            case 0:
                this.value = TimeUnit.MICROSECONDS.toMillis(amount);
                break;
            case 1:
                this.value = amount;
                break;
            case 2:
                this.value = TimeUnit.SECONDS.toMillis(amount);
                break;
            default:
                throw new IllegalArgumentException("Unknown time unit " + unit);
        }
    }
}
