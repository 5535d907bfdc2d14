/*
 * Permission result handler shared by several features; kind picks the type target is cast to and
 * the reaction. Kind 0 means EmptyTrashCoordinator, 1 DeletionCoordinator, 2 PhotoEventHandler and
 * 3 VideoEditorFragmentPeer; any other value means AutoEnhanceController. onGranted starts the
 * real work, while onDenied and onError report to the target and to an ApplicationComponent
 * reached through the target's provider. For kind 0, a grant shows the progress dialog, starts the
 * repository delete unless one is already running, and routes the result to the coordinator's
 * emptyTrashCallback.
 */
package unnamed;

import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

public final class TrashOperationCallback implements PermissionCallback {
    /**
     * Fixed at construction; a target whose type does not match kind fails with ClassCastException
     * on the first callback.
     */
    private final int kind;
    final Object target;

    public TrashOperationCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onDenied() {
        switch (this.kind) {
            case 0:
                ((EmptyTrashCoordinator) this.target).showErrorAndReset();
                return;
            case 1:
                DeletionCoordinator deletionCoordinator = (DeletionCoordinator) this.target;
                ComponentProvider2 scheduler = deletionCoordinator.scheduler;
                ((ApplicationComponent) scheduler.get()).onDeletePermissionResult(true);
                ((LazyComponent) ((ApplicationComponent) scheduler.get()).deleteTaskLauncher.obtain()).release();
                deletionCoordinator.deleteItemAt(2131951755);
                return;
            case 2:
                PhotoEventHandler photoEventHandler = (PhotoEventHandler) this.target;
                ((ApplicationComponent) photoEventHandler.appComponentProvider.get()).onPhotoPermissionResult(true);
                photoEventHandler.onPermissionResult(false);
                return;
            case 3:
                VideoEditorFragmentPeer videoEditorFragmentPeer = (VideoEditorFragmentPeer) this.target;
                ((ApplicationComponent) videoEditorFragmentPeer.appComponentProvider.get()).onVideoPermissionResult(true);
                videoEditorFragmentPeer.onPermissionResult(false);
                return;
            default:
                AutoEnhanceController autoEnhanceController = (AutoEnhanceController) this.target;
                ((ApplicationComponent) autoEnhanceController.errors.get()).onEnhancePermissionResult(true);
                autoEnhanceController.onStoragePermissionResult(false);
                return;
        }
    }

    @Override
    public final void onError(Throwable th) {
        // Each branch receives the throwable: kinds 0 and 1 log it first, and the other kinds pass
        // it to the target's error handler.
        switch (this.kind) {
            case 0:
                Logger.logError(th, "EmptyTrashCoordinator: Failed to request permissions.");
                ((EmptyTrashCoordinator) this.target).showErrorAndReset();
                break;
            case 1:
                Logger.logError(th, "DeletionCoordinator: Failed to get permission to delete file.");
                DeletionCoordinator deletionCoordinator = (DeletionCoordinator) this.target;
                ((ApplicationComponent) deletionCoordinator.scheduler.get()).onDeletePermissionResult(false);
                deletionCoordinator.deleteItemAt(2131951755);
                break;
            case 2:
                PhotoEventHandler photoEventHandler = (PhotoEventHandler) this.target;
                ((ApplicationComponent) photoEventHandler.appComponentProvider.get()).onPhotoPermissionResult(false);
                photoEventHandler.onPermissionError(th);
                break;
            case 3:
                VideoEditorFragmentPeer videoEditorFragmentPeer = (VideoEditorFragmentPeer) this.target;
                ((ApplicationComponent) videoEditorFragmentPeer.appComponentProvider.get()).onVideoPermissionResult(false);
                videoEditorFragmentPeer.onPermissionError(th);
                break;
            default:
                AutoEnhanceController autoEnhanceController = (AutoEnhanceController) this.target;
                ((ApplicationComponent) autoEnhanceController.errors.get()).onEnhancePermissionResult(false);
                autoEnhanceController.handleSaveError(th);
                break;
        }
    }

