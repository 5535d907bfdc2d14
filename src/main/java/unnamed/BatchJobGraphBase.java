package unnamed;

import j$.util.Optional;

// The batch-job graph's shared base (obfuscated BatchJobGraphBase): the base class of ShareAppInfo, an instance
// per graph slot, and the statics that tie a job's future to its job tag (U) and log a per-item
// failure under its event code (ae).
public class BatchJobGraphBase {
    public BatchJobGraphBase() {
    }

    public BatchJobGraphBase(char[] unused) {
    }

    // Marks the job tag finished on the tracker when the job's future completes.
    public static void U(Object tracker, Object tag, ListenableFuture future) {
        JobTagUtil.markFinished((Optional) tracker, (TraceTag) tag, future);
    }

    // Logs the item's failure, with the item's id in the message.
    public static void ae(Object eventSink, ListenableFuture future, int event, String message, Long id) {
        Logger.logOnFailure(event, future, message, id);
    }
}
