/*
 * Runs idle-time work once and then removes itself by returning false. Mode 0 recreates every
 * tracked activity of a LifecycleState when no activity is started and entries still hold pending
 * work. Any other mode schedules a delayed task on a DelayedScheduler.
 */
package unnamed;

import android.app.Activity;
import android.os.MessageQueue;

import java.util.Set;
import java.util.concurrent.TimeUnit;

public final class IdleRecreateHandler implements MessageQueue.IdleHandler {

    private final int mode;
    public final Object owner;

    public IdleRecreateHandler(Object owner, int mode) {
        super();
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final boolean queueIdle() {
        if(this.mode!=0) {
            DelayedScheduler delayedScheduler = (DelayedScheduler)this.owner;
            MultiTaskCallable callable = new MultiTaskCallable(this.owner, 8);
            TimeUnit timeUnit = TimeUnit.MILLISECONDS;
            // The task runs 7000 milliseconds after the queue first goes idle.
            delayedScheduler.scheduler.schedule(callable, 7000L, timeUnit);
            return false;
        }

        LifecycleState state = (LifecycleState)this.owner;
        // The conditions are checked again because an activity may have started, or recreation may
        // have begun, between queuing the handler and the idle callback.
        if(!state.recreating && ((Set)state.startedActivities).isEmpty()) {
            TraceScope scope1 = Checks.beginTrace(297, "Recreating all activities");
            try {
                if(((LifecycleState)this.owner).hasActiveEntries()) {
                    ((LifecycleState)this.owner).recreating = true;
                    BoundRunnable beforeRecreate = new BoundRunnable(this.owner, 16, null);
                    DeprecationHelper.postOnMainThread(Tracing.wrapRunnable(beforeRecreate));
                    for(Object activity : (Set)((LifecycleState)this.owner).activities) {
                        ActivityRecreator.recreate(((Activity)activity));
                    }

                    DeprecationHelper.postOnMainThread(new BoundRunnable(this.owner, 17, null));
                }
            }
            catch(Throwable throwable) {
                try {
                    throw throwable;
                }
                finally {
                    StdlibHelpers.closeFinally(scope1, throwable);
                }
            }

            StdlibHelpers.closeFinally(scope1, null);
        }

        return false;
    }
}
