/*
 * Responds to the app coming to the foreground in one of two ways, chosen by kind. Kind 0 asks its
 * CategoryNotifier owner to sync now. Any other kind submits a JobRunnable to an AuditSink owner's
 * executor, logs a failure and passes the future to the tracker; getName reports which of the two
 * applies.
 */
package unnamed;

public final class ForegroundSyncTask implements ForegroundListener {
    private final int kind;
    final Object owner;

    public ForegroundSyncTask(Object obj, int i) {
        this.kind = i;
        this.owner = obj;
    }

    @Override
    public final String getName() {
        if (this.kind != 0) {
            return "LIVE_SYNCER_APP_TO_FOREGROUND_LISTENER";
        }
        return "FIRST_TIME_START_SYNCER_APP_TO_FOREGROUND_LISTENER";
    }

    @Override
    public final void onAppToForeground() {
        int i = this.kind;
        if (i != 0) {
            Runnable runnable = CallbackFactory.wrapRunnable(new JobRunnable(owner, 11));
            AuditSink auditSink = (AuditSink) owner;
            ListenableFuture schedule = ((Executor2) auditSink.executor).submit(runnable);
            ErrorLogger.logOnFailure(schedule, "LiveSyncer: Failed to register for content updates.");
            auditSink.tracker.track(schedule, true);
            return;
        }
        ((CategoryNotifier) owner).syncNow();
    }
}
