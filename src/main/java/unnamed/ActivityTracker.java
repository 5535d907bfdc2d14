/*
 * Tracks activity lifecycle callbacks in one of two modes chosen at construction. Mode 0 treats
 * the owner as a LifecycleState and keeps its sets of created and started activities current. When
 * the last started activity stops while entries have pending work and no recreation is under way,
 * it queues an IdleRecreateHandler on the current thread's message queue. Any other mode treats
 * the owner as a ForegroundTracker and counts started activities to switch foreground on and off.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Looper;
import android.os.MessageQueue;

import java.util.Set;

public final class ActivityTracker implements Application.ActivityLifecycleCallbacks {
    /**
     * Selects the behaviour of every callback and also fixes the owner's type, since each branch
     * casts owner without checking it.
     */
    private final int mode;
    final Object owner;
    
    public ActivityTracker(Object owner, int mode) {
        super();
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        if(this.mode!=0) {
            return;
        }

        activity.getClass();
        ((Set)((LifecycleState)this.owner).activities).add(activity);
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        if(this.mode!=0) {
            return;
        }

        activity.getClass();
        ((Set)((LifecycleState)this.owner).activities).remove(activity);
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        if(this.mode!=0) {
            return;
        }

        activity.getClass();
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        if(this.mode!=0) {
            return;
        }
        
        activity.getClass();
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        if(this.mode!=0) {
            return;
        }

        activity.getClass();
        bundle.getClass();
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        if(this.mode!=0) {
            ForegroundTracker tracker = (ForegroundTracker)this.owner;
            // Only the 0 to 1 transition reports foreground, so a second started activity does not
            // notify again.
            if(++tracker.startedCount == 1) {
                tracker.setForeground(true);
            }
            return;
        }

        activity.getClass();
        ((Set)((LifecycleState)this.owner).startedActivities).add(activity);
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        if(this.mode!=0) {
            ForegroundTracker tracker = (ForegroundTracker)this.owner;
            // A stop caused by a configuration change, such as rotation, still lowers the count
            // but keeps foreground true, so the restart that follows raises the count from 0 to 1
            // and reports foreground again.
            if(--tracker.startedCount == 0 && !activity.isChangingConfigurations()) {
                tracker.setForeground(false);
            }
            return;
        }
        activity.getClass();
        Object owner = this.owner;
        LifecycleState state = (LifecycleState)owner;
        Object started = state.startedActivities;
        ((Set)started).remove(activity);
        DeprecationHelper.checkMainThread();
        // Recreation is queued only once nothing is started and no recreation is running;
        // IdleRecreateHandler checks both again when the queue goes idle.
        if(state.recreating || !((Set)started).isEmpty()) {
            return;
        }

        if(state.hasActiveEntries()) {
            IdleRecreateHandler idleRecreateHandler = new IdleRecreateHandler(owner, 0);
            MessageQueue messageQueue = Looper.myQueue();
            long baseTime = Tracing.BASE_TIME;
            TraceContext traceContext = TraceHelper.current();
            messageQueue.addIdleHandler(new TracedIdleHandler(traceContext, idleRecreateHandler));
        }
    }
}
