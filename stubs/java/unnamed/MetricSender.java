// Stand-in for the performance library's metric sender: keeps the records it is given and logs them (the server can't be had).
package unnamed;

import android.util.Log;
import java.util.ArrayList;
import java.util.List;

public class MetricSender {
    private final boolean enabled;
    private final List<MetricRecord> sent = new ArrayList<>();

    public MetricSender(boolean enabled) {
        this.enabled = enabled;
    }

    // Whether records may be sent (for the given account, unused here).
    public final boolean isAllowed(Object account) {
        return enabled;
    }

    public final synchronized ListenableFuture<Void> send(MetricRecord record) {
        sent.add(record);
        Log.d(LazyComponent.TAG, "metric record " + record.packageMetric);
        return Futures.immediateVoidFuture();
    }

    // The records sent so far.
    public final synchronized List<MetricRecord> sent() {
        return new ArrayList<>(sent);
    }
}
