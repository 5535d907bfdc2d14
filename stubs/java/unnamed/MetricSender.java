// Stand-in for the performance library's metric sender: records go to android.util.Log (the server can't be had).
package unnamed;

import android.util.Log;

public class MetricSender {
    private final boolean enabled;

    public MetricSender(boolean enabled) {
        this.enabled = enabled;
    }

    // Whether records may be sent (for the given account, unused here).
    public final boolean isAllowed(Object account) {
        return enabled;
    }

    public final ListenableFuture<Void> send(MetricRecord record) {
        Log.d(LazyComponent.TAG, "metric record " + record.packageMetric);
        return Futures.immediateVoidFuture();
    }
}
