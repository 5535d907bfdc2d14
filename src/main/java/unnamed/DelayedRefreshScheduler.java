/*
 * Debounces refresh requests: requestRefresh schedules one refresh 200 ms ahead on the injected
 * scheduler and keeps its future in scheduledTask. The lock and the refreshScheduled flag together
 * decide whether a new request schedules anything. Once a request is taken the flag becomes false,
 * so later calls do nothing until other code sets it back to true.
 */
package unnamed;

import j$.util.Optional;

import java.util.concurrent.TimeUnit;

public final class DelayedRefreshScheduler {
    public final Object lock = new Object();
    /**
     * Empty or true lets the next requestRefresh schedule a refresh, and false blocks it. It is
     * read and written under lock in requestRefresh.
     */
    public Optional refreshScheduled = Optional.empty();
    public final EventCoordinator eventSink;
    public final EditorDataSource refreshTask;
    public final ListeningScheduledExecutorService scheduler;
    public ListenableFuture scheduledTask;
    public Optional lastRefresh = Optional.empty();
    public final MediaStoreRepository repository;

    public DelayedRefreshScheduler(MediaStoreRepository mediaStoreRepository, EditorDataSource editorDataSource, ListeningScheduledExecutorService taskScheduler, EventCoordinator eventCoordinator) {
        repository = mediaStoreRepository;
        refreshTask = editorDataSource;
        scheduler = taskScheduler;
        eventSink = eventCoordinator;
    }

    // Runs the refresh after a 200 ms delay, optionally wrapped in a task bound to this scheduler.
    public final ListenableFuture scheduleRefresh(boolean wrapTask) {
        JobRunnable refreshRunnable = new JobRunnable(this, 20);
        ListeningScheduledExecutorService taskScheduler = scheduler;
        if (wrapTask) {
            return taskScheduler.schedule(new RunnableWrapper(this, refreshRunnable, 11), 200L, TimeUnit.MILLISECONDS);
        }
        return taskScheduler.schedule(Callables.wrapCallable(refreshRunnable), 200L, TimeUnit.MILLISECONDS);
    }

    public final void requestRefresh() {
        synchronized (lock) {
            // orElse(true) treats a flag that was never set as permission, so the very first
            // request always schedules.
            if (((Boolean) refreshScheduled.orElse(Boolean.valueOf(true))).booleanValue()) {
                refreshScheduled = Optional.of(Boolean.valueOf(false));
                scheduledTask = scheduleRefresh(true);
            }
        }
    }
}
