/*
 * Ties content-update observation to a lifecycle: onStart submits a task that registers the held
 * liveSyncer for content updates, and onStop submits one that unregisters it. Both tasks run on
 * liveSyncer's own executor, and failures are only logged. The other callbacks do nothing.
 */
package com.google.android.apps.photosgo.media.sync;

import unnamed.ListeningScheduledExecutorService;
import unnamed.FutureErrorLogger;
import unnamed.LifecycleOwner;
import unnamed.LifecycleObserver;
import unnamed.AuditSink;
import unnamed.RegisterContentObserverTask;
import unnamed.TaskWrapping;
import unnamed.UnregisterContentObserverTask;

public class LiveSyncerLifecycleObserver implements LifecycleObserver {
    /**
     * Passed to both tasks. Its executor field must hold a ListeningScheduledExecutorService, or
     * the casts in onStart and onStop throw ClassCastException.
     */
    final AuditSink liveSyncer;

    public LiveSyncerLifecycleObserver(AuditSink liveSyncer) {
        this.liveSyncer = liveSyncer;
    }

    @Override
    public final void onCreate() {
    }

    @Override
    public final void onDestroy() {
    }

    @Override
    public final void onPause() {
    }

    @Override
    public final void onStart(LifecycleOwner baseActivity) {
        AuditSink liveSyncer = this.liveSyncer;
        // Registration runs asynchronously, so onStart returns before it finishes. A failed future
        // is only logged, never rethrown to the lifecycle caller.
        FutureErrorLogger.logOnFailure(((ListeningScheduledExecutorService) liveSyncer.executor).submit(TaskWrapping.wrap(new RegisterContentObserverTask(liveSyncer))), "LiveSyncer: Failed to register for content updates.", new Object[0]);
    }

    @Override
    public final void onStop(LifecycleOwner baseActivity) {
        AuditSink liveSyncer = this.liveSyncer;
        // Mirrors onStart: unregistration goes to the same executor, and its failure is likewise
        // only logged.
        FutureErrorLogger.logOnFailure(((ListeningScheduledExecutorService) liveSyncer.executor).submit(TaskWrapping.wrap(new UnregisterContentObserverTask(liveSyncer))), "LiveSyncer: Failed to unregister for content updates.", new Object[0]);
    }

    @Override
    public final void onResume(LifecycleOwner baseActivity) {
    }
}
