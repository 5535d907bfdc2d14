/*
 * Receives the media IDs queried by EmptyTrashCoordinator.startEmptyTrash and turns them into a
 * permission request; a failed query ends the run through the coordinator's error path.
 */
package unnamed;

import com.google.protobuf.contrib.android.ProtoParsers$InternalDontUse;

class EmptyTrashPermissionCallback implements ResultCallback2 {

    final EmptyTrashCoordinator coordinator;

    public EmptyTrashPermissionCallback(EmptyTrashCoordinator emptyTrashCoordinator) {
        this.coordinator = emptyTrashCoordinator;
    }

    @Override
    public final void onStart(Object future) {
    }

    @Override
    public final void onSuccess(Object ignored, Object obj) {
        Void unused = (Void) ignored;
        // Parses obj into a MediaIdList using the generated extension registry.
        MediaIdList mediaIdList = (MediaIdList) ((ProtoParsers$InternalDontUse) obj).a(MediaIdList.DEFAULT_INSTANCE, ExtensionRegistryLite.getGeneratedRegistry());
        TrashOperationCallback trashOperationCallback = new TrashOperationCallback(coordinator, 0);
        // Kind 0 makes TrashOperationCallback route the permission outcome back to this
        // coordinator.
        coordinator.trashQueryHelper.requestMediaPermission(mediaIdList, trashOperationCallback);
    }

    @Override
    public final void onFailure(Object ignored, Throwable th) {
        Void unused = (Void) ignored;
        Logger.logError(th, "EmptyTrashCoordinator: Failed to get IDs to request permissions.");
        this.coordinator.showErrorAndReset();
    }
}
