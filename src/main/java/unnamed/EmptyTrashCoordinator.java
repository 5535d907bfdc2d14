/*
 * Drives emptying the trash. startEmptyTrash queries media IDs that match a collection filter.
 * EmptyTrashPermissionCallback then requests permission over those IDs. TrashOperationCallback
 * (kind 0) shows a progress dialog and starts the delete, and EmptyTrashResultCallback reports the
 * outcome. The emptyInProgress flag blocks overlapping starts; every step finds the progress
 * dialog through the "empty_trash_progress" fragment tag. The coordinator observes its fragment's
 * lifecycle: onCreate wires the callbacks and the progress stream, and onStop cancels a delete
 * whose dialog is still showing.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class EmptyTrashCoordinator implements LifecycleObserver {
    /**
     * Set when a run starts and cleared only in dismissProgressDialog.
     */
    private boolean emptyInProgress = false;
    /**
     * These callback instances are registered in onCreate and later passed to subscribe, so each
     * must stay the same object for the coordinator's lifetime.
     */
    private final ResultCallback2 permissionCallback = new EmptyTrashPermissionCallback(this);
    public final ResultCallback2 emptyTrashCallback = new EmptyTrashResultCallback(this);
    private final ComponentHolder3 progressCallback = new EmptyTrashProgressCallback(this);
    private final DeleteProgressSource deleteSession;
    public final Fragment fragment;
    public final ComponentProvider2 peerProvider;
    public final PermissionManager trashQueryHelper;
    public final EventLogger subscriber;
    private final ResourceRouter executor;
    public final ComponentProvider2 progressProvider;

    public EmptyTrashCoordinator(DeleteProgressSource deleteProgressSource, Fragment fragment, ComponentProvider2 componentProvider2, PermissionManager permissionManager, EventLogger eventLogger,
                                 ResourceRouter resourceRouter, ComponentProvider2 componentProvider22) {
        this.deleteSession = deleteProgressSource;
        this.fragment = fragment;
        this.peerProvider = componentProvider2;
        this.trashQueryHelper = permissionManager;
        this.subscriber = eventLogger;
        this.executor = resourceRouter;
        this.progressProvider = componentProvider22;
        // Observing the fragment here makes onCreate and onStop follow the fragment's lifecycle
        // without the fragment calling them.
        fragment.getLifecycle().addObserver(this);
    }

    @Override
    public final void onCreate(LifecycleOwner lifecycleOwner) {
        // Both result callbacks are registered with the logger before any subscribe names them;
        // startEmptyTrash and the kind-0 grant handler pass these same objects.
        subscriber.registerCallback(this.permissionCallback);
        subscriber.registerCallback(this.emptyTrashCallback);
        ObservableSource g = this.deleteSession.progressUpdates();
        DeprecationHelper.check();
        Checks.checkArgument(true, "Callbacks that implement BackgroundCallbacks must be registered with subscribeWithBackground().");
        // The progress stream is subscribed on the UI executor when the fragment is created.
        // EmptyTrashProgressCallback therefore receives progress values for every later run.
        SubscribeTask g2 = new SubscribeTask(executor, g, progressCallback, 0);
        ((UiExecutor) executor.uiExecutor).execute(g2);
    }

    public final ComponentHolder4 startEmptyTrash() {
        // A second start while a run is active only logs a warning. It still returns HANDLED, so
        // the caller treats the event as consumed.
        if (this.emptyInProgress) {
            Logger.logWarning("EmptyTrashCoordinator: overlapping empty trash events");
            return ComponentHolder4.HANDLED;
        }
        this.emptyInProgress = true;
        Object mediaQueryClient = ((MediaPeer) this.peerProvider.get()).dataServices;
        MessageBuilder allMediaCollectionType = CollectionFilter.defaultInstance.createBuilder();
        if (!allMediaCollectionType.instance.isMutable()) {
            allMediaCollectionType.copyOnWrite();
        }

        // Writes go straight into the builder's instance, which is why the mutability check comes
        // first; bit 8 of bitField0 is set together with collectionType.
        CollectionFilter filter = (CollectionFilter) allMediaCollectionType.instance;
        filter.collectionType = 3;
        filter.bitField0 |= 8;

        CollectionFilter collectionType = (CollectionFilter) allMediaCollectionType.build();
        Object delegate = ((MediaStoreDao) mediaQueryClient).delegate;
        // Builds "SELECT a FROM mt" plus a WHERE clause derived from the filter; finishQuery
        // completes the statement before toQuery produces the query that is run.
        SqlHelper query = new SqlHelper((int[]) null);
        query.appendSql("SELECT ");
        query.appendSql("a");
        query.appendSql(" FROM mt");
        MediaUtils.appendWhere(query, collectionType);
        MediaStoreDao.finishQuery(query);
        SqlHelper builtQuery = query.toQuery();
        RowMapper rowMapper = new RowMapper(3);
        // The IDs arrive later in permissionCallback; this method returns before any permission is
        // requested.
        subscriber.subscribe(SqlHelper.wrap(((MediaStoreDao) delegate).runQuery(builtQuery, rowMapper)), this.permissionCallback);
        return ComponentHolder4.HANDLED;
    }

    @Override
    public final void onDestroy(LifecycleOwner lifecycleOwner) {
    }

    @Override
    public final void onPause(LifecycleOwner lifecycleOwner) {
    }

    @Override
    public final void onResume(LifecycleOwner lifecycleOwner) {
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void onStop() {
        // A stop while the progress dialog is showing abandons the run. It sets the media peer
        // flag that onGranted clears before each delete, and cancels pending repository work. With
        // no dialog nothing is cancelled, though emptyInProgress is still cleared.
        if (dismissProgressDialog()) {
            MediaPeer mediaPeer = (MediaPeer) this.peerProvider.get();
            ((AtomicBoolean) mediaPeer.executor).set(true);
            ((MediaStoreRepository) ((ComponentProvider2) mediaPeer.resolver).get()).cancelPending();
        }
    }

    /**
     * Shared failure path: it posts an error message to the fragment, then dismisses the dialog,
     * which also re-enables startEmptyTrash.
     */
    public final void showErrorAndReset() {
        Fragment fragment = this.fragment;
        NamedFlag messageRes = new NamedFlag(fragment.getString(2131951822), false);
        Checks.postEvent(messageRes, fragment);
        dismissProgressDialog();
    }

    /**
     * emptyInProgress is cleared before the lookup, so it resets even when no dialog exists; the
     * return value tells onStop whether a run was visibly active.
     */
    public final boolean dismissProgressDialog() {
        this.emptyInProgress = false;
        ProgressDialogFragment progressDialogFragment = (ProgressDialogFragment) this.fragment.getHostFragmentManager().findFragmentByTag("empty_trash_progress");
        if (progressDialogFragment != null) {
            progressDialogFragment.dismiss();
            return true;
        }
        return false;
    }
}
