/*
 * Handles a trash delete event by packing its media ids into a Bundle. It then either shows the
 * unavailable dialog or starts the status check, whose outcome goes to the launcher's
 * excessListCallback. Both paths return ComponentHolder4.EMPTY.
 */
package unnamed;

import android.os.Bundle;

/**
 * A {@link ComponentFactory3} for {@link ComponentArgs}.
 */
public final class TrashActionHandler implements ComponentFactory3 {

  public TrashActionHandler(
      TrashDialogLauncher trashDialogManager) {
    this.launcher = trashDialogManager;
  }

  public final TrashDialogLauncher launcher;

  @Override
  public final ComponentHolder4 handle(
      UiEvent action) {
    
    // The event must be a TrashDeleteRequest; any other UiEvent fails with ClassCastException.
    MediaIdList mediaToTrash = ((TrashDeleteRequest) action).getDeleteRequest();
    Bundle bundle = new Bundle();
    // No size key is stored, so TrashDialogCallback.onResult falls back to the list's own size.
    MiscUtils.putMediaList(bundle,"media_to_trash", mediaToTrash);
    TrashDialogLauncher dialogManager = launcher;
    if (dialogManager.trashAvailability.isEnabled()) {
      dialogManager.showUnavailableDialog(mediaToTrash);
      return ComponentHolder4.EMPTY;
    }
    ListenableFuture callResult = dialogManager.errorHelper.checkStatus(dialogManager.account, mediaToTrash);

    ResultCallback2 resultListener = dialogManager.excessListCallback;
    dialogManager.taskRunner.addCallback(
        SqlHelper.wrapFutureWithNull(callResult), new SqlHelper(bundle), resultListener);
    
    return ComponentHolder4.EMPTY;
  }

}