    @Override
    public final void onGranted(Object obj) {
        int i;
        i = this.kind;
        switch (i) {
            case 0:
                // For kind 0, obj is the MediaIdList whose permission EmptyTrashPermissionCallback
                // requested.
                MediaIdList mediaIdList = (MediaIdList) obj;
                // Options for the progress dialog shown while the trash is emptied.
                MessageBuilder l = ProgressDialogConfig.DEFAULT_INSTANCE.createBuilder();
                if (!l.instance.isMutable()) {
                    l.copyOnWrite();
                }

                GeneratedMessage instance = l.instance;
                ProgressDialogConfig progress = (ProgressDialogConfig) instance;
                // Bit 1 of bitField is set together with maxProgress 100, the maximum the dialog's
                // progress values are shown against.
                progress.bitField |= 1;
                progress.maxProgress = 100;
                if (!instance.isMutable()) {
                    l.copyOnWrite();
                }
                ProgressDialogConfig progress2 = (ProgressDialogConfig) l.instance;
                // titleCase 1 marks title as the field that is set; title holds a string resource
                // id.
                progress2.titleCase = 1;
                progress2.title = 2131951823;
                if (!l.instance.isMutable()) {
                    l.copyOnWrite();
                }
                ProgressDialogConfig.setDefaultOptions((ProgressDialogConfig) l.instance);

                if (!l.instance.isMutable()) {
                    l.copyOnWrite();
                }
                ProgressDialogConfig.setDefaultOptions((ProgressDialogConfig) l.instance);

                if (!l.instance.isMutable()) {
                    l.copyOnWrite();
                }
                ProgressDialogConfig progress3 = (ProgressDialogConfig) l.instance;
                // style 2 is recorded together with bit 8 of bitField.
                progress3.style = 2;
                progress3.bitField |= 8;
                ProgressDialogFragment progressDialogFragment = ProgressDialogFragment.newInstance((ProgressDialogConfig) l.build());
                EmptyTrashCoordinator coordinator = (EmptyTrashCoordinator) this.target;
                // The tag must stay "empty_trash_progress": EmptyTrashCoordinator and
                // EmptyTrashProgressCallback find the dialog only by this tag, to dismiss it and
                // to push progress.
                progressDialogFragment.show(coordinator.fragment.getHostFragmentManager(), "empty_trash_progress");
                MediaPeer mediaPeer = (MediaPeer) coordinator.peerProvider.get();
                ListenableFuture apply;
                // compareAndSet admits one delete at a time. If the flag is false, it becomes true
                // and the delete starts. If another delete already set it, the future completes at
                // once with OPERATION_ALREADY_RUNNING, which reaches emptyTrashCallback like any
                // other TrashError.
                if (!((AtomicBoolean) mediaPeer.eventBus).compareAndSet(false, true)) {
                    apply = CommonUtils.immediateFuture(TrashError.OPERATION_ALREADY_RUNNING);
                } else {
                    ((AtomicBoolean) mediaPeer.executor).set(false);
                    ListenableFuture deleteFuture = ((MediaStoreRepository) ((ComponentProvider2) mediaPeer.resolver).get()).deleteItems(mediaIdList);
                    ThumbnailTask thumbnailTask = new ThumbnailTask(mediaPeer, 0);
                    Object executor = mediaPeer.mediaQuery;
                    // The delete result is transformed by ThumbnailTask, and a SwitchRunnable2
                    // listener runs on completion, both on the mediaQuery executor.
                    apply = Checks.transform(deleteFuture, thumbnailTask, (Executor) executor);
                    apply.addListener(new SwitchRunnable2(mediaPeer, 3), (Executor) executor);
                }

                // Wraps the future so the logger delivers its outcome to emptyTrashCallback.
                coordinator.subscriber.subscribe(new SqlHelper((Object) apply), coordinator.emptyTrashCallback);
                break;
            case 1:
                DeletionCoordinator deletionCoordinator = (DeletionCoordinator) this.target;
                ComponentProvider2 componentProvider2 = deletionCoordinator.scheduler;
                MediaIdList mediaIdList2 = (MediaIdList) obj;
                ((ApplicationComponent) componentProvider2.get()).onDeletePermissionResult(true);
                // For kind 1, records the grant, then builds DeleteOptions whose itemCount is the
                // number of IDs; with 5 IDs, itemCount is 5 and bit 1 of flags is set.
                MessageBuilder l2 = DeleteOptions.defaultInstance.createBuilder();
                int b = mediaIdList2.ids.size();

                if (!l2.instance.isMutable()) {
                    l2.copyOnWrite();
                }
                DeleteOptions deleteOptions = (DeleteOptions) l2.instance;
                deleteOptions.flags = 1 | deleteOptions.flags;
                deleteOptions.itemCount = b;
                DeleteOptions options = (DeleteOptions) l2.build();
                DeleteProgressDialogFragment progressFragment = new DeleteProgressDialogFragment();
                ContextUtils.initializeArguments(progressFragment);
                ComponentManager.prepareFragment(progressFragment);
                FragmentArgs.putProtoArgument(progressFragment, options);

                // The fragment is stored on the coordinator before it is shown and before the
                // delete future exists.
                deletionCoordinator.progressFragment = progressFragment;
                deletionCoordinator.progressFragment.show(deletionCoordinator.activity.getHostFragmentManager(), "delete_progress");
                ListenableFuture f = deletionCoordinator.finishListener.deleteItems(mediaIdList2);

                // The delete outcome goes to deleteEventListener; onDeleteStarted fires only when
                // pendingResult holds a listener, after the subscription is made.
                deletionCoordinator.eventBus.subscribe(new SqlHelper((Object) f), deletionCoordinator.deleteEventListener);
                if (deletionCoordinator.pendingResult.isPresent()) {
                    ((DeleteListener) deletionCoordinator.pendingResult.get()).onDeleteStarted();
                }
                break;
            case 2:
                List list = (List) obj;
                PhotoEventHandler photoEventHandler = (PhotoEventHandler) this.target;
                ((ApplicationComponent) photoEventHandler.appComponentProvider.get()).onPhotoPermissionResult(true);
                photoEventHandler.onPermissionResult(true);
                break;
            case 3:
                List list2 = (List) obj;
                VideoEditorFragmentPeer videoEditorFragmentPeer = (VideoEditorFragmentPeer) this.target;
                ((ApplicationComponent) videoEditorFragmentPeer.appComponentProvider.get()).onVideoPermissionResult(true);
                videoEditorFragmentPeer.onPermissionResult(true);
                break;
            default:
                MediaIdList mediaIdList3 = (MediaIdList) obj;
                // Any kind above 3 lands here and casts obj to MediaIdList, so a list of another
                // type fails before the target is notified.
                AutoEnhanceController autoEnhanceController = (AutoEnhanceController) this.target;
                ((ApplicationComponent) autoEnhanceController.errors.get()).onEnhancePermissionResult(true);
                autoEnhanceController.onStoragePermissionResult(true);
                break;
        }
    }

}
