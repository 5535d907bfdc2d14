/*
 * Lets a fragment run at most one restore from the trash at a time. startRestore() marks a restore
 * as in flight and requests file permission for every item's path. The mode 0 SwitchingCallback
 * then either starts the restore with a progress dialog, or resets the flag on denial or error.
 * The outcome reaches callback through worker, which is registered in the lifecycle call a(), and
 * RestoreCallback then calls clearProgress().
 */
package unnamed;

import j$.util.Optional;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class RestoreCoordinator implements LifecycleObserver
{
    public ProgressDialogFragment progressDialog;
    public Optional pendingResult;
    /**
     * True from startRestore until clearProgress or resetRestoring runs. While it is set, further
     * restore requests are refused.
     */
    private boolean restoring;
    public final ResultCallback2 callback;
    public final Fragment fragment;
    public final TrashRestorer restorer;
    public final ComponentProvider2 viewState;
    public final EventLogger worker;
    private final PermissionManager mediaPresenter;
    public final ExtensionRegistryLite clock;

    public RestoreCoordinator(Fragment fragment1, TrashRestorer trashrestorer, ComponentProvider2 componentprovider, EventLogger eventlogger, PermissionManager mediapresenter, ExtensionRegistryLite clock)
    {
        pendingResult = Optional.empty();
        restoring = false;
        callback = new RestoreCallback(this);
        fragment = fragment1;
        restorer = trashrestorer;
        viewState = componentprovider;
        worker = eventlogger;
        mediaPresenter = mediapresenter;
        this.clock = clock;
        // Passes this observer to the object returned by fragment1.I(), so that the lifecycle
        // calls below are made.
        fragment1.I().a(this);
    }

    static void resetRestoring(RestoreCoordinator restorecoordinator)
    {
        restorecoordinator.restoring = false;
    }

    @Override
    public final void a(LifecycleOwner lifecycleowner)
    {
        worker.registerCallback(callback);
    }

    @Override
    public final void b(LifecycleOwner lifecycleowner)
    {
    }

    @Override
    public final void c(LifecycleOwner lifecycleowner)
    {
    }

    @Override
    public final void d(LifecycleOwner lifecycleowner)
    {
    }

    @Override
    public final void e()
    {
    }

    @Override
    public final void f()
    {
    }

    public final ComponentHolder4 startRestore(RestoreRequest restorerequest, Optional optional)
    {
        if(restoring)
        {
            Logger.logWarning("RestoreCoordinator: overlapping restore events.");
            SnackbarMessage message = SnackbarMessage.withMessage(fragment.N(2131952117));
            return new ComponentHolder4(message);
        }
        // The optional selection is kept so that the permission callback can clear it once the
        // restore is queued.
        pendingResult = optional;
        restoring = true;
        List media = restorerequest.media;
        PermissionManager presenter = mediaPresenter;
        int count = ((ImmutableList)media).c;
        // Sized from the list's c count before each item's path is copied in.
        List arraylist = new ArrayList<>(count);
        Iterator iterator = ((ImmutableList)media).listIterator();
        while(iterator.hasNext())
        {
            arraylist.add(((SortOptions)iterator.next()).path);
        }
        presenter.requestFilesPermission(arraylist, new SwitchingCallback(this, restorerequest, 0));
        // The accepted path returns the shared ComponentHolder4.a instead of a snackbar.
        return ComponentHolder4.a;
    }

    public final void clearProgress()
    {
        restoring = false;
        ProgressDialogFragment dialog = progressDialog;
        if(dialog != null)
        {
            // Calls dv() on the dialog and then drops the reference, so a repeated call leaves the
            // dialog alone.
            dialog.dv();
            progressDialog = null;
        }
    }
}
