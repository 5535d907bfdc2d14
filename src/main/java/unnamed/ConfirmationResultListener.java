/*
 * Routes a passed check to the confirmation dialog. TrashDialogCallback has already read the
 * media, count and optional message from the bundle, and this subclass hands them unchanged to
 * showConfirmationDialog.
 */
package unnamed;

import j$.util.Optional;

/**
 * Shows the trash confirmation dialog once the checks have passed.
 */
class ConfirmationResultListener extends TrashDialogCallback {
  
  final TrashDialogLauncher launcher2;

  public ConfirmationResultListener(TrashDialogLauncher launcher) {
    super(launcher);
    this.launcher2 = launcher;
  }

  @Override
  public final void onTrashItemsReady(MediaIdList mediaToTrash, int numElements,
      Optional<String> actionMessage) {
    launcher2.showConfirmationDialog(mediaToTrash, numElements, actionMessage);
  }
}
