// Stand-in for the performance library's metric recorder: records events to android.util.Log (no server).
package unnamed;

import android.util.Log;

public class MetricRecorder {
    public ListenableFuture<Void> b(MetricEvent event) {
        Log.d(LazyComponent.TAG, "metric " + event.report);
        return Futures.immediateVoidFuture();
    }
}
