package com.google.android.apps.photosgo.media.sync;

import unnamed.BackgroundExecutor;
import unnamed.FutureErrorLogger;
import unnamed.LifecycleHost;
import unnamed.LifecycleListener;
import unnamed.LiveSyncer;
import unnamed.RegisterContentObserverTask;
import unnamed.TaskWrapping;
import unnamed.UnregisterContentObserverTask;

/**
 * Ties the syncer's content observer to host activation and deactivation; the other lifecycle
 * callbacks do nothing.
 */
public class LiveSyncerModule$1 implements LifecycleListener {
    final LiveSyncer liveSyncer;

    public LiveSyncerModule$1(LiveSyncer liveSyncer) {
        this.liveSyncer = liveSyncer;
    }

    @Override
    public final void onAttached() {
    }

    @Override
    public final void onDetached() {
    }

    @Override
    public final void onCleared() {
    }

    @Override
    public final void onActivated(LifecycleHost baseActivity) {
        LiveSyncer liveSyncer = this.liveSyncer;
        // Registration runs on the background executor, and a failure is only logged, so the
        // syncer stays unregistered until the next activation.
        FutureErrorLogger.logOnFailure(((BackgroundExecutor) liveSyncer.executor).submit(TaskWrapping.wrap(new RegisterContentObserverTask(liveSyncer))), "LiveSyncer: Failed to register for content updates.", new Object[0]);
    }

    @Override
    public final void onDeactivated(LifecycleHost baseActivity) {
        LiveSyncer liveSyncer = this.liveSyncer;
        // Unregistering on deactivation, not detach, stops observing content updates while the
        // host is inactive.
        FutureErrorLogger.logOnFailure(((BackgroundExecutor) liveSyncer.executor).submit(TaskWrapping.wrap(new UnregisterContentObserverTask(liveSyncer))), "LiveSyncer: Failed to unregister for content updates.", new Object[0]);
    }

    @Override
    public final void onHostEvent(LifecycleHost baseActivity) {
    }
}
