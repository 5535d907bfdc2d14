package unnamed;

import android.os.SystemClock;
import java.util.function.Function;

// Once the monitored call is done, gives the milliseconds since it was started.
public final class MonitorTimer implements Function<Object, Object> {
    private final long startMillis;

    public MonitorTimer(long startMillis) {
        this.startMillis = startMillis;
    }

    @Override
    public Object apply(Object ignored) {
        return SystemClock.elapsedRealtime() - startMillis;
    }
}
