/*
 * Responds to the app going to the background in one of two ways, fixed by kind at construction.
 * For a nonzero kind, owner is a listener set: each callback's target helper starts three
 * job-scheduling futures, which are joined and handed off with a failure message instead of being
 * awaited. For kind 0, owner is an audit sink: its executor runs a traced job, and the returned
 * future is both logged on failure and recorded in the sink's log. getTag returns a label that
 * matches the same kind.
 */
package unnamed;

import java.util.Iterator;

public final class AppBackgroundListener implements BackgroundObserver {
    private final int kind; // 0 unregisters the live syncer, otherwise schedules jobs
    /**
     * Its type depends on kind: ListenerSet when kind is nonzero, AuditSink when it is 0; a
     * mismatched pair fails with ClassCastException at the cast.
     */
    final Object owner;
    public AppBackgroundListener(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }



    @Override
    public final String getTag() {
        if (kind != 0) return "JOB_SCHEDULING_APP_BACKGROUNDED_LISTENER";
        else return "LIVE_SYNCER_APP_TO_BACKGROUND_LISTENER";
    }

    @Override
    public final void onAppBackgrounded() {
        if (kind != 0) {
            Iterator iterator = ((ListenerSet) this.owner).listenerIterator();
            while (iterator.hasNext()) {
                ToolbarNavigationCallback c = (ToolbarNavigationCallback) iterator.next();
                SqlHelper helper = (SqlHelper) c.target;
                ListenableFuture[] futures = new ListenableFuture[3];
                futures[0] = helper.scheduleChargingAndIdle(2);
                futures[1] = helper.scheduleChargingOnly(2);
                futures[2] = helper.scheduleFallback(2);
                // The loop does not block here, so each helper's scheduling runs while the
                // remaining callbacks are visited.
                Futures.logFutureIgnoringCancellation(Futures.transform(FutureUtils.whenAll(futures), new IndexedFunction(9), DirectExecutor.INSTANCE), "Failed to schedule job");
            }
            // Ends the call so that the kind-0 branch below never runs for a scheduling listener.
            return;
        }
        AuditSink target = (AuditSink) this.owner;
        JobRunnable source = new JobRunnable(this.owner, 12);
        ListenableFuture future = ((Executor2) target.executor).submit(TraceWrappers.wrap(source));
        Futures.logFutureIgnoringCancellation(future, "LiveSyncer: Failed to unregister for content updates.");
        target.log.recordFuture(future, false);
    }

}
