package unnamed;

import android.content.Context;

// Coordinates a sync pass: the database callback and task it runs with, the usage logger, the
// deferred storage callback, and the scheduling service it is scheduled on.
public final class SyncCoordinator {
    public final DatabaseCallback databaseCallback;
    public final UsageLogger logger;
    private final LazyValue deferred;
    public final Context context;
    private final SchedulingService service;
    public final ResourceHub databaseTask;
    public final TimeSource timeSource;

    public SyncCoordinator(DatabaseCallback databaseCallback, UsageLogger logger, LazyValue deferred, Context context,
            SchedulingService service, ResourceHub databaseTask, TimeSource timeSource) {
        this.databaseCallback = databaseCallback;
        this.logger = logger;
        this.deferred = deferred;
        this.context = context;
        this.service = service;
        this.databaseTask = databaseTask;
        this.timeSource = timeSource;
    }

    // Schedules one pass under the name; the deferred holder is resolved only when it runs.
    public void requestSync(String name, Runnable pass) {
        service.scheduleOnce(name, () -> {
            deferred.get();
            pass.run();
        }, 0);
    }

    public boolean isScheduled(String name) {
        return service.isScheduled(name);
    }
}
