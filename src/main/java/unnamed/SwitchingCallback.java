/*
 * A single PermissionCallback whose mode selects the flow a permission result continues. Mode 0
 * restores trashed media, 1 moves media to the trash, 2 and 3 move the granted items for folder
 * screens, 4 forwards to a folder creation peer, 5 runs a pending action, 6 wraps another
 * callback, and any other mode merges ids for a PermissionManager. owner and source hold different
 * types in each mode, so every branch casts them, and a mismatched pair fails with
 * ClassCastException.
 */
package unnamed;

import android.content.Context;

import j$.util.Optional;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public final class SwitchingCallback implements PermissionCallback
{
    /**
     * Fixed at construction; onGranted, onDenied and onError all switch on it.
     */
    private final int mode;
    final Object owner;
    final Object source;

    /**
     * Puts the item in owner and the coordinator in source, which is the layout that mode 1 casts
     * back.
     */
    public SwitchingCallback(TrashCoordinator trashcoordinator, TrashableItem trashableitem, int i)
    {
        mode = i;
        owner = trashableitem;
        source = trashcoordinator;
    }

    /**
     * Called only in mode 6. It clears the granter's type and callback, then calls dv() on the
     * progress dialog if findProgressDialog returns one.
     */
    private final void resetAndDetach()
    {
        MediaStorePermissionGranter mediastorepermissiongranter = (MediaStorePermissionGranter)owner;
        mediastorepermissiongranter.type = null;
        mediastorepermissiongranter.callback = null;
        Optional optional = mediastorepermissiongranter.findProgressDialog();
        if(true != optional.isPresent())
            return;
        ((ProgressDialogFragment)optional.get()).dv();
    }

    @Override
    public final void onGranted(Object obj)
    {
        switch(mode)
        {
        case 0:
        {
            List grantedUris = (List)obj;
            List media = ((RestoreRequest)source).media;
            RestoreCoordinator coordinator = (RestoreCoordinator)owner;
            Fragment fragment = coordinator.fragment;
            Context context = fragment.v();
            context.getClass();
            int count = ((ImmutableList)media).c;
            // The title is the plural message for the item count; for example, 4 items formats
            // with num_items set to 4.
            String message = StringFormatter.formatPlural(context, 2131952121, "num_items", count);
            MessageBuilder builder = ProgressDialogConfig.DEFAULT_INSTANCE.l();
            // Every write to the config is preceded by this D() check, with s() called when
            // needed, and builder.b is read again afterwards rather than kept across writes.
            if(!builder.b.D())
                builder.s();
            GeneratedMessage firstInstance = builder.b;
            ProgressDialogConfig config = (ProgressDialogConfig)firstInstance;
            config.titleCase = 6;
            config.title = message;
            if(!firstInstance.D())
                builder.s();
            ProgressDialogConfig.setDefaultOptions((ProgressDialogConfig)builder.b);
            if(!builder.b.D())
                builder.s();
            GeneratedMessage secondInstance = builder.b;
            ProgressDialogConfig styled = (ProgressDialogConfig)secondInstance;
            styled.style = 2;
            styled.bitField |= 8;
            if(!secondInstance.D())
                builder.s();
            ProgressDialogConfig.setDefaultProgress((ProgressDialogConfig)builder.b);
            if(!builder.b.D())
                builder.s();
            ProgressDialogConfig counted = (ProgressDialogConfig)builder.b;
            counted.bitField |= 1;
            // Max progress equals the same item count used in the title, with its presence bit
            // set.
            counted.maxProgress = count;
            ProgressDialogFragment dialog = ProgressDialogFragment.newInstance((ProgressDialogConfig)builder.p());
            coordinator.progressDialog = dialog;
            // The dialog is stored on the coordinator before it is shown under the tag
            // "restore_progress", so that clearProgress can reach it later.
            dialog.o(fragment.D(), "restore_progress");
            MediaLoader loader = (MediaLoader)coordinator.viewState.a();
            TrashRestorer restorer = coordinator.restorer;
            // The dialog peer's cache and resolver are passed into the restore task along with the
            // media.
            Object progressUpdates = dialog.getPeer().cache;
            Object cancelSignal = dialog.getPeer().resolver;
            AtomicBoolean cancelled = restorer.cancelled;
            ListenableFuture result;
            // If the flag is already true, no restore starts. A completed future of a RestoreState
            // with state 3 is returned instead.
            if(cancelled.get())
            {
                MessageBuilder stateBuilder = RestoreState.DEFAULT_INSTANCE.l();
                if(!stateBuilder.b.D())
                    stateBuilder.s();
                RestoreState state = (RestoreState)stateBuilder.b;
                state.state = 3;
                state.bitField0 |= 1;
                result = Futures.G((RestoreState)stateBuilder.p());
            } else
            {
                // The flag is set before any work is scheduled, so another grant made while it is
                // still true takes the branch above.
                cancelled.set(true);
                restorer.storageConfig.start();
                // The restore runs under the TRASH_RESTORE worker name and is then mapped by
                // MultiStepAsyncFunction and MediaJobTask on ioExecutor. A separate UriResolveTask
                // receives the restore future and media, and only its failure is logged.
                ListenableFuture restoreFuture = restorer.lightExecutor.runLocked(WorkerName.TRASH_RESTORE, new FutureChainTask((Object)restorer, (Object)media, progressUpdates, cancelSignal, 3, (char[])null));
                MultiStepAsyncFunction stateMapper = new MultiStepAsyncFunction(1);
                Executor2 ioExecutor = restorer.ioExecutor;
                ListenableFuture mapped = GuavaStatics.cl(restoreFuture, stateMapper, ioExecutor);
                result = GuavaStatics.cG(mapped).M(new MediaJobTask(restorer, mapped, 8), ioExecutor);
                Logger.logIfFailed(GuavaStatics.cG(result).L(new UriResolveTask((Object)restorer, (Object)restoreFuture, (Object)media, 2, (byte[])null), ioExecutor),
                        "TrashRestorer: failed to log result.");
            }
            // Whichever future was chosen is wrapped with progress under FILE_OPERATIONS, then
            // passed through wrapFutureWithDefault to worker with coordinator.callback, so
            // RestoreCallback receives the failure or the resulting state.
            ListenableFuture listenablefuture = loader.withProgress(result, FeatureTag.FILE_OPERATIONS, fragment.N(2131952121), fragment.N(2131951909));
            coordinator.worker.i(SqlHelper.wrapFutureWithDefault(listenablefuture), coordinator.callback);
            // The selection saved by startRestore is cleared once the restore is queued.
            if(coordinator.pendingResult.isPresent())
                ((MediaSelection)coordinator.pendingResult.get()).clear();
            break;
        }

        case 1:
        {
            TrashCoordinator trashCoordinator = (TrashCoordinator)source;
            Fragment fragment = trashCoordinator.host;
            Object item = owner;
            MediaIdList ids = (MediaIdList)obj;
            // The item's getIndex() value is the count used in the plural message.
            int i = ((TrashableItem)item).getIndex();
            String s = StringFormatter.formatPlural(fragment.v(), 2131952172, "num_items", i);
            MediaLoader loader = (MediaLoader)trashCoordinator.taskRunner.a();
            TrashRepository trashrepository = (TrashRepository)trashCoordinator.dispatcher.a();
            trashrepository.progressTracker.start();
            ListenableFuture trashFuture = trashrepository.store.moveToTrash(ids);
            ThumbnailTask thumbnailTask = new ThumbnailTask(trashrepository, 3);
            Executor2 executor = trashrepository.executor;
            // Trashing is chained: ThumbnailTask runs on the repository executor, then
            // DispatchingFunction with the same ids runs on the direct executor. The
            // UriResolveTask attached afterwards only has its failure logged.
            ListenableFuture future = GuavaStatics.cl(GuavaStatics.cl(trashFuture, thumbnailTask, executor), new DispatchingFunction(trashrepository, ids, 7), DirectExecutor.INSTANCE);
            Logger.logIfFailed(GuavaStatics.cG(future).L(new UriResolveTask(trashrepository, future, ids, 0), executor), "Trasher: failed to log result.");
            ListenableFuture tracked = loader.withProgress(future, FeatureTag.FILE_OPERATIONS, s, fragment.N(2131951909));
            SqlHelper wrapped = new SqlHelper((Object)tracked);
            ResultCallback2 trashCallback = trashCoordinator.trashCallback;
            trashCoordinator.trashGateway.i(wrapped, trashCallback);
            if(trashCoordinator.pendingMessage.isPresent())
                ((MediaSelection)trashCoordinator.pendingMessage.get()).clear();
            // When skipsUndo() is true, a plain snackbar is shown. Otherwise one
            // EmptyTrashLogEvent is both stored on fileStore and attached to the snackbar action,
            // so the two refer to the same object.
            if(trashCoordinator.mediaStore.skipsUndo())
            {
                Checks.bT(SnackbarMessage.withMessage(s), fragment);
                return;
            } else
            {
                EmptyTrashLogEvent undo = new EmptyTrashLogEvent(0);
                trashrepository.fileStore.undoEvent = undo;
                Checks.bT(SnackbarMessage.withAction(s, new RegionDecoderPool((Object)fragment.N(2131952187), (Object)undo, (char[])null)), fragment);
                return;
            }
        }

        case 2:
        {
            PeerFragmentPresenter peerfragmentpresenter = (PeerFragmentPresenter)owner;
            ComponentProvider2 component = peerfragmentpresenter.component;
            // Records the add-to-folder result as true, then moves only the items of source whose
            // ids appear in the granted list.
            MediaIdList ids = (MediaIdList)obj;
            ((ApplicationComponent)component.a()).setAddToFolderResult(true);
            peerfragmentpresenter.moveItems(1, MediaUtils3.filterByIds((ItemSet)source, ids));
            return;
        }

        case 3:
        {
            FolderPickerPeer folderpickerpeer = (FolderPickerPeer)owner;
            ComponentProvider2 component = folderpickerpeer.component;
            // Same as mode 2, but it records the folder creation result instead.
            MediaIdList ids = (MediaIdList)obj;
            ((ApplicationComponent)component.a()).setFolderCreationResult(true);
            folderpickerpeer.moveItems(1, MediaUtils3.filterByIds((ItemSet)source, ids));
            return;
        }

        case 4:
        {
            MediaIdList ids = (MediaIdList)obj;
            ((FolderCreationPeer)owner).onPermissionGranted((String)source, ids);
            return;
        }

        case 5:
        {
            // A partial grant does nothing: for example, 3 granted ids for 5 items breaks out. The
            // pending runnable runs only when at least as many ids were granted as there are
            // items, and only if one is present.
            if(((MediaIdList)obj).ids.size() < ((ItemSet)source).size())
                break;
            Optional pendingState = ((ActionModeController)owner).pendingState;
            if(true == pendingState.isPresent())
            {
                ((Runnable)pendingState.get()).run();
                return;
            }
            break;
        }

        case 6:
        {
            // The wrapped callback hears the grant first; only after that is the granter reset.
            MediaIdList mediaidlist = (MediaIdList)obj;
            ((PermissionCallback)source).onGranted(mediaidlist);
            resetAndDetach();
            return;
        }

        default:
        {
            MediaIdList ids = (MediaIdList)obj;
            // Builds a new id list from the granted ids, passes to the builder's A() the ids that
            // MediaIdLookup finds for source's items, and grants the result.
            MessageBuilder messagebuilder = MediaIdList.DEFAULT_INSTANCE.m(ids);
            messagebuilder.A(MediaIdLookup.fromUris((List)((BackupStatusSource)source).items).ids);
            MediaIdList merged = (MediaIdList)messagebuilder.p();
            ((PermissionManager)owner).grantPendingMedia(merged);
            return;
        }
        }
    }

    @Override
    public final void onDenied()
    {
        switch(mode)
        {
        case 0:
        {
            // Shows a snackbar and calls resetRestoring, so that the next startRestore is not
            // treated as overlapping.
            RestoreCoordinator restorecoordinator = (RestoreCoordinator)owner;
            Fragment fragment1 = restorecoordinator.fragment;
            Checks.bT(SnackbarMessage.withMessage(fragment1.N(2131952119)), fragment1);
            RestoreCoordinator.resetRestoring(restorecoordinator);
            return;
        }
        case 1:
        {
            Fragment fragment = ((TrashCoordinator)source).host;
            Checks.bT(SnackbarMessage.withMessage(fragment.N(2131952163)), fragment);
            return;
        }
        case 2:
        {
            // A denial still records the add-to-folder result as true, unlike onError. It also
            // calls increment() on addToFolderTrace before showing a snackbar.
            PeerFragmentPresenter peerfragmentpresenter = (PeerFragmentPresenter)owner;
            ComponentProvider2 component = peerfragmentpresenter.component;
            ((ApplicationComponent)component.a()).setAddToFolderResult(true);
            ((LazyComponent)((ApplicationComponent)component.a()).addToFolderTrace.get()).increment();
            peerfragmentpresenter.snackbars.show(2131951851);
            return;
        }
        case 3:
        {
            // Same pattern as mode 2, with finishRequest ending the folder picker's request.
            FolderPickerPeer folderpickerpeer = (FolderPickerPeer)owner;
            ComponentProvider2 component = folderpickerpeer.component;
            ((ApplicationComponent)component.a()).setFolderCreationResult(true);
            ((LazyComponent)((ApplicationComponent)component.a()).folderCreationTrace.get()).increment();
            FolderPickerPeer.finishRequest(folderpickerpeer);
            return;
        }
        case 4:
            ((FolderCreationPeer)owner).onPermissionDenied();
            return;
        // A denial in mode 5 does nothing.
        case 5:
            break;
        // Forwards the denial first and resets the granter afterwards.
        case 6:
            ((PermissionCallback)source).onDenied();
            resetAndDetach();
            break;
        default:
            ((PermissionManager)owner).denyPending();
            return;
        }
    }

    @Override
    public final void onError(Throwable throwable)
    {
        switch(mode)
        {
        case 0:
        {
            // Handled like a denial, except that the throwable is logged first.
            Logger.logError(throwable, "RestoreCoordinator: Failed to get permission to restore file.");
            RestoreCoordinator restorecoordinator = (RestoreCoordinator)owner;
            Fragment fragment1 = restorecoordinator.fragment;
            Checks.bT(SnackbarMessage.withMessage(fragment1.N(2131952119)), fragment1);
            RestoreCoordinator.resetRestoring(restorecoordinator);
            return;
        }
        case 1:
        {
            Logger.logError(throwable, "TrashCoordinator: Failed to get permission to trash file.");
            Fragment fragment = ((TrashCoordinator)source).host;
            Checks.bT(SnackbarMessage.withMessage(fragment.N(2131952163)), fragment);
            return;
        }
        case 2:
        {
            // On error, the add-to-folder result is recorded as false.
            PeerFragmentPresenter peerfragmentpresenter = (PeerFragmentPresenter)owner;
            ((ApplicationComponent)peerfragmentpresenter.component.a()).setAddToFolderResult(false);
            peerfragmentpresenter.snackbars.show(2131951853);
            Logger.logError(throwable, "AddItemsToFolderFragment: permissions error");
            return;
        }
        case 3:
        {
            FolderPickerPeer folderpickerpeer = (FolderPickerPeer)owner;
            ((ApplicationComponent)folderpickerpeer.component.a()).setFolderCreationResult(false);
            Logger.logError(throwable, "FolderCreationFragmentPeer: Unable to get write permissions to move media.");
            FolderPickerPeer.finishRequest(folderpickerpeer);
            return;
        }
        case 4:
            ((FolderCreationPeer)owner).onPermissionError(throwable);
            return;
        // Mode 5 only logs the error.
        case 5:
            Logger.logError(throwable, "ActionModeHelper: Unable to get write permissions for media.");
            return;
        case 6:
            ((PermissionCallback)source).onError(throwable);
            resetAndDetach();
            return;
        default:
            ((PermissionManager)owner).failPending(throwable);
            return;
        }
    }

    /**
     * The first argument becomes owner and the second becomes source. RestoreCoordinator passes
     * itself and the request for mode 0.
     */
    public SwitchingCallback(Object obj, Object obj2, int i)
    {
        mode = i;
        source = obj2;
        owner = obj;
    }
}
