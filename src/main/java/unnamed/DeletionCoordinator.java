/*
 * Runs one delete request at a time for a host fragment and tracks the progress dialog fragment
 * shown for it. requestDelete sets the deleting flag, stores the caller's pending result and asks
 * the PermissionManager about the media IDs, continuing in a TrashOperationCallback. deleteItemAt
 * and finishDelete end a run by clearing the flag. The constructor registers the object on the
 * fragment's lifecycle: callback a then registers deleteEventListener with eventBus, and callback
 * e dismisses any open progress fragment.
 */
package unnamed;

import j$.util.Optional;

public final class DeletionCoordinator implements LifecycleObserver {
    public final ResultCallback2 deleteEventListener;
    private final PermissionManager mediaTableStore;
    public final MediaStoreRepository finishListener;
    public final Fragment activity;
    public final EventLogger eventBus;
    public final ComponentProvider2 scheduler;
    /**
     * Blocks overlapping deletes. It is set in requestDelete and cleared by clearProgressFragment
     * and finishDelete.
     */
    private boolean deleting;
    public Optional pendingResult;
    /**
     * This class never assigns a non-null value here; clearProgressFragment resets it to null
     * after dismissing it.
     */
    public DeleteProgressDialogFragment progressFragment;

    public DeletionCoordinator(Fragment activity, MediaStoreRepository finishListener, EventLogger eventBus, PermissionManager permissionManager, ComponentProvider2 scheduler) {
        this.deleteEventListener = new DeletionCallback(this);
        this.deleting = false;
        this.pendingResult = Optional.empty();
        this.activity = activity;
        this.finishListener = finishListener;
        this.eventBus = eventBus;
        this.mediaTableStore = permissionManager;
        this.scheduler = scheduler;
        activity.I().a(this);
    }

    /**
     * Returns true only when a progress fragment was open and has been dismissed through dv(). The
     * deleting flag is cleared in both cases.
     */
    private final boolean clearProgressFragment() {
        this.deleting = false;
        DeleteProgressDialogFragment progressFragment = this.progressFragment;
        if (progressFragment != null) {
            progressFragment.dv();
            this.progressFragment = null;
            return true;
        }
        return false;
    }

    @Override
    public final void a(LifecycleOwner owner) {
        this.eventBus.registerCallback(this.deleteEventListener);
    }

    @Override
    public final void b(LifecycleOwner owner) {
    }

    @Override
    public final void c(LifecycleOwner owner) {
    }

    @Override
    public final void d(LifecycleOwner owner) {
    }

    @Override
    public final void e() {
        // finishListener.markStarted() runs only when a progress fragment was actually cleared.
        if (clearProgressFragment()) {
            this.finishListener.markStarted();
        }
    }

    @Override
    public final void f() {
    }

    public final ComponentHolder4 requestDelete(MediaTableIdsBase request, Optional result) {
        // A second request while one is running is logged and dropped but still reports HANDLED.
        // pendingResult keeps the value from the first request.
        if (this.deleting) {
            Logger.logWarning("DeletionCoordinator: Overlapping delete events");
            return ComponentHolder4.HANDLED;
        }
        this.deleting = true;
        this.pendingResult = result;

        MediaIdList mediaTableIds = request.getMediaTableIds();

        this.mediaTableStore.requestMediaPermission(mediaTableIds, new TrashOperationCallback(this, 1));
        return ComponentHolder4.HANDLED;
    }

    public final void deleteItemAt(int stringResId) {
        Fragment fragment = this.activity;
        // The text that fragment.N gives for stringResId is shown as a snackbar before the
        // progress fragment is cleared.
        Checks.sendEvent(SnackbarMessage.withMessage(fragment.N(stringResId)), fragment);
        clearProgressFragment();
    }

    public final ComponentHolder4 finishDelete() {
        this.deleting = false;
        this.finishListener.markStarted();
        return ComponentHolder4.HANDLED;
    }
}
