package unnamed;

import j$.util.Optional;

/**
 * Sends the media and its count to the fragment once the checks have passed.
 */
class MediaListResultListener extends TrashDialogCallback {

  public MediaListResultListener(TrashDialogLauncher launcher) {
    super(launcher);
    this.launcher3 = launcher;
  }

  final TrashDialogLauncher launcher3;

  /**
   * Ignores numElements and actionMessage; the count sent is always the list's own size.
   */
  @Override
  public final void onTrashItemsReady(MediaIdList mediaToTrash, int numElements,
      Optional<String> actionMessage) {
    
    Checks.sendToFragment(
        new MediaTableIdsAndCount(mediaToTrash, mediaToTrash.ids.size()),
        launcher3.fragment);
  }
}
