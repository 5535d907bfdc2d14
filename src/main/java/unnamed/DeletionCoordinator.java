package unnamed;

import j$.util.Optional;

public final class DeletionCoordinator implements aac {
    public final ResultCallback deleteEventListener;
    private final PermissionManager mediaTableStore;
    public final MediaStoreRepository finishListener;
    public final bu activity;
    public final EventLogger eventBus;
    public final iul scheduler;
    private boolean deleting;
    public Optional pendingResult;
    public DeleteProgressDialogFragment progressFragment;

    public DeletionCoordinator(bu activity, MediaStoreRepository finishListener, EventLogger eventBus, PermissionManager permissionManager, iul scheduler) {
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
    public final void a(aao owner) {
        this.eventBus.registerCallback(this.deleteEventListener);
    }

    @Override
    public final void b(aao owner) {
    }

    @Override
    public final void c(aao owner) {
    }

    @Override
    public final void d(aao owner) {
    }

    @Override
    public final void e() {
        if (clearProgressFragment()) {
            this.finishListener.markStarted();
        }
    }

    @Override
    public final void f() {
    }

    public final EventResult requestDelete(MediaTableIdsBase request, Optional result) {
        if (this.deleting) {
            Logger.logWarning("DeletionCoordinator: Overlapping delete events");
            return EventResult.HANDLED;
        }
        this.deleting = true;
        this.pendingResult = result;

        MediaIdList mediaTableIds = request.getMediaTableIds();

        this.mediaTableStore.requestWriteAccess(mediaTableIds, new TrashOperationCallback(this, 1));
        return EventResult.HANDLED;
    }

    public final void deleteItemAt(int stringResId) {
        bu fragment = this.activity;
        Checks.sendEvent(SnackbarMessage.withMessage(fragment.N(stringResId)), fragment);
        clearProgressFragment();
    }

    public final EventResult finishDelete() {
        this.deleting = false;
        this.finishListener.markStarted();
        return EventResult.HANDLED;
    }
}
