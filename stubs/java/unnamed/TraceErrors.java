// Stand-in for the framework's trace error recorder: notes a failure on the current span.
package unnamed;

import android.util.Log;

public final class TraceErrors {
    private TraceErrors() {
    }

    public static void record(Throwable error) {
        TraceSpan span = TraceHelper.currentSpan();
        Log.w(TraceSpan.TAG, "error in " + (span == null ? "(no span)" : span.toString()), error);
    }
}
